/*
 * Checks the service status search. The test picks or types a service in serviceAutoComplete and
 * enters a year and a request number. These are sent to the SearchStatus endpoint, results are
 * listed in recycler_view, and tapping a row opens the detail screen with the row's model and
 * service. The request log size is read before each click, so the new request can be found at that
 * index. A refused search shows up as an error on yearLayout and an unchanged request count.
 */
package uttarpradesh.citizen.app.information

import uttarpradesh.citizen.app.pick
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
import uttarpradesh.citizen.app.signIn
import uttarpradesh.citizen.app.ui.information.SearchStatusActivity
import uttarpradesh.citizen.app.ui.information.SearchStatusDetailActivity
import uttarpradesh.citizen.app.ui.information.model.SearchStatusServiceListModel
import uttarpradesh.citizen.app.waitFor

@RunWith(RobolectricTestRunner::class)
class ServiceStatusTest {

    /**
     * Every test here uses this one endpoint, read through received(path) to count and inspect
     * requests.
     */
    private val path = "/COMMONAPI/Search/SearchStatus/"

    @Before
    fun setUp() {
        Backend.server
        signIn()
    }

    @Test
    fun aRequestFoundByServiceYearAndNumberOpensItsDetail() {
        val activity = Robolectric.buildActivity(SearchStatusActivity::class.java).setup().get()
        activity.binding.serviceAutoComplete.pick("Character Certificate")
        activity.binding.yearAutoComplete.pick("2025")
        activity.binding.serviceIdLayout.editText!!.setText("100001")
        val before = Backend.server.received(path).size
        activity.binding.searchButton.performClick()

        var list: RecyclerView? = null
        // recycler_view is looked up again on every poll, and the wait ends once it exists with an
        // adapter set.
        waitFor { list = activity.findViewById(R.id.recycler_view); list?.adapter != null }
        assertEquals(mapOf("INT_SERVICE_TYPE_CD" to "9", "YEAR" to "2025", "SERVICE_ID_NO" to "100001", "LANG_CD" to "99"),
            Backend.server.received(path)[before])
        val rows = rowsOf(list!!)
        assertEquals(1, rows.size)
        assertTrue(rows[0], rows[0].contains("100001") && rows[0].contains("Approved"))

        // The first laid-out row is clicked, and nextStartedActivity is read right after without
        // waiting.
        list!!.getChildAt(0).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SearchStatusDetailActivity::class.java.name, started.component!!.className)
        assertEquals("100001", (started.getSerializableExtra("itemData") as SearchStatusServiceListModel).SERVICE_REQUEST_ID)
        assertEquals("Character Certificate", started.getStringExtra("typeService"))
        // 0 is only the default for a missing extra. The expected 9 matches the
        // INT_SERVICE_TYPE_CD sent for Character Certificate.
        assertEquals(9, started.getIntExtra("typeServiceCd", 0))
    }

    @Test
    fun aSearchWithNeitherYearNorNumberIsRefused() {
        val activity = Robolectric.buildActivity(SearchStatusActivity::class.java).setup().get()
        activity.binding.serviceAutoComplete.pick("Character Certificate")
        val before = Backend.server.received(path).size
        activity.binding.searchButton.performClick()
        // Idling runs posted main-thread work, so any request the click queued would be recorded
        // before the count is compared.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.service_year_and_no_both_error), activity.binding.yearLayout.error)
        assertEquals(before, Backend.server.received(path).size)
    }

    @Test
    fun aYearAndServiceTypedWithoutPickingAreSearched() {
        // A year typed into its box is sent as that year.
        val picked = Robolectric.buildActivity(SearchStatusActivity::class.java).setup().get()
        picked.binding.serviceAutoComplete.pick("Character Certificate")
        // setText is used instead of pick, so the year is only typed and never chosen from the
        // list.
        picked.binding.yearAutoComplete.setText("2025")
        picked.binding.serviceIdLayout.editText!!.setText("100001")
        val before = Backend.server.received(path).size
        picked.binding.searchButton.performClick()
        waitFor { Backend.server.received(path).size > before }
        assertEquals("2025", Backend.server.received(path)[before]["YEAR"])

        // A service name typed exactly is searched as if picked, and its results are listed.
        val typed = Robolectric.buildActivity(SearchStatusActivity::class.java).setup().get()
        typed.binding.serviceAutoComplete.setText("Character Certificate")
        typed.binding.yearAutoComplete.pick("2025")
        typed.binding.serviceIdLayout.editText!!.setText("100001")
        typed.binding.searchButton.performClick()
        var list: RecyclerView? = null
        waitFor { list = typed.findViewById(R.id.recycler_view); list?.adapter != null }
        // The typed service name is resolved to the same code 9 that picking it sends.
        assertEquals("9", Backend.server.received(path).last()["INT_SERVICE_TYPE_CD"])
        assertEquals(1, rowsOf(list!!).size)
    }
}
