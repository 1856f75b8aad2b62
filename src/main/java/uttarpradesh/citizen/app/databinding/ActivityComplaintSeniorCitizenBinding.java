/*
 * Inflates activity_complaint_senior_citizen with no parent and resolves twenty-nine required
 * views by id, in alphabetical order of their names. The search stops with an exception at the
 * first id that is missing or holds a view of the wrong class, so no partly filled binding is
 * returned. The view at R.id.progressBar is turned into a MergeProgressBarBinding before storing.
 * Every other field keeps the view object found, for the screen to read through these final fields
 * and getRoot.
 */
package uttarpradesh.citizen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Binds the senior citizen complaint form. The root is the container the status screen is added
 * to; progressBar is the included overlay's own binding.
 */
public final class ActivityComplaintSeniorCitizenBinding implements ViewBinding {
  /**
   * Same object getRoot returns; the cast at the end of inflate requires the layout's top element
   * to be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomTextInputLayout ageLayout;

  @NonNull
  public final MaterialButton attachmentButton;

  @NonNull
  public final MaterialButton audioButton;

  /**
   * Held as a LinearLayout. The fields below are found from the root, not through this container,
   * so moving a view into or out of it needs no change here.
   */
  @NonNull
  public final LinearLayout complaintLayout;

  @NonNull
  public final MaterialRadioButton defaultRadioButton;

  @NonNull
  public final CustomTextInputLayout descriptionLayout;

  @NonNull
  public final AutoCompleteTextView districtDropdown;

  @NonNull
  public final CustomTextInputLayout districtLayout;

  @NonNull
  public final CustomTextInputLayout emailLayout;

  /**
   * Typed CoordinatorLayout; changing that tag in the XML also needs this field, the constructor
   * parameter and the lookup variable changed to match.
   */
  @NonNull
  public final CoordinatorLayout errorView;

  /**
   * imagePreview and imagePreviewLayout are separate ids with different types, ImageView and
   * FrameLayout.
   */
  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final FrameLayout imagePreviewLayout;

  @NonNull
  public final CustomTextInputLayout incidentDateLayout;

  @NonNull
  public final CustomTextInputLayout incidentPlaceLayout;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final ImageView micIcon;

  @NonNull
  public final CustomTextInputLayout mobileLayout;

  @NonNull
  public final CustomTextInputLayout nameLayout;

  /**
   * Found by its own id, not taken from inside natureOfComplaintLayout; the binding records no tie
   * between the two.
   */
  @NonNull
  public final AutoCompleteTextView natureOfComplaintDropdown;

  @NonNull
  public final CustomTextInputLayout natureOfComplaintLayout;

  @NonNull
  public final AutoCompleteTextView policeStationDropdown;

  @NonNull
  public final CustomTextInputLayout policeStationLayout;

  /**
   * The nested binding, not a View; the overlay's own views are reached through its fields.
   */
  @NonNull
  public final MergeProgressBarBinding progressBar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MaterialButton recordButton;

  @NonNull
  public final MaterialButton speechButton;

  @NonNull
  public final MaterialButton stopButton;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView visitInfoText;

  public ActivityComplaintSeniorCitizenBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextInputLayout ageLayout,
      @NonNull MaterialButton attachmentButton,
      @NonNull MaterialButton audioButton,
      @NonNull LinearLayout complaintLayout,
      @NonNull MaterialRadioButton defaultRadioButton,
      @NonNull CustomTextInputLayout descriptionLayout,
      @NonNull AutoCompleteTextView districtDropdown,
      @NonNull CustomTextInputLayout districtLayout,
      @NonNull CustomTextInputLayout emailLayout,
      @NonNull CoordinatorLayout errorView,
      @NonNull ImageView imagePreview,
      @NonNull FrameLayout imagePreviewLayout,
      @NonNull CustomTextInputLayout incidentDateLayout,
      @NonNull CustomTextInputLayout incidentPlaceLayout,
      @NonNull ImageView locationIcon,
      @NonNull ImageView micIcon,
      @NonNull CustomTextInputLayout mobileLayout,
      @NonNull CustomTextInputLayout nameLayout,
      @NonNull AutoCompleteTextView natureOfComplaintDropdown,
      @NonNull CustomTextInputLayout natureOfComplaintLayout,
      @NonNull AutoCompleteTextView policeStationDropdown,
      @NonNull CustomTextInputLayout policeStationLayout,
      @NonNull MergeProgressBarBinding progressBar,
      @NonNull RadioGroup radioGroup,
      @NonNull MaterialButton recordButton,
      @NonNull MaterialButton speechButton,
      @NonNull MaterialButton stopButton,
      @NonNull MaterialButton submitButton,
      @NonNull TextView visitInfoText) {
    // Plain assignments in parameter order; each field is final and never changes after this.
    this.rootView = rootView;
    this.ageLayout = ageLayout;
    this.attachmentButton = attachmentButton;
    this.audioButton = audioButton;
    this.complaintLayout = complaintLayout;
    this.defaultRadioButton = defaultRadioButton;
    this.descriptionLayout = descriptionLayout;
    this.districtDropdown = districtDropdown;
    this.districtLayout = districtLayout;
    this.emailLayout = emailLayout;
    this.errorView = errorView;
    this.imagePreview = imagePreview;
    this.imagePreviewLayout = imagePreviewLayout;
    this.incidentDateLayout = incidentDateLayout;
    this.incidentPlaceLayout = incidentPlaceLayout;
    this.locationIcon = locationIcon;
    this.micIcon = micIcon;
    this.mobileLayout = mobileLayout;
    this.nameLayout = nameLayout;
    this.natureOfComplaintDropdown = natureOfComplaintDropdown;
    this.natureOfComplaintLayout = natureOfComplaintLayout;
    this.policeStationDropdown = policeStationDropdown;
    this.policeStationLayout = policeStationLayout;
    this.progressBar = progressBar;
    this.radioGroup = radioGroup;
    this.recordButton = recordButton;
    this.speechButton = speechButton;
    this.stopButton = stopButton;
    this.submitButton = submitButton;
    this.visitInfoText = visitInfoText;
  }

  /**
   * Covariant return: overrides the View-typed method while giving callers the RelativeLayout
   * directly.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintSeniorCitizenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false inflates a detached tree; the caller attaches getRoot() itself, and
    // the root's XML layout params have no parent to resolve against here.
    View rootView = inflater.inflate(R.layout.activity_complaint_senior_citizen, null, false);
    // Holds the id of the current lookup. After a break, it is exactly the id that failed.
    int id;
    // Any break leaves this block for the throw below; the block's last statement returns, so
    // success never reaches the throw.
    missingId: {
      id = R.id.ageLayout;
      // The generic return of findChildViewById is cast on assignment; if ageLayout were some
      // other class in the XML, ClassCastException would be raised on this line.
      CustomTextInputLayout ageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ageLayout == null) {
        break missingId;
      }

      id = R.id.attachmentButton;
      MaterialButton attachmentButton = ViewBindings.findChildViewById(rootView, id);
      if (attachmentButton == null) {
        break missingId;
      }

      id = R.id.audioButton;
      MaterialButton audioButton = ViewBindings.findChildViewById(rootView, id);
      if (audioButton == null) {
        break missingId;
      }

      id = R.id.complaintLayout;
      LinearLayout complaintLayout = ViewBindings.findChildViewById(rootView, id);
      if (complaintLayout == null) {
        break missingId;
      }

      id = R.id.defaultRadioButton;
      MaterialRadioButton defaultRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (defaultRadioButton == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      CustomTextInputLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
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

      id = R.id.emailLayout;
      CustomTextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.errorView;
      CoordinatorLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.imagePreview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.imagePreviewLayout;
      FrameLayout imagePreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (imagePreviewLayout == null) {
        break missingId;
      }

      id = R.id.incidentDateLayout;
      CustomTextInputLayout incidentDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (incidentDateLayout == null) {
        break missingId;
      }

      id = R.id.incidentPlaceLayout;
      CustomTextInputLayout incidentPlaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (incidentPlaceLayout == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.micIcon;
      ImageView micIcon = ViewBindings.findChildViewById(rootView, id);
      if (micIcon == null) {
        break missingId;
      }

      id = R.id.mobileLayout;
      CustomTextInputLayout mobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileLayout == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      CustomTextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.natureOfComplaintDropdown;
      AutoCompleteTextView natureOfComplaintDropdown = ViewBindings.findChildViewById(rootView, id);
      if (natureOfComplaintDropdown == null) {
        break missingId;
      }

      id = R.id.natureOfComplaintLayout;
      CustomTextInputLayout natureOfComplaintLayout = ViewBindings.findChildViewById(rootView, id);
      if (natureOfComplaintLayout == null) {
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
      // Kept as a plain View, since only the include's top view carries the id.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Built right after its own check; if a later lookup breaks, it is discarded with everything
      // else.
      MergeProgressBarBinding binding_progressBar = MergeProgressBarBinding.bind(progressBar);

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recordButton;
      MaterialButton recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.speechButton;
      MaterialButton speechButton = ViewBindings.findChildViewById(rootView, id);
      if (speechButton == null) {
        break missingId;
      }

      id = R.id.stopButton;
      MaterialButton stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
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

      // Arguments follow the constructor's order. Ten are CustomTextInputLayout and six are
      // MaterialButton, so a swap within either group compiles but hands a field the wrong view;
      // swapping imagePreview with imagePreviewLayout would not compile.
      return new ActivityComplaintSeniorCitizenBinding((RelativeLayout) rootView, ageLayout, attachmentButton, audioButton, complaintLayout, defaultRadioButton, descriptionLayout, districtDropdown, districtLayout, emailLayout, errorView, imagePreview, imagePreviewLayout, incidentDateLayout, incidentPlaceLayout, locationIcon, micIcon, mobileLayout, nameLayout, natureOfComplaintDropdown, natureOfComplaintLayout, policeStationDropdown, policeStationLayout, binding_progressBar, radioGroup, recordButton, speechButton, stopButton, submitButton, visitInfoText);
    }
    // Turns the failed id into its full resource name, package and type included, such as one
    // ending in id/visitInfoText.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying that name. With several views missing, only the
    // first in lookup order is named, so fixing one may reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
