/*
 * Checks the appeal flow of the service status detail screen for a rejected character certificate
 * request. Each test stores a request through newRequest and marks it paid and rejected on
 * Backend.server. It then opens SearchStatusDetailActivity with detailIntent, which copies the
 * stored record into the row the screen reads, so the record must be changed before the activity
 * is built. The appeal form is found by view id once the appeal button is tapped, and each
 * submission is checked as the body Backend.server received.
 */
package uttarpradesh.citizen.app.information

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uttarpradesh.citizen.app.Backend
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.signIn
import uttarpradesh.citizen.app.ui.information.SearchStatusDetailActivity
import uttarpradesh.citizen.app.waitFor

@RunWith(RobolectricTestRunner::class)
class AppealTest {

    @Before
    fun setUp() {
        Backend.server
        signIn()
    }

    @Test
    fun anAppealAgainstARejectionIsSubmitted() {
        val serial = characterCertificateRequest()
        // Paid and Rejected are both set before the screen opens, because the intent row is built
        // from the record at that moment.
        Backend.server.markPaid(serial)
        Backend.server.update(serial, mapOf("STATUS" to "Rejected"))
        val activity = Robolectric.buildActivity(SearchStatusDetailActivity::class.java,
            detailIntent(serial, "Character Certificate", 9)).setup().get()

        waitFor { activity.binding.btnSubmitAppeal.visibility == View.VISIBLE }
        // The status query sends its codes as strings, whereas SubmitAppeal below sends
        // APPEAL_TYPE and SERVICE_TYPE as numbers; assertEquals tells "9" and 9 apart.
        assertEquals(mapOf("SERVICE_TYPE" to "9", "SERVICE_REQUEST_NO" to serial, "LANG_CD" to "6"),
            Backend.server.received("/COMMONAPI/Status/GetAppealStatus/").last())
        activity.binding.btnSubmitAppeal.performClick()
        waitFor { activity.findViewById<View>(R.id.tilAppealContent) != null }
        activity.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.tilAppealContent)!!
            .editText!!.setText("My record is clean; please verify again.")
        activity.findViewById<View>(R.id.btnSubmit)!!.performClick()

        // The wait matches on this serial, so it ends only once this request's appeal has been
        // received.
        waitFor { Backend.server.received("/COMMONAPI/Status/SubmitAppeal/").any { it["APPLICATION_SR_NUM"] == serial } }
        val sent = Backend.server.received("/COMMONAPI/Status/SubmitAppeal/").last()
        assertEquals(serial, sent["APPLICATION_SR_NUM"])
        assertEquals(2, sent["APPEAL_TYPE"])
        assertEquals(9, sent["SERVICE_TYPE"])
        assertEquals("My record is clean; please verify again.", sent["APPEAL_CONTENT"])
        waitFor { textOf(activity.window.decorView).contains(activity.getString(R.string.appeal_submitted)) }
        assertTrue(textOf(activity.window.decorView).contains("Superintendent of Police, Lucknow"))
    }

    @Test
    fun aSecondAppealIsSubmittedFromAButtonThatSaysSo() {
        val serial = characterCertificateRequest()
        Backend.server.markPaid(serial)
        Backend.server.update(serial, mapOf("STATUS" to "Rejected"))
        // The first appeal is stored directly in the JSON the form sends, and the reply text
        // carries its APPEAL_SR_NUM.
        val first = newRequest("Status/SubmitAppeal/", """{"APPLICATION_SR_NUM":"$serial","APPEAL_TYPE":2,"LANG_CD":6,"SERVICE_TYPE":9,"APPEAL_CONTENT":"Please verify again.","APPEAL_DELAY_REASON":""}""")
        // The first appeal has been decided, so a second one may be made.
        Backend.server.update(Regex("\"APPEAL_SR_NUM\":\"(\\d+)\"").find(first)!!.groupValues[1], mapOf("ACTION_ON_APPEAL" to "Rejected"))
        val activity = Robolectric.buildActivity(SearchStatusDetailActivity::class.java,
            detailIntent(serial, "Character Certificate", 9)).setup().get()

        waitFor { activity.binding.btnSubmitAppeal.visibility == View.VISIBLE }
        // Once an earlier appeal has been decided, the button reads submit_appeal_again, and the
        // form's own submit button repeats that label.
        assertEquals(activity.getString(R.string.submit_appeal_again), activity.binding.btnSubmitAppeal.text.toString())
        activity.binding.btnSubmitAppeal.performClick()
        waitFor { activity.findViewById<View>(R.id.tilAppealContent) != null }
        val button = activity.findViewById<android.widget.Button>(R.id.btnSubmit)!!
        assertEquals(activity.getString(R.string.submit_appeal_again), button.text.toString())
        activity.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.tilAppealContent)!!
            .editText!!.setText("Still not verified.")
        button.performClick()
        // Matching on the new text separates this submission from the first appeal stored above.
        waitFor { Backend.server.received("/COMMONAPI/Status/SubmitAppeal/").any { it["APPEAL_CONTENT"] == "Still not verified." } }
    }

    @Test
    fun submittedAppealsAreViewed() {
        val serial = characterCertificateRequest()
        Backend.server.markPaid(serial)
        Backend.server.update(serial, mapOf("STATUS" to "Rejected"))
        newRequest("Status/SubmitAppeal/", """{"APPLICATION_SR_NUM":"$serial","APPEAL_TYPE":2,"LANG_CD":6,"SERVICE_TYPE":9,"APPEAL_CONTENT":"Please verify again.","APPEAL_DELAY_REASON":""}""")
        val activity = Robolectric.buildActivity(SearchStatusDetailActivity::class.java,
            detailIntent(serial, "Character Certificate", 9)).setup().get()

        waitFor { activity.binding.btnViewAppeal.visibility == View.VISIBLE }
        // The label carries the number of stored appeals in parentheses, here one.
        assertEquals(activity.getString(R.string.label_view_appeals) + "(1)", activity.binding.btnViewAppeal.text.toString())
        activity.binding.btnViewAppeal.performClick()
        waitFor { activity.findViewById<android.widget.TextView>(R.id.appealContent1)?.text?.isNotEmpty() == true }
        // ViewAppeal sends SERVICE_TYPE as a number but LANG_CD as a string.
        assertEquals(mapOf("APPLICATION_SR_NUM" to serial, "LANG_CD" to "6", "SERVICE_TYPE" to 9),
            Backend.server.received("/COMMONAPI/Status/ViewAppeal/").last())
        assertEquals("Please verify again.", activity.findViewById<android.widget.TextView>(R.id.appealContent1)!!.text.toString())
        // The stored appeal has not been acted on, and its status cell is expected to read this
        // Hindi text.
        assertEquals("लंबित", activity.findViewById<android.widget.TextView>(R.id.appealStatus1)!!.text.toString())
    }
}
