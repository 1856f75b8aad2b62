package uttarpradesh.citizen.app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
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
 * This form has three buttons, two checkboxes, four radio groups and seventeen input layouts; all
 * fields are final.
 */
public final class ActivityServiceCharacterCertificateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton materialButton1;

  @NonNull
  public final MaterialButton materialButton2;

  @NonNull
  public final AutoCompleteTextView autoCompleteText1;

  @NonNull
  public final AutoCompleteTextView autoCompleteText2;

  @NonNull
  public final AutoCompleteTextView autoCompleteText3;

  @NonNull
  public final AutoCompleteTextView autoCompleteText4;

  /**
   * Declared after autoCompleteText4 rather than beside materialButton1 and materialButton2, and
   * the constructor takes it in this same position.
   */
  @NonNull
  public final MaterialButton materialButton3;

  /**
   * There are two checkboxes, unlike the event and film shooting bindings, which have none.
   */
  @NonNull
  public final MaterialCheckBox checkBox1;

  @NonNull
  public final MaterialCheckBox checkBox2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MergeProgressBarBinding progressBarInclude;

  /**
   * There are four radio buttons and four radio groups; which button belongs to which group is not
   * recorded here.
   */
  @NonNull
  public final MaterialRadioButton radioButton1;

  @NonNull
  public final MaterialRadioButton radioButton2;

  @NonNull
  public final MaterialRadioButton radioButton3;

  @NonNull
  public final MaterialRadioButton radioButton4;

  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final RadioGroup radioGroup3;

  @NonNull
  public final RadioGroup radioGroup4;

  /**
   * There are seventeen input layouts, two fewer than the event request binding; field and
   * argument names match one-to-one.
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

  @NonNull
  public final CustomTextInputLayout inputLayout17;

  public ActivityServiceCharacterCertificateBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton materialButton1, @NonNull MaterialButton materialButton2,
      @NonNull AutoCompleteTextView autoCompleteText1,
      @NonNull AutoCompleteTextView autoCompleteText2,
      @NonNull AutoCompleteTextView autoCompleteText3,
      @NonNull AutoCompleteTextView autoCompleteText4,
      @NonNull MaterialButton materialButton3, @NonNull MaterialCheckBox checkBox1,
      @NonNull MaterialCheckBox checkBox2, @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayout, @NonNull MergeProgressBarBinding progressBarInclude,
      @NonNull MaterialRadioButton radioButton1, @NonNull MaterialRadioButton radioButton2,
      @NonNull MaterialRadioButton radioButton3, @NonNull MaterialRadioButton radioButton4,
      @NonNull RadioGroup radioGroup1, @NonNull RadioGroup radioGroup2,
      @NonNull RadioGroup radioGroup3, @NonNull RadioGroup radioGroup4,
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
      @NonNull CustomTextInputLayout inputLayout16,
      @NonNull CustomTextInputLayout inputLayout17) {
    // Each final field is assigned once, in declaration order, though the order itself has no
    // effect.
    this.rootView = rootView;
    this.materialButton1 = materialButton1;
    this.materialButton2 = materialButton2;
    this.autoCompleteText1 = autoCompleteText1;
    this.autoCompleteText2 = autoCompleteText2;
    this.autoCompleteText3 = autoCompleteText3;
    this.autoCompleteText4 = autoCompleteText4;
    this.materialButton3 = materialButton3;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.progressBarInclude = progressBarInclude;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioGroup1 = radioGroup1;
    this.radioGroup2 = radioGroup2;
    this.radioGroup3 = radioGroup3;
    this.radioGroup4 = radioGroup4;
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
    this.inputLayout17 = inputLayout17;
  }

  /**
   * Returns the root RelativeLayout, the same instance on every call.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
