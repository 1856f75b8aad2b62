/*
 * Handles a tap on an item in one of the senior-citizen complaint form's dropdowns. The mode given
 * at construction picks the dropdown: 0 keeps the chosen nature of complaint, 1 keeps the district
 * and reloads the police-station choices, and any other value keeps the police station. Each
 * choice is stored as its dropdown's tag, so the selected object stays on the view along with its
 * text.
 */
package uttarpradesh.citizen.app.ui.complaints

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.data.entities.District
import uttarpradesh.citizen.app.data.entities.NatureOfComplaintSenior
import uttarpradesh.citizen.app.data.entities.PoliceStation
import uttarpradesh.citizen.app.utility.Utils

class SeniorComplaintItemClickListener(
    private val activity: SeniorCitizenComplaintActivity,
    private val mode: Int,
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (mode) {
            0 -> {
                //natureOfComplaintSenior

                activity.binding.natureOfComplaintDropdown.tag = (parent?.getItemAtPosition(position) as NatureOfComplaintSenior)

            }
            1 -> {
                //parentdistrict

                activity.binding.districtDropdown.tag = (parent?.getItemAtPosition(position) as District)

                // The district code comes from the tag set just above. getPoliceStation is called
                // only after setPoliceStation, so the list is read once the district has been
                // given.
                activity.viewModel.setPoliceStation((activity.binding.districtDropdown.tag as District).DISTRICT_CD)
                // Clearing the text removes a station picked under the previous district from
                // view, but the old tag is not cleared here.
                activity.binding.policeStationDropdown.setText("")
                activity.psAdapter = ArrayAdapter<PoliceStation>(activity, R.layout.item_spinner_all, R.id.tv_someTV, activity.viewModel.getPoliceStation())

                activity.binding.policeStationDropdown.setAdapter(activity.psAdapter)

                // Validation is set up again on every district change, against the newly assigned
                // adapter.
                Utils.setupDropdownValidation(activity.binding.policeStationLayout,activity.binding.policeStationDropdown,activity.getString(R.string.err_msg))


            }
            else -> {
                //police station
                activity.binding.policeStationDropdown.tag = (parent?.getItemAtPosition(position) as PoliceStation)

            }
        }
    }
}
