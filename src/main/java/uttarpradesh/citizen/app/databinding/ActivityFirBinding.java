/*
 * Binds the e-FIR registration layout: text fields, district and police-station dropdowns for both
 * address and incident, nature-of-complaint and sub-type dropdowns, gender and complainant-type
 * radio groups, image and content buttons, and the progress overlay. A caller either inflates
 * through one of the two inflate overloads, which both end in bind, or calls bind on a view it
 * already has. bind looks up each view by id in a fixed order and, on the first null, throws a
 * NullPointerException naming that id; otherwise it casts the root to RelativeLayout and calls the
 * private constructor, so every instance has all fields set.
 */
package uttarpradesh.citizen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputLayout;
import uttarpradesh.citizen.app.R;
import uttarpradesh.citizen.app.misc.views.CustomTextInputLayout;

/**
 * Binds the e-FIR registration layout. The default gender option is the Male button (R.id.radioMale)
 * and the default complainant-type option is the "self" button (R.id.radioNo).
 */
public final class ActivityFirBinding implements ViewBinding {
  /**
   * Private, unlike the other fields; outside code reaches the root only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionButton;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final AutoCompleteTextView addressDistrictDropdown;

  /**
   * The address and incident dropdown layouts and the nature layouts use the library
   * TextInputLayout, while name, age, address, email, mobile and content use
   * CustomTextInputLayout; the declared type must match the layout element or the lookup's
   * assignment fails.
   */
  @NonNull
  public final TextInputLayout addressDistrictLayout;

  @NonNull
  public final CustomTextInputLayout addressLayout;

  @NonNull
  public final AutoCompleteTextView addressPsDropdown;

  @NonNull
  public final TextInputLayout addressPsLayout;

  @NonNull
  public final CustomTextInputLayout ageLayout;

  @NonNull
  public final MaterialButton btnDownloadContent;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final MaterialButton btnUploadImage;

  /**
   * Holds one button of the gender group, found under id radioMale, so callers can reset the group
   * to it without a separate lookup.
   */
  @NonNull
  public final MaterialRadioButton defaultGenderOption;

  /**
   * Holds the button found under id radioNo; like defaultGenderOption, its field name differs from
   * its layout id, so searching the layout for the field name finds nothing.
   */
  @NonNull
  public final MaterialRadioButton defaultTypeOption;

  @NonNull
  public final CustomTextInputLayout emailLayout;

  @NonNull
  public final CustomTextInputLayout fatherNameLayout;

  @NonNull
  public final CustomTextInputLayout firContentLayout;

  @NonNull
  public final RadioGroup genderGroup;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final AutoCompleteTextView incidentDistrictDropdown;

  @NonNull
  public final TextInputLayout incidentDistrictLayout;

  @NonNull
  public final AutoCompleteTextView incidentPsDropdown;

  @NonNull
  public final TextInputLayout incidentPsLayout;

  /**
   * Nested binding for the included progress overlay, built in bind from the view whose id is
   * layoutProgress.
   */
  @NonNull
  public final MergeProgressBarBinding layoutProgress;

  @NonNull
  public final CustomTextInputLayout mobileLayout;

  @NonNull
  public final CustomTextInputLayout nameLayout;

  @NonNull
  public final AutoCompleteTextView natureComplaintDropdown;

  @NonNull
  public final TextInputLayout natureComplaintLayout;

  @NonNull
  public final AutoCompleteTextView natureSubTypeDropdown;

  @NonNull
  public final TextInputLayout natureSubTypeLayout;

  @NonNull
  public final RadioGroup radioGroupType;

  /**
   * Private, so bind is the sole way to create an instance and the non-null checks there cannot be
   * bypassed.
   */
  private ActivityFirBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionButton,
      @NonNull ImageView actionImage,
      @NonNull AutoCompleteTextView addressDistrictDropdown,
      @NonNull TextInputLayout addressDistrictLayout,
      @NonNull CustomTextInputLayout addressLayout,
      @NonNull AutoCompleteTextView addressPsDropdown,
      @NonNull TextInputLayout addressPsLayout,
      @NonNull CustomTextInputLayout ageLayout,
      @NonNull MaterialButton btnDownloadContent,
      @NonNull MaterialButton btnSubmit,
      @NonNull MaterialButton btnUploadImage,
      @NonNull MaterialRadioButton defaultGenderOption,
      @NonNull MaterialRadioButton defaultTypeOption,
      @NonNull CustomTextInputLayout emailLayout,
      @NonNull CustomTextInputLayout fatherNameLayout,
      @NonNull CustomTextInputLayout firContentLayout,
      @NonNull RadioGroup genderGroup,
      @NonNull ImageView imgPreview,
      @NonNull AutoCompleteTextView incidentDistrictDropdown,
      @NonNull TextInputLayout incidentDistrictLayout,
      @NonNull AutoCompleteTextView incidentPsDropdown,
      @NonNull TextInputLayout incidentPsLayout,
      @NonNull MergeProgressBarBinding layoutProgress,
      @NonNull CustomTextInputLayout mobileLayout,
      @NonNull CustomTextInputLayout nameLayout,
      @NonNull AutoCompleteTextView natureComplaintDropdown,
      @NonNull TextInputLayout natureComplaintLayout,
      @NonNull AutoCompleteTextView natureSubTypeDropdown,
      @NonNull TextInputLayout natureSubTypeLayout,
      @NonNull RadioGroup radioGroupType) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionImage = actionImage;
    this.addressDistrictDropdown = addressDistrictDropdown;
    this.addressDistrictLayout = addressDistrictLayout;
    this.addressLayout = addressLayout;
    this.addressPsDropdown = addressPsDropdown;
    this.addressPsLayout = addressPsLayout;
    this.ageLayout = ageLayout;
    this.btnDownloadContent = btnDownloadContent;
    this.btnSubmit = btnSubmit;
    this.btnUploadImage = btnUploadImage;
    this.defaultGenderOption = defaultGenderOption;
    this.defaultTypeOption = defaultTypeOption;
    this.emailLayout = emailLayout;
    this.fatherNameLayout = fatherNameLayout;
    this.firContentLayout = firContentLayout;
    this.genderGroup = genderGroup;
    this.imgPreview = imgPreview;
    this.incidentDistrictDropdown = incidentDistrictDropdown;
    this.incidentDistrictLayout = incidentDistrictLayout;
    this.incidentPsDropdown = incidentPsDropdown;
    this.incidentPsLayout = incidentPsLayout;
    this.layoutProgress = layoutProgress;
    this.mobileLayout = mobileLayout;
    this.nameLayout = nameLayout;
    this.natureComplaintDropdown = natureComplaintDropdown;
    this.natureComplaintLayout = natureComplaintLayout;
    this.natureSubTypeDropdown = natureSubTypeDropdown;
    this.natureSubTypeLayout = natureSubTypeLayout;
    this.radioGroupType = radioGroupType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the result is detached and the root's
   * layout_ attributes get no LayoutParams.
   */
  @NonNull
  public static ActivityFirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it directly
   * and a null parent raises NullPointerException.
   */
  @NonNull
  public static ActivityFirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams for the root from the
    // parent's type without attaching it; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_fir, parent, false);
    if (attachToParent) {
      // Attaches before binding, so if bind then throws for a missing view, the detached-looking
      // failure still leaves the root inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids; the view must itself be a
   * RelativeLayout, since the constructor call casts it after all lookups succeed.
   */
  @NonNull
  public static ActivityFirBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails it holds that view's id for the error
    // message.
    int id;
    missingId: {
      id = R.id.actionButton;
      ImageView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.actionImage;
      ImageView actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }

      id = R.id.addressDistrictDropdown;
      AutoCompleteTextView addressDistrictDropdown = ViewBindings.findChildViewById(rootView, id);
      if (addressDistrictDropdown == null) {
        break missingId;
      }

      id = R.id.addressDistrictLayout;
      TextInputLayout addressDistrictLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressDistrictLayout == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      CustomTextInputLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.addressPsDropdown;
      AutoCompleteTextView addressPsDropdown = ViewBindings.findChildViewById(rootView, id);
      if (addressPsDropdown == null) {
        break missingId;
      }

      id = R.id.addressPsLayout;
      TextInputLayout addressPsLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressPsLayout == null) {
        break missingId;
      }

      id = R.id.ageLayout;
      CustomTextInputLayout ageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ageLayout == null) {
        break missingId;
      }

      id = R.id.btnDownloadContent;
      MaterialButton btnDownloadContent = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadContent == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnUploadImage;
      MaterialButton btnUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadImage == null) {
        break missingId;
      }

      // Looks up radioMale but stores it as defaultGenderOption; if this id is renamed in the
      // layout, the binding fails here even though the field name is unchanged.
      id = R.id.radioMale;
      MaterialRadioButton defaultGenderOption = ViewBindings.findChildViewById(rootView, id);
      if (defaultGenderOption == null) {
        break missingId;
      }

      // Same pattern for the complainant-type group: the id radioNo backs the defaultTypeOption
      // field.
      id = R.id.radioNo;
      MaterialRadioButton defaultTypeOption = ViewBindings.findChildViewById(rootView, id);
      if (defaultTypeOption == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      CustomTextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.fatherNameLayout;
      CustomTextInputLayout fatherNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fatherNameLayout == null) {
        break missingId;
      }

      id = R.id.firContentLayout;
      CustomTextInputLayout firContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (firContentLayout == null) {
        break missingId;
      }

      id = R.id.genderGroup;
      RadioGroup genderGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderGroup == null) {
        break missingId;
      }

      id = R.id.imgPreview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.incidentDistrictDropdown;
      AutoCompleteTextView incidentDistrictDropdown = ViewBindings.findChildViewById(rootView, id);
      if (incidentDistrictDropdown == null) {
        break missingId;
      }

      id = R.id.incidentDistrictLayout;
      TextInputLayout incidentDistrictLayout = ViewBindings.findChildViewById(rootView, id);
      if (incidentDistrictLayout == null) {
        break missingId;
      }

      id = R.id.incidentPsDropdown;
      AutoCompleteTextView incidentPsDropdown = ViewBindings.findChildViewById(rootView, id);
      if (incidentPsDropdown == null) {
        break missingId;
      }

      id = R.id.incidentPsLayout;
      TextInputLayout incidentPsLayout = ViewBindings.findChildViewById(rootView, id);
      if (incidentPsLayout == null) {
        break missingId;
      }

      // The include is looked up first and bound at once, before mobileLayout and the later
      // fields, so a failure inside the overlay stops binding at this point.
      id = R.id.layoutProgress;
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      MergeProgressBarBinding binding_layoutProgress = MergeProgressBarBinding.bind(layoutProgress);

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

      id = R.id.natureComplaintDropdown;
      AutoCompleteTextView natureComplaintDropdown = ViewBindings.findChildViewById(rootView, id);
      if (natureComplaintDropdown == null) {
        break missingId;
      }

      id = R.id.natureComplaintLayout;
      TextInputLayout natureComplaintLayout = ViewBindings.findChildViewById(rootView, id);
      if (natureComplaintLayout == null) {
        break missingId;
      }

      id = R.id.natureSubTypeDropdown;
      AutoCompleteTextView natureSubTypeDropdown = ViewBindings.findChildViewById(rootView, id);
      if (natureSubTypeDropdown == null) {
        break missingId;
      }

      id = R.id.natureSubTypeLayout;
      TextInputLayout natureSubTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (natureSubTypeLayout == null) {
        break missingId;
      }

      id = R.id.radioGroupType;
      RadioGroup radioGroupType = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupType == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameter order exactly; several
      // neighbours share a type (many CustomTextInputLayout and TextInputLayout values), so a swap
      // would still compile and bind the wrong view.
      return new ActivityFirBinding((RelativeLayout) rootView, actionButton, actionImage, addressDistrictDropdown, addressDistrictLayout, addressLayout, addressPsDropdown, addressPsLayout, ageLayout, btnDownloadContent, btnSubmit, btnUploadImage, defaultGenderOption, defaultTypeOption, emailLayout, fatherNameLayout, firContentLayout, genderGroup, imgPreview, incidentDistrictDropdown, incidentDistrictLayout, incidentPsDropdown, incidentPsLayout, binding_layoutProgress, mobileLayout, nameLayout, natureComplaintDropdown, natureComplaintLayout, natureSubTypeDropdown, natureSubTypeLayout, radioGroupType);
    }
    // Example: if both ageLayout and nameLayout are absent, ageLayout is checked first, so only
    // its name, of the form package:id/ageLayout, appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
