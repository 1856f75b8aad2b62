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
 * caseId 0 handles the district field c, and every other value handles the station field d. Items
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
                (activity.binding!! as ActivityFirViewBinding).c.tag =
                    parent?.getItemAtPosition(position)!! as District
                // Must run before the adapter below reads firViewModel.policeStation. d is then
                // emptied so no station from the last district remains.
                activity.firViewModel.setPoliceStationAll(
                    ((activity.binding!! as ActivityFirViewBinding).c.tag as District).DISTRICT_CD)
                (activity.binding!! as ActivityFirViewBinding).d.setText("")
                // A new adapter replaces the old one on every district pick.
                activity.psAdapter = ArrayAdapter(
                    activity,
                    R.layout.spinner_item, R.id.textViewTitle,
                    activity.firViewModel.policeStation
                )
                (activity.binding!! as ActivityFirViewBinding).d.setAdapter(
                    activity.psAdapter
                )
                activity.firViewModel.policeStation
                Utils.setupDropdownValidation((activity.binding as ActivityFirViewBinding).i,
                    (activity.binding as ActivityFirViewBinding).d,
                    activity.getString(R.string.suggestion_list_message))
            }
            //Police Station
            else -> {
                (activity.binding!! as ActivityFirViewBinding).d.tag =
                    parent?.getItemAtPosition(position)!! as PoliceStation
            }
        }
    }
}
