/*
 * Inflates a view binding in onCreateView through the subclass's bindingInflater, holds it until
 * onDestroyView clears it, and calls onViewReady once the view exists. A status layout can be
 * registered; it starts hidden and is then toggled by showStatusView and hideStatusView.
 */
package uttarpradesh.citizen.app.misc.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    private var _binding: VB? = null
    private var statusView: RelativeLayout? = null

    fun setStatusView(viewId: RelativeLayout) {
        statusView = viewId
        viewId.visibility = View.GONE
    }
    fun showStatusView() {
        if (statusView != null) {
            statusView!!.visibility = View.VISIBLE
        }
    }
    fun hideStatusView() {
        if (statusView != null) {
            statusView!!.visibility = View.GONE
        }
    }

    protected abstract val bindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean, VB>
    protected abstract fun onViewReady()
    /**
     * Holds a value only between onCreateView and onDestroyView, because _binding is null outside
     * that span.
     */
    val binding: VB get() = _binding as VB

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the root to the container to the fragment framework.
        _binding = bindingInflater.invoke(inflater, container, false)
        return requireNotNull(_binding).root
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onViewReady()
    }
}
