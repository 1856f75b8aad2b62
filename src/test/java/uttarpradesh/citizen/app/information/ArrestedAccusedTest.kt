/*
 * Checks the arrested-accused search. A search by zone, range, district and station lists the
 * match, and a missing or unpicked zone or range stops the search with a field error and no
 * request. No sign-in is done; only the masters are synced, since the dropdowns are filled from
 * them.
 */
package uttarpradesh.citizen.app.information

import uttarpradesh.citizen.app.pick
import uttarpradesh.citizen.app.syncMasters
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uttarpradesh.citizen.app.Backend
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.ui.information.ArrestedAccusedActivity
import uttarpradesh.citizen.app.waitFor

@RunWith(RobolectricTestRunner::class)
class ArrestedAccusedTest {

    private val path = "/COMMONAPI/Accused/SearchArrestDetail/"

    @Before
    fun setUp() {
        Backend.server
        syncMasters()
    }

    @Test
    fun zoneRangeDistrictStationSearchListsTheArrested() {
        val activity = Robolectric.buildActivity(ArrestedAccusedActivity::class.java).setup().get()
        val binding = activity.binding
        binding.autoCompleteZone.pick("Lucknow Zone")
        binding.autoCompleteRange.pick("Lucknow Range")
        binding.autoCompleteDistrict.pick("Lucknow")
        binding.autoCompletePoliceStation.pick("Hazratganj")
        // The count is taken first and then used as an index below, which reads the first request
        // this click sent rather than any later one.
        val before = Backend.server.received(path).size
        binding.buttonSearch.performClick()

        var list: RecyclerView? = null
        // The lambda reassigns list on each try, so the loop ends once the RecyclerView exists and
        // has an adapter.
        waitFor { list = activity.findViewById(R.id.recycler_view); list?.adapter != null }
        // All four codes go out as strings.
        assertEquals(mapOf("ZONE_CD" to "1", "RANGE_CD" to "1", "DISTRICT_CD" to "31156", "PS_CD" to "3115601"),
            Backend.server.received(path)[before])
        val rows = rowsOf(list!!)
        assertEquals(1, rows.size)
        assertTrue(rows[0], rows[0].contains("Vikas alias Vicky") && rows[0].contains("0123/2024"))
    }

    @Test
    fun aSearchWithoutZoneIsRefused() {
        val activity = Robolectric.buildActivity(ArrestedAccusedActivity::class.java).setup().get()
        val before = Backend.server.received(path).size
        activity.binding.buttonSearch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.prompt_zone_name), activity.binding.inputZone.error)
        assertEquals(before, Backend.server.received(path).size)
    }

    @Test
    fun aRangeTypedWithoutPickingIsRefused() {
        val activity = Robolectric.buildActivity(ArrestedAccusedActivity::class.java).setup().get()
        activity.binding.autoCompleteZone.pick("Lucknow Zone")
        // Text typed without choosing an entry counts as no range, so the search is refused as if
        // the field were empty.
        activity.binding.autoCompleteRange.setText("Lucknow Range")
        val before = Backend.server.received(path).size
        activity.binding.buttonSearch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.prompt_range), activity.binding.inputRange.error)
        assertEquals(before, Backend.server.received(path).size)
    }
}
