/*
 * Reacts to search results for the zila-badar list (TYPE 0) and the goonda list (any other TYPE);
 * both paths treat the Resource the same way and differ only in the fragment they show. A
 * successful, non-empty list is shown by adding a fragment to frameView on the back stack, while
 * an empty one shows a no-data message. LOADING turns on the activity's loading indicator. Every
 * other case shows resource.message, and every branch except LOADING hides the indicator.
 */
package uttarpradesh.citizen.app.ui.information

import androidx.lifecycle.Observer
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.data.resource.Resource
import uttarpradesh.citizen.app.ui.information.fragment.GoondaFragment
import uttarpradesh.citizen.app.ui.information.fragment.ZilabadarFragment
import uttarpradesh.citizen.app.utility.Utils

class BountyCriminalResourceObserver(private val activity: BountyCriminalMainActivity,
                                          private val TYPE: Int
) : Observer<Resource<*>> {

    companion object {
        private const val ZILA_BADAR = 0
    }

    override fun onChanged(resource: Resource<*>) {
        when (TYPE) {
            ZILA_BADAR -> {
                // SUCCESS with null data does not count as a result here and falls through to the
                // final message branch.
                if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
                    // The cast is unchecked: a payload that is not a List throws
                    // ClassCastException, and element types are not checked at this point.
                    @Suppress("UNCHECKED_CAST")
                    val list = resource.data as List<Nothing>
                    if (!list.isEmpty()) {
                        // add places the fragment in frameView without removing what is already
                        // there, and the "ViewFir" back-stack entry lets Back pop it off again.
                        val fragmentManager = activity.supportFragmentManager.beginTransaction()
                        fragmentManager.add(R.id.frameView, ZilabadarFragment(list), "")
                        fragmentManager.addToBackStack("ViewFir")
                        fragmentManager.commit()
                    } else Utils.showMessage(activity.binding.btnSearch,
                            activity.getString(R.string.button_no_data))
                    activity.hideLoading()
                    return
                } else if (resource.status == Resource.Status.LOADING) activity.showLoading() else {
                    Utils.showMessage(activity.binding.btnSearch, resource.message)
                    activity.hideLoading()
                    return
                }
            }
            else -> {
                // Same handling as the zila-badar branch above, except that a non-empty result
                // opens GoondaFragment.
                if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
                    @Suppress("UNCHECKED_CAST")
                    val list = resource.data as List<Nothing>
                    if (!list.isEmpty()) {
                        val fragmentManager = activity.supportFragmentManager.beginTransaction()
                        fragmentManager.add(R.id.frameView, GoondaFragment(list), "")
                        fragmentManager.addToBackStack("ViewFir")
                        fragmentManager.commit()
                    } else Utils.showMessage(activity.binding.btnSearch,
                            activity.getString(R.string.button_no_data))
                    activity.hideLoading()
                    return
                } else if (resource.status == Resource.Status.LOADING) activity.showLoading() else {
                    Utils.showMessage(activity.binding.btnSearch, resource.message)
                    activity.hideLoading()
                    return
                }
            }
        }
    }
}
