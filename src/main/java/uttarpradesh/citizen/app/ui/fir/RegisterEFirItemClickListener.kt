/*
 * Handles picks in the autocomplete dropdowns of RegisterEFirActivity, with caseId choosing the
 * field. Each pick is stored as the entity object in that dropdown's tag, so the entity, and not
 * just its shown text, stays with the field. Picks of an incident district, an address district or
 * a nature of complaint also reload a dependent dropdown. The viewModel is asked for the new list,
 * the dependent text is cleared, a fresh ArrayAdapter over that list is attached and
 * Utils.setupDropdownValidation runs again. A null binding, a binding other than
 * ActivityFirBinding or an item of the wrong type throws.
 */
package uttarpradesh.citizen.app.ui.fir

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.data.entities.District
import uttarpradesh.citizen.app.data.entities.NatureOfComplaint
import uttarpradesh.citizen.app.data.entities.NatureOfComplaintSubType
import uttarpradesh.citizen.app.data.entities.PoliceStation
import uttarpradesh.citizen.app.databinding.ActivityFirBinding
import uttarpradesh.citizen.app.utility.Utils

class RegisterEFirItemClickListener(
    @Suppress("RedundantModifier")
    val activity : RegisterEFirActivity,
    val caseId : Int
) :
    AdapterView.OnItemClickListener {
    /**
     * parent must not be null: a null parent or a null item at position fails at the !! before any
     * cast.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Cases 0, 2 and 4 only store the pick, while 1, 3 and the fallback also rebuild a
        // dependent list.
        when(caseId){
            //Crime Type
            0 -> {
                (activity.binding!! as ActivityFirBinding).natureSubTypeDropdown.tag =
                    parent?.getItemAtPosition(position)!! as NatureOfComplaintSubType
            }
            //Incident District
            1 -> {
                (activity.binding!! as ActivityFirBinding).incidentDistrictDropdown.tag =
                    parent?.getItemAtPosition(position)!! as District
                // Keyed by the picked district's DISTRICT_CD. It is called before the ArrayAdapter
                // is built, so the adapter gets viewModel.policeStation as it stands after this
                // call.
                activity.viewModel.setPoliceStation(
                    ((activity.binding!! as ActivityFirBinding).incidentDistrictDropdown.tag as District).DISTRICT_CD)
                (activity.binding!! as ActivityFirBinding).incidentPsDropdown.setText("")
                // A fresh adapter replaces the old one, so incidentPsDropdown lists only the
                // stations read after this district was set.
                activity.psIncidentAdapter = ArrayAdapter(
                    activity,
                    R.layout.spinner_item, R.id.tvItem,
                    activity.viewModel.policeStation
                )
                (activity.binding!! as ActivityFirBinding).incidentPsDropdown.setAdapter(
                    activity.psIncidentAdapter
                )
                activity.viewModel.policeStation
                Utils.setupDropdownValidation((activity.binding as ActivityFirBinding).incidentPsLayout,
                    (activity.binding as ActivityFirBinding).incidentPsDropdown,
                    activity.getString(R.string.suggestion_list_message))

            }
            //Incident Police Station
            2 -> {
                (activity.binding!! as ActivityFirBinding).incidentPsDropdown.tag =
                    parent?.getItemAtPosition(position)!! as PoliceStation
            }
            //Address District
            3 -> {
                (activity.binding!! as ActivityFirBinding).addressDistrictDropdown.tag =
                    parent?.getItemAtPosition(position)!! as District
                // Same steps as the incident district branch, but on the address fields and
                // viewModel.addressPoliceStation, so the two district choices keep separate
                // station lists.
                activity.viewModel.setAddressPoliceStation(
                    ((activity.binding!! as ActivityFirBinding).addressDistrictDropdown.tag as District).DISTRICT_CD)
                (activity.binding!! as ActivityFirBinding).addressPsDropdown.setText("")
                activity.psAddressAdapter = ArrayAdapter(
                    activity,
                    R.layout.spinner_item, R.id.tvItem,
                    activity.viewModel.addressPoliceStation
                )
                (activity.binding!! as ActivityFirBinding).addressPsDropdown.setAdapter(
                    activity.psAddressAdapter
                )
                activity.viewModel.addressPoliceStation
                // Applied again to the newly adapted addressPsDropdown with
                // suggestion_list_message, the same message the incident station field gets.
                Utils.setupDropdownValidation((activity.binding as ActivityFirBinding).addressPsLayout,
                    (activity.binding as ActivityFirBinding).addressPsDropdown,
                    activity.getString(R.string.suggestion_list_message))
            }
            //Address Police Station
            4 -> {
                (activity.binding!! as ActivityFirBinding).addressPsDropdown.tag =
                    parent?.getItemAtPosition(position)!! as PoliceStation
            }
            //Nature of Complaint
            else -> {
                (activity.binding!! as ActivityFirBinding).natureComplaintDropdown.tag =
                    parent?.getItemAtPosition(position)!! as NatureOfComplaint
                // The subtype list is keyed by the picked nature's complaintPriority, not by a
                // code field as the station lists are.
                activity.viewModel.setNatureOfComplaintSubtype(
                    ((activity.binding!! as ActivityFirBinding).natureComplaintDropdown.tag as NatureOfComplaint).complaintPriority)
                // natureSubTypeDropdown is emptied before the new adapter is attached, so no
                // subtype from the previous nature stays in the field.
                activity.natureComplaintAdapterSubType = ArrayAdapter(
                    activity,
                    R.layout.spinner_item, R.id.tvItem,
                    activity.viewModel.natureOfComplaintSubType
                )
                (activity.binding!! as ActivityFirBinding).natureSubTypeDropdown.setText("")
                (activity.binding!! as ActivityFirBinding).natureSubTypeDropdown.setAdapter(
                    activity.natureComplaintAdapterSubType
                )
                activity.viewModel.natureOfComplaintSubType
                // Uses suggestion_list_crime_type rather than the stations'
                // suggestion_list_message, and reads binding without the ActivityFirBinding cast
                // the other lines use.
                Utils.setupDropdownValidation(activity.binding!!.natureSubTypeLayout,activity.binding!!.natureSubTypeDropdown,
                    activity.getString(R.string.suggestion_list_crime_type))
            }
        }
    }
}
