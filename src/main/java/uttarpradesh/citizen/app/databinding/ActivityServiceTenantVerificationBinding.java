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
 * Same shape as the employee verification binding, plus editText8 and radioButton4, with text
 * input layouts only up to textView19. Every field is final and set once in the constructor.
 */
public final class ActivityServiceTenantVerificationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final AutoCompleteTextView editText1;

  @NonNull
  public final AutoCompleteTextView editText2;

  @NonNull
  public final AutoCompleteTextView editText3;

  @NonNull
  public final AutoCompleteTextView editText4;

  @NonNull
  public final AutoCompleteTextView editText5;

  @NonNull
  public final AutoCompleteTextView editText6;

  @NonNull
  public final AutoCompleteTextView editText7;

  @NonNull
  public final AutoCompleteTextView editText8;

  @NonNull
  public final MaterialButton infoButton;

  @NonNull
  public final MaterialCheckBox checkBox1;

  @NonNull
  public final MaterialCheckBox checkBox2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * A nested binding for the merged progress bar layout, not a View itself.
   */
  @NonNull
  public final MergeProgressBarBinding progressBar;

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

  /**
   * Declared in string order of names: textView1, textView10 to textView19, then textView2 to
   * textView9. The constructor expects exactly this order.
   */
  @NonNull
  public final CustomTextInputLayout textView1;

  @NonNull
  public final CustomTextInputLayout textView10;

  @NonNull
  public final CustomTextInputLayout textView11;

  @NonNull
  public final CustomTextInputLayout textView12;

  @NonNull
  public final CustomTextInputLayout textView13;

  @NonNull
  public final CustomTextInputLayout textView14;

  @NonNull
  public final CustomTextInputLayout textView15;

  @NonNull
  public final CustomTextInputLayout textView16;

  @NonNull
  public final CustomTextInputLayout textView17;

  @NonNull
  public final CustomTextInputLayout textView18;

  @NonNull
  public final CustomTextInputLayout textView19;

  @NonNull
  public final CustomTextInputLayout textView2;

  @NonNull
  public final CustomTextInputLayout textView3;

  @NonNull
  public final CustomTextInputLayout textView4;

  @NonNull
  public final CustomTextInputLayout textView5;

  @NonNull
  public final CustomTextInputLayout textView6;

  @NonNull
  public final CustomTextInputLayout textView7;

  @NonNull
  public final CustomTextInputLayout textView8;

  @NonNull
  public final CustomTextInputLayout textView9;

  public ActivityServiceTenantVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton button1, @NonNull MaterialButton button2,
      @NonNull AutoCompleteTextView editText1, @NonNull AutoCompleteTextView editText2,
      @NonNull AutoCompleteTextView editText3, @NonNull AutoCompleteTextView editText4,
      @NonNull AutoCompleteTextView editText5, @NonNull AutoCompleteTextView editText6,
      @NonNull AutoCompleteTextView editText7, @NonNull AutoCompleteTextView editText8,
      @NonNull MaterialButton infoButton, @NonNull MaterialCheckBox checkBox1,
      @NonNull MaterialCheckBox checkBox2, @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayout, @NonNull MergeProgressBarBinding progressBar,
      @NonNull MaterialRadioButton radioButton1, @NonNull MaterialRadioButton radioButton2,
      @NonNull MaterialRadioButton radioButton3, @NonNull MaterialRadioButton radioButton4,
      @NonNull RadioGroup radioGroup1, @NonNull RadioGroup radioGroup2,
      @NonNull RadioGroup radioGroup3, @NonNull CustomTextInputLayout textView1,
      @NonNull CustomTextInputLayout textView10, @NonNull CustomTextInputLayout textView11,
      @NonNull CustomTextInputLayout textView12, @NonNull CustomTextInputLayout textView13,
      @NonNull CustomTextInputLayout textView14, @NonNull CustomTextInputLayout textView15,
      @NonNull CustomTextInputLayout textView16, @NonNull CustomTextInputLayout textView17,
      @NonNull CustomTextInputLayout textView18, @NonNull CustomTextInputLayout textView19,
      @NonNull CustomTextInputLayout textView2, @NonNull CustomTextInputLayout textView3,
      @NonNull CustomTextInputLayout textView4, @NonNull CustomTextInputLayout textView5,
      @NonNull CustomTextInputLayout textView6, @NonNull CustomTextInputLayout textView7,
      @NonNull CustomTextInputLayout textView8, @NonNull CustomTextInputLayout textView9) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.editText6 = editText6;
    this.editText7 = editText7;
    this.editText8 = editText8;
    this.infoButton = infoButton;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioGroup1 = radioGroup1;
    this.radioGroup2 = radioGroup2;
    this.radioGroup3 = radioGroup3;
    this.textView1 = textView1;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  /**
   * Returns the RelativeLayout passed in, the view a caller attaches, for example with
   * setContentView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
