/*
 * Sets up the same district dropdown as CoFragment, for ContactPs entries. Districts come from the
 * activity-shared CallUsModel, and the dropdown gets a required-selection check. District picks go
 * to CallUsDistrictClickListener with the value 1 instead of 0, and taps on ContactPsAdapter items
 * open the dialer.
 */
package uttarpradesh.citizen.app.ui.callus.fragment

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.activityViewModels
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.data.entities.District
import uttarpradesh.citizen.app.data.entities.ContactPs
import uttarpradesh.citizen.app.databinding.FragmentCallusPsBinding
import uttarpradesh.citizen.app.misc.fragments.BaseFragment
import uttarpradesh.citizen.app.ui.callus.adapter.ContactPsAdapter
import uttarpradesh.citizen.app.ui.callus.model.CallUsModel
import uttarpradesh.citizen.app.utility.Utils

class PsFragment : BaseFragment<FragmentCallusPsBinding>(), ContactPsAdapter.ContactItemInteraction {
    lateinit var disAdapter: ArrayAdapter<District>
    val viewModel: CallUsModel by activityViewModels()

    /**
     * Opens the dialer with the escaped number filled in, and nothing is dialed until the user
     * presses call.
     */
    override fun onItemClick(data: ContactPs) {
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(data.contactValue))))
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCallusPsBinding
        get() = FragmentCallusPsBinding::inflate

    override fun onViewReady() {
        disAdapter = ArrayAdapter(requireContext(), R.layout.list_item, R.id.text_item, viewModel.getDistrict())
        binding.districtDropdown.setAdapter(disAdapter)
        val districtList = viewModel.getDistrict()
        // Hands the layout, the dropdown and the localized missing-district message to the shared
        // validation helper.
        Utils.setupDropdownValidation(binding.districtLayout, binding.districtDropdown, getString(R.string.please_select_district))
        binding.districtDropdown.setOnItemClickListener(CallUsDistrictClickListener(this, 1))
    }
}
