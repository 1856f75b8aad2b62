/*
 * Binds a list screen layout. inflate inflates it without a parent and requires a progress-bar
 * child, a RecyclerView and a message text view, in that order. It throws a NullPointerException
 * naming the first missing id; otherwise it returns a binding whose rootView and rootLayout are
 * the same RelativeLayout.
 */
package uttarpradesh.citizen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

public final class ActivityListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MergeProgressBarBinding progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final RelativeLayout rootLayout;

  public ActivityListBinding(@NonNull RelativeLayout rootView,
      @NonNull MergeProgressBarBinding progressBar, @NonNull RecyclerView recyclerView,
      @NonNull MaterialTextView messageText,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.messageText = messageText;
    this.rootLayout = rootLayout;
  }

  public static ActivityListBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller must attach the returned root.
    View rootView = inflater.inflate(2131558444, null, false);
    // Each required child view is looked up in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = 2131362340;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The progress bar is handed to MergeProgressBarBinding.bind as a plain View, with no cast
      // here. ActivityInfoDeadBodiesBinding instead casts it and calls the constructor.
      MergeProgressBarBinding binding_progressBar = MergeProgressBarBinding.bind(progressBar);

      id = 2131362372;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131362684;
      MaterialTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout for both rootView and rootLayout. Another root type
      // throws ClassCastException after the child lookups succeed.
      return new ActivityListBinding((RelativeLayout) rootView, binding_progressBar, recyclerView,
          messageText, (RelativeLayout) rootView);
    }
    // Converts the id held at the failing break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
