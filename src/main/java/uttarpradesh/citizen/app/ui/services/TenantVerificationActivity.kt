/*
 * Runs a tenant verification form whose photo, address choices and yes/no flags live in
 * ServicesViewModel, so they are shared across activity recreation. setupViews sets the default
 * choices, attaches one district adapter and one occupation adapter to several dropdowns, and
 * routes dropdown, radio, checkbox and button events to small listener classes that are told which
 * field fired by an index. The submit button runs validation, Base64-encodes the chosen photo,
 * copies the fields and dropdown tags into a TenantVerificationModel and hands it to the view
 * model, whose result LiveData is observed here. The photo must come back through onActivityResult
 * before a submit can pass. An instruction popup appears once the window is attached, and the
 * cache directory is cleared when the activity is finished for good.
 */
package uttarpradesh.citizen.app.ui.services

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.data.entities.District
import uttarpradesh.citizen.app.data.entities.Occupation
import uttarpradesh.citizen.app.data.entities.PoliceStation
import uttarpradesh.citizen.app.databinding.ActivityServiceTenantVerificationBinding
import uttarpradesh.citizen.app.databinding.MergeHeaderMainBinding
import uttarpradesh.citizen.app.misc.activities.BaseActivity
import uttarpradesh.citizen.app.ui.services.model.ServicesViewModel
import uttarpradesh.citizen.app.ui.services.model.TenantVerificationModel
import uttarpradesh.citizen.app.utility.Base64Utility
import uttarpradesh.citizen.app.utility.DebouncedOnClickListener
import uttarpradesh.citizen.app.utility.Utils

class TenantVerificationActivity : BaseActivity<ActivityServiceTenantVerificationBinding>() {

    /**
     * The view model is scoped to this activity, so imageAddressFile, isAddressSame and
     * isCriminalRecord keep their values across a configuration change.
     */
    val viewModel: ServicesViewModel by viewModels()

    lateinit var disAdapter: ArrayAdapter<District>
    lateinit var psAdapter: ArrayAdapter<*>
    lateinit var occupationAdapter: ArrayAdapter<Occupation>

    /**
     * Serves as the parent view for showAtLocation when the instruction popup opens.
     */
    var rootLayout: RelativeLayout? = null
    lateinit var popText: TextView
    /**
     * Kept as a field so that closePopup and onDestroy can dismiss the same window that
     * showInstructionPopup opened.
     */
    var popupWindow: PopupWindow? = null



    override fun setupViews() {

        // The toolbar comes from the merged header layout, which is bound onto the same root view
        // as the activity binding.
        setSupportActionBar(MergeHeaderMainBinding.bind(binding.rootLayout).toolbar)
        supportActionBar!!.title = resources.getString(R.string.title_service_tenant)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        rootLayout = binding.rootLayout

        setLoadingViews(binding.progressBar.progressBar, binding.firstButton)

        // These defaults are set before the group listeners are attached further down, so the
        // listeners are not called for these starting states.
        binding.thirdRadioButton.setChecked(true)
        binding.secondRadioButton.setChecked(true)
        binding.fourthRadioButton.setChecked(true)

        // Checked before its change listener is attached, so TenantVerificationCheckListener index
        // 0 is not called for this starting state.
        binding.firstCheckBox.setChecked(true)

        binding.secondRadioGroup.setOnCheckedChangeListener(TenantVerificationRadioListener(this, 2))
        binding.thirdButton.setOnClickListener(TenantVerificationClickListener(this, 1))

        // One adapter backed by viewModel.district serves all three district dropdowns (present,
        // permanent, owner), so they all show the same list.
        disAdapter = ArrayAdapter(this, R.layout.dropdown_menu_popup_item, R.id.item_text,viewModel.district)

        binding.dropdown7.setAdapter(disAdapter)
        binding.dropdown5.setAdapter(disAdapter)
        binding.dropdown3.setAdapter(disAdapter)

        viewModel.district
        Utils.setupDropdownValidation(binding.inputLayout17, binding.dropdown7, getString(R.string.err_dist))

        // The index tells the shared listener class which field fired. Here 6 and 7 are the
        // present-address pair, 2 and 3 the permanent pair, 0 and 1 the owner pair, and 4 and 5
        // the two occupations.
        binding.dropdown7.setOnItemClickListener(TenantVerificationItemClickListener(this, 6))
        binding.dropdown8.setOnItemClickListener(TenantVerificationItemClickListener(this, 7))
        binding.firstCheckBox.setOnCheckedChangeListener(TenantVerificationCheckListener(this, 0))
        binding.firstRadioGroup.setOnCheckedChangeListener(TenantVerificationRadioListener(this, 0))
        binding.thirdRadioGroup.setOnCheckedChangeListener(TenantVerificationRadioListener(this, 1))


        viewModel.district
        Utils.setupDropdownValidation(binding.inputLayout14, binding.dropdown5, getString(R.string.err_dist_permanent))

        binding.dropdown5.setOnItemClickListener(TenantVerificationItemClickListener(this, 2))
        binding.dropdown6.setOnItemClickListener(TenantVerificationItemClickListener(this, 3))

        viewModel.district
        Utils.setupDropdownValidation(binding.inputLayout9, binding.dropdown3, getString(R.string.err_dist))

        binding.dropdown3.setOnItemClickListener(TenantVerificationItemClickListener(this, 0))
        binding.dropdown4.setOnItemClickListener(TenantVerificationItemClickListener(this, 1))

        // The tenant and owner occupation dropdowns share this one adapter built on
        // viewModel.occupation.
        occupationAdapter = ArrayAdapter(this, R.layout.dropdown_menu_popup_item, R.id.item_text,viewModel.occupation)

        binding.dropdown1.setAdapter(occupationAdapter)
        binding.dropdown2.setAdapter(occupationAdapter)

        viewModel.occupation
        Utils.setupDropdownValidation(binding.inputLayout6, binding.dropdown1, getString(R.string.err_occupation))

        viewModel.occupation
        Utils.setupDropdownValidation(binding.inputLayout7, binding.dropdown2, getString(R.string.err_occupation))

        binding.dropdown1.setOnItemClickListener(TenantVerificationItemClickListener(this, 4))
        binding.dropdown2.setOnItemClickListener(TenantVerificationItemClickListener(this, 5))

        binding.secondCheckBox.setOnCheckedChangeListener(TenantVerificationCheckListener(this, 1))
        // secondButton also carries the missing-photo error that validation sets and
        // onActivityResult clears.
        binding.secondButton.setOnClickListener(TenantVerificationClickListener(this, 0))


        binding.firstButton.setOnClickListener(DebouncedOnClickListener {v ->

            Utils.hideKeyboard(binding.firstButton)

            // Nothing is built or sent unless every check in validation passes, and all errors are
            // shown in one pass.
            if ((validation())) {

                // validation fails when imageAddressFile is null, so this line runs only once a
                // photo has been picked. The result supplies both the bytes and the size sent at
                // the end of the model.
                val encode:Base64Utility.FileEncodeSize = Base64Utility.encodeFileWithSize(viewModel.imageAddressFile!!)

                val reqModel = TenantVerificationModel()

                reqModel.apply {

                    setTENANT_NAME(binding.inputLayout5.editText?.text.toString().trim())
                    setTENANT_AGE(binding.inputLayout1.editText?.text.toString().trim())
                    setTENANT_GENDER(viewModel.gender.gender)
                    setTENANT_RELATIVE_NAME(binding.inputLayout3.editText?.text.toString().trim())
                    setTENANT_MOBILE(binding.inputLayout4.editText?.text.toString().trim())
                    // The occupation code is read from the Occupation object stored in the
                    // dropdown's tag, not from the displayed text. The tag must hold that type at
                    // submit, or the cast throws.
                    setTENANT_OCCUPATION((binding.dropdown1.tag as Occupation).occupationFlag.toString())
                    // The present district code is taken from the PoliceStation object on
                    // dropdown8, not from the district dropdown7 itself.
                    setTENANT_DISTRICT_CD_PRESENT((binding.dropdown8.tag as PoliceStation).DISTRICT_CD.toString())
                    setTENANT_ADDRESSLINE1_PRESENT(binding.inputLayout16.editText?.text.toString().trim())
                    setTENANT_PS_CD_PRESENT((binding.dropdown8.tag as PoliceStation).PS_CD.toString())

                    // With "Y" the present address, district and station are copied into the
                    // permanent fields, and the permanent inputs (inputLayout13, dropdown6) are
                    // not read.
                    if(viewModel.isAddressSame == "Y") {

                        setTENANT_DISTRICT_CD_PERMANENT((binding.dropdown8.tag as PoliceStation).DISTRICT_CD.toString())
                        setTENANT_ADDRESSLINE1_PERMANENT(binding.inputLayout16.editText?.text.toString().trim())
                        setTENANT_PS_CD_PERMANENT((binding.dropdown8.tag as PoliceStation).PS_CD.toString())

                    } else {

                        setTENANT_ADDRESSLINE1_PERMANENT(binding.inputLayout13.editText?.text.toString().trim())
                        setTENANT_DISTRICT_CD_PERMANENT((binding.dropdown6.tag as PoliceStation).DISTRICT_CD.toString())
                        setTENANT_PS_CD_PERMANENT((binding.dropdown6.tag as PoliceStation).PS_CD.toString())

                    }

                    // The same Y/N flag that chose the branch above is sent, so the server can
                    // tell copied permanent data from entered data.
                    setTENANT_ADD_SAME_AS_PERMANENT(viewModel.isAddressSame)

                    // The first radio button marks a commercial tenancy ("C") and adds its details
                    // from inputLayout19. Any other choice sends "R" with no details, matching
                    // validation, which checks inputLayout19 only in the "C" case.
                    if(binding.firstRadioButton.isChecked) {

                        setTENANCY_PURPOSE("C")
                        setCOMMERCIAL_PURPOSE_DETAILS(binding.inputLayout19.editText?.text.toString().trim())

                    } else {

                        setTENANCY_PURPOSE("R")

                    }

                    // Always sent as "Y". The same holds for WILLINGCHK below, which validation
                    // backs by requiring secondCheckBox to be checked before this code is reached.
                    setIS_INFO_PROVIDED_TRUE("Y")
                    setOWNER_NAME(binding.inputLayout11.editText?.text.toString().trim())
                    setOWNER_MOBILE(binding.inputLayout10.editText?.text.toString().trim())
                    setOWNER_OCCUPATION((binding.dropdown2.tag as Occupation).occupationFlag.toString())
                    setOWNER_DISTRICT_CD((binding.dropdown4.tag as PoliceStation).DISTRICT_CD.toString())
                    setOWNER_ADDRESSLINE1_ADDRESS(binding.inputLayout8.editText?.text.toString().trim())
                    setOWNER_PS_CD((binding.dropdown4.tag as PoliceStation).PS_CD.toString())
                    // The file name is fixed whatever the picked file was called.
                    setFILENAME("tenant.jpg")
                    setUPLOADEDFILE(encode.fileBytes)
                    setFILESIZE(encode.filesize)
                    // Crime details are sent whatever the flag is, though validation requires them
                    // only when the flag is "Y".
                    setANY_CRIMINAL_RECORD(viewModel.isCriminalRecord)
                    setCRIME_DETAILS(binding.inputLayout2.editText?.text.toString().trim())
                    setWILLINGCHK("Y")

                }

                // The outcome comes back through serviceVerificationResult, which is observed
                // below.
                viewModel.tenantVerificationRequest(reqModel)

            }
        })

        // Observed with the activity as lifecycle owner, so updates stop when it is destroyed.
        // Index 0 is passed to ResourceStatusObserver.
        viewModel.serviceVerificationResult.observe(this, ResourceStatusObserver(this, 0))

    }

    override val bindingInflater: (LayoutInflater) -> ActivityServiceTenantVerificationBinding
        get() = ActivityServiceTenantVerificationBinding::inflate


    // Checks every form field, shows the matching errors and returns true only when nothing failed.
    private fun validation(): Boolean {

       // Counts the failed checks. Each check runs even after an earlier one fails, so every bad
       // field shows its error at once.
       var error = 0

        if(!binding.inputLayout5.validate()) {
           error++
       }

        // When the text is empty, the required-age error shows. Otherwise the trimmed value
        // must lie in 10..150 inclusive: 9 and 151 fail, while 10 and 150 pass.
        if ((binding.inputLayout1.editText?.text?.length ?: 0) == 0) {
                binding.inputLayout1.setError(getString(R.string.err_ten_age))
            error++
        } else {
            if (binding.inputLayout1.editText?.text.toString().trim().toInt() < 10) {
                binding.inputLayout1.setError(getString(R.string.err_age_lower_limit))
                error++
                Utils.addErrorWatcher(binding.inputLayout1, getString(R.string.err_age_lower_limit))
            } else if (binding.inputLayout1.editText?.text.toString().trim().toInt() > 150) {
                binding.inputLayout1.setError(getString(R.string.err_age_upper_limit))
                error++
                Utils.addErrorWatcher(binding.inputLayout1, getString(R.string.err_age_upper_limit))
            }
        }

       if(!binding.inputLayout3.validate()) {
           error++
       }

       if(!binding.inputLayout4.validate()) {
           error++
       } else {
           // Runs only after the field's own validate() passed. A text shorter than 10 shows
           // err_last_mobile.
           if((binding.inputLayout4.editText?.text?.length ?: 0)<10){
               binding.inputLayout4.setError(getString(R.string.err_last_mobile))
               error++
               Utils.addErrorWatcher(binding.inputLayout4, getString(R.string.err_last_mobile))
           }
       }

        // isValidSelection only reports the result, so the error text for the occupation field is
        // set here.
        if(!Utils.isValidSelection(binding.dropdown1, viewModel.occupation)) {
            binding.inputLayout6.setError(getString(R.string.err_occupation))
            error++
        }

        if(!Utils.isValidSelection(binding.dropdown2, viewModel.occupation)) {
            binding.inputLayout7.setError(getString(R.string.err_occupation))
            error++
        }



        // Commercial details are required only while the commercial radio button is checked.
        if(binding.firstRadioButton.isChecked) {

            if (!binding.inputLayout19.validate()) {
                error++
            }

        }

        if(!binding.inputLayout16.validate()) {
            error++
        }

        if(!Utils.isValidSelection(binding.dropdown7, viewModel.district)) {
            binding.inputLayout17.setError(getString(R.string.err_dist))
            error++
        }

        // For the police station only a made selection is checked, not membership in a list as
        // with the district.
        if(!Utils.isDropdownSelected(binding.inputLayout18, binding.dropdown8!!)) {
            binding.inputLayout18.setError(getString(R.string.err_ps))
            error++
        }


        // The permanent address fields are checked only when the view model says the two addresses
        // differ. With "Y" they are copied from the present address at submit.
        if (viewModel.isAddressSame == "N") {

            if(!binding.inputLayout13.validate()) {
                error++
            }

            if(!Utils.isValidSelection(binding.dropdown5, viewModel.district)) {
                binding.inputLayout14.setError(getString(R.string.err_dist_permanent))
                error++
            }

            if(!Utils.isDropdownSelected(binding.inputLayout15, binding.dropdown6!!)) {
                binding.inputLayout15.setError(getString(R.string.err_ps_permanent))
                error++
            }
     }

        // Crime details are required only when the criminal-record flag is "Y".
        if(viewModel.isCriminalRecord == "Y"){

            if(!binding.inputLayout2.validate()) {
                error++
            }

        }

        // The owner mobile gets the same two-step check as the tenant mobile: validate() first,
        // then a length under 10 shows err_last_mobile.
        if(!binding.inputLayout10.validate()) {
            error++
        } else {
            if((binding.inputLayout10.editText?.text?.length ?: 0)<10){
                binding.inputLayout10.setError(getString(R.string.err_last_mobile))
                error++
                Utils.addErrorWatcher(binding.inputLayout10, getString(R.string.err_last_mobile))
            }
        }

       if(!binding.inputLayout11.validate()) {
           error++
       }

       if(!binding.inputLayout8.validate()) {
           error++
       }

        if(!Utils.isValidSelection(binding.dropdown3, viewModel.district)) {
            binding.inputLayout9.setError(getString(R.string.err_dist))
            error++
        }

        if(!Utils.isDropdownSelected(binding.inputLayout12, binding.dropdown4!!)) {
            binding.inputLayout12.setError(getString(R.string.err_ps))
            error++
        }

       // The photo error sits on the upload button. The else branch clears an error left from an
       // earlier failed attempt once a file exists.
       if (viewModel.imageAddressFile == null) {
            binding.secondButton.setError(getString(R.string.err_upload_tenant_photo))
            error++
       } else {
           binding.secondButton.setError(null)
       }

        // The willingness checkbox must be ticked. This is what makes the fixed "Y" for WILLINGCHK
        // at submit match the form.
        if(!binding.secondCheckBox.isChecked) {
            binding.secondCheckBox.setError(getString(R.string.err_tenant_verification_willingness))
            error++
        }

        // These watchers are attached on every validation run, whether or not the field failed.
        Utils.addErrorWatcher(binding.inputLayout1, getString(R.string.err_ten_age))
        Utils.addErrorWatcher(binding.inputLayout6, getString(R.string.err_occupation))
        Utils.addErrorWatcher(binding.inputLayout7, getString(R.string.err_occupation))
        Utils.addErrorWatcher(binding.inputLayout16, getString(R.string.err_van))
        Utils.addErrorWatcher(binding.inputLayout17, getString(R.string.err_dist))
        Utils.addErrorWatcher(binding.inputLayout18, getString(R.string.err_ps))
        Utils.addErrorWatcher(binding.inputLayout13, getString(R.string.err_van_permanent))
        Utils.addErrorWatcher(binding.inputLayout14, getString(R.string.err_dist_permanent))
        Utils.addErrorWatcher(binding.inputLayout15, getString(R.string.err_ps_permanent))
        Utils.addErrorWatcher(binding.inputLayout2, getString(R.string.err_tenant_verification_criminal_info))
        Utils.addErrorWatcher(binding.inputLayout9, getString(R.string.err_dist))
        Utils.addErrorWatcher(binding.inputLayout12, getString(R.string.err_ps))


        // error only ever goes up, so this is true only at zero. For example, a missing photo plus
        // an unticked checkbox gives 2, which returns false.
        return error <= 0
    }

    fun showInstructionPopup() {

        // The display size is in pixels and sets the popup's final width and height below.
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        val width = size.x
        val height = size.y

        val popupView = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = popupView.inflate(R.layout.popup_instruction_layout, null)

        val imageView = view.findViewById<ImageView>(R.id.cancelImageView)
        // The cancel icon is hidden, so the popup is closed by touching outside it, by the back
        // key (it is focusable) or through closePopup.
        imageView.visibility = View.GONE

        popText = view.findViewById<View>(R.id.text_content) as TextView

        // Fixed HTML with a heading and five numbered paragraphs, the last two wrapped in red font
        // tags. It is parsed in legacy mode, which puts block spacing between paragraphs.
        popText.text = HtmlCompat.fromHtml("<h4>Instruction for filling up Character / Tenant / Domestic / Employee Verification Applications </h4>\n" +
                "<p>1. \u0906\u0935\u0947\u0926\u0915 \u0915\u0947 \u091a\u0947\u0939\u0930\u0947 \u0915\u093e \u0939\u093e\u0932 \u0939\u0940 \u0915\u093e \u092a\u093e\u0938\u092a\u094b\u0930\u094d\u091f \u0938\u093e\u0907\u095b \u092b\u094b\u091f\u094b \u0905\u092a\u0932\u094b\u0921 \u0939\u094b\u0928\u093e \u091a\u093e\u0939\u093f\u090f | </p>\n" +
                "<p>2. \u0906\u0935\u0947\u0926\u0928 \u0936\u0941\u0932\u094d\u0915 \u0930\u0941 50 \u0928\u093f\u0930\u094d\u0927\u093e\u0930\u093f\u0924 \u0939\u0948 \u091c\u094b \u0915\u0940 \u0906\u0935\u0947\u0926\u0928 \u0915\u0930\u0924\u0947 \u0938\u092e\u092f \u0911\u0928\u0932\u093e\u0907\u0928 \u091c\u092e\u093e \u0915\u0930\u0928\u093e \u0905\u0928\u093f\u0935\u093e\u0930\u094d\u092f \u0939\u0948| \u092c\u093f\u0928\u093e \u0936\u0941\u0932\u094d\u0915 \u091c\u092e\u093e \u0915\u093f\u092f\u093e \u0939\u0941\u0906 \u0906\u0935\u0947\u0926\u0928 \u0905\u092a\u0942\u0930\u094d\u0923 \u092e\u093e\u0928\u093e \u091c\u093e\u092f\u0947\u0917\u093e \u090f\u0935\u0902 \u0909\u0915\u094d\u0924 \u0906\u0935\u0947\u0926\u0928 \u092a\u0930 \u0915\u093f\u0938\u0940 \u092a\u094d\u0930\u0915\u093e\u0930 \u0915\u0940 \u0915\u093e\u0930\u094d\u092f\u0935\u093e\u0939\u0940 \u0905\u092e\u0932 \u092e\u0947 \u0928\u0939\u0940\u0902 \u0932\u093e\u092f\u0940 \u091c\u093e\u092f\u0917\u0940 |\n" +
                "</p>\n" +
                "<p>3. \u0906\u0935\u0947\u0926\u0915 (\u091c\u093f\u0938\u0915\u093e \u0938\u0924\u094d\u092f\u093e\u092a\u0928 \u0939\u094b\u0928\u093e \u0939\u0948) \u0915\u093e \u0935\u0930\u094d\u0924\u092e\u093e\u0928 \u092a\u0924\u093e \u0935 \u0938\u094d\u0925\u093e\u092f\u0940 \u092a\u0924\u093e \u0909\u0924\u094d\u0924\u0930 \u092a\u094d\u0930\u0926\u0947\u0936 \u0915\u093e \u0939\u094b\u0928\u093e \u091a\u093e\u0939\u093f\u092f\u0947 \u0964</p>\n"+
                "<p><font color='red'>4- \u092f\u0926\u093f \u0906\u0935\u0947\u0926\u0915 \u0915\u093e \u0906\u0935\u0947\u0926\u0928 \u0905\u0938\u094d\u0935\u0940\u0915\u0943\u0924 \u0915\u0930 \u0926\u093f\u092f\u093e \u091c\u093e\u0924\u093e \u0939\u0948, \u0905\u0925\u0935\u093e \u0909\u0938\u0947 \u0928\u093f\u092f\u0924 \u0924\u093f\u0925\u093f \u0938\u0940\u092e\u093e \u0915\u0947 \u092d\u0940\u0924\u0930 \u092a\u094d\u0930\u092e\u093e\u0923 \u092a\u0924\u094d\u0930 \u0909\u092a\u0932\u092c\u094d\u0927 \u0928\u0939\u0940 \u0915\u0930\u093e\u092f\u093e \u091c\u093e\u0924\u093e \u0939\u0948, \u0906\u0935\u0947\u0926\u0928 \u0905\u0938\u094d\u0935\u0940\u0915\u0943\u0924 \u0939\u094b\u0928\u0947 \u0915\u0947 \u0926\u093f\u0928\u093e\u0902\u0915 \u0905\u0925\u0935\u093e \u0928\u093f\u092f\u0924 \u0938\u092e\u092f \u0938\u0940\u092e\u093e \u0915\u0947 \u0905\u0935\u0938\u093e\u0928 \u0915\u0947 \u0924\u0940\u0938 \u0926\u093f\u0928 \u0915\u0947 \u092d\u0940\u0924\u0930 \u092a\u094d\u0930\u0925\u092e \u0905\u092a\u0940\u0932 \u0905\u0927\u093f\u0915\u093e\u0930\u0940 \u0915\u094b <b>\u0905\u092a\u0940\u0932</b> \u0915\u0930 \u0938\u0915\u0924\u093e \u0939\u0948\u0964</font></p>\n"+
                "<p><font color='red'>5- \u092f\u0926\u093f \u092a\u094d\u0930\u0925\u092e \u0905\u092a\u0940\u0932 \u0915\u093e \u0928\u093f\u0938\u094d\u0924\u093e\u0930\u0923 05 \u0926\u093f\u0935\u0938 \u0915\u0947 \u0905\u0928\u094d\u0924\u0930\u094d\u0917\u0924 \u0928\u0939\u0940 \u0939\u094b\u0924\u093e \u0939\u0948, \u0924\u094b \u0926\u094d\u0935\u093f\u0924\u0940\u092f \u0905\u092a\u0940\u0932 \u0915\u093f\u092f\u093e \u091c\u093e \u0938\u0915\u0924\u093e \u0939\u0948\u0964</font></p>", HtmlCompat.FROM_HTML_MODE_LEGACY)

        // Lets any links in the parsed HTML respond to taps.
        popText.movementMethod = LinkMovementMethod.getInstance()
        // The WRAP_CONTENT sizes are replaced just below. For example, a 1080x2340 window gives a
        // 980x2140 popup, which leaves a margin around it.
        popupWindow = PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        popupWindow!!.animationStyle = R.style.PopupAnimation
        popupWindow!!.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        popupWindow!!.width = width - 100
        popupWindow!!.height = height - 200
        popupWindow!!.isFocusable = true
        popupWindow!!.isOutsideTouchable = true
        popupWindow!!.elevation = 100f
        // Applies the size and flag changes made above before the popup is shown.
        popupWindow!!.update()
        // Centered on the activity's root layout with no offset.
        popupWindow!!.showAtLocation(rootLayout, Gravity.CENTER, 0, 0)

    }

    /**
     * Takes a View so that its signature fits a click handler. The safe call does nothing if no
     * popup was ever created.
     */
    fun closePopup(view: View) {
        popupWindow?.dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1000 with RESULT_OK is handled. The photo picker's File arrives under
        // the "select_crop.image" extra.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            data!!
            // A result with no extras leaves the current photo unchanged.
            if (data.extras == null) return
            viewModel.imageAddressFile = data.extras!!.get("select_crop.image") as File
            // Shows a preview of the new photo and clears the missing-photo error that validation
            // may have set.
            Utils.loadImage(binding.imageView, viewModel.imageAddressFile)
            binding.secondButton.setError(null)
        }

    }

    /**
     * The popup is opened here because showAtLocation needs rootLayout to be attached to a window.
     * It runs each time the window attaches, such as after a recreation.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        showInstructionPopup()
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the popup window does not outlive the activity.
        popupWindow?.dismiss()
        super.onDestroy()
        // Drops cached files such as the cropped photo.
        if (!isChangingConfigurations) {
            // Runs on a background dispatcher and is not tied to this activity, so it can finish
            // after destruction. It is skipped during a configuration change because the view
            // model, and the photo file it references, survive the change.
            GlobalScope.launch {
                cacheDir.deleteRecursively()
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
