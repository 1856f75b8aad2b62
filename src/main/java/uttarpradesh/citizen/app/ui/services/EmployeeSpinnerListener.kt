/*
 * Handles picks on the employee verification screen's dropdowns. For a district pick, the listener
 * passes the district code to viewModel.setPoliceStation, clears the paired station field, and
 * rebuilds that field's adapter over viewModel.policeStation. It also sets up no-selection
 * validation for the station field. A station pick only stores its PoliceStation. A document type
 * pick turns the chosen name into an id through the activity's docNames and docTypeIds lists.
 */
package uttarpradesh.citizen.app.ui.services

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.data.entities.District
import uttarpradesh.citizen.app.data.entities.PoliceStation
import uttarpradesh.citizen.app.utility.Utils

// caseIndex selects which dropdown (document type or district / police station) this listener serves
class EmployeeSpinnerListener(
    private val activity: EmployeeVerificationActivity,
    private val caseIndex: Int
) : AdapterView.OnItemClickListener {
    /**
     * Pairs are 0/1 for the permanent district and station, 2/3 for the employer's, and 5/other
     * for the present ones. Index 4 is the document type. Each selection is kept in the field's
     * tag.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Any index above 5 falls to the else branch and is handled as the present police station.
        when (caseIndex) {
            0 -> {
                activity.binding.spPermanentDistrict.tag =
                    parent?.getItemAtPosition(position) as District
                // The adapter below reads viewModel.policeStation after this call, so the call has
                // to stay ahead of it.
                activity.viewModel.setPoliceStation((activity.binding.spPermanentDistrict.tag as District).DISTRICT_CD)
                // Clearing the text removes the station name chosen under the previously picked
                // district.
                activity.binding.spPermanentPs.setText("")
                // Every district pick replaces activity.psAdapter, so it always holds the adapter
                // of the last district picked, whichever of the three pairs that was.
                activity.psAdapter = ArrayAdapter(
                    activity,
                    R.layout.dropdown_menu_popup_item,
                    R.id.item_text,
                    activity.viewModel.policeStation
                )
                activity.binding.spPermanentPs.setAdapter(activity.psAdapter)
                activity.viewModel.policeStation
                // Validation for the permanent station field is set up again on every district
                // pick, using the no-selection error text.
                Utils.setupDropdownValidation(activity.binding.tilPermanentPs,activity.binding.spPermanentPs,
                activity.getString(R.string.error_no_selection))
            }
            1 -> {
                activity.binding.spPermanentPs.tag =
                    parent?.getItemAtPosition(position) as PoliceStation
            }
            // Same steps as index 0, applied to the employer's district and station fields and
            // validated through tilEmployerPs.
            2 -> {
                activity.binding.spEmployerDistrict.tag =
                    parent?.getItemAtPosition(position) as District
                activity.viewModel.setPoliceStation((activity.binding.spEmployerDistrict.tag as District).DISTRICT_CD)
                activity.binding.spEmployerPs.setText("")
                activity.psAdapter = ArrayAdapter(
                    activity,
                    R.layout.dropdown_menu_popup_item,
                    R.id.item_text,
                    activity.viewModel.policeStation
                )
                activity.binding.spEmployerPs.setAdapter(activity.psAdapter)
                activity.viewModel.policeStation
                Utils.setupDropdownValidation(activity.binding.tilEmployerPs,activity.binding.spEmployerPs,
                activity.getString(R.string.error_no_selection))
            }
            3 -> {
                activity.binding.spEmployerPs.tag =
                    parent?.getItemAtPosition(position) as PoliceStation
            }
            4 -> {
                // position counts within the filtered list, so the picked name is looked up in
                // docNames, whose order docTypeIds follows.
                activity.binding.spEvDocs.tag =
                    activity.docTypeIds[activity.docNames.indexOf(parent?.getItemAtPosition(position) as String)]
            }
            // Same steps again, applied to the present district and station fields and validated
            // through tilPresentPs.
            5 -> {
                activity.binding.spPresentDistrict.tag =
                    parent?.getItemAtPosition(position) as District
                activity.viewModel.setPoliceStation((activity.binding.spPresentDistrict.tag as District).DISTRICT_CD)
                activity.binding.spPresentPs.setText("")
                activity.psAdapter = ArrayAdapter(
                    activity,
                    R.layout.dropdown_menu_popup_item,
                    R.id.item_text,
                    activity.viewModel.policeStation
                )
                activity.binding.spPresentPs.setAdapter(activity.psAdapter)
                activity.viewModel.policeStation
                Utils.setupDropdownValidation(activity.binding.tilPresentPs,activity.binding.spPresentPs,
                activity.getString(R.string.error_no_selection))
            }
            else -> {
                activity.binding.spPresentPs.tag =
                    parent?.getItemAtPosition(position) as PoliceStation
            }
        }
    }
}
