/*
 * Collects a protest or strike permission application and hands it to
 * PermissionViewModel.protestRequest. setupViews fills in the applicant's stored profile and feeds
 * both district dropdowns from viewModel.district and the protest-type dropdown from
 * viewModel.protest. It also attaches the ProtestStrike listener classes, each built from this
 * activity and a small index. On submit, validation runs first; only when it passes is a
 * ProtestModel built from the field texts and dropdown tags and sent. The outcome comes back
 * through viewModel.permissionRequestResult, which is observed for as long as the activity lives.
 */
package uttarpradesh.citizen.app.ui.permissions

import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.DatePicker
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.data.entities.District
import uttarpradesh.citizen.app.data.entities.PoliceStation
import uttarpradesh.citizen.app.data.entities.ProtestStrike
import uttarpradesh.citizen.app.databinding.ActivityPermissionProtestRequestBinding
import uttarpradesh.citizen.app.databinding.MergeHeaderMainBinding
import uttarpradesh.citizen.app.misc.activities.BaseActivity
import uttarpradesh.citizen.app.ui.beforeLogin.ResourceObserver
import uttarpradesh.citizen.app.ui.permissions.model.PermissionViewModel
import uttarpradesh.citizen.app.ui.permissions.model.ProtestModel
import uttarpradesh.citizen.app.utility.DebouncedOnClickListener
import uttarpradesh.citizen.app.utility.Utils

@Suppress("UNCHECKED_CAST")
class ProtestStrikeRequestActivity : BaseActivity<ActivityPermissionProtestRequestBinding>() {
    /**
     * Header view binding taken from the same root view in setupViews; as a lateinit property,
     * reading it before that call throws UninitializedPropertyAccessException.
     */
    lateinit var mergedBinding: MergeHeaderMainBinding
    /**
     * Passes the generated inflate function to BaseActivity as a function reference, so the
     * binding type is fixed here while the inflating happens in the base class.
     */
    override val bindingInflater: (LayoutInflater) -> ActivityPermissionProtestRequestBinding
        get() = ActivityPermissionProtestRequestBinding::inflate

    /**
     * Activity-scoped view model created lazily by the viewModels() delegate; it holds the
     * dropdown lists, the stored preferences, the chosen structure and area unit, and the request
     * result.
     */
    val viewModel: PermissionViewModel by viewModels()
    /**
     * One adapter over viewModel.district serves both the applicant and the location district
     * dropdowns, so the two show the same list.
     */
    lateinit var disAdapter: ArrayAdapter<*>
    lateinit var policeAdapter: ArrayAdapter<*>
    lateinit var protestAdapter: ArrayAdapter<*>
    var datePicker: DatePicker? = null

    /**
     * Called through BaseActivity; wires toolbar, defaults, dropdowns, listeners and the submit
     * flow, and its order matters because some listeners must not see the default selections.
     */
    override fun setupViews() {
        mergedBinding = MergeHeaderMainBinding.bind(binding.root)
        setSupportActionBar(mergedBinding.toolbar)
        // The toolbar takes the left, top and right system bar insets as padding, and the listener
        // returns insets that carry only the system bars type.
        ViewCompat.setOnApplyWindowInsetsListener(mergedBinding.toolbar) { v, inset ->
            val insets = inset.getInsets(WindowInsetsCompat.Type.systemBars())
            // Positional arguments set left, top and right only; the toolbar's bottom padding
            // keeps its current value.
            v.updatePadding(
                insets.left, insets.top, insets.right
            )
            WindowInsetsCompat.Builder().setInsets(WindowInsetsCompat.Type.systemBars(), insets)
                .build()
        }

        // The !! relies on setSupportActionBar having just installed the toolbar as the action
        // bar.
        supportActionBar!!.title = resources.getString(R.string.protest_request_title)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Gives the progress bar and the submit button to BaseActivity's loading handling.
        setLoadingViews(binding.layoutProgress.progressBar, binding.btnSubmit)
        // The three default radio buttons are checked before the group listeners are attached
        // further down, so those listeners are not invoked for these initial selections.
        binding.rbPermissionDefault.isChecked = true
        binding.rbStructureDefault.isChecked = true
        binding.rbApplicantDefault.isChecked = true
        // Name, mobile and e-mail come from the stored user profile and are then locked; the
        // applicant type switch below unlocks them for someone else's application.
        prefillApplicantDetails()

        // Index 0 marks the applicant-type group; the structure group uses 2 and the permission
        // group uses 1 below.
        binding.rgApplicantType.setOnCheckedChangeListener(ProtestStrikeRadioListener(this, DEFAULT_POSITION))

        // Start Address Details
        disAdapter = ArrayAdapter(
            this,
            R.layout.spinner_item,
            R.id.tvItem,
            viewModel.district
        )
        binding.actvApplicantDistrict.setAdapter(disAdapter)
        binding.actvLocationDistrict.setAdapter(disAdapter)
        viewModel.district
        Utils.setupDropdownValidation(
            binding.tilApplicantDistrict,
            binding.actvApplicantDistrict,
            getString(R.string.applicant_district_validation)
        )
        // Each dropdown gets its own listener instance with a distinct index: 0 applicant
        // district, 1 police station, 2 location district, 3 protest type.
        binding.actvApplicantDistrict.onItemClickListener = ProtestStrikeItemClickListener(this, DEFAULT_POSITION)

        binding.actvPoliceStation.onItemClickListener = ProtestStrikeItemClickListener(this, 1)

        viewModel.district
        Utils.setupDropdownValidation(
            binding.tilLocationDistrict,
            binding.actvLocationDistrict,
            getString(R.string.applicant_district_validation)
        )
        binding.actvLocationDistrict.onItemClickListener = ProtestStrikeItemClickListener(this, 2)
        // End Address Details

        protestAdapter = ArrayAdapter(
            this,
            R.layout.spinner_item,
            R.id.tvItem,
            viewModel.protest
        )
        binding.actvProtestType.setAdapter(protestAdapter)
        viewModel.protest
        Utils.setupDropdownValidation(
            binding.tilProtestType,
            binding.actvProtestType,
            getString(R.string.Gov_office_select_validation)
        )
        binding.actvProtestType.onItemClickListener = ProtestStrikeItemClickListener(this, 3)
        binding.rgStructureType.setOnCheckedChangeListener(ProtestStrikeRadioListener(this, 2))
        binding.rgPermissionType.setOnCheckedChangeListener(ProtestStrikeRadioListener(this, 1))
        // Focus listeners are indexed 1 time limit, 2 start time, 3 start date and 0 end date; the
        // two date layouts also get click listeners 0 and 1.
        binding.tilProposedTimeLimit.editText?.onFocusChangeListener = ProtestStrikeFocusListener(this, 1)
        binding.tilStartTime.editText?.onFocusChangeListener = ProtestStrikeFocusListener(this, 2)
        binding.tilStrikeStartDate.editText?.onFocusChangeListener = ProtestStrikeFocusListener(this, 3)
        binding.tilStrikeStartDate.setOnClickListener(ProtestStrikeClickListener(this, DEFAULT_POSITION))
        binding.tilStrikeEndDate.editText?.onFocusChangeListener = ProtestStrikeFocusListener(this, DEFAULT_POSITION)
        binding.tilStrikeEndDate.setOnClickListener(ProtestStrikeClickListener(this, 1))
        // The submit action runs inside DebouncedOnClickListener and hides the keyboard before
        // validating.
        val listener = DebouncedOnClickListener {
            Utils.hideKeyboard(binding.btnSubmit)
            if (validation()) {
                // The dropdown casts below need each tag to hold the matching entity at submit
                // time; a null or different tag throws ClassCastException or NullPointerException
                // here.
                val req =
                    ProtestModel().apply {
                        setAPPLICANT_NAME(binding.tilApplicantName.editText?.text?.trim().toString())
                        setAPPLICANT_MOBILE(binding.tilApplicantMobile.editText?.text?.trim().toString())
                        setEMAIL_ID(binding.tilEmail.editText?.text?.trim().toString())
                        setAPPLICANT_VILLAGE(binding.tilApplicantVillage.editText?.text.toString().trim())
                        setAPPLICANT_DISTRICT_CD((binding.actvApplicantDistrict.tag as District).DISTRICT_CD.toString())
                        // The police station code is only set when the station field has text, so
                        // an empty station leaves APPLICANT_PS_CD unset on the model.
                        if (binding.tilPoliceStation.editText?.text.isNullOrEmpty() != true) {
                            setAPPLICANT_PS_CD((binding.actvPoliceStation.tag as PoliceStation).PS_CD.toString())
                        }
                        setPROTEST_STRIKE_TYPE((binding.actvProtestType.tag as ProtestStrike).code.toString())
                        // formatToDisplayDate receives the dd/MM/yyyy text written by the date picker
                        // callbacks.
                        setSTRIKE_START_DT(Utils.formatToDisplayDate(binding.tilStrikeStartDate.editText?.text.toString()))
                        setSTRIKE_END_DT(Utils.formatToDisplayDate(binding.tilStrikeEndDate.editText?.text.toString()))
                        setSTART_TIME(binding.tilStartTime.editText?.text.toString().trim())
                        setPROPOSED_TIME_LMT(binding.tilProposedTimeLimit.editText?.text.toString().trim())
                        setBRIEF_SYNOPSIS(binding.tilBriefSynopsis.editText?.text.toString().trim())
                        setORGNIZATION_NAME(binding.tilOrganizationName.editText?.text.toString().trim())
                        setORGNIZATION_MOBILE(binding.tilOrganizationMobile.editText?.text.toString().trim())
                        setLOCATION_NAME(binding.tilLocationName.editText?.text.toString().trim())
                        setLOCATION_DISTRICTCD((binding.actvLocationDistrict.tag as District).DISTRICT_CD.toString())
                        setLOCATION_VILLAGE(binding.tilLocationVillage.editText?.text.toString().trim())
                        // The area goes out with the unit picked in rgPermissionType.
                        setLOCATION_AREA_SF(
                            binding.tilAffectedArea.editText?.text.toString().trim() + " " + viewModel.strRangeDimension)
                        setSTRUCT_PLANNED_TYPE(
                            viewModel.isStructurePermanent)
                    }
                // Sent only after validation passes; the response arrives through the observer
                // registered below.
                viewModel.protestRequest(req)
            }
        }
        binding.btnSubmit.setOnClickListener(listener)
        // Observes with the activity as lifecycle owner, so results are delivered only while it is
        // started and the observer is removed on destroy.
        viewModel.permissionRequestResult.observe(this, ResourceObserver(this, 24))
    }


    /**
     * Counts failed checks in validationCount and returns true only if none failed. The e-mail and
     * police-station checks return false at once, skipping every check after them, including the
     * error watchers at the end.
     */
    private fun validation(): Boolean {
        var validationCount = if (binding.tilApplicantName.validate()) 0 else 1
        // The e-mail is optional, but a filled-in e-mail must be valid
        if (!(binding.tilEmail.editText?.text.isNullOrEmpty() || binding.tilEmail.validate())) {
            // This early exit shows no error text of its own beyond what tilEmail.validate() set.
            return false
        }
        // A mobile number that passes validate() can still fail on length, e.g. 9 digits gives 9
        // >= 10 false, so the error is shown, a watcher added and 1 counted.
        validationCount += if (binding.tilApplicantMobile.validate()) {
            if ((binding.tilApplicantMobile.editText?.text?.length ?: 0) >= 10)
                0
            else {
                binding.tilApplicantMobile.error = getString(R.string.applicant_mobile_validation)
                Utils.addErrorWatcher(
                    binding.tilApplicantMobile, getString(R.string.applicant_mobile_validation)
                )
                1
            }
        } else 1
        validationCount += if (binding.tilApplicantVillage.validate()) 0 else 1
        if (!Utils.isValidSelection(binding.actvApplicantDistrict, viewModel.district)) {
            binding.tilApplicantDistrict.error = getString(R.string.applicant_district_validation)
            validationCount += 1
        }
        // This first police-station failure puts the error on the dropdown view itself, not on
        // tilPoliceStation.
        if (!Utils.isValidSelection(binding.actvPoliceStation, viewModel.getPoliceStation())) {
            binding.actvPoliceStation.error = getString(R.string.Applicant_policestation_validation)
            validationCount += 1
        }

        // Runs only when the station field has text and a tag is set; a failure here returns false
        // immediately instead of being counted.
        if (!binding.tilPoliceStation.editText?.text.isNullOrEmpty() && binding.actvPoliceStation.tag != null) {
            if (!Utils.isValidSelection(binding.actvPoliceStation, viewModel.getPoliceStation())) {
                binding.tilPoliceStation.error = getString(R.string.Applicant_policestation_validation)
                Utils.addErrorWatcher(
                    binding.tilPoliceStation, getString(R.string.Applicant_policestation_validation)
                )
                return false
            }
        }

        validationCount += if (binding.tilOrganizationName.validate()) 0 else 1

        validationCount += if (binding.tilLocationVillage.validate()) 0 else 1
        validationCount += if (binding.tilLocationName.validate()) 0 else 1

        if (!Utils.isValidSelection(binding.actvLocationDistrict, viewModel.district)) {
            binding.tilLocationDistrict.error = getString(R.string.applicant_district_validation)
            validationCount += 1
        }
        if (!Utils.isValidSelection(binding.actvProtestType, viewModel.protest)) {
            binding.tilProtestType.error = getString(R.string.Gov_office_validation)
            validationCount += 1
        }


        if (binding.tilProposedTimeLimit.editText?.text.isNullOrEmpty()) {
            binding.tilProposedTimeLimit.error = getString(R.string.proposed_date_validation)
            validationCount += 1
        }
        if (binding.tilStrikeStartDate.editText?.text.isNullOrEmpty()) {
            binding.tilStrikeStartDate.error = getString(R.string.place_select_alert)
            validationCount += 1
        }
        if (binding.tilStrikeEndDate.editText?.text.isNullOrEmpty()) {
            binding.tilStrikeEndDate.error = getString(R.string.strike_end_date_error)
            validationCount += 1
        }
        if (binding.tilStartTime.editText?.text.isNullOrEmpty()) {
            binding.tilStartTime.error = getString(R.string.starttime_select_alert)
            validationCount += 1
        }
        else
        {
            // The today check needs both date fields filled; otherwise only the non-empty start
            // time is required.
            if (binding.tilStrikeStartDate.editText?.text.toString().length != 0 && binding.tilStrikeEndDate.editText?.text.toString().length != 0)
            {
                // When the start date is today, the start time must also pass Utils.isValidTime,
                // otherwise a time-specific error replaces the empty-field message.
                if (Utils.isToday(binding.tilStrikeStartDate.editText?.text.toString()))
                {
                    if (!Utils.isValidTime(binding.tilStartTime.editText?.text.toString()))
                    {
                        val errStr = getString(R.string.str_err_strike_end_time)
                        binding.tilStartTime.error = errStr
                        validationCount += 1
                    }
                }

            }
        }

        validationCount += if (binding.tilBriefSynopsis.validate()) 0 else 1
        if (binding.tilAffectedArea.editText?.text.isNullOrEmpty()) {
            binding.tilAffectedArea.error = getString(R.string.affected_area_validation)
            validationCount += 1
        }

        // Same rule as the applicant mobile: validate() must pass and the text must have at least
        // 10 characters.
        if (binding.tilOrganizationMobile.validate()) {
            if ((binding.tilOrganizationMobile.editText?.text?.length ?: 0) < 10) {
                binding.tilOrganizationMobile.error = getString(R.string.applicant_mobile_validation)
                Utils.addErrorWatcher(
                    binding.tilOrganizationMobile, getString(R.string.applicant_mobile_validation)
                )
                validationCount += 1
            }
        } else validationCount += 1



        // These watchers are attached on every validation run that gets this far, whether or not
        // the matching field failed.
        Utils.addErrorWatcher(
            binding.tilApplicantDistrict, getString(R.string.applicant_district_validation)
        )
        Utils.addErrorWatcher(
            binding.tilLocationDistrict, getString(R.string.applicant_district_validation)
        )
        Utils.addErrorWatcher(
            binding.tilProtestType, getString(R.string.Gov_office_validation)
        )

        Utils.addErrorWatcher(
            binding.tilProposedTimeLimit, getString(R.string.proposed_date_validation)
        )
        Utils.addErrorWatcher(
            binding.tilStrikeStartDate, getString(R.string.place_select_alert)
        )
        Utils.addErrorWatcher(
            binding.tilStrikeEndDate, getString(R.string.strike_end_date_error)
        )
        Utils.addErrorWatcher(
            binding.tilStartTime, getString(R.string.starttime_select_alert)
        )
        Utils.addErrorWatcher(
            binding.tilAffectedArea, getString(R.string.affected_area_validation)
        )
        // validationCount only grows from 0, so this is true exactly when no check failed.
        return validationCount <= 0
    }


    /**
     * Reads the name, mobile and e-mail from viewModel.pref and writes them before disabling the
     * fields, so the stored values stay visible in the locked fields.
     */
    fun prefillApplicantDetails() {
        binding.tilApplicantName.editText?.setText(viewModel.pref.getUserName())
        binding.tilApplicantMobile.editText?.setText(viewModel.pref.getMobile())
        binding.tilEmail.editText?.setText(viewModel.pref.getEmail())
        binding.tilApplicantName.editText?.isEnabled = false
        binding.tilApplicantMobile.editText?.isEnabled = false
        binding.tilEmail.editText?.isEnabled = false
    }

    companion object {
        /**
         * Index 0 passed to several listener constructors in setupViews.
         */
        const val DEFAULT_POSITION = 0

    }

}
