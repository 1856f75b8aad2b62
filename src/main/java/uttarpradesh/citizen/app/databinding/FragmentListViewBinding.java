/*
 * Inflates fragment_list_view, or binds a view of that layout that is already inflated, collecting
 * a ListView, a MaterialTextView and the progress-bar binding. inflate hands its new view to bind,
 * so both ways in share one set of checks and one error. Each field is non-null once a binding is
 * returned.
 */
package uttarpradesh.citizen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import uttarpradesh.citizen.app.R;

/**
 * Binds a plain ListView list with its empty-list text and progress overlay.
 */
public final class FragmentListViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MergeProgressBarBinding progressBar;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has passed.
   */
  private FragmentListViewBinding(@NonNull FrameLayout rootView,
      @NonNull ListView listView,
      @NonNull MaterialTextView titleText,
      @NonNull MergeProgressBarBinding progressBar) {
    this.rootView = rootView;
    this.listView = listView;
    this.titleText = titleText;
    this.progressBar = progressBar;
  }

  /**
   * Declares FrameLayout instead of ViewBinding's View, so callers get the concrete root without a
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without the inflater attaching the view.
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a FrameLayout. The lookups search beneath it, and
   * the final cast fails with ClassCastException on any other root type.
   */
  @NonNull
  public static FragmentListViewBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a break names the first missing view.
    int id;
    missingId: {
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // This lookup comes last, so a layout missing both titleText and progressBar reports
      // titleText.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The raw view is wrapped by MergeProgressBarBinding.bind, and the field keeps that binding
      // rather than the view.
      MergeProgressBarBinding binding_progressBar = MergeProgressBarBinding.bind(progressBar);

      return new FragmentListViewBinding((FrameLayout) rootView, listView, titleText, binding_progressBar);
    }
    // The message uses the full resource name of the failed id, such as one ending in id/listView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
