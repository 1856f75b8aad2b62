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
     * Pairs are 0/1 for dropdown4 and dropdown5, 2/3 for dropdown2 and dropdown3, and 5/other for
     * dropdown6 and dropdown7. Index 4 is the document type. Each selection is kept in the field's
     * tag.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (caseIndex) {
            0 -> {
                // The cast throws if parent is null or the item is not a District.
                activity.binding.dropdown4.tag =
                    parent?.getItemAtPosition(position) as District
                // Reads back the tag set just above. The district is set before the adapter is
                // built from getPoliceStation().
                activity.viewModel.setPoliceStation((activity.binding.dropdown4.tag as District).DISTRICT_CD)
                // Clears a station chosen for the previous district.
                activity.binding.dropdown5.setText("")
                // psAdapter is shared by all district cases, so it holds the list for the last
                // district picked.
                activity.psAdapter = ArrayAdapter(
                    activity,
                    R.layout.dropdown_menu_popup_item,
                    R.id.item_text,
                    activity.viewModel.getPoliceStation()
                )
                activity.binding.dropdown5.setAdapter(activity.psAdapter)
                activity.viewModel.getPoliceStation()
                Utils.setupDropdownValidation(activity.binding.inputLayout20,activity.binding.dropdown5,
                activity.getString(R.string.error_state))
            }
            1 -> {
                // Throws if parent is null or the item is not a PoliceStation.
                activity.binding.dropdown5.tag =
                    parent?.getItemAtPosition(position) as PoliceStation
            }
            2 -> {
                activity.binding.dropdown2.tag =
                    parent?.getItemAtPosition(position) as District
                activity.viewModel.setPoliceStation((activity.binding.dropdown2.tag as District).DISTRICT_CD)
                activity.binding.dropdown3.setText("")
                activity.psAdapter = ArrayAdapter(
                    activity,
                    R.layout.dropdown_menu_popup_item,
                    R.id.item_text,
                    activity.viewModel.getPoliceStation()
                )
                activity.binding.dropdown3.setAdapter(activity.psAdapter)
                activity.viewModel.getPoliceStation()
                Utils.setupDropdownValidation(activity.binding.inputLayout15,activity.binding.dropdown3,
                activity.getString(R.string.error_no_selection))
            }
            3 -> {
                activity.binding.dropdown3.tag =
                    parent?.getItemAtPosition(position) as PoliceStation
            }
            4 -> {
                // Indexes docTypeIds by list position, so it must follow the dropdown's item order
                // and be at least as long. Otherwise this throws or tags the wrong id.
                activity.binding.dropdown1.tag = activity.docTypeIds[position]
            }
            5 -> {
                activity.binding.dropdown6.tag =
                    parent?.getItemAtPosition(position) as District
                activity.viewModel.setPoliceStation((activity.binding.dropdown6.tag as District).DISTRICT_CD)
                activity.binding.dropdown7.setText("")
                activity.psAdapter = ArrayAdapter(
                    activity,
                    R.layout.dropdown_menu_popup_item,
                    R.id.item_text,
                    activity.viewModel.getPoliceStation()
                )
                activity.binding.dropdown7.setAdapter(activity.psAdapter)
                activity.viewModel.getPoliceStation()
                Utils.setupDropdownValidation(activity.binding.inputLayout23,activity.binding.dropdown7,
                activity.getString(R.string.error_no_selection))
            }
            else -> {
                activity.binding.dropdown7.tag =
                    parent?.getItemAtPosition(position) as PoliceStation
            }
        }
    }
}
