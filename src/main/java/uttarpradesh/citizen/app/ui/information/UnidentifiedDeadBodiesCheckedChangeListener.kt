/*
 * Handles check changes in two radio groups of the unidentified-body form, and caseIndex picks
 * which group an instance serves. For caseIndex 0 it writes a specs flag string to
 * activity.viewModel.usingSpecs. For any other caseIndex it reads the checked id as a gender and
 * stores it in activity.viewModel.gender. It then empties dropdown8 and dropdown7, rebinds them to
 * that gender's top and bottom clothing lists, and reattaches validation. Everything goes through
 * activity, so activity.viewModel and activity.binding must exist before the first check change
 * arrives.
 */
package uttarpradesh.citizen.app.ui.information

import android.widget.ArrayAdapter
import android.widget.RadioGroup
import androidx.annotation.IdRes

import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.data.entities.PhysicalSubCategory
import uttarpradesh.citizen.app.ui.information.model.UnidentifiedBodiesModel
import uttarpradesh.citizen.app.utility.Utils

/**
 * caseIndex is fixed at construction and picks the branch, not the checked id, so each radio group
 * needs its own instance built with the matching index.
 */
class UnidentifiedDeadBodiesCheckedChangeListener(
    val activity: UnidentifiedDeadBodiesActivity,
    val caseIndex: Int
) : RadioGroup.OnCheckedChangeListener {

    /**
     * A per-instance property equal to 0, not a constant; it works as a when label only because it
     * is compared by value with caseIndex.
     */
    val DEFAULT_POSITION = 0

    /**
     * group is never read, and nothing is returned: the result depends only on caseIndex and id,
     * and takes effect as writes to the view model and the two dropdowns.
     */
    override fun onCheckedChanged(group: RadioGroup?, @IdRes id: Int) {
        when (caseIndex) {
            DEFAULT_POSITION -> {
                // Only radio_button_specs_yes gives "99". Any other id, including the -1 RadioGroup
                // reports when its check is cleared, gives "98".
                activity.viewModel.usingSpecs = if (id == R.id.radio_button_specs_yes){
                    "99"
                }else{
                    "98"
                }
            }
            else -> {
                // Decided by id alone: radio_button_female gives Female, radioButton gives Male,
                // and anything else gives Transgender. All three branches run the same clear,
                // rebind and validate steps on the same two fields.
                when(id){
                    R.id.radio_button_female -> {
                        // The text is emptied before the new adapter goes in, so a garment name
                        // from the previous list does not stay shown against a list that may not
                        // contain it.
                        activity.binding.dropdown8.setText("")
                        activity.binding.dropdown7.setText("")
                        activity.viewModel.gender = UnidentifiedBodiesModel.GENDER.Female
                        // dropdown8 always takes a top list and dropdown7 a bottom list; switching
                        // from Male to Female, for example, leaves dropdown8 offering
                        // clothTopFemale.
                        activity.binding.dropdown8.setAdapter(
                            ArrayAdapter<PhysicalSubCategory>(
                                activity, R.layout.item_dropdown, R.id.title_textview,
                                activity.viewModel.clothTopFemale
                            )
                        )
                        // Each swapped field is passed with its layout to Utils.setupDropdownValidation
                        // using error_type, right after its adapter changes.
                        Utils.setupDropdownValidation(
                            activity.binding.inputLayout8,
                            activity.binding.dropdown8,
                            activity.getString(R.string.error_type)
                        )
                        activity.binding.dropdown7.setAdapter(
                            ArrayAdapter<PhysicalSubCategory>(
                                activity, R.layout.item_dropdown, R.id.title_textview,
                                activity.viewModel.clothBottomFemale
                            )
                        )
                        Utils.setupDropdownValidation(
                            activity.binding.inputLayout7,
                            activity.binding.dropdown7,
                            activity.getString(R.string.error_type)
                        )
                    }
                    // radioButton is the Male choice here. Unlike the other branches it sets
                    // gender before clearing the fields, which changes nothing because the steps
                    // touch separate state.
                    R.id.radioButton -> {
                        activity.viewModel.gender= UnidentifiedBodiesModel.GENDER.Male
                        activity.binding.dropdown8.setText("")
                        activity.binding.dropdown7.setText("")
                        activity.binding.dropdown8.setAdapter(
                            ArrayAdapter<PhysicalSubCategory>(
                                activity, R.layout.item_dropdown, R.id.title_textview,
                                activity.viewModel.clothTopMale
                            )
                        )
                        Utils.setupDropdownValidation(
                            activity.binding.inputLayout8,
                            activity.binding.dropdown8,
                            activity.getString(R.string.error_type)
                        )
                        activity.binding.dropdown7.setAdapter(
                            ArrayAdapter<PhysicalSubCategory>(
                                activity, R.layout.item_dropdown, R.id.title_textview,
                                activity.viewModel.clothBottomMale
                            )
                        )
                        Utils.setupDropdownValidation(
                            activity.binding.inputLayout7,
                            activity.binding.dropdown7,
                            activity.getString(R.string.error_type)
                        )
                    }
                    else -> {
                        // Any id other than radio_button_female or radioButton lands here, including -1
                        // when the group is cleared. That records Transgender and uses the female
                        // clothing lists.
                        activity.binding.dropdown8.setText("")
                        activity.binding.dropdown7.setText("")
                        activity.viewModel.gender= UnidentifiedBodiesModel.GENDER.Transgender
                        // Transgender shares clothTopFemale and clothBottomFemale with the Female
                        // branch, so the two differ only in the gender value stored.
                        activity.binding.dropdown8.setAdapter(
                            ArrayAdapter<PhysicalSubCategory>(
                                activity, R.layout.item_dropdown, R.id.title_textview,
                                activity.viewModel.clothTopFemale
                            )
                        )
                        Utils.setupDropdownValidation(
                            activity.binding.inputLayout8,
                            activity.binding.dropdown8,
                            activity.getString(R.string.error_type)
                        )
                        activity.binding.dropdown7.setAdapter(
                            ArrayAdapter<PhysicalSubCategory>(
                                activity, R.layout.item_dropdown, R.id.title_textview,
                                activity.viewModel.clothBottomFemale
                            )
                        )
                        Utils.setupDropdownValidation(
                            activity.binding.inputLayout7,
                            activity.binding.dropdown7,
                            activity.getString(R.string.error_type)
                        )
                    }
                }
            }
        }
    }
}
