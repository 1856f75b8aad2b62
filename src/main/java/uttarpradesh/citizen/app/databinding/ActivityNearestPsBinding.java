/*
 * Inflates the activity_nearest_ps layout and wraps its root LinearLayout together with a binding
 * for the included progress bar. inflate is the only factory here. It inflates the layout
 * detached, finds the view with id progressBar, binds it and builds the object. If that view is
 * absent it throws instead.
 */
package uttarpradesh.citizen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uttarpradesh.citizen.app.R;

public final class ActivityNearestPsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MergeProgressBarBinding progressBarInclude;

  /**
   * This is the same object as rootView, because inflate passes the one cast root for both
   * parameters.
   */
  @NonNull
  public final LinearLayout rootLayout;

  public ActivityNearestPsBinding(@NonNull LinearLayout rootView,
      @NonNull MergeProgressBarBinding progressBarInclude,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.progressBarInclude = progressBarInclude;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearestPsBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_nearest_ps, null, false);
    int id;
    missingId: {
      id = R.id.progressBar;
      View progressBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressBarInclude == null) {
        break missingId;
      }
      MergeProgressBarBinding binding_progressBarInclude = MergeProgressBarBinding.bind(progressBarInclude);

      return new ActivityNearestPsBinding((LinearLayout) rootView, binding_progressBarInclude,
          (LinearLayout) rootView);
    }
    // Control reaches this line only through the break, and id still holds R.id.progressBar, so
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
