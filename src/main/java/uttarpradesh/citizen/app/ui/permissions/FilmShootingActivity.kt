/*
 * Runs a film-shooting permission form: setupViews wires the toolbar, prefilled applicant fields,
 * district and police-station dropdowns, dependent radio groups, time and date-range pickers, and
 * the submit button. Submission builds nothing until validation returns true; validation counts
 * every failing field before answering. The radio listeners enable, disable and clear fields, and
 * both validation and submit read those enabled states, so the radio choice decides which codes
 * are checked and sent. The fire-clearance image comes back through onActivityResult into
 * viewModel.imageFile. Submit and validation read that file only while viewModel.isYes equals "Y".
 */
package uttarpradesh.citizen.app.ui.permissions

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.DatePicker

import androidx.activity.viewModels
import androidx.core.util.Pair
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.google.android.material.datepicker.MaterialDatePicker

import java.io.File

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.data.entities.District
import uttarpradesh.citizen.app.data.entities.PoliceStation
import uttarpradesh.citizen.app.databinding.ActivityPermissionFilmShootingBinding
import uttarpradesh.citizen.app.databinding.MergeHeaderMainBinding
import uttarpradesh.citizen.app.misc.activities.BaseActivity
import uttarpradesh.citizen.app.ui.beforeLogin.ResourceObserver
import uttarpradesh.citizen.app.ui.permissions.model.EventPerformanceModel
import uttarpradesh.citizen.app.ui.permissions.model.PermissionViewModel
import uttarpradesh.citizen.app.utility.Base64Utility
import uttarpradesh.citizen.app.utility.DebouncedOnClickListener
import uttarpradesh.citizen.app.utility.Utils

/**
 * Film-shooting permission form. Submit builds an EventPerformanceModel from the fields and passes
 * it to viewModel.eventRequest. The result shows through ResourceObserver case 22.
 */
class FilmShootingActivity: BaseActivity<ActivityPermissionFilmShootingBinding>() {
    /**
     * Activity-scoped view model, so the district list, isYes, imageFile and prefs survive a
     * configuration change; onDestroy relies on this when it keeps the cache on rotation.
     */
    val viewModel: PermissionViewModel by viewModels()
    private lateinit var mergedBinding: MergeHeaderMainBinding
    private lateinit var disAdapter: ArrayAdapter<District>
    var policeStationAdapter: ArrayAdapter<PoliceStation>? = null
    var datePicker: DatePicker? = null

    companion object {
        /**
         * Passed as the second argument wherever a listener's selector would be 0.
         */
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Returns a function reference, not a binding, so the generic base class can inflate this
     * screen's layout type.
     */
    override val bindingInflater: (LayoutInflater) -> ActivityPermissionFilmShootingBinding
        get() = ActivityPermissionFilmShootingBinding::inflate

    override fun setupViews() {
        // The header layout is merged into the activity layout, so it is bound to the same root
        // view to reach the toolbar.
        mergedBinding= MergeHeaderMainBinding.bind(binding.root)
        setSupportActionBar(mergedBinding.toolbar)
        // Replaces only the top padding with the system-bar inset and keeps the other three sides,
        // so the toolbar clears the status bar. The insets are returned unconsumed so other views
        // still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(mergedBinding.toolbar) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(view.paddingLeft, systemBars.top, view.paddingRight, view.paddingBottom)
            insets
        }
        // The non-null assertion holds because setSupportActionBar ran just above.
        supportActionBar!!.title = resources.getString(R.string.permission_film_shooting)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        setLoadingViews(binding.progressBarInclude.root, binding.materialButton1)
        // These defaults are checked before any radio-group listener is attached below, so none of
        // the enable, disable or clear logic runs for them.
        binding.radioButton2.isChecked=true
        binding.radioButton3.isChecked=true
        binding.radioButton1.isChecked=true
        // Pre-fill details
        prefillUserDetails()
        // The fire-clearance upload is shown, and the image required, only while rbAttached is
        // checked.
        binding.radioGroup3.setOnCheckedChangeListener(FilmShootingCheckedListener(this, 1))

        // One adapter over viewModel.district backs both district fields, and validation later
        // compares both fields against that same list.
        disAdapter = ArrayAdapter(this, R.layout.dropdown_item, R.id.tv_title, viewModel.district)
        binding.autoCompleteText2.setAdapter(disAdapter)
        binding.autoCompleteText1.setAdapter(disAdapter)
        
        Utils.setupDropdownValidation(
            binding.inputLayout13, 
            binding.autoCompleteText2, 
            viewModel.district, 
            getString(R.string.district_select_warning)
        )
        
        // Submit casts autoCompleteText2.tag to District, so the selection handling for this field
        // must leave a District in the tag.
        binding.autoCompleteText2.onItemClickListener = FilmShootingItemListener(this, 2)

        // Submit casts autoCompleteText3.tag to PoliceStation, so a selection here must leave a
        // PoliceStation in the tag.
        binding.autoCompleteText3.onItemClickListener = FilmShootingItemListener(this, DEFAULT_VALUE)

        Utils.setupDropdownValidation(
            binding.inputLayout10, 
            binding.autoCompleteText1, 
            viewModel.district, 
            getString(R.string.district_warning)
        )
        
        // Submit always casts autoCompleteText1.tag to District, because validation always
        // requires this field.
        binding.autoCompleteText1.onItemClickListener = FilmShootingItemListener(this, 1)

        // Choosing rbNo1 clears and disables the applicant district and station fields. Validation
        // skips disabled fields, and submit then leaves APPLICANT_DISTRICT_CD unset. Choosing
        // rbYes1 re-enables only the district; the station field waits for rbYes2.
        binding.radioGroup1.setOnCheckedChangeListener { group, checkedId -> when(checkedId) {
            R.id.rbYes1->{
                binding.radioGroup2.isEnabled=true
                binding.autoCompleteText2.isEnabled=true
                binding.inputLayout13.isEnabled=true }
            R.id.rbNo1->{
                binding.radioGroup2.isEnabled=false
                binding.autoCompleteText3.text?.clear()
                binding.autoCompleteText2.text?.clear()
                binding.autoCompleteText3.isEnabled=false
                binding.autoCompleteText2.isEnabled=false
                binding.inputLayout13.isEnabled=false
                binding.radioGroup3.isEnabled=false
            } } }
        // rbNo2 clears and disables only the station field, so the applicant district stays
        // required when rbYes1 is checked.
        binding.radioGroup2.setOnCheckedChangeListener { group, checkedId -> when(checkedId) {
            R.id.rbYes2->{
                binding.autoCompleteText3.isEnabled=true
                binding.radioGroup3.isEnabled=true }
            R.id.rbNo2->{
                binding.autoCompleteText3.text?.clear()
                binding.autoCompleteText3.isEnabled=false
                binding.radioGroup3.isEnabled=false }
        } }

        // Focus on the time fields opens a time picker, and on the date fields the range picker.
        binding.inputLayout5.editText?.onFocusChangeListener = FilmShootingFocusListener(this, DEFAULT_VALUE)

        // The second argument tells the shared focus listener which field it serves:
        // DEFAULT_VALUE, then 1, 2 and 3 for the four picker fields.
        binding.inputLayout17.editText?.onFocusChangeListener = FilmShootingFocusListener(this, 1)

        binding.inputLayout6.editText?.onFocusChangeListener = FilmShootingFocusListener(this, 2)

        // A tap on the start-date layout opens a range picker. Its positive button writes both the
        // start and end fields, so one pick fills both dates.
        binding.inputLayout6.setOnClickListener {
            val dateRangePickerBuilder = MaterialDatePicker.Builder.dateRangePicker().setTitleText("Select Date")
            val picker = dateRangePickerBuilder.build()
            picker.show(supportFragmentManager, picker.toString())
            // Each click makes a fresh inner listener, which writes into this activity's current
            // binding.
            picker.addOnPositiveButtonClickListener(OpenCalendarDateRangeListener()::invoke)
        }

        binding.inputLayout18.editText?.onFocusChangeListener = FilmShootingFocusListener(this, 3)

        // Opens the same range picker as the start-date layout, so either date field can set both
        // dates.
        binding.inputLayout18.setOnClickListener {
            val dateRangePickerBuilder =  MaterialDatePicker.Builder.dateRangePicker()
                .setTitleText("Select Date")
            val picker = dateRangePickerBuilder.build()
            picker.show(supportFragmentManager, picker.toString())
            picker.addOnPositiveButtonClickListener(OpenCalendarDateRangeListener()::invoke)
        }

        binding.materialButton2.setOnClickListener(FilmShootingClickListener(this, 2))
        // The model is built only after validation passes. The tag casts below then run only under
        // the same conditions validation checked. For example, the applicant District cast runs
        // only while autoCompleteText2 is enabled, and that is also when validation tests it.
        binding.materialButton1.setOnClickListener(DebouncedOnClickListener {
            Utils.disableTemporarily(binding.materialButton1)
            if (validation()) {
                val model = EventPerformanceModel()
                model.setAPPLICANT_NAME(binding.inputLayout8.editText?.text.toString().trim())
                model.setAPPLICANT_MOBILE(binding.inputLayout7.editText?.text?.trim().toString())
                model.setEMAIL_ID(binding.inputLayout4.editText?.text?.trim().toString())
                model.setAPPLICANT_VILLAGE(binding.inputLayout2.editText?.text.toString().trim())
                if (binding.autoCompleteText2.isEnabled) model.setAPPLICANT_DISTRICT_CD(
                    (binding.autoCompleteText2.tag as District).DISTRICT_CD.toString())
                // Depends on inputLayout14's text rather than a radio state, so an empty station
                // field leaves APPLICANT_PS_CD unset.
                if (binding.inputLayout14.editText?.text.toString().length != 0)
                    model.setAPPLICANT_PS_CD((binding.autoCompleteText3.tag as
                            PoliceStation).PS_CD.toString())
                // The event type and, further down, EVENT_DETAILS "Film" are the same fixed values
                // on every request from this form.
                model.setEVENT_TYPE_CD("1")
                // The fields hold text written by Utils.formatDate, and it is converted back
                // through Utils.formatToDisplayDate before it is sent.
                model.setEVENT_START_DT(
                    Utils.formatToDisplayDate(binding.inputLayout6.editText?.text.toString()))
                model.setEVENT_END_DT(Utils.formatToDisplayDate(binding.inputLayout18
                    .editText?.text.toString()))
                model.setSTART_TIME(binding.inputLayout17.editText?.text.toString().trim())
                model.setPROPOSED_TIME_LMT(
                    binding.inputLayout5.editText?.text.toString().trim())
                model.setBRIEF_SYNOPSIS(binding.inputLayout3.editText?.text.toString().trim())
                model.setORGNIZATION_NAME(binding.inputLayout12.editText?.text.toString().trim())
                model.setORGANIZATION_DISTRICT_CD(
                    (binding.autoCompleteText1.tag as District).DISTRICT_CD.toString())
                model.setORGANIZATION_VILLAGE(binding.inputLayout9.editText?.text.toString().trim())
                model.setLOCATION_AREA(binding.inputLayout16.editText?.text.toString().trim())
                // Sends the view model's isYes string as it stands. The same string decides just
                // below whether an image is attached.
                model.setIS_FIRE_DEPT_CLEARANCE(viewModel.isYes)
                // The image is attached only when isYes is "Y". validation() already counts
                // an error when imageFile is null in that case, so the assertion below holds after
                // it passes.
                if (viewModel.isYes.equals("Y")) {
                    // The upload name is always FireClearance.jpg, whatever file was picked. Its
                    // size comes from the same encoding call as the bytes.
                    val encodeFileWithSize = Base64Utility.encodeFileWithSize(viewModel.imageFile!!)
                    model.apply {
                        setUPLOADED_FILE(encodeFileWithSize.fileBytes)
                        setUPLOADED_FILE_SIZE(encodeFileWithSize.filesize)
                        setUPLOADED_FILE_NAME("FireClearance.jpg")
                    }
                }
                model.setTICKETING_DETAILS(binding.inputLayout15.editText?.text.toString().trim())
                model.setJOY_RIDES_DETAIL(binding.inputLayout19.editText?.text.toString().trim())
                model.setIS_TICKETED_SHOW(binding.inputLayout1.editText?.text.toString().trim())
                model.setEVENT_DETAILS("Film")
                model.setORGNIZATION_MOBILE(
                    binding.inputLayout11.editText?.text.toString().trim())
                viewModel.eventRequest(model)
            }
        })
        // Registered once, with this activity as lifecycle owner, so results reach
        // ResourceObserver only while the activity is active.
        viewModel.permissionRequestResult.observe(this, ResourceObserver(this, 22))
    }

    /**
     * Fills name, mobile and e-mail from stored preferences and locks them. Validation still
     * checks these fields, and submit still reads them from the views.
     */
    fun prefillUserDetails() {
        binding.inputLayout8.editText?.setText(viewModel.pref.userName)
        binding.inputLayout7.editText?.setText(viewModel.pref.mobile)
        binding.inputLayout4.editText?.setText(viewModel.pref.email)

        binding.inputLayout8.editText?.apply {
            isEnabled = false
        }
        binding.inputLayout7.editText?.apply {
            isEnabled = false
        }
        binding.inputLayout4.editText?.apply {
            isEnabled = false
        }
    }

    /**
     * Counts a failing field and sets its error, then moves on, so one run can mark every bad
     * field. It returns true only when the count stays zero. For example, an empty village plus a
     * nine-digit organisation mobile gives errors = 2 and returns false. The only early return is
     * a non-empty e-mail that fails, which stops before the later fields get their errors.
     */
    private fun validation(): Boolean {
        var errors = 0

        if (!binding.inputLayout8.validate()) {
            errors++
        }

        // A filled-in e-mail that fails validation ends the check at once
        if (binding.inputLayout4.editText?.text.toString().length != 0) {
            if (!binding.inputLayout4.validate()) {
                return false
            }

        }

        if (!binding.inputLayout2.validate()) {
            errors++
        }

        // The applicant district is compared with the same view-model list as its adapter.
        var district = viewModel.district
        // The applicant district is asked for only while rbYes1 leaves the field enabled.
        if (binding.autoCompleteText2.isEnabled) {
            if (!Utils.isValidSelection(binding.autoCompleteText2, district)) {
                binding.inputLayout13.error = getString(R.string.district_select_warning)
                errors++
            }
        }

        // This station check runs only when the station field's layout has text and a selection
        // has set the tag.
        if (binding.inputLayout14.editText?.text.toString().length != 0) {
            if(binding.autoCompleteText3.tag != null) {
                var ps = viewModel.getPoliceStation()
                if (!Utils.isValidSelection(binding.autoCompleteText3, ps)) {
                    binding.inputLayout14.error = getString(R.string.police_station_select_warning)
                    Utils.showError(binding.inputLayout14, getString(R.string.police_station_select_warning))
                    errors++
                }
            }

        }


        if (!binding.inputLayout12.validate()) { errors++ }

        if (!binding.inputLayout9.validate()) {  errors++ }

        district = viewModel.district
        // Unlike the applicant district, the organisation district is always required, and submit
        // always casts its tag.
        if (!Utils.isValidSelection(binding.autoCompleteText1, district)) {
            binding.inputLayout10.error = getString(R.string.district_select_warning)
            errors++
        }

        var ps = viewModel.getPoliceStation()
        // The station is asked for only while rbYes1 and rbYes2 leave the field enabled.
        if (binding.autoCompleteText3.isEnabled) {
            if (!Utils.isValidSelection(binding.autoCompleteText3, ps)) {
                binding.autoCompleteText3.error = getString(R.string.police_station_select_warning)
                errors++
            }
        }

        // When editText is null, the null guard skips the check and no error is counted for the
        // field.
        if(binding.inputLayout5.editText?.text!=null){
            if(binding.inputLayout5.editText?.text!!.isEmpty()) {
                binding.inputLayout5.error = getString(R.string.proposed_time_is_required)
                errors++
            }
        }

        if(binding.inputLayout6.editText?.text!=null){
            if(binding.inputLayout6.editText?.text!!.isEmpty()) {
                binding.inputLayout6.error = getString(R.string.start_date_is_required)
                 errors++
            }
        }

        if(binding.inputLayout18.editText?.text!=null){
            if(binding.inputLayout18.editText?.text!!.isEmpty()) {
                binding.inputLayout18.error = getString(R.string.end_date_is_required)
                errors++
            }
        }

        if(binding.inputLayout17.editText?.text!=null){
            if(binding.inputLayout17.editText?.text!!.isEmpty()) {
                binding.inputLayout17.error=getString(R.string.start_time_required)
                errors++
            }else{
                // The start time is checked only when both dates are filled and the start date
                // passes Utils.isToday. A time that then fails Utils.isValidTime is flagged.
                if(binding.inputLayout6.editText?.text.toString().isNotEmpty() &&
                    binding.inputLayout18.editText?.text.toString().isNotEmpty()){
                    if(Utils.isToday(binding.inputLayout6.editText?.text.toString())){
                        if(!Utils.isValidTime(binding.inputLayout17.editText?.text.toString())){
                            binding.inputLayout17.error=getString(R.string.end_date_prohibited_warning)
                            errors++
                        }
                    }
                }



            }
        }


        if (!binding.inputLayout3.validate()) {  errors++ }
        if(binding.inputLayout16.editText?.text!=null) {
            if (binding.inputLayout16.editText?.text!!.isEmpty()) {
                binding.inputLayout16.error =
                    getString(R.string.location_area_is_required)
                errors++
            }
        }

        // Joy-ride, ticketed-show and ticketing details are optional: each is validated only when
        // non-empty.
        if(binding.inputLayout19.editText?.text.toString().length!=0){
            if(!binding.inputLayout19.validate()){
                errors++
            }
        }

        if(binding.inputLayout1.editText?.text.toString().length!=0){
            if(!binding.inputLayout1.validate()){
                errors++
            }
        }

        if(binding.inputLayout15.editText?.text.toString().length!=0){
            if(!binding.inputLayout15.validate()){
                errors++
            }
        }

        // A mobile number counts one error when validate fails. When validate passes, it still
        // needs at least 10 characters, so "987654321" (9 characters) gets the invalid-mobile
        // error.
        if(binding.inputLayout7.validate()){
            if(binding.inputLayout7.editText?.text.toString().length<10){
                binding.inputLayout7.error=getString(R.string.invalid_mobile_error)
                Utils.showError(binding.inputLayout7, getString(R.string.invalid_mobile_error))
                errors++
            }
        }else{
            errors++
        }

        if(binding.inputLayout11.validate()){
            if(binding.inputLayout11.editText?.text.toString().length<10){
                binding.inputLayout11.error=getString(R.string.invalid_mobile_error)
                Utils.showError(binding.inputLayout11, getString(R.string.invalid_mobile_error))
                errors++
            }
        }else{
            errors++
        }


        // The certificate is required only for "Y". When a file is present, any error left on the
        // button from an earlier run is cleared.
        if(viewModel.isYes.equals("Y")){
            if(viewModel.imageFile==null){
                binding.materialButton2.error=getString(R.string.fire_clearance_certificate_required)
                errors++
            }else{
                binding.materialButton2.error=null
            }
        }

        // The watchers are attached after the checks, on every run of validation, for the fields
        // whose errors are set directly above.
        Utils.addErrorWatcher(binding.inputLayout13, getString(R.string.district_select_warning))
        Utils.addErrorWatcher(binding.inputLayout10, getString(R.string.district_select_warning))
        Utils.addErrorWatcher(binding.inputLayout5, getString(R.string.proposed_time_is_required))
        Utils.addErrorWatcher(binding.inputLayout6, getString(R.string.start_date_is_required))
        Utils.addErrorWatcher(binding.inputLayout18, getString(R.string.end_date_is_required))
        Utils.addErrorWatcher(binding.inputLayout17, getString(R.string.start_time_required))
        Utils.addErrorWatcher(binding.inputLayout16, getString(R.string.location_area_is_required))

        // errors is only ever incremented, so this is true exactly when no check failed.
        return errors <= 0
    }


    /**
     * An inner class, so it can write to the activity's binding. The Pair is the range-picker
     * selection: first is the start and second is the end, each as milliseconds, and both are
     * written together.
     */
    private inner class OpenCalendarDateRangeListener:
        (Pair<Long?, Long?>)->Unit {
        override fun invoke(p1: Pair<Long?, Long?>) {
            binding.inputLayout6.editText?.setText(
                Utils.formatDate(p1.first!!)
            )
            binding.inputLayout18.editText?.setText(
                Utils.formatDate(p1.second!!)
            )
        }
    }

    /**
     * Only request code 1000 with RESULT_OK is handled. Any other result leaves
     * viewModel.imageFile as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            val extras = data!!.extras
            // When the result carries no extras, nothing changes. Otherwise the file under
            // "select_crop.image" becomes the image that submit encodes, and it is also shown as a
            // preview.
            extras?.let { bundle ->
                viewModel.imageFile = bundle.get("select_crop.image") as File
                Utils.loadImage(binding.imageView, viewModel.imageFile)
                // Clears the certificate-required error that validation may have set on the upload
                // button.
                binding.materialButton2.setError(null)
            }
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        // Not on a configuration change: the view model still holds the picked image then.
        if (!isChangingConfigurations) {
            // Runs off the main thread in GlobalScope, so the deletion can finish after this
            // activity is gone. It removes the app's whole cache directory, not only the picked
            // image.
            GlobalScope.launch {
                cacheDir.deleteRecursively()
            }
        }
    }
}
