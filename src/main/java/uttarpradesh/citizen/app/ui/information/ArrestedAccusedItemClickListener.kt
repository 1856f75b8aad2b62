/*
 * Keeps the zone, range, district and police-station dropdowns of the arrested-accused screen in
 * step with each other. Each dropdown gets its own instance of this listener, chosen by the TYPE
 * passed in. A selection stores the picked entity in that dropdown's tag and asks the activity's
 * view model to reload the dependent list. It then clears the child field and binds a fresh
 * ArrayAdapter over the reloaded list. Picking a district also works upward, filling in its range
 * and zone from the view model's lookups.
 */
package uttarpradesh.citizen.app.ui.information

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.data.entities.District
import uttarpradesh.citizen.app.data.entities.PoliceStation
import uttarpradesh.citizen.app.data.entities.Range
import uttarpradesh.citizen.app.data.entities.Zone
import uttarpradesh.citizen.app.utility.Utils

class ArrestedAccusedItemClickListener(private val activity: ArrestedAccusedActivity,
                                   private val TYPE: Int) : AdapterView.OnItemClickListener {

    /**
     * TYPE codes for the three upper dropdowns; any other TYPE value is treated as the
     * police-station dropdown.
     */
    companion object {
        private const val ZONE = 0
        private const val RANGE = 1
        private const val DISTRICT = 2
    }

    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        when (TYPE) {
            ZONE -> {
                activity.binding.autoCompleteZone.tag = parent.getItemAtPosition(position) as Zone
                // The zone's zoneFlag keys the range lookup, and viewModel.range is read right
                // after the call, so setRange must have refilled it by the time it returns.
                activity.viewModel.setRange((activity.binding.autoCompleteZone.tag as Zone).zoneFlag)

                // The old range text is cleared because it may not belong to the new zone; the
                // district and police-station fields are left untouched here.
                activity.binding.autoCompleteRange.setText("")
                // A new adapter is built rather than notifying the old one, so it wraps whatever
                // list object viewModel.range holds now.
                activity.rangeAdapter = ArrayAdapter(activity, R.layout.item_drop_drown_menu, R.id.tvMenuItem,
                        activity.viewModel.range)
                activity.binding.autoCompleteRange.setAdapter(activity.rangeAdapter)

                activity.viewModel.range
                Utils.setupDropdownValidation(activity.binding.inputRange, activity.binding.autoCompleteRange,
                        activity.getString(R.string.select_range))
            }
            RANGE -> {
                activity.binding.autoCompleteRange.tag = parent.getItemAtPosition(position) as Range
                // The range's description is parsed as the key for the district lookup, so it must
                // be a numeric string or toLong throws NumberFormatException.
                activity.viewModel.setDistrict((activity.binding.autoCompleteRange.tag as Range).description.toLong())

                activity.binding.autoCompleteDistrict.setText("")
                activity.disAdapter = ArrayAdapter(activity, R.layout.item_drop_drown_menu, R.id.tvMenuItem, activity.viewModel.rangeDistrict)
                activity.binding.autoCompleteDistrict.setAdapter(activity.disAdapter)

                activity.viewModel.district
                Utils.setupDropdownValidation(activity.binding.inputDistrict, activity.binding.autoCompleteDistrict,
                        activity.getString(R.string.choose_district))
            }
            DISTRICT -> {
                activity.binding.autoCompleteDistrict.tag = parent.getItemAtPosition(position) as District

                // Works upward: the view model reloads range by the district's RANGE_CD, and the
                // first element is taken as the district's range.
                activity.viewModel.setRangeByRange((parent.getItemAtPosition(position) as District).RANGE_CD)

                // range[0] here and zone[0] below assume each lookup returned at least one row; an
                // empty list throws IndexOutOfBoundsException.
                activity.binding.autoCompleteRange.tag = activity.viewModel.range[0]
                activity.binding.autoCompleteRange.setText(activity.viewModel.range[0].name.toString())

                // The range's minValue keys the zone lookup, and the first zone found is written
                // into both the zone field's text and its tag.
                activity.viewModel.setZone(activity.viewModel.range[0].minValue)
                activity.binding.autoCompleteZone.tag = activity.viewModel.zone[0]
                activity.binding.autoCompleteZone.setText(activity.viewModel.zone[0].name.toString())

                // DISTRICT_CD is read back from the tag set at the top of this branch, so that
                // assignment must stay before this call.
                activity.viewModel.setPoliceStation((activity.binding.autoCompleteDistrict.tag as District).DISTRICT_CD)

                // Clearing the station text drops a station left over from the previous district
                // before the new list is bound.
                activity.binding.autoCompletePoliceStation.setText("")
                activity.psAdapter = ArrayAdapter(activity, R.layout.item_drop_drown_menu, R.id.tvMenuItem,
                        activity.viewModel.policeStation)
                activity.binding.autoCompletePoliceStation.setAdapter(activity.psAdapter)
                activity.viewModel.policeStation
                Utils.setupDropdownValidation(activity.binding.inputPoliceStation, activity.binding.autoCompletePoliceStation,
                        activity.getString(R.string.choose_ps))
            }
            else -> {
                // A police-station pick only records the entity in the tag; nothing else is
                // reloaded or cleared.
                activity.binding.autoCompletePoliceStation.tag = parent.getItemAtPosition(position) as PoliceStation
            }
        }
    }
}
