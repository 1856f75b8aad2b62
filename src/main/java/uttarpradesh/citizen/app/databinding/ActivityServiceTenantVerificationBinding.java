/*
 * Caches references to the views of the activity_service_tenant_verification layout. inflate
 * creates the tree with no parent, finds 42 child views by id in a fixed order and wraps the
 * progressBar child in a MergeProgressBarBinding before handing everything to the constructor. The
 * root is passed twice, as rootView and as rootLayout, so both fields name the same
 * RelativeLayout. A missing id stops the sequence and raises a NullPointerException that names it.
 */
package uttarpradesh.citizen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;

import uttarpradesh.citizen.app.R;
import uttarpradesh.citizen.app.misc.views.CustomTextInputLayout;

/**
 * Same shape as the employee verification binding, plus dropdown8 and fourthRadioButton, with text
 * input layouts only up to inputLayout19. Every field is final and set once in the constructor.
 */
public final class ActivityServiceTenantVerificationBinding implements ViewBinding {
  /**
   * Outermost view, which is also the object stored in rootLayout when inflate builds the binding.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * First of the three MaterialButton fields. Its id matches the field name, as do all ids in this
   * class.
   */
  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  /**
   * The eight dropdowns are declared and looked up in plain numeric order, dropdown1 to dropdown8,
   * unlike the input layouts.
   */
  @NonNull
  public final AutoCompleteTextView dropdown1;

  @NonNull
  public final AutoCompleteTextView dropdown2;

  @NonNull
  public final AutoCompleteTextView dropdown3;

  @NonNull
  public final AutoCompleteTextView dropdown4;

  @NonNull
  public final AutoCompleteTextView dropdown5;

  @NonNull
  public final AutoCompleteTextView dropdown6;

  @NonNull
  public final AutoCompleteTextView dropdown7;

  @NonNull
  public final AutoCompleteTextView dropdown8;

  /**
   * Comes after the dropdowns in both field and lookup order, so the number in its name does not
   * give its position in either.
   */
  @NonNull
  public final MaterialButton thirdButton;

  /**
   * One of two MaterialCheckBox fields. The layout element must be of that type, or the assignment
   * in inflate throws ClassCastException.
   */
  @NonNull
  public final MaterialCheckBox firstCheckBox;

  @NonNull
  public final MaterialCheckBox secondCheckBox;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Nested binding built from the progressBar view rather than the view itself. Here the field and
   * the id share the name progressBar.
   */
  @NonNull
  public final MergeProgressBarBinding progressBar;

  /**
   * Four radio buttons against three RadioGroups. Nothing in this class ties a button to a group;
   * the layout alone decides that.
   */
  @NonNull
  public final MaterialRadioButton firstRadioButton;

  @NonNull
  public final MaterialRadioButton secondRadioButton;

  @NonNull
  public final MaterialRadioButton thirdRadioButton;

  @NonNull
  public final MaterialRadioButton fourthRadioButton;

  /**
   * Groups are resolved after all four radio buttons, each by its own id.
   */
  @NonNull
  public final RadioGroup firstRadioGroup;

  @NonNull
  public final RadioGroup secondRadioGroup;

  @NonNull
  public final RadioGroup thirdRadioGroup;

  /**
   * Declared in string order of names: inputLayout1, inputLayout10 to inputLayout19, then inputLayout2 to
   * inputLayout9. The constructor expects exactly this order.
   */
  @NonNull
  public final CustomTextInputLayout inputLayout1;

  /**
   * Second input layout in declaration, lookup and parameter order, directly after inputLayout1.
   */
  @NonNull
  public final CustomTextInputLayout inputLayout10;

  @NonNull
  public final CustomTextInputLayout inputLayout11;

  @NonNull
  public final CustomTextInputLayout inputLayout12;

  @NonNull
  public final CustomTextInputLayout inputLayout13;

  @NonNull
  public final CustomTextInputLayout inputLayout14;

  @NonNull
  public final CustomTextInputLayout inputLayout15;

  @NonNull
  public final CustomTextInputLayout inputLayout16;

  @NonNull
  public final CustomTextInputLayout inputLayout17;

  @NonNull
  public final CustomTextInputLayout inputLayout18;

  @NonNull
  public final CustomTextInputLayout inputLayout19;

  /**
   * Twelfth input layout in every ordering here, because inputLayout10 to inputLayout19 come
   * before it.
   */
  @NonNull
  public final CustomTextInputLayout inputLayout2;

  @NonNull
  public final CustomTextInputLayout inputLayout3;

  @NonNull
  public final CustomTextInputLayout inputLayout4;

  @NonNull
  public final CustomTextInputLayout inputLayout5;

  @NonNull
  public final CustomTextInputLayout inputLayout6;

  @NonNull
  public final CustomTextInputLayout inputLayout7;

  @NonNull
  public final CustomTextInputLayout inputLayout8;

  /**
   * Last of the 19 input layouts and parameter 43 of 44 in the constructor: the 24 views before
   * inputLayout1 plus 19 give 43.
   */
  @NonNull
  public final CustomTextInputLayout inputLayout9;

  /**
   * Has no lookup of its own. inflate passes it the same instance as rootView, so changes made
   * through either field affect one view.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Takes 44 positional parameters, with rootView first and rootLayout last. Nothing here checks
   * that the two are the same object or that any argument is non-null.
   */
  public ActivityServiceTenantVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull AutoCompleteTextView dropdown1, @NonNull AutoCompleteTextView dropdown2,
      @NonNull AutoCompleteTextView dropdown3, @NonNull AutoCompleteTextView dropdown4,
      @NonNull AutoCompleteTextView dropdown5, @NonNull AutoCompleteTextView dropdown6,
      @NonNull AutoCompleteTextView dropdown7, @NonNull AutoCompleteTextView dropdown8,
      @NonNull MaterialButton thirdButton, @NonNull MaterialCheckBox firstCheckBox,
      @NonNull MaterialCheckBox secondCheckBox, @NonNull ImageView imageView,
      @NonNull LinearLayout contentLayout, @NonNull MergeProgressBarBinding progressBar,
      @NonNull MaterialRadioButton firstRadioButton, @NonNull MaterialRadioButton secondRadioButton,
      @NonNull MaterialRadioButton thirdRadioButton, @NonNull MaterialRadioButton fourthRadioButton,
      @NonNull RadioGroup firstRadioGroup, @NonNull RadioGroup secondRadioGroup,
      @NonNull RadioGroup thirdRadioGroup, @NonNull CustomTextInputLayout inputLayout1,
      @NonNull CustomTextInputLayout inputLayout10, @NonNull CustomTextInputLayout inputLayout11,
      @NonNull CustomTextInputLayout inputLayout12, @NonNull CustomTextInputLayout inputLayout13,
      @NonNull CustomTextInputLayout inputLayout14, @NonNull CustomTextInputLayout inputLayout15,
      @NonNull CustomTextInputLayout inputLayout16, @NonNull CustomTextInputLayout inputLayout17,
      @NonNull CustomTextInputLayout inputLayout18, @NonNull CustomTextInputLayout inputLayout19,
      @NonNull CustomTextInputLayout inputLayout2, @NonNull CustomTextInputLayout inputLayout3,
      @NonNull CustomTextInputLayout inputLayout4, @NonNull CustomTextInputLayout inputLayout5,
      @NonNull CustomTextInputLayout inputLayout6, @NonNull CustomTextInputLayout inputLayout7,
      @NonNull CustomTextInputLayout inputLayout8, @NonNull CustomTextInputLayout inputLayout9,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.dropdown1 = dropdown1;
    this.dropdown2 = dropdown2;
    this.dropdown3 = dropdown3;
    this.dropdown4 = dropdown4;
    this.dropdown5 = dropdown5;
    this.dropdown6 = dropdown6;
    this.dropdown7 = dropdown7;
    this.dropdown8 = dropdown8;
    this.thirdButton = thirdButton;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
    this.thirdRadioButton = thirdRadioButton;
    this.fourthRadioButton = fourthRadioButton;
    this.firstRadioGroup = firstRadioGroup;
    this.secondRadioGroup = secondRadioGroup;
    this.thirdRadioGroup = thirdRadioGroup;
    this.inputLayout1 = inputLayout1;
    this.inputLayout10 = inputLayout10;
    this.inputLayout11 = inputLayout11;
    this.inputLayout12 = inputLayout12;
    this.inputLayout13 = inputLayout13;
    this.inputLayout14 = inputLayout14;
    this.inputLayout15 = inputLayout15;
    this.inputLayout16 = inputLayout16;
    this.inputLayout17 = inputLayout17;
    this.inputLayout18 = inputLayout18;
    this.inputLayout19 = inputLayout19;
    this.inputLayout2 = inputLayout2;
    this.inputLayout3 = inputLayout3;
    this.inputLayout4 = inputLayout4;
    this.inputLayout5 = inputLayout5;
    this.inputLayout6 = inputLayout6;
    this.inputLayout7 = inputLayout7;
    this.inputLayout8 = inputLayout8;
    this.inputLayout9 = inputLayout9;
    // Set last. When the binding comes from inflate, this field is identical to rootView.
    this.rootLayout = rootLayout;
  }

  /**
   * Declared to return View even though rootView is a RelativeLayout. Callers who need the
   * concrete type can read rootView or rootLayout directly.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Builds from a fresh tree with a null parent and has no attach option, so adding the root to a
   * window or parent is left to the caller.
   */
  @NonNull
  public static ActivityServiceTenantVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no LayoutParams at this point.
    View rootView = inflater.inflate(R.layout.activity_service_tenant_verification, null, false);
    int id;
    // A break jumps past the final return to the error path after this block.
    missingId: {
      // Checks stop at the first absent id, so a layout missing several views reports only the
      // earliest one in this sequence.
      id = R.id.firstButton;
      // The generic lookup result is cast at this assignment; a wrong view type throws
      // ClassCastException, not the missing-view error.
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.secondButton;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.dropdown1;
      AutoCompleteTextView dropdown1 = ViewBindings.findChildViewById(rootView, id);
      if (dropdown1 == null) {
        break missingId;
      }

      id = R.id.dropdown2;
      AutoCompleteTextView dropdown2 = ViewBindings.findChildViewById(rootView, id);
      if (dropdown2 == null) {
        break missingId;
      }

      id = R.id.dropdown3;
      AutoCompleteTextView dropdown3 = ViewBindings.findChildViewById(rootView, id);
      if (dropdown3 == null) {
        break missingId;
      }

      id = R.id.dropdown4;
      AutoCompleteTextView dropdown4 = ViewBindings.findChildViewById(rootView, id);
      if (dropdown4 == null) {
        break missingId;
      }

      id = R.id.dropdown5;
      AutoCompleteTextView dropdown5 = ViewBindings.findChildViewById(rootView, id);
      if (dropdown5 == null) {
        break missingId;
      }

      id = R.id.dropdown6;
      AutoCompleteTextView dropdown6 = ViewBindings.findChildViewById(rootView, id);
      if (dropdown6 == null) {
        break missingId;
      }

      id = R.id.dropdown7;
      AutoCompleteTextView dropdown7 = ViewBindings.findChildViewById(rootView, id);
      if (dropdown7 == null) {
        break missingId;
      }

      id = R.id.dropdown8;
      AutoCompleteTextView dropdown8 = ViewBindings.findChildViewById(rootView, id);
      if (dropdown8 == null) {
        break missingId;
      }

      id = R.id.thirdButton;
      MaterialButton thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.firstCheckBox;
      MaterialCheckBox firstCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (firstCheckBox == null) {
        break missingId;
      }

      id = R.id.secondCheckBox;
      MaterialCheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (secondCheckBox == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Runs before the radio buttons are checked, so an exception from bind escapes before the
      // remaining lookups run.
      MergeProgressBarBinding binding_progressBar = MergeProgressBarBinding.bind(progressBar);

      id = R.id.firstRadioButton;
      MaterialRadioButton firstRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (firstRadioButton == null) {
        break missingId;
      }

      id = R.id.secondRadioButton;
      MaterialRadioButton secondRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (secondRadioButton == null) {
        break missingId;
      }

      id = R.id.thirdRadioButton;
      MaterialRadioButton thirdRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdRadioButton == null) {
        break missingId;
      }

      id = R.id.fourthRadioButton;
      MaterialRadioButton fourthRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthRadioButton == null) {
        break missingId;
      }

      id = R.id.firstRadioGroup;
      RadioGroup firstRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstRadioGroup == null) {
        break missingId;
      }

      id = R.id.secondRadioGroup;
      RadioGroup secondRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondRadioGroup == null) {
        break missingId;
      }

      id = R.id.thirdRadioGroup;
      RadioGroup thirdRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (thirdRadioGroup == null) {
        break missingId;
      }

      // Input layouts are checked in the same string order as the fields: inputLayout1, then 10 to
      // 19, then 2 to 9. If inputLayout2 and inputLayout15 were both absent, the error would name
      // inputLayout15, since it is checked first.
      id = R.id.inputLayout1;
      CustomTextInputLayout inputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout1 == null) {
        break missingId;
      }

      id = R.id.inputLayout10;
      CustomTextInputLayout inputLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout10 == null) {
        break missingId;
      }

      id = R.id.inputLayout11;
      CustomTextInputLayout inputLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout11 == null) {
        break missingId;
      }

      id = R.id.inputLayout12;
      CustomTextInputLayout inputLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout12 == null) {
        break missingId;
      }

      id = R.id.inputLayout13;
      CustomTextInputLayout inputLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout13 == null) {
        break missingId;
      }

      id = R.id.inputLayout14;
      CustomTextInputLayout inputLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout14 == null) {
        break missingId;
      }

      id = R.id.inputLayout15;
      CustomTextInputLayout inputLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout15 == null) {
        break missingId;
      }

      id = R.id.inputLayout16;
      CustomTextInputLayout inputLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout16 == null) {
        break missingId;
      }

      id = R.id.inputLayout17;
      CustomTextInputLayout inputLayout17 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout17 == null) {
        break missingId;
      }

      id = R.id.inputLayout18;
      CustomTextInputLayout inputLayout18 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout18 == null) {
        break missingId;
      }

      id = R.id.inputLayout19;
      CustomTextInputLayout inputLayout19 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout19 == null) {
        break missingId;
      }

      id = R.id.inputLayout2;
      CustomTextInputLayout inputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout2 == null) {
        break missingId;
      }

      id = R.id.inputLayout3;
      CustomTextInputLayout inputLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout3 == null) {
        break missingId;
      }

      id = R.id.inputLayout4;
      CustomTextInputLayout inputLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout4 == null) {
        break missingId;
      }

      id = R.id.inputLayout5;
      CustomTextInputLayout inputLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout5 == null) {
        break missingId;
      }

      id = R.id.inputLayout6;
      CustomTextInputLayout inputLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout6 == null) {
        break missingId;
      }

      id = R.id.inputLayout7;
      CustomTextInputLayout inputLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout7 == null) {
        break missingId;
      }

      id = R.id.inputLayout8;
      CustomTextInputLayout inputLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout8 == null) {
        break missingId;
      }

      // Final lookup; once it passes, all 42 children exist.
      id = R.id.inputLayout9;
      CustomTextInputLayout inputLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout9 == null) {
        break missingId;
      }

      // rootView is cast twice, once for each RelativeLayout parameter. Both casts fail together
      // if the layout root is not a RelativeLayout.
      return new ActivityServiceTenantVerificationBinding((RelativeLayout) rootView, firstButton,
          secondButton, dropdown1, dropdown2, dropdown3, dropdown4, dropdown5, dropdown6, dropdown7,
          dropdown8, thirdButton, firstCheckBox, secondCheckBox, imageView, contentLayout,
          binding_progressBar, firstRadioButton, secondRadioButton, thirdRadioButton,
          fourthRadioButton, firstRadioGroup, secondRadioGroup, thirdRadioGroup, inputLayout1,
          inputLayout10, inputLayout11, inputLayout12, inputLayout13, inputLayout14, inputLayout15,
          inputLayout16, inputLayout17, inputLayout18, inputLayout19, inputLayout2, inputLayout3,
          inputLayout4, inputLayout5, inputLayout6, inputLayout7, inputLayout8, inputLayout9,
          (RelativeLayout) rootView);
    }
    // Runs only after a break. getResourceName gives the failing id's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partial binding; the text is the fixed prefix followed by
    // that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
