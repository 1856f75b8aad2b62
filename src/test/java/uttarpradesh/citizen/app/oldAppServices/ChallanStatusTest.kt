package uttarpradesh.citizen.app.oldAppServices

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import com.fasterxml.jackson.databind.ObjectMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uttarpradesh.citizen.app.Backend
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.post
import uttarpradesh.citizen.app.ui.oldAppServices.ChallanStatusActivity
import uttarpradesh.citizen.app.utility.PreferenceUtility
import uttarpradesh.citizen.app.waitFor
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ChallanStatusTest {

    /** What the payment flow leaves for the page that the gateway's ChallanDetails.aspx opens. */
    private fun open(serviceCode: String, requestNo: String, serviceName: String): ChallanStatusActivity {
        Backend.server
        val app = RuntimeEnvironment.getApplication()
        PreferenceUtility.getInstance(app).apply {
            setServiceCode(serviceCode)
            setServiceRequestNo(requestNo)
            setServiceName(serviceName)
        }
        return Robolectric.buildActivity(ChallanStatusActivity::class.java, Intent(app, ChallanStatusActivity::class.java))
            .setup().get()
    }

    private fun text(activity: ChallanStatusActivity, id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun aPaidChallanShowsItsDetailsAndRefreshOpensTheReceipt() {
        val activity = open("9", "100001", "Character Certificate")
        waitFor { text(activity, R.id.challan_detail_text).isNotEmpty() }

        val asked = Backend.server.received("/COMMONAPI/PG/GetChallanDetails/").last()
        assertEquals("9", asked["SERVICE_TYPE_CD"])
        assertEquals("100001", asked["SERVICE_REQUEST_NO"])
        assertEquals("UPCOP2501100001", text(activity, R.id.challan_detail_text))
        assertEquals("50", text(activity, R.id.amount_text))
        assertEquals("10/01/2025 11:42:10", text(activity, R.id.date_text))
        assertEquals("Success", text(activity, R.id.status_text))
        assertEquals("SBIN250110559901", text(activity, R.id.name_text))
        assertEquals("CR100001", text(activity, R.id.address_text))
        assertEquals(
            activity.getString(R.string.text_your_service) + " Character Certificate " +
                activity.getString(R.string.text_payment_successful_for_ack_no) + " 100001 " +
                activity.getString(R.string.text_has_been_intimated_to_station),
            text(activity, R.id.header_view)
        )

        activity.findViewById<Button>(R.id.btn_refresh_status)!!.performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val receipt = Backend.server.received("/COMMONAPI/Search/PrintChallanReceipt/").last()
        assertEquals("9", receipt["INT_SERVICE_TYPE_CD"])
        assertEquals("100001", receipt["SERVICE_REQUEST_NO"])
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("application/pdf", opened.type)
        val file = File(opened.data!!.path!!)
        assertEquals("100001.pdf", file.name)
        assertEquals("%PDF", file.readText(Charsets.ISO_8859_1).take(4))
    }

    @Test
    fun aChallanWhoseTransactionFailedShowsTheFailureHeader() {
        Backend.server
        val mapper = ObjectMapper()
        val serial = post("/COMMONAPI/Tenant/Registration/", """{"strApplicantName":"Ram Kumar"}""").trim()
        val payUrl = mapper.readTree(post("/COMMONAPI/PG/ProcessForPG/",
            """{"SERVICE_REQUEST_NO":"$serial","APPLICANT_NAME":"Ram Kumar"}""")).asText()
        val ref = payUrl.substringAfter("ChallanRef=")
        post("/PaymentGateway/Pay.aspx?ChallanRef=$ref", "ChallanRef=$ref", form = true)

        val activity = open("6", serial, "Tenant Verification")
        waitFor { text(activity, R.id.challan_detail_text).isNotEmpty() }

        assertTrue(text(activity, R.id.status_text) != "Success")
        assertEquals(
            activity.getString(R.string.text_payment_failed_for_ack_no) + " " + serial + " " +
                activity.getString(R.string.text_please_pay_the_challan),
            text(activity, R.id.header_view)
        )
    }
}
