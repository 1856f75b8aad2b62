/*
 * Links the district and police-station dropdowns of the bounty-criminal screen: TYPE 0 handles a
 * district pick and any other value a police-station pick. A district pick stores the entity in
 * the dropdown's tag and reloads the view model's police stations by DISTRICT_CD. It then clears
 * the station text, binds a new adapter over the fresh list and sets up validation on the field. A
 * station pick only records the entity in its tag.
 */
package uttarpradesh.citizen.app.ui.information

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.data.entities.District
import uttarpradesh.citizen.app.data.entities.PoliceStation
import uttarpradesh.citizen.app.utility.Utils

class BountyCriminalItemClickListener(private val activity: BountyCriminalMainActivity,
                                      private val TYPE: Int
) : AdapterView.OnItemClickListener {

    companion object {
        private const val DISTRICT = 0
    }

    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        when (TYPE) {
            DISTRICT -> {
                activity.binding.actvDistrict.tag = parent.getItemAtPosition(position) as District
                // DISTRICT_CD is read back from the tag assigned on the line above, so these two
                // statements must keep this order.
                activity.viewModel.setPoliceStation((activity.binding.actvDistrict.tag as District).DISTRICT_CD)

                // Clearing the text drops a station chosen under the previous district, since the
                // new adapter may not contain it.
                activity.binding.actvPoliceStation.setText("")
                activity.psAdapter = ArrayAdapter(activity, R.layout.item_drop_drown_menu, R.id.tvMenuItem,
                        activity.viewModel.policeStation)
                activity.binding.actvPoliceStation.setAdapter(activity.psAdapter)

                activity.viewModel.policeStation
                Utils.setupDropdownValidation(activity.binding.tilPoliceStation, activity.binding.actvPoliceStation,
                        activity.getString(R.string.choose_ps))
            }
            else -> {
                activity.binding.actvPoliceStation.tag = parent.getItemAtPosition(position) as PoliceStation
            }
        }
    }
}
