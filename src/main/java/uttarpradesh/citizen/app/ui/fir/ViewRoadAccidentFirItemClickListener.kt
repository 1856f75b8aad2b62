/*
 * Handles picks in the district and police station dropdowns of ViewRoadAccidentFirActivity,
 * storing each picked entity in its dropdown's tag. A district pick also calls
 * setPoliceStationAll, clears the station text, rebuilds the station dropdown from
 * viewModel.policeStation and reapplies Utils.setupDropdownValidation. It follows the same steps
 * as ViewFirItemClickListener, with ViewRoadAccidentFirActivity in place of ViewFirActivity.
 */
package uttarpradesh.citizen.app.ui.fir

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.data.entities.District
import uttarpradesh.citizen.app.data.entities.PoliceStation
import uttarpradesh.citizen.app.databinding.ActivityFirViewBinding
import uttarpradesh.citizen.app.utility.Utils

/**
 * caseId 0 handles district field actvDistrict. Any other value handles station field actvPoliceStation, whose adapter must
 * hold PoliceStation items or the cast throws.
 */
class ViewRoadAccidentFirItemClickListener(
    @Suppress("RedundantModifier")
    val activity : ViewRoadAccidentFirActivity,
    val caseId : Int
) : AdapterView.OnItemClickListener {
    /**
     * A null parent or null item fails at the !! before the cast, and binding must be an
     * ActivityFirViewBinding.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when(caseId){
            //District
            0 -> {
                (activity.binding!! as ActivityFirViewBinding).actvDistrict.tag =
                    parent?.getItemAtPosition(position)!! as District
                // Must precede the adapter below, which reads viewModel.policeStation. actvPoliceStation is then
                // emptied of any station from the previous district.
                activity.viewModel.setPoliceStationAll(
                    ((activity.binding!! as ActivityFirViewBinding).actvDistrict.tag as District).DISTRICT_CD)
                (activity.binding!! as ActivityFirViewBinding).actvPoliceStation.setText("")
                // A new adapter is made on each district pick and stored in activity.psAdapter as
                // well as set on actvPoliceStation.
                activity.psAdapter = ArrayAdapter(
                    activity,
                    R.layout.spinner_item, R.id.tvItem,
                    activity.viewModel.policeStation
                )
                (activity.binding!! as ActivityFirViewBinding).actvPoliceStation.setAdapter(
                    activity.psAdapter
                )
                activity.viewModel.policeStation
                // Reapplied after each new adapter, with tilPoliceStation and
                // suggestion_list_message.
                Utils.setupDropdownValidation((activity.binding as ActivityFirViewBinding).tilPoliceStation,
                    (activity.binding as ActivityFirViewBinding).actvPoliceStation,
                    activity.getString(R.string.suggestion_list_message))

            }
            //Police Station
            else -> {
                (activity.binding!! as ActivityFirViewBinding).actvPoliceStation.tag =
                    parent?.getItemAtPosition(position)!! as PoliceStation
            }
        }
        }
}
