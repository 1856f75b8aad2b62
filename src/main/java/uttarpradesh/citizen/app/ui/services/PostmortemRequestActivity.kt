/*
 * Collects a postmortem request, checks it and submits it through PermissionViewModel, which also
 * supplies the district list, the stored user profile, the isYes flag and the request result.
 * setupViews fills and wires the form: read-only name and mobile, two radio groups, a relation
 * dropdown, and two district and police-station dropdown pairs that share one district adapter.
 * Selection handling goes to PostmortemRequestItemClickListener with indexes 0 to 4 and
 * PostmortemRequestRadioListener with indexes 0 and 1. On submit, validation() must pass before a
 * PostmortemModel is built from the field text and from the tags on the relation and
 * police-station views. The model is then posted, and the result comes back through
 * ResourceStatusObserver.
 */
package uttarpradesh.citizen.app.ui.services

import android.view.LayoutInflater
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import java.util.Calendar
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.data.entities.District
import uttarpradesh.citizen.app.data.entities.PoliceStation
import uttarpradesh.citizen.app.databinding.ActivityServiceOtherPostmortemRequestBinding
import uttarpradesh.citizen.app.databinding.MergeHeaderMainBinding
import uttarpradesh.citizen.app.misc.activities.BaseActivity
import uttarpradesh.citizen.app.ui.permissions.model.PermissionViewModel
import uttarpradesh.citizen.app.ui.services.model.PostmortemModel
import uttarpradesh.citizen.app.utility.DebouncedOnClickListener
import uttarpradesh.citizen.app.utility.Utils

/**
 * Activity for Postmortem Request Registration
 */
class PostmortemRequestActivity: BaseActivity<ActivityServiceOtherPostmortemRequestBinding>() {

    /**
     * Shared by the listeners, validation and submit code, so the district list, isYes and the
     * result LiveData all come from this one instance.
     */
    val permissionViewModel: PermissionViewModel by viewModels()
    private lateinit var disAdapter: ArrayAdapter<District>
    private lateinit var relativeAdapter: ArrayAdapter<String>
    var psAdapter: ArrayAdapter<*>? = null
    /**
     * Filled side by side with resourceLabels from two resource arrays, so a label and a code
     * match only by position in those arrays.
     */
    val resourceCodes = ArrayList<Int>()
    /**
     * Backs the relation dropdown, and validation() also uses it as the list of acceptable
     * relation texts.
     */
    val resourceLabels = ArrayList<String>()

    override val bindingInflater: (LayoutInflater) -> ActivityServiceOtherPostmortemRequestBinding
        get() = ActivityServiceOtherPostmortemRequestBinding::inflate

    override fun setupViews() {
        setSupportActionBar(MergeHeaderMainBinding.bind(binding.root).toolbar)
        // The non-null assertion depends on setSupportActionBar having just installed the toolbar.
        supportActionBar!!.title = resources.getString(R.string.title_death_postmortem_request)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        setLoadingViews(binding.progressBar.progressBar, binding.submitButton)
        // Both defaults are checked before either radio listener is attached, so this initial
        // selection does not reach PostmortemRequestRadioListener.
        binding.defaultRadioFirst.isChecked = true
        binding.defaultRadioSecond.isChecked = true
        fillPrefFields()

        binding.radioGroupFirst.setOnCheckedChangeListener(PostmortemRequestRadioListener(this, 0))
        val resourceNames = resources.getStringArray(R.array.postmortem_relation_titles)
        val resourceIds = resources.getIntArray(R.array.postmortem_relation_ids)
        for (string in resourceNames) {
            resourceLabels.add(string)
        }
        for (integer in resourceIds) {
            resourceCodes.add(integer)
        }
        relativeAdapter = ArrayAdapter(this@PostmortemRequestActivity, R.layout.dropdown_menu_popup_item, R.id.item_text, resourceLabels)
        binding.relationView.setAdapter(relativeAdapter)
        Utils.setupDropdownValidation(binding.relationLayout, binding.relationView, getString(R.string.error_spinner_text))

        binding.relationView.setOnItemClickListener(PostmortemRequestItemClickListener(this, 0))
        // One adapter is set on both district views, so the incident district and the submit
        // district offer the same list from permissionViewModel.district.
        disAdapter = ArrayAdapter(this@PostmortemRequestActivity, R.layout.dropdown_menu_popup_item, R.id.item_text, permissionViewModel.district)
        binding.districtView.setAdapter(disAdapter)

        binding.submitDistrictView.setAdapter(disAdapter)

        permissionViewModel.district
        Utils.setupDropdownValidation(binding.districtLayout, binding.districtView, getString(R.string.error_select_district))
        // The index passed to each listener tells it which dropdown fired: 0 is relation, 1 and 2
        // are the first district and station, and 3 and 4 are the submit pair.
        binding.districtView.setOnItemClickListener(PostmortemRequestItemClickListener(this, 1))
        binding.policeStationView.setOnItemClickListener(PostmortemRequestItemClickListener(this, 2))
        permissionViewModel.district
        Utils.setupDropdownValidation(binding.submitDistrictLayout, binding.submitDistrictView, getString(R.string.error_select_district))
        binding.submitDistrictView.setOnItemClickListener(PostmortemRequestItemClickListener(this, 3))
        binding.submitPoliceStationView.setOnItemClickListener(PostmortemRequestItemClickListener(this, 4))

        binding.radioGroupSecond.setOnCheckedChangeListener(PostmortemRequestRadioListener(this, 1))

        binding.submitButton.setOnClickListener(
            DebouncedOnClickListener {
                // The keyboard is hidden first, so any field errors set by validation() stay in
                // view.
                Utils.hideKeyboard(binding.submitButton)
                if (validation()) {

                    val model = PostmortemModel(
                        binding.nameLayout.editText?.text.toString().trim(),
                    )
                    // The relation code comes from the view's tag, not from the chosen label, and
                    // is sent as a string.
                    model.RELATION_CD = (binding.relationView.tag as? Int)!!.toString()
                    model.MOBILE = binding.mobileLayout.editText?.text.toString().trim()
                    model.ADDRESS = binding.addressLayout.editText?.text.toString().trim()
                    // Both the district code and the station code come from the PoliceStation tag,
                    // so DISTRICT_CD follows the chosen station and not the text in the district
                    // dropdown.
                    model.DISTRICT_CD = (binding.policeStationView.tag as PoliceStation).DISTRICT_CD.toString()
                    model.PS_CD = (binding.policeStationView.tag as PoliceStation).PS_CD.toString()
                    model.FIR_NUM = binding.firNumberLayout.editText?.text.toString().trim()
                    model.FIR_YEAR = binding.firYearLayout.editText?.text.toString().trim()
                    // The submit location is built the same way, from the tag on the second
                    // police-station view.
                    model.SUBMIT_DISTRICT_CD = (binding.submitPoliceStationView.tag as PoliceStation).DISTRICT_CD.toString()
                    model.SUBMIT_PS_CD = (binding.submitPoliceStationView.tag as PoliceStation).PS_CD.toString()

                    // The result is not returned here. It reaches the observer registered below,
                    // through permissionRequestResult.
                    permissionViewModel.postmortemRequestData(model)
                }
            }
        )

        // Registered once and bound to this activity's lifecycle, so results are delivered only
        // while the activity is active.
        permissionViewModel.permissionRequestResult.observe(this, ResourceStatusObserver(this, 1))
    }

    /**
     * Copies the stored user name and mobile into the form and disables both fields, so the
     * submitted values are the profile values.
     */
    fun fillPrefFields() {
        binding.nameLayout.editText?.setText(permissionViewModel.pref.userName)
        binding.mobileLayout.editText?.setText(permissionViewModel.pref.mobile)
        binding.nameLayout.editText?.isEnabled = false
        binding.mobileLayout.editText?.isEnabled = false
    }

    /**
     * Every check runs and only increments counter, with no early return, so all invalid fields
     * show their errors together.
     */
    private fun validation(): Boolean {
        var counter = 0
        if (!binding.nameLayout.validate()) counter++ //Validate applicant name
        if (!binding.mobileLayout.validate()) {
            counter++
        } else {
            //Validate Phone Number
            if ((binding.mobileLayout.editText?.text?.length ?: 0) < 10) {
                counter++
                (getString(R.string.error_phone_length)).also {
                    binding.mobileLayout.error = it
                    Utils.addErrorWatcher(binding.mobileLayout, it)
                }
            }
        }
        if (!binding.addressLayout.validate()) counter++ //Validate address field
        if (!Utils.isValidSelection(binding.districtView, permissionViewModel.district)) {//To validate if a item was selected
            counter++
            binding.districtLayout.error = getString(R.string.error_select_district)
        }
        if (!Utils.isDropdownSelected(binding.policeStationLayout, binding.policeStationView)) {
            counter++
            binding.policeStationLayout.error = getString(R.string.error_spinner_select_ps)
        }
        // Passes only when the relation text matches one of resourceLabels, so typed text that is
        // not in the list fails.
        if (!Utils.isValidSelection(binding.relationView, resourceLabels)) {
            counter++
            binding.relationLayout.error = getString(R.string.error_spinner_text)
        }
        if (!Utils.isValidSelection(binding.submitDistrictView, permissionViewModel.district)) {//To validate if a item was selected
            counter++
            binding.submitDistrictLayout.error = getString(R.string.error_select_district)
        }
        if (!Utils.isDropdownSelected(binding.submitPoliceStationLayout, binding.submitPoliceStationView)) {
            counter++
            binding.submitPoliceStationLayout.error = getString(R.string.error_spinner_select_ps)
        }
        // The FIR number and year sit in the details block, so they are checked only while "Yes"
        // shows it. The FIR number is only required to be non-empty.
        if (permissionViewModel.isYes == "Y" && (binding.firNumberLayout.editText?.text?.length ?: 0) == 0) {
            counter++
            binding.firNumberLayout.error = getString(R.string.error_empty_fir_num)
        }
        // The empty check uses the raw length, while the range check below first trims the text
        // and then parses it.
        if (permissionViewModel.isYes == "Y" && (binding.firYearLayout.editText?.text?.length ?: 0) == 0) {
            counter++
            binding.firYearLayout.error = getString(R.string.error_empty_fir_year)
        } else if (permissionViewModel.isYes == "Y") {
            val len = binding.firYearLayout.editText?.text.toString().trim().toInt()
            // Accepts years from 1900 to the current calendar year, both ends included. For
            // example, with the current year 2024, the value 1899 fails, 2024 passes and 2025
            // fails.
            if (len < 1900 || len > Calendar.getInstance().get(Calendar.YEAR)) {
                counter++
                binding.firYearLayout.error = getString(R.string.error_valid_fir_year)
            }
        }

        // These watchers are attached on each validation() call, whether or not the field failed.
        Utils.addErrorWatcher(binding.nameLayout, getString(R.string.error_applicant_name_empty))
        Utils.addErrorWatcher(binding.addressLayout, getString(R.string.error_applicant_address_empty))
        Utils.addErrorWatcher(binding.districtLayout, getString(R.string.error_select_district))
        Utils.addErrorWatcher(binding.policeStationLayout, getString(R.string.error_spinner_select_ps))
        Utils.addErrorWatcher(binding.submitDistrictLayout, getString(R.string.error_select_district))
        Utils.addErrorWatcher(binding.submitPoliceStationLayout, getString(R.string.error_spinner_select_ps))
        Utils.addErrorWatcher(binding.relationLayout, getString(R.string.error_spinner_text))
        Utils.addErrorWatcher(binding.firNumberLayout, getString(R.string.error_empty_fir_num))
        Utils.addErrorWatcher(binding.firYearLayout, getString(R.string.error_empty_fir_year))

        // counter only ever increases from 0, so this is true exactly when no check failed.
        return counter <= 0
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

}
