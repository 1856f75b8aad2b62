/*
 * Stores the item picked from each dropdown of the protest form in that field's tag, for the
 * activity to read back later. A pick in the applicant district also rebuilds the police station
 * list. The view model gets the district code, the station text is cleared, and a new adapter
 * built from the view model's list replaces the old one, with validation set up on the station
 * field. A later station pick clears that field's errors.
 */
package uttarpradesh.citizen.app.ui.permissions

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.data.entities.District
import uttarpradesh.citizen.app.data.entities.PoliceStation
import uttarpradesh.citizen.app.data.entities.ProtestStrike
import uttarpradesh.citizen.app.utility.Utils

/**
 * Handles dropdown picks by mode: 0 applicant district, 1 police station, 2 location district,
 * otherwise protest type. The chosen item is kept in the field's tag, so each adapter must hold
 * the type cast here.
 */
class ProtestStrikeItemClickListener(
    val activity: ProtestStrikeRequestActivity,
    val mode: Int
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        when (mode) {
            0 -> {
                activity.binding.actvApplicantDistrict.tag = parent.getItemAtPosition(position) as District
                // Reading the code back from the tag keeps it equal to what was just stored. The
                // view model is updated before getPoliceStation is read for the new adapter below.
                activity.viewModel.setPoliceStation((activity.binding.actvApplicantDistrict.tag as District).DISTRICT_CD)
                // The old station text belonged to the previous district. Its tag is not touched
                // here.
                activity.binding.actvPoliceStation.setText("")
                activity.policeAdapter =
                    ArrayAdapter(
                        activity,
                        R.layout.spinner_item,
                        R.id.tvItem,
                        activity.viewModel.getPoliceStation()
                    )
                activity.binding.actvPoliceStation.setAdapter(activity.policeAdapter)
                activity.viewModel.getPoliceStation()
                // This runs again on every district pick, with a message looked up by its numeric
                // string resource id.
                Utils.setupDropdownValidation(
                    activity.binding.tilPoliceStation,
                    activity.binding.actvPoliceStation,
                    activity.getString(2131951668)
                )
            }

            1 -> {
                activity.binding.actvPoliceStation.tag = parent.getItemAtPosition(position) as PoliceStation
                // Errors are cleared on both the dropdown and its layout, so no message from an
                // earlier check stays on screen.
                activity.binding.actvPoliceStation.error = null
                activity.binding.tilPoliceStation.error = null
            }

            2 -> {
                // Only the pick is stored. Unlike mode 0, nothing else is reloaded.
                activity.binding.actvLocationDistrict.tag = parent.getItemAtPosition(position) as District
            }

            else -> {
                activity.binding.actvProtestType.tag = parent.getItemAtPosition(position) as ProtestStrike
            }
        }
    }

}
