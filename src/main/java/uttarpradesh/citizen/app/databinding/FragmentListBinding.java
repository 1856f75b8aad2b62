/*
 * Binds the fragment_list layout: a ConstraintLayout root with a progress bar child, a
 * RecyclerView and a MaterialTextView. inflate optionally attaches the root, then resolves the
 * three children in order, wrapping the progress bar child in a MergeProgressBarBinding. It throws
 * a NullPointerException naming the first id it cannot find.
 */
package uttarpradesh.citizen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import uttarpradesh.citizen.app.R;

public final class FragmentListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MergeProgressBarBinding progressBar;

  /**
   * Looked up by the recycler_view id, with an underscore, not by recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from the txtEmpty id, so the field name and the layout id differ.
   */
  @NonNull
  public final MaterialTextView titleText;

  public FragmentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MergeProgressBarBinding progressBar, @NonNull RecyclerView recyclerView,
      @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.fragment_list, parent, false);
    if (attachToParent) {
      // Attachment happens before any lookup, so a missing id leaves the root inside parent.
      parent.addView(rootView);
    }
    int id;
    missingId: {
      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Built before recycler_view is checked, so an exception from bind escapes before the
      // remaining lookups run.
      MergeProgressBarBinding binding_progressBar = MergeProgressBarBinding.bind(progressBar);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtEmpty;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FragmentListBinding((ConstraintLayout) rootView, binding_progressBar, recyclerView,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
