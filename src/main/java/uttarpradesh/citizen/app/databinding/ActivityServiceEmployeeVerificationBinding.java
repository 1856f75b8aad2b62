/*
 * Holds direct references to the views of the activity_service_employee_verification layout, so
 * callers do not have to look them up again. The static inflate builds the whole tree with a
 * LayoutInflater and then resolves each required child by id, in a fixed sequence, through
 * ViewBindings.findChildViewById. Only when every lookup succeeds does it pass the views to the
 * constructor, which stores them in final fields. The progress bar child is wrapped in its own
 * MergeProgressBarBinding first. If any id is absent, inflate throws a NullPointerException naming
 * that id, so it never returns a partly filled binding.
 */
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
 * Meets the ViewBinding contract by handing out the outermost view of the layout through getRoot;
 * every other field is a child found inside that root.
 */
public final class ActivityServiceEmployeeVerificationBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout. inflate fills it by casting the inflated result, so the
   * layout's root element must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * First id that inflate checks, so a layout without it fails before any other view is examined.
   */
  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * Typed as MaterialButton, and inflate assigns the lookup result to that type. A view with this
   * id but of an unrelated class therefore fails with a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final MaterialButton cvEvCapture;

  /**
   * There are seven AutoCompleteTextView fields, the document type and three district / police
   * station pairs; the tenant verification binding has eight.
   */
  @NonNull
  public final AutoCompleteTextView spEvDocs;

  /**
   * Each AutoCompleteTextView is found by its own id, separately from the CustomTextInputLayout
   * fields. Removing either kind of id from the layout makes inflate throw.
   */
  @NonNull
  public final AutoCompleteTextView spEmployerDistrict;

  @NonNull
  public final AutoCompleteTextView spEmployerPs;

  @NonNull
  public final AutoCompleteTextView spPermanentDistrict;

  @NonNull
  public final AutoCompleteTextView spPermanentPs;

  @NonNull
  public final AutoCompleteTextView spPresentDistrict;

  @NonNull
  public final AutoCompleteTextView spPresentPs;

  /**
   * Third MaterialButton after btnSubmit and cvEvCapture; each of the three is resolved
   * independently by id.
   */
  @NonNull
  public final MaterialButton cvImageFile;

  /**
   * Its type is MaterialCheckBox, not MaterialRadioButton. The cast in inflate requires the layout
   * element with this id to be a checkbox of that class or a subclass.
   */
  @NonNull
  public final MaterialCheckBox rbAnyCriminal;

  /**
   * Second MaterialCheckBox, looked up right after rbAnyCriminal.
   */
  @NonNull
  public final MaterialCheckBox cbEmpBookDeclaration;

  @NonNull
  public final ImageView ivAddr;

  /**
   * Inner LinearLayout found by id. It is a different object from rootView, which is the
   * RelativeLayout at the top.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Holds a nested MergeProgressBarBinding, not a View. inflate finds the child by the progressBar
   * id and wraps it with MergeProgressBarBinding.bind, so this field's name does not match the id
   * in the layout.
   */
  @NonNull
  public final MergeProgressBarBinding llProgress;

  /**
   * There are three MaterialRadioButton fields and three RadioGroup fields. Nothing in this class
   * links a button to a group; that relation comes only from the layout.
   */
  @NonNull
  public final MaterialRadioButton rbDiffPermanent;

  @NonNull
  public final MaterialRadioButton rbSeperatedFalse;

  @NonNull
  public final MaterialRadioButton rbAssignmentFalse;

  /**
   * Group fields are looked up after the individual radio buttons. A button therefore needs its
   * own id and lookup even if it sits inside one of these groups.
   */
  @NonNull
  public final RadioGroup rgEvOrgType;

  @NonNull
  public final RadioGroup rgSeperatedAddress;

  @NonNull
  public final RadioGroup rgAssignment;

  /**
   * The constructor takes the text input layouts in the order they are declared here, which is
   * not the order they appear on screen.
   */
  @NonNull
  public final CustomTextInputLayout etName;

  @NonNull
  public final CustomTextInputLayout etPermanentAddress;

  @NonNull
  public final CustomTextInputLayout tilPermanentDistrictSpinner;

  @NonNull
  public final CustomTextInputLayout tilPermanentPs;

  @NonNull
  public final CustomTextInputLayout etOrgName;

  @NonNull
  public final CustomTextInputLayout etCurrentEmplr;

  @NonNull
  public final CustomTextInputLayout etEDesignation;

  @NonNull
  public final CustomTextInputLayout etEmpAddr;

  @NonNull
  public final CustomTextInputLayout tilEmployerDistrictSpinner;

  @NonNull
  public final CustomTextInputLayout tilEmployerPs;

  @NonNull
  public final CustomTextInputLayout etEmployerMobile;

  @NonNull
  public final CustomTextInputLayout etEmail;

  @NonNull
  public final CustomTextInputLayout etEmployerTelephone;

  @NonNull
  public final CustomTextInputLayout etEmployerEmail;

  @NonNull
  public final CustomTextInputLayout tilSpinnerDoc;

  @NonNull
  public final CustomTextInputLayout etAnyCriminal;

  @NonNull
  public final CustomTextInputLayout etMobile;

  @NonNull
  public final CustomTextInputLayout etAge;

  @NonNull
  public final CustomTextInputLayout etParentName;

  @NonNull
  public final CustomTextInputLayout etBirthPlace;

  @NonNull
  public final CustomTextInputLayout etPresentAddr;

  @NonNull
  public final CustomTextInputLayout tilDistrictSpinner;

  @NonNull
  public final CustomTextInputLayout tilPresentPs;

  public ActivityServiceEmployeeVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull MaterialButton cvEvCapture,
      @NonNull AutoCompleteTextView spEvDocs, @NonNull AutoCompleteTextView spEmployerDistrict,
      @NonNull AutoCompleteTextView spEmployerPs, @NonNull AutoCompleteTextView spPermanentDistrict,
      @NonNull AutoCompleteTextView spPermanentPs, @NonNull AutoCompleteTextView spPresentDistrict,
      @NonNull AutoCompleteTextView spPresentPs, @NonNull MaterialButton cvImageFile,
      @NonNull MaterialCheckBox rbAnyCriminal,
      @NonNull MaterialCheckBox cbEmpBookDeclaration, @NonNull ImageView ivAddr,
      @NonNull LinearLayout contentLayout, @NonNull MergeProgressBarBinding llProgress,
      @NonNull MaterialRadioButton rbDiffPermanent, @NonNull MaterialRadioButton rbSeperatedFalse,
      @NonNull MaterialRadioButton rbAssignmentFalse, @NonNull RadioGroup rgEvOrgType,
      @NonNull RadioGroup rgSeperatedAddress, @NonNull RadioGroup rgAssignment,
      @NonNull CustomTextInputLayout etName, @NonNull CustomTextInputLayout etPermanentAddress,
      @NonNull CustomTextInputLayout tilPermanentDistrictSpinner, @NonNull CustomTextInputLayout tilPermanentPs,
      @NonNull CustomTextInputLayout etOrgName, @NonNull CustomTextInputLayout etCurrentEmplr,
      @NonNull CustomTextInputLayout etEDesignation, @NonNull CustomTextInputLayout etEmpAddr,
      @NonNull CustomTextInputLayout tilEmployerDistrictSpinner, @NonNull CustomTextInputLayout tilEmployerPs,
      @NonNull CustomTextInputLayout etEmployerMobile, @NonNull CustomTextInputLayout etEmail,
      @NonNull CustomTextInputLayout etEmployerTelephone, @NonNull CustomTextInputLayout etEmployerEmail,
      @NonNull CustomTextInputLayout tilSpinnerDoc, @NonNull CustomTextInputLayout etAnyCriminal,
      @NonNull CustomTextInputLayout etMobile, @NonNull CustomTextInputLayout etAge,
      @NonNull CustomTextInputLayout etParentName, @NonNull CustomTextInputLayout etBirthPlace,
      @NonNull CustomTextInputLayout etPresentAddr, @NonNull CustomTextInputLayout tilDistrictSpinner,
      @NonNull CustomTextInputLayout tilPresentPs) {
    // Plain assignments in parameter order. Every field is final, so after construction the
    // binding always points to the same views.
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cvEvCapture = cvEvCapture;
    this.spEvDocs = spEvDocs;
    this.spEmployerDistrict = spEmployerDistrict;
    this.spEmployerPs = spEmployerPs;
    this.spPermanentDistrict = spPermanentDistrict;
    this.spPermanentPs = spPermanentPs;
    this.spPresentDistrict = spPresentDistrict;
    this.spPresentPs = spPresentPs;
    this.cvImageFile = cvImageFile;
    this.rbAnyCriminal = rbAnyCriminal;
    this.cbEmpBookDeclaration = cbEmpBookDeclaration;
    this.ivAddr = ivAddr;
    this.contentLayout = contentLayout;
    // Stores the nested binding. Views inside the progress bar are reached through llProgress's
    // own fields, not through a View field here.
    this.llProgress = llProgress;
    this.rbDiffPermanent = rbDiffPermanent;
    this.rbSeperatedFalse = rbSeperatedFalse;
    this.rbAssignmentFalse = rbAssignmentFalse;
    this.rgEvOrgType = rgEvOrgType;
    this.rgSeperatedAddress = rgSeperatedAddress;
    this.rgAssignment = rgAssignment;
    this.etName = etName;
    this.etPermanentAddress = etPermanentAddress;
    this.tilPermanentDistrictSpinner = tilPermanentDistrictSpinner;
    this.tilPermanentPs = tilPermanentPs;
    this.etOrgName = etOrgName;
    this.etCurrentEmplr = etCurrentEmplr;
    this.etEDesignation = etEDesignation;
    this.etEmpAddr = etEmpAddr;
    this.tilEmployerDistrictSpinner = tilEmployerDistrictSpinner;
    this.tilEmployerPs = tilEmployerPs;
    this.etEmployerMobile = etEmployerMobile;
    this.etEmail = etEmail;
    this.etEmployerTelephone = etEmployerTelephone;
    this.etEmployerEmail = etEmployerEmail;
    this.tilSpinnerDoc = tilSpinnerDoc;
    this.etAnyCriminal = etAnyCriminal;
    this.etMobile = etMobile;
    this.etAge = etAge;
    this.etParentName = etParentName;
    this.etBirthPlace = etBirthPlace;
    this.etPresentAddr = etPresentAddr;
    this.tilDistrictSpinner = tilDistrictSpinner;
    this.tilPresentPs = tilPresentPs;
  }

  /**
   * Declared to return RelativeLayout instead of View, a covariant override of
   * ViewBinding.getRoot, so callers get the concrete type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Takes only an inflater. The tree is always created fresh here with no parent and is not
   * attached to anything.
   */
  @NonNull
  public static ActivityServiceEmployeeVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root itself comes back unattached. Its
    // layout_ attributes produce no LayoutParams until some parent adds it.
    View rootView = inflater.inflate(R.layout.activity_service_employee_verification, null, false);
    // Declared outside the labeled block so that the code after the block can still read the id
    // whose lookup failed.
    int id;
    // Each break leaves this block early, skipping the return at its end and falling through to
    // the throw below.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If btnSubmit and etName were
      // both absent, only btnSubmit would be reported.
      id = R.id.btnSubmit;
      // findChildViewById is generic, so the cast to MaterialButton happens at this assignment. A
      // view of another type with this id throws ClassCastException here instead of yielding null.
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cvEvCapture;
      MaterialButton cvEvCapture = ViewBindings.findChildViewById(rootView, id);
      if (cvEvCapture == null) {
        break missingId;
      }

      id = R.id.spEvDocs;
      AutoCompleteTextView spEvDocs = ViewBindings.findChildViewById(rootView, id);
      if (spEvDocs == null) {
        break missingId;
      }

      id = R.id.spEmployerDistrict;
      AutoCompleteTextView spEmployerDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spEmployerDistrict == null) {
        break missingId;
      }

      id = R.id.spEmployerPs;
      AutoCompleteTextView spEmployerPs = ViewBindings.findChildViewById(rootView, id);
      if (spEmployerPs == null) {
        break missingId;
      }

      id = R.id.spPermanentDistrict;
      AutoCompleteTextView spPermanentDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spPermanentDistrict == null) {
        break missingId;
      }

      id = R.id.spPermanentPs;
      AutoCompleteTextView spPermanentPs = ViewBindings.findChildViewById(rootView, id);
      if (spPermanentPs == null) {
        break missingId;
      }

      id = R.id.spPresentDistrict;
      AutoCompleteTextView spPresentDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spPresentDistrict == null) {
        break missingId;
      }

      id = R.id.spPresentPs;
      AutoCompleteTextView spPresentPs = ViewBindings.findChildViewById(rootView, id);
      if (spPresentPs == null) {
        break missingId;
      }

      id = R.id.cvImageFile;
      MaterialButton cvImageFile = ViewBindings.findChildViewById(rootView, id);
      if (cvImageFile == null) {
        break missingId;
      }

      id = R.id.rbAnyCriminal;
      MaterialCheckBox rbAnyCriminal = ViewBindings.findChildViewById(rootView, id);
      if (rbAnyCriminal == null) {
        break missingId;
      }

      id = R.id.cbEmpBookDeclaration;
      MaterialCheckBox cbEmpBookDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (cbEmpBookDeclaration == null) {
        break missingId;
      }

      id = R.id.ivAddr;
      ImageView ivAddr = ViewBindings.findChildViewById(rootView, id);
      if (ivAddr == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Kept as a plain View here because only the nested binding needs a type. The null check
      // still comes first, so bind is never handed null.
      id = R.id.progressBar;
      View llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }
      // Any exception from MergeProgressBarBinding.bind propagates out of inflate unchanged; it is
      // not turned into the missing-view message.
      MergeProgressBarBinding binding_llProgress = MergeProgressBarBinding.bind(llProgress);

      id = R.id.rbDiffPermanent;
      MaterialRadioButton rbDiffPermanent = ViewBindings.findChildViewById(rootView, id);
      if (rbDiffPermanent == null) {
        break missingId;
      }

      id = R.id.rbSeperatedFalse;
      MaterialRadioButton rbSeperatedFalse = ViewBindings.findChildViewById(rootView, id);
      if (rbSeperatedFalse == null) {
        break missingId;
      }

      id = R.id.rbAssignmentFalse;
      MaterialRadioButton rbAssignmentFalse = ViewBindings.findChildViewById(rootView, id);
      if (rbAssignmentFalse == null) {
        break missingId;
      }

      id = R.id.rgEvOrgType;
      RadioGroup rgEvOrgType = ViewBindings.findChildViewById(rootView, id);
      if (rgEvOrgType == null) {
        break missingId;
      }

      id = R.id.rgSeperatedAddress;
      RadioGroup rgSeperatedAddress = ViewBindings.findChildViewById(rootView, id);
      if (rgSeperatedAddress == null) {
        break missingId;
      }

      id = R.id.rgAssignment;
      RadioGroup rgAssignment = ViewBindings.findChildViewById(rootView, id);
      if (rgAssignment == null) {
        break missingId;
      }

      // The 23 CustomTextInputLayout lookups follow the field declaration order, which is also the
      // constructor's parameter order.
      id = R.id.etName;
      CustomTextInputLayout etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPermanentAddress;
      CustomTextInputLayout etPermanentAddress = ViewBindings.findChildViewById(rootView, id);
      if (etPermanentAddress == null) {
        break missingId;
      }

      id = R.id.tilPermanentDistrictSpinner;
      CustomTextInputLayout tilPermanentDistrictSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tilPermanentDistrictSpinner == null) {
        break missingId;
      }

      id = R.id.tilPermanentPs;
      CustomTextInputLayout tilPermanentPs = ViewBindings.findChildViewById(rootView, id);
      if (tilPermanentPs == null) {
        break missingId;
      }

      id = R.id.etOrgName;
      CustomTextInputLayout etOrgName = ViewBindings.findChildViewById(rootView, id);
      if (etOrgName == null) {
        break missingId;
      }

      id = R.id.etCurrentEmplr;
      CustomTextInputLayout etCurrentEmplr = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentEmplr == null) {
        break missingId;
      }

      id = R.id.etEDesignation;
      CustomTextInputLayout etEDesignation = ViewBindings.findChildViewById(rootView, id);
      if (etEDesignation == null) {
        break missingId;
      }

      id = R.id.etEmpAddr;
      CustomTextInputLayout etEmpAddr = ViewBindings.findChildViewById(rootView, id);
      if (etEmpAddr == null) {
        break missingId;
      }

      id = R.id.tilEmployerDistrictSpinner;
      CustomTextInputLayout tilEmployerDistrictSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tilEmployerDistrictSpinner == null) {
        break missingId;
      }

      id = R.id.tilEmployerPs;
      CustomTextInputLayout tilEmployerPs = ViewBindings.findChildViewById(rootView, id);
      if (tilEmployerPs == null) {
        break missingId;
      }

      id = R.id.etEmployerMobile;
      CustomTextInputLayout etEmployerMobile = ViewBindings.findChildViewById(rootView, id);
      if (etEmployerMobile == null) {
        break missingId;
      }

      id = R.id.etEmail;
      CustomTextInputLayout etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etEmployerTelephone;
      CustomTextInputLayout etEmployerTelephone = ViewBindings.findChildViewById(rootView, id);
      if (etEmployerTelephone == null) {
        break missingId;
      }

      id = R.id.etEmployerEmail;
      CustomTextInputLayout etEmployerEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmployerEmail == null) {
        break missingId;
      }

      id = R.id.tilSpinnerDoc;
      CustomTextInputLayout tilSpinnerDoc = ViewBindings.findChildViewById(rootView, id);
      if (tilSpinnerDoc == null) {
        break missingId;
      }

      // Resolved separately from the rbAnyCriminal checkbox, so both ids must be present.
      id = R.id.etAnyCriminal;
      CustomTextInputLayout etAnyCriminal = ViewBindings.findChildViewById(rootView, id);
      if (etAnyCriminal == null) {
        break missingId;
      }

      id = R.id.etMobile;
      CustomTextInputLayout etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etAge;
      CustomTextInputLayout etAge = ViewBindings.findChildViewById(rootView, id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.etParentName;
      CustomTextInputLayout etParentName = ViewBindings.findChildViewById(rootView, id);
      if (etParentName == null) {
        break missingId;
      }

      id = R.id.etBirthPlace;
      CustomTextInputLayout etBirthPlace = ViewBindings.findChildViewById(rootView, id);
      if (etBirthPlace == null) {
        break missingId;
      }

      id = R.id.etPresentAddr;
      CustomTextInputLayout etPresentAddr = ViewBindings.findChildViewById(rootView, id);
      if (etPresentAddr == null) {
        break missingId;
      }

      // Unlike tilPermanentDistrictSpinner and tilEmployerDistrictSpinner, this id has no
      // qualifier. Renaming it in the layout requires the same change to the lookup here.
      id = R.id.tilDistrictSpinner;
      CustomTextInputLayout tilDistrictSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tilDistrictSpinner == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all 44 child views were found.
      id = R.id.tilPresentPs;
      CustomTextInputLayout tilPresentPs = ViewBindings.findChildViewById(rootView, id);
      if (tilPresentPs == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout here, so a layout with another root type fails with
      // ClassCastException even after every child was found. The arguments must stay in
      // constructor order.
      return new ActivityServiceEmployeeVerificationBinding((RelativeLayout) rootView, btnSubmit,
          cvEvCapture, spEvDocs, spEmployerDistrict, spEmployerPs, spPermanentDistrict, spPermanentPs, spPresentDistrict, spPresentPs,
          cvImageFile, rbAnyCriminal, cbEmpBookDeclaration, ivAddr, contentLayout, binding_llProgress,
          rbDiffPermanent, rbSeperatedFalse, rbAssignmentFalse, rgEvOrgType, rgSeperatedAddress, rgAssignment,
          etName, etPermanentAddress, tilPermanentDistrictSpinner, tilPermanentPs, etOrgName, etCurrentEmplr, etEDesignation,
          etEmpAddr, tilEmployerDistrictSpinner, tilEmployerPs, etEmployerMobile, etEmail, etEmployerTelephone, etEmployerEmail,
          tilSpinnerDoc, etAnyCriminal, etMobile, etAge, etParentName, etBirthPlace, etPresentAddr, tilDistrictSpinner,
          tilPresentPs);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name; for example, a missing spEmployerPs gives a name ending in id/spEmployerPs.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of inflate never hold a binding with absent
    // views. The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
