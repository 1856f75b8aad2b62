package uttarpradesh.citizen.app.ui.services

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.data.entities.District
import uttarpradesh.citizen.app.data.entities.PoliceStation
import uttarpradesh.citizen.app.utility.Utils

/**
 * Type picks the dropdown served. 0 is resource, 1 and 3 are districts, and 2 and any other value
 * are their police stations.
 */
class PostmortemRequestItemClickListener(private val activity: PostmortemRequestActivity,
                                         private val type: Int
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (type){
            0 -> {
                // resourceCodes is read by the clicked position, so it must keep the same order as
                // the resource dropdown's items.
                activity.binding.resourceSpinner.tag = activity.resourceCodes[position]
            }
            1 -> {
                // The chosen District is kept in the view's tag. The cast throws if the adapter
                // holds any other type.
                activity.binding.districtSpinner.tag =
                    parent?.getItemAtPosition(position) as District
                // Police stations for the new district are loaded before the adapter is built from
                // getPoliceStation(). The old station text is then cleared.
                activity.permissionViewModel.setPoliceStation((activity.binding.districtSpinner.tag as District).DISTRICT_CD)
                activity.binding.policeStationSpinner.setText("")
                activity.psAdapter = ArrayAdapter(activity, R.layout.spinner_item, R.id.tvItem, activity.permissionViewModel.getPoliceStation())
                activity.binding.policeStationSpinner.setAdapter(activity.psAdapter)
                activity.permissionViewModel.getPoliceStation()
                Utils.setupDropdownValidation(
                    activity.binding.districtLayout,
                    activity.binding.policeStationSpinner,
                    activity.getString(2131951668)
                )
            }
            2 -> {
                activity.binding.policeStationSpinner.tag =
                    parent?.getItemAtPosition(position) as PoliceStation
            }
            3 -> {
                activity.binding.secondDistrictSpinner.tag =
                    parent?.getItemAtPosition(position) as District
                // This repeats type 1 for the second district and station pair. psAdapter is
                // shared, so it holds whichever pair changed last.
                activity.permissionViewModel.setPoliceStation((activity.binding.secondDistrictSpinner.tag as District).DISTRICT_CD)
                activity.binding.secondPoliceStationSpinner.setText("")
                activity.psAdapter = ArrayAdapter(activity, R.layout.spinner_item, R.id.tvItem, activity.permissionViewModel.getPoliceStation())
                activity.binding.secondPoliceStationSpinner.setAdapter(activity.psAdapter)
                activity.permissionViewModel.getPoliceStation()
                Utils.setupDropdownValidation(
                    activity.binding.secondDistrictLayout,
                    activity.binding.secondPoliceStationSpinner,
                    activity.getString(2131951668)
                )
            }
            else -> {
                activity.binding.secondPoliceStationSpinner.tag =
                    parent?.getItemAtPosition(position) as PoliceStation
            }
        }

    }

}
