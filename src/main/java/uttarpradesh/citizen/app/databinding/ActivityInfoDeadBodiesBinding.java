/*
 * Turns the inflated form layout into one object holding typed references to its widgets. inflate
 * inflates the layout with no parent and looks up each required child by resource id inside one
 * labeled block. Only when every lookup succeeds does it pass the found views to the constructor.
 * The first lookup that returns null leaves the block early, and the id variable, which still
 * holds that lookup's id, is turned into a resource name for the thrown NullPointerException. The
 * constructor only stores references, so the non-null promise on the fields is kept by inflate.
 * One root object is exposed as both rootView and rootLayout, and getRoot returns it.
 */
package uttarpradesh.citizen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import uttarpradesh.citizen.app.misc.views.CustomTextInputLayout;

/**
 * Fields and constructor parameters follow the string order of their names (dropdown1, dropdown10,
 * dropdown11, …, dropdown19, dropdown2, dropdown20, dropdown3), so neighbouring fields are not
 * numerically consecutive, and a new field must be placed in the same position in the field list,
 * the constructor and the return in inflate.
 */
public final class ActivityInfoDeadBodiesBinding implements ViewBinding {
  /**
   * The inflated root, cast to LinearLayout in inflate. getRoot returns it, and it is the very
   * object also stored in rootLayout, because inflate passes the one root view for both
   * parameters.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The only MaterialButton field. It is the first view inflate looks up, so a layout without it
   * fails before any other child is checked.
   */
  @NonNull
  public final MaterialButton button;

  /**
   * First of twenty AutoCompleteTextView fields, dropdown1 to dropdown20. Each is found by its own
   * id in inflate, and if any one is absent inflate throws instead of returning a partly filled
   * binding.
   */
  @NonNull
  public final AutoCompleteTextView dropdown1;

  @NonNull
  public final AutoCompleteTextView dropdown10;

  @NonNull
  public final AutoCompleteTextView dropdown11;

  @NonNull
  public final AutoCompleteTextView dropdown12;

  @NonNull
  public final AutoCompleteTextView dropdown13;

  @NonNull
  public final AutoCompleteTextView dropdown14;

  @NonNull
  public final AutoCompleteTextView dropdown15;

  @NonNull
  public final AutoCompleteTextView dropdown16;

  @NonNull
  public final AutoCompleteTextView dropdown17;

  @NonNull
  public final AutoCompleteTextView dropdown18;

  @NonNull
  public final AutoCompleteTextView dropdown19;

  @NonNull
  public final AutoCompleteTextView dropdown2;

  @NonNull
  public final AutoCompleteTextView dropdown20;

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

  @NonNull
  public final AutoCompleteTextView dropdown9;

  /**
   * A LinearLayout distinct from the root. It is found with findChildViewById, which searches the
   * views below the root, so it must be a descendant, not the root element itself.
   */
  @NonNull
  public final LinearLayout containerLayout;

  /**
   * A nested binding rather than a raw view. inflate builds it around the progress-bar child,
   * which must be a RelativeLayout or the cast there throws ClassCastException.
   */
  @NonNull
  public final MergeProgressBarBinding progressBar;

  /**
   * The single MaterialRadioButton field, filled from the lookup whose local variable in inflate
   * is also named radioButton, not from any of the other radio-button lookups.
   */
  @NonNull
  public final MaterialRadioButton radioButton;

  /**
   * First of two RadioGroup fields, each found by its own id. The checked state lives in the group
   * views; the binding only holds the references.
   */
  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * First of twenty-six CustomTextInputLayout fields, inputLayout1 to inputLayout26. inflate
   * checks them neither in name order nor all together: inputLayout2 comes after inputLayout19,
   * inputLayout25 and inputLayout26 come after the text-view lookups, and inputLayout8 comes just
   * before inputLayout9. Which id is reported on failure therefore depends on lookup order.
   */
  @NonNull
  public final CustomTextInputLayout inputLayout1;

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

  @NonNull
  public final CustomTextInputLayout inputLayout2;

  @NonNull
  public final CustomTextInputLayout inputLayout20;

  @NonNull
  public final CustomTextInputLayout inputLayout21;

  @NonNull
  public final CustomTextInputLayout inputLayout22;

  @NonNull
  public final CustomTextInputLayout inputLayout23;

  @NonNull
  public final CustomTextInputLayout inputLayout24;

  @NonNull
  public final CustomTextInputLayout inputLayout25;

  @NonNull
  public final CustomTextInputLayout inputLayout26;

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

  /**
   * The same LinearLayout instance as rootView, so a change made through either field affects one
   * view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Stores its arguments as given, without null checks, so a caller other than inflate must supply
   * every view itself. The parameters are positional and many share a type. Swapping two dropdown
   * or two inputLayout arguments still compiles but binds the wrong view to a field.
   */
  public ActivityInfoDeadBodiesBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button,
      @NonNull AutoCompleteTextView dropdown1, @NonNull AutoCompleteTextView dropdown10,
      @NonNull AutoCompleteTextView dropdown11, @NonNull AutoCompleteTextView dropdown12,
      @NonNull AutoCompleteTextView dropdown13, @NonNull AutoCompleteTextView dropdown14,
      @NonNull AutoCompleteTextView dropdown15, @NonNull AutoCompleteTextView dropdown16,
      @NonNull AutoCompleteTextView dropdown17, @NonNull AutoCompleteTextView dropdown18,
      @NonNull AutoCompleteTextView dropdown19, @NonNull AutoCompleteTextView dropdown2,
      @NonNull AutoCompleteTextView dropdown20, @NonNull AutoCompleteTextView dropdown3,
      @NonNull AutoCompleteTextView dropdown4, @NonNull AutoCompleteTextView dropdown5,
      @NonNull AutoCompleteTextView dropdown6, @NonNull AutoCompleteTextView dropdown7,
      @NonNull AutoCompleteTextView dropdown8, @NonNull AutoCompleteTextView dropdown9,
      @NonNull LinearLayout containerLayout, @NonNull MergeProgressBarBinding progressBar,
      @NonNull MaterialRadioButton radioButton,
      @NonNull RadioGroup radioGroup1, @NonNull RadioGroup radioGroup2,
      @NonNull RelativeLayout relativeLayout, @NonNull CustomTextInputLayout inputLayout1,
      @NonNull CustomTextInputLayout inputLayout10, @NonNull CustomTextInputLayout inputLayout11,
      @NonNull CustomTextInputLayout inputLayout12, @NonNull CustomTextInputLayout inputLayout13,
      @NonNull CustomTextInputLayout inputLayout14, @NonNull CustomTextInputLayout inputLayout15,
      @NonNull CustomTextInputLayout inputLayout16, @NonNull CustomTextInputLayout inputLayout17,
      @NonNull CustomTextInputLayout inputLayout18, @NonNull CustomTextInputLayout inputLayout19,
      @NonNull CustomTextInputLayout inputLayout2, @NonNull CustomTextInputLayout inputLayout20,
      @NonNull CustomTextInputLayout inputLayout21, @NonNull CustomTextInputLayout inputLayout22,
      @NonNull CustomTextInputLayout inputLayout23, @NonNull CustomTextInputLayout inputLayout24,
      @NonNull CustomTextInputLayout inputLayout25, @NonNull CustomTextInputLayout inputLayout26,
      @NonNull CustomTextInputLayout inputLayout3, @NonNull CustomTextInputLayout inputLayout4,
      @NonNull CustomTextInputLayout inputLayout5, @NonNull CustomTextInputLayout inputLayout6,
      @NonNull CustomTextInputLayout inputLayout7, @NonNull CustomTextInputLayout inputLayout8,
      @NonNull CustomTextInputLayout inputLayout9,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.button = button;
    this.dropdown1 = dropdown1;
    this.dropdown10 = dropdown10;
    this.dropdown11 = dropdown11;
    this.dropdown12 = dropdown12;
    this.dropdown13 = dropdown13;
    this.dropdown14 = dropdown14;
    this.dropdown15 = dropdown15;
    this.dropdown16 = dropdown16;
    this.dropdown17 = dropdown17;
    this.dropdown18 = dropdown18;
    this.dropdown19 = dropdown19;
    this.dropdown2 = dropdown2;
    this.dropdown20 = dropdown20;
    this.dropdown3 = dropdown3;
    this.dropdown4 = dropdown4;
    this.dropdown5 = dropdown5;
    this.dropdown6 = dropdown6;
    this.dropdown7 = dropdown7;
    this.dropdown8 = dropdown8;
    this.dropdown9 = dropdown9;
    this.containerLayout = containerLayout;
    this.progressBar = progressBar;
    this.radioButton = radioButton;
    this.radioGroup1 = radioGroup1;
    this.radioGroup2 = radioGroup2;
    this.relativeLayout = relativeLayout;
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
    this.inputLayout20 = inputLayout20;
    this.inputLayout21 = inputLayout21;
    this.inputLayout22 = inputLayout22;
    this.inputLayout23 = inputLayout23;
    this.inputLayout24 = inputLayout24;
    this.inputLayout25 = inputLayout25;
    this.inputLayout26 = inputLayout26;
    this.inputLayout3 = inputLayout3;
    this.inputLayout4 = inputLayout4;
    this.inputLayout5 = inputLayout5;
    this.inputLayout6 = inputLayout6;
    this.inputLayout7 = inputLayout7;
    this.inputLayout8 = inputLayout8;
    this.inputLayout9 = inputLayout9;
    // In inflate this parameter receives the same root object as rootView, so both fields end up
    // pointing at one view.
    this.rootLayout = rootLayout;
  }

  public static ActivityInfoDeadBodiesBinding inflate(LayoutInflater inflater) {
    // Inflated with a null parent and attachToRoot false, so the returned view is detached and the
    // caller must attach it. Without a parent, the layout_ attributes on the root element are not
    // applied when it is inflated.
    View rootView = inflater.inflate(2131558442, null, false);
    // Each required child view is looked up in order; the first missing one is reported by its id.
    int id;
    // A break missingId jumps to the statement after this block, skipping the return. At that
    // point id still holds the value set just before the failing lookup. For example, if dropdown1
    // is absent, id is 2131362055 at the break, and that id is what gets named in the exception.
    missingId: {
      id = 2131361920;
      // findChildViewById is generic, so the assignment casts at the call site. A view of another
      // type with this id throws ClassCastException instead of taking the null branch.
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131362055;
      AutoCompleteTextView dropdown1 = ViewBindings.findChildViewById(rootView, id);
      if (dropdown1 == null) {
        break missingId;
      }

      id = 2131362056;
      AutoCompleteTextView dropdown10 = ViewBindings.findChildViewById(rootView, id);
      if (dropdown10 == null) {
        break missingId;
      }

      id = 2131362057;
      AutoCompleteTextView dropdown11 = ViewBindings.findChildViewById(rootView, id);
      if (dropdown11 == null) {
        break missingId;
      }

      id = 2131362058;
      AutoCompleteTextView dropdown12 = ViewBindings.findChildViewById(rootView, id);
      if (dropdown12 == null) {
        break missingId;
      }

      id = 2131362059;
      AutoCompleteTextView dropdown13 = ViewBindings.findChildViewById(rootView, id);
      if (dropdown13 == null) {
        break missingId;
      }

      id = 2131362060;
      AutoCompleteTextView dropdown14 = ViewBindings.findChildViewById(rootView, id);
      if (dropdown14 == null) {
        break missingId;
      }

      id = 2131362062;
      AutoCompleteTextView dropdown15 = ViewBindings.findChildViewById(rootView, id);
      if (dropdown15 == null) {
        break missingId;
      }

      id = 2131362063;
      AutoCompleteTextView dropdown16 = ViewBindings.findChildViewById(rootView, id);
      if (dropdown16 == null) {
        break missingId;
      }

      id = 2131362070;
      AutoCompleteTextView dropdown17 = ViewBindings.findChildViewById(rootView, id);
      if (dropdown17 == null) {
        break missingId;
      }

      id = 2131362071;
      AutoCompleteTextView dropdown18 = ViewBindings.findChildViewById(rootView, id);
      if (dropdown18 == null) {
        break missingId;
      }

      id = 2131362072;
      AutoCompleteTextView dropdown19 = ViewBindings.findChildViewById(rootView, id);
      if (dropdown19 == null) {
        break missingId;
      }

      id = 2131362073;
      AutoCompleteTextView dropdown2 = ViewBindings.findChildViewById(rootView, id);
      if (dropdown2 == null) {
        break missingId;
      }

      id = 2131362074;
      AutoCompleteTextView dropdown20 = ViewBindings.findChildViewById(rootView, id);
      if (dropdown20 == null) {
        break missingId;
      }

      id = 2131362075;
      AutoCompleteTextView dropdown3 = ViewBindings.findChildViewById(rootView, id);
      if (dropdown3 == null) {
        break missingId;
      }

      id = 2131362083;
      AutoCompleteTextView dropdown4 = ViewBindings.findChildViewById(rootView, id);
      if (dropdown4 == null) {
        break missingId;
      }

      id = 2131362084;
      AutoCompleteTextView dropdown5 = ViewBindings.findChildViewById(rootView, id);
      if (dropdown5 == null) {
        break missingId;
      }

      id = 2131362086;
      AutoCompleteTextView dropdown6 = ViewBindings.findChildViewById(rootView, id);
      if (dropdown6 == null) {
        break missingId;
      }

      id = 2131362100;
      AutoCompleteTextView dropdown7 = ViewBindings.findChildViewById(rootView, id);
      if (dropdown7 == null) {
        break missingId;
      }

      id = 2131362101;
      AutoCompleteTextView dropdown8 = ViewBindings.findChildViewById(rootView, id);
      if (dropdown8 == null) {
        break missingId;
      }

      id = 2131362103;
      AutoCompleteTextView dropdown9 = ViewBindings.findChildViewById(rootView, id);
      if (dropdown9 == null) {
        break missingId;
      }

      id = 2131362131;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131362222;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      // Looked up as a plain View because it is wrapped in a binding instead of being stored
      // directly.
      id = 2131362340;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The cast comes after the null check, so a missing progress bar is reported by id, while
      // one of the wrong type throws ClassCastException here.
      RelativeLayout progressBarRoot = (RelativeLayout) progressBar;
      // Built directly with the same RelativeLayout as both constructor arguments.
      // ActivityListBinding.inflate instead goes through MergeProgressBarBinding.bind with the
      // uncast view.
      MergeProgressBarBinding binding_progressBar =
          new MergeProgressBarBinding(progressBarRoot, progressBarRoot);

      // Like every lookup in this block, each radio button checked here must be present for
      // inflate to return. A null from any of them ends in the exception.
      id = 2131362347;
      MaterialRadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      // This is the lookup whose result becomes the radioButton field.
      id = 2131362349;
      MaterialRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = 2131362362;
      MaterialRadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = 2131362353;
      MaterialRadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = 2131362369;
      MaterialRadioButton radioButton4 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton4 == null) {
        break missingId;
      }

      id = 2131362375;
      RadioGroup radioGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup1 == null) {
        break missingId;
      }

      id = 2131362388;
      RadioGroup radioGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup2 == null) {
        break missingId;
      }

      id = 2131362395;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = 2131362583;
      CustomTextInputLayout inputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout1 == null) {
        break missingId;
      }

      id = 2131362584;
      CustomTextInputLayout inputLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout10 == null) {
        break missingId;
      }

      id = 2131362585;
      CustomTextInputLayout inputLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout11 == null) {
        break missingId;
      }

      id = 2131362586;
      CustomTextInputLayout inputLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout12 == null) {
        break missingId;
      }

      id = 2131362587;
      CustomTextInputLayout inputLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout13 == null) {
        break missingId;
      }

      id = 2131362592;
      CustomTextInputLayout inputLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout14 == null) {
        break missingId;
      }

      id = 2131362597;
      CustomTextInputLayout inputLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout15 == null) {
        break missingId;
      }

      id = 2131362598;
      CustomTextInputLayout inputLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout16 == null) {
        break missingId;
      }

      id = 2131362635;
      CustomTextInputLayout inputLayout17 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout17 == null) {
        break missingId;
      }

      id = 2131362637;
      CustomTextInputLayout inputLayout18 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout18 == null) {
        break missingId;
      }

      id = 2131362649;
      CustomTextInputLayout inputLayout19 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout19 == null) {
        break missingId;
      }

      id = 2131362533;
      CustomTextInputLayout inputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout2 == null) {
        break missingId;
      }

      id = 2131362650;
      CustomTextInputLayout inputLayout20 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout20 == null) {
        break missingId;
      }

      id = 2131362652;
      CustomTextInputLayout inputLayout21 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout21 == null) {
        break missingId;
      }

      id = 2131362653;
      CustomTextInputLayout inputLayout22 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout22 == null) {
        break missingId;
      }

      id = 2131362654;
      CustomTextInputLayout inputLayout23 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout23 == null) {
        break missingId;
      }

      id = 2131362655;
      CustomTextInputLayout inputLayout24 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout24 == null) {
        break missingId;
      }

      // These text views are required in the same way. A layout lacking any of them makes inflate
      // throw even though every other lookup succeeded.
      id = 2131362659;
      MaterialTextView textText12 = ViewBindings.findChildViewById(rootView, id);
      if (textText12 == null) {
        break missingId;
      }

      id = 2131362662;
      MaterialTextView textText15 = ViewBindings.findChildViewById(rootView, id);
      if (textText15 == null) {
        break missingId;
      }

      id = 2131362663;
      MaterialTextView textText16 = ViewBindings.findChildViewById(rootView, id);
      if (textText16 == null) {
        break missingId;
      }

      id = 2131362664;
      MaterialTextView textText17 = ViewBindings.findChildViewById(rootView, id);
      if (textText17 == null) {
        break missingId;
      }

      id = 2131362665;
      MaterialTextView textText18 = ViewBindings.findChildViewById(rootView, id);
      if (textText18 == null) {
        break missingId;
      }

      id = 2131362668;
      MaterialTextView textText19 = ViewBindings.findChildViewById(rootView, id);
      if (textText19 == null) {
        break missingId;
      }

      id = 2131362669;
      MaterialTextView textText21 = ViewBindings.findChildViewById(rootView, id);
      if (textText21 == null) {
        break missingId;
      }

      id = 2131362678;
      CustomTextInputLayout inputLayout25 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout25 == null) {
        break missingId;
      }

      id = 2131362679;
      CustomTextInputLayout inputLayout26 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout26 == null) {
        break missingId;
      }

      id = 2131362685;
      CustomTextInputLayout inputLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout3 == null) {
        break missingId;
      }

      id = 2131362743;
      CustomTextInputLayout inputLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout4 == null) {
        break missingId;
      }

      id = 2131362748;
      CustomTextInputLayout inputLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout5 == null) {
        break missingId;
      }

      id = 2131362756;
      CustomTextInputLayout inputLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout6 == null) {
        break missingId;
      }

      id = 2131362758;
      CustomTextInputLayout inputLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout7 == null) {
        break missingId;
      }

      id = 2131362557;
      CustomTextInputLayout inputLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout8 == null) {
        break missingId;
      }

      id = 2131362759;
      CustomTextInputLayout inputLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout9 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout for both rootView and rootLayout. A root of another type
      // throws ClassCastException here, only after all child lookups have passed. The argument
      // order must match the constructor's parameter list exactly.
      return new ActivityInfoDeadBodiesBinding((LinearLayout) rootView, button, dropdown1,
          dropdown10, dropdown11, dropdown12, dropdown13, dropdown14, dropdown15, dropdown16,
          dropdown17, dropdown18, dropdown19, dropdown2, dropdown20, dropdown3, dropdown4, dropdown5,
          dropdown6, dropdown7, dropdown8, dropdown9, containerLayout, binding_progressBar,
          radioButton, radioGroup1, radioGroup2,
          relativeLayout, inputLayout1, inputLayout10, inputLayout11, inputLayout12, inputLayout13,
          inputLayout14, inputLayout15, inputLayout16, inputLayout17, inputLayout18, inputLayout19,
          inputLayout2, inputLayout20, inputLayout21, inputLayout22, inputLayout23, inputLayout24,
          inputLayout25, inputLayout26, inputLayout3, inputLayout4, inputLayout5, inputLayout6,
          inputLayout7, inputLayout8, inputLayout9, (LinearLayout) rootView);
    }
    // getResourceName turns the integer id into its package:type/entry name, and throws
    // Resources.NotFoundException if the resources do not know the id. The message then reads
    // "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no try/catch, and a layout lacking a
    // required view crashes at inflation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    // The same object as rootLayout, so callers attaching this view attach the whole form.
    return rootView;
  }
}
