/*
 * Collects and submits an application for a public event: applicant details, districts, police
 * station, event type, dates, times, location area, organization details and an optional fire
 * clearance image. setupViews wires radio groups, dropdowns, focus and click listeners to helper
 * listener classes, each given this activity and an index that tells them which view they serve.
 * The submit button runs validation(), builds an EventPerformanceModel from field text and the
 * entities held in the dropdowns' tags, and hands it to viewModel.eventRequest, whose result is
 * observed through permissionRequestResult. A picked image arrives in onActivityResult and is kept
 * in the view model until submit, and the app cache directory is cleared when the activity
 * finishes for good.
 */
package uttarpradesh.citizen.app.ui.permissions

import android.app.Activity
import android.content.Intent
import android.widget.ArrayAdapter
import android.widget.DatePicker
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import android.view.LayoutInflater
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.data.entities.District
import uttarpradesh.citizen.app.data.entities.EventPerformance
import uttarpradesh.citizen.app.data.entities.PoliceStation
import uttarpradesh.citizen.app.databinding.ActivityPermissionEventRequestBinding
import uttarpradesh.citizen.app.databinding.MergeHeaderMainBinding
import uttarpradesh.citizen.app.misc.activities.BaseActivity
import uttarpradesh.citizen.app.ui.beforeLogin.ResourceObserver
import uttarpradesh.citizen.app.ui.permissions.model.EventPerformanceModel
import uttarpradesh.citizen.app.ui.permissions.model.PermissionViewModel
import uttarpradesh.citizen.app.utility.Base64Utility
import uttarpradesh.citizen.app.utility.DebouncedOnClickListener
import uttarpradesh.citizen.app.utility.Utils

class EventPerformanceActivity : BaseActivity<ActivityPermissionEventRequestBinding>() {
    lateinit var mergedBinding: MergeHeaderMainBinding
    val viewModel: PermissionViewModel by viewModels()
    lateinit var eventPerformanceAdapter: ArrayAdapter<EventPerformance>
    lateinit var disAdapter: ArrayAdapter<District>
    var typeAdapter: ArrayAdapter<*>? = null
    var psAdapter: ArrayAdapter<PoliceStation>? = null
    var datePicker: DatePicker? = null


    override val bindingInflater: (LayoutInflater) -> ActivityPermissionEventRequestBinding
        get() = ActivityPermissionEventRequestBinding::inflate

    override fun setupViews() {
        // The header layout is merged into the same root, so binding it to binding.root exposes
        // the toolbar without inflating a second view.
        mergedBinding = MergeHeaderMainBinding.bind(binding.root)
        setSupportActionBar(mergedBinding.toolbar)
        // Adds the system bar insets as left, top and right padding while keeping the toolbar's
        // own bottom padding, so the toolbar is not drawn under the status bar; the insets are
        // returned unconsumed so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(mergedBinding.toolbar) { v, insets ->
            val bars = insets.getInsets(
                WindowInsetsCompat.Type.systemBars()
            )
            v.setPadding(bars.left, bars.top, bars.right, v.paddingBottom)
            insets
        }
        this.supportActionBar!!.title = resources.getString(R.string.event_type_public)
        this.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        setLoadingViews(
            binding.progressBarInclude.progressBar, binding.materialButton1
        )
        // Defaults are checked before the change listeners are attached below, so these initial
        // states do not trigger those listeners.
        binding.radioButton2.isChecked = true
        binding.radioButton3.isChecked = true
        binding.radioButton1.isChecked = true
        prefillUserDetails()

        // The index passed to each helper listener tells it which group, field or button it
        // handles; DEFAULT_POSITION is 0.
        binding.radioGroup3.setOnCheckedChangeListener(EventPerformanceCheckedChangeListener(this, DEFAULT_POSITION))
        // One adapter over viewModel.district serves both the applicant and organization district
        // fields, and validation checks both selections against that same list.
        disAdapter = ArrayAdapter(this, R.layout.custom_auto_complate_text_view, R.id.counting, viewModel.district)
        binding.autoCompleteText2.setAdapter(disAdapter)
        binding.autoCompleteText1.setAdapter(disAdapter)
        val errorMessage1 = getString(R.string.select_district)
        Utils.setupDropdownValidation(binding.inputLayout14, binding.autoCompleteText2, errorMessage1)
        // Item click indices: 0 applicant district, 1 police station, 2 organization district, 3
        // event performance; no adapter is attached to autoCompleteText3 here.
        binding.autoCompleteText2.onItemClickListener = EventPerformanceItemClickListener(this, DEFAULT_POSITION)
        binding.autoCompleteText3.onItemClickListener = EventPerformanceItemClickListener(this, 1)

        val errorMessage = getString(R.string.select_organization_district)
        Utils.setupDropdownValidation(binding.inputLayout10, binding.autoCompleteText1, errorMessage)
        binding.autoCompleteText1.onItemClickListener = EventPerformanceItemClickListener(this, 2)
        eventPerformanceAdapter = ArrayAdapter(this, R.layout.custom_auto_complate_text_view, R.id.counting, viewModel.eventPerformance)
        binding.autoCompleteText4.setAdapter(eventPerformanceAdapter)
        val errorPerformance = getString(R.string.select_event_performance)
        Utils.setupDropdownValidation(binding.inputLayout19, binding.autoCompleteText4, errorPerformance)
        binding.autoCompleteText4.onItemClickListener = EventPerformanceItemClickListener(this, 3)

        binding.radioGroup1.setOnCheckedChangeListener(EventPerformanceCheckedChangeListener(this, 1))
        binding.radioGroup2.setOnCheckedChangeListener(EventPerformanceCheckedChangeListener(this, 2))

        // Attach focus listener to TextInputEditText

        binding.inputLayout5.editText?.setOnFocusChangeListener(EventPerformanceFocusChangeListener(this, 1))

        binding.inputLayout17.editText?.setOnFocusChangeListener(EventPerformanceFocusChangeListener(this, 2))
        binding.inputLayout6.editText?.setOnFocusChangeListener(EventPerformanceFocusChangeListener(this, 3))

        // Clicks on the start and end date layouts go to the click listener with indices 0 and 1,
        // and the upload button uses index 2.
        binding.inputLayout6.setOnClickListener(EventPerformanceClickListener(this, DEFAULT_POSITION))

        binding.inputLayout18.editText?.setOnFocusChangeListener(EventPerformanceFocusChangeListener(this, DEFAULT_POSITION))

        binding.inputLayout18.setOnClickListener(EventPerformanceClickListener(this, 1))

        binding.materialButton2.setOnClickListener(EventPerformanceClickListener(this, 2))

        // The debounce plus Utils.disableTemporarily on the button both guard against a double tap
        // sending the request twice.
        val listener = DebouncedOnClickListener {
            Utils.disableTemporarily(binding.materialButton1)
            if (validation()) {

                val body = EventPerformanceModel()
                body.apply {
                    setAPPLICANT_NAME(binding.inputLayout8.editText?.text?.trim().toString())
                    setAPPLICANT_MOBILE(binding.inputLayout7.editText?.text?.trim().toString())
                    setEMAIL_ID(binding.inputLayout3.editText?.text?.trim().toString())
                    setAPPLICANT_VILLAGE(binding?.inputLayout1?.editText?.text.toString().trim())
                    // Relies on the dropdown tag holding the selected District; a null or
                    // differently typed tag makes this cast throw.
                    setAPPLICANT_DISTRICT_CD(
                        (binding.autoCompleteText2.tag as District).DISTRICT_CD.toString())

                    // The police station is optional on submit and is sent only when its field has
                    // text.
                    if (binding.inputLayout15?.editText?.text.toString().length != 0) {
                        setAPPLICANT_PS_CD(
                            (binding.autoCompleteText3.tag as PoliceStation).PS_CD.toString())
                    }

                    // The event type code sent is the rating of the selected EventPerformance.
                    setEVENT_TYPE_CD(
                        (binding.autoCompleteText4.tag as EventPerformance).rating.toString())

                    // The date fields hold text written by Utils.formatDate, so it is passed
                    // through Utils.formatToDisplayDate before sending.
                    setEVENT_START_DT(
                        Utils.formatToDisplayDate(binding?.inputLayout6?.editText?.text.toString()))

                    setEVENT_END_DT(
                        Utils.formatToDisplayDate(binding?.inputLayout18?.editText?.text.toString()))

                    setSTART_TIME(
                        binding?.inputLayout17?.editText?.text.toString().trim())

                    setPROPOSED_TIME_LMT(
                        binding?.inputLayout5?.editText?.text.toString().trim())
                    setBRIEF_SYNOPSIS(
                        binding?.inputLayout2?.editText?.text.toString().trim())

                    setORGNIZATION_NAME(
                        binding?.inputLayout12?.editText?.text.toString().trim())

                    setORGANIZATION_DISTRICT_CD(
                        (binding.autoCompleteText1.tag as District).DISTRICT_CD.toString())

                    setORGANIZATION_VILLAGE(
                        binding?.inputLayout9?.editText?.text.toString().trim())

                    // The area goes out with the unit picked in radioGroup1.
                    setLOCATION_AREA(
                        binding?.inputLayout16?.editText?.text.toString().trim() + " " + viewModel.strRangeDimension)

                    // When isYes is "Y", validation has already failed on a null imageFile, so the
                    // non-null assertion below holds on this path.
                    setIS_FIRE_DEPT_CLEARANCE(viewModel.isYes)
                    if (viewModel.isYes == "Y") {
                       val base64=Base64Utility.encodeFileWithSize(viewModel.imageFile!!)
                        setUPLOADED_FILE(base64.fileBytes)
                        setUPLOADED_FILE_SIZE(base64.filesize)
                        // The file name sent is fixed, whatever the picked file was called.
                        setUPLOADED_FILE_NAME("FireClearance.jpg")
                    }
                    setEXPECTED_CROWD(
                        binding?.inputLayout4?.editText?.text.toString().trim())

                    setORGNIZATION_NAME_ADD(
                        binding?.inputLayout13?.editText?.text.toString().trim())

                    setORGNIZATION_MOBILE(
                        binding?.inputLayout11?.editText?.text.toString().trim())
                }
                // The outcome comes back through permissionRequestResult, observed at the end of
                // setupViews.
                viewModel.eventRequest(body)
            }
        }
        binding.materialButton1.setOnClickListener(listener)
        // Observed with this activity as lifecycle owner, so updates stop once it is destroyed.
        viewModel.permissionRequestResult.observe(this, ResourceObserver(this, 21))
    }

    /**
     * Counts failures instead of returning at the first one, so every invalid field shows its
     * error in one pass; only an invalid e-mail returns early. Returns true only when nothing
     * failed.
     */
    private fun validation(): Boolean {
        var counting = 0
        if (binding.inputLayout8.validate()) {
            counting = counting
        } else {
            counting++
        }
        // A filled-in but invalid e-mail fails at once, without checking the other fields
        if (binding.inputLayout3.editText?.text.toString().length != 0) {
            if (binding.inputLayout3.validate()) {
                counting = counting
            } else {
                return false
            }
        }
        if (binding.inputLayout1.validate()) {
            counting = counting
        } else {
            counting++
        }
        if (Utils.isValidSelection(binding.autoCompleteText2, viewModel.district)) {
            counting = counting
        } else {
            binding.inputLayout14.error = getString(R.string.select_district)
            counting++
        }

        // Checks the station against viewModel.getPoliceStation() only when the field has text and
        // a selection tag exists.
        if (binding.inputLayout15?.editText?.text.toString().length != 0 && binding.autoCompleteText3?.tag != null) {
            if (Utils.isValidSelection(binding.autoCompleteText3, viewModel.getPoliceStation())) {
                counting = counting
            } else {
                binding.inputLayout15.error = getString(R.string.please_select_police_station)
                Utils.showError(binding.inputLayout15, getString(R.string.please_select_police_station))
                counting++
            }
        }


        if (binding.inputLayout12.validate()) {
            counting = counting
        } else {
            counting++
        }
        if (binding.inputLayout9.validate()) {
            counting = counting
        } else {
            counting++
        }
        if (Utils.isValidSelection(binding.autoCompleteText1, viewModel.district)) {
            counting = counting
        } else {
            binding.inputLayout10.error = getString(R.string.select_district)
            counting++
        }
        // Unlike the check above, this one runs even when the police station field is empty, and
        // puts its error on the text view rather than on the layout.
        if (Utils.isValidSelection(binding.autoCompleteText3, viewModel.getPoliceStation())) {
            counting = counting
        } else {
            binding.autoCompleteText3.error = getString(R.string.please_select_police_station)
            counting++
        }

        if (Utils.isValidSelection(binding.autoCompleteText4, viewModel.eventPerformance)) {
            counting = counting
        } else {
            binding.inputLayout19.error = getString(R.string.select_event_performance)
            counting++
        }
        // These fields are only checked for being empty; their errors are set directly on the
        // layouts.
        if (binding.inputLayout5?.editText?.text.toString().length == 0) {
            binding.inputLayout5.error = getString(R.string.error_proposed_time_limit)
            counting++
        }
        if (binding.inputLayout6?.editText?.text.toString().length == 0) {
            binding.inputLayout6.error = getString(R.string.error_start_date)
            counting++
        }
        if (binding.inputLayout18?.editText?.text.toString().length == 0) {
            binding.inputLayout18.error = getString(R.string.error_end_date)
            counting++
        }
        if (binding.inputLayout17?.editText?.text.toString().length == 0) {
            binding.inputLayout17.error = getString(R.string.error_required)
            counting++
        } else {
            // The time is checked only when both dates are filled and the start date passes
            // Utils.isToday; otherwise any non-empty time is accepted.
            if (binding.inputLayout6?.editText?.text.toString().length != 0) {
                if (binding.inputLayout18?.editText?.text.toString().length != 0) {
                    if (Utils.isToday(binding.inputLayout6?.editText?.text.toString())) {
                        if (Utils.isValidTime(binding.inputLayout17?.editText?.text.toString())) {
                            counting = counting
                        } else {
                            val invalidTime = getString(R.string.invalid_time)
                            binding.inputLayout17.error = invalidTime
                            counting++
                        }
                    }
                }
            }
        }
        if (binding.inputLayout2.validate()) {
            counting = counting
        } else {
            counting++
        }
        if (binding.inputLayout16?.editText?.text.toString().length == 0) {
            binding.inputLayout16.error = getString(R.string.error_location_area)
            counting++
        }
        if (binding.inputLayout7.validate()) {
            // The number is the prefilled, disabled mobile from preferences; after validate()
            // passes, fewer than 10 characters still fails, for example "98765" with 5.
            if (binding.inputLayout7.editText?.text.toString().length < 10) {
                binding.inputLayout7.error = getString(R.string.error_valid_mobile)
                Utils.showError(binding.inputLayout7, getString(R.string.error_valid_mobile))
                counting++
            }
        } else {
            counting++
        }
        if (binding.inputLayout11.validate()) {
            // Same minimum of 10 characters for the organization mobile, which the user types.
            if (binding.inputLayout11.editText?.text.toString().length < 10) {
                binding.inputLayout11.error = getString(R.string.error_valid_mobile)
                Utils.showError(binding.inputLayout11, getString(R.string.error_valid_mobile))
                counting++
            }
        } else {
            counting++
        }

        if (binding.inputLayout13.validate()) {
            counting = counting
        } else {
            counting++
        }
        if (binding.inputLayout4.editText?.text.toString().length == 0) {
            val crowd = getString(R.string.error_expected_crowd)
            binding.inputLayout4.error = crowd
            counting++
        }

        // The fire clearance image is required only when isYes is "Y"; the error shows on the
        // upload button and is cleared here once a file exists.
        if (viewModel.isYes == "Y") {
            if (viewModel.imageFile == null) {
                val document = getString(R.string.error_upload_document)
                binding.materialButton2.setError(document)
                counting++
            } else {
                binding.materialButton2.error = null
            }
        }
        // Attached on every validation pass, after the checks, for the fields whose errors are set
        // directly above.
        Utils.addErrorWatcher(binding.inputLayout14, getString(R.string.select_district))
        Utils.addErrorWatcher(binding.inputLayout10, getString(R.string.select_district))
        Utils.addErrorWatcher(binding.inputLayout19, getString(R.string.select_event_performance))
        Utils.addErrorWatcher(binding.inputLayout5, getString(R.string.error_proposed_time_limit))
        Utils.addErrorWatcher(binding.inputLayout6, getString(R.string.error_start_date))
        Utils.addErrorWatcher(binding.inputLayout18, getString(R.string.error_end_date))
        Utils.addErrorWatcher(binding.inputLayout17, getString(R.string.error_required))
        Utils.addErrorWatcher(binding.inputLayout16, getString(R.string.error_location_area))

        // Parses as (counting > 0) == false, because comparison binds tighter than equality, so it
        // is true only when counting is 0.
        return counting > 0 == false
    }

    /**
     * Name, mobile and e-mail come from stored preferences and are disabled, so the user cannot
     * change them here.
     */
    fun prefillUserDetails() {
        binding.inputLayout8.editText?.setText(viewModel.pref.userName)
        binding.inputLayout7.editText?.setText(viewModel.pref.mobile)
        binding.inputLayout3.editText?.setText(viewModel.pref.email)
        binding.inputLayout8.editText?.isEnabled = false
        binding.inputLayout7.editText?.isEnabled = false
        binding.inputLayout3.editText?.isEnabled = false
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1000 must match the request code used to start the image picker; other results and
        // cancellations are ignored.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            if (data!!.extras != null) {
                @Suppress("DEPRECATION")
                viewModel.imageFile = data.extras!!.get("select_crop.image") as File
                val bitmap = viewModel.imageFile
                Utils.loadImage(binding.imageView, bitmap)
                // Clears the missing-document error that validation may have set on the upload
                // button.
                binding.materialButton2.error = null
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on GlobalScope so the deletion continues after this activity is gone. It removes
        // the whole app cache directory, not just files from this screen.
        // Not on a configuration change: the view model still holds the picked image then.
        if (!isChangingConfigurations) {
            GlobalScope.launch {
                cacheDir.deleteRecursively()
            }
        }
    }

    companion object {
        /**
         * Index 0 passed to the helper listener classes.
         */
        const val DEFAULT_POSITION = 0
    }
}
