/*
 * Pays for service requests along the path a citizen takes: search status, open the detail, tap
 * Pay, pass through the gateway and land on ChallanStatusActivity. payFromStatus builds each
 * activity from the intent the one before it started. It drives the gateway by posting the form
 * itself and handing the redirect URL back to the web view's client. The test then checks which
 * challan the screen asks for and that marking the request paid and refreshing prints a receipt.
 * It also checks that a second request, of another service type, is shown with its own serial and
 * service type.
 */
package uttarpradesh.citizen.app.oldAppServices

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import uttarpradesh.citizen.app.Backend
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.information.characterCertificateRequest
import uttarpradesh.citizen.app.information.newRequest
import uttarpradesh.citizen.app.information.rowsOf
import uttarpradesh.citizen.app.pick
import uttarpradesh.citizen.app.post
import uttarpradesh.citizen.app.signIn
import uttarpradesh.citizen.app.ui.PaymentWebViewActivity
import uttarpradesh.citizen.app.ui.information.SearchStatusActivity
import uttarpradesh.citizen.app.ui.information.SearchStatusDetailActivity
import uttarpradesh.citizen.app.ui.oldAppServices.ChallanStatusActivity
import uttarpradesh.citizen.app.viewedFile
import uttarpradesh.citizen.app.waitFor

@RunWith(RobolectricTestRunner::class)
class ChallanStatusTest {

    @Before
    fun setUp() {
        Backend.server
        signIn()
    }

    /**
     * Finds request [serial] in "Search Service Status", opens its detail and taps Pay; the gateway, where
     * the citizen submits and the bank never confirms, sends the browser back to ChallanDetails.aspx.
     * The challan screen that then opens.
     */
    private fun payFromStatus(serviceName: String, serial: String): ActivityController<ChallanStatusActivity> {
        // Each screen is built from the intent its predecessor started, so the chain fails early
        // if any step does not start the next one.
        val search = Robolectric.buildActivity(SearchStatusActivity::class.java).setup().get()
        search.binding.serviceAutoComplete.pick(serviceName)
        search.binding.serviceIdLayout.editText!!.setText(serial)
        search.binding.searchButton.performClick()
        var list: RecyclerView? = null
        // The recycler is looked up inside the wait because it is present only once the search
        // results have arrived.
        waitFor { list = search.findViewById(R.id.recycler_view); list?.adapter != null }
        rowsOf(list!!)
        list!!.getChildAt(0).performClick()
        val detail = Robolectric.buildActivity(SearchStatusDetailActivity::class.java, shadowOf(search).nextStartedActivity).setup().get()
        detail.binding.btnPayment.performClick()
        waitFor { shadowOf(detail).peekNextStartedActivity() != null }
        val page = Robolectric.buildActivity(PaymentWebViewActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        // The web view's loaded URL carries the challan reference after ChallanRef=, and
        // everything after that marker is taken as the reference.
        val url = shadowOf(page.binding.webView).lastLoadedUrl
        val ref = url.substringAfter("ChallanRef=")
        // Posting the reference as a form does what submitting the gateway page would do; the
        // reply carries the redirect URL.
        val reply = post("/PaymentGateway/Pay.aspx?ChallanRef=$ref", "ChallanRef=$ref", form = true)
        // The url= value is taken up to the next quote and resolved against the page URL, so a
        // relative redirect becomes absolute.
        val back = java.net.URL(java.net.URL(url), Regex("url=([^\"]+)\"").find(reply)!!.groupValues[1]).toString()
        // A true return means the client handles the redirect itself, and here it starts
        // ChallanStatusActivity instead of loading the page.
        assertTrue(shadowOf(page.binding.webView).webViewClient.shouldOverrideUrlLoading(page.binding.webView, back))
        // The controller is returned rather than the activity, so the test can pause and resume
        // the screen.
        return Robolectric.buildActivity(ChallanStatusActivity::class.java, shadowOf(page).nextStartedActivity).setup()
    }

    private fun text(activity: ChallanStatusActivity, id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    private fun header(activity: ChallanStatusActivity): String {
        // The header is read only once the detail text has filled, which marks the challan details
        // as loaded.
        waitFor { text(activity, R.id.challan_detail_text).isNotEmpty() }
        return text(activity, R.id.header_view)
    }

    @Test
    fun eachRequestPaidFromItsStatusShowsItsOwnChallanAndReceipt() {
        val first = characterCertificateRequest()
        val screen = payFromStatus("Character Certificate", first)
        val activity = screen.get()
        assertEquals(activity.getString(R.string.text_payment_failed_for_ack_no) + " $first " +
            activity.getString(R.string.text_please_pay_the_challan), header(activity))
        val asked = Backend.server.received("/COMMONAPI/PG/GetChallanDetails/").last()
        // Only the two identifying keys are compared, and the service type code differs per
        // service: 9 here, 6 for tenant verification below.
        assertEquals(mapOf("SERVICE_TYPE_CD" to "9", "SERVICE_REQUEST_NO" to first),
            asked.filterKeys { it == "SERVICE_TYPE_CD" || it == "SERVICE_REQUEST_NO" })
        assertTrue(text(activity, R.id.status_text) != "Success")

        // Marking the request paid on the server makes the refresh take the paid path, which
        // prints the receipt.
        Backend.server.markPaid(first)
        activity.findViewById<Button>(R.id.btn_refresh_status)!!.performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val receipt = Backend.server.received("/COMMONAPI/Search/PrintChallanReceipt/").last()
        assertEquals("9", receipt["INT_SERVICE_TYPE_CD"])
        assertEquals(first, receipt["SERVICE_REQUEST_NO"])
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals("application/pdf", opened.type)
        val file = viewedFile(opened)
        assertEquals("$first.pdf", file.name)
        // ISO-8859-1 maps each byte to one character, so the first four characters are exactly the
        // first four bytes.
        assertEquals("%PDF", file.readText(Charsets.ISO_8859_1).take(4))
        // Success is awaited only after a pause and a resume, so the status is expected to be
        // loaded again on resume.
        screen.pause().resume()
        waitFor { text(activity, R.id.status_text) == "Success" }
        assertEquals(activity.getString(R.string.text_your_service) + " Character Certificate " +
            activity.getString(R.string.text_payment_successful_for_ack_no) + " $first " +
            activity.getString(R.string.text_has_been_intimated_to_station), text(activity, R.id.header_view))

        // A second request of another service checks that the screen shows the new serial and asks
        // for it with its own service type, rather than reusing the first request's.
        val second = newRequest("Tenant/Registration/", """{"strApplicantName":"Ram Kumar"}""")
        val other = payFromStatus("Tenant Verification", second).get()
        assertTrue(header(other).contains(" $second "))
        assertEquals(mapOf("SERVICE_TYPE_CD" to "6", "SERVICE_REQUEST_NO" to second),
            Backend.server.received("/COMMONAPI/PG/GetChallanDetails/").last().filterKeys { it == "SERVICE_TYPE_CD" || it == "SERVICE_REQUEST_NO" })
    }
}
