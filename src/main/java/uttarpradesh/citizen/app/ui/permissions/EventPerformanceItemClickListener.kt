/*
 * Stores dropdown choices on the event-performance form as entity tags on the matching
 * AutoCompleteTextView, keeping the chosen District, PoliceStation or EventPerformance apart from
 * the shown text. Choosing a district in autoCompleteText2 reloads the police stations for its
 * DISTRICT_CD and rebuilds the adapter of autoCompleteText3.
 */
package uttarpradesh.citizen.app.ui.permissions

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.data.entities.District
import uttarpradesh.citizen.app.data.entities.EventPerformance
import uttarpradesh.citizen.app.data.entities.PoliceStation
import uttarpradesh.citizen.app.utility.Utils

class EventPerformanceItemClickListener(
    private val activity: EventPerformanceActivity,
    private val type: Int
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, identifier: Long) {
        when (type) {
            0 -> {
                activity.binding.autoCompleteText2.tag = parent?.getItemAtPosition(position) as District
                activity.viewModel.setPoliceStation((activity.binding.autoCompleteText2.tag as District).DISTRICT_CD)
                // The police-station text is emptied so that a station from the earlier district
                // does not stay showing after the list changes.
                activity.binding.autoCompleteText3.setText("")
                activity.psAdapter = ArrayAdapter(activity, R.layout.layout_drop_down_item, R.id.tv_item, activity.viewModel.getPoliceStation())
                activity.binding.autoCompleteText3.setAdapter(activity.psAdapter)
                activity.viewModel.getPoliceStation()
                Utils.setupDropdownValidation(activity.binding.inputLayout15,activity.binding.autoCompleteText3,activity.getString(R.string.old_de_no_record_found))
            }

            1 -> {
                activity.binding.autoCompleteText3.tag = parent?.getItemAtPosition(position) as PoliceStation
                // A valid pick clears any error left on the field and on its layout.
                activity.binding.autoCompleteText3.error = null
                activity.binding.inputLayout15.error = null
            }

            // Type 2 and all other values only record the choice and change no other field.
            2 -> activity.binding.autoCompleteText1.tag = parent?.getItemAtPosition(position) as District
            else -> activity.binding.autoCompleteText4.tag =
                parent?.getItemAtPosition(position) as EventPerformance
        }
    }
}
