/*
 * Runs the form for applying for a character, tenant, domestic or employee verification, and sends
 * the filled form to the view model. setupViews checks the default radio and check boxes, then
 * fills and locks the user's name, mobile and e-mail from stored preferences. It attaches the
 * listeners, and the instruction popup opens once the window is attached. On submit, a debounced
 * click runs a local validate, turns the passport photo into Base64, builds a
 * CharacterCertificateModel and passes it to viewModel.characterCertificateRequest. The view model
 * holds the shared state: the address, criminal record and contractor flags decide which fields
 * are checked and sent, and the photo file arrives through onActivityResult.
 */
package uttarpradesh.citizen.app.ui.services

import android.app.Activity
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
import uttarpradesh.citizen.app.databinding.ActivityServiceCharacterCertificateBinding
import uttarpradesh.citizen.app.databinding.MergeHeaderMainBinding
import uttarpradesh.citizen.app.misc.activities.BaseActivity
import uttarpradesh.citizen.app.ui.beforeLogin.ResourceObserver
import uttarpradesh.citizen.app.ui.services.model.CharacterCertificateModel
import uttarpradesh.citizen.app.ui.services.model.ServicesViewModel
import uttarpradesh.citizen.app.utility.Base64Utility
import uttarpradesh.citizen.app.utility.DebouncedOnClickListener
import uttarpradesh.citizen.app.utility.Utils

/**
 * The binding used throughout comes from BaseActivity, which builds it with bindingInflater.
 */
class CharacterCertificateActivity :
    BaseActivity<ActivityServiceCharacterCertificateBinding>() {

	/**
	 * The viewModels delegate scopes the view model to this activity, so the picked photo and the
	 * flags survive a configuration change.
	 */
	val viewModel by viewModels<ServicesViewModel>()
	/**
	 * It is set in setupViews and is the parent the popup is shown over, so setupViews must run
	 * before showInstructionPopup.
	 */
	lateinit var anchorLayout: RelativeLayout
	/**
	 * A single adapter over viewModel.district backs both the present and the permanent district
	 * fields.
	 */
	lateinit var disAdapter: ArrayAdapter<District>
	lateinit var psAdapter: ArrayAdapter<PoliceStation>
	lateinit var popText: TextView
	/**
	 * It stays null until the popup is first shown, which is why closePopup and onDestroy use safe
	 * calls.
	 */
	var popup: PopupWindow? = null
	override val bindingInflater: (LayoutInflater) -> ActivityServiceCharacterCertificateBinding
		get() = ActivityServiceCharacterCertificateBinding::inflate

	override fun setupViews() = with(binding) {

		// The toolbar sits in a merged header layout, so it is found by binding that merge layout
		// onto the root layout.
		setSupportActionBar(MergeHeaderMainBinding.bind(rootLayout).toolbar)
		supportActionBar!!.title = resources.getString(R.string.o_character_tenant_domestic)
		supportActionBar!!.setDisplayHomeAsUpEnabled(true)
		anchorLayout = rootLayout


		setLoadingViews(progressBarInclude.progressBar, materialButton1)


		// These defaults are set before any listener is attached, so these first checks do not
		// reach the listeners.
		radioButton3.isChecked = true
		radioButton2.isChecked = true
		radioButton1.isChecked = true
		checkBox1.isChecked = true
		radioButton4.isChecked = true

		// The prefilled fields are locked but still go through validate on submit.
		prefillUserDetails()

		// The listener classes are each shared by several views, and each instance is told apart
		// by the integer passed with it.
		radioGroup4.setOnCheckedChangeListener(
			CharacterCertificateRadioListener(
				this@CharacterCertificateActivity,
				0
			)
		)

		materialButton3.setOnClickListener(
			CharacterCertificateClickListener(
				this@CharacterCertificateActivity,
				1
			)
		)

		radioGroup2.setOnCheckedChangeListener(
			CharacterCertificateRadioListener(
				this@CharacterCertificateActivity,
				1
			)
		)

		disAdapter = ArrayAdapter(
			this@CharacterCertificateActivity,
			R.layout.dropdown_menu_popup_item,
			R.id.item_text,
			viewModel.district
		)


		autoCompleteText3.setAdapter(disAdapter)
		autoCompleteText1.setAdapter(disAdapter)

		// The typed district text is checked against the same district list that fills the
		// dropdown.
		Utils.setupDropdownValidation(
			inputLayout15,
			autoCompleteText3,
			viewModel.district,
			getString(R.string.invalid_district)
		)

		autoCompleteText3.setOnItemClickListener(
			CharacterCertificateItemClickListener(
				this@CharacterCertificateActivity,
				2
			)
		)

		autoCompleteText4.setOnItemClickListener(
			CharacterCertificateItemClickListener(
				this@CharacterCertificateActivity,
				3
			)
		)

		checkBox1.setOnCheckedChangeListener(
			CharacterCertificateCheckListener(
				this@CharacterCertificateActivity,
				0
			)
		)

		checkBox2.setOnCheckedChangeListener(
			CharacterCertificateCheckListener(
				this@CharacterCertificateActivity,
				1
			)
		)


		radioGroup1.setOnCheckedChangeListener(
			CharacterCertificateRadioListener(
				this@CharacterCertificateActivity,
				2
			)
		)

		radioGroup3.setOnCheckedChangeListener(
			CharacterCertificateRadioListener(
				this@CharacterCertificateActivity,
				3
			)
		)

		// The permanent district field gets the same list check as the present one, with its own
		// error text.
		Utils.setupDropdownValidation(
			inputLayout12, autoCompleteText1, viewModel.district, getString(R.string.invalid_permanent_district))

		autoCompleteText1.setOnItemClickListener(
			CharacterCertificateItemClickListener(
				this@CharacterCertificateActivity,
				0
			)
		)

		autoCompleteText2.setOnItemClickListener(
			CharacterCertificateItemClickListener(
				this@CharacterCertificateActivity,
				1
			)
		)

		materialButton2.setOnClickListener(
			CharacterCertificateClickListener(
				this@CharacterCertificateActivity,
				0
			)
		)

		// Clicks are debounced, so a quick double tap does not send the request twice.
		val btListener = DebouncedOnClickListener {

			// The submit button is disabled for a pause before validation, whether or not
			// validation then passes.
			Utils.disableTemporarily(materialButton1)

			// Every check adds to invalidCount instead of returning, so one press marks all bad
			// fields at once; the e-mail check is the only early return.
			fun validate(): Boolean {

				var invalidCount = 0

					// A TAN number is required only when the contractor flag is "C".
					if (viewModel.isContractor == "C") {
						if (inputLayout17.editText?.text.toString().length == 0) {
							inputLayout17.error = getString(R.string.empty_tan_no)
							invalidCount++
						}
					}

					if (!inputLayout10.validate()) {
						invalidCount++
					}

					// An e-mail that is given but invalid ends the validation at once
					if (inputLayout7.editText?.text.toString().length != 0) {
						// An early return here leaves every later field unchecked, and no error
						// watchers are added on that run.
						if (!inputLayout7.validate()) {
							return false
						}
					}



					// The mobile must pass its own validation and also have at least 10
					// characters; for example "98765" passes the first check but fails the length
					// check.
					if (inputLayout9.validate()){

						if (inputLayout9.editText?.text.toString().length < 10){
							inputLayout9.error = getString(R.string.invalid_mobile)
							Utils.addErrorWatcher(inputLayout9,
								getString(R.string.invalid_mobile)
							)
							invalidCount++
						}

					} else {
						invalidCount++
					}

					// An empty age fails at once; otherwise the trimmed age must be between 10 and
					// 150 inclusive, so "9" gets min_age_allow and "151" gets invalid_value.
					if (inputLayout1.editText?.text.toString().length == 0 ){
						inputLayout1.error = getString(R.string.invalid_age)
						invalidCount++
					} else if (inputLayout1.editText?.text?.trim().toString().toInt() < 10){
						inputLayout1.error = getString(R.string.min_age_allow)
						Utils.addErrorWatcher(inputLayout1,
							getString(R.string.min_age_allow)
						)
						invalidCount++
					}  else if (inputLayout1.editText?.text?.trim().toString().toInt() > 150){
						inputLayout1.error = getString(R.string.invalid_value)
						Utils.addErrorWatcher(inputLayout1,
							getString(R.string.invalid_value)
						)
						invalidCount++
					}

					if (!inputLayout8.validate()) {
						invalidCount++
					}


					if (!inputLayout14.validate()) {
						invalidCount++
					}

					if (!Utils.isValidSelection(autoCompleteText3, viewModel.district)) {
						inputLayout15.error = getString(R.string.invalid_district)
						invalidCount++
					}

					// The police station must be picked from its dropdown, which matters because
					// the submit step reads the district and station codes from this field's tag.
					if (!Utils.isDropdownSelected(inputLayout16, autoCompleteText4)) {
						inputLayout16.error = getString(R.string.invalid_police_station)
						invalidCount++
					}

					// The present stay is split into years (at most 150) and months (at most 11);
					// for example 2 years and 12 months is rejected on the months field.
					if (inputLayout6.editText?.text?.length == 0) {
						inputLayout6.error = getString(R.string.min_len_month)
						invalidCount++
					} else if (inputLayout6.editText?.text?.trim().toString().toInt() > 150){
						inputLayout6.error = getString(R.string.invalid_value)
						invalidCount++
					}
					if (inputLayout4.editText?.text?.length == 0) {
						inputLayout4.error = getString(R.string.mandatory_label)
						invalidCount++
					} else if (inputLayout4.editText?.text?.trim().toString().toInt() > 11) {
						inputLayout4.error = getString(R.string.invalid_value)
						invalidCount++
					}

					// The permanent-address fields are checked only when the address-same flag is
					// "N"; otherwise they are skipped because the submit step copies the present
					// address instead.
					if (viewModel.isAddressSame.equals("N")) {
						if (!inputLayout11.validate()) {
							invalidCount++
						}

						if (!Utils.isValidSelection(autoCompleteText1, viewModel.district)) {
							inputLayout12.error = getString(R.string.invalid_permanent_district)
							invalidCount++
						}

						if (!Utils.isDropdownSelected(inputLayout13, autoCompleteText2)) {
							inputLayout13.error = getString(R.string.invalid_permanent_police_station)
							invalidCount++
						}

						if (inputLayout5.editText?.text?.length == 0) {
							inputLayout5.error = getString(R.string.min_len_month)
							invalidCount++
						}  else if (inputLayout5.editText?.text?.trim().toString().toInt() > 150){
							inputLayout5.error = getString(R.string.invalid_value)
							invalidCount++
						}

						if (inputLayout3.editText?.text?.length == 0) {
							inputLayout3.error = getString(R.string.mandatory_label)
							invalidCount++
						} else if (inputLayout3.editText?.text?.trim().toString().toInt() > 11) {
							inputLayout3.error = getString(R.string.invalid_value)
							invalidCount++
						}
					}


					// Details of the criminal record are required only when that flag is "Y".
					if (viewModel.isCriminalRecord == "Y") {

						if (!inputLayout2.validate()) {
							invalidCount++
						}
					}

					// The photo error is shown on the upload button and cleared here once a photo
					// exists, since that button has no input layout.
					if (viewModel.imagePassportFile == null) {
						materialButton2.error = getString(R.string.passport_size_photo_req)
						invalidCount++
					} else {
						materialButton2.error = null
					}

					if (!checkBox2.isChecked) {
						checkBox2.error = getString(R.string.agree_tc_c)
						invalidCount++
					}

					// These watchers are added on every validation run, whether or not their
					// fields failed.
					Utils.addErrorWatcher(inputLayout17, getString(R.string.empty_tan_no))
					Utils.addErrorWatcher(inputLayout15, getString(R.string.invalid_district))
					Utils.addErrorWatcher(inputLayout16, getString(R.string.invalid_police_station))
					Utils.addErrorWatcher(inputLayout12, getString(R.string.invalid_permanent_district))
					Utils.addErrorWatcher(inputLayout13, getString(R.string.invalid_permanent_police_station))
					Utils.addErrorWatcher(inputLayout6, getString(R.string.min_len_month))
					Utils.addErrorWatcher(inputLayout4, getString(R.string.mandatory_label))
					Utils.addErrorWatcher(inputLayout5, getString(R.string.min_len_month))
					Utils.addErrorWatcher(inputLayout3, getString(R.string.mandatory_label))
					Utils.addErrorWatcher(inputLayout2, getString(R.string.mandatory_field_violated))

					// The form is valid only when no check failed, that is, when invalidCount
					// stays at 0.
					return invalidCount <= 0

			}

			if (validate()) {
				var characterCertificateModel: CharacterCertificateModel

					// This cannot be null here, because validate counts a missing photo as a
					// failure.
					val image = viewModel.imagePassportFile!!
					// The result holds both the Base64 bytes and the size, and both are sent
					// below.
					val byteArray = Base64Utility.encodeFileWithSize(image)

					// The constructor takes only the name and gender, and every other field is set
					// on the object afterwards.
					characterCertificateModel = CharacterCertificateModel(
						inputLayout10.editText?.text?.trim().toString(),
						viewModel.gender.gender
					)
					characterCertificateModel.apply {
						intCOMPLAINT_AGE = inputLayout1.editText?.text.toString()
						strMobile = inputLayout9.editText?.text?.trim().toString()
						strEmail = inputLayout7.editText?.text?.trim().toString()
						strRelativeName = inputLayout8.editText?.text.toString().trim()
						strVill_Present = inputLayout14.editText?.text?.trim().toString()
						// The state code is fixed at "31" for both the present and permanent
						// addresses.
						intState_Present = "31"
						// The present district code comes from the selected PoliceStation object,
						// not from the district dropdown.
						intDistrict_Present = (autoCompleteText4.tag as PoliceStation).DISTRICT_CD.toString()
						int_PS_CD_Present = (autoCompleteText4.tag as PoliceStation).PS_CD.toString()
						int_Years_Present = inputLayout6.editText?.text.toString()
						int_Month_Present = inputLayout4.editText?.text.toString()
						// When the addresses are the same, the permanent fields repeat the present
						// village, station and length of stay.
						if (viewModel.isAddressSame.equals("Y")) {
							strVill_Permanent = inputLayout14.editText?.text?.trim().toString()
							intState_Permanent = "31"
							intDistrict_Permanent = (autoCompleteText4.tag as PoliceStation).DISTRICT_CD.toString()
							int_PS_CD_Permanent = (autoCompleteText4.tag as PoliceStation).PS_CD.toString()
							int_Years_Permanent =
								inputLayout6.editText?.text.toString().trim()
							int_Month_Permanent =
								inputLayout4.editText?.text.toString().trim()
						} else {
							// Otherwise the permanent district and station come from the
							// PoliceStation in the permanent station field's tag.
							strVill_Permanent = inputLayout11.editText?.text.toString().trim()
							intState_Permanent = "31"
							intDistrict_Permanent =
								(autoCompleteText2.tag as PoliceStation).DISTRICT_CD.toString()
							int_PS_CD_Permanent = (autoCompleteText2.tag as PoliceStation).PS_CD.toString()
							int_Years_Permanent = inputLayout5.editText?.text.toString()
							int_Month_Permanent = inputLayout3.editText?.text.toString()
						}

						if (viewModel.isCriminalRecord == "Y") {
							strCriminalRecordDetail =
								inputLayout2.editText?.text.toString().trim()
						}

						if (viewModel.isContractor == "C") {
							strTAN_No = inputLayout17.editText?.text?.trim().toString()
						}
					}

					// The three flags are sent as they are, so the request carries the same
					// choices that decided which fields were filled in.
					characterCertificateModel.apply {
						intIsPermanentSame = viewModel.isAddressSame
						strAnyCriminalRecord = viewModel.isCriminalRecord
						strIs_Contractor = viewModel.isContractor
						strFile_Photo = byteArray.fileBytes
						intFile_Photo_Size = byteArray.filesize
						// The ID-proof file name is always sent as "idproof.jpg".
						strFile_IDProof_Name = "idproof.jpg"

					}

				// The outcome comes back through serviceVerificationResult, which is observed
				// below.
				viewModel.characterCertificateRequest(characterCertificateModel)


			}

		}

		materialButton1.setOnClickListener(btListener)


		// The observer is tied to this activity's lifecycle, so results reach it only while the
		// activity is active.
		viewModel.serviceVerificationResult.observe(
			this@CharacterCertificateActivity,
			ResourceObserver(this@CharacterCertificateActivity, 26)
		)

	}

	/**
	 * The name, mobile and e-mail come from stored preferences and are disabled, so the user
	 * cannot edit them.
	 */
	fun prefillUserDetails(){
		binding.inputLayout10.editText?.setText(viewModel.pref.userName)
		binding.inputLayout9.editText?.setText(viewModel.pref.mobile)
		binding.inputLayout7.editText?.setText(viewModel.pref.email)
		binding.inputLayout10.editText?.isEnabled = false
		binding.inputLayout9.editText?.isEnabled = false
		binding.inputLayout7.editText?.isEnabled = false


	}


	/**
	 * The popup is sized from the screen: it is 100 px narrower and 200 px shorter than the
	 * display.
	 */
	fun showInstructionPopup() {

		// getSize gives the display size in pixels, which is used below to size the popup.
		val display = windowManager.defaultDisplay
		val size = Point()
		display.getSize(size)
		var width = size.x
		var height= size.y


		val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
		val popupMOPOView = inflater.inflate(R.layout.popup_instruction_layout, null)

		// The cancel icon is hidden, so the popup closes through focus and outside touch, set
		// below, or through closePopup.
		popupMOPOView.findViewById<ImageView>(R.id.cancelImageView).visibility = View.GONE

		popText = popupMOPOView.findViewById(R.id.text_content)
		popText.text =

			HtmlCompat.fromHtml("<h4>Instruction for filling up Character / Tenant / Domestic / Employee Verification Applications </h4>\n" +
					"<p>1. \u0906\u0935\u0947\u0926\u0915 \u0915\u0947 \u091a\u0947\u0939\u0930\u0947 \u0915\u093e \u0939\u093e\u0932 \u0939\u0940 \u0915\u093e \u092a\u093e\u0938\u092a\u094b\u0930\u094d\u091f \u0938\u093e\u0907\u095b \u092b\u094b\u091f\u094b \u0905\u092a\u0932\u094b\u0921 \u0939\u094b\u0928\u093e \u091a\u093e\u0939\u093f\u090f | </p>\n" +
					"<p>2. \u0906\u0935\u0947\u0926\u0928 \u0936\u0941\u0932\u094d\u0915 \u0930\u0941 50 \u0928\u093f\u0930\u094d\u0927\u093e\u0930\u093f\u0924 \u0939\u0948 \u091c\u094b \u0915\u0940 \u0906\u0935\u0947\u0926\u0928 \u0915\u0930\u0924\u0947 \u0938\u092e\u092f \u0911\u0928\u0932\u093e\u0907\u0928 \u091c\u092e\u093e \u0915\u0930\u0928\u093e \u0905\u0928\u093f\u0935\u093e\u0930\u094d\u092f \u0939\u0948| \u092c\u093f\u0928\u093e \u0936\u0941\u0932\u094d\u0915 \u091c\u092e\u093e \u0915\u093f\u092f\u093e \u0939\u0941\u0906 \u0906\u0935\u0947\u0926\u0928 \u0905\u092a\u0942\u0930\u094d\u0923 \u092e\u093e\u0928\u093e \u091c\u093e\u092f\u0947\u0917\u093e \u090f\u0935\u0902 \u0909\u0915\u094d\u0924 \u0906\u0935\u0947\u0926\u0928 \u092a\u0930 \u0915\u093f\u0938\u0940 \u092a\u094d\u0930\u0915\u093e\u0930 \u0915\u0940 \u0915\u093e\u0930\u094d\u092f\u0935\u093e\u0939\u0940 \u0905\u092e\u0932 \u092e\u0947 \u0928\u0939\u0940\u0902 \u0932\u093e\u092f\u0940 \u091c\u093e\u092f\u0917\u0940 |\n</p>\n" +
					"<p>3. \u0906\u0935\u0947\u0926\u0915 (\u091c\u093f\u0938\u0915\u093e \u0938\u0924\u094d\u092f\u093e\u092a\u0928 \u0939\u094b\u0928\u093e \u0939\u0948) \u0915\u093e \u0935\u0930\u094d\u0924\u092e\u093e\u0928 \u092a\u0924\u093e \u0935 \u0938\u094d\u0925\u093e\u092f\u0940 \u092a\u0924\u093e \u0909\u0924\u094d\u0924\u0930 \u092a\u094d\u0930\u0926\u0947\u0936 \u0915\u093e \u0939\u094b\u0928\u093e \u091a\u093e\u0939\u093f\u092f\u0947 \u0964</p>\n" +
					"<p><font color='red'>4- \u092f\u0926\u093f \u0906\u0935\u0947\u0926\u0915 \u0915\u093e \u0906\u0935\u0947\u0926\u0928 \u0905\u0938\u094d\u0935\u0940\u0915\u0943\u0924 \u0915\u0930 \u0926\u093f\u092f\u093e \u091c\u093e\u0924\u093e \u0939\u0948, \u0905\u0925\u0935\u093e \u0909\u0938\u0947 \u0928\u093f\u092f\u0924 \u0924\u093f\u0925\u093f \u0938\u0940\u092e\u093e \u0915\u0947 \u092d\u0940\u0924\u0930 \u092a\u094d\u0930\u092e\u093e\u0923 \u092a\u0924\u094d\u0930 \u0909\u092a\u0932\u092c\u094d\u0927 \u0928\u0939\u0940 \u0915\u0930\u093e\u092f\u093e \u091c\u093e\u0924\u093e \u0939\u0948, \u0906\u0935\u0947\u0926\u0928 \u0905\u0938\u094d\u0935\u0940\u0915\u0943\u0924 \u0939\u094b\u0928\u0947 \u0915\u0947 \u0926\u093f\u0928\u093e\u0902\u0915 \u0905\u0925\u0935\u093e \u0928\u093f\u092f\u0924 \u0938\u092e\u092f \u0938\u0940\u092e\u093e \u0915\u0947 \u0905\u0935\u0938\u093e\u0928 \u0915\u0947 \u0924\u0940\u0938 \u0926\u093f\u0928 \u0915\u0947 \u092d\u0940\u0924\u0930 \u092a\u094d\u0930\u0925\u092e \u0905\u092a\u0940\u0932 \u0905\u0927\u093f\u0915\u093e\u0930\u0940 \u0915\u094b <b>\u0905\u092a\u0940\u0932</b> \u0915\u0930 \u0938\u0915\u0924\u093e \u0939\u0948\u0964</font></p>\n" +
					"<p><font color='red'>5- \u092f\u0926\u093f \u092a\u094d\u0930\u0925\u092e \u0905\u092a\u0940\u0932 \u0915\u093e \u0928\u093f\u0938\u094d\u0924\u093e\u0930\u0923 05 \u0926\u093f\u0935\u0938 \u0915\u0947 \u0905\u0928\u094d\u0924\u0930\u094d\u0917\u0924 \u0928\u0939\u0940 \u0939\u094b\u0924\u093e \u0939\u0948, \u0924\u094b \u0926\u094d\u0935\u093f\u0924\u0940\u092f \u0905\u092a\u0940\u0932 \u0915\u093f\u092f\u093e \u091c\u093e \u0938\u0915\u0924\u093e \u0939\u0948\u0964</font></p>",
				HtmlCompat.FROM_HTML_MODE_LEGACY)

		// This makes any links in the instruction text respond to taps.
		popText.movementMethod = LinkMovementMethod.getInstance()

		popup = PopupWindow(
			popupMOPOView,
			ViewGroup.LayoutParams.WRAP_CONTENT,
			ViewGroup.LayoutParams.WRAP_CONTENT
		)

		popup!!.animationStyle = R.style.PopupAnimation

		// Set the popup window background
		popup!!.setBackgroundDrawable(ColorDrawable(Color.WHITE))

		// Set width for the popup window
		width -= 100

		// For example, a 1080 by 2340 display gives a popup of 980 by 2140.
		popup!!.width = width
		// Set height for the popup window
		height -= 200

		popup!!.height = height
		// Set whether popup window should be focusable
		popup!!.isFocusable = true
		// Set whether popup window should be outside touchable
		popup!!.isOutsideTouchable = true
		// The elevation lifts the popup above the form so that a shadow shows around it.
		popup!!.elevation = 100f
		// The update applies the size and flags set above before the popup is shown.
		popup!!.update()

		// The popup is centred over the root layout of the activity.
		popup!!.showAtLocation(anchorLayout, Gravity.CENTER, 0, 0)
	}

	/**
	 * The View parameter is not used, and nothing happens if the popup was never shown.
	 */
	fun closePopup(view: View)
	{
		popup?.dismiss()
	}

	/**
	 * Only request code 1000 with RESULT_OK and non-empty extras is handled.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (requestCode == 1000 && resultCode == Activity.RESULT_OK && data!!.extras != null) {
			// The extra "view_set_image" says which image slot the result is for, and only slot 1,
			// the passport photo, is handled.
			when(data.extras?.get("view_set_image")) {
				1 -> {
					// Storing the file in the view model is what validate and the submit step read
					// later.
					viewModel.imagePassportFile = data.extras!!["select_crop.image"] as File
					Utils.loadImage(binding.imageView, viewModel.imagePassportFile)

					// The photo-required error from an earlier submit is cleared once a photo is
					// loaded.
					binding.materialButton2.error = null
				}
			}
		}
	}





	/**
	 * The popup is shown here and not in setupViews, because a PopupWindow needs its anchor
	 * attached to a window before showAtLocation can work.
	 */
	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		showInstructionPopup()
	}

	override fun onDestroy() {
		// The popup is dismissed before the activity goes, so its window does not outlive the
		// activity.
		popup?.dismiss()
		super.onDestroy()
		// The whole cache directory is deleted in the background when this activity is destroyed,
		// not just the files this screen used.
		// Not on a configuration change: the view model still holds the picked image then.
		if (!isChangingConfigurations) {
			GlobalScope.launch { cacheDir.deleteRecursively() }
		}
	}

	companion object {
		const val DEFAULT_INDEX = 0
	}
}
