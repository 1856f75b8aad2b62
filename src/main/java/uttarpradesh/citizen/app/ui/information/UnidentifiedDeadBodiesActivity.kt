/*
 * Shows a search form for unidentified dead bodies and sends the filled-in criteria to
 * InformationViewModel. setupViews does all the wiring: the header toolbar, one adapter, validator
 * and item-click listener per attribute dropdown, the gender and date listeners, the submit button
 * and the result observer. On submit, checkValidation runs first and stops at the first failing
 * field. Only when it returns true is an UnidentifiedBodiesModel built from the form and passed to
 * viewModel.deadBodiesRequest. The view model is the shared state: it supplies the dropdown lists
 * and the gender and usingSpecs values read at submit time, and its result reaches the observer
 * registered at the end of setup.
 */
package uttarpradesh.citizen.app.ui.information

import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.DatePicker
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.data.entities.PhysicalSubCategory
import uttarpradesh.citizen.app.databinding.ActivityInfoDeadBodiesBinding
import uttarpradesh.citizen.app.databinding.MergeHeaderMainBinding
import uttarpradesh.citizen.app.misc.activities.BaseActivity
import uttarpradesh.citizen.app.ui.beforeLogin.ResourceObserver
import uttarpradesh.citizen.app.ui.information.model.InformationViewModel
import uttarpradesh.citizen.app.ui.information.model.UnidentifiedBodiesModel
import uttarpradesh.citizen.app.utility.DebouncedOnClickListener
import uttarpradesh.citizen.app.utility.Utils

class UnidentifiedDeadBodiesActivity : BaseActivity<ActivityInfoDeadBodiesBinding>() {
    /**
     * Bound in setupViews from binding.rootLayout. Because it is lateinit, reading it before
     * setupViews has run throws UninitializedPropertyAccessException.
     */
    lateinit var mergedBinding: MergeHeaderMainBinding

    /**
     * Returns the generated inflate function as a reference rather than a binding instance, so the
     * caller decides when inflation happens.
     */
    override val bindingInflater: (LayoutInflater) -> ActivityInfoDeadBodiesBinding
        get() = ActivityInfoDeadBodiesBinding::inflate

    /**
     * viewModels() scopes the view model to this activity. The same instance, with its lists,
     * gender and pending result, is therefore kept across configuration changes such as rotation.
     */
    val viewModel: InformationViewModel by viewModels()

    var datePicker: DatePicker? = null

    override fun setupViews() {
        // Layout Management
        mergedBinding = MergeHeaderMainBinding.bind(binding.rootLayout)
        // Makes the header toolbar the action bar. supportActionBar stays null until this has run,
        // so the !! calls on the title and up arrow depend on this line coming first.
        setSupportActionBar(mergedBinding.toolbar)
        // Replaces only the toolbar's top padding with the system-bar top inset; left, right and
        // bottom keep the toolbar's own padding. This keeps the title clear of the status bar when
        // content draws behind it.
        ViewCompat.setOnApplyWindowInsetsListener(mergedBinding.toolbar) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(view.paddingLeft, systemBars.top, view.paddingRight, view.paddingBottom)
            // The insets are returned unconsumed, so the toolbar's children still receive them.
            insets
        }
        // The up arrow is enabled here, but its handling is not in this class.
        supportActionBar!!.title = resources.getString(R.string.Unidentified)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Passes the progress bar and the submit button to the base class's loading handling
        // before any request can be made.
        setLoadingViews(binding.progressBar.progressBar, binding.button)

        /* Defining Gender */
        binding.radioButton.isChecked = true
        // These three views start hidden. radioButton is checked first, and the cloth dropdowns
        // below start with the male lists to match that starting state.
        binding.relativeLayout.visibility = View.GONE
        binding.inputLayout14.visibility  = View.GONE
        binding.inputLayout22.visibility = View.GONE
        // Both radio groups use the same listener class with this activity. They differ only by
        // the index: 1 for radioGroup1 and 0 for radioGroup2.
        binding.radioGroup1.setOnCheckedChangeListener(UnidentifiedDeadBodiesCheckedChangeListener(this,1))
        binding.radioGroup2.setOnCheckedChangeListener(UnidentifiedDeadBodiesCheckedChangeListener(this,0))


        // Each attribute dropdown follows the same three steps. It gets an adapter over a
        // view-model list, rendered with item_dropdown and its title_textview. It gets
        // Utils.setupDropdownValidation with the empty_data message. It gets an item-click
        // listener built from this activity and its own index. In the order below the indices run
        // from 3 to 17.
        binding.dropdown4.setAdapter(
            ArrayAdapter(this, R.layout.item_dropdown, R.id.title_textview, viewModel.bodyBuildType)
        )
        Utils.setupDropdownValidation(binding.inputLayout4,binding.dropdown4,getString((R.string.empty_data)))
        // The index identifies this dropdown to the shared listener class; body build is 3.
        binding.dropdown4.setOnItemClickListener(UnidentifiedDeadBodiesItemClickListener(this,3))

        binding.dropdown5.setAdapter(
            ArrayAdapter(this, R.layout.item_dropdown, R.id.title_textview, viewModel.bodyComplexionType)
        )
        Utils.setupDropdownValidation(binding.inputLayout5,binding.dropdown5,getString((R.string.empty_data)))
        binding.dropdown5.setOnItemClickListener(UnidentifiedDeadBodiesItemClickListener(this,4))

        binding.dropdown10.setAdapter(
            ArrayAdapter(this, R.layout.item_dropdown, R.id.title_textview, viewModel.faceType)
        )
        Utils.setupDropdownValidation(binding.inputLayout10,binding.dropdown10,getString((R.string.empty_data)))
        binding.dropdown10.setOnItemClickListener(UnidentifiedDeadBodiesItemClickListener(this,5))

        binding.dropdown17.setAdapter(
            ArrayAdapter(this, R.layout.item_dropdown, R.id.title_textview, viewModel.nose)
        )
        // The layout and dropdown numbers do not match: inputLayout20 goes with dropdown17,
        // inputLayout3 with dropdown2, and so on. A new field must use the same pairing here as in
        // checkValidation.
        Utils.setupDropdownValidation(binding.inputLayout20,binding.dropdown17,getString((R.string.empty_data)))
        binding.dropdown17.setOnItemClickListener(UnidentifiedDeadBodiesItemClickListener(this,6))

        binding.dropdown1.setAdapter(
            ArrayAdapter(this, R.layout.item_dropdown, R.id.title_textview, viewModel.beard)
        )
        Utils.setupDropdownValidation(binding.inputLayout1,binding.dropdown1,getString((R.string.empty_data)))
        binding.dropdown1.setOnItemClickListener(UnidentifiedDeadBodiesItemClickListener(this,7))

        binding.dropdown16.setAdapter(
            ArrayAdapter(this, R.layout.item_dropdown, R.id.title_textview, viewModel.moustaches)
        )
        Utils.setupDropdownValidation(binding.inputLayout19,binding.dropdown16,getString((R.string.empty_data)))
        binding.dropdown16.setOnItemClickListener(UnidentifiedDeadBodiesItemClickListener(this,8))

        binding.dropdown9.setAdapter(
            ArrayAdapter(this, R.layout.item_dropdown, R.id.title_textview, viewModel.eyeType)
        )
        Utils.setupDropdownValidation(binding.inputLayout9,binding.dropdown9,getString((R.string.empty_data)))
        binding.dropdown9.setOnItemClickListener(UnidentifiedDeadBodiesItemClickListener(this,9))

        binding.dropdown2.setAdapter(
            ArrayAdapter(this, R.layout.item_dropdown, R.id.title_textview, viewModel.blindType)
        )
        Utils.setupDropdownValidation(binding.inputLayout3,binding.dropdown2,getString((R.string.empty_data)))
        binding.dropdown2.setOnItemClickListener(UnidentifiedDeadBodiesItemClickListener(this,10))

        binding.dropdown12.setAdapter(
            ArrayAdapter(this, R.layout.item_dropdown, R.id.title_textview, viewModel.hairType)
        )
        Utils.setupDropdownValidation(binding.inputLayout15,binding.dropdown12,getString((R.string.empty_data)))
        binding.dropdown12.setOnItemClickListener(UnidentifiedDeadBodiesItemClickListener(this,11))

        binding.dropdown14.setAdapter(
            ArrayAdapter(this, R.layout.item_dropdown, R.id.title_textview, viewModel.hairLength)
        )
        Utils.setupDropdownValidation(binding.inputLayout17,binding.dropdown14,getString((R.string.empty_data)))
        binding.dropdown14.setOnItemClickListener(UnidentifiedDeadBodiesItemClickListener(this,12))

        binding.dropdown13.setAdapter(
            ArrayAdapter(this, R.layout.item_dropdown, R.id.title_textview, viewModel.haircolor)
        )
        Utils.setupDropdownValidation(binding.inputLayout16,binding.dropdown13,getString((R.string.empty_data)))
        binding.dropdown13.setOnItemClickListener(UnidentifiedDeadBodiesItemClickListener(this,13))

        binding.dropdown20.setAdapter(
            ArrayAdapter(this, R.layout.item_dropdown, R.id.title_textview, viewModel.tattoo)
        )
        Utils.setupDropdownValidation(binding.inputLayout23,binding.dropdown20,getString((R.string.empty_data)))
        binding.dropdown20.setOnItemClickListener(UnidentifiedDeadBodiesItemClickListener(this,14))

        binding.dropdown15.setAdapter(
            ArrayAdapter(this, R.layout.item_dropdown, R.id.title_textview, viewModel.mole)
        )
        Utils.setupDropdownValidation(binding.inputLayout18,binding.dropdown15,getString((R.string.empty_data)))
        binding.dropdown15.setOnItemClickListener(UnidentifiedDeadBodiesItemClickListener(this,15))

        binding.dropdown3.setAdapter(
            ArrayAdapter(this, R.layout.item_dropdown, R.id.title_textview, viewModel.blackMark)
        )
        Utils.setupDropdownValidation(binding.inputLayout2,binding.dropdown3,getString((R.string.empty_data)))
        binding.dropdown3.setOnItemClickListener(UnidentifiedDeadBodiesItemClickListener(this,16))

        binding.dropdown18.setAdapter(
            ArrayAdapter(this, R.layout.item_dropdown, R.id.title_textview, viewModel.scarMark)
        )
        Utils.setupDropdownValidation(binding.inputLayout21,binding.dropdown18,getString((R.string.empty_data)))
        binding.dropdown18.setOnItemClickListener(UnidentifiedDeadBodiesItemClickListener(this,17))

        binding.dropdown6.setAdapter(
            ArrayAdapter(this, R.layout.item_dropdown, R.id.title_textview, viewModel.burnMark)
        )
        Utils.setupDropdownValidation(binding.inputLayout6,binding.dropdown6,getString((R.string.empty_data)))
        // The burn-mark dropdown takes index 0. Indices 1 and 2 go to the two cloth dropdowns set
        // up next.
        binding.dropdown6.setOnItemClickListener(UnidentifiedDeadBodiesItemClickListener(this,0))

        //Default Male Dropdown Selection

        binding.dropdown8.setAdapter(
            ArrayAdapter(this, R.layout.item_dropdown, R.id.title_textview, viewModel.clothTopMale)
        )
        // Only the male cloth lists are loaded here. checkValidation later checks the cloth picks
        // against the male or the female lists, depending on viewModel.gender at submit time.
        Utils.setupDropdownValidation(binding.inputLayout8,binding.dropdown8,getString((R.string.empty_data)))

        binding.dropdown7.setAdapter(
            ArrayAdapter(this, R.layout.item_dropdown, R.id.title_textview, viewModel.clothBottomMale)
        )
        Utils.setupDropdownValidation(binding.inputLayout7,binding.dropdown7,getString((R.string.empty_data)))

        // The cloth dropdowns use listener indices 1 (top, dropdown8) and 2 (bottom, dropdown7).
        binding.dropdown8.setOnItemClickListener(UnidentifiedDeadBodiesItemClickListener(this,1))
        binding.dropdown7.setOnItemClickListener(UnidentifiedDeadBodiesItemClickListener(this,2))

        // Each date field gets a focus listener on its edit text and a click listener on its
        // layout, with the same index. Index 0 goes with inputLayout12, whose text becomes
        // REG_DT_FROM. Index 1 goes with inputLayout25, whose text becomes REG_DT_TO. If a layout
        // has no edit text, the safe call skips its focus listener.
        binding.inputLayout12.editText?.setOnFocusChangeListener(UnidentifiedDeadBodiesFocusChangeListener(this,0))
        binding.inputLayout12.setOnClickListener(UnidentifiedDeadBodiesClickListener(this,0))
        binding.inputLayout25.editText?.setOnFocusChangeListener(UnidentifiedDeadBodiesFocusChangeListener(this,1))
        binding.inputLayout25.setOnClickListener(UnidentifiedDeadBodiesClickListener(this,1))

        val button = DebouncedOnClickListener {
            // The keyboard is hidden on every tap, whether or not validation then passes.
            Utils.hideKeyboard(binding.button)
            // Gets this activity, the same object whose binding and viewModel checkValidation also
            // reads directly. On false nothing is sent, and the first failing field already shows
            // its error.
            if (checkValidation(this)) {

                // The gender is sent as the code of viewModel.gender, not as a separate field read
                // from the radio buttons.
                val request = UnidentifiedBodiesModel(viewModel.gender.gender)

                // Both dates pass through Utils.formatToDisplayDate with whatever text the field
                // holds. checkValidation does not require them, so an empty date still reaches
                // this call.
                request.REG_DT_FROM = Utils.formatToDisplayDate(binding.inputLayout12.editText?.text.toString())
                request.REG_DT_TO = Utils.formatToDisplayDate(binding.inputLayout25.editText?.text.toString())
                // If a dropdown's tag is null or not a PhysicalSubCategory, the safe cast gives
                // null, and an unselected dropdown sends an empty value.
                request.BUILD_TYPE = (binding.dropdown4.tag as? PhysicalSubCategory)?.subCategoryPriority?.toString() ?: ""
                // Each dropdown sends the selected entry's subCategoryPriority as text, not its
                // label. For example, an entry with priority 2 is sent as "2".
                request.COMPLEXION = (binding.dropdown5.tag as? PhysicalSubCategory)?.subCategoryPriority?.toString() ?: ""
                // Height and age are sent as trimmed text, not numbers. An empty bound is sent as
                // an empty string, because checkValidation only compares a range when both ends
                // are filled.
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
                // The spectacles value comes from the view model rather than from a field on this
                // form.
                request.EYE_USING_SPECS = viewModel.usingSpecs
                // These three flags and LANG_CD are the same for every request, whatever the form
                // holds.
                request.EAR_DEFORMED = "0"
                request.DEAF_DUMB = "0"
                request.FINGER_EXTRA = "0"
                request.LANG_CD = "6"

                // The view model issues the request. Its result arrives through the observer
                // registered below, not as a return value here.
                viewModel.deadBodiesRequest(request)
            }
        }
        binding.button.setOnClickListener(button)
        // Registered once during setup, with this activity as the lifecycle owner.
        // ResourceObserver receives this activity and index 15.
        viewModel.getdeadBodiesResult().observe(this, ResourceObserver(this,15))
    }

    /**
     * Checks run in a fixed order: height range, age range, each attribute dropdown, then cloth
     * top and bottom. The first failure sets the layout error, adds an error watcher with the same
     * message and returns false, so at most one check fails per submit. A dropdown is only checked
     * when its text is non-empty and its tag is set, so typed text without a tag is not checked.
     */
    private fun checkValidation(activity: UnidentifiedDeadBodiesActivity): Boolean {
        // A range is only compared when both of its bounds are filled in
        if (
            activity.binding.inputLayout13.editText?.text.toString().length != 0 &&
            activity.binding.inputLayout26.editText?.text.toString().length != 0
        ) {
            // When Utils.isValidRange rejects the two height fields, both bounds get the same
            // message. Each also gets a watcher with that message.
            if (!Utils.isValidRange(binding.inputLayout13, binding.inputLayout26)) {
                activity.binding.inputLayout13.error = getString(R.string.from_height_should_not_be_greater_than_height_to)
                activity.binding.inputLayout26.error = getString(R.string.from_height_should_not_be_greater_than_height_to)
                Utils.addErrorWatcher(binding.inputLayout13, getString(R.string.from_height_should_not_be_greater_than_height_to))
                Utils.addErrorWatcher(binding.inputLayout26, getString(R.string.from_height_should_not_be_greater_than_height_to))
                return false
            }
        }

        // Age follows the same both-filled rule as height, with its own message.
        if (
            activity.binding.inputLayout11.editText?.text.toString().length != 0 &&
            activity.binding.inputLayout24.editText?.text.toString().length != 0
        ) {
            if (!Utils.isValidRange(binding.inputLayout11, binding.inputLayout24)) {
                activity.binding.inputLayout11.error = getString(R.string.from_age_greater)
                activity.binding.inputLayout24.error = getString(R.string.from_age_greater)
                Utils.addErrorWatcher(binding.inputLayout11, getString(R.string.from_age_greater))
                Utils.addErrorWatcher(binding.inputLayout24, getString(R.string.from_age_greater))
                        return false

                    }else  if(activity.binding.inputLayout24.editText?.text?.trim().toString().toInt() > 150){
                       // Reached only when the age range passed isValidRange, and only the upper
                       // bound is capped. Because the test is strictly greater, 150 passes while
                       // 151 fails and marks only inputLayout24. With the upper bound empty, no
                       // age check runs, so a lower bound of 200 alone is accepted.
                       activity.binding.inputLayout24.error =   getString(R.string.age_value)
                Utils.addErrorWatcher(binding.inputLayout24, getString(R.string.age_value))
                return false
                    }

        }
                // isValidSelection compares the dropdown against the same view-model list its
                // adapter was built from. An empty field or a null tag skips the check entirely.
                if (
                    activity.binding.inputLayout4.editText?.text.toString().length != 0 &&
                    activity.binding.dropdown4.tag != null
                        ) {
                    if (!Utils.isValidSelection(binding.dropdown4, viewModel.bodyBuildType)
                    ) {
                        activity.binding.inputLayout4.error = getString(R.string.empty_data)
                        Utils.addErrorWatcher(binding.inputLayout4, getString(R.string.empty_data))
                        return false
                    }
                }

                if (
                    activity.binding.inputLayout5.editText?.text.toString().length != 0 &&
                    activity.binding.dropdown5.tag != null
                ) {
                    if (!Utils.isValidSelection(binding.dropdown5, viewModel.bodyComplexionType)
                    ) {
                        activity.binding.inputLayout5.error = getString(R.string.empty_data)
                        Utils.addErrorWatcher(binding.inputLayout5, getString(R.string.empty_data))
                        return false
                    }
                }
                if (
                    activity.binding.inputLayout10.editText?.text.toString().length != 0 &&
                    activity.binding.dropdown10.tag != null
                        ) {
                            if (!Utils.isValidSelection(binding.dropdown10, viewModel.faceType)
                    ) {
                        activity.binding.inputLayout10.error = getString(R.string.empty_data)
                        Utils.addErrorWatcher(binding.inputLayout10, getString(R.string.empty_data))
                        return false
                    }
                }
                if (
                    activity.binding.inputLayout20.editText?.text.toString().length != 0 &&
                    activity.binding.dropdown17.tag != null
                        ) {
                            if (!Utils.isValidSelection(binding.dropdown17, viewModel.nose)
                    ) {
                        activity.binding.inputLayout20.error = getString(R.string.empty_data)
                        Utils.addErrorWatcher(binding.inputLayout20, getString(R.string.empty_data))
                        return false
                    }
                }
                if (
                    activity.binding.inputLayout1.editText?.text.toString().length != 0 &&
                    activity.binding.dropdown1.tag != null
                        ) {
                            if (!Utils.isValidSelection(
                            binding.dropdown1,
                            viewModel.beard
                        )
                    ) {
                        activity.binding.inputLayout1.error = getString(R.string.empty_data)
                        Utils.addErrorWatcher(binding.inputLayout1, getString(R.string.empty_data))
                        return false
                    }
                }
                if (
                    activity.binding.inputLayout19.editText?.text.toString().length != 0 &&
                    activity.binding.dropdown16.tag != null
                        ) {
                            if (!Utils.isValidSelection(binding.dropdown16, viewModel.moustaches)
                    ) {
                        activity.binding.inputLayout19.error = getString(R.string.empty_data)
                        Utils.addErrorWatcher(binding.inputLayout19, getString(R.string.empty_data))
                        return false
                    }
                }
                if (
                    activity.binding.inputLayout9.editText?.text.toString().length != 0 &&
                    activity.binding.dropdown9.tag != null
                        ) {
                            if (!Utils.isValidSelection(binding.dropdown9, viewModel.eyeType)
                    ) {
                        activity.binding.inputLayout9.error = getString(R.string.empty_data)
                        Utils.addErrorWatcher(binding.inputLayout9, getString(R.string.empty_data))
                        return false
                    }
                }
                if (
                    activity.binding.inputLayout3.editText?.text.toString().length != 0 &&
                    activity.binding.dropdown2.tag != null
                        ) {
                            if (!Utils.isValidSelection(binding.dropdown2, viewModel.blindType)
                    ) {
                        activity.binding.inputLayout3.error = getString(R.string.empty_data)
                        Utils.addErrorWatcher(binding.inputLayout3, getString(R.string.empty_data))
                        return false
                    }
                }
                if (
                    activity.binding.inputLayout15.editText?.text.toString().length != 0 &&
                    activity.binding.dropdown12.tag != null
                        ) {
                            if (!Utils.isValidSelection(binding.dropdown12, viewModel.hairType)
                    ) {
                        activity.binding.inputLayout15.error = getString(R.string.empty_data)
                        Utils.addErrorWatcher(binding.inputLayout15, getString(R.string.empty_data))
                        return false
                    }
                }
                if (
                    activity.binding.inputLayout17.editText?.text.toString().length != 0 &&
                    activity.binding.dropdown14.tag != null
                        ) {
                            if (!Utils.isValidSelection(binding.dropdown14, viewModel.hairLength)
                    ) {
                        activity.binding.inputLayout17.error = getString(R.string.empty_data)
                        Utils.addErrorWatcher(binding.inputLayout17, getString(R.string.empty_data))
                        return false
                    }
                }
                if (
                    activity.binding.inputLayout16.editText?.text.toString().length != 0 &&
                    activity.binding.dropdown13.tag != null
                        ) {
                            if (!Utils.isValidSelection(binding.dropdown13, viewModel.haircolor)
                    ) {
                        activity.binding.inputLayout16.error = getString(R.string.empty_data)
                        Utils.addErrorWatcher(binding.inputLayout16, getString(R.string.empty_data))
                        return false
                    }
                }
                if (
                    activity.binding.inputLayout23.editText?.text.toString().length != 0 &&
                    activity.binding.dropdown20.tag != null
                        ) {
                            if (!Utils.isValidSelection(binding.dropdown20, viewModel.tattoo)
                    ) {
                        activity.binding.inputLayout23.error = getString(R.string.empty_data)
                        Utils.addErrorWatcher(binding.inputLayout23, getString(R.string.empty_data))
                        return false
                    }
                }
                if (
                    activity.binding.inputLayout18.editText?.text.toString().length != 0 &&
                    activity.binding.dropdown15.tag != null
                        ) {
                            if (!Utils.isValidSelection(binding.dropdown15, viewModel.mole)
                    ) {
                        activity.binding.inputLayout18.error = getString(R.string.empty_data)
                        Utils.addErrorWatcher(binding.inputLayout18, getString(R.string.empty_data))
                        return false
                    }
                }
                if (
                    activity.binding.inputLayout2.editText?.text.toString().length != 0 &&
                    activity.binding.dropdown3.tag != null
                        ) {
                            if (!Utils.isValidSelection(binding.dropdown3, viewModel.blackMark)
                    ) {
                        activity.binding.inputLayout2.error = getString(R.string.empty_data)
                        Utils.addErrorWatcher(binding.inputLayout2, getString(R.string.empty_data))
                        return false
                    }
                }
                if (
                    activity.binding.inputLayout21.editText?.text.toString().length != 0 &&
                    activity.binding.dropdown18.tag != null
                        ) {
                            if (!Utils.isValidSelection(binding.dropdown18, viewModel.scarMark)
                    ) {
                        activity.binding.inputLayout21.error = getString(R.string.empty_data)
                        Utils.addErrorWatcher(binding.inputLayout21, getString(R.string.empty_data))
                        return false
                    }
                }
                if (
                    activity.binding.inputLayout6.editText?.text.toString().length != 0 &&
                    activity.binding.dropdown6.tag != null
                        ) {
                            if (!Utils.isValidSelection(binding.dropdown6, viewModel.burnMark)
                    ) {
                        activity.binding.inputLayout6.error = getString(R.string.empty_data)
                        Utils.addErrorWatcher(binding.inputLayout6, getString(R.string.empty_data))
                        return false
                    }
                }
                if (
                    activity.binding.inputLayout8.editText?.text.toString().length != 0 &&
                    activity.binding.dropdown8.tag != null
                ) {
                    // The list is chosen by viewModel.gender when validation runs, not when the
                    // adapter was set. Any gender other than Male is checked against the female
                    // lists.
                    if (activity.viewModel.gender == UnidentifiedBodiesModel.GENDER.Male) {
                        if (!Utils.isValidSelection(
                                binding.dropdown8,
                                viewModel.clothTopMale
                            )
                        ) {
                            activity.binding.inputLayout8.error = getString(R.string.empty_data)
                            Utils.addErrorWatcher(binding.inputLayout8, getString(R.string.empty_data))
                            return false
                        }
                    }else{
                        if (!Utils.isValidSelection(
                                binding.dropdown8,
                                viewModel.clothTopFemale
                            )
                        ) {
                            activity.binding.inputLayout8.error = getString(R.string.empty_data)
                            Utils.addErrorWatcher(binding.inputLayout8, getString(R.string.empty_data))
                            return false
                        }
                    }

                }
                if (
                    activity.binding.inputLayout7.editText?.text.toString().length != 0 &&
                    activity.binding.dropdown7.tag != null
                ) {
                    // The cloth bottom uses the same gender rule as the top, with the bottom
                    // lists.
                    if (activity.viewModel.gender == UnidentifiedBodiesModel.GENDER.Male) {
                        if (!Utils.isValidSelection(
                                binding.dropdown7,
                                viewModel.clothBottomMale
                            )
                        ) {
                            activity.binding.inputLayout7.error = getString(R.string.empty_data)
                            Utils.addErrorWatcher(binding.inputLayout7, getString(R.string.empty_data))
                            return false
                        }
                    }else{
                        if (!Utils.isValidSelection(
                                binding.dropdown7,
                                viewModel.clothBottomFemale
                            )
                        ) {
                            activity.binding.inputLayout7.error = getString(R.string.empty_data)
                            Utils.addErrorWatcher(binding.inputLayout7, getString(R.string.empty_data))
                            return false
                        }
                    }

                }
        // Reached only when every check that applied has passed. An empty form also returns true,
        // and its request carries empty criteria apart from gender, usingSpecs and the fixed
        // flags.
        return true
    }
    companion object{
        const val DEFAULT_POSITION = 0
    }
}
