/*
 * Handles picks from the district and police-station dropdowns of the character certificate form,
 * and mode selects which dropdown an instance serves. Modes 0 and 2 store the picked District in a
 * field's tag and ask the view model for that district's police stations. They then clear the
 * paired police-station field and give it a new adapter over the view model's policeStation list,
 * then attach dropdown validation. Mode 1 and any other mode only store the picked PoliceStation
 * in their field's tag.
 */
package uttarpradesh.citizen.app.ui.services

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.data.entities.District
import uttarpradesh.citizen.app.data.entities.PoliceStation
import uttarpradesh.citizen.app.databinding.ActivityServiceCharacterCertificateBinding
import uttarpradesh.citizen.app.utility.Utils

class CharacterCertificateItemClickListener(
    val activity: CharacterCertificateActivity,
    val mode: Int
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (mode) {
            // Mode 0 pairs the district field autoCompleteText1 with the station field
            // autoCompleteText2, and mode 2 repeats the same steps for autoCompleteText3 and
            // autoCompleteText4.
            0 -> {
                (activity.binding as ActivityServiceCharacterCertificateBinding).autoCompleteText1.tag =
                    parent?.getItemAtPosition(position) as District
                // The district code is read back from the tag that was just set, so the tag must
                // be assigned first.
                activity.viewModel.setPoliceStation(
                    ((activity.binding as ActivityServiceCharacterCertificateBinding).autoCompleteText1.tag as District).DISTRICT_CD
                )
                (activity.binding as ActivityServiceCharacterCertificateBinding).autoCompleteText2.setText(
                    ""
                )
                // The adapter wraps whatever viewModel.policeStation holds at this moment, after
                // setPoliceStation has run, and is kept on the activity in psAdapter.
                activity.psAdapter =
                    ArrayAdapter(
                        activity , R.layout.dropdown_menu_popup_item , R.id.item_text , activity.viewModel.policeStation
                    )
                (activity.binding as ActivityServiceCharacterCertificateBinding).autoCompleteText2.setAdapter(
                    activity.psAdapter
                )

                activity.viewModel.policeStation
                // Attaches dropdown validation to the police-station input layout and field,
                // passing the district label text.
                Utils.setupDropdownValidation(
                    (activity.binding as ActivityServiceCharacterCertificateBinding).inputLayout13,
                    (activity.binding as ActivityServiceCharacterCertificateBinding).autoCompleteText2,
                    activity.getString(R.string.district)
                )
            }
            // Picking a station only stores it, and no other field is reset.
            1 -> (activity.binding as ActivityServiceCharacterCertificateBinding).autoCompleteText2.tag =
                parent?.getItemAtPosition(position) as PoliceStation
            2 -> {
                (activity.binding as ActivityServiceCharacterCertificateBinding).autoCompleteText3.tag =
                    parent?.getItemAtPosition(position) as District
                activity.viewModel.setPoliceStation(
                    ((activity.binding as ActivityServiceCharacterCertificateBinding).autoCompleteText3.tag as District).DISTRICT_CD
                )
                (activity.binding as ActivityServiceCharacterCertificateBinding).autoCompleteText4.setText(
                    ""
                )
                // Both district modes write the same psAdapter field, so it always holds the
                // adapter from the most recent district pick.
                activity.psAdapter =
                    ArrayAdapter(
                        activity , R.layout.dropdown_menu_popup_item , R.id.item_text , activity.viewModel.policeStation
                    )
                (activity.binding as ActivityServiceCharacterCertificateBinding).autoCompleteText4.setAdapter(
                    activity.psAdapter
                )

                activity.viewModel.policeStation
                Utils.setupDropdownValidation(
                    (activity.binding as ActivityServiceCharacterCertificateBinding).inputLayout16,
                    (activity.binding as ActivityServiceCharacterCertificateBinding).autoCompleteText4,
                    activity.getString(R.string.persent_address_district)
                )
            }
            else -> (activity.binding as ActivityServiceCharacterCertificateBinding).autoCompleteText4.tag =
                parent?.getItemAtPosition(position) as PoliceStation
        }
    }

}
