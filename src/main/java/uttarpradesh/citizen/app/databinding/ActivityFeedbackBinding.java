/*
 * Inflates the feedback layout and binds its four required views, the text field, submit button,
 * error view and included progress overlay, the last wrapped in its own MergeProgressBarBinding; a
 * missing view makes inflate throw a NullPointerException naming its resource id.
 */
package uttarpradesh.citizen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import uttarpradesh.citizen.app.R;
import uttarpradesh.citizen.app.misc.views.CustomTextInputLayout;

/**
 * Binds the feedback form: the text field, the submit button, the view that carries error
 * messages and the progress overlay.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Kept as a plain View with no cast, so the layout's root element may be of any type.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final CustomTextInputLayout feedbackInputLayout;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final MergeProgressBarBinding layoutProgress;

  public ActivityFeedbackBinding(@NonNull View rootView,
      @NonNull CustomTextInputLayout feedbackInputLayout, @NonNull MaterialButton btnSubmit,
      @NonNull LinearLayout errorView, @NonNull MergeProgressBarBinding layoutProgress) {
    this.rootView = rootView;
    this.feedbackInputLayout = feedbackInputLayout;
    this.btnSubmit = btnSubmit;
    this.errorView = errorView;
    this.layoutProgress = layoutProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and nothing attached, so the caller must place getRoot() itself; the
   * ids are checked in the order the fields are declared.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_feedback, null, false);
    int id;
    missingId: {
      id = R.id.feedbackInputLayout;
      CustomTextInputLayout feedbackInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackInputLayout == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.errorView;
      LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // The included progress overlay is found by the id of its include.
      id = R.id.layoutProgress;
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      // The overlay's binding is built only here, after every other lookup has succeeded.
      return new ActivityFeedbackBinding(rootView, feedbackInputLayout, btnSubmit, errorView,
          MergeProgressBarBinding.bind(layoutProgress));
    }
    // Resolves the integer id still held in id, for example the one for errorView if that lookup
    // failed, to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
