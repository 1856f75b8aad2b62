/*
 * Feeds the call-us view pager. The page count and tab titles come from the file-level pageTitles
 * array, and getItem maps each position to a fragment, so the fragment order here must match the
 * title order in that array.
 */
package uttarpradesh.citizen.app.ui.callus.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import uttarpradesh.citizen.app.ui.callus.CallUsActivity
import uttarpradesh.citizen.app.ui.callus.fragment.CoFragment
import uttarpradesh.citizen.app.ui.callus.fragment.PsFragment
import uttarpradesh.citizen.app.ui.callus.fragment.SpFragment

class CallUsPagerAdapter(
    val activity: CallUsActivity,
    fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager) {

    override fun getCount(): Int = pageTitles.size

    override fun getPageTitle(position: Int): CharSequence {
        return activity.resources.getString(pageTitles[position])
    }

    override fun getItem(position: Int): Fragment {
        // Any position beyond 2 falls back to PsFragment.
        return when (position) {
            0 -> PsFragment()
            1 -> CoFragment()
            2 -> SpFragment()
            else -> PsFragment()
        }
    }
}
