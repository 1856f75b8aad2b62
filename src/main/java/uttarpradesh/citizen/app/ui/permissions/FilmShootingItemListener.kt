/*
 * Records dropdown picks on the film shooting form by storing the selected District or
 * PoliceStation object in the field's tag. Choosing the district in autoCompleteText2 reloads the
 * police station dropdown: the view model gets that district's code, the station text is cleared,
 * and a new adapter is built from viewModel.getPoliceStation(). Selecting a station in mode 0 then
 * clears the errors on the station field and its layout.
 */
package uttarpradesh.citizen.app.ui.permissions

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.data.entities.District
import uttarpradesh.citizen.app.data.entities.PoliceStation
import uttarpradesh.citizen.app.utility.Utils

// Dropdown selection handling for the film shooting form; mode selects which dropdown is served.
class FilmShootingItemListener(val activity: FilmShootingActivity, val mode: Int) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        when(mode) {
            0 -> {
                activity.apply {
                    // The cast throws ClassCastException if the adapter holds anything other than
                    // PoliceStation objects.
                    binding.autoCompleteText3.tag = parent.getItemAtPosition(position) as PoliceStation
                    binding.autoCompleteText3.error = null
                    binding.inputLayout14.error = null
                }
            }

            1 -> {
                activity.apply {
                    binding.autoCompleteText1.tag = parent.getItemAtPosition(position) as District
                }
            }
            else -> {
                activity.apply {
                    binding.autoCompleteText2.tag = parent.getItemAtPosition(position) as District
                    viewModel.setPoliceStation((binding.autoCompleteText2.tag as District).DISTRICT_CD)
                    // Only the text is cleared here; the tag keeps its last PoliceStation until
                    // mode 0 stores a new one.
                    binding.autoCompleteText3.setText("")
                    // A new adapter replaces the old one on each district pick and is held in the
                    // activity's policeStationAdapter field.
                    policeStationAdapter = ArrayAdapter(this,
                        R.layout.list_item,
                        R.id.text_item,
                        viewModel.getPoliceStation()
                    )
                    binding.autoCompleteText3.setAdapter(policeStationAdapter)
                    viewModel.getPoliceStation()
                    Utils.setupDropdownValidation(binding.inputLayout14, binding.autoCompleteText3, getString(R.string.msg_select_option))
                }
            }
        }
    }
}
