/*
 * Fills a contact list on a Call Us screen when a district is picked from a dropdown. The picked
 * District is kept as the dropdown's tag. Its DISTRICT_CD, as a string, goes to the fragment view
 * model's setter, which in CallUsModel reloads the list from the database. The matching getter's
 * result then gets a fresh adapter in contactList, or emptyView is shown instead. The set call has
 * to come before the get call, because the getter only returns what the last set loaded.
 */
package uttarpradesh.citizen.app.ui.callus.fragment

import android.view.View
import android.widget.AdapterView
import uttarpradesh.citizen.app.data.entities.District
import uttarpradesh.citizen.app.databinding.FragmentCallusCoBinding
import uttarpradesh.citizen.app.databinding.FragmentCallusPsBinding
import uttarpradesh.citizen.app.misc.fragments.BaseFragment
import uttarpradesh.citizen.app.ui.callus.adapter.ContactCoAdapter
import uttarpradesh.citizen.app.ui.callus.adapter.ContactPsAdapter
import uttarpradesh.citizen.app.ui.callus.model.CallUsModel
import androidx.recyclerview.widget.LinearLayoutManager

// index 0 serves CoFragment, any other value PsFragment
class CallUsDistrictClickListener(val fragment: BaseFragment<*>, val index: Int) :
    AdapterView.OnItemClickListener {

    /**
     * Runs on each dropdown pick, even when the same district is picked again, so the list is
     * always reloaded for the current choice.
     */
    override fun onItemClick(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
        when (index) {
            0 -> {
                // A CoFragment is assumed for index 0; any other fragment type throws
                // ClassCastException here.
                val fragmentCo = fragment as CoFragment

                (fragmentCo.binding as FragmentCallusCoBinding).districtDropdown.tag =
                    adapterView.getItemAtPosition(position) as District
                // The district is read back from the tag just written, and DISTRICT_CD is turned
                // into a String because the setter takes a String code.
                fragmentCo.viewModel.setContactCo(
                    ((fragmentCo.binding as FragmentCallusCoBinding).districtDropdown.tag as District).DISTRICT_CD.toString()
                )
                // Returns the list loaded by the setContactCo call just above; a district with no
                // rows gives an empty list and takes the else branch.
                val contactCoList = fragmentCo.viewModel.getContactCo()
                if (contactCoList.isNotEmpty()) {
                    (fragmentCo.binding as FragmentCallusCoBinding).emptyView.visibility = View.GONE
                    (fragmentCo.binding as FragmentCallusCoBinding).contactList.visibility = View.VISIBLE
                    (fragmentCo.binding as FragmentCallusCoBinding).contactList.layoutManager =
                        LinearLayoutManager(fragmentCo.requireContext())

                    // A new adapter is built on each pick, so the previous district's contacts are
                    // replaced, not appended.
                    val adapter = ContactCoAdapter(fragmentCo, contactCoList)
                    (fragmentCo.binding as FragmentCallusCoBinding).contactList.adapter = adapter
                    (fragmentCo.binding as FragmentCallusCoBinding).contactList.layoutManager =
                        LinearLayoutManager(fragmentCo.requireContext())
                    (fragmentCo.binding as FragmentCallusCoBinding).contactList.setHasFixedSize(true)
                } else {
                    (fragmentCo.binding as FragmentCallusCoBinding).emptyView.visibility = View.VISIBLE
                    (fragmentCo.binding as FragmentCallusCoBinding).contactList.visibility = View.GONE
                }
            }

            else -> {
                // Any index other than 0 assumes a PsFragment, so a CoFragment passed with index 1
                // throws ClassCastException.
                val contactPs = fragment as PsFragment
                (contactPs.binding as FragmentCallusPsBinding).districtDropdown.tag =
                    adapterView.getItemAtPosition(position) as District
                // Mirrors the CO path: the tag holds the picked District, and its code reloads the
                // PS list before it is read.
                contactPs.viewModel.setContactPs(
                    ((contactPs.binding as FragmentCallusPsBinding).districtDropdown.tag as District).DISTRICT_CD.toString()
                )
                // This list is empty until setContactPs has run, so the read must follow the call
                // above.
                val contactPsList = contactPs.viewModel.getContactPs()
                if (contactPsList.isNotEmpty()) {
                    (contactPs.binding as FragmentCallusPsBinding).emptyView.visibility = View.GONE
                    (contactPs.binding as FragmentCallusPsBinding).contactList.visibility = View.VISIBLE
                    (contactPs.binding as FragmentCallusPsBinding).contactList.layoutManager =
                        LinearLayoutManager(contactPs.requireContext())
                    // The adapter is replaced on every pick with non-empty results, which swaps
                    // out the earlier district's stations.
                    val adapter = ContactPsAdapter(contactPs, contactPsList)
                    (contactPs.binding as FragmentCallusPsBinding).contactList.adapter = adapter
                    (contactPs.binding as FragmentCallusPsBinding).contactList.layoutManager =
                        LinearLayoutManager(contactPs.requireContext())
                    (contactPs.binding as FragmentCallusPsBinding).contactList.setHasFixedSize(true)
                } else {
                    (contactPs.binding as FragmentCallusPsBinding).emptyView.visibility = View.VISIBLE
                    (contactPs.binding as FragmentCallusPsBinding).contactList.visibility = View.GONE
                }
            }
        }
    }
}
