/*
 * Drives the call-us screen under Robolectric. open builds the activity and drains the main
 * looper. Each test then picks a district in a tab's dropdown, reads the rendered rows through
 * rows, and taps a number through dialled to capture the dial intent. The pager holds three tabs:
 * police stations by district, circle officers by district, and senior officers for every
 * district. Masters are synced in setUp before any screen opens, so the dropdowns and lists have
 * data to show.
 */
package uttarpradesh.citizen.app.callus

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uttarpradesh.citizen.app.Backend
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.pick
import uttarpradesh.citizen.app.syncMasters
import uttarpradesh.citizen.app.ui.callus.CallUsActivity
import uttarpradesh.citizen.app.ui.callus.fragment.CoFragment
import uttarpradesh.citizen.app.ui.callus.fragment.PsFragment
import uttarpradesh.citizen.app.ui.callus.fragment.SpFragment

@RunWith(RobolectricTestRunner::class)
class CallUsTest {

    @Before
    fun setUp() {
        // The value is read but not kept, and the read happens before masters are synced.
        Backend.server
        syncMasters(31130)
    }

    /** The screen as the drawer item opens it. */
    private fun open(): CallUsActivity {
        val activity = Robolectric.buildActivity(CallUsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CallUsActivity::class.java)).setup().get()
        // Idling runs the work posted during setup, so the fragments the tests look up are
        // attached by the time open returns.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun showTab(activity: CallUsActivity, index: Int) {
        // Switching the page and then idling lets the pager create and attach that tab's fragment
        // before the test looks it up.
        activity.findViewById<ViewPager>(R.id.viewPager)!!.currentItem = index
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The rows a list shows, as "name number". */
    private fun rows(list: RecyclerView): List<String> {
        // Measuring and laying out at a fixed 1080 by 4000 size makes the list bind holders for
        // the rows that fit. A position left unbound yields null and the !! below throws, so this
        // relies on every row fitting in 4000 pixels.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.adapter!!.itemCount).map {
            val row = list.findViewHolderForAdapterPosition(it)!!.itemView
            row.findViewById<TextView>(R.id.txtDisplayName)!!.text.toString() + " " +
                row.findViewById<TextView>(R.id.txtDialNum)!!.text.toString()
        }
    }

    private fun dialled(activity: CallUsActivity, list: RecyclerView, position: Int): Uri? {
        // The tap goes to the number text, not the whole row. The next started intent must be
        // ACTION_DIAL, and its tel: data is returned.
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.txtDialNum)!!.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, started.action)
        return started.data
    }

    @Test
    fun listsContactsByDistrictAndDials() {
        val activity = open()
        assertEquals(3, activity.findViewById<ViewPager>(R.id.viewPager)!!.adapter!!.count)

        // Police stations of the chosen district.
        val ps = activity.supportFragmentManager.fragments.filterIsInstance<PsFragment>().single()
        ps.binding.districtDropdown.pick("Lucknow")
        assertEquals(View.VISIBLE, ps.binding.contactList.visibility)
        // Rows come in name order, not number order: Aliganj has the highest number yet comes
        // first.
        assertEquals(listOf("Aliganj 9999901303", "Gomti Nagar 9999901302", "Hazratganj 9999901301"), rows(ps.binding.contactList))
        // Position 1 is the second row, Gomti Nagar, so its number is the one dialled.
        assertEquals("tel:9999901302", dialled(activity, ps.binding.contactList, 1).toString())

        // Circle officers of the chosen district.
        showTab(activity, 1)
        val co = activity.supportFragmentManager.fragments.filterIsInstance<CoFragment>().single()
        co.binding.districtDropdown.pick("Kanpur Nagar")
        assertEquals(listOf("ACP Kalyanpur 9999902202", "ACP Kotwali 9999902201"), rows(co.binding.contactList))
        assertEquals("tel:9999902201", dialled(activity, co.binding.contactList, 1).toString())

        // Senior officers of every district.
        showTab(activity, 2)
        val sp = activity.supportFragmentManager.fragments.filterIsInstance<SpFragment>().single()
        // The senior tab hides its title and lists every district at once: five in the synced
        // masters, with Agra first.
        assertEquals(View.GONE, sp.binding.titleText.visibility)
        val seniors = rows(sp.binding.recyclerView)
        assertEquals(5, seniors.size)
        assertEquals("Agra 9999905100", seniors.first())
        assertEquals("tel:9999905100", dialled(activity, sp.binding.recyclerView, 0).toString())
    }

    @Test
    fun districtWithoutContactsShowsEmptyView() {
        val activity = open()
        val ps = activity.supportFragmentManager.fragments.filterIsInstance<PsFragment>().single()
        ps.binding.districtDropdown.pick("Lucknow")
        assertEquals(View.GONE, ps.binding.emptyView.visibility)
        // Switching from a district with stations to one with none must flip both views, not just
        // show the empty one.
        ps.binding.districtDropdown.pick("Gorakhpur")
        assertEquals(View.VISIBLE, ps.binding.emptyView.visibility)
        assertEquals(View.GONE, ps.binding.contactList.visibility)

        // No tab switch comes before this lookup, so it relies on the circle-officer fragment
        // already existing beside the first tab.
        val co = activity.supportFragmentManager.fragments.filterIsInstance<CoFragment>().single()
        co.binding.districtDropdown.pick("Gorakhpur")
        assertEquals(View.VISIBLE, co.binding.emptyView.visibility)
        assertEquals(View.GONE, co.binding.contactList.visibility)
    }
}
