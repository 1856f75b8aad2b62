/*
 * Links the district and police station dropdowns of ComplaintByDivyangActivity. Choosing a
 * district stores it in the district dropdown's tag and asks the view model for that district's
 * police stations. It then clears the station text and rebuilds psAdapter and the dropdown
 * validation from the new list. Choosing a station only stores it in the station dropdown's tag.
 */
package uttarpradesh.citizen.app.ui.complaints

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.data.entities.District
import uttarpradesh.citizen.app.data.entities.PoliceStation
import uttarpradesh.citizen.app.utility.Utils

// index 0 handles the district dropdown, any other value the police station dropdown
class ComplaintLocationItemClickListener(
    val activity: ComplaintByDivyangActivity,
    val index: Int
) :
    AdapterView.OnItemClickListener {

    override fun onItemClick(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
        when (index) {
            0 -> {
                activity.binding!!.districtDropdown.tag = adapterView.getItemAtPosition(position) as District
                // This must run before the two getPoliceStation calls below, which return the list
                // it loads.
                activity.viewModel.setPoliceStation((activity.binding!!.districtDropdown.tag as District).DISTRICT_CD)
                // Clears the text so a station from the previous district is not left showing.
                activity.binding!!.policeStationDropdown.setText("")
                activity.psAdapter = ArrayAdapter(
                    activity,
                    R.layout.custom_spinner_item,
                    R.id.mItem,
                    activity.viewModel.getPoliceStation()
                )
                activity.binding!!.policeStationDropdown.setAdapter(activity.psAdapter)
                // Validation is rebuilt from the same new list as the adapter, so it accepts only
                // stations of the picked district.
                Utils.setupDropdownValidation(
                    activity.binding!!.policeStationLayout,
                    activity.binding!!.policeStationDropdown,
                    activity.viewModel.getPoliceStation(),
                    activity.getString(R.string.str_choose_ps),
                )
            }

            else -> {
                // The PoliceStation object is kept in the tag, so the activity reads the full
                // entity rather than the shown text.
                activity.binding!!.policeStationDropdown.tag =
                    adapterView.getItemAtPosition(position) as PoliceStation
            }
        }
    }
}
