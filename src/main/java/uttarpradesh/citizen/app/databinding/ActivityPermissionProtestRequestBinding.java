/*
 * Exposes the protest and strike permission form's views as typed fields, built by inflate.
 * inflate inflates activity_permission_protest_request, resolves 30 ids beneath the root in a
 * fixed order and passes the results to a public constructor. The fields are a submit button, a
 * nested progress binding, three radio groups with one separately bound button each, four
 * dropdowns and eighteen CustomTextInputLayout fields. A missing id stops the lookups at once and
 * throws a NullPointerException naming it, and the root must be a RelativeLayout. There is no bind
 * method, so inflate is the only path that checks every view.
 */
package uttarpradesh.citizen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

import uttarpradesh.citizen.app.R;
import uttarpradesh.citizen.app.misc.views.CustomTextInputLayout;

/**
 * Views of the protest / strike permission form. The default radio button of each group is the
 * one checked when the form opens.
 */
public final class ActivityPermissionProtestRequestBinding implements ViewBinding {
  /**
   * Public, and the value getRoot returns; inflate sets it to the cast layout root.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * Filled from the view whose id is progressBar, so the field name differs from the layout id.
   */
  @NonNull
  public final MergeProgressBarBinding layoutProgress;

  /**
   * Each default button is looked up by its own id, apart from its group. inflate proves only that
   * both ids exist, not that this button sits inside rgApplicantType.
   */
  @NonNull
  public final MaterialRadioButton rbApplicantDefault;

  @NonNull
  public final MaterialRadioButton rbPermissionDefault;

  @NonNull
  public final MaterialRadioButton rbStructureDefault;

  /**
   * The three groups share one type, as do the three default buttons, so their order in the
   * constructor call must be kept exactly.
   */
  @NonNull
  public final RadioGroup rgApplicantType;

  @NonNull
  public final RadioGroup rgPermissionType;

  @NonNull
  public final RadioGroup rgStructureType;

  /**
   * Each dropdown has a layout field with a matching name, tilApplicantDistrict for this one;
   * inflate finds the two by separate ids and requires both.
   */
  @NonNull
  public final AutoCompleteTextView actvApplicantDistrict;

  @NonNull
  public final AutoCompleteTextView actvPoliceStation;

  @NonNull
  public final AutoCompleteTextView actvLocationDistrict;

  @NonNull
  public final AutoCompleteTextView actvProtestType;

  /**
   * Eighteen fields of one type start here, covering applicant, timing, organization and location
   * entries; since their types match, only argument order keeps each one bound to the right view.
   */
  @NonNull
  public final CustomTextInputLayout tilApplicantName;

  @NonNull
  public final CustomTextInputLayout tilApplicantMobile;

  @NonNull
  public final CustomTextInputLayout tilEmail;

  @NonNull
  public final CustomTextInputLayout tilApplicantVillage;

  @NonNull
  public final CustomTextInputLayout tilApplicantDistrict;

  @NonNull
  public final CustomTextInputLayout tilPoliceStation;

  @NonNull
  public final CustomTextInputLayout tilProtestType;

  /**
   * tilStrikeStartDate and tilStrikeEndDate are separate required ids; inflate checks only that
   * both exist, not any relation between their contents.
   */
  @NonNull
  public final CustomTextInputLayout tilStrikeStartDate;

  @NonNull
  public final CustomTextInputLayout tilStrikeEndDate;

  @NonNull
  public final CustomTextInputLayout tilStartTime;

  @NonNull
  public final CustomTextInputLayout tilProposedTimeLimit;

  @NonNull
  public final CustomTextInputLayout tilBriefSynopsis;

  @NonNull
  public final CustomTextInputLayout tilOrganizationName;

  @NonNull
  public final CustomTextInputLayout tilOrganizationMobile;

  @NonNull
  public final CustomTextInputLayout tilLocationName;

  @NonNull
  public final CustomTextInputLayout tilLocationDistrict;

  @NonNull
  public final CustomTextInputLayout tilLocationVillage;

  @NonNull
  public final CustomTextInputLayout tilAffectedArea;

  public ActivityPermissionProtestRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSubmit,
      @NonNull MergeProgressBarBinding layoutProgress,
      @NonNull MaterialRadioButton rbApplicantDefault,
      @NonNull MaterialRadioButton rbPermissionDefault,
      @NonNull MaterialRadioButton rbStructureDefault,
      @NonNull RadioGroup rgApplicantType,
      @NonNull RadioGroup rgPermissionType,
      @NonNull RadioGroup rgStructureType,
      @NonNull AutoCompleteTextView actvApplicantDistrict,
      @NonNull AutoCompleteTextView actvPoliceStation,
      @NonNull AutoCompleteTextView actvLocationDistrict,
      @NonNull AutoCompleteTextView actvProtestType,
      @NonNull CustomTextInputLayout tilApplicantName,
      @NonNull CustomTextInputLayout tilApplicantMobile,
      @NonNull CustomTextInputLayout tilEmail,
      @NonNull CustomTextInputLayout tilApplicantVillage,
      @NonNull CustomTextInputLayout tilApplicantDistrict,
      @NonNull CustomTextInputLayout tilPoliceStation,
      @NonNull CustomTextInputLayout tilProtestType,
      @NonNull CustomTextInputLayout tilStrikeStartDate,
      @NonNull CustomTextInputLayout tilStrikeEndDate,
      @NonNull CustomTextInputLayout tilStartTime,
      @NonNull CustomTextInputLayout tilProposedTimeLimit,
      @NonNull CustomTextInputLayout tilBriefSynopsis,
      @NonNull CustomTextInputLayout tilOrganizationName,
      @NonNull CustomTextInputLayout tilOrganizationMobile,
      @NonNull CustomTextInputLayout tilLocationName,
      @NonNull CustomTextInputLayout tilLocationDistrict,
      @NonNull CustomTextInputLayout tilLocationVillage,
      @NonNull CustomTextInputLayout tilAffectedArea) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.layoutProgress = layoutProgress;
    this.rbApplicantDefault = rbApplicantDefault;
    this.rbPermissionDefault = rbPermissionDefault;
    this.rbStructureDefault = rbStructureDefault;
    this.rgApplicantType = rgApplicantType;
    this.rgPermissionType = rgPermissionType;
    this.rgStructureType = rgStructureType;
    this.actvApplicantDistrict = actvApplicantDistrict;
    this.actvPoliceStation = actvPoliceStation;
    this.actvLocationDistrict = actvLocationDistrict;
    this.actvProtestType = actvProtestType;
    this.tilApplicantName = tilApplicantName;
    this.tilApplicantMobile = tilApplicantMobile;
    this.tilEmail = tilEmail;
    this.tilApplicantVillage = tilApplicantVillage;
    this.tilApplicantDistrict = tilApplicantDistrict;
    this.tilPoliceStation = tilPoliceStation;
    this.tilProtestType = tilProtestType;
    this.tilStrikeStartDate = tilStrikeStartDate;
    this.tilStrikeEndDate = tilStrikeEndDate;
    this.tilStartTime = tilStartTime;
    this.tilProposedTimeLimit = tilProposedTimeLimit;
    this.tilBriefSynopsis = tilBriefSynopsis;
    this.tilOrganizationName = tilOrganizationName;
    this.tilOrganizationMobile = tilOrganizationMobile;
    this.tilLocationName = tilLocationName;
    this.tilLocationDistrict = tilLocationDistrict;
    this.tilLocationVillage = tilLocationVillage;
    this.tilAffectedArea = tilAffectedArea;
  }

  /**
   * Returns rootView typed as View; callers needing the RelativeLayout read the field.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionProtestRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached and without parent layout params, so
    // the caller must place it, e.g. with setContentView.
    View rootView = inflater.inflate(R.layout.activity_permission_protest_request, null, false);
    int id;
    // A break from any lookup lands just past this block, where id still holds the failed value;
    // the success path returns inside the block and never reaches the throw.
    missingId: {
      // Lookups run top to bottom, so when several views are missing the message names whichever
      // comes first, e.g. btnSubmit before any radio or text field.
      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      // Made straight after its lookup, before the remaining 28 checks; a later missing id still
      // throws, and this nested binding is then discarded.
      MergeProgressBarBinding binding_layoutProgress = MergeProgressBarBinding.bind(layoutProgress);

      id = R.id.rbApplicantDefault;
      MaterialRadioButton rbApplicantDefault = ViewBindings.findChildViewById(rootView, id);
      if (rbApplicantDefault == null) {
        break missingId;
      }

      id = R.id.rbPermissionDefault;
      MaterialRadioButton rbPermissionDefault = ViewBindings.findChildViewById(rootView, id);
      if (rbPermissionDefault == null) {
        break missingId;
      }

      id = R.id.rbStructureDefault;
      MaterialRadioButton rbStructureDefault = ViewBindings.findChildViewById(rootView, id);
      if (rbStructureDefault == null) {
        break missingId;
      }

      id = R.id.rgApplicantType;
      RadioGroup rgApplicantType = ViewBindings.findChildViewById(rootView, id);
      if (rgApplicantType == null) {
        break missingId;
      }

      id = R.id.rgPermissionType;
      RadioGroup rgPermissionType = ViewBindings.findChildViewById(rootView, id);
      if (rgPermissionType == null) {
        break missingId;
      }

      id = R.id.rgStructureType;
      RadioGroup rgStructureType = ViewBindings.findChildViewById(rootView, id);
      if (rgStructureType == null) {
        break missingId;
      }

      // findChildViewById returns null, not an exception, for an id missing under the root, which
      // is what sends control to the break.
      id = R.id.actvApplicantDistrict;
      AutoCompleteTextView actvApplicantDistrict = ViewBindings.findChildViewById(rootView, id);
      if (actvApplicantDistrict == null) {
        break missingId;
      }

      id = R.id.actvPoliceStation;
      AutoCompleteTextView actvPoliceStation = ViewBindings.findChildViewById(rootView, id);
      if (actvPoliceStation == null) {
        break missingId;
      }

      id = R.id.actvLocationDistrict;
      AutoCompleteTextView actvLocationDistrict = ViewBindings.findChildViewById(rootView, id);
      if (actvLocationDistrict == null) {
        break missingId;
      }

      id = R.id.actvProtestType;
      AutoCompleteTextView actvProtestType = ViewBindings.findChildViewById(rootView, id);
      if (actvProtestType == null) {
        break missingId;
      }

      // The generic result is cast to CustomTextInputLayout at this assignment. A view present
      // under the id but of another class therefore throws ClassCastException here rather than
      // reaching the missing-id message; the same applies to every til lookup below.
      id = R.id.tilApplicantName;
      CustomTextInputLayout tilApplicantName = ViewBindings.findChildViewById(rootView, id);
      if (tilApplicantName == null) {
        break missingId;
      }

      id = R.id.tilApplicantMobile;
      CustomTextInputLayout tilApplicantMobile = ViewBindings.findChildViewById(rootView, id);
      if (tilApplicantMobile == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      CustomTextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tilApplicantVillage;
      CustomTextInputLayout tilApplicantVillage = ViewBindings.findChildViewById(rootView, id);
      if (tilApplicantVillage == null) {
        break missingId;
      }

      id = R.id.tilApplicantDistrict;
      CustomTextInputLayout tilApplicantDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tilApplicantDistrict == null) {
        break missingId;
      }

      id = R.id.tilPoliceStation;
      CustomTextInputLayout tilPoliceStation = ViewBindings.findChildViewById(rootView, id);
      if (tilPoliceStation == null) {
        break missingId;
      }

      id = R.id.tilProtestType;
      CustomTextInputLayout tilProtestType = ViewBindings.findChildViewById(rootView, id);
      if (tilProtestType == null) {
        break missingId;
      }

      id = R.id.tilStrikeStartDate;
      CustomTextInputLayout tilStrikeStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tilStrikeStartDate == null) {
        break missingId;
      }

      id = R.id.tilStrikeEndDate;
      CustomTextInputLayout tilStrikeEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tilStrikeEndDate == null) {
        break missingId;
      }

      id = R.id.tilStartTime;
      CustomTextInputLayout tilStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tilStartTime == null) {
        break missingId;
      }

      id = R.id.tilProposedTimeLimit;
      CustomTextInputLayout tilProposedTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tilProposedTimeLimit == null) {
        break missingId;
      }

      id = R.id.tilBriefSynopsis;
      CustomTextInputLayout tilBriefSynopsis = ViewBindings.findChildViewById(rootView, id);
      if (tilBriefSynopsis == null) {
        break missingId;
      }

      id = R.id.tilOrganizationName;
      CustomTextInputLayout tilOrganizationName = ViewBindings.findChildViewById(rootView, id);
      if (tilOrganizationName == null) {
        break missingId;
      }

      id = R.id.tilOrganizationMobile;
      CustomTextInputLayout tilOrganizationMobile = ViewBindings.findChildViewById(rootView, id);
      if (tilOrganizationMobile == null) {
        break missingId;
      }

      id = R.id.tilLocationName;
      CustomTextInputLayout tilLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tilLocationName == null) {
        break missingId;
      }

      id = R.id.tilLocationDistrict;
      CustomTextInputLayout tilLocationDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tilLocationDistrict == null) {
        break missingId;
      }

      id = R.id.tilLocationVillage;
      CustomTextInputLayout tilLocationVillage = ViewBindings.findChildViewById(rootView, id);
      if (tilLocationVillage == null) {
        break missingId;
      }

      // The last lookup; passing it means all 30 required views were found.
      id = R.id.tilAffectedArea;
      CustomTextInputLayout tilAffectedArea = ViewBindings.findChildViewById(rootView, id);
      if (tilAffectedArea == null) {
        break missingId;
      }

      // Both the cast and the argument order matter: a root that is not a RelativeLayout throws
      // ClassCastException here, and swapping any two same-typed arguments, such as two til
      // fields, compiles but binds the wrong views.
      return new ActivityPermissionProtestRequestBinding((RelativeLayout) rootView, btnSubmit,
          binding_layoutProgress, rbApplicantDefault, rbPermissionDefault, rbStructureDefault,
          rgApplicantType, rgPermissionType, rgStructureType, actvApplicantDistrict,
          actvPoliceStation, actvLocationDistrict, actvProtestType, tilApplicantName,
          tilApplicantMobile, tilEmail, tilApplicantVillage, tilApplicantDistrict, tilPoliceStation,
          tilProtestType, tilStrikeStartDate, tilStrikeEndDate, tilStartTime, tilProposedTimeLimit,
          tilBriefSynopsis, tilOrganizationName, tilOrganizationMobile, tilLocationName,
          tilLocationDistrict, tilLocationVillage, tilAffectedArea);
    }
    // id holds the first failing lookup. For example, if tilEmail is missing, the message names it
    // as a full package:id/name string, and the fifteen lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
