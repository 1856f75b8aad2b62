/*
 * Inflates fragment_change_password and collects five views plus a nested progress-bar binding
 * under a RelativeLayout root. The one-letter fields are filled from ids in this lookup order: b
 * from submitButton, c from confirmPasswordInputLayout, passwordInput, e from
 * newPasswordInputLayout, errorView, then g from progressBar. The first id not found stops the
 * search and is reported in a NullPointerException.
 */
package uttarpradesh.citizen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import uttarpradesh.citizen.app.R;
import uttarpradesh.citizen.app.misc.views.CustomTextInputLayout;

/**
 * The change-password form: b the submit button, passwordInput the old password, e the new one,
 * c its confirmation, g the progress overlay; errorView holds the form.
 */
public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton b;

  @NonNull
  public final CustomTextInputLayout c;

  @NonNull
  public final CustomTextInputLayout passwordInput;

  @NonNull
  public final CustomTextInputLayout e;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final MergeProgressBarBinding g;

  /**
   * Three parameters share the type CustomTextInputLayout (c, passwordInput, e), so swapping two
   * of them still compiles and binds the wrong field. Keep the argument order the same in the call
   * inside inflate.
   */
  public FragmentChangePasswordBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton b,
      @NonNull CustomTextInputLayout c, @NonNull CustomTextInputLayout passwordInput,
      @NonNull CustomTextInputLayout e, @NonNull LinearLayout errorView,
      @NonNull MergeProgressBarBinding g) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.passwordInput = passwordInput;
    this.e = e;
    this.errorView = errorView;
    this.g = g;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View rootView = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id always holds the id of the step that broke out, so the error names the first absent view.
    int id;
    missingId: {
      id = R.id.submitButton;
      MaterialButton b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.confirmPasswordInputLayout;
      CustomTextInputLayout c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      CustomTextInputLayout passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.newPasswordInputLayout;
      CustomTextInputLayout e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.errorView;
      LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // This view is looked up as a plain View and handed to MergeProgressBarBinding.bind, so g
      // holds that binding rather than the view. This step runs only after the five views before
      // it have been found.
      View g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }
      MergeProgressBarBinding binding_g = MergeProgressBarBinding.bind(g);

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentChangePasswordBinding((RelativeLayout) rootView, b, c, passwordInput, e,
          errorView, binding_g);
    }
    // For example, a missing errorView yields a message ending in id/errorView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
