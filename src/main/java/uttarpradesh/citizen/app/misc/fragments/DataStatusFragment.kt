/*
 * Covers its parent screen with an overlay that swallows touches and shows a request status. The
 * choice is made once, in onCreateView. When networkRequired is true and Utils.isNetworkAvailable
 * reports no network, statusView is shown with the disconnected string and statusBar is hidden.
 * Otherwise statusView is hidden and statusBar is shown. Set networkRequired before the view is
 * created, because it is read nowhere else.
 */
package uttarpradesh.citizen.app.misc.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.databinding.FragmentDataStatusBinding
import uttarpradesh.citizen.app.utility.Utils

/**
 * Fragment for showing UI message according to current API request status in parent screen.
 */
class DataStatusFragment : Fragment() {
    companion object{
        const val statusCode = 0
    }
    /**
     * Set to null in onDestroyView so the fragment does not keep the destroyed view hierarchy
     * alive.
     */
    private var binding: FragmentDataStatusBinding? = null
    var networkRequired = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDataStatusBinding.inflate(inflater, container, false)
        // Consume touches so they don't reach the views below
        binding!!.root.setOnTouchListener { _, _ -> true }
        val message: String?
        if (networkRequired && !Utils.isNetworkAvailable(requireContext().applicationContext)) {
            message = resources.getString(R.string.error_network_disconnected)
            binding!!.statusView.visibility = View.VISIBLE
            binding!!.statusBar.visibility = View.GONE
            message?.let {
                binding!!.status.text = it
            }
        } else {
            binding!!.statusView.visibility = View.GONE
            binding!!.statusBar.visibility = View.VISIBLE
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
