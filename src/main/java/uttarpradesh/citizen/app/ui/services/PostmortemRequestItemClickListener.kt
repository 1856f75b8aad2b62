/*
 * Routes a pick from one of the postmortem request form's dropdowns to the matching view, with the
 * type given at construction choosing the branch. Each pick is kept as the view's tag, so reading
 * that tag gives the selected object rather than its display text. Picking a district (types 1 and
 * 3) also passes its code to permissionViewModel, empties the paired police station field and
 * gives it a new psAdapter built from getPoliceStation().
 */
package uttarpradesh.citizen.app.ui.services

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.data.entities.District
import uttarpradesh.citizen.app.data.entities.PoliceStation
import uttarpradesh.citizen.app.utility.Utils

/**
 * Type 0 serves relationView, 1 and 2 the district and police station views, 3 the submit district
 * view, and any other value the submit police station view.
 */
class PostmortemRequestItemClickListener(private val activity: PostmortemRequestActivity,
                                         private val type: Int
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (type){
            0 -> {
                // position counts within the filtered list, so the picked label is looked up in
                // resourceLabels, whose order resourceCodes follows.
                activity.binding.relationView.tag =
                    activity.resourceCodes[activity.resourceLabels.indexOf(parent?.getItemAtPosition(position) as String)]
            }
            1 -> {
                activity.binding.districtView.tag =
                    parent?.getItemAtPosition(position) as District
                // The district code is passed before the adapter is created, so the list the
                // adapter wraps is whatever getPoliceStation() returns after this call.
                activity.permissionViewModel.setPoliceStation((activity.binding.districtView.tag as District).DISTRICT_CD)
                // Clears the station name shown for the previously picked district.
                activity.binding.policeStationView.setText("")
                activity.psAdapter = ArrayAdapter(activity, R.layout.dropdown_menu_popup_item, R.id.item_text, activity.permissionViewModel.getPoliceStation())
                activity.binding.policeStationView.setAdapter(activity.psAdapter)
                activity.permissionViewModel.getPoliceStation()
                // Validation on the police station field is set up again on each district pick,
                // with the message taken from the string resource passed in.
                Utils.setupDropdownValidation(
                    activity.binding.policeStationLayout,
                    activity.binding.policeStationView,
                    activity.getString(2131951668)
                )
            }
            2 -> {
                activity.binding.policeStationView.tag =
                    parent?.getItemAtPosition(position) as PoliceStation
            }
            3 -> {
                activity.binding.submitDistrictView.tag =
                    parent?.getItemAtPosition(position) as District
                // Same steps as type 1, applied to the submit district and submit police station
                // views.
                activity.permissionViewModel.setPoliceStation((activity.binding.submitDistrictView.tag as District).DISTRICT_CD)
                activity.binding.submitPoliceStationView.setText("")
                activity.psAdapter = ArrayAdapter(activity, R.layout.dropdown_menu_popup_item, R.id.item_text, activity.permissionViewModel.getPoliceStation())
                activity.binding.submitPoliceStationView.setAdapter(activity.psAdapter)
                activity.permissionViewModel.getPoliceStation()
                Utils.setupDropdownValidation(
                    activity.binding.submitPoliceStationLayout,
                    activity.binding.submitPoliceStationView,
                    activity.getString(2131951668)
                )
            }
            else -> {
                // Reached for type 4 and any value outside 0 to 3.
                activity.binding.submitPoliceStationView.tag =
                    parent?.getItemAtPosition(position) as PoliceStation
            }
        }

    }

}
