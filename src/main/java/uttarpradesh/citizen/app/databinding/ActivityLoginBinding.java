/*
 * Binds activity_login's views, with inflation and the id lookups both done inside inflate. There
 * is no bind method, so a root inflated some other way cannot be checked through this class.
 * Lookups run in a fixed order, and the first missing id raises a NullPointerException naming it.
 * The public constructor also lets callers build an instance from views they located themselves,
 * with no lookup or check.
 */
package uttarpradesh.citizen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import uttarpradesh.citizen.app.R;
import uttarpradesh.citizen.app.misc.views.CustomTextInputLayout;

/**
 * The login screen: b the login / get-OTP button, e the password field, f the forgot-password
 * link, g/j the OTP mode's icon and label, h/k the password mode's.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Public, and set to the same view as rootLayout whenever inflate builds the instance.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Several fields use ids unlike their names: b is found by loginButton, e by
   * passwordInputLayout, f by forgotPassword, g by otpIcon, h by passwordIcon, j by otpLabel and k
   * by passwordLabel. Search by id, not by field name, when editing the layout.
   */
  @NonNull
  public final MaterialButton b;

  @NonNull
  public final MaterialButton registerButton;

  @NonNull
  public final CustomTextInputLayout mobileInputLayout;

  @NonNull
  public final CustomTextInputLayout e;

  @NonNull
  public final TextView f;

  @NonNull
  public final ImageView g;

  @NonNull
  public final ImageView h;

  @NonNull
  public final MergeProgressBarBinding progressLayout;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView k;

  /**
   * inflate passes the cast root here as well as to rootView, so the two fields alias one view.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  public ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton b,
      @NonNull MaterialButton registerButton, @NonNull CustomTextInputLayout mobileInputLayout,
      @NonNull CustomTextInputLayout e, @NonNull TextView f, @NonNull ImageView g,
      @NonNull ImageView h, @NonNull MergeProgressBarBinding progressLayout, @NonNull TextView j,
      @NonNull TextView k, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.b = b;
    this.registerButton = registerButton;
    this.mobileInputLayout = mobileInputLayout;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.progressLayout = progressLayout;
    this.j = j;
    this.k = k;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached; the caller places the root, e.g. via
    // setContentView.
    View rootView = inflater.inflate(R.layout.activity_login, null, false);
    int id;
    missingId: {
      id = R.id.loginButton;
      MaterialButton b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.registerButton;
      MaterialButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.mobileInputLayout;
      CustomTextInputLayout mobileInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileInputLayout == null) {
        break missingId;
      }

      id = R.id.passwordInputLayout;
      CustomTextInputLayout e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.forgotPassword;
      TextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.otpIcon;
      ImageView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.passwordIcon;
      ImageView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      // The progress overlay is found by progressBar and kept as a nested binding, not as a raw
      // view.
      id = R.id.progressBar;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      MergeProgressBarBinding binding_progressLayout = MergeProgressBarBinding.bind(progressLayout);

      id = R.id.otpLabel;
      TextView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.passwordLabel;
      TextView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      // Runs only when all ten lookups succeeded; both casts require a RelativeLayout root and
      // throw ClassCastException otherwise.
      return new ActivityLoginBinding((RelativeLayout) rootView, b, registerButton,
          mobileInputLayout, e, f, g, h, binding_progressLayout, j, k, (RelativeLayout) rootView);
    }
    // id names the first missing view; e.g. if otpIcon is absent, the passwordIcon, progressBar
    // and two label lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
