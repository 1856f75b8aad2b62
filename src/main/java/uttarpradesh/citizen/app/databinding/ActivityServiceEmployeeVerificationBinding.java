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
 * Holds direct references to the views of the employee verification screen. Every field is final
 * and set once by the constructor, so a binding never points at a different view later; a new
 * layout needs a new binding.
 */
public final class ActivityServiceEmployeeVerificationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  /**
   * There are seven AutoCompleteTextView fields, editText1 to editText7; the tenant verification
   * binding has eight.
   */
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
   * This is the binding of a merged progress bar layout, not a View, so its views are reached
   * through this object's own fields.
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
  public final RadioGroup radioGroup1;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final RadioGroup radioGroup3;

  /**
   * The text input layouts are declared in string order of their names, not numeric order:
   * textView1, textView10 to textView19, then textView2, textView20 to textView23, then textView3
   * to textView9. The constructor takes them in the same order.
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
  public final CustomTextInputLayout textView20;

  @NonNull
  public final CustomTextInputLayout textView21;

  @NonNull
  public final CustomTextInputLayout textView22;

  @NonNull
  public final CustomTextInputLayout textView23;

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

  public ActivityServiceEmployeeVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton button1, @NonNull MaterialButton button2,
      @NonNull AutoCompleteTextView editText1, @NonNull AutoCompleteTextView editText2,
      @NonNull AutoCompleteTextView editText3, @NonNull AutoCompleteTextView editText4,
      @NonNull AutoCompleteTextView editText5, @NonNull AutoCompleteTextView editText6,
      @NonNull AutoCompleteTextView editText7, @NonNull MaterialButton infoButton,
      @NonNull MaterialCheckBox checkBox1,
      @NonNull MaterialCheckBox checkBox2, @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayout, @NonNull MergeProgressBarBinding progressBar,
      @NonNull MaterialRadioButton radioButton1, @NonNull MaterialRadioButton radioButton2,
      @NonNull MaterialRadioButton radioButton3, @NonNull RadioGroup radioGroup1,
      @NonNull RadioGroup radioGroup2, @NonNull RadioGroup radioGroup3,
      @NonNull CustomTextInputLayout textView1, @NonNull CustomTextInputLayout textView10,
      @NonNull CustomTextInputLayout textView11, @NonNull CustomTextInputLayout textView12,
      @NonNull CustomTextInputLayout textView13, @NonNull CustomTextInputLayout textView14,
      @NonNull CustomTextInputLayout textView15, @NonNull CustomTextInputLayout textView16,
      @NonNull CustomTextInputLayout textView17, @NonNull CustomTextInputLayout textView18,
      @NonNull CustomTextInputLayout textView19, @NonNull CustomTextInputLayout textView2,
      @NonNull CustomTextInputLayout textView20, @NonNull CustomTextInputLayout textView21,
      @NonNull CustomTextInputLayout textView22, @NonNull CustomTextInputLayout textView23,
      @NonNull CustomTextInputLayout textView3, @NonNull CustomTextInputLayout textView4,
      @NonNull CustomTextInputLayout textView5, @NonNull CustomTextInputLayout textView6,
      @NonNull CustomTextInputLayout textView7, @NonNull CustomTextInputLayout textView8,
      @NonNull CustomTextInputLayout textView9) {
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
    this.infoButton = infoButton;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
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
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  /**
   * Returns the RelativeLayout given to the constructor, the view a caller attaches, for example
   * with setContentView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceEmployeeVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_service_employee_verification, null, false);
    int id;
    missingId: {
      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.editText1;
      AutoCompleteTextView editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.editText2;
      AutoCompleteTextView editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.editText3;
      AutoCompleteTextView editText3 = ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
        break missingId;
      }

      id = R.id.editText4;
      AutoCompleteTextView editText4 = ViewBindings.findChildViewById(rootView, id);
      if (editText4 == null) {
        break missingId;
      }

      id = R.id.editText5;
      AutoCompleteTextView editText5 = ViewBindings.findChildViewById(rootView, id);
      if (editText5 == null) {
        break missingId;
      }

      id = R.id.editText6;
      AutoCompleteTextView editText6 = ViewBindings.findChildViewById(rootView, id);
      if (editText6 == null) {
        break missingId;
      }

      id = R.id.editText7;
      AutoCompleteTextView editText7 = ViewBindings.findChildViewById(rootView, id);
      if (editText7 == null) {
        break missingId;
      }

      id = R.id.infoButton;
      MaterialButton infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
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

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      MergeProgressBarBinding binding_progressBar = MergeProgressBarBinding.bind(progressBar);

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

      id = R.id.radioButton3;
      MaterialRadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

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

      id = R.id.radioGroup3;
      RadioGroup radioGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup3 == null) {
        break missingId;
      }

      id = R.id.textView1;
      CustomTextInputLayout textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView10;
      CustomTextInputLayout textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      CustomTextInputLayout textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      CustomTextInputLayout textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      CustomTextInputLayout textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      CustomTextInputLayout textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      CustomTextInputLayout textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      CustomTextInputLayout textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      CustomTextInputLayout textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      CustomTextInputLayout textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      CustomTextInputLayout textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView2;
      CustomTextInputLayout textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView20;
      CustomTextInputLayout textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      CustomTextInputLayout textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      CustomTextInputLayout textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      CustomTextInputLayout textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView3;
      CustomTextInputLayout textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      CustomTextInputLayout textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      CustomTextInputLayout textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      CustomTextInputLayout textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      CustomTextInputLayout textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      CustomTextInputLayout textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      CustomTextInputLayout textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      return new ActivityServiceEmployeeVerificationBinding((RelativeLayout) rootView, button1,
          button2, editText1, editText2, editText3, editText4, editText5, editText6, editText7,
          infoButton, checkBox1, checkBox2, imageView, linearLayout, binding_progressBar,
          radioButton1, radioButton2, radioButton3, radioGroup1, radioGroup2, radioGroup3,
          textView1, textView10, textView11, textView12, textView13, textView14, textView15,
          textView16, textView17, textView18, textView19, textView2, textView20, textView21,
          textView22, textView23, textView3, textView4, textView5, textView6, textView7, textView8,
          textView9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
