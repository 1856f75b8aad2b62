package uttarpradesh.citizen.app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;

import uttarpradesh.citizen.app.misc.views.CustomTextInputLayout;

/**
 * This form has six auto-complete views, two buttons, two checkboxes, two radio groups and sixteen
 * input layouts, and no ImageView.
 */
public final class ActivityServiceDomesticVerificationBinding implements ViewBinding {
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
   * Declared after the six auto-complete views, so it also comes after them in the constructor.
   */
  @NonNull
  public final MaterialButton materialButton2;

  /**
   * There are two checkboxes, as in the character certificate binding.
   */
  @NonNull
  public final MaterialCheckBox checkBox1;

  @NonNull
  public final MaterialCheckBox checkBox2;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * A nested binding, not a View; its views are reached through it.
   */
  @NonNull
  public final MergeProgressBarBinding progressBarInclude;

  /**
   * There are two radio buttons and two groups; this class does not link a button to its group.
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
   * These are inputLayout1 to inputLayout16, one fewer than the character certificate binding has.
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
    // One store per final field; the constructor does no inflation, lookup or validation.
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
   * Returns the stored RelativeLayout typed as View and never creates a new one.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
