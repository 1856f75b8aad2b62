/*
 * Gives typed, non-null references to the views of the activity_registration layout. The static
 * inflate method builds that layout with no parent, looks up nine required children by id in a
 * fixed order, wraps the progress-bar child in a MergeProgressBarBinding and hands everything to
 * the constructor. The first id that cannot be found ends inflate with a NullPointerException
 * naming it. There is no bind(View) method, so inflate or the public constructor are the only ways
 * to get an instance.
 */
package uttarpradesh.citizen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import uttarpradesh.citizen.app.R;
import uttarpradesh.citizen.app.misc.views.CustomTextInputLayout;

/**
 * The registration form: b the register button, c the confirm-password field, d the password,
 * f the gender checked at start (male), g the gender group, j the name; the e-mail field is
 * userNameInputLayout.
 */
public final class ActivityRegistrationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton b;

  @NonNull
  public final CustomTextInputLayout c;

  @NonNull
  public final CustomTextInputLayout d;

  /**
   * Holds the binding that MergeProgressBarBinding.bind made from the view with id progressBar,
   * not that view itself.
   */
  @NonNull
  public final MergeProgressBarBinding progressLayout;

  @NonNull
  public final RadioButton f;

  @NonNull
  public final RadioGroup g;

  @NonNull
  public final CustomTextInputLayout userNameInputLayout;

  @NonNull
  public final CustomTextInputLayout mobileInputLayout;

  @NonNull
  public final CustomTextInputLayout j;

  /**
   * The same object as rootView: inflate passes the one inflated root for both parameters.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  public ActivityRegistrationBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton b,
      @NonNull CustomTextInputLayout c, @NonNull CustomTextInputLayout d,
      @NonNull MergeProgressBarBinding progressLayout, @NonNull RadioButton f,
      @NonNull RadioGroup g, @NonNull CustomTextInputLayout userNameInputLayout,
      @NonNull CustomTextInputLayout mobileInputLayout, @NonNull CustomTextInputLayout j,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.progressLayout = progressLayout;
    this.f = f;
    this.g = g;
    this.userNameInputLayout = userNameInputLayout;
    this.mobileInputLayout = mobileInputLayout;
    this.j = j;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false the root comes back detached, and its own
    // layout_ attributes produce no LayoutParams until the caller adds getRoot() somewhere.
    View rootView = inflater.inflate(R.layout.activity_registration, null, false);
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first missing view and the
    // later ids go unchecked. For example, with passwordInputLayout missing, the first two lookups
    // succeed, id ends as R.id.passwordInputLayout and the error names it.
    missingId: {
      id = R.id.registerButton;
      // findChildViewById searches the root's children, never the root itself, and returns null
      // when none has this id. The result is cast to the declared type, so a view of another class
      // under this id throws ClassCastException instead.
      MaterialButton b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.confirmPasswordInputLayout;
      CustomTextInputLayout c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.passwordInputLayout;
      CustomTextInputLayout d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      MergeProgressBarBinding binding_progressLayout = MergeProgressBarBinding.bind(progressLayout);

      id = R.id.male;
      RadioButton f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.genderGroup;
      RadioGroup g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.userNameInputLayout;
      CustomTextInputLayout userNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameInputLayout == null) {
        break missingId;
      }

      id = R.id.mobileInputLayout;
      CustomTextInputLayout mobileInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileInputLayout == null) {
        break missingId;
      }

      id = R.id.nameInputLayout;
      CustomTextInputLayout j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's root has
      // another type, even though every lookup passed.
      return new ActivityRegistrationBinding((RelativeLayout) rootView, b, c, d,
          binding_progressLayout, f, g, userNameInputLayout, mobileInputLayout, j,
          (RelativeLayout) rootView);
    }
    // getResourceName gives the package:type/entry form, for example
    // uttarpradesh.citizen.app:id/mobileInputLayout when that is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
