/*
 * Runs a form screen that collects a domestic servant's details, their present and permanent
 * addresses, their current employer and any criminal record, then submits them through
 * ServicesViewModel as a DomesticHelpModel. setupViews sets up the toolbar, default selections,
 * one district adapter shared by three dropdowns, the change listeners and the submit button, and
 * observes serviceVerificationResult so a ResourceObserver handles the response. On submit,
 * validation() runs first, and the request is built only when it counts zero errors. The request
 * reads the selected police stations from dropdown tags, and it reads the gender, address-same and
 * criminal-record values from the view model. Once the activity's window is attached, an
 * instruction popup sized from the display is shown, and onDestroy dismisses it.
 */
package uttarpradesh.citizen.app.ui.services

import android.content.Context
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

import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.data.entities.District
import uttarpradesh.citizen.app.data.entities.PoliceStation
import uttarpradesh.citizen.app.databinding.ActivityServiceDomesticVerificationBinding
import uttarpradesh.citizen.app.databinding.MergeHeaderMainBinding
import uttarpradesh.citizen.app.misc.activities.BaseActivity
import uttarpradesh.citizen.app.ui.ActionClickListener
import uttarpradesh.citizen.app.ui.beforeLogin.ResourceObserver
import uttarpradesh.citizen.app.ui.services.model.DomesticHelpModel
import uttarpradesh.citizen.app.ui.services.model.ServicesViewModel
import uttarpradesh.citizen.app.utility.DebouncedOnClickListener
import uttarpradesh.citizen.app.utility.Utils

class DomesticHelpVerificationActivity :
    BaseActivity<ActivityServiceDomesticVerificationBinding>() {
    /**
     * Activity-scoped view model that holds the district list, the gender choice and the "Y"/"N"
     * strings isAddressSame and isCriminalRecord, which both validation() and request building
     * read.
     */
    val servicesViewModel by viewModels<ServicesViewModel>()
    /**
     * One adapter over servicesViewModel.district, shared by the present-address,
     * permanent-address and employer district dropdowns; it is lateinit, so nothing may read it
     * before setupViews assigns it.
     */
    private lateinit var disAdapter: ArrayAdapter<District>
    var psAdapter: ArrayAdapter<PoliceStation>? = null

    override val bindingInflater: (LayoutInflater) -> ActivityServiceDomesticVerificationBinding =
        ActivityServiceDomesticVerificationBinding::inflate
    /**
     * Parent view passed to showAtLocation; it is set from binding.root in setupViews and stays
     * null until then.
     */
    private var rootLayout: RelativeLayout? = null
    /**
     * Kept in a field so closePopup and onDestroy dismiss the same window; it is null until the
     * popup is first created, which is why those calls use a safe call.
     */
    private var popupWindow: PopupWindow? = null
    private lateinit var popText: TextView
    override fun setupViews() {
        setSupportActionBar(MergeHeaderMainBinding.bind(binding.root).toolbar)
        supportActionBar!!.title = resources.getString(R.string.domestic_help_verification)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        rootLayout = binding.root

        setLoadingViews(binding.progressBarInclude.progressBar, binding.materialButton1)

        // Default checked states are set before any listener is attached further down, so these
        // initial selections do not trigger the radio or toggle listeners.
        binding.radioButton2.isChecked = true
        binding.radioButton1.isChecked = true
        binding.checkBox1.isChecked = true


        // Each listener gets this activity and an integer that differs per control: 0 for
        // radioGroup2 here and 1 for radioGroup1 below.
        binding.radioGroup2.setOnCheckedChangeListener(
            DomesticHelpRadioListener(this, 0)
        )

        // The cast is needed because ActionClickListener is passed where a View.OnClickListener is
        // expected.
        binding.materialButton2.setOnClickListener(
            ActionClickListener(
                this, 2
            ) as View.OnClickListener?
        )

        // The dropdown rows use the popup item layout, and each District is shown in its item_text
        // view.
        disAdapter = ArrayAdapter(
            this,
            R.layout.dropdown_menu_popup_item,
            R.id.item_text,
            servicesViewModel.district
        )
        binding.autoCompleteText5.setAdapter(disAdapter)//district
        binding.autoCompleteText3.setAdapter(disAdapter)//district
        binding.autoCompleteText1.setAdapter(disAdapter)//district
        servicesViewModel.district
        Utils.setupDropdownValidation(
            binding.inputLayout15,
            binding.autoCompleteText5,
            getString(R.string.select_district)
        )

        // Spinner listeners come in district and police-station pairs: codes 2 and 3 for the
        // present address, 4 and 5 for the permanent address, and 0 and 1 for the employer. These
        // pairings must match the dropdowns whose tags the submit action reads.
        binding.autoCompleteText5.onItemClickListener =
            DomesticHelpSpinnerListener(this, 2)
        binding.autoCompleteText6.onItemClickListener =
            DomesticHelpSpinnerListener(this, 3)
        // The toggle codes also differ per box: 1 for checkBox1 here and 0 for the declaration box
        // checkBox2 below.
        binding.checkBox1.setOnCheckedChangeListener(
            DomesticHelpToggleListener(this, 1)
        )

        binding.radioGroup1.setOnCheckedChangeListener(
            DomesticHelpRadioListener(this, 1)
        )
        servicesViewModel.district
        Utils.setupDropdownValidation(
            binding.inputLayout12,
            binding.autoCompleteText3,
            getString(R.string.select_domestic_servant_district)
        )

        binding.autoCompleteText3.onItemClickListener =
            DomesticHelpSpinnerListener(this, 4)
        binding.autoCompleteText4.onItemClickListener =
            DomesticHelpSpinnerListener(this, 5)
        servicesViewModel.district
        Utils.setupDropdownValidation(
            binding.inputLayout4,
            binding.autoCompleteText1,
            getString(R.string.select_district)
        )
        binding.autoCompleteText1.onItemClickListener =
            DomesticHelpSpinnerListener(this, 0)
        binding.autoCompleteText2.onItemClickListener =
            DomesticHelpSpinnerListener(this, 1)

        binding.checkBox2.setOnCheckedChangeListener(
            DomesticHelpToggleListener(this, 0)
        )


        // The submit action is wrapped in DebouncedOnClickListener, and the keyboard is hidden
        // before the form is validated.
        binding.materialButton1.setOnClickListener(
            DebouncedOnClickListener(
                action = {
                    Utils.hideKeyboard(binding.materialButton1)
                    if (validation()) {
                        // The request is filled only after validation() passes, because every text
                        // is read with trim() and each police-station tag is cast without a null
                        // check. A dropdown whose tag does not hold a PoliceStation makes the cast
                        // throw.
                        val request = DomesticHelpModel()
                        request.setSERVANT_NAME(binding.inputLayout10.editText?.text.toString().trim())
                        request.setSERVANT_AGE(binding.inputLayout1.editText?.text.toString().trim())
                        request.setSERVANT_GENDER(servicesViewModel.gender.gender)
                        request.setSERVANT_RELATIVE_NAME(binding.inputLayout8.editText?.text.toString()
                            .trim())
                        request.setSERVENT_MOBILE(binding.inputLayout9.editText?.text.toString().trim())
                        // The present-address district code comes from the selected
                        // PoliceStation's DISTRICT_CD rather than from the district dropdown, so
                        // the district code and station code in the request come from the same
                        // object.
                        request.setSERVANT_DISTRICT_CD_PRE_ADD(
                            (binding.autoCompleteText6.tag as PoliceStation).DISTRICT_CD.toString())
                        request.setSERVANT_ADDR_PRE_ADD(binding.inputLayout14.editText?.text.toString()
                            .trim())
                        request.setSERVANT_PS_CD_PRE_ADD(
                            (binding.autoCompleteText6.tag as PoliceStation).PS_CD.toString())
                        // With "Y", the permanent address repeats the present address text and
                        // station, for example the same PS_CD twice. Any other value reads
                        // inputLayout11 and the station tagged on autoCompleteText4.
                        if (servicesViewModel.isAddressSame == "Y") {
                            request.setSERVANT_DISTRICT_CD_PER_ADD(
                                (binding.autoCompleteText6.tag as PoliceStation).DISTRICT_CD.toString())
                            request.setSERVANT_ADDR_PER_ADD(
                                binding.inputLayout14.editText?.text.toString().trim())
                            request.setSERVANT_PS_CD_PER_ADD(
                                (binding.autoCompleteText6.tag as PoliceStation).PS_CD.toString())
                        } else {
                            request.setSERVANT_ADDR_PER_ADD(
                                binding.inputLayout11.editText?.text.toString().trim())
                            request.setSERVANT_DISTRICT_CD_PER_ADD(
                                (binding.autoCompleteText4.tag as PoliceStation).DISTRICT_CD.toString())
                            request.setSERVANT_PS_CD_PER_ADD(
                                (binding.autoCompleteText4.tag as PoliceStation).PS_CD.toString())
                        }
                        // The same flag that chose the branch above is also sent, so the server
                        // can tell whether the permanent fields were copied.
                        request.setSERVANT_IS_PERMANENT_SAME(servicesViewModel.isAddressSame)
                        // Sent as a constant because validation() refuses to pass unless the
                        // declaration box checkBox2 is checked.
                        request.setIS_AFFADAVIT("Y")
                        request.setCURR_EMPLOYER_NAME(binding.inputLayout6.editText?.text.toString()
                            .trim())
                        request.setEMPLOYER_MOBILE(binding.inputLayout5.editText?.text.toString().trim())
                        // The employer's district and police station are both read from the
                        // PoliceStation tagged on autoCompleteText2.
                        request.setCURR_EMPLOYER_DISTRICT_CD(
                            (binding.autoCompleteText2.tag as PoliceStation).DISTRICT_CD.toString())
                        request.setCURR_EMPLOYER_ADD(binding.inputLayout3.editText?.text.toString()
                            .trim())
                        request.setCURR_EMPLOYER_PS_CD(
                            (binding.autoCompleteText2.tag as PoliceStation).PS_CD.toString())
                        request.setANY_CRIMINAL_RECORD(servicesViewModel.isCriminalRecord)
                        // Crime details are sent whatever the flag holds, but validation() checks
                        // this field only when isCriminalRecord is "Y".
                        request.setCRIME_DETAILS(binding.inputLayout2.editText?.text.toString().trim())
                        servicesViewModel.domesticVerificationRequest(request)
                    }
                }
            ) as View.OnClickListener?
        )

        // ResourceObserver receives this activity and code 27 and handles the result of
        // domesticVerificationRequest.
        servicesViewModel.serviceVerificationResult.observe(this,
            ResourceObserver(
                this, 27
            )
        )
    }



    /**
     * Counts failing fields instead of stopping at the first one, so every invalid field shows its
     * error in a single pass. It returns true only when the count stays at zero.
     */
    private fun validation(): Boolean {
        var validation = 0

        // A false result from validate() adds one to the count, and adding zero keeps it
        // unchanged. The same pattern repeats for each required text field below.
        validation = if (!binding.inputLayout10.validate()) {
            validation.plus(1)
        } else {
            validation + 0
        }
        // The age check stops at the first failing case. Empty text gives age_cannot_be_empty, "9"
        // parses below 10, "151" is above 150, and "45" passes. toInt throws NumberFormatException
        // on text that is not an integer, so the field is expected to hold digits only.
        if (binding.inputLayout1.editText?.text.toString().isEmpty()) {
            binding.inputLayout1.error = getString(R.string.age_cannot_be_empty)

            ++validation
        } else if (binding.inputLayout1.editText?.text?.trim().toString().toInt() < 10) {
            binding.inputLayout1.error = getString(R.string.err_age_lower_limit)
            Utils.addErrorWatcher(binding.inputLayout1, getString(R.string.err_age_lower_limit))
            ++validation
        } else if (binding.inputLayout1.editText?.text?.trim().toString().toInt() > 150) {
            binding.inputLayout1.error = getString(R.string.invalid_age_2)
            Utils.addErrorWatcher(binding.inputLayout1, getString(R.string.invalid_age_2))
            ++validation
        }

        validation = if (!binding.inputLayout8.validate()) {
            validation.plus(1)
        } else {
            validation + 0
        }


        validation = if (!binding.inputLayout14.validate()) {
            validation.plus(1)
        } else {
            validation + 0
        }


        // The present-address district must match an entry of servicesViewModel.district, and the
        // police-station dropdown must have a selection.
        if (!Utils.isValidSelection(
                binding.autoCompleteText5,
                servicesViewModel.district
            )
        ) {
            binding.inputLayout15.error = getString(R.string.select_district)
            ++validation
        }
//district policeStation
        if (!Utils.isDropdownSelected(
                binding.inputLayout16,
                binding.autoCompleteText6
            )
        ) {
            binding.inputLayout16.error = getString(R.string.select_district_police_stn)
            ++validation
        }
        // The servant's mobile must first pass validate() and then be at least 10 characters long.
        // For example, "98765" has length 5 and adds an invalid_mobile error with a watcher.
        if (!binding.inputLayout9.validate()) {
            ++validation
        } else {
            if (binding.inputLayout9.editText?.text.toString().length < 10) {
                binding.inputLayout9.error = getString(R.string.invalid_mobile)
                ++validation
                Utils.addErrorWatcher(
                    binding.inputLayout9,
                    getString(R.string.invalid_mobile)
                )
            }
        }


        // The employer mobile in inputLayout5 gets the same length rule as the servant's mobile.
        if (binding.inputLayout5.validate()) {
            if (binding.inputLayout5.editText?.text.toString().length < 10) {
                binding.inputLayout5.error = getString(R.string.invalid_mobile)
                Utils.addErrorWatcher(
                    binding.inputLayout5,
                    getString(R.string.invalid_mobile)
                )
                ++validation
            }

        } else {
            ++validation
        }

        // permanent address
        if (servicesViewModel.isAddressSame == "N"
        ) {

            // Permanent-address text, district and station are checked only when isAddressSame is
            // "N"; with "Y" the request copies the present address, so these fields are ignored.
            validation = if (!binding.inputLayout11.validate()) {
                validation.plus(1)
            } else {
                validation + 0
            }
            if (!Utils.isValidSelection(
                    binding.autoCompleteText3,
                    servicesViewModel.district
                )
            ) {
                binding.inputLayout12.error = getString(R.string.select_domestic_servant_district)
                ++validation
            }
//service district police stn
            if (!Utils.isDropdownSelected(
                    binding.inputLayout13,
                    binding.autoCompleteText4
                )
            ) {
                binding.inputLayout13.error =
                    getString(R.string.select_domestic_servant_district_police_station)
                ++validation
            }
        }

//employer details
        validation = if (!binding.inputLayout6.validate()) {
            validation.plus(1)
        } else {
            validation + 0
        }

        // inputLayout5 goes through the same required and length checks a second time here.
        if (!binding.inputLayout5.validate()) {
            ++validation
        } else {
            if (binding.inputLayout5.editText?.text.toString().length < 10) {
                binding.inputLayout5.error = getString(R.string.invalid_mobile)
                ++validation
                Utils.addErrorWatcher(
                    binding.inputLayout5,
                    getString(R.string.invalid_mobile)
                )
            }
        }

        validation = if (!binding.inputLayout3.validate()) {
            validation.plus(1)
        } else {
            validation + 0
        }



        //employer District policeStation
        if (!Utils.isValidSelection(
                binding.autoCompleteText1,
                servicesViewModel.district
            )
        ) {
            binding.inputLayout4.error = getString(R.string.select_district)
            ++validation
        }

        if (!Utils.isDropdownSelected(
                binding.inputLayout7,
                binding.autoCompleteText2
            )
        ) {
            binding.inputLayout7.error = getString(R.string.select_district_police_stn)
            ++validation
        }
        // The declaration box must be ticked. Its error is set on the CheckBox itself because
        // there is no input layout around it.
        if (!binding.checkBox2.isChecked) {
            binding.checkBox2.error = getString(R.string.select_declaration)
            ++validation
        }

        // CRIME DETAILS
        if (servicesViewModel.isCriminalRecord == "Y"
        ) {
            // Crime details are required only when isCriminalRecord is "Y".
            validation = if (!binding.inputLayout2.validate()) {
                validation.plus(1)
            } else {
                validation + 0
            }

        }

        // These error watchers are registered on every call of validation(), after all checks have
        // run, whether or not the field failed.
        Utils.addErrorWatcher(
            binding.inputLayout1,
            getString(R.string.age_cannot_be_empty)
        )
        Utils.addErrorWatcher(
            binding.inputLayout15,
            getString(R.string.select_district)
        )
        Utils.addErrorWatcher(
            binding.inputLayout16,
            getString(R.string.select_district_police_stn)
        )

        //permanent address
        Utils.addErrorWatcher(
            binding.inputLayout11,
            getString(R.string.enter_district)
        )
        Utils.addErrorWatcher(
            binding.inputLayout12,
            getString(R.string.select_domestic_servant_district)
        )
        Utils.addErrorWatcher(
            binding.inputLayout13,
            getString(R.string.select_domestic_servant_district_police_station)
        )
        //crime
        Utils.addErrorWatcher(
            binding.inputLayout2,
            getString(R.string.enter_crime_details)
        )

        Utils.addErrorWatcher(
            binding.inputLayout4,
            getString(R.string.select_district)
        )
        Utils.addErrorWatcher(
            binding.inputLayout7,
            getString(R.string.select_district_police_stn)
        )



        // The counter starts at 0 and only ever increases, so this is true exactly when no check
        // failed.
        return validation <= 0
    }

    /**
     * Builds and shows a centred instruction popup whose HTML text is parsed with HtmlCompat. The
     * popup's width and height are taken from the display size in pixels, minus fixed margins.
     */
    fun showInstructionsPopup() {
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        var width = size.x
        var height = size.y

        // The popup layout is inflated with a null parent because the PopupWindow, not an activity
        // view, will host it.
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.popup_instruction_layout, null)
        // The close icon is hidden, so the popup is dismissed by a touch outside it, by the back
        // key while it is focusable, or through closePopup and onDestroy.
        popupView.findViewById<ImageView>(R.id.cancelImageView).visibility = View.GONE
        popText = popupView.findViewById(R.id.text_content)

        // FROM_HTML_MODE_LEGACY turns the heading, the paragraphs and the red font spans into
        // styled text for the TextView.
        popText.text = HtmlCompat.fromHtml(
            "<h4>Instruction for filling up Character / Tenant / Domestic / Employee Verification Applications </h4>\n" +

                    "<p>1. \u0906\u0935\u0947\u0926\u0915 \u0915\u0947 \u091a\u0947\u0939\u0930\u0947 \u0915\u093e \u0939\u093e\u0932 \u0939\u0940 \u0915\u093e \u092a\u093e\u0938\u092a\u094b\u0930\u094d\u091f \u0938\u093e\u0907\u095b \u092b\u094b\u091f\u094b \u0905\u092a\u0932\u094b\u0921 \u0939\u094b\u0928\u093e \u091a\u093e\u0939\u093f\u090f | </p>\n" +
                    "<p>2. \u0906\u0935\u0947\u0926\u0928 \u0936\u0941\u0932\u094d\u0915 \u0930\u0941 50 \u0928\u093f\u0930\u094d\u0927\u093e\u0930\u093f\u0924 \u0939\u0948 \u091c\u094b \u0915\u0940 \u0906\u0935\u0947\u0926\u0928 \u0915\u0930\u0924\u0947 \u0938\u092e\u092f \u0911\u0928\u0932\u093e\u0907\u0928 \u091c\u092e\u093e \u0915\u0930\u0928\u093e \u0905\u0928\u093f\u0935\u093e\u0930\u094d\u092f \u0939\u0948| \u092c\u093f\u0928\u093e \u0936\u0941\u0932\u094d\u0915 \u091c\u092e\u093e \u0915\u093f\u092f\u093e \u0939\u0941\u0906 \u0906\u0935\u0947\u0926\u0928 \u0905\u092a\u0942\u0930\u094d\u0923 \u092e\u093e\u0928\u093e \u091c\u093e\u092f\u0947\u0917\u093e \u090f\u0935\u0902 \u0909\u0915\u094d\u0924 \u0906\u0935\u0947\u0926\u0928 \u092a\u0930 \u0915\u093f\u0938\u0940 \u092a\u094d\u0930\u0915\u093e\u0930 \u0915\u0940 \u0915\u093e\u0930\u094d\u092f\u0935\u093e\u0939\u0940 \u0905\u092e\u0932 \u092e\u0947 \u0928\u0939\u0940\u0902 \u0932\u093e\u092f\u0940 \u091c\u093e\u092f\u0917\u0940 |\n" +
                    "</p>\n" +
                    "<p>3. \u0906\u0935\u0947\u0926\u0915 (\u091c\u093f\u0938\u0915\u093e \u0938\u0924\u094d\u092f\u093e\u092a\u0928 \u0939\u094b\u0928\u093e \u0939\u0948) \u0915\u093e \u0935\u0930\u094d\u0924\u092e\u093e\u0928 \u092a\u0924\u093e \u0935 \u0938\u094d\u0925\u093e\u092f\u0940 \u092a\u0924\u093e \u0909\u0924\u094d\u0924\u0930 \u092a\u094d\u0930\u0926\u0947\u0936 \u0915\u093e \u0939\u094b\u0928\u093e \u091a\u093e\u0939\u093f\u092f\u0947 \u0964</p>\n" +
                    "<p><font color='red'>4- \u092f\u0926\u093f \u0906\u0935\u0947\u0926\u0915 \u0915\u093e \u0906\u0935\u0947\u0926\u0928 \u0905\u0938\u094d\u0935\u0940\u0915\u0943\u0924 \u0915\u0930 \u0926\u093f\u092f\u093e \u091c\u093e\u0924\u093e \u0939\u0948, \u0905\u0925\u0935\u093e \u0909\u0938\u0947 \u0928\u093f\u092f\u0924 \u0924\u093f\u0925\u093f \u0938\u0940\u092e\u093e \u0915\u0947 \u092d\u0940\u0924\u0930 \u092a\u094d\u0930\u092e\u093e\u0923 \u092a\u0924\u094d\u0930 \u0909\u092a\u0932\u092c\u094d\u0927 \u0928\u0939\u0940 \u0915\u0930\u093e\u092f\u093e \u091c\u093e\u0924\u093e \u0939\u0948, \u0906\u0935\u0947\u0926\u0928 \u0905\u0938\u094d\u0935\u0940\u0915\u0943\u0924 \u0939\u094b\u0928\u0947 \u0915\u0947 \u0926\u093f\u0928\u093e\u0902\u0915 \u0905\u0925\u0935\u093e \u0928\u093f\u092f\u0924 \u0938\u092e\u092f \u0938\u0940\u092e\u093e \u0915\u0947 \u0905\u0935\u0938\u093e\u0928 \u0915\u0947 \u0924\u0940\u0938 \u0926\u093f\u0928 \u0915\u0947 \u092d\u0940\u0924\u0930 \u092a\u094d\u0930\u0925\u092e \u0905\u092a\u0940\u0932 \u0905\u0927\u093f\u0915\u093e\u0930\u0940 \u0915\u094b <b>\u0905\u092a\u0940\u0932</b> \u0915\u0930 \u0938\u0915\u0924\u093e \u0939\u0948\u0964</font></p>\n" +
                    "<p><font color='red'>5- \u092f\u0926\u093f \u092a\u094d\u0930\u0925\u092e \u0905\u092a\u0940\u0932 \u0915\u093e \u0928\u093f\u0938\u094d\u0924\u093e\u0930\u0923 05 \u0926\u093f\u0935\u0938 \u0915\u0947 \u0905\u0928\u094d\u0924\u0930\u094d\u0917\u0924 \u0928\u0939\u0940 \u0939\u094b\u0924\u093e \u0939\u0948, \u0924\u094b \u0926\u094d\u0935\u093f\u0924\u0940\u092f \u0905\u092a\u0940\u0932 \u0915\u093f\u092f\u093e \u091c\u093e \u0938\u0915\u0924\u093e \u0939\u0948\u0964</font></p>",
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        // LinkMovementMethod lets any link spans in the parsed text respond to taps.
        popText.movementMethod = LinkMovementMethod.getInstance()
        // Create the PopupWindow
        popupWindow = PopupWindow(
            popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // A white background drawable is set so the popup has an opaque surface, which the
        // elevation shadow needs.
        popupWindow!!.animationStyle = R.style.PopupAnimation
        popupWindow!!.setBackgroundDrawable(ColorDrawable(Color.WHITE))

        // The popup is inset from the display: for a 1080 by 2340 pixel display it becomes 980 by
        // 2140 pixels.
        width -= 100
        popupWindow!!.width = width
        height -= 200
        popupWindow!!.height = height
        // Being focusable lets the popup take key events such as back. Together with
        // isOutsideTouchable, a touch outside the popup dismisses it.
        popupWindow!!.isFocusable = true
        popupWindow!!.isOutsideTouchable = true
        popupWindow!!.elevation = 100f
        // update() applies the size and flags set above before the window is shown.
        popupWindow!!.update()
        // Show the popup at the center of the screen
        popupWindow!!.showAtLocation(rootLayout, Gravity.CENTER, 0, 0)
    }

    /**
     * The View parameter matches the signature that an XML onClick handler requires. The safe call
     * makes this do nothing if no popup has been created.
     */
    fun closePopup(view: View) {
        popupWindow?.dismiss()
    }

    /**
     * The popup is shown here rather than in setupViews because showAtLocation needs the anchor
     * view to belong to an attached window. Calling it earlier can fail with a bad window token.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        showInstructionsPopup()
    }

    /**
     * Dismissing the popup before super.onDestroy keeps its window from outliving the activity.
     */
    override fun onDestroy() {
        popupWindow?.dismiss()
        super.onDestroy()
    }

    companion object {
        const val INITIAL_COUNT = 0
    }
}
