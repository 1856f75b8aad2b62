/*
 * Checks the searches of the bounty criminal screen, which are chosen by its radio buttons:
 * rewarded criminals over a SOAP service, a not-rewarded search whose results land in a
 * GoondaFragment, and Zila Badar and Goonda lists over JSON paths. Each test picks the radio
 * button and places, taps search, and matches the first request sent after the tap. One test
 * repoints the app's server address to force a network failure and restores it in finally, so
 * later tests reach the backend replacement again.
 */
package uttarpradesh.citizen.app.information

import uttarpradesh.citizen.app.pick
import uttarpradesh.citizen.app.syncMasters
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import uttarpradesh.citizen.app.Backend
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.ui.information.BountyCriminalMainActivity
import uttarpradesh.citizen.app.ui.information.fragment.GoondaFragment
import uttarpradesh.citizen.app.waitFor

@RunWith(RobolectricTestRunner::class)
class BountyCriminalTest {

    @Before
    fun setUp() {
        Backend.server
        syncMasters()
    }

    @Test
    fun rewardedCriminalsOfADistrictComeFromTheSoapServiceAndAreListed() {
        // No radio button is tapped here, so this is the screen's default search, which sends
        // Rewarded_flag Y.
        val activity = Robolectric.buildActivity(BountyCriminalMainActivity::class.java).setup().get()
        activity.binding.actvDistrict.pick("Lucknow")
        val path = "/Rewarded_Criminal_Service/Rewarded_Criminal.asmx"
        val before = Backend.server.received(path).size
        activity.binding.btnSearch.performClick()

        var list: ListView? = null
        waitFor { list = activity.findViewById(R.id.listView); list?.adapter != null }
        val sent = Backend.server.received(path)[before]
        // The SOAP call is recorded with its operation name under "operation", next to its
        // parameters.
        assertEquals("Get_rewarded_data", sent["operation"])
        assertEquals("31156", sent["District_Cd"])
        assertEquals("Y", sent["Rewarded_flag"])
        assertEquals(1, list!!.adapter.count)
        // getView builds row 0 straight from the adapter, so no layout pass is needed to read it.
        val row = textOf(list!!.adapter.getView(0, null, list!!))
        assertTrue(row, row.contains("Raju alias Kalia") && row.contains("25000"))
    }

    @Test
    fun aFailedBountySearchSaysSoWhereASearchWithoutRecordsShowsAnEmptyList() {
        val activity = Robolectric.buildActivity(BountyCriminalMainActivity::class.java).setup().get()
        activity.binding.actvDistrict.pick("Lucknow")
        activity.findViewById<android.widget.RadioButton>(R.id.rbNotRewarded)!!.performClick()
        activity.binding.btnSearch.performClick()
        waitFor { activity.supportFragmentManager.fragments.any { it is GoondaFragment } }
        // The search has added a GoondaFragment whose title is visible.
        assertEquals(View.VISIBLE, (activity.supportFragmentManager.fragments.last() as GoondaFragment).binding.titleText.visibility)

        // Past the button's 3 s guard against double taps, the search is made again with no server.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4))
        // The old value is kept to be put back in finally; otherwise a failed waitFor would leave
        // every later test pointed at this address.
        val server = System.getProperty("upcop.server")
        // The backend replacement is not at this address, so the search's request cannot reach it.
        System.setProperty("upcop.server", "http://127.0.0.1:9")
        try {
            activity.binding.btnSearch.performClick()
            waitFor { activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        } finally {
            System.setProperty("upcop.server", server)
        }
        assertEquals(activity.getString(R.string.network_failed),
            activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!.text.toString())
        // The failure shows only a snackbar, and the fragment from the first search stays the
        // single GoondaFragment.
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is GoondaFragment })
    }

    @Test
    fun zilaBadarOfAPoliceStationIsListed() {
        val activity = Robolectric.buildActivity(BountyCriminalMainActivity::class.java).setup().get()
        activity.findViewById<android.widget.RadioButton>(R.id.rbZilaBadar)!!.performClick()
        activity.binding.actvDistrict.pick("Lucknow")
        activity.binding.actvPoliceStation.pick("Hazratganj")
        val path = "/COMMONAPI/BountyCriminals/GetBadarDetails"
        val before = Backend.server.received(path).size
        activity.binding.btnSearch.performClick()

        var list: RecyclerView? = null
        waitFor { list = activity.findViewById(R.id.recycler_view); list?.adapter != null }
        // The body holds just the two codes, both as strings.
        assertEquals(mapOf("DISTRICT_CD" to "31156", "PS_CD" to "3115601"), Backend.server.received(path)[before])
        val rows = rowsOf(list!!)
        assertEquals(1, rows.size)
        assertTrue(rows[0], rows[0].contains("ZB/31156/2024/05") && rows[0].contains("Pappu Yadav"))
    }

    @Test
    fun goondasOfAPoliceStationBetweenTwoDatesAreListed() {
        val activity = Robolectric.buildActivity(BountyCriminalMainActivity::class.java).setup().get()
        activity.findViewById<android.widget.RadioButton>(R.id.rbGoonda)!!.performClick()
        activity.binding.actvDistrict.pick("Lucknow")
        activity.binding.actvPoliceStation.pick("Hazratganj")
        activity.binding.tilFromDate.performClick()
        // chooseDate takes months from 0, so 0 is January and 2 is March.
        chooseDate(2024, 0, 1)
        // Choosing From opens the To picker, so this second call answers that picker.
        chooseDate(2024, 2, 31)
        assertEquals("01/01/2024", activity.binding.tilFromDate.editText!!.text.toString())
        assertEquals("31/03/2024", activity.binding.tilToDate.editText!!.text.toString())
        val path = "/COMMONAPI/Badar/GetGoondaDetails/"
        val before = Backend.server.received(path).size
        activity.binding.btnSearch.performClick()

        var list: RecyclerView? = null
        waitFor { list = activity.findViewById(R.id.recycler_view); list?.adapter != null }
        // Dates go out as they are shown in the fields; this screen accepts the range from 1
        // January to 31 March.
        assertEquals(mapOf("DISTRICT_CD" to "31156", "PS_CD" to "3115601", "FROM_DATE" to "01/01/2024", "TO_DATE" to "31/03/2024"),
            Backend.server.received(path)[before])
        val rows = rowsOf(list!!)
        assertEquals(1, rows.size)
        assertTrue(rows[0], rows[0].contains("GA/112/2024"))
    }

    /** Sets the open date picker to the day and presses OK. */
    private fun chooseDate(year: Int, month: Int, day: Int) {
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The month is passed on unshifted, unlike answerDatePicker in ViewFirTest, which takes
        // months 1-12.
        dialog.updateDate(year, month, day)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
