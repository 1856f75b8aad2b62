package uttarpradesh.citizen.app.ui.information

import android.view.View
import android.widget.AdapterView
import uttarpradesh.citizen.app.databinding.ActivitySearchStatusServiceBinding

class SearchItemClickListener(val activity: SearchStatusActivity, val variant: Int) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        when (variant) {
            0 -> {
                (activity.binding as ActivitySearchStatusServiceBinding).serviceDropdown.tag = activity.serviceIds[position]
            }
            else -> {
                (activity.binding as ActivitySearchStatusServiceBinding).numberDropdown.tag = parent.getItemAtPosition(position) as Int
            }
        }
    }

}
