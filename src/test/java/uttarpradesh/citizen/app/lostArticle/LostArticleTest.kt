/*
 * Drives the lost-article screens under Robolectric against the in-process Backend server,
 * checking both what the UI shows and the JSON bodies the server received. setUp signs a user in
 * and syncs master data for one district code, so the district and police-station dropdowns have
 * entries. The helpers open the register form, fill the applicant and loss fields, and then fill
 * item rows by their index in lostItemContainer. Each submit is judged by comparing how many
 * registration bodies the server held before and after it. The list-and-print test instead posts a
 * report straight to the server and reads it back through ViewLARActivity.
 */
package uttarpradesh.citizen.app.lostArticle

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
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
import uttarpradesh.citizen.app.Backend
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.misc.views.CustomTextInputLayout
import uttarpradesh.citizen.app.pick
import uttarpradesh.citizen.app.signIn
import uttarpradesh.citizen.app.ui.StatusFragment
import uttarpradesh.citizen.app.syncMasters
import uttarpradesh.citizen.app.ui.lostArticle.LostArticleRegisterActivity
import uttarpradesh.citizen.app.ui.lostArticle.ViewLARActivity
import uttarpradesh.citizen.app.ui.lostArticle.ViewLARItemsAdapter
import uttarpradesh.citizen.app.viewedFile
import uttarpradesh.citizen.app.waitFor
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LostArticleTest {

    /**
     * A getter rather than a stored value, so each read asks the server again and before/after
     * sizes reflect the requests made in between.
     */
    private val registered get() = Backend.server.received("/COMMONAPI/LA/LARegistration/")

    @Before
    fun setUp() {
        // Evaluated only for its side effect: touching Backend first forces its initialization
        // before signIn and syncMasters talk to the server.
        Backend.server
        signIn(mobile = "9876501301", name = "Asha Verma")
        // The district code synced here is the one the sent report is later expected to carry as
        // DISTRICT_CD.
        syncMasters(31130)
    }

    /** The form as the dashboard item (code 3) opens it, with the guidelines popup closed and a location fix played. */
    private fun openForm(): LostArticleRegisterActivity {
        // setup() takes the activity through create, start and resume, and idling the main looper
        // then runs whatever those steps posted. Afterwards the guidelines popup is still showing
        // and no location has been given, so the tests close the popup or call onLocationChanged
        // themselves.
        val activity = Robolectric.buildActivity(LostArticleRegisterActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), LostArticleRegisterActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun fillApplicantAndLoss(activity: LostArticleRegisterActivity) {
        // The dropdowns are chosen by their visible label through pick, so the codes that get sent
        // come from the synced masters.
        with(activity.binding) {
            parentageLayout.editText!!.setText("Ram Verma")
            addressLayout.editText!!.setText("12 Civil Lines, Gorakhpur")
            dateOfLossLayout.editText!!.setText("01/02/2025")
            timeFromLayout.editText!!.setText("10:00")
            timeToLayout.editText!!.setText("11:30")
            occurrencePlaceLayout.editText!!.setText("Railway station")
            districtDropdown.pick("Gorakhpur")
            policeStationDropdown.pick("Shahpur")
            briefFactsLayout.editText!!.setText("Lost while boarding the train")
        }
    }

    /** The status screen that a registered report opens over the form. */
    private fun status(activity: LostArticleRegisterActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<StatusFragment>().firstOrNull()

    /**
     * Rows are addressed by their position in the container, so once a row is removed the later
     * rows shift down by one.
     */
    private fun row(activity: LostArticleRegisterActivity, index: Int): View =
        activity.binding.lostItemContainer.getChildAt(index)

    private fun field(row: View, id: Int): CustomTextInputLayout = row.findViewById(id)!!

    private fun pickType(row: View, type: String) =
        row.findViewById<android.widget.AutoCompleteTextView>(R.id.lost_item_desc)!!.pick(type)

    private fun click(view: View) {
        // The buttons ignore a second tap within three seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun registersLostArticleWithItsItems() {
        val activity = openForm()
        // The guidelines open on start; their close button dismisses them.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        val description = popup.contentView.findViewById<TextView>(R.id.popup_text)!!.text.toString()
        assertTrue(description.contains("Register Lost Article"))
        popup.contentView.findViewById<android.view.View>(R.id.popup_close)!!.performClick()
        assertTrue(!popup.isShowing)

        // The signed-in applicant is filled in.
        assertEquals("Asha Verma", activity.binding.nameLayout.editText!!.text.toString())
        assertEquals("9876501301", activity.binding.mobileLayout.editText!!.text.toString())
        fillApplicantAndLoss(activity)
        // Latitude 26.7790 is later expected as "26.779", so the coordinate travels as a Double's
        // text form with the trailing zero dropped.
        activity.onLocationChanged(26.7790, 83.3650)

        val first = row(activity, 0)
        pickType(first, "Mobile Phone")
        // Picking a type relabels the row's generic fields; for a mobile phone the first field
        // asks for the IMEI.
        assertEquals("IMEI Number", field(first, R.id.lost_item_one).hint.toString())
        field(first, R.id.lost_item_one).editText!!.setText("356938035643809")
        field(first, R.id.lost_item_two).editText!!.setText("9876501301")
        field(first, R.id.lost_item_three).editText!!.setText("Nokia 3310")
        // The first row is complete, so the add button accepts a second row and the count becomes
        // two.
        click(activity.binding.addItemButton)
        assertEquals(2, activity.binding.lostItemContainer.childCount)
        val second = row(activity, 1)
        pickType(second, "PAN Card")
        field(second, R.id.lost_item_one).editText!!.setText("ABCDE1234F")

        // Counting before the submit and expecting before + 1 afterwards proves that this click
        // sent exactly one registration.
        val before = registered.size
        click(activity.binding.submitButton)
        // The submit is asynchronous, and the StatusFragment appearing over the form shows the
        // server has replied.
        waitFor { status(activity) != null }

        val body = registered.last()
        assertEquals(before + 1, registered.size)
        assertEquals("Asha Verma", body["NAME"])
        assertEquals("Ram Verma", body["PARENTAGENAME"])
        assertEquals("01/02/2025", body["DATEOFLOSS"])
        assertEquals("10:00", body["TIMEOFLOSSFROM"])
        assertEquals("31130", body["DISTRICT_CD"])
        assertEquals("3113001", body["PS_CD"])
        assertEquals("26.779", body["LATITUDE"])
        @Suppress("UNCHECKED_CAST")
        val items = body["LOST_ITEM_DETAILS"] as List<Map<String, Any?>>
        assertEquals(2, items.size)
        // The picked labels are sent as codes: a mobile phone row goes as LA01 and a PAN card row
        // as LA03. Each filled field becomes a UNIQUE_IDn code with its _VALUE beside it, and
        // ITEM_SR_NUM counts rows from 1.
        assertEquals("LA01", items[0]["ITEM_ID"])
        assertEquals(1, items[0]["ITEM_SR_NUM"])
        assertEquals("ID102", items[0]["UNIQUE_ID1"])
        assertEquals("356938035643809", items[0]["UNIQUE_ID1_VALUE"])
        assertEquals("ID101", items[0]["UNIQUE_ID2"])
        assertEquals("Nokia 3310", items[0]["UNIQUE_ID3_VALUE"])
        assertEquals("LA03", items[1]["ITEM_ID"])
        assertEquals("ABCDE1234F", items[1]["UNIQUE_ID1_VALUE"])

        // The status screen names the serial number the server gave.
        val screen = status(activity)!!.requireView()
        val text = screen.findViewById<TextView>(R.id.txtMain)!!.text.toString()
        assertTrue(text, text.startsWith(activity.getString(R.string.article_registered)))
        // The serial number is the last space-separated word of the status text; looking it up on
        // the server ties the screen to the record just stored.
        val number = text.substringAfterLast(' ')
        assertEquals("Asha Verma", Backend.server.record(number)!!["NAME"])
    }

    /** A report the signed-in user sent earlier, posted with the session's token as the app sends it; its serial number. */
    private fun registeredEarlier(): String {
        // Reads the session token that signIn left in the app's preferences, so the direct post is
        // made as the signed-in user.
        val token = RuntimeEnvironment.getApplication().getSharedPreferences("upcop_pref", 0).getString("token", "")
        // Posts to the same registration path the form uses, but straight over HTTP, so the form
        // and its validation are bypassed.
        val connection = URL("http://127.0.0.1:" + Backend.server.port() + "/COMMONAPI/LA/LARegistration/")
            .openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Authorization", "Bearer " + token)
        connection.outputStream.use {
            it.write("""{"NAME":"Asha Verma","DISTRICT_CD":"31130","PS_CD":"3113001","DATEOFLOSS":"01/02/2025",
                "LOST_ITEM_DETAILS":[{"ITEM_ID":"LA02","ITEM_SR_NUM":1,"UNIQUE_ID1":"ID109","UNIQUE_ID1_VALUE":"234567890123"}]}""".toByteArray())
        }
        // Reading the response sends the request; the body, trimmed of whitespace, is the serial
        // number the server assigned.
        return connection.inputStream.bufferedReader().use { it.readText() }.trim()
    }

    @Test
    fun listsMyReportsAndPrintsOne() {
        val serial = registeredEarlier()

        // View my reports (dashboard item code 4).
        val list = Robolectric.buildActivity(ViewLARActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ViewLARActivity::class.java)).setup().get()
        val recycler = list.binding.recyclerView
        // The list loads asynchronously, so rows are read only once the adapter holds at least one
        // item.
        waitFor { (recycler.adapter?.itemCount ?: 0) > 0 }
        assertTrue(Backend.server.received("/COMMONAPI/LA/VileLR/").isNotEmpty())
        // Nothing lays out the recycler in this test, so it is measured and laid out at a fixed
        // 1080 by 1920. Without this, no view holders are bound.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1920)
        // The server is shared by every test and may already hold other reports, so the seeded
        // report is found by its serial rather than assumed to be at position 0.
        val position = (recycler.adapter as ViewLARItemsAdapter).items!!.indexOfFirst { it.LOST_ARTICLE_SR_NUM == serial }
        recycler.scrollToPosition(position)
        // Scrolling only records the target position; a second layout binds the row there, so
        // findViewHolderForAdapterPosition returns it.
        recycler.layout(0, 0, 1080, 1920)
        val rowView = recycler.findViewHolderForAdapterPosition(position)!!.itemView
        assertEquals(serial, rowView.findViewById<TextView>(R.id.articleNumber)!!.text.toString())
        assertEquals("Asha Verma", rowView.findViewById<TextView>(R.id.complainant)!!.text.toString())

        // Print: the certificate is asked for by its number, saved as a PDF and opened.
        rowView.findViewById<View>(R.id.button)!!.performClick()
        waitFor { shadowOf(list).peekNextStartedActivity() != null }
        assertEquals(serial, Backend.server.received("/COMMONAPI/LA/PrintCertificate/").last()["LR_NUM"])
        val shown = shadowOf(list).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, shown.action)
        assertEquals("application/pdf", shown.type)
        val file = viewedFile(shown)
        // The saved file name joins the serial and the complainant name with an underscore.
        assertEquals(serial + "_Asha Verma.pdf", file.name)
        // A PDF file starts with the %PDF signature, so these four bytes confirm PDF content
        // reached the disk.
        assertEquals("%PDF", file.readBytes().copyOf(4).toString(Charsets.US_ASCII))
    }

    @Test
    fun articleTypeIsTakenOncePerReport() {
        val activity = openForm()
        fillApplicantAndLoss(activity)
        activity.onLocationChanged(26.7790, 83.3650)
        pickType(row(activity, 0), "Mobile Phone")
        field(row(activity, 0), R.id.lost_item_one).editText!!.setText("356938035643809")
        field(row(activity, 0), R.id.lost_item_two).editText!!.setText("9876501301")
        click(activity.binding.addItemButton)
        pickType(row(activity, 1), "PAN Card")
        field(row(activity, 1), R.id.lost_item_one).editText!!.setText("ABCDE1234F")
        click(activity.binding.addItemButton)

        // The same type a second time is refused, on the pick and again on submit.
        val third = row(activity, 2)
        // The third row repeats the first row's type, so the dropdown shows already_selected as
        // soon as that type is picked.
        pickType(third, "Mobile Phone")
        val already = activity.getString(R.string.already_selected)
        assertEquals(already, third.findViewById<TextView>(R.id.lost_item_desc)!!.error?.toString())
        val before = registered.size
        // The submit checks again: the error also appears on the row's lost_describe layout, and
        // the registration count stays the same.
        click(activity.binding.submitButton)
        assertEquals(already, field(third, R.id.lost_describe).error?.toString())
        assertEquals(before, registered.size)

        // Removing the PAN card row frees its type for another row.
        click(row(activity, 1).findViewById(R.id.lost_remove_item)!!)
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // With the middle row gone, the former third row now sits at index 1.
        assertEquals(2, activity.binding.lostItemContainer.childCount)
        val last = row(activity, 1)
        pickType(last, "PAN Card")
        assertNull(last.findViewById<TextView>(R.id.lost_item_desc)!!.error)
        assertEquals(View.VISIBLE, field(last, R.id.lost_item_one).visibility)
        field(last, R.id.lost_item_one).editText!!.setText("ABCDE1234F")
        click(activity.binding.submitButton)
        waitFor { registered.size == before + 1 }
        @Suppress("UNCHECKED_CAST")
        val items = registered.last()["LOST_ITEM_DETAILS"] as List<Map<String, Any?>>
        // Only the two remaining rows are sent, in container order.
        assertEquals(listOf("LA01", "LA03"), items.map { it["ITEM_ID"] })
    }

    @Test
    fun identifierMustPassItsFieldRule() {
        val activity = openForm()
        fillApplicantAndLoss(activity)
        activity.onLocationChanged(26.7790, 83.3650)
        val first = row(activity, 0)
        pickType(first, "PAN Card")
        // Unlike the PAN value accepted in the other tests, this one fails the field's rule.
        field(first, R.id.lost_item_one).editText!!.setText("12345ABCDE")

        // Neither a new row nor the report is accepted while the PAN number breaks its pattern.
        val before = registered.size
        click(activity.binding.addItemButton)
        // The add button validates the existing rows first, so an invalid identifier keeps the
        // container at one row.
        assertEquals(1, activity.binding.lostItemContainer.childCount)
        click(activity.binding.submitButton)
        assertEquals(activity.getString(R.string.lost_item_input_err), field(first, R.id.lost_item_one).error?.toString())
        assertEquals(before, registered.size)
        assertNull(status(activity))
    }

    @Test
    fun aSimCardNumberNeedsTenDigitsAndNoFixSendsNoCoordinates() {
        val activity = openForm()
        fillApplicantAndLoss(activity)
        val first = row(activity, 0)
        pickType(first, "SIM Card")
        field(first, R.id.lost_item_one).editText!!.setText("98765432")
        field(first, R.id.lost_item_two).editText!!.setText("Airtel")
        val before = registered.size
        click(activity.binding.submitButton)
        assertEquals(activity.getString(R.string.lost_item_input_err), field(first, R.id.lost_item_one).error?.toString())
        assertEquals(before, registered.size)

        // With ten digits it is sent; no location has come yet, so no coordinates go with it.
        field(first, R.id.lost_item_one).editText!!.setText("9876543210")
        click(activity.binding.submitButton)
        waitFor { registered.size == before + 1 }
        // This test never calls onLocationChanged, so the body carries neither coordinate.
        assertNull(registered.last()["LATITUDE"])
        assertNull(registered.last()["LONGITUDE"])
    }
}
