/*
 * Records dropdown picks on the procession request form by storing the chosen District, Procession
 * or PoliceStation object in the matching field's tag. Modes 0 to 3 only store a district. Mode 4
 * stores a procession type and shows inputLayout17 when its name contains the cremation string.
 * Mode 5 stores a district and rebuilds the police station dropdown for it, and any other mode
 * stores the station and clears its errors.
 */
package uttarpradesh.citizen.app.ui.permissions

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.data.entities.District
import uttarpradesh.citizen.app.data.entities.PoliceStation
import uttarpradesh.citizen.app.data.entities.Procession
import uttarpradesh.citizen.app.utility.Utils

// Dropdown selection handling for the procession request form; mode selects which dropdown is served.
class ProcessionItemListener(val activity: ProcessionRequestActivity, val mode: Int) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        when(mode) {
            0 -> {
                activity.apply {
                    // The cast relies on this dropdown's adapter holding District objects; any
                    // other item type throws ClassCastException.
                    binding.autoCompleteText3.tag = parent.getItemAtPosition(position) as District
                }
            }

            1 -> {
                activity.apply {
                    binding.autoCompleteText6.tag = parent.getItemAtPosition(position) as District
                }
            }

            2 -> {
                activity.apply {
                    binding.autoCompleteText1.tag = parent.getItemAtPosition(position) as District
                }
            }

            3 -> {
                activity.apply {
                    binding.autoCompleteText2.tag = parent.getItemAtPosition(position) as District
                }
            }

            4 -> {
                activity.apply {
                    binding.autoCompleteText7.tag = parent.getItemAtPosition(position) as Procession
                    // Because name is nullable, the == true check treats a null name as no match
                    // and hides inputLayout17. Example: a name that contains the
                    // cremation_of_the_dead string shows the field, and a later pick of any other
                    // type hides it again.
                    if ((binding.autoCompleteText7.tag as Procession).name?.contains(getString(R.string.cremation_of_the_dead)) == true)
                        binding.inputLayout17.visibility = View.VISIBLE
                    else
                        binding.inputLayout17.visibility = View.GONE
                }
            }

            5 -> {
                activity.apply {
                    binding.autoCompleteText4.tag = parent.getItemAtPosition(position) as District
                    // The district code is passed to setPoliceStation, then the station text is
                    // blanked so a station from the earlier district is not left on screen; its
                    // tag is left unchanged until the next station pick.
                    viewModel.setPoliceStation((binding.autoCompleteText4.tag as District).DISTRICT_CD)
                    binding.autoCompleteText5.setText("")
                    // Each district pick builds a fresh adapter from getPoliceStation and stores
                    // it in the activity's policeStationAdapter.
                    policeStationAdapter = ArrayAdapter(this,
                        R.layout.list_item,
                        R.id.text_item,
                        viewModel.getPoliceStation()
                    )
                    binding.autoCompleteText5.setAdapter(policeStationAdapter)
                    viewModel.getPoliceStation()
                    Utils.setupDropdownValidation(binding.inputLayout19, binding.autoCompleteText5, getString(R.string.msg_select_option))
                }
            }

            else -> {
                activity.apply {
                    // This branch serves every mode above 5; a pick here clears the error on both
                    // the text field and inputLayout19, which mode 5 set up with
                    // setupDropdownValidation.
                    binding.autoCompleteText5.tag = parent.getItemAtPosition(position) as PoliceStation
                    binding.autoCompleteText5.error = null
                    binding.inputLayout19.error = null
                }
            }
        }
    }
}
