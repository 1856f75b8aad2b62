/*
 * Inflates activity_change_password with no parent and fetches four required children by id,
 * throwing with the resource name of the first one absent. The view found at R.id.progressBar is
 * passed to MergeProgressBarBinding.bind, so progressInclude holds that nested binding rather than
 * the view itself.
 */
package uttarpradesh.citizen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import uttarpradesh.citizen.app.R;
import uttarpradesh.citizen.app.misc.views.CustomTextInputLayout;

/**
 * The forgot-password form: b the submit button, c the mobile number field.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton b;

  @NonNull
  public final CustomTextInputLayout c;

  @NonNull
  public final MergeProgressBarBinding progressInclude;

  @NonNull
  public final LinearLayout errorView;

  public ActivityChangePasswordBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton b,
      @NonNull CustomTextInputLayout c, @NonNull MergeProgressBarBinding progressInclude,
      @NonNull LinearLayout errorView) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.progressInclude = progressInclude;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false nothing is attached; the caller must add getRoot()
    // to a window or container itself.
    View rootView = inflater.inflate(R.layout.activity_change_password, null, false);
    int id;
    // Each step assigns id before searching, so a break leaves in id the view that was not found,
    // ready for the message below.
    missingId: {
      id = R.id.submitButton;
      // findChildViewById is generic, so this assignment casts; a view of another class under this
      // id throws ClassCastException here.
      MaterialButton b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.mobileInputLayout;
      CustomTextInputLayout c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressInclude == null) {
        break missingId;
      }
      // Bound only after its null check, since bind needs a real view.
      MergeProgressBarBinding binding_progressInclude = MergeProgressBarBinding.bind(progressInclude);

      id = R.id.errorView;
      LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the layout's top element to
      // be a RelativeLayout.
      return new ActivityChangePasswordBinding((RelativeLayout) rootView, b, c,
          binding_progressInclude, errorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full entry name, such as one ending in id/mobileInputLayout. Only
    // the first missing view in lookup order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
