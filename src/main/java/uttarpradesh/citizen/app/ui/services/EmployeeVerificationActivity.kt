/*
 * Builds, validates and submits an employee verification form through ServicesViewModel.
 * setupViews fills the document-type and shared district dropdowns, attaches listener objects that
 * each get this activity and an integer selector, and installs a debounced submit handler. That
 * handler counts failures across every section, and only at zero does it build an
 * EmployeeVerificationModel from field text, view-model flags, and the PoliceStation and Int
 * objects stored in spinner tags, then calls employeeVerificationRequest. An image returned to
 * onActivityResult is kept in viewModel.imageAddressFile, which submission requires and
 * Base64-encodes. An instruction popup opens when the window attaches and is dismissed in
 * onDestroy.
 */
package uttarpradesh.citizen.app.ui.services

import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.data.entities.District
import uttarpradesh.citizen.app.data.entities.PoliceStation
import uttarpradesh.citizen.app.databinding.ActivityServiceEmployeeVerificationBinding
import uttarpradesh.citizen.app.databinding.MergeHeaderMainBinding
import uttarpradesh.citizen.app.misc.activities.BaseActivity
import uttarpradesh.citizen.app.ui.beforeLogin.ResourceObserver
import uttarpradesh.citizen.app.ui.services.model.EmployeeVerificationModel
import uttarpradesh.citizen.app.ui.services.model.ServicesViewModel
import uttarpradesh.citizen.app.utility.Base64Utility
import uttarpradesh.citizen.app.utility.DebouncedOnClickListener
import uttarpradesh.citizen.app.utility.Utils

class EmployeeVerificationActivity : BaseActivity<ActivityServiceEmployeeVerificationBinding>() {
  /**
   * Activity-scoped view model that holds the district list, the radio-driven flags
   * (isAddressSame, isCriminalRecord, isGovtOrganization, gender) and the picked image file read
   * at submit time; because it comes from viewModels(), these values survive a configuration
   * change.
   */
  val viewModel: ServicesViewModel by viewModels()

  override val bindingInflater: (LayoutInflater) -> ActivityServiceEmployeeVerificationBinding =
      ActivityServiceEmployeeVerificationBinding::inflate

  /**
   * One adapter, backed by viewModel.district, is shared by the present, permanent and employer
   * district dropdowns, so all three offer the same entries.
   */
  lateinit var disAdapter: ArrayAdapter<District>

  lateinit var psAdapter: ArrayAdapter<PoliceStation>
  /**
   * Shows the docNames list itself, so the dropdown entries are exactly the names loaded from
   * emp_doc_array.
   */
  lateinit var docAdapter: ArrayAdapter<String>
  /**
   * Filled index for index with docNames, so position i in one list pairs with position i in the
   * other as long as both resource arrays have the same order and length.
   */
  val docTypeIds = ArrayList<Int>()
  val docNames = ArrayList<String>()
  /**
   * Anchor view for the instruction popup; it stays null until setupViews runs.
   */
  var rootLayout: RelativeLayout? = null
  override fun setupViews() {
    // The toolbar is bound from the merged header on the same root, and the non-null assertions on
    // supportActionBar depend on this call coming first.
    setSupportActionBar(MergeHeaderMainBinding.bind(binding.root).toolbar)
    supportActionBar!!.title = resources.getString(R.string.employee_verification)
    supportActionBar!!.setDisplayHomeAsUpEnabled(true)

    rootLayout = binding.root

    // Passes the progress bar and submit button to the base class's loading-state handling.
    setLoadingViews(binding.llProgress.progressBar, binding.btnSubmit)

    binding.rbDiffPermanent.isChecked = true
    binding.rbSeperatedFalse.isChecked = true
    binding.rbAssignmentFalse.isChecked = true
    binding.rbAnyCriminal.isChecked = true
    // Document Upload Codes
    val items = resources.getStringArray(R.array.emp_doc_array)
    val values = resources.getIntArray(R.array.addr_verf_doctype)
    // Names and ids are copied into the mutable lists in resource order, which keeps the two lists
    // aligned by index.
    for (item in items) docNames.add(item)
    for (value in values) docTypeIds.add(value)
    docAdapter = ArrayAdapter<String>(this, R.layout.dropdown_menu_popup_item, R.id.item_text, docNames)

    // Each listener object gets this activity plus an integer that selects which case it handles;
    // the same listener classes serve many views.
    binding.cvImageFile.setOnClickListener(EmployeeClickListener(this, 0))
    binding.spEvDocs.setAdapter(docAdapter)
    Utils.setupDropdownValidation(
    binding.tilSpinnerDoc, binding.spEvDocs, getString(R.string.err_select_doctype))
    binding.spEvDocs.onItemClickListener = EmployeeSpinnerListener(this, 4)
    binding.rgEvOrgType.setOnCheckedChangeListener(EmployeeRadioListener(this, 1))

    // Present Address Codes
    disAdapter =
        ArrayAdapter<District>(this, R.layout.dropdown_menu_popup_item, R.id.item_text, viewModel.district)

    // All three district dropdowns draw on disAdapter, and each district and police-station
    // dropdown then gets its own EmployeeSpinnerListener selector.
    binding.spPresentDistrict.setAdapter(disAdapter)
    binding.spPermanentDistrict.setAdapter(disAdapter)
    binding.spEmployerDistrict.setAdapter(disAdapter)
    viewModel.district
    Utils.setupDropdownValidation(
    binding.tilDistrictSpinner, binding.spPresentDistrict, getString(R.string.err_select_district))
    binding.spPresentDistrict.onItemClickListener = EmployeeSpinnerListener(this, 5)
    binding.spPresentPs.onItemClickListener = EmployeeSpinnerListener(this, 6)
    binding.rbAnyCriminal.setOnCheckedChangeListener(EmployeeToggleListener(this, 1))
    binding.rgSeperatedAddress.setOnCheckedChangeListener(EmployeeRadioListener(this, 2))
    binding.rgAssignment.setOnCheckedChangeListener(EmployeeRadioListener(this, 0))
    viewModel.district
    Utils.setupDropdownValidation(
    binding.tilPermanentDistrictSpinner, binding.spPermanentDistrict, getString(R.string.err_select_permanent_district))
    binding.spPermanentDistrict.onItemClickListener = EmployeeSpinnerListener(this, 0)
    binding.spPermanentPs.onItemClickListener = EmployeeSpinnerListener(this, 1)
    viewModel.district
    Utils.setupDropdownValidation(binding.tilEmployerDistrictSpinner, binding.spEmployerDistrict, getString(R.string.err_select_district))
    binding.spEmployerDistrict.onItemClickListener = EmployeeSpinnerListener(this, 2)
    binding.spEmployerPs.onItemClickListener = EmployeeSpinnerListener(this, 3)
    binding.cbEmpBookDeclaration.setOnCheckedChangeListener(EmployeeToggleListener(this, 0))
    binding.cvEvCapture.setOnClickListener(EmployeeClickListener(this, 1))

    // The submit handler runs every check without returning early, so all invalid fields show
    // their errors in one pass; error is only a count, and the request is built only when it stays
    // at zero.
    val verf = DebouncedOnClickListener {
      Utils.hideKeyboard(binding.btnSubmit)
      var error = 0

      // Email is optional: it is validated only when the field is non-empty.
      if (!binding.etName.validate()) error++
      if (binding.etEmail.editText?.text.toString().length != 0 && !binding.etEmail.validate()) error++
      if(binding.etMobile.validate()){
        if(binding.etMobile.editText?.text.toString().length < 10) {
          binding.etMobile.setError(getString(R.string.err_mobile_length))
          Utils.addErrorWatcher(binding.etMobile, getString(R.string.err_mobile_length))
          error++
        }
      }else{
        error++
      }

      // Age is required and, once trimmed and parsed, must lie from 10 to 150 inclusive: "9" gets
      // the lower-limit error, "151" gets err_age_length, and "10" or "150" pass.
      if (binding.etAge.editText?.text.toString().length == 0) {
          binding.etAge.setError(getString(R.string.err_age))
          error++
      } else if (binding.etAge.editText?.text?.trim().toString().toInt() < 10) {
          binding.etAge.setError(getString(R.string.err_age_lower_limit))
          Utils.addErrorWatcher(binding.etAge, getString(R.string.err_age_lower_limit))
          error++
      } else if (binding.etAge.editText?.text?.trim().toString().toInt() > 150) {
          binding.etAge.setError(getString(R.string.err_age_length))
          Utils.addErrorWatcher(binding.etAge, getString(R.string.err_age_length))
          error++
      }
      if (!binding.etParentName.validate()) error++
      if (!binding.etBirthPlace.validate()) error++
      if (!binding.etPresentAddr.validate()) error++


      val districts = viewModel.district
      // The present district text is checked against the view model's district list, and the
      // police station must have a selection.
      if (!Utils.isValidSelection(binding.spPresentDistrict, districts)) {
        binding.tilDistrictSpinner.error = getString(R.string.err_select_district)
        error++
      }
      if (!Utils.isDropdownSelected(binding.tilPresentPs, binding.spPresentPs)) {
         binding.tilPresentPs.error = getString(R.string.err_select_ps)
        error++
      }

       // The permanent address section is checked only when isAddressSame is "N"; when it is "Y",
       // the request later copies the present address and station instead.
       if(viewModel.isAddressSame == "N") {
         if (!binding.etPermanentAddress.validate()) error++
         val districts = viewModel.district
         if (!Utils.isValidSelection(binding.spPermanentDistrict, districts)) {
           binding.tilPermanentDistrictSpinner.error = getString(R.string.err_select_permanent_district)
           error++
         }
         if (!Utils.isDropdownSelected(binding.tilPermanentPs,binding.spPermanentPs)) {
           binding.tilPermanentPs.error = getString(R.string.err_select_permanent_ps)
           error++
         }
       }
      if (!binding.etOrgName.validate()) error++
      if (!binding.etCurrentEmplr.validate()) error++
      if (!binding.etEDesignation.validate()) error++
      if (!binding.etEmpAddr.validate()) error++

      val emplrDistricts = viewModel.district
      if (!Utils.isValidSelection(binding.spEmployerDistrict, emplrDistricts)) {
        binding.tilEmployerDistrictSpinner.error = getString(R.string.err_select_district)
        error++
      }

      if (!Utils.isDropdownSelected(binding.tilEmployerPs, binding.spEmployerPs)) {
        binding.tilEmployerPs.error = getString(R.string.err_select_ps)
        error++
      }
       // At least one employer contact is required; when both mobile and telephone are empty, the
       // error is shown on the mobile field.
       if( binding.etEmployerMobile.editText?.text.toString().length == 0 &&  binding.etEmployerTelephone.editText?.text.toString().length == 0){
         binding.etEmployerMobile.setError(getString(R.string.err_employer_contact))
         error++
       }

      // The 10-character length rule applies only when the employer mobile passes validate();
      // otherwise validate() has already counted the failure.
      if(!binding.etEmployerMobile.validate()) {
        error++
      }else
        if(binding.etEmployerMobile.editText?.text.toString().length < 10) {

          binding.etEmployerMobile.setError(getString(R.string.err_mobile_length))
          error++
          Utils.addErrorWatcher(binding.etEmployerMobile, getString(R.string.err_mobile_length))
      }
      // The employer telephone is optional, but when it is filled in it must be at least 10
      // characters.
      if( binding.etEmployerTelephone.editText?.text.toString().length != 0) {
        if (binding.etEmployerTelephone.editText?.text.toString().length < 10) {
          binding.etEmployerTelephone.setError(getString(R.string.err_mobile_length))
          error++
          Utils.addErrorWatcher(
          binding.etEmployerTelephone,getString(R.string.err_mobile_length))
        }
      }
         if (!binding.etEmployerEmail.validate()) error++

      val docTypes = docNames
      // The document type must match one of the names in docNames.
      if (!Utils.isValidSelection(binding.spEvDocs, docTypes)) {
        binding.tilSpinnerDoc.error = getString(R.string.err_select_doctype)
        error++
      }

      // Crime details are required only when the criminal-record flag in the view model is "Y".
      if (viewModel.isCriminalRecord == "Y") {
        if (!binding.etAnyCriminal.validate()) error++
      }

      // An image is required; when one is present, any earlier error on the capture card is
      // cleared.
      if (viewModel.imageAddressFile == null) {
        binding.cvEvCapture.error = getString(R.string.err_select_doc)
        error++
      } else binding.cvEvCapture.error = null

      // The declaration checkbox must be ticked, which is what allows the request to send
      // DECLARATION as "Y".
      if (!binding.cbEmpBookDeclaration.isChecked) {
        binding.cbEmpBookDeclaration.error = getString(R.string.err_agree)
        error++
      }
      val docOptions = docNames
       if (!Utils.isValidSelection(binding.spEvDocs, docOptions)) {
         binding.tilSpinnerDoc.error = getString(R.string.err_select_doctype)
         error++
       }

      // Error watchers are attached on every submit attempt, whatever the error count.
      Utils.addErrorWatcher(binding.etAge, getString(R.string.err_age))
      Utils.addErrorWatcher(binding.tilDistrictSpinner, getString(R.string.err_select_district))
      Utils.addErrorWatcher(binding.tilPresentPs, getString(R.string.err_select_ps))
      Utils.addErrorWatcher(binding.etPermanentAddress, getString(R.string.err_permanent_address))
      Utils.addErrorWatcher(binding.tilPermanentDistrictSpinner, getString(R.string.err_select_permanent_district))
      Utils.addErrorWatcher(binding.tilPermanentPs, getString(R.string.err_select_permanent_ps))
      Utils.addErrorWatcher(binding.etAnyCriminal, getString(R.string.err_criminal_detail))
      Utils.addErrorWatcher(binding.tilEmployerDistrictSpinner, getString(R.string.err_select_district))
      Utils.addErrorWatcher(binding.tilEmployerPs, getString(R.string.err_select_ps))
      Utils.addErrorWatcher(binding.tilSpinnerDoc, getString(R.string.err_select_doctype))

      // On any failure the handler ends here, leaving the errors set above visible.
      if (error > 0) {
      } else {
        // The non-null assertion holds because the check on imageAddressFile earlier in this pass
        // counted an error when it was null; the encoded bytes and size are used for UPLOAD_FILE
        // and FILE_SIZE.
        val bb = Base64Utility.encodeFileWithSize(viewModel.imageAddressFile!!)
        val executeRequest = EmployeeVerificationModel()
        executeRequest.setEMP_NAME(binding.etName.editText?.text.toString().trim())
        executeRequest.setEMP_AGE(binding.etAge.editText?.text.toString().trim())
        executeRequest.setEMP_GENDER(viewModel.gender.gender)
        executeRequest.setEMP_RELATIVE_NAME(binding.etParentName.editText?.text.toString().trim())
        executeRequest.setEMP_BIRTH_PLACE(binding.etBirthPlace.editText?.text.toString().trim())
        executeRequest.setEMP_PRESENT_VILLAGE(binding.etPresentAddr.editText?.text.toString().trim())
        // Police-station codes come from the spinner tags cast to PoliceStation, so each tag must
        // hold a PoliceStation by the time validation passes, or the cast throws.
        executeRequest.setEMP_PRESENT_PSCD((binding.spPresentPs.tag as PoliceStation).PS_CD.toString())
        // When the addresses are the same, the permanent village and station reuse the
        // present-address field and the present spinner's tag.
        if(viewModel.isAddressSame == "Y"){
          executeRequest.setEMP_PERMANENT_VILLAGE(binding.etPresentAddr.editText?.text.toString().trim())
          executeRequest.setEMP_PERMANENT_PSCD((binding.spPresentPs.tag as PoliceStation).PS_CD.toString())
        }
        else {
          executeRequest.setEMP_PERMANENT_VILLAGE(binding.etPermanentAddress.editText?.text.toString().trim())
          executeRequest.setEMP_PERMANENT_PSCD((binding.spPermanentPs.tag as PoliceStation).PS_CD.toString())
        }
        // The raw "Y" or "N" flag is sent along with it, so the copied values can be told apart
        // from entered ones.
        executeRequest.setEMP_PRESENT_ISPERMADDRSAME(viewModel.isAddressSame)
        executeRequest.setEMP_MOBILE(binding.etMobile.editText?.text?.trim().toString())
        executeRequest.setEMP_EMAIL(binding.etEmail.editText?.text?.trim().toString())
        executeRequest.setORG_TYPE(viewModel.isGovtOrganization)
        executeRequest.setDEPT_NAME(binding.etOrgName.editText?.text.toString().trim())
        executeRequest.setCURR_EMPLR_NAME(binding.etCurrentEmplr.editText?.text.toString().trim())
        executeRequest.setEMP_ROLE(binding.etEDesignation.editText?.text.toString().trim())
        executeRequest.setEMPLR_VILLAGE(binding.etEmpAddr.editText?.text.toString().trim())
        executeRequest.setEMPLR_PSCD((binding.spEmployerPs.tag as PoliceStation).PS_CD.toString())
        executeRequest.setEMPLR_MOBILE(binding.etEmployerMobile.editText?.text.toString().trim())
        executeRequest.setEMPLR_PHONE(binding.etEmployerTelephone.editText?.text.toString().trim())
        executeRequest.setEMPLR_EMAIL(binding.etEmployerEmail.editText?.text.toString().trim())
        // The document type id is read from the spEvDocs tag, which must hold an Int here or the
        // assertion throws.
        executeRequest.setADDR_VERF_DOCTYPE((binding.spEvDocs.tag as? Int)!!.toString())
        // The upload name is fixed as "address.jpg", whatever the picked file is called.
        executeRequest.setFILE_NAME("address.jpg")
        executeRequest.setUPLOAD_FILE(bb.fileBytes)
        executeRequest.setFILE_SIZE(bb.filesize)
        executeRequest.setIS_EMP_CRIMINAL(viewModel.isCriminalRecord)
        executeRequest.setEMP_CRIME_DETAIL(binding.etAnyCriminal.editText?.text.toString().trim())
        // Both flags are always sent as "Y"; only the declaration is enforced in the UI, through
        // the checkbox check above.
        executeRequest.setDECLARATION("Y")
        executeRequest.setWILLING_FOR_CHARACTER("Y")



        // The response does not come back here; it arrives through serviceVerificationResult,
        // observed below.
        viewModel.employeeVerificationRequest(executeRequest)
      }
    }
    binding.btnSubmit.setOnClickListener(verf)

    // Tied to this activity's lifecycle, so updates are delivered only while the activity is
    // active.
    viewModel.serviceVerificationResult.observe(this, ResourceObserver(this, 28))
  }

  private lateinit var popText: TextView // to bind with XML file
  private var instructionPopup: PopupWindow? = null

  // Pop-Up Instructions
  fun showInstructionPopup() {
    // The popup size comes from the display size minus fixed margins: on a 1080x2340 px screen the
    // popup is 980x2140 px.
    val size: Point
    val display = windowManager.defaultDisplay
    size = Point()
    display.getSize(size)
    var width = size.x
    var height = size.y
    val layoutInflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val popupView = layoutInflater.inflate(R.layout.popup_instruction_layout, null)
    // The cancel icon is hidden, so the popup closes by back press, an outside touch, closePopup,
    // or onDestroy.
    popupView.findViewById<ImageView>(R.id.cancelImageView).visibility = View.GONE
    // The instruction text is fixed HTML rendered in legacy mode, and LinkMovementMethod makes any
    // links in it tappable.
    popText = popupView.findViewById(R.id.text_content)
    popText.text =
        HtmlCompat.fromHtml(
            "<h4>Instruction for filling up Character / Tenant / Domestic / Employee Verification Applications </h4>\n<p>1. \u0906\u0935\u0947\u0926\u0915 \u0915\u0947 \u091a\u0947\u0939\u0930\u0947 \u0915\u093e \u0939\u093e\u0932 \u0939\u0940 \u0915\u093e \u092a\u093e\u0938\u092a\u094b\u0930\u094d\u091f \u0938\u093e\u0907\u095b \u092b\u094b\u091f\u094b \u0905\u092a\u0932\u094b\u0921 \u0939\u094b\u0928\u093e \u091a\u093e\u0939\u093f\u090f | </p>\n<p>2. \u0906\u0935\u0947\u0926\u0928 \u0936\u0941\u0932\u094d\u0915 \u0930\u0941 50 \u0928\u093f\u0930\u094d\u0927\u093e\u0930\u093f\u0924 \u0939\u0948 \u091c\u094b \u0915\u0940 \u0906\u0935\u0947\u0926\u0928 \u0915\u0930\u0924\u0947 \u0938\u092e\u092f \u0911\u0928\u0932\u093e\u0907\u0928 \u091c\u092e\u093e \u0915\u0930\u0928\u093e \u0905\u0928\u093f\u0935\u093e\u0930\u094d\u092f \u0939\u0948| \u092c\u093f\u0928\u093e \u0936\u0941\u0932\u094d\u0915 \u091c\u092e\u093e \u0915\u093f\u092f\u093e \u0939\u0941\u0906 \u0906\u0935\u0947\u0926\u0928 \u0905\u092a\u0942\u0930\u094d\u0923 \u092e\u093e\u0928\u093e \u091c\u093e\u092f\u0947\u0917\u093e \u090f\u0935\u0902 \u0909\u0915\u094d\u0924 \u0906\u0935\u0947\u0926\u0928 \u092a\u0930 \u0915\u093f\u0938\u0940 \u092a\u094d\u0930\u0915\u093e\u0930 \u0915\u0940 \u0915\u093e\u0930\u094d\u092f\u0935\u093e\u0939\u0940 \u0905\u092e\u0932 \u092e\u0947 \u0928\u0939\u0940\u0902 \u0932\u093e\u092f\u0940 \u091c\u093e\u092f\u0917\u0940 |\n</p>\n<p>3. \u0906\u0935\u0947\u0926\u0915 (\u091c\u093f\u0938\u0915\u093e \u0938\u0924\u094d\u092f\u093e\u092a\u0928 \u0939\u094b\u0928\u093e \u0939\u0948) \u0915\u093e \u0935\u0930\u094d\u0924\u092e\u093e\u0928 \u092a\u0924\u093e \u0935 \u0938\u094d\u0925\u093e\u092f\u0940 \u092a\u0924\u093e \u0909\u0924\u094d\u0924\u0930 \u092a\u094d\u0930\u0926\u0947\u0936 \u0915\u093e \u0939\u094b\u0928\u093e \u091a\u093e\u0939\u093f\u092f\u0947 \u0964</p>\n<p><font color='red'>4- \u092f\u0926\u093f \u0906\u0935\u0947\u0926\u0915 \u0915\u093e \u0906\u0935\u0947\u0926\u0928 \u0905\u0938\u094d\u0935\u0940\u0915\u0943\u0924 \u0915\u0930 \u0926\u093f\u092f\u093e \u091c\u093e\u0924\u093e \u0939\u0948, \u0905\u0925\u0935\u093e \u0909\u0938\u0947 \u0928\u093f\u092f\u0924 \u0924\u093f\u0925\u093f \u0938\u0940\u092e\u093e \u0915\u0947 \u092d\u0940\u0924\u0930 \u092a\u094d\u0930\u092e\u093e\u0923 \u092a\u0924\u094d\u0930 \u0909\u092a\u0932\u092c\u094d\u0927 \u0928\u0939\u0940 \u0915\u0930\u093e\u092f\u093e \u091c\u093e\u0924\u093e \u0939\u0948, \u0906\u0935\u0947\u0926\u0928 \u0905\u0938\u094d\u0935\u0940\u0915\u0943\u0924 \u0939\u094b\u0928\u0947 \u0915\u0947 \u0926\u093f\u0928\u093e\u0902\u0915 \u0905\u0925\u0935\u093e \u0928\u093f\u092f\u0924 \u0938\u092e\u092f \u0938\u0940\u092e\u093e \u0915\u0947 \u0905\u0935\u0938\u093e\u0928 \u0915\u0947 \u0924\u0940\u0938 \u0926\u093f\u0928 \u0915\u0947 \u092d\u0940\u0924\u0930 \u092a\u094d\u0930\u0925\u092e \u0905\u092a\u0940\u0932 \u0905\u0927\u093f\u0915\u093e\u0930\u0940 \u0915\u094b <b>\u0905\u092a\u0940\u0932</b> \u0915\u0930 \u0938\u0915\u0924\u093e \u0939\u0948\u0964</font></p>\n<p><font color='red'>5- \u092f\u0926\u093f \u092a\u094d\u0930\u0925\u092e \u0905\u092a\u0940\u0932 \u0915\u093e \u0928\u093f\u0938\u094d\u0924\u093e\u0930\u0923 05 \u0926\u093f\u0935\u0938 \u0915\u0947 \u0905\u0928\u094d\u0924\u0930\u094d\u0917\u0924 \u0928\u0939\u0940 \u0939\u094b\u0924\u093e \u0939\u0948, \u0924\u094b \u0926\u094d\u0935\u093f\u0924\u0940\u092f \u0905\u092a\u0940\u0932 \u0915\u093f\u092f\u093e \u091c\u093e \u0938\u0915\u0924\u093e \u0939\u0948\u0964</font></p>", HtmlCompat.FROM_HTML_MODE_LEGACY)
    popText.movementMethod = LinkMovementMethod.getInstance()
    // The popup is created with WRAP_CONTENT, but its width and height are set explicitly below.
    instructionPopup = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    instructionPopup!!.animationStyle = R.style.PopupAnimation
    // A background drawable is set so that, together with isOutsideTouchable, a touch outside the
    // popup dismisses it.
    instructionPopup!!.setBackgroundDrawable(ColorDrawable(Color.WHITE))
    width -= 100
    instructionPopup!!.width = width
    height -= 200
    instructionPopup!!.height = height
    // Focusable lets the popup take key input, so the back key closes it instead of the activity.
    instructionPopup!!.isFocusable = true
    instructionPopup!!.isOutsideTouchable = true
    instructionPopup!!.elevation = 100f
    instructionPopup!!.update()
    // Shown centred over rootLayout; this needs the window to be attached, which is why it is
    // called from onAttachedToWindow.
    instructionPopup!!.showAtLocation(rootLayout, Gravity.CENTER, 0, 0)
  }

  /**
   * Takes a View parameter and does nothing when no popup has been created.
   */
  fun closePopup(view: View) {
    if (instructionPopup != null) {
      instructionPopup!!.dismiss()
    }
  }

  /**
   * Accepts only request code 1000 with resultCode -1, which is Activity.RESULT_OK; the extra
   * "select_crop.image" must be a File, or the cast throws.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (requestCode == 1000) {
      if (resultCode == -1) {
        val ext = data!!.extras
        if (ext != null) {
          // The file is stored in the view model so it survives rotation and is what the submit
          // handler checks and encodes.
          viewModel.imageAddressFile = ext["select_crop.image"] as File
          Utils.loadImage(binding.ivAddr, viewModel.imageAddressFile)
          // The capture-card error is cleared at once, without waiting for the next submit.
          binding.cvEvCapture.error = null
        }
      }
    }
  }

  /**
   * Runs each time the window attaches, so the instruction popup appears again whenever the
   * activity is recreated.
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    showInstructionPopup()
  }

  companion object {
    private const val NO_SELECTION = 0
  }

  override fun onDestroy() {
    // The popup is dismissed before the activity is torn down so its window does not outlive the
    // activity.
    instructionPopup?.dismiss()
    super.onDestroy()
    // This removes the whole cache directory, including any captured image file, on a background
    // coroutine so file deletion does not run on the main thread.
    // Not on a configuration change: the view model still holds the picked image then.
    if (!isChangingConfigurations) {
      GlobalScope.launch { cacheDir.deleteRecursively() }
    }
  }
}
