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
 * caseId 0 handles the district field actvDistrict, and every other value handles the station field actvPoliceStation. Items
 * must be District or PoliceStation respectively, or the cast throws.
 */
class ViewFirItemClickListener(
    @Suppress("RedundantModifier")
    val activity : ViewFirActivity,
    val caseId : Int
) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when(caseId){
            //District
            0 -> {
                (activity.binding!! as ActivityFirViewBinding).actvDistrict.tag =
                    parent?.getItemAtPosition(position)!! as District
                // Must run before the adapter below reads viewModel.policeStation. actvPoliceStation is then
                // emptied so no station from the last district remains.
                activity.viewModel.setPoliceStationAll(
                    ((activity.binding!! as ActivityFirViewBinding).actvDistrict.tag as District).DISTRICT_CD)
                (activity.binding!! as ActivityFirViewBinding).actvPoliceStation.setText("")
                // A new adapter replaces the old one on every district pick.
                activity.psAdapter = ArrayAdapter(
                    activity,
                    R.layout.spinner_item, R.id.tvItem,
                    activity.viewModel.policeStation
                )
                (activity.binding!! as ActivityFirViewBinding).actvPoliceStation.setAdapter(
                    activity.psAdapter
                )
                activity.viewModel.policeStation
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
