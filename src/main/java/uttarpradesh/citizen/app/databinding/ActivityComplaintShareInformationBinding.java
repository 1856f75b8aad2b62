/*
 * Inflates the complaint share-information layout and gathers its views into one object, so
 * callers reach each view through a typed field. Instances come from the static inflate method,
 * which inflates the layout with no parent and looks up each required view by id in a fixed order.
 * It wraps the included progress overlay in its own MergeProgressBarBinding and then calls the
 * constructor. If any lookup comes back null, inflate stops at that view and throws a
 * NullPointerException naming its resource id, so a binding returned by inflate has every field
 * set.
 */
package uttarpradesh.citizen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import uttarpradesh.citizen.app.R;
import uttarpradesh.citizen.app.misc.views.CustomTextInputLayout;

/**
 * Binds the share information form. The root is the container the status screen is added to;
 * progress is the included overlay's own binding.
 */
public final class ActivityComplaintShareInformationBinding implements ViewBinding {
  /**
   * Public and final, unlike the private root in the FIR bindings below; getRoot returns this same
   * object, which inflate obtains by casting the inflated view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomTextInputLayout addressLayout;

  @NonNull
  public final MaterialButton audioButton;

  @NonNull
  public final ImageView audioIcon;

  /**
   * The three AutoCompleteTextView fields (district, incident type, police station) are the
   * dropdown editors; each is looked up by its own id rather than reached through a layout field.
   */
  @NonNull
  public final AutoCompleteTextView districtDropdown;

  @NonNull
  public final CustomTextInputLayout districtLayout;

  @NonNull
  public final CustomTextInputLayout emailLayout;

  /**
   * Typed as CoordinatorLayout, so the layout must declare the errorView element with that class
   * or the generic lookup in inflate fails with a ClassCastException at assignment.
   */
  @NonNull
  public final CoordinatorLayout errorView;

  @NonNull
  public final MaterialButton imageButton;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final AutoCompleteTextView incidentTypeDropdown;

  @NonNull
  public final LinearLayout informationLayout;

  @NonNull
  public final CustomTextInputLayout mobileLayout;

  @NonNull
  public final CustomTextInputLayout nameLayout;

  @NonNull
  public final CustomTextInputLayout natureLayout;

  @NonNull
  public final CustomTextInputLayout otherNatureLayout;

  @NonNull
  public final CustomTextInputLayout placeLayout;

  @NonNull
  public final MaterialButton playButton;

  @NonNull
  public final AutoCompleteTextView policeStationDropdown;

  @NonNull
  public final CustomTextInputLayout policeStationLayout;

  @NonNull
  public final TextView policeStationText;

  /**
   * Holds the nested binding of the included overlay, not a bare view; inflate finds the include
   * under the id progressBar and passes it to MergeProgressBarBinding.bind, so the field name does
   * not match the layout id.
   */
  @NonNull
  public final MergeProgressBarBinding progress;

  @NonNull
  public final MaterialButton recordButton;

  @NonNull
  public final CustomTextInputLayout remarksLayout;

  @NonNull
  public final MaterialButton stopButton;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final CustomTextInputLayout suspectLayout;

  public ActivityComplaintShareInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextInputLayout addressLayout,
      @NonNull MaterialButton audioButton,
      @NonNull ImageView audioIcon,
      @NonNull AutoCompleteTextView districtDropdown,
      @NonNull CustomTextInputLayout districtLayout,
      @NonNull CustomTextInputLayout emailLayout,
      @NonNull CoordinatorLayout errorView,
      @NonNull MaterialButton imageButton,
      @NonNull FrameLayout imageContainer,
      @NonNull ImageView imageIcon,
      @NonNull ImageView imagePreview,
      @NonNull AutoCompleteTextView incidentTypeDropdown,
      @NonNull LinearLayout informationLayout,
      @NonNull CustomTextInputLayout mobileLayout,
      @NonNull CustomTextInputLayout nameLayout,
      @NonNull CustomTextInputLayout natureLayout,
      @NonNull CustomTextInputLayout otherNatureLayout,
      @NonNull CustomTextInputLayout placeLayout,
      @NonNull MaterialButton playButton,
      @NonNull AutoCompleteTextView policeStationDropdown,
      @NonNull CustomTextInputLayout policeStationLayout,
      @NonNull TextView policeStationText,
      @NonNull MergeProgressBarBinding progress,
      @NonNull MaterialButton recordButton,
      @NonNull CustomTextInputLayout remarksLayout,
      @NonNull MaterialButton stopButton,
      @NonNull MaterialButton submitButton,
      @NonNull CustomTextInputLayout suspectLayout) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.audioButton = audioButton;
    this.audioIcon = audioIcon;
    this.districtDropdown = districtDropdown;
    this.districtLayout = districtLayout;
    this.emailLayout = emailLayout;
    this.errorView = errorView;
    this.imageButton = imageButton;
    this.imageContainer = imageContainer;
    this.imageIcon = imageIcon;
    this.imagePreview = imagePreview;
    this.incidentTypeDropdown = incidentTypeDropdown;
    this.informationLayout = informationLayout;
    this.mobileLayout = mobileLayout;
    this.nameLayout = nameLayout;
    this.natureLayout = natureLayout;
    this.otherNatureLayout = otherNatureLayout;
    this.placeLayout = placeLayout;
    this.playButton = playButton;
    this.policeStationDropdown = policeStationDropdown;
    this.policeStationLayout = policeStationLayout;
    this.policeStationText = policeStationText;
    this.progress = progress;
    this.recordButton = recordButton;
    this.remarksLayout = remarksLayout;
    this.stopButton = stopButton;
    this.submitButton = submitButton;
    this.suspectLayout = suspectLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Unlike the FIR bindings, this class offers neither a parent-aware inflate nor a bind method,
   * so the caller must attach getRoot() to a window or container itself.
   */
  @NonNull
  public static ActivityComplaintShareInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot turn the root element's layout_ attributes into
    // LayoutParams, and the false flag means nothing is attached here.
    View rootView = inflater.inflate(R.layout.activity_complaint_share_information, null, false);
    // Always holds the id of the lookup in progress, so after a break it still names the view that
    // was missing.
    int id;
    // Any break out of this labeled block skips the return and reaches the throw below, which is
    // the sole failure path for a missing view.
    missingId: {
      id = R.id.addressLayout;
      CustomTextInputLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.audioButton;
      MaterialButton audioButton = ViewBindings.findChildViewById(rootView, id);
      if (audioButton == null) {
        break missingId;
      }

      id = R.id.audioIcon;
      ImageView audioIcon = ViewBindings.findChildViewById(rootView, id);
      if (audioIcon == null) {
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

      id = R.id.imageButton;
      MaterialButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.imagePreview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.incidentTypeDropdown;
      AutoCompleteTextView incidentTypeDropdown = ViewBindings.findChildViewById(rootView, id);
      if (incidentTypeDropdown == null) {
        break missingId;
      }

      id = R.id.informationLayout;
      LinearLayout informationLayout = ViewBindings.findChildViewById(rootView, id);
      if (informationLayout == null) {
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

      id = R.id.natureLayout;
      CustomTextInputLayout natureLayout = ViewBindings.findChildViewById(rootView, id);
      if (natureLayout == null) {
        break missingId;
      }

      id = R.id.otherNatureLayout;
      CustomTextInputLayout otherNatureLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherNatureLayout == null) {
        break missingId;
      }

      id = R.id.placeLayout;
      CustomTextInputLayout placeLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeLayout == null) {
        break missingId;
      }

      id = R.id.playButton;
      MaterialButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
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

      id = R.id.policeStationText;
      TextView policeStationText = ViewBindings.findChildViewById(rootView, id);
      if (policeStationText == null) {
        break missingId;
      }

      // The lookup id is progressBar while the field is named progress; renaming the include in
      // the layout means changing this id, not the field.
      id = R.id.progressBar;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // Binds the overlay's own children from the included view; this runs before the later
      // lookups, so a missing child inside the overlay surfaces from MergeProgressBarBinding
      // rather than here.
      MergeProgressBarBinding binding_progress = MergeProgressBarBinding.bind(progress);

      id = R.id.recordButton;
      MaterialButton recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.remarksLayout;
      CustomTextInputLayout remarksLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarksLayout == null) {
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

      id = R.id.suspectLayout;
      CustomTextInputLayout suspectLayout = ViewBindings.findChildViewById(rootView, id);
      if (suspectLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // raises ClassCastException even when every child was found.
      return new ActivityComplaintShareInformationBinding((RelativeLayout) rootView, addressLayout, audioButton, audioIcon, districtDropdown, districtLayout, emailLayout, errorView, imageButton, imageContainer, imageIcon, imagePreview, incidentTypeDropdown, informationLayout, mobileLayout, nameLayout, natureLayout, otherNatureLayout, placeLayout, playButton, policeStationDropdown, policeStationLayout, policeStationText, binding_progress, recordButton, remarksLayout, stopButton, submitButton, suspectLayout);
    }
    // Lookups run in a fixed order and the first failure wins: if addressLayout and suspectLayout
    // were both absent, only addressLayout would be reported, as a name of the form
    // package:id/addressLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
