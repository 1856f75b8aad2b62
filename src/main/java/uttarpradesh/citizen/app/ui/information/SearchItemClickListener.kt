/*
 * Records the chosen item of the search-status form as the tag of its AutoComplete view: a service
 * id for variant 0, the item itself as an Int for other variants.
 */
package uttarpradesh.citizen.app.ui.information

import android.view.View
import android.widget.AdapterView
import uttarpradesh.citizen.app.databinding.ActivitySearchStatusServiceBinding

class SearchItemClickListener(val activity: SearchStatusActivity, val variant: Int) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        when (variant) {
            // The id is found by the name's position, which relies on serviceNames and serviceIds
            // sharing one order; a name missing from serviceNames gives index -1 and the lookup
            // throws.
            0 -> {
                (activity.binding as ActivitySearchStatusServiceBinding).serviceAutoComplete.tag = activity.serviceIds[activity.serviceNames.indexOf(parent.getItemAtPosition(position))]
            }
            else -> {
                (activity.binding as ActivitySearchStatusServiceBinding).yearAutoComplete.tag = parent.getItemAtPosition(position) as Int
            }
        }
    }

}
