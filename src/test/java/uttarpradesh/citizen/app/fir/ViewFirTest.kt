/*
 * Drives the View FIR and road-accident FIR screens against the backend replacement, checking both
 * what each search sends and what the list and the download show. Each test opens a screen through
 * open, fills in the district and station, searches, then reads the list through shownList.
 * downloadFirstRow must follow shownList, because it needs row 0 to already have a view holder.
 * Backend.server keeps every received body per path, so the tests compare counts taken before an
 * action to prove that a request was or was not sent.
 */
package uttarpradesh.citizen.app.fir

import uttarpradesh.citizen.app.pick
import uttarpradesh.citizen.app.syncMasters
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import uttarpradesh.citizen.app.Backend
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.databinding.ActivityFirViewBinding
import uttarpradesh.citizen.app.signIn
import uttarpradesh.citizen.app.ui.fir.ViewFirActivity
import uttarpradesh.citizen.app.ui.fir.ViewFirFragment
import uttarpradesh.citizen.app.ui.fir.ViewRoadAccidentFirActivity
import uttarpradesh.citizen.app.viewedFile
import uttarpradesh.citizen.app.waitFor

@RunWith(RobolectricTestRunner::class)
class ViewFirTest {

    /**
     * These paths are keys into Backend.server.received, so each must match the posted path
     * exactly; note that accidentPath has no trailing slash.
     */
    private val viewPath = "/COMMONAPI/eFIR/ViewFIR/"
    private val accidentPath = "/COMMONAPI/RoadAccident/RoadAccidentCases"
    private val downloadPath = "/COMMONAPI/eFIR/DownloadFIR/"

    @Before
    fun setUp() {
        // The property is read only for the effect of touching it, so the backend replacement
        // exists before signIn and syncMasters send their requests.
        Backend.server
        signIn(mobile = "9876500013")
        // Masters are synced after sign-in, and the district and station names the tests pick must
        // be among them.
        syncMasters()
    }

    /** The screen the dashboard item opens (code 2: View FIR, code 28: road-accident FIRs). */
    private fun <T : FragmentActivity> open(type: Class<T>): T {
        val app = RuntimeEnvironment.getApplication()
        // setup() takes the activity through create, start and resume, so its views and listeners
        // are ready when it returns.
        return Robolectric.buildActivity(type, Intent(app, type)).setup().get()
    }

    /** Answers the date picker that is showing with the given day (month 1-12). */
    private fun answerDatePicker(year: Int, month: Int, day: Int) {
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        assertTrue(dialog.isShowing)
        // DatePickerDialog counts months from 0, so March, given here as 3, is set as 2.
        dialog.updateDate(year, month - 1, day)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling runs the work the date listener posted, such as opening the To picker straight
        // after From.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The FIR list the search shows, laid out so that its rows exist. */
    private fun shownList(activity: FragmentActivity): RecyclerView {
        waitFor { activity.supportFragmentManager.fragments.any { it is ViewFirFragment } }
        val fragment = activity.supportFragmentManager.fragments.first { it is ViewFirFragment } as ViewFirFragment
        // Looper time of 100 ms lets the bound rows be laid out, so
        // findViewHolderForAdapterPosition can find them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return fragment.binding.recyclerView
    }

    /** Taps "View" on the first row and returns the PDF the screen saved and opened. */
    private fun downloadFirstRow(activity: FragmentActivity, list: RecyclerView): File {
        // The count is taken before the tap, so the check below proves the tap made exactly one
        // download request.
        val before = Backend.server.received(downloadPath).size
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnView)!!.performClick()
        // Waits for the screen to start an activity; peeking leaves the intent queued for
        // nextStartedActivity below.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(before + 1, Backend.server.received(downloadPath).size)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        return viewedFile(opened)
    }

    @Test
    fun viewsTheFirsOfAStationInADateRange() {
        val activity = open(ViewFirActivity::class.java)
        val b = activity.binding
        b.actvDistrict.pick("Lucknow")
        b.actvPoliceStation.pick("Hazratganj")
        b.tilFromDate.performClick()
        answerDatePicker(2024, 3, 1)
        // Choosing From opens To at once.
        answerDatePicker(2024, 3, 20)
        // Fields show day/month/year with a two-digit day and month, so 1 March 2024 reads
        // 01/03/2024.
        assertEquals("01/03/2024", b.tilFromDate.editText!!.text.toString())
        assertEquals("20/03/2024", b.tilToDate.editText!!.text.toString())

        b.btnSearch.performClick()
        val list = shownList(activity)

        val body = Backend.server.received(viewPath).last()
        assertEquals("3115601", body["strPS_CD"])
        assertEquals("01/03/2024", body["dtFromDate"])
        assertEquals("20/03/2024", body["dtToDate"])
        // With no FIR number typed, the request still carries intFIRSrNo, as an empty string.
        assertEquals("", body["intFIRSrNo"])
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(shows(list, "0123"))
        assertTrue(shows(list, "Ramesh Kumar"))
        assertTrue(shows(list, "05/03/2024"))
    }

    @Test
    fun downloadsAnFirAsPdfFromItsRow() {
        val activity = open(ViewFirActivity::class.java)
        val b = activity.binding
        b.actvDistrict.pick("Kanpur Nagar")
        b.actvPoliceStation.pick("Kotwali")
        // The number goes out exactly as typed, with its leading zeros kept, as checked two lines
        // below.
        b.tilFirNumber.editText!!.setText("0098")
        b.btnSearch.performClick()
        val list = shownList(activity)
        assertEquals("0098", Backend.server.received(viewPath).last()["intFIRSrNo"])

        val pdf = downloadFirstRow(activity, list)
        // The download body holds only FIRREGNUM, and the same value starts the saved file's name.
        assertEquals(mapOf("FIRREGNUM" to "311340120240098"), Backend.server.received(downloadPath).last())
        assertEquals("311340120240098_Mohd. Salim.pdf", pdf.name)
        assertEquals(activity.getString(R.string.app_folder), pdf.parentFile!!.name)
        // ISO-8859-1 maps each byte to one char, so the PDF header bytes can be checked as text.
        assertTrue(pdf.readText(Charsets.ISO_8859_1).startsWith("%PDF"))
    }

    @Test
    fun viewsAndDownloadsRoadAccidentFirs() {
        val activity = open(ViewRoadAccidentFirActivity::class.java)
        val b = activity.binding
        // The accident screen is driven through the same binding fields as View FIR, and its
        // action bar title is checked to tell the two apart.
        assertEquals(activity.getString(R.string.view_fir_via_accident), activity.supportActionBar!!.title)
        b.actvDistrict.pick("Lucknow")
        b.actvPoliceStation.pick("Aliganj")
        b.tilFirNumber.editText!!.setText("0077")
        b.btnSearch.performClick()
        val list = shownList(activity)

        // Its search goes to accidentPath, but the PDF below is still fetched from downloadPath.
        val body = Backend.server.received(accidentPath).last()
        assertEquals("3115603", body["strPS_CD"])
        assertEquals("0077", body["intFIRSrNo"])
        assertTrue(shows(list, "Pooja Srivastava"))

        val pdf = downloadFirstRow(activity, list)
        assertEquals("311560320240077", Backend.server.received(downloadPath).last()["FIRREGNUM"])
        assertEquals("311560320240077_Pooja Srivastava.pdf", pdf.name)
    }

    @Test
    fun dateRulesOfTheSearch() {
        val activity = open(ViewFirActivity::class.java)
        val b: ActivityFirViewBinding = activity.binding
        b.actvDistrict.pick("Lucknow")
        b.actvPoliceStation.pick("Gomti Nagar")

        // "To" before "From": no picker, the From field asks to be chosen first.
        b.tilToDate.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Null means no dialog has been shown at all in this test, because Robolectric clears
        // shown dialogs between tests.
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(activity.getString(R.string.error_date_begin), b.tilFromDate.error)

        // A range over 30 days is refused: both dates are cleared and To says why.
        b.tilFromDate.performClick()
        // From 1 June to 2 July spans 31 days, one more than 30, so both fields end up cleared.
        answerDatePicker(2024, 6, 1)
        answerDatePicker(2024, 7, 2)
        assertEquals("", b.tilFromDate.editText!!.text.toString())
        assertEquals("", b.tilToDate.editText!!.text.toString())
        assertEquals(activity.getString(R.string.toast_text_date_range), b.tilToDate.error)

        val before = Backend.server.received(viewPath).size
        b.btnSearch.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // With both dates cleared and no FIR number typed, the search sends nothing and shows
        // msgFillSrNoOrTwoDates instead.
        assertEquals(before, Backend.server.received(viewPath).size)
        assertTrue(shows(activity.window.decorView, activity.getString(R.string.msgFillSrNoOrTwoDates)))
    }
}
