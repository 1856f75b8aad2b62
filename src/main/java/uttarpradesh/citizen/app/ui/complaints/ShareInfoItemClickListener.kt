/*
 * Handles a tap on an item in one of the share-information form's dropdowns, with the
 * constructor's mode choosing which one. Mode 0 keeps the police station, and 1 keeps the incident
 * type and shows or hides an extra section. Any other value keeps the district and reloads the
 * police-station choices. Each choice is stored as its dropdown's tag. The district branch repeats
 * the reload steps of the senior-citizen listener.
 */
package uttarpradesh.citizen.app.ui.complaints

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.data.entities.District
import uttarpradesh.citizen.app.data.entities.IncidentType
import uttarpradesh.citizen.app.data.entities.PoliceStation
import uttarpradesh.citizen.app.utility.Utils

class ShareInfoItemClickListener(
    private val activity: ShareInformationActivity,
    private val mode: Int,
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (mode) {
            0 -> {
                //ShareInfo-PoliceStation
                activity.binding.policeStationDropdown.tag = (parent?.getItemAtPosition(position) as PoliceStation)
            }
            1 -> {
                //ShareInfo-IncidentType
                activity.binding.incidentTypeDropdown.tag = (parent?.getItemAtPosition(position) as IncidentType)

                // The tag is read back and type-checked, so incidentType is null rather than a
                // failed cast if the tag holds anything else.
                val obj = activity.binding.incidentTypeDropdown.tag
                val incidentType = if (obj is IncidentType) obj else null

                // The extra section is shown only for incident type 41
                if (incidentType?.sortOrder != null && incidentType.sortOrder == 41) {
                    activity.binding.otherNatureLayout.visibility = View.VISIBLE
                } else {
                    // Hiding for every other choice means switching away from type 41 collapses
                    // the section again.
                    activity.binding.otherNatureLayout.visibility = View.GONE
                }

            }
            else -> {
                //ShareInfo-main district
                activity.binding.districtDropdown.tag = (parent?.getItemAtPosition(position) as District)

                // The district is set in the view model before its police stations are read for
                // the new adapter. The dropdown text is cleared so a station from the previous
                // district isn't shown.
                activity.viewModel.setPoliceStation((activity.binding.districtDropdown.tag as District).DISTRICT_CD)
                activity.binding.policeStationDropdown.setText("")
                activity.psAdapter = ArrayAdapter<PoliceStation>(
                    activity,
                    R.layout.item_spinner_all,
                    R.id.tv_someTV,
                    activity.viewModel.getPoliceStation()
                )

                activity.binding.policeStationDropdown.setAdapter(activity.psAdapter)

                Utils.setupDropdownValidation(
                    activity.binding.policeStationLayout,
                    activity.binding.policeStationDropdown,
                    activity.getString(R.string.err_msg)
                )


            }
        }
    }
}
