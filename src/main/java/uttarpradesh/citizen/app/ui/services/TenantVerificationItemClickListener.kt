/*
 * Routes a pick from the tenant verification form's dropdowns to the matching view, with type
 * choosing the branch, and keeps each pick as that view's tag. The three district branches (types
 * 0, 2 and 6) pass the district code to viewModel.setPoliceStation, clear the paired station
 * dropdown and give it a new psAdapter over viewModel.policeStation. Types 1, 3 and any value
 * outside 0 to 6 store the picked PoliceStation, and types 4 and 5 store an Occupation.
 */
package uttarpradesh.citizen.app.ui.services

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.data.entities.District
import uttarpradesh.citizen.app.data.entities.Occupation
import uttarpradesh.citizen.app.data.entities.PoliceStation
import uttarpradesh.citizen.app.utility.Utils

/**
 * Dropdown pairs are dropdown3 with dropdown4 (types 0 and 1), dropdown5 with dropdown6 (2 and 3),
 * and dropdown7 with dropdown8 (6 and the else branch).
 */
class TenantVerificationItemClickListener(private val activity: TenantVerificationActivity,
                                          private val type: Int
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (type){
            0 -> {
                activity.binding.dropdown3.tag =
                    parent?.getItemAtPosition(position) as District
                // The code is set before the adapter is created, so the adapter wraps
                // viewModel.policeStation as read after this call.
                activity.viewModel.setPoliceStation(
                    (activity.binding.dropdown3.tag as District).DISTRICT_CD
                )
                // Clears the station name shown for the previously picked district.
                activity.binding.dropdown4.setText("")
                activity.psAdapter = ArrayAdapter(
                    activity,
                    R.layout.dropdown_menu_popup_item,
                    R.id.item_text,
                    activity.viewModel.policeStation
                )
                activity.binding.dropdown4.setAdapter(activity.psAdapter)
                activity.viewModel.policeStation
                // Validation for dropdown4 uses string resource 2131951664, while the other two
                // station dropdowns here use 2131951668.
                Utils.setupDropdownValidation(
                    activity.binding.inputLayout12,
                    activity.binding.dropdown4,
                    activity.getString(2131951664)
                )
            }
            1 -> {
                activity.binding.dropdown4.tag =
                    parent?.getItemAtPosition(position) as PoliceStation
            }
            // Same steps as type 0, for dropdown5 and its station dropdown6.
            2 -> {
                activity.binding.dropdown5.tag =
                    parent?.getItemAtPosition(position) as District
                activity.viewModel.setPoliceStation(
                    (activity.binding.dropdown5.tag as District).DISTRICT_CD
                )
                activity.binding.dropdown6.setText("")
                activity.psAdapter = ArrayAdapter(
                    activity,
                    R.layout.dropdown_menu_popup_item,
                    R.id.item_text,
                    activity.viewModel.policeStation
                )
                activity.binding.dropdown6.setAdapter(activity.psAdapter)
                activity.viewModel.policeStation
                Utils.setupDropdownValidation(
                    activity.binding.inputLayout15,
                    activity.binding.dropdown6,
                    activity.getString(2131951668)
                )
            }
            3 -> {
                activity.binding.dropdown6.tag =
                    parent?.getItemAtPosition(position) as PoliceStation
            }
            // Types 4 and 5 only keep an Occupation on dropdown1 and dropdown2; no other view
            // changes.
            4 -> {
                activity.binding.dropdown1.tag =
                    parent?.getItemAtPosition(position) as Occupation
            }
            5 -> {
                activity.binding.dropdown2.tag =
                    parent?.getItemAtPosition(position) as Occupation
            }
            // Same steps as type 0, for dropdown7 and its station dropdown8.
            6 -> {
                activity.binding.dropdown7.tag =
                    parent?.getItemAtPosition(position) as District
                activity.viewModel.setPoliceStation(
                    (activity.binding.dropdown7.tag as District).DISTRICT_CD
                )
                activity.binding.dropdown8.setText("")
                activity.psAdapter = ArrayAdapter(
                    activity,
                    R.layout.dropdown_menu_popup_item,
                    R.id.item_text,
                    activity.viewModel.policeStation
                )
                activity.binding.dropdown8.setAdapter(activity.psAdapter)
                activity.viewModel.policeStation
                Utils.setupDropdownValidation(
                    activity.binding.inputLayout18,
                    activity.binding.dropdown8,
                    activity.getString(2131951668)
                )
            }
            else -> {
                // Reached for type 7 and any value outside 0 to 6.
                activity.binding.dropdown8.tag =
                    parent?.getItemAtPosition(position) as PoliceStation
            }
        }
    }

}
