/*
 * Inflates the activity_service_domestic_verification layout and exposes its controls as final
 * fields: two buttons, six auto-complete fields, two check boxes, a linear layout, the included
 * progress bar, two radio buttons, two radio groups and sixteen CustomTextInputLayout wrappers.
 * inflate runs thirty-two lookups in a fixed order and passes the results to the constructor. It
 * throws a NullPointerException naming the first id that cannot be found. getRoot returns the root
 * typed as RelativeLayout, not as View.
 */
package uttarpradesh.citizen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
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

public final class ActivityServiceDomesticVerificationBinding implements ViewBinding {
  /**
   * This is the inflated root, cast to RelativeLayout in inflate. A layout with a root of another
   * class fails with ClassCastException at that cast.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton materialButton1;

  @NonNull
  public final AutoCompleteTextView autoCompleteText1;

  @NonNull
  public final AutoCompleteTextView autoCompleteText2;

  @NonNull
  public final AutoCompleteTextView autoCompleteText3;

  @NonNull
  public final AutoCompleteTextView autoCompleteText4;

  @NonNull
  public final AutoCompleteTextView autoCompleteText5;

  @NonNull
  public final AutoCompleteTextView autoCompleteText6;

  /**
   * materialButton2 comes after the six auto-complete fields, both in declaration and in lookup
   * order, not next to materialButton1.
   */
  @NonNull
  public final MaterialButton materialButton2;

  /**
   * The two check boxes use ids checkBox1 and checkBox2, matching the field names.
   */
  @NonNull
  public final MaterialCheckBox checkBox1;

  @NonNull
  public final MaterialCheckBox checkBox2;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * This field holds the nested binding that MergeProgressBarBinding.bind builds from the view
   * with id progressBar.
   */
  @NonNull
  public final MergeProgressBarBinding progressBarInclude;

  /**
   * Both radio buttons and both radio groups are bound by ids equal to their field names, and no
   * grouping between them is checked here.
   */
  @NonNull
  public final MaterialRadioButton radioButton1;

  @NonNull
  public final MaterialRadioButton radioButton2;

  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final RadioGroup radioGroup2;

  /**
   * This is the first of sixteen input layouts, inputLayout1 to inputLayout16, each with the id of
   * the same name.
   */
  @NonNull
  public final CustomTextInputLayout inputLayout1;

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

  @NonNull
  public final CustomTextInputLayout inputLayout9;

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

  /**
   * The constructor stores each argument unchanged and performs no validation. inflate is where
   * each view is checked for null.
   */
  public ActivityServiceDomesticVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton materialButton1,
      @NonNull AutoCompleteTextView autoCompleteText1,
      @NonNull AutoCompleteTextView autoCompleteText2,
      @NonNull AutoCompleteTextView autoCompleteText3,
      @NonNull AutoCompleteTextView autoCompleteText4,
      @NonNull AutoCompleteTextView autoCompleteText5,
      @NonNull AutoCompleteTextView autoCompleteText6,
      @NonNull MaterialButton materialButton2, @NonNull MaterialCheckBox checkBox1,
      @NonNull MaterialCheckBox checkBox2, @NonNull LinearLayout linearLayout,
      @NonNull MergeProgressBarBinding progressBarInclude,
      @NonNull MaterialRadioButton radioButton1, @NonNull MaterialRadioButton radioButton2,
      @NonNull RadioGroup radioGroup1, @NonNull RadioGroup radioGroup2,
      @NonNull CustomTextInputLayout inputLayout1, @NonNull CustomTextInputLayout inputLayout2,
      @NonNull CustomTextInputLayout inputLayout3, @NonNull CustomTextInputLayout inputLayout4,
      @NonNull CustomTextInputLayout inputLayout5, @NonNull CustomTextInputLayout inputLayout6,
      @NonNull CustomTextInputLayout inputLayout7, @NonNull CustomTextInputLayout inputLayout8,
      @NonNull CustomTextInputLayout inputLayout9, @NonNull CustomTextInputLayout inputLayout10,
      @NonNull CustomTextInputLayout inputLayout11,
      @NonNull CustomTextInputLayout inputLayout12,
      @NonNull CustomTextInputLayout inputLayout13,
      @NonNull CustomTextInputLayout inputLayout14,
      @NonNull CustomTextInputLayout inputLayout15,
      @NonNull CustomTextInputLayout inputLayout16) {
    this.rootView = rootView;
    this.materialButton1 = materialButton1;
    this.autoCompleteText1 = autoCompleteText1;
    this.autoCompleteText2 = autoCompleteText2;
    this.autoCompleteText3 = autoCompleteText3;
    this.autoCompleteText4 = autoCompleteText4;
    this.autoCompleteText5 = autoCompleteText5;
    this.autoCompleteText6 = autoCompleteText6;
    this.materialButton2 = materialButton2;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.linearLayout = linearLayout;
    this.progressBarInclude = progressBarInclude;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioGroup1 = radioGroup1;
    this.radioGroup2 = radioGroup2;
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
    this.inputLayout3 = inputLayout3;
    this.inputLayout4 = inputLayout4;
    this.inputLayout5 = inputLayout5;
    this.inputLayout6 = inputLayout6;
    this.inputLayout7 = inputLayout7;
    this.inputLayout8 = inputLayout8;
    this.inputLayout9 = inputLayout9;
    this.inputLayout10 = inputLayout10;
    this.inputLayout11 = inputLayout11;
    this.inputLayout12 = inputLayout12;
    this.inputLayout13 = inputLayout13;
    this.inputLayout14 = inputLayout14;
    this.inputLayout15 = inputLayout15;
    this.inputLayout16 = inputLayout16;
  }

  /**
   * Returns the stored RelativeLayout and never creates a new one.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Declaring RelativeLayout instead of View lets callers holding this class use the root as a
    // RelativeLayout without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityServiceDomesticVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with a null parent and attachToRoot set to false, leaving the tree
    // detached for the caller to attach.
    View rootView = inflater.inflate(R.layout.activity_service_domestic_verification, null, false);
    // This variable is reassigned before every lookup. After a break it holds the id that was not
    // found.
    int id;
    // A null lookup breaks from this labeled block straight to the throw, skipping the return.
    // Only the first missing view in lookup order is reported. For example, with autoCompleteText5
    // and inputLayout9 both absent, the message names autoCompleteText5.
    missingId: {
      id = R.id.materialButton1;
      // findChildViewById returns null when no view under rootView has the id. The implicit cast
      // to MaterialButton throws ClassCastException if the view's class differs.
      MaterialButton materialButton1 = ViewBindings.findChildViewById(rootView, id);
      if (materialButton1 == null) {
        break missingId;
      }

      id = R.id.autoCompleteText1;
      AutoCompleteTextView autoCompleteText1 = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteText1 == null) {
        break missingId;
      }

      id = R.id.autoCompleteText2;
      AutoCompleteTextView autoCompleteText2 = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteText2 == null) {
        break missingId;
      }

      id = R.id.autoCompleteText3;
      AutoCompleteTextView autoCompleteText3 = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteText3 == null) {
        break missingId;
      }

      id = R.id.autoCompleteText4;
      AutoCompleteTextView autoCompleteText4 = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteText4 == null) {
        break missingId;
      }

      id = R.id.autoCompleteText5;
      AutoCompleteTextView autoCompleteText5 = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteText5 == null) {
        break missingId;
      }

      id = R.id.autoCompleteText6;
      AutoCompleteTextView autoCompleteText6 = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteText6 == null) {
        break missingId;
      }

      // The second button is looked up only after all six auto-complete fields, so a missing
      // button is reported after any missing auto-complete field.
      id = R.id.materialButton2;
      MaterialButton materialButton2 = ViewBindings.findChildViewById(rootView, id);
      if (materialButton2 == null) {
        break missingId;
      }

      id = R.id.checkBox1;
      MaterialCheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.checkBox2;
      MaterialCheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The include root is retrieved as a plain View and bound only once it is known to be
      // non-null.
      View progressBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressBarInclude == null) {
        break missingId;
      }
      // If bind throws, that exception escapes inflate directly, not through the missing-id path.
      MergeProgressBarBinding binding_progressBarInclude = MergeProgressBarBinding.bind(progressBarInclude);

      id = R.id.radioButton1;
      MaterialRadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      MaterialRadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      // The radio groups are looked up after the radio buttons and independently of them.
      id = R.id.radioGroup1;
      RadioGroup radioGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup1 == null) {
        break missingId;
      }

      id = R.id.radioGroup2;
      RadioGroup radioGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup2 == null) {
        break missingId;
      }

      // The sixteen input layout lookups begin here and run in numeric order. A new one needs a
      // field, a constructor parameter, a lookup here and an argument in the return, all in the
      // same position.
      id = R.id.inputLayout1;
      CustomTextInputLayout inputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout1 == null) {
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

      id = R.id.inputLayout9;
      CustomTextInputLayout inputLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout9 == null) {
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

      // This is the thirty-second and last lookup. Reaching the return means every view was found.
      id = R.id.inputLayout16;
      CustomTextInputLayout inputLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout16 == null) {
        break missingId;
      }

      // The arguments are positional and must follow the constructor's parameter order, because
      // swapped neighbours of the same type would compile and bind the wrong views.
      return new ActivityServiceDomesticVerificationBinding((RelativeLayout) rootView,
          materialButton1, autoCompleteText1, autoCompleteText2, autoCompleteText3,
          autoCompleteText4, autoCompleteText5, autoCompleteText6, materialButton2, checkBox1,
          checkBox2, linearLayout, binding_progressBarInclude, radioButton1, radioButton2,
          radioGroup1, radioGroup2, inputLayout1, inputLayout2, inputLayout3, inputLayout4,
          inputLayout5, inputLayout6, inputLayout7, inputLayout8, inputLayout9, inputLayout10,
          inputLayout11, inputLayout12, inputLayout13, inputLayout14, inputLayout15, inputLayout16);
    }
    // getResourceName turns the failing numeric id into its resource name, such as one ending in
    // id/inputLayout16, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // On this path no binding is returned, so callers never receive an object with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
