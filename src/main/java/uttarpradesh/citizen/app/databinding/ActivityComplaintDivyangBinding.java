/*
 * Inflates activity_complaint_divyang with no parent and resolves twenty-three required views by
 * id, in alphabetical order of their names. The first one absent ends the search with an
 * exception, so inflate returns a binding only when every field can be filled. The view at
 * R.id.progressBar is passed to MergeProgressBarBinding.bind before it is stored. The other fields
 * hold the views exactly as found.
 */
package uttarpradesh.citizen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

import uttarpradesh.citizen.app.R;
import uttarpradesh.citizen.app.misc.views.CustomTextInputLayout;

/**
 * Binds the complaint form for a person with disability. The root is the container the status
 * screen is added to; progressBar is the included overlay's own binding.
 */
public final class ActivityComplaintDivyangBinding implements ViewBinding {
  /**
   * Set once in the constructor; getRoot hands back this same object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton attachmentButton;

  /**
   * Found on its own from the root, like radioGroup; this binding does not itself tie the button
   * to the group.
   */
  @NonNull
  public final MaterialRadioButton defaultRadioButton;

  @NonNull
  public final ImageView deleteRecordingButton;

  /**
   * Looked up straight from the root rather than from districtLayout. findChildViewById searches
   * every level below the root, so the two fields keep working wherever the XML nests them.
   */
  @NonNull
  public final AutoCompleteTextView districtDropdown;

  @NonNull
  public final CustomTextInputLayout districtLayout;

  @NonNull
  public final CustomTextInputLayout emailInputLayout;

  /**
   * A CoordinatorLayout here, while the change-password binding types its errorView as a
   * LinearLayout. The field type must match the tag in this layout, or inflate throws
   * ClassCastException at the lookup.
   */
  @NonNull
  public final CoordinatorLayout errorView;

  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final CustomTextInputLayout messageLayout;

  @NonNull
  public final CustomTextInputLayout mobileInputLayout;

  @NonNull
  public final CustomTextInputLayout nameInputLayout;

  @NonNull
  public final MaterialButton nearbyPsButton;

  @NonNull
  public final MaterialButton playRecordingButton;

  /**
   * Like districtDropdown, held apart from its layout field; the binding keeps no link between a
   * dropdown and its CustomTextInputLayout.
   */
  @NonNull
  public final AutoCompleteTextView policeStationDropdown;

  @NonNull
  public final CustomTextInputLayout policeStationLayout;

  @NonNull
  public final MergeProgressBarBinding progressBar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ImageView removeImageIcon;

  @NonNull
  public final MaterialButton startRecordingButton;

  @NonNull
  public final MaterialButton stopRecordingButton;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView visitInfoText;

  public ActivityComplaintDivyangBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton attachmentButton,
      @NonNull MaterialRadioButton defaultRadioButton,
      @NonNull ImageView deleteRecordingButton,
      @NonNull AutoCompleteTextView districtDropdown,
      @NonNull CustomTextInputLayout districtLayout,
      @NonNull CustomTextInputLayout emailInputLayout,
      @NonNull CoordinatorLayout errorView,
      @NonNull FrameLayout imageLayout,
      @NonNull ImageView imagePreview,
      @NonNull CustomTextInputLayout messageLayout,
      @NonNull CustomTextInputLayout mobileInputLayout,
      @NonNull CustomTextInputLayout nameInputLayout,
      @NonNull MaterialButton nearbyPsButton,
      @NonNull MaterialButton playRecordingButton,
      @NonNull AutoCompleteTextView policeStationDropdown,
      @NonNull CustomTextInputLayout policeStationLayout,
      @NonNull MergeProgressBarBinding progressBar,
      @NonNull RadioGroup radioGroup,
      @NonNull ImageView removeImageIcon,
      @NonNull MaterialButton startRecordingButton,
      @NonNull MaterialButton stopRecordingButton,
      @NonNull MaterialButton submitButton,
      @NonNull TextView visitInfoText) {
    this.rootView = rootView;
    this.attachmentButton = attachmentButton;
    this.defaultRadioButton = defaultRadioButton;
    this.deleteRecordingButton = deleteRecordingButton;
    this.districtDropdown = districtDropdown;
    this.districtLayout = districtLayout;
    this.emailInputLayout = emailInputLayout;
    this.errorView = errorView;
    this.imageLayout = imageLayout;
    this.imagePreview = imagePreview;
    this.messageLayout = messageLayout;
    this.mobileInputLayout = mobileInputLayout;
    this.nameInputLayout = nameInputLayout;
    this.nearbyPsButton = nearbyPsButton;
    this.playRecordingButton = playRecordingButton;
    this.policeStationDropdown = policeStationDropdown;
    this.policeStationLayout = policeStationLayout;
    this.progressBar = progressBar;
    this.radioGroup = radioGroup;
    this.removeImageIcon = removeImageIcon;
    this.startRecordingButton = startRecordingButton;
    this.stopRecordingButton = stopRecordingButton;
    this.submitButton = submitButton;
    this.visitInfoText = visitInfoText;
  }

  /**
   * Narrowed from View to RelativeLayout through Java's covariant return, so callers get the
   * layout type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintDivyangBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the tree detached: the caller attaches getRoot() itself, and
    // the root's XML layout params are not resolved against any parent here.
    View rootView = inflater.inflate(R.layout.activity_complaint_divyang, null, false);
    // Reassigned before every lookup, so after a break it names the view that was not found.
    int id;
    // A labelled block: a break jumps past the return to the throw below. The block cannot finish
    // normally, because its last statement returns.
    missingId: {
      id = R.id.attachmentButton;
      // findChildViewById is generic, so the assignment casts; a view of another class under this
      // id throws ClassCastException here rather than at first use.
      MaterialButton attachmentButton = ViewBindings.findChildViewById(rootView, id);
      if (attachmentButton == null) {
        break missingId;
      }

      id = R.id.defaultRadioButton;
      MaterialRadioButton defaultRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (defaultRadioButton == null) {
        break missingId;
      }

      id = R.id.deleteRecordingButton;
      ImageView deleteRecordingButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteRecordingButton == null) {
        break missingId;
      }

      id = R.id.districtDropdown;
      AutoCompleteTextView districtDropdown = ViewBindings.findChildViewById(rootView, id);
      if (districtDropdown == null) {
        break missingId;
      }

      id = R.id.districtLayout;
      CustomTextInputLayout districtLayout = ViewBindings.findChildViewById(rootView, id);
      if (districtLayout == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      CustomTextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.errorView;
      CoordinatorLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      FrameLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imagePreview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      CustomTextInputLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.mobileInputLayout;
      CustomTextInputLayout mobileInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileInputLayout == null) {
        break missingId;
      }

      id = R.id.nameInputLayout;
      CustomTextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.nearbyPsButton;
      MaterialButton nearbyPsButton = ViewBindings.findChildViewById(rootView, id);
      if (nearbyPsButton == null) {
        break missingId;
      }

      id = R.id.playRecordingButton;
      MaterialButton playRecordingButton = ViewBindings.findChildViewById(rootView, id);
      if (playRecordingButton == null) {
        break missingId;
      }

      id = R.id.policeStationDropdown;
      AutoCompleteTextView policeStationDropdown = ViewBindings.findChildViewById(rootView, id);
      if (policeStationDropdown == null) {
        break missingId;
      }

      id = R.id.policeStationLayout;
      CustomTextInputLayout policeStationLayout = ViewBindings.findChildViewById(rootView, id);
      if (policeStationLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Fetched as a plain View, because only the include's top view carries this id. The null
      // check has to come before bind.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Built as soon as its view is found; if a later lookup breaks, this binding is simply
      // dropped along with the rest.
      MergeProgressBarBinding binding_progressBar = MergeProgressBarBinding.bind(progressBar);

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.removeImageIcon;
      ImageView removeImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (removeImageIcon == null) {
        break missingId;
      }

      id = R.id.startRecordingButton;
      MaterialButton startRecordingButton = ViewBindings.findChildViewById(rootView, id);
      if (startRecordingButton == null) {
        break missingId;
      }

      id = R.id.stopRecordingButton;
      MaterialButton stopRecordingButton = ViewBindings.findChildViewById(rootView, id);
      if (stopRecordingButton == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.visitInfoText;
      TextView visitInfoText = ViewBindings.findChildViewById(rootView, id);
      if (visitInfoText == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Six of them are
      // CustomTextInputLayout, so swapping two of those would still compile and give a field the
      // wrong view.
      return new ActivityComplaintDivyangBinding((RelativeLayout) rootView, attachmentButton, defaultRadioButton, deleteRecordingButton, districtDropdown, districtLayout, emailInputLayout, errorView, imageLayout, imagePreview, messageLayout, mobileInputLayout, nameInputLayout, nearbyPsButton, playRecordingButton, policeStationDropdown, policeStationLayout, binding_progressBar, radioGroup, removeImageIcon, startRecordingButton, stopRecordingButton, submitButton, visitInfoText);
    }
    // The full resource name, including package and type, such as one ending in id/visitInfoText,
    // so the message points at one entry even though ids like submitButton recur across layouts.
    String missingId = rootView.getResources().getResourceName(id);
    // With several views missing, only the first in lookup order is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
