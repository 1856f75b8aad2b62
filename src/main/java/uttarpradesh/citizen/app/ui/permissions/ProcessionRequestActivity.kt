/*
 * Runs the procession permission request form: it prefills and locks the applicant's identity
 * fields, binds the district and procession-type dropdowns to lists held by the view model, and
 * attaches item, focus and click listeners to the dropdowns and the date and time fields. A
 * debounced submit click briefly disables the button and runs validation, which counts failing
 * fields. Only if none fail are the text fields and the entities stored in dropdown tags copied
 * into a ProcessionModel and handed to the view model. The outcome arrives through
 * permissionRequestResult, which is observed at the end of setupViews.
 */
package uttarpradesh.citizen.app.ui.permissions

import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.DatePicker
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.data.entities.District
import uttarpradesh.citizen.app.data.entities.PoliceStation
import uttarpradesh.citizen.app.data.entities.Procession
import uttarpradesh.citizen.app.databinding.ActivityPermissionProcessionRequestBinding
import uttarpradesh.citizen.app.databinding.MergeHeaderMainBinding
import uttarpradesh.citizen.app.misc.activities.BaseActivity
import uttarpradesh.citizen.app.ui.beforeLogin.RadioToggleListener
import uttarpradesh.citizen.app.ui.beforeLogin.ResourceObserver
import uttarpradesh.citizen.app.ui.permissions.model.PermissionViewModel
import uttarpradesh.citizen.app.ui.permissions.model.ProcessionModel
import uttarpradesh.citizen.app.utility.DebouncedOnClickListener
import uttarpradesh.citizen.app.utility.Utils

class ProcessionRequestActivity : BaseActivity<ActivityPermissionProcessionRequestBinding>() {
    /**
     * Scoped to this activity by the viewModels delegate, so it survives configuration changes; it
     * supplies the dropdown lists, the stored user profile and the request result stream used
     * below.
     */
    val viewModel: PermissionViewModel by viewModels()
    /**
     * Bound from the activity's own root in setupViews, so the header views must be part of the
     * activity layout; reading it before setupViews throws because it is lateinit.
     */
    lateinit var mergedBinding: MergeHeaderMainBinding
    /**
     * A single adapter backs all five district dropdowns, so each of them lists the same
     * viewModel.district entries.
     */
    lateinit var disAdapter: ArrayAdapter<District>
    lateinit var policeStationAdapter: ArrayAdapter<PoliceStation>
    lateinit var processionAdapter: ArrayAdapter<Procession>
    /**
     * BaseActivity builds the screen binding through this generated inflate reference.
     */
    override val bindingInflater: (LayoutInflater) -> ActivityPermissionProcessionRequestBinding
        get() = ActivityPermissionProcessionRequestBinding::inflate

    override fun setupViews() {
        // The header is bound from binding.root rather than inflated, so it reuses views already
        // present in the activity layout.
        mergedBinding = MergeHeaderMainBinding.bind(binding.root)
        setSupportActionBar(mergedBinding.toolbar)
        // Keeps the toolbar clear of the status bar
        ViewCompat.setOnApplyWindowInsetsListener(mergedBinding.toolbar) { view, insets ->
            val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            // Only the top padding changes, taking the status bar height; the original left, right
            // and bottom padding are kept.
            view.setPadding(view.paddingLeft, statusBars.top, view.paddingRight, view.paddingBottom)
            // Returning the insets without consuming them lets other views still receive them.
            insets
        }
        // The action bar was set on the line above, so the non-null assertion holds here.
        supportActionBar!!.title = resources.getString(R.string.procession_permission)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        setLoadingViews(binding.progressBarInclude.root, binding.materialButton1)
        binding.radioButton1.isChecked = true
        binding.radioButton1.isChecked = true
        // Runs before the listeners are attached, so filling these fields does not pass through
        // them.
        fillUserDetails()
        val d1 = RadioToggleListener(this, 4)
        binding.radioGroup1.setOnCheckedChangeListener(d1)
        // ArrayAdapter keeps the list it is given, so entries added to viewModel.district later
        // appear only after the adapter is told its data changed.
        disAdapter = ArrayAdapter<District>(this, R.layout.dropdown_item, R.id.tv_title, viewModel.district)
        binding.autoCompleteText4.setAdapter(disAdapter)
        binding.autoCompleteText3.setAdapter(disAdapter)
        binding.autoCompleteText6.setAdapter(disAdapter)
        binding.autoCompleteText1.setAdapter(disAdapter)
        binding.autoCompleteText2.setAdapter(disAdapter)
        Utils.setupDropdownValidation(binding.inputLayout18,binding.autoCompleteText4, getString(R.string.select_district))
        // Every dropdown gets its own ProcessionItemListener, told apart only by the integer
        // argument: autoCompleteText3 uses DEFAULT_SELECTION, which is 0, and the others use 1 to
        // 6.
        binding.autoCompleteText4.onItemClickListener = ProcessionItemListener(this, 5)
        binding.autoCompleteText5.onItemClickListener = ProcessionItemListener(this, 6)
        Utils.setupDropdownValidation(binding.inputLayout15,binding.autoCompleteText3, getString(R.string.select_organization_district))
        binding.autoCompleteText3.onItemClickListener = ProcessionItemListener(this, DEFAULT_SELECTION)
        Utils.setupDropdownValidation(binding.inputLayout21,binding.autoCompleteText6, getString(R.string.select_district))
        binding.autoCompleteText6.onItemClickListener = ProcessionItemListener(this, 1)
        Utils.setupDropdownValidation(binding.inputLayout6,binding.autoCompleteText1, getString(R.string.select_district))
        binding.autoCompleteText1.onItemClickListener = ProcessionItemListener(this, 2)
        Utils.setupDropdownValidation(binding.inputLayout11,binding.autoCompleteText2, getString(R.string.select_district))
        binding.autoCompleteText2.onItemClickListener = ProcessionItemListener(this, 3)
        processionAdapter = ArrayAdapter<Procession>(this, R.layout.dropdown_item, R.id.tv_title, viewModel.procession)
        binding.autoCompleteText7.setAdapter(processionAdapter)
        Utils.setupDropdownValidation(binding.inputLayout24,binding.autoCompleteText7, getString(R.string.select_procession_type))
        binding.autoCompleteText7.onItemClickListener = ProcessionItemListener(this, 4)
        // The date and time fields take focus listeners, and the two date layouts also take click
        // listeners, all indexed the same way as the dropdown listeners.
        binding.inputLayout8.editText?.onFocusChangeListener = ProcessionFocusListener(this, DEFAULT_SELECTION)
        binding.inputLayout22.editText?.onFocusChangeListener = ProcessionFocusListener(this, 1)
        binding.inputLayout9.editText?.onFocusChangeListener = ProcessionFocusListener(this, 2)
        binding.inputLayout9.setOnClickListener(ProcessionClickListener(this, DEFAULT_SELECTION))
        binding.inputLayout23.editText?.onFocusChangeListener = ProcessionFocusListener(this, 3)
        binding.inputLayout23.setOnClickListener(ProcessionClickListener(this, 1))
        val listener = DebouncedOnClickListener {
            Utils.disableTemporarily(binding.materialButton1)
            // Nothing is built or sent unless validation reports zero failing fields.
            if (validation()) {
                val model = ProcessionModel()
                model.setAPPLICANT_NAME(binding.inputLayout13.editText?.text?.trim().toString())
                model.setAPPLICANT_MOBILE(binding.inputLayout12.editText?.text?.trim().toString())
                model.setEMAIL_ID(binding.inputLayout4.editText?.text?.trim().toString())
                model.setAPPLICANT_VILLAGE(binding.inputLayout1.editText?.text.toString().trim())
                // The selected District is read from the dropdown's tag; the cast throws if the
                // tag is null or holds some other type.
                val district = binding.autoCompleteText4.tag as District
                model.setAPPLICANT_DISTRICT_CD(district.DISTRICT_CD.toString())
                // The police station is optional: its code is set only when text was entered, and
                // otherwise APPLICANT_PS_CD stays unset on the model.
                if (binding.inputLayout19.editText?.text.toString().length != 0) {
                    val policeStation = binding.autoCompleteText5.tag as PoliceStation
                    model.setAPPLICANT_PS_CD(policeStation.PS_CD.toString())
                }
                val procession = binding.autoCompleteText7.tag as Procession
                // Stores the procession's flag, not its display text, as the procession type.
                model.setPROCCESION_TYPE(procession.flag.toString())
                // Copied whether or not the other-type layout is visible, so a hidden field still
                // passes along whatever text it holds.
                model.setOTH_PROCESSION_TYPE(binding.inputLayout17.editText?.text.toString().trim())
                // Both dates are passed through Utils.formatToDisplayDate before they are stored,
                // while the times and the rest of the text fields are stored as typed, only
                // trimmed.
                model.setPROCESSION_START_DT(Utils.formatToDisplayDate(binding.inputLayout9.editText?.text.toString()))
                model.setPROCESSION_END_DT(Utils.formatToDisplayDate(binding.inputLayout23.editText?.text.toString()))
                model.setPROCESSION_START_TIME(binding.inputLayout22.editText?.text.toString().trim())
                model.setPROCESSION_PROPOSED_TIME_LMT(binding.inputLayout8.editText?.text.toString().trim())
                model.setEXPECTED_CROWD(binding.inputLayout7.editText?.text.toString().trim())
                model.setMAJOR_PARTICIPANT_NAME(binding.inputLayout2.editText?.text.toString().trim())
                model.setBRIEF_SYNOPSIS(binding.inputLayout3.editText?.text.toString().trim())
                model.setORGNIZATION_NAME(binding.inputLayout16.editText?.text.toString().trim())
                val district12 = binding.autoCompleteText3.tag as District
                model.setORGNIZATION_DISTRICTCD(district12.DISTRICT_CD.toString())
                model.setORGNIZATION_VILLAGE(binding.inputLayout14.editText?.text.toString().trim())
                val district13 = binding.autoCompleteText6.tag as District
                model.setSTARTING_POINT_DISTRICTCD(district13.DISTRICT_CD.toString())
                model.setSTARTING_POINT_VILLAGE(binding.inputLayout20.editText?.text.toString().trim())
                val district14 = binding.autoCompleteText1.tag as District
                model.setEND_POINT_DISTRICTCD(district14.DISTRICT_CD.toString())
                model.setEND_POINT_VILLAGE(binding.inputLayout5.editText?.text.toString().trim())
                val district15 = binding.autoCompleteText2.tag as District
                model.setMAJOR_PARTICIPANT_DISTRICTCD(district15.DISTRICT_CD.toString())
                model.setMAJOR_PARTICIPANT_VILLAGE(binding.inputLayout10.editText?.text.toString().trim())
                // Sends the request; the response reaches the UI only through the observer
                // registered below.
                viewModel.processionRequest(model)
            }
        }
        binding.materialButton1.setOnClickListener(listener)
        // The observer is tied to this activity's lifecycle, so results are delivered only while
        // the activity is started, and the observer is removed when it is destroyed.
        viewModel.permissionRequestResult.observe(this, ResourceObserver(this, 23))
    }

    // Counts the invalid fields; the form is valid only when none are found
    private fun validation(): Boolean {
        // Despite its name, this is a counter of failing fields, not a flag.
        var isValid = 0
        if (!binding.inputLayout13.validate()) {
            isValid++
        }
        // An entered e-mail that does not validate rejects the form at once
        if (binding.inputLayout4.editText?.text.toString().length != 0) {
            if (!binding.inputLayout4.validate()) {
                return false
            }
        }
        // Mobile must pass validate and also have at least 10 characters; for example, "98765"
        // passes validate but has length 5, so it is counted and both error displays are set.
        if (binding.inputLayout12.validate()) {
            if (binding.inputLayout12.editText?.text.toString().length < 10) {
                isValid = isValid + 1
                binding.inputLayout12.error = getString(R.string.error_invalid_mobile)
                Utils.showError(binding.inputLayout12, getString(R.string.error_invalid_mobile))
            }
        } else {
            isValid = isValid + 1
        }
        if (!binding.inputLayout1.validate()) {
            isValid++
        }
        // The lists are read from the view model on each run, so validation always sees the
        // current entries.
        val districtList = viewModel.district
        if (!Utils.isValidSelection(binding.autoCompleteText4 , districtList)) {
            binding.inputLayout18.error = getString(R.string.select_district)
            isValid++
        }
        // A police station typed in must be one from the list
        if (binding.inputLayout19.editText?.text.toString().length != 0 && binding.autoCompleteText5.tag != null) {
            val policeStationList = viewModel.getPoliceStation()
            if (!Utils.isValidSelection(binding.autoCompleteText5, policeStationList)) {
                binding.inputLayout19.error = getString(R.string.please_select_police_station)
                Utils.showError(binding.inputLayout19, getString(R.string.please_select_police_station))
                return false
            }
        }
        if (!binding.inputLayout16.validate()) {
            isValid++
        }
        if (!binding.inputLayout14.validate()) {
            isValid++
        }
        val districtList2 = viewModel.district
        if (!Utils.isValidSelection(binding.autoCompleteText3, districtList2)) {
            binding.inputLayout15.error = getString(R.string.select_district)
            isValid++
        }
        val processionList = viewModel.procession
        if (!Utils.isValidSelection(binding.autoCompleteText7, processionList)) {
            binding.inputLayout24.error = getString(R.string.select_procession_type)
            isValid++
        }
        // The other-type field counts only while its layout is visible, so a hidden field never
        // blocks submission.
        if (binding.inputLayout17.isVisible) {
            if (!binding.inputLayout17.validate()) {
                isValid++
            }
        }
        // Each empty-field error reuses the field's label string as its message.
        if (binding.inputLayout8.editText?.text.toString().length == 0) {
            binding.inputLayout8.error = getString(R.string.procession_proposed_time_limit)
            isValid++
        }
        if (binding.inputLayout2.editText?.text.toString().length == 0) {
            binding.inputLayout2.error = getString(R.string.major_participant_name)
            isValid++
        }
        if (binding.inputLayout9.editText?.text.toString().length == 0) {
            binding.inputLayout9.error = getString(R.string.procession_start_date)
            isValid++
        }
        if (binding.inputLayout23.editText?.text.toString().length == 0) {
            binding.inputLayout23.error = getString(R.string.procession_end_date)
            isValid++
        }
        // An empty start time counts as one failure. Otherwise, when both dates are filled and the
        // start date is today according to Utils.isToday, the time must also pass
        // Utils.isValidTime. For example, a start date of today with a time that isValidTime
        // rejects adds one failure.
        if (binding.inputLayout22.editText?.text.toString().length == 0) {
            binding.inputLayout22.error = getString(R.string.procession_start_time)
            isValid++
        } else if (binding.inputLayout9.editText?.text.toString().length != 0) {
            if (binding.inputLayout23.editText?.text.toString().length != 0) {
                if (Utils.isToday(binding.inputLayout9.editText?.text.toString())) {
                    if (!Utils.isValidTime(binding.inputLayout22.editText?.text.toString())) {
                        binding.inputLayout22.error = (getString(R.string.invalid_time))
                        isValid++
                    }
                }
            }
        }
        if (binding.inputLayout7.editText?.text.toString().length == 0) {
            binding.inputLayout7.error = getString(R.string.expected_crowd)
            isValid++
        }
        if (!binding.inputLayout3.validate()) {
            isValid++
        }
        if (!binding.inputLayout20.validate()) {
            isValid++
        }
        val districtList3 = viewModel.district
        if (!Utils.isValidSelection(binding.autoCompleteText6, districtList3)) {
            binding.inputLayout21.error = getString(R.string.select_district)
            isValid++
        }
        // This police-station check runs whatever the earlier check decided, and it puts the error
        // on the text field itself, not on its layout.
        val policeStationList = viewModel.getPoliceStation()
        if (!Utils.isValidSelection(binding.autoCompleteText5, policeStationList)) {
            binding.autoCompleteText5.error = getString(R.string.please_select_police_station)
            isValid++
        }
        if (!binding.inputLayout5.validate()) {
            isValid++
        }
        val districtList4 = viewModel.district
        if (!Utils.isValidSelection(binding.autoCompleteText1, districtList4)) {
            binding.inputLayout6.error = getString(R.string.select_district)
            isValid++
        }
        if (!binding.inputLayout10.validate()) {
            isValid++
        }
        val districtList5 = viewModel.district
        if (!Utils.isValidSelection(binding.autoCompleteText2, districtList5)) {
            binding.inputLayout11.error = getString(R.string.select_district)
            isValid++
        }
        // Reached only by runs that did not return early. Watchers are attached on every such run,
        // one for each layout whose error was set by a manual message above.
        Utils.addErrorWatcher(binding.inputLayout18, getString(R.string.select_district))
        Utils.addErrorWatcher(binding.inputLayout15, getString(R.string.select_district))
        Utils.addErrorWatcher(binding.inputLayout24, getString(R.string.select_procession_type))
        Utils.addErrorWatcher(binding.inputLayout8, getString(R.string.procession_proposed_time_limit))
        Utils.addErrorWatcher(binding.inputLayout9, getString(R.string.procession_start_date))
        Utils.addErrorWatcher(binding.inputLayout23, getString(R.string.procession_end_date))
        Utils.addErrorWatcher(binding.inputLayout22, getString(R.string.procession_start_time))
        Utils.addErrorWatcher(binding.inputLayout7, getString(R.string.expected_crowd))
        Utils.addErrorWatcher(binding.inputLayout21, getString(R.string.select_district))
        Utils.addErrorWatcher(binding.inputLayout6, getString(R.string.select_district))
        Utils.addErrorWatcher(binding.inputLayout11, getString(R.string.select_district))
        val totalInvalidFields = isValid
        // DEFAULT_SELECTION is 0 here, so the form passes only with no failures; for example, two
        // failed fields give 2 > 0, which returns false.
        return if (totalInvalidFields > DEFAULT_SELECTION) {
            false
        } else {
            true
        }
    }

    /**
     * Fills name, mobile and e-mail from the stored profile and disables them, so the submitted
     * identity comes from preferences. A non-empty e-mail is still checked in validation.
     */
    fun fillUserDetails() {
        binding.inputLayout13.editText?.setText(viewModel.pref.getUserName())
        binding.inputLayout12.editText?.setText(viewModel.pref.getMobile())
        binding.inputLayout4.editText?.setText(viewModel.pref.getEmail())
        binding.inputLayout13.editText?.isEnabled = false
        binding.inputLayout12.editText?.isEnabled = false
        binding.inputLayout4.editText?.isEnabled = false
    }

    var datePicker: DatePicker? = null

    companion object {
        /**
         * Used both as a listener index in setupViews and as the failure threshold in validation,
         * so changing it affects both.
         */
        const val DEFAULT_SELECTION = 0
    }
}
