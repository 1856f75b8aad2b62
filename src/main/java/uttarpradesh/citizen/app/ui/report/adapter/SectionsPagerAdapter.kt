/*
 * Pager adapter that reports exactly one page; getItem hands back a newly created YearFragment for
 * whatever position it receives.
 */
package uttarpradesh.citizen.app.ui.report.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import uttarpradesh.citizen.app.ui.report.fragment.YearFragment

class SectionsPagerAdapter protected constructor():
    FragmentPagerAdapter(null) {
    override fun getCount(): Int {
        return 1
    }
    override fun getPageTitle(position: Int): CharSequence {
        return null!!
    }
    override fun getItem(position: Int): Fragment {
        return if (position == 0) YearFragment() else YearFragment()
    }
}
