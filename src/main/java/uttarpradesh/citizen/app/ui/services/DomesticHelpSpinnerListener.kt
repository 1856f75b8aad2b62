/*
 * Handles picks on the domestic help screen's district and police station dropdowns, with
 * caseIndex choosing the field pair 0/1, 2/3 or 4/other. A district pick (even index) does four
 * things: it keeps the District in its field's tag, passes its DISTRICT_CD to
 * servicesViewModel.setPoliceStation, clears the paired station field, and gives that field a new
 * adapter over servicesViewModel.policeStation. A station pick only keeps the PoliceStation in its
 * field's tag.
 */
package uttarpradesh.citizen.app.ui.services

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.data.entities.District
import uttarpradesh.citizen.app.data.entities.PoliceStation
import uttarpradesh.citizen.app.utility.Utils

// caseIndex selects which district / police station dropdown this listener serves
class DomesticHelpSpinnerListener(
    private val activity: DomesticHelpVerificationActivity,
    private val caseIndex: Int
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Any index above 4 falls to the else branch and is treated as the station field paired
        // with index 4.
        when (caseIndex) {
            0 -> {
                // The cast expects District items; a null parent makes the cast throw instead of
                // storing null.
                activity.binding.autoCompleteText1.tag =
                    parent?.getItemAtPosition(position) as District
                // The adapter below is built from servicesViewModel.policeStation after this call,
                // so the call has to stay ahead of it.
                activity.servicesViewModel.setPoliceStation((activity.binding.autoCompleteText1.tag as District).DISTRICT_CD)
                // Clearing the text removes the station name chosen under the previously picked
                // district.
                activity.binding.autoCompleteText2.setText("")
                // A new adapter replaces activity.psAdapter on every district pick, so psAdapter
                // refers to the last district picked, whichever of the three pairs that was.
                activity.psAdapter = ArrayAdapter(
                    activity,
                    R.layout.dropdown_menu_popup_item,
                    R.id.item_text,
                    activity.servicesViewModel.policeStation
                )
                activity.binding.autoCompleteText2.setAdapter(activity.psAdapter)
                activity.servicesViewModel.policeStation
                // Validation for the station field is set up again on every district pick, using
                // inputLayout7 and the no-selection error text.
                Utils.setupDropdownValidation(activity.binding.inputLayout7,activity.binding.autoCompleteText2,
                activity.getString(R.string.error_no_selection))
            }
            1 -> {
                activity.binding.autoCompleteText2.tag =
                    parent?.getItemAtPosition(position) as PoliceStation
            }
            // Same steps as index 0, applied to autoCompleteText5 and its station field
            // autoCompleteText6, validated through inputLayout16.
            2 -> {
                activity.binding.autoCompleteText5.tag =
                    parent?.getItemAtPosition(position) as District
                activity.servicesViewModel.setPoliceStation((activity.binding.autoCompleteText5.tag as District).DISTRICT_CD)
                activity.binding.autoCompleteText6.setText("")
                activity.psAdapter = ArrayAdapter(
                    activity,
                    R.layout.dropdown_menu_popup_item,
                    R.id.item_text,
                    activity.servicesViewModel.policeStation
                )
                activity.binding.autoCompleteText6.setAdapter(activity.psAdapter)
                activity.servicesViewModel.policeStation
                Utils.setupDropdownValidation(activity.binding.inputLayout16,activity.binding.autoCompleteText6,
                activity.getString(R.string.error_no_selection))
            }
            3 -> {
                activity.binding.autoCompleteText6.tag =
                    parent?.getItemAtPosition(position) as PoliceStation
            }
            // Same steps again, applied to autoCompleteText3 and its station field
            // autoCompleteText4, validated through inputLayout13.
            4 -> {
                activity.binding.autoCompleteText3.tag =
                    parent?.getItemAtPosition(position) as District
                activity.servicesViewModel.setPoliceStation((activity.binding.autoCompleteText3.tag as District).DISTRICT_CD)
                activity.binding.autoCompleteText4.setText("")
                activity.psAdapter = ArrayAdapter(
                    activity,
                    R.layout.dropdown_menu_popup_item,
                    R.id.item_text,
                    activity.servicesViewModel.policeStation
                )
                activity.binding.autoCompleteText4.setAdapter(activity.psAdapter)
                activity.servicesViewModel.policeStation
                Utils.setupDropdownValidation(activity.binding.inputLayout13,activity.binding.autoCompleteText4,
                activity.getString(R.string.error_no_selection))
            }
            else -> {
                activity.binding.autoCompleteText4.tag =
                    parent?.getItemAtPosition(position) as PoliceStation
            }
        }
    }
}
