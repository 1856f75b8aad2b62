/*
 * Runs a missing-person search screen with a date range, height and age ranges, gender and
 * spectacles radio groups, and eighteen physical-feature dropdowns. setupViews, an override of
 * BaseActivity, sets up the toolbar, fills each dropdown from a list held by InformationViewModel
 * and attaches listeners. The radio listeners write gender and usingSpecs into the view model as
 * the user changes them. On a submit tap, checkValidation runs its checks in a fixed order and
 * stops at the first failure. When every check passes, a MissingPersonModel is filled from field
 * text, dropdown tags and view model values, sent through viewModel.missingPersonRequest, and the
 * result comes back through viewModel.missingResult to the observer registered at the end of
 * setupViews.
 */
package uttarpradesh.citizen.app.ui.information

import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.DatePicker
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.data.entities.PhysicalSubCategory
import uttarpradesh.citizen.app.databinding.ActivityInfoDeadBodiesBinding
import uttarpradesh.citizen.app.databinding.MergeHeaderMainBinding
import uttarpradesh.citizen.app.misc.activities.BaseActivity
import uttarpradesh.citizen.app.ui.beforeLogin.ResourceObserver
import uttarpradesh.citizen.app.ui.information.model.InformationViewModel
import uttarpradesh.citizen.app.ui.information.model.MissingPersonModel
import uttarpradesh.citizen.app.ui.information.model.UnidentifiedBodiesModel
import uttarpradesh.citizen.app.utility.DebouncedOnClickListener
import uttarpradesh.citizen.app.utility.Utils

/**
 * Form state lives in three places: the text of the input layouts, the tag on each dropdown, and
 * the view model's gender and usingSpecs. Submit reads all three, so a new field needs a source
 * here and a matching assignment in the click listener.
 */
class MissionPersonActivity : BaseActivity<ActivityInfoDeadBodiesBinding>() {
    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Assigned as the first step of setupViews. Kotlin throws UninitializedPropertyAccessException
     * if it is read before that.
     */
    lateinit var mergedBinding: MergeHeaderMainBinding
    /**
     * Created lazily by viewModels() and scoped to this activity, so it outlives a configuration
     * change. It holds the dropdown lists and the radio-group values that submit reads later.
     */
    val viewModel: InformationViewModel by viewModels()
    var datePicker: DatePicker? = null

    /**
     * BaseActivity inflates the screen through this reference. The view ids used below therefore
     * come from the layout behind ActivityInfoDeadBodiesBinding.
     */
    override val bindingInflater: (LayoutInflater) -> ActivityInfoDeadBodiesBinding =
        ActivityInfoDeadBodiesBinding::inflate

    override fun setupViews() {
        // The header is bound from rootLayout before anything else because the toolbar inside it
        // must exist before setSupportActionBar. supportActionBar is non-null only after it, so the
        // two lines that follow depend on this order.
        mergedBinding = MergeHeaderMainBinding.bind(binding.rootLayout)
        setSupportActionBar(mergedBinding.toolbar)
        // The listener hands the insets back without applying any to the toolbar, so the toolbar's
        // own inset handling does not run for this view.
        ViewCompat.setOnApplyWindowInsetsListener(mergedBinding.toolbar) { v, insets -> insets }
        supportActionBar!!.title = resources.getString(R.string.missing_person)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // Passes the progress bar and the submit button to BaseActivity.
        setLoadingViews(binding.progressBar.progressBar, binding.button)

        // Hides containerLayout when the screen opens.
        binding.containerLayout.visibility = View.GONE
        // This check happens before the group listener below is attached, so it does not write
        // viewModel.gender. The view model keeps its own starting value until the user picks
        // another button.
        binding.radioButton.isChecked = true
        // Gender codes sent to the server are those of the GENDER enum. Any other id throws,
        // including the -1 that RadioGroup reports after clearCheck. A new radio button in this
        // group therefore needs a branch here.
        binding.radioGroup1.setOnCheckedChangeListener { group, checkedId ->
            viewModel.gender = when (checkedId) {
                // R.id.radioButton is the button checked at startup, and it maps to Male.
                R.id.radioButton -> {
                    UnidentifiedBodiesModel.GENDER.Male
                }
                R.id.radio_button_female -> {
                    UnidentifiedBodiesModel.GENDER.Female
                }
                R.id.radio_button_other -> {
                    UnidentifiedBodiesModel.GENDER.Transgender
                }
                else -> throw java.lang.IllegalStateException("Gender Might Be Null")
            }

        }

        // Spectacles use "99" for yes and "98" for no, as on the dead body search. No button is
        // checked at start, so usingSpecs keeps the view model's value until the user chooses.
        // Unknown ids throw, as in the gender group.
        binding.radioGroup2.setOnCheckedChangeListener { group, checkedId ->
            viewModel.usingSpecs = when (checkedId) {
                // Neither spectacles button is checked at start, so this branch runs only after
                // the user taps.
                R.id.radio_button_specs_yes -> {
                    "99"
                }
                R.id.radio_button_specs_no -> {
                    "98"
                }
                else -> throw java.lang.IllegalStateException("using Specs Might Be Null")
            }

        }
        // Every dropdown follows the same four steps: an adapter over a view model list, shown
        // through item_dropdown's title_textview, then validation setup, then an item-click
        // handler. The list given to the adapter must be the same one checkValidation later passes
        // to Utils.isValidSelection, or a valid pick could be rejected.
        binding.dropdown4.setAdapter(
            ArrayAdapter(
                this,
                R.layout.item_dropdown,
                R.id.title_textview,
                viewModel.bodyBuildType
            )
        )
        viewModel.bodyBuildType
        // The text field that shows the error is the input layout, while the list view is the
        // dropdown. The pair passed here must match the pair in the item-click handler and in
        // checkValidation.
        Utils.setupDropdownValidation(
            binding.inputLayout4,
            binding.dropdown4,
            getString(R.string.select_item)
        )
        // Only the clicked row view and the parent go to Utils.onDropdownItemSelected; the lambda
        // ignores position and id. Submit later reads the dropdown's tag as a PhysicalSubCategory.
        binding.dropdown4.setOnItemClickListener { parent, view, position, id ->
            Utils.onDropdownItemSelected(binding.inputLayout4, binding.dropdown4, view, parent)
        }

        binding.dropdown5.setAdapter(
            ArrayAdapter(
                this,
                R.layout.item_dropdown,
                R.id.title_textview,
                viewModel.bodyComplexionType
            )
        )
        viewModel.bodyComplexionType
        Utils.setupDropdownValidation(
            binding.inputLayout5,
            binding.dropdown5,
            getString(R.string.select_item)
        )
        binding.dropdown5.setOnItemClickListener { parent, view, position, id ->
            Utils.onDropdownItemSelected(binding.inputLayout5, binding.dropdown5, view, parent)
        }

        binding.dropdown10.setAdapter(
            ArrayAdapter(
                this,
                R.layout.item_dropdown,
                R.id.title_textview,
                viewModel.faceType
            )
        )
        viewModel.faceType
        Utils.setupDropdownValidation(
            binding.inputLayout10,
            binding.dropdown10,
            getString(R.string.select_item)
        )
        binding.dropdown10.setOnItemClickListener { parent, view, position, id ->
            Utils.onDropdownItemSelected(binding.inputLayout10, binding.dropdown10, view, parent)
        }

        binding.dropdown17.setAdapter(
            ArrayAdapter(
                this,
                R.layout.item_dropdown,
                R.id.title_textview,
                viewModel.nose
            )
        )
        viewModel.nose
        // The numbers of the input layout and the dropdown differ here: inputLayout20 wraps
        // dropdown17. The same pairing is repeated in the click handler and in checkValidation, so
        // all three must change together.
        Utils.setupDropdownValidation(
            binding.inputLayout20,
            binding.dropdown17,
            getString(R.string.select_item)
        )
        binding.dropdown17.setOnItemClickListener { parent, view, position, id ->
            Utils.onDropdownItemSelected(binding.inputLayout20, binding.dropdown17, view, parent)
        }

        binding.dropdown1.setAdapter(
            ArrayAdapter(
                this,
                R.layout.item_dropdown,
                R.id.title_textview,
                viewModel.beard
            )
        )
        viewModel.beard
        Utils.setupDropdownValidation(
            binding.inputLayout1,
            binding.dropdown1,
            getString(R.string.select_item)
        )
        binding.dropdown1.setOnItemClickListener { parent, view, position, id ->
            Utils.onDropdownItemSelected(binding.inputLayout1, binding.dropdown1, view, parent)
        }

        binding.dropdown16.setAdapter(
            ArrayAdapter(
                this,
                R.layout.item_dropdown,
                R.id.title_textview,
                viewModel.moustaches
            )
        )
        viewModel.moustaches
        // Another mismatched pair: inputLayout19 wraps dropdown16, and the next few dropdowns also
        // use differing numbers.
        Utils.setupDropdownValidation(
            binding.inputLayout19,
            binding.dropdown16,
            getString(R.string.select_item)
        )
        binding.dropdown16.setOnItemClickListener { parent, view, position, id ->
            Utils.onDropdownItemSelected(binding.inputLayout19, binding.dropdown16, view, parent)
        }

        binding.dropdown9.setAdapter(
            ArrayAdapter(
                this,
                R.layout.item_dropdown,
                R.id.title_textview,
                viewModel.eyeType
            )
        )
        viewModel.eyeType
        Utils.setupDropdownValidation(
            binding.inputLayout9,
            binding.dropdown9,
            getString(R.string.select_item)
        )
        binding.dropdown9.setOnItemClickListener { parent, view, position, id ->
            Utils.onDropdownItemSelected(binding.inputLayout9, binding.dropdown9, view, parent)
        }

        binding.dropdown2.setAdapter(
            ArrayAdapter(
                this,
                R.layout.item_dropdown,
                R.id.title_textview,
                viewModel.blindType
            )
        )
        viewModel.blindType
        Utils.setupDropdownValidation(
            binding.inputLayout3,
            binding.dropdown2,
            getString(R.string.select_item)
        )
        binding.dropdown2.setOnItemClickListener { parent, view, position, id ->
            Utils.onDropdownItemSelected(binding.inputLayout3, binding.dropdown2, view, parent)
        }

        binding.dropdown12.setAdapter(
            ArrayAdapter(
                this,
                R.layout.item_dropdown,
                R.id.title_textview,
                viewModel.hairType
            )
        )
        viewModel.hairType
        Utils.setupDropdownValidation(
            binding.inputLayout15,
            binding.dropdown12,
            getString(R.string.select_item)
        )
        binding.dropdown12.setOnItemClickListener { parent, view, position, id ->
            Utils.onDropdownItemSelected(binding.inputLayout15, binding.dropdown12, view, parent)
        }

        binding.dropdown14.setAdapter(
            ArrayAdapter(
                this,
                R.layout.item_dropdown,
                R.id.title_textview,
                viewModel.hairLength
            )
        )
        viewModel.hairLength
        Utils.setupDropdownValidation(
            binding.inputLayout17,
            binding.dropdown14,
            getString(R.string.select_item)
        )
        binding.dropdown14.setOnItemClickListener { parent, view, position, id ->
            Utils.onDropdownItemSelected(binding.inputLayout17, binding.dropdown14, view, parent)
        }

        binding.dropdown13.setAdapter(
            ArrayAdapter(
                this,
                R.layout.item_dropdown,
                R.id.title_textview,
                viewModel.haircolor
            )
        )
        viewModel.haircolor
        Utils.setupDropdownValidation(
            binding.inputLayout16,
            binding.dropdown13,
            getString(R.string.select_item)
        )
        binding.dropdown13.setOnItemClickListener { parent, view, position, id ->
            Utils.onDropdownItemSelected(binding.inputLayout16, binding.dropdown13, view, parent)
        }

        binding.dropdown11.setAdapter(
            ArrayAdapter(
                this,
                R.layout.item_dropdown,
                R.id.title_textview,
                viewModel.habits
            )
        )
        viewModel.habits
        Utils.setupDropdownValidation(
            binding.inputLayout14,
            binding.dropdown11,
            getString(R.string.select_item)
        )
        binding.dropdown11.setOnItemClickListener { parent, view, position, id ->
            Utils.onDropdownItemSelected(binding.inputLayout14, binding.dropdown11, view, parent)
        }

        binding.dropdown19.setAdapter(
            ArrayAdapter(
                this,
                R.layout.item_dropdown,
                R.id.title_textview,
                viewModel.speech
            )
        )
        viewModel.speech
        Utils.setupDropdownValidation(
            binding.inputLayout22,
            binding.dropdown19,
            getString(R.string.select_item)
        )
        binding.dropdown19.setOnItemClickListener { parent, view, position, id ->
            Utils.onDropdownItemSelected(binding.inputLayout22, binding.dropdown19, view, parent)
        }

        binding.dropdown20.setAdapter(
            ArrayAdapter(
                this,
                R.layout.item_dropdown,
                R.id.title_textview,
                viewModel.tattoo
            )
        )
        viewModel.tattoo
        // From tattoo onward, the five mark-type dropdowns use please_select_valid_option as their
        // setup message. The thirteen dropdowns above use select_item.
        Utils.setupDropdownValidation(
            binding.inputLayout23,
            binding.dropdown20,
            getString(R.string.please_select_valid_option)
        )
        binding.dropdown20.setOnItemClickListener { parent, view, position, id ->
            Utils.onDropdownItemSelected(binding.inputLayout23, binding.dropdown20, view, parent)
        }

        binding.dropdown15.setAdapter(
            ArrayAdapter(
                this,
                R.layout.item_dropdown,
                R.id.title_textview,
                viewModel.mole
            )
        )
        viewModel.mole
        Utils.setupDropdownValidation(
            binding.inputLayout18,
            binding.dropdown15,
            getString(R.string.please_select_valid_option)
        )
        binding.dropdown15.setOnItemClickListener { parent, view, position, id ->
            Utils.onDropdownItemSelected(binding.inputLayout18, binding.dropdown15, view, parent)
        }
        // dropdown3 is paired with inputLayout2. Both numbers are reused below with different
        // partners (dropdown2 with inputLayout3), so check ids carefully when editing.
        binding.dropdown3.setAdapter(
            ArrayAdapter(
                this,
                R.layout.item_dropdown,
                R.id.title_textview,
                viewModel.blackMark
            )
        )
        viewModel.blackMark
        Utils.setupDropdownValidation(
            binding.inputLayout2,
            binding.dropdown3,
            getString(R.string.please_select_valid_option)
        )
        binding.dropdown3.setOnItemClickListener { parent, view, position, id ->
            Utils.onDropdownItemSelected(binding.inputLayout2, binding.dropdown3, view, parent)
        }

        binding.dropdown18.setAdapter(
            ArrayAdapter(
                this,
                R.layout.item_dropdown,
                R.id.title_textview,
                viewModel.scarMark
            )
        )
        viewModel.scarMark
        Utils.setupDropdownValidation(
            binding.inputLayout21,
            binding.dropdown18,
            getString(R.string.please_select_valid_option)
        )
        binding.dropdown18.setOnItemClickListener { parent, view, position, id ->
            Utils.onDropdownItemSelected(binding.inputLayout21, binding.dropdown18, view, parent)
        }
        binding.dropdown6.setAdapter(
            ArrayAdapter(
                this,
                R.layout.item_dropdown,
                R.id.title_textview,
                viewModel.burnMark
            )
        )
        viewModel.burnMark
        Utils.setupDropdownValidation(
            binding.inputLayout6,
            binding.dropdown6,
            getString(R.string.please_select_valid_option)
        )
        binding.dropdown6.setOnItemClickListener { parent, view, position, id ->
            Utils.onDropdownItemSelected(binding.inputLayout6, binding.dropdown6, view, parent)
        }

        // Focusing the from-date field clears any error left on it by a failed submit or by a tap
        // on the to-date field.
        binding.inputLayout12.editText?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) Utils.clearError(binding.inputLayout12)
        }
        // The from-date picker opens on a tap of the layout, not of the edit text inside it.
        binding.inputLayout12.setOnClickListener {
            // Picking a from date also empties the to-date field, then re-enables it and clears
            // its error. A to date chosen against an earlier from date therefore never survives a
            // change of the from date.
            Utils.showDatePickerDialog(this) { date ->
                binding.inputLayout12.editText?.setText(date)
                Utils.clearError(binding.inputLayout12)
                binding.inputLayout25.editText?.setText("")
                binding.inputLayout25.editText?.isEnabled=true

                binding.inputLayout25.isEnabled=true
                Utils.clearError(binding.inputLayout25)

                datePicker?.firstDayOfWeek = INITIAL_VALUE
                datePicker?.init(INITIAL_VALUE, INITIAL_VALUE, INITIAL_VALUE, null)
                datePicker?.minDate = Utils.getTimeStampDate(binding.inputLayout12.editText?.text.toString()).time
            }
        }
        binding.inputLayout25.editText?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) Utils.clearError(binding.inputLayout25)
        }
        // The to-date picker depends on the from date. With an empty from field, the error goes on
        // the from field and no dialog opens.
        binding.inputLayout25.setOnClickListener {
            if (binding.inputLayout12.editText?.text.isNullOrEmpty()) {
                Utils.showError(
                    binding.inputLayout12,
                    getString(R.string.select_start_date)
                )
                return@setOnClickListener
            }
            // The current from-date text is passed to the dialog together with the callback, so
            // the to-date choice is tied to the chosen start.
            Utils.showDatePickerDialog(this, binding.inputLayout12.editText?.text.toString()) { date ->
                binding.inputLayout25.editText?.setText(date)
                Utils.clearError(binding.inputLayout25)
            }
        }

        // All of the submit work is inside this listener, which is attached to the button after it
        // is built.
        val clickListener = DebouncedOnClickListener {
            Utils.disableTemporarily(binding.button)
            // If validation fails, nothing is built or sent; the error on the first failing field
            // stays visible.
            if (checkValidation()) {
                // gender is sent as its code, for example Female becomes "2".
                val request = MissingPersonModel(viewModel.gender.gender)
                // Both dates pass through Utils.formatToDisplayDate before they are sent. An empty
                // field is passed to it as an empty string.
                request.MISSING_PERSON_REG_DT_FROM = Utils.formatToDisplayDate(
                    binding.inputLayout12.editText?.text.toString()
                )
                request.MISSING_PERSON_REG_DT_TO = Utils.formatToDisplayDate(
                    binding.inputLayout25.editText?.text.toString()
                )
                // If a dropdown has no tag, or a tag that is not a PhysicalSubCategory, the safe
                // cast gives null, and an empty value is sent. A selected item sends its
                // subCategoryPriority as text.
                request.BUILD_TYPE = (binding.dropdown4.tag as? PhysicalSubCategory)?.subCategoryPriority?.toString() ?: ""
                request.COMPLEXION = (binding.dropdown5.tag as? PhysicalSubCategory)?.subCategoryPriority?.toString() ?: ""
                // Heights and ages are sent as trimmed text with no number conversion, so an empty
                // field sends an empty string. checkValidation compares them only when both ends
                // of a range are filled.
                request.HEIGHT_FROM = binding.inputLayout13.editText?.text.toString().trim()
                request.HEIGHT_TO = binding.inputLayout26.editText?.text.toString().trim()
                request.AGE_FROM = binding.inputLayout11.editText?.text.toString().trim()
                request.AGE_TO = binding.inputLayout24.editText?.text.toString().trim()
                request.FACE_TYPE = (binding.dropdown10.tag as? PhysicalSubCategory)?.subCategoryPriority?.toString() ?: ""
                request.NOSE_TYPE = (binding.dropdown17.tag as? PhysicalSubCategory)?.subCategoryPriority?.toString() ?: ""
                request.BEARD_TYPE = (binding.dropdown1.tag as? PhysicalSubCategory)?.subCategoryPriority?.toString() ?: ""
                request.MOUSTACHES_TYPE = (binding.dropdown16.tag as? PhysicalSubCategory)?.subCategoryPriority?.toString() ?: ""
                request.EYE_TYPE = (binding.dropdown9.tag as? PhysicalSubCategory)?.subCategoryPriority?.toString() ?: ""
                request.EYE_BLIND = (binding.dropdown2.tag as? PhysicalSubCategory)?.subCategoryPriority?.toString() ?: ""
                request.HAIR_TYPE = (binding.dropdown12.tag as? PhysicalSubCategory)?.subCategoryPriority?.toString() ?: ""
                request.HAIR_LENGTH = (binding.dropdown14.tag as? PhysicalSubCategory)?.subCategoryPriority?.toString() ?: ""
                request.HAIR_COLOR = (binding.dropdown13.tag as? PhysicalSubCategory)?.subCategoryPriority?.toString() ?: ""
                request.HABIT_CD = (binding.dropdown11.tag as? PhysicalSubCategory)?.subCategoryPriority?.toString() ?: ""
                request.VOICE = (binding.dropdown19.tag as? PhysicalSubCategory)?.subCategoryPriority?.toString() ?: ""
                // This is either the last value written by radioGroup2 or the view model's own
                // value if the user never touched the spectacles group.
                request.EYE_USING_SPECS = viewModel.usingSpecs
                // These four fields are fixed and do not depend on anything the user entered.
                request.EAR_DEFORMED = "0"
                request.DEAF_DUMB = "0"
                request.FINGER_EXTRA = "0"
                request.LANG_CD = "6"
                // No result is handled here. The response arrives through missingResult, which is
                // observed below.
                viewModel.missingPersonRequest(request)
            }
        }

        binding.button.setOnClickListener(clickListener)
        viewModel.missingResult.apply {
            // The observer is tied to this activity as its lifecycle owner, with the number 11
            // passed to ResourceObserver as given.
            observe(this@MissionPersonActivity, ResourceObserver(this@MissionPersonActivity, 11))
        }
    }

    /**
     * Returns false at the first failing check, after putting an error on the matching field, so
     * each tap shows at most one check's errors. The order is height range, then age range, then
     * the dropdowns from build through burn mark. No field is required: with every field empty,
     * every condition is skipped and the result is true.
     */
    private fun checkValidation(): Boolean {
        // The height range is compared only when both ends have text after trimming. A lone from
        // height or a lone to height always passes.
        if (binding.inputLayout13.editText?.text.toString().trim().length != 0) {
            if (binding.inputLayout26.editText?.text.toString().trim().length != 0) {
                // On a bad range the error goes on both height fields.
                if (Utils.isValidRange(binding.inputLayout13, binding.inputLayout26).not()) {
                    binding.inputLayout13.error = getString(R.string.from_height_should_not_be_greater_than_height_to)
                    binding.inputLayout26.error = getString(R.string.from_height_should_not_be_greater_than_height_to)
                    Utils.addErrorWatcher(
                        binding.inputLayout13,
                        getString(R.string.from_height_should_not_be_greater_than_height_to)
                    )
                    Utils.addErrorWatcher(
                        binding.inputLayout26,
                        getString(R.string.from_height_should_not_be_greater_than_height_to)
                    )
                    return false
                }
            }
        }

        // The age check mirrors the height check. On a bad range, the from_age_greater message
        // goes on both age fields.
        if (binding.inputLayout11.editText?.text.toString().trim().length != 0) {
            if (binding.inputLayout24.editText?.text.toString().trim().length != 0) {
                if (Utils.isValidRange(binding.inputLayout11, binding.inputLayout24).not()) {
                    binding.inputLayout11.error = getString(R.string.from_age_greater)
                    binding.inputLayout24.error = getString(R.string.from_age_greater)
                    Utils.addErrorWatcher(
                        binding.inputLayout11,
                        getString(R.string.from_age_greater)
                    )
                    Utils.addErrorWatcher(
                        binding.inputLayout24,
                        getString(R.string.from_age_greater)
                    )
                    return false
                }
                // The upper age bound is checked only after the range check passes, and only when
                // both age fields are filled. For example, a from age of 30 and a to age of 160
                // fail here because 160 > 150, and only the to field gets the error. A lone to age
                // of 160 skips this block and passes.
                if (binding.inputLayout24.editText?.text?.trim().toString().toInt() > 150) {
                    binding.inputLayout24.error=getString(R.string.entered_age_is_incorrect)
                    Utils.addErrorWatcher(
                        binding.inputLayout24,
                        getString(R.string.entered_age_is_incorrect)
                    )
                    return false
                }
            }
        }

        // A dropdown check runs only when its field has text and its tag is set. It then fails
        // when Utils.isValidSelection rejects the selection against the list the adapter was built
        // from. Text typed with no tag set passes here and is sent empty at submit.
        if (binding.inputLayout4.editText?.text.toString().trim().length != 0) {
            // The tag is tested before the selection is checked, so a dropdown the user never
            // picked from is skipped even if it shows text.
            if (binding.dropdown4.tag != null) {
                if (Utils.isValidSelection(binding.dropdown4, viewModel.bodyBuildType).not()) {
                    binding.inputLayout4.error = getString(R.string.please_select_valid_option)
                    Utils.addErrorWatcher(binding.inputLayout4, getString(R.string.please_select_valid_option))
                    return false
                }
            }
        }

        if (binding.inputLayout5.editText?.text.toString().trim().length != 0) {
            if (binding.dropdown5.tag != null) {
                if (Utils.isValidSelection(binding.dropdown5, viewModel.bodyComplexionType).not()) {
                    binding.inputLayout5.error = getString(R.string.please_select_valid_option)
                    Utils.addErrorWatcher(binding.inputLayout5, getString(R.string.please_select_valid_option))
                    return false
                }
            }
        }

        if (binding.inputLayout10.editText?.text.toString().trim().length != 0) {
            if (binding.dropdown10.tag != null) {
                if (Utils.isValidSelection(binding.dropdown10, viewModel.faceType).not()) {
                    binding.inputLayout10.error = getString(R.string.please_select_valid_option)
                    Utils.addErrorWatcher(binding.inputLayout10, getString(R.string.please_select_valid_option))
                    return false
                }
            }
        }

        // This block validates nose, using the inputLayout20 and dropdown17 pair set up in
        // setupViews.
        if (binding.inputLayout20.editText?.text.toString().trim().length != 0) {
            if (binding.dropdown17.tag != null) {
                if (Utils.isValidSelection(binding.dropdown17, viewModel.nose).not()) {
                    binding.inputLayout20.error = getString(R.string.please_select_valid_option)
                    Utils.addErrorWatcher(binding.inputLayout20, getString(R.string.please_select_valid_option))
                    return false
                }
            }
        }
        if (binding.inputLayout1.editText?.text.toString().trim().length != 0) {
            if (binding.dropdown1.tag != null) {
                if (Utils.isValidSelection(binding.dropdown1, viewModel.beard).not()) {
                    binding.inputLayout1.error = getString(R.string.please_select_valid_option)
                    Utils.addErrorWatcher(binding.inputLayout1, getString(R.string.please_select_valid_option))
                    return false
                }
            }
        }

        if (binding.inputLayout19.editText?.text.toString().trim().length != 0) {
            if (binding.dropdown16.tag != null) {
                if (Utils.isValidSelection(binding.dropdown16, viewModel.moustaches).not()) {
                    binding.inputLayout19.error = getString(R.string.please_select_valid_option)
                    Utils.addErrorWatcher(binding.inputLayout19, getString(R.string.please_select_valid_option))
                    return false
                }
            }
        }
        if (binding.inputLayout9.editText?.text.toString().trim().length != 0) {
            if (binding.dropdown9.tag != null) {
                if (Utils.isValidSelection(binding.dropdown9, viewModel.eyeType).not()) {
                    binding.inputLayout9.error = getString(R.string.please_select_valid_option)
                    Utils.addErrorWatcher(binding.inputLayout9, getString(R.string.please_select_valid_option))
                    return false
                }
            }
        }
        if (binding.inputLayout3.editText?.text.toString().trim().length != 0) {
            if (binding.dropdown2.tag != null) {
                if (Utils.isValidSelection(binding.dropdown2, viewModel.blindType).not()) {
                    binding.inputLayout3.error = getString(R.string.please_select_valid_option)
                    Utils.addErrorWatcher(binding.inputLayout3, getString(R.string.please_select_valid_option))
                    return false
                }
            }
        }
        if (binding.inputLayout15.editText?.text.toString().trim().length != 0) {
            if (binding.dropdown12.tag != null) {
                if (Utils.isValidSelection(binding.dropdown12, viewModel.hairType).not()) {
                    binding.inputLayout15.error = getString(R.string.please_select_valid_option)
                    Utils.addErrorWatcher(binding.inputLayout15, getString(R.string.please_select_valid_option))
                    return false
                }
            }
        }
        if (binding.inputLayout17.editText?.text.toString().trim().length != 0) {
            if (binding.dropdown14.tag != null) {
                if (Utils.isValidSelection(binding.dropdown14, viewModel.hairLength).not()) {
                    binding.inputLayout17.error = getString(R.string.please_select_valid_option)
                    Utils.addErrorWatcher(binding.inputLayout17, getString(R.string.please_select_valid_option))
                    return false
                }
            }
        }
        if (binding.inputLayout16.editText?.text.toString().trim().length != 0) {
            if (binding.dropdown13.tag != null) {
                if (Utils.isValidSelection(binding.dropdown13, viewModel.haircolor).not()) {
                    binding.inputLayout16.error = getString(R.string.please_select_valid_option)
                    Utils.addErrorWatcher(binding.inputLayout16, getString(R.string.please_select_valid_option))
                    return false
                }
            }
        }
        if (binding.inputLayout14.editText?.text.toString().trim().length != 0) {
            if (binding.dropdown11.tag != null) {
                if (Utils.isValidSelection(binding.dropdown11, viewModel.habits).not()) {
                    binding.inputLayout14.error = getString(R.string.please_select_valid_option)
                    Utils.addErrorWatcher(binding.inputLayout14, getString(R.string.please_select_valid_option))
                    return false
                }
            }
        }
        if (binding.inputLayout22.editText?.text.toString().trim().length != 0) {
            if (binding.dropdown19.tag != null) {
                if (Utils.isValidSelection(binding.dropdown19, viewModel.speech).not()) {
                    binding.inputLayout22.error = getString(R.string.please_select_valid_option)
                    Utils.addErrorWatcher(binding.inputLayout22, getString(R.string.please_select_valid_option))
                    return false
                }
            }
        }
        // The mark-type dropdowns are checked in the same way as the others, with
        // please_select_valid_option as the error text.
        if (binding.inputLayout23.editText?.text.toString().trim().length != 0) {
            if (binding.dropdown20.tag != null) {
                if (Utils.isValidSelection(binding.dropdown20, viewModel.tattoo).not()) {
                    binding.inputLayout23.error = getString(R.string.please_select_valid_option)
                    Utils.addErrorWatcher(binding.inputLayout23, getString(R.string.please_select_valid_option))
                    return false
                }
            }
        }
        if (binding.inputLayout18.editText?.text.toString().trim().length != 0) {
            if (binding.dropdown15.tag != null) {
                if (Utils.isValidSelection(binding.dropdown15, viewModel.mole).not()) {
                    binding.inputLayout18.error = getString(R.string.please_select_valid_option)
                    Utils.addErrorWatcher(binding.inputLayout18, getString(R.string.please_select_valid_option))
                    return false
                }
            }
        }
        if (binding.inputLayout2.editText?.text.toString().trim().length != 0) {
            if (binding.dropdown3.tag != null) {
                if (Utils.isValidSelection(binding.dropdown3, viewModel.blackMark).not()) {
                    binding.inputLayout2.error = getString(R.string.please_select_valid_option)
                    Utils.addErrorWatcher(binding.inputLayout2, getString(R.string.please_select_valid_option))
                    return false
                }
            }
        }
        if (binding.inputLayout21.editText?.text.toString().trim().length != 0) {
            if (binding.dropdown18.tag != null) {
                if (Utils.isValidSelection(binding.dropdown18, viewModel.scarMark).not()) {
                    binding.inputLayout21.error = getString(R.string.please_select_valid_option)
                    Utils.addErrorWatcher(binding.inputLayout21, getString(R.string.please_select_valid_option))
                    return false
                }
            }
        }
        if (binding.inputLayout6.editText?.text.toString().trim().length != 0) {
            if (binding.dropdown6.tag != null) {
                if (Utils.isValidSelection(binding.dropdown6, viewModel.burnMark).not()) {
                    binding.inputLayout6.error = getString(R.string.please_select_valid_option)
                    Utils.addErrorWatcher(binding.inputLayout6, getString(R.string.please_select_valid_option))
                    return false
                }
            }
        }
        // Reached only when no height, age or dropdown check has returned false.
        return true
    }
}
