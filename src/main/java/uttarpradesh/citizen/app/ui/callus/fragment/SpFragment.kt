/*
 * Lists ContactSp entries from the activity-shared CallUsModel in a RecyclerView, or shows
 * titleText instead when there are none. The list is read once per onViewReady call. Taps on rows
 * come back through onItemClick, which opens the dialer with the contact's number.
 */
package uttarpradesh.citizen.app.ui.callus.fragment

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import uttarpradesh.citizen.app.data.entities.ContactSp
import uttarpradesh.citizen.app.databinding.FragmentCallusSpBinding
import uttarpradesh.citizen.app.misc.fragments.BaseFragment
import uttarpradesh.citizen.app.ui.callus.adapter.ContactSpAdapter
import uttarpradesh.citizen.app.ui.callus.model.CallUsModel

class SpFragment : BaseFragment<FragmentCallusSpBinding>(), ContactSpAdapter.ContactItemInteraction {
    private val viewModel: CallUsModel by activityViewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCallusSpBinding
        get() = FragmentCallusSpBinding::inflate

    override fun onViewReady() {
        val adapterContactSp = viewModel.getContactSP()

        // Exactly one of titleText and recyclerView is visible. A non-empty list hides the title,
        // and an empty one hides the list and sets up no adapter.
        if (adapterContactSp.isNotEmpty()) {
            binding.titleText.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            // The fragment itself is the click callback, so row taps reach onItemClick.
            binding.recyclerView.adapter =
                ContactSpAdapter(this, adapterContactSp)
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.setHasFixedSize(true)
        } else {
            binding.titleText.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        }
    }

    override fun onItemClick(data: ContactSp) {
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(data.contactValue))))
    }
}
