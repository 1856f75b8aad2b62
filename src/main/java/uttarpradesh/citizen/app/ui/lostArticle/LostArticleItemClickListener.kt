/*
 * Handles choices in the lost-article district and police-station dropdowns by storing the chosen
 * entity in the dropdown's tag, which keeps the selection apart from the shown text. Picking a
 * district also reloads the police-station list for that district's DISTRICT_CD and rebuilds the
 * police-station adapter.
 */
package uttarpradesh.citizen.app.ui.lostArticle

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.data.entities.District
import uttarpradesh.citizen.app.data.entities.PoliceStation
import uttarpradesh.citizen.app.utility.Utils

class LostArticleItemClickListener(
    private val activity: LostArticleRegisterActivity,
    private val type:Int
): AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, identifier: Long) {
        when(type){
            0 -> {
                activity.binding.districtDropdown.tag = parent?.getItemAtPosition(position) as District
                // Both view-model setters receive the same district code before the adapter below
                // reads viewModel.policeStation, so the list is read after the new district has
                // been passed in.
                activity.viewModel.setPoliceStation((activity.binding.districtDropdown.tag as District).DISTRICT_CD)
                activity.viewModel.setPoliceStationSpecific((activity.binding.districtDropdown.tag as District).DISTRICT_CD)
                // Blanks the police-station text so that a name from the previous district is not
                // left showing.
                activity.binding.policeStationDropdown.setText("")
                activity.policeStationAdapter = ArrayAdapter(activity, R.layout.layout_drop_down_item, R.id.tv_item, activity.viewModel.policeStation)
                activity.binding.policeStationDropdown.setAdapter(activity.policeStationAdapter)
                activity.viewModel.policeStation
                Utils.setupDropdownValidation(activity.binding.policeStationLayout,activity.binding.policeStationDropdown,activity.getString(R.string.old_de_no_record_found))
            }
            else -> {
                activity.binding.policeStationDropdown.tag = parent?.getItemAtPosition(position) as PoliceStation
            }
        }
    }
}
