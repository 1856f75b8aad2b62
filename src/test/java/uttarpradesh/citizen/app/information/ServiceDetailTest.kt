/*
 * Checks the request detail screen: which of the payment, acknowledgement and certificate buttons
 * it shows, and what each one downloads or starts. Each test prepares a request on Backend.server
 * by creating it, marking it paid or updating its fields. It then opens SearchStatusDetailActivity
 * with detailIntent, clicks a button, and inspects both the body the server recorded for the
 * endpoint and the Intent the screen started. Downloads are checked through openedFile, which
 * takes the next started activity, requires ACTION_VIEW and resolves the file behind it, so that
 * the file's name and leading bytes can be asserted. openedFile must follow the click, because it
 * consumes the started intent.
 */
package uttarpradesh.citizen.app.information

import android.content.Intent
import android.view.View
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import uttarpradesh.citizen.app.Backend
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.signIn
import uttarpradesh.citizen.app.ui.PaymentWebViewActivity
import uttarpradesh.citizen.app.ui.information.SearchStatusDetailActivity
import uttarpradesh.citizen.app.viewedFile
import uttarpradesh.citizen.app.waitFor

@RunWith(RobolectricTestRunner::class)
class ServiceDetailTest {

    @Before
    fun setUp() {
        Backend.server
        signIn()
    }

    @Test
    fun acknowledgementAndCertificateOfAnIssuedCertificateAreSavedApartAndOpened() {
        val serial = characterCertificateRequest()
        Backend.server.markPaid(serial)
        // STATUS Approved with IS_APPROVED "1" is what separates this test from the not-issued one
        // below, where the same click shows a message instead of a file.
        Backend.server.update(serial, mapOf("STATUS" to "Approved", "IS_APPROVED" to "1"))
        val activity = open(detailIntent(serial, "Character Certificate", 9))
        assertEquals(View.GONE, activity.binding.btnPayment.visibility)

        activity.binding.btnDownloadAck.performClick()
        val ack = openedFile(activity)
        // The acknowledgement and the certificate get different names for the same serial,
        // serial_acknowledgement.pdf and serial.pdf, so neither file replaces the other.
        assertEquals("${serial}_acknowledgement.pdf", ack.name)
        assertEquals(mapOf("SERVICE_REQUEST_TYPE" to "9", "SERVICE_REQUEST_NAME" to "Character Certificate", "SERVICE_REQUEST_NO" to serial),
            Backend.server.received("/COMMONAPI/Search/DownloadAck/").last())

        activity.binding.btnDownloadCertificate.performClick()
        val certificate = openedFile(activity)
        assertEquals("$serial.pdf", certificate.name)
        // The certificate click records both a status check and a print request for this serial.
        // The print body holds only the type and the number.
        assertEquals(serial, Backend.server.received("/COMMONAPI/Search/CertificateStatus/").last()["SERVICE_REQUEST_NO"])
        assertEquals(mapOf("SERVICE_REQUEST_TYPE" to "9", "SERVICE_REQUEST_NO" to serial),
            Backend.server.received("/COMMONAPI/Print/PrintCertificate/").last())
        // Both files must begin with the five bytes %PDF-. readBytes(0, 5) copies the bytes at
        // indices 0 through 4.
        assertTrue(ack.exists() && String(ack.readBytes(0, 5)) == "%PDF-" && String(certificate.readBytes(0, 5)) == "%PDF-")
    }

    @Test
    fun aCertificateNotYetIssuedShowsTheServersMessage() {
        val serial = characterCertificateRequest()
        Backend.server.markPaid(serial)
        val activity = open(detailIntent(serial, "Character Certificate", 9))
        // The count is taken before the click. The equal count afterwards shows that no print
        // request was sent for a certificate not yet issued.
        val printed = Backend.server.received("/COMMONAPI/Print/PrintCertificate/").size

        activity.binding.btnDownloadCertificate.performClick()
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()
        // The message is passed as the assertion text, so a failure shows what the dialog said.
        assertTrue(message, message.startsWith("The certificate has not been issued yet"))
        assertEquals(printed, Backend.server.received("/COMMONAPI/Print/PrintCertificate/").size)
    }

    @Test
    fun thePostmortemReportIsSavedAndOpened() {
        // This request is created through the postmortem registration endpoint, and it is not
        // marked paid before the download.
        val serial = newRequest("PMR/Registration/", """{"strApplicantName":"Mohan Lal","strMobile":"9415000011","intDistrict_CD":"31156"}""")
        Backend.server.update(serial, mapOf("STATUS" to "Approved", "IS_APPROVED" to "1"))
        val activity = open(detailIntent(serial, "Postmortem Report Request", 103))

        activity.binding.btnDownloadCertificate.performClick()
        // The name repeats the serial: a serial of 200001 gives 200001_Postmortem_200001.pdf.
        assertEquals("${serial}_Postmortem_$serial.pdf", openedFile(activity).name)
        assertEquals(mapOf("PMR_REQUEST_NUM" to serial), Backend.server.received("/COMMONAPI/PMR/ReportDownload/").last())
    }

    @Test
    fun theFirAndTheLostArticleReportCopiesAreSavedAndOpened() {
        // For an e-FIR the certificate button is relabelled download_fir and the acknowledgement
        // button is hidden.
        val fir = open(detailIntent("100002", "e-FIR", 106))
        assertEquals(fir.getString(R.string.download_fir), fir.binding.btnDownloadCertificate.text.toString())
        assertEquals(View.GONE, fir.binding.btnDownloadAck.visibility)
        fir.binding.btnDownloadCertificate.performClick()
        assertEquals("311560120240123.pdf", openedFile(fir).name)
        assertEquals(mapOf("FIRREGNUM" to "311560120240123"), Backend.server.received("/COMMONAPI/eFIR/DownloadFIR/").last())

        val report = newRequest("LA/LARegistration/", """{"NAME":"Asha Rani","MOBILE":"9415000012","LOST_ARTICLE":"Aadhaar Card"}""")
        val complaint = newRequest("eFIR/Registration/", """{"strCompName":"Asha Rani","strMobile":"9415000012"}""")
        // Once the complaint carries EFIR_STATUS_CD "2" and an LR_NUM naming the lost article
        // report, the same button is labelled download_lar and downloads that report by its
        // number.
        Backend.server.update(complaint, mapOf("EFIR_STATUS_CD" to "2", "LR_NUM" to report))
        val lar = open(detailIntent(complaint, "e-FIR", 106))
        assertEquals(lar.getString(R.string.download_lar), lar.binding.btnDownloadCertificate.text.toString())
        lar.binding.btnDownloadCertificate.performClick()
        assertEquals("$report.pdf", openedFile(lar).name)
        assertEquals(mapOf("LR_NUM" to report), Backend.server.received("/COMMONAPI/LA/PrintCertificate/").last())
    }

    @Test
    fun anUnpaidRequestOpensThePaymentPage() {
        val serial = characterCertificateRequest()
        val activity = open(detailIntent(serial, "Character Certificate", 9))
        assertEquals(View.VISIBLE, activity.binding.btnPayment.visibility)
        assertEquals(View.GONE, activity.binding.btnDownloadAck.visibility)

        activity.binding.btnPayment.performClick()
        var started: Intent? = null
        // The started intent is captured inside the wait, because reading nextStartedActivity also
        // removes it from the queue.
        waitFor { started = shadowOf(activity).nextStartedActivity; started != null }
        val sent = Backend.server.received("/COMMONAPI/PG/ProcessForPG/").last()
        assertEquals(mapOf("SERVICE_TYPE_CD" to "9", "SERVICE_REQUEST_NO" to serial, "SERVICE_NAME" to "Character Certificate", "IS_FIRST_PAYMENT" to "Y"),
            sent.filterKeys { it in setOf("SERVICE_TYPE_CD", "SERVICE_REQUEST_NO", "SERVICE_NAME", "IS_FIRST_PAYMENT") })
        assertEquals(PaymentWebViewActivity::class.java.name, started!!.component!!.className)
        // The URL must hold this serial's challan reference followed by a dash: a serial of 100007
        // gives ChallanRef=CR100007-.
        assertTrue(started!!.getStringExtra("payment_url")!!.contains("/PaymentGateway/Pay.aspx?ChallanRef=CR$serial-"))
    }

    @Test
    fun theVerificationProgressOfAPaidCharacterCertificateIsShown() {
        val serial = characterCertificateRequest()
        Backend.server.markPaid(serial)
        // With PRESENT_PS_STATUS "1" and PRESENT_PS_CNT "2", the present police station is
        // expected to show the completed icon and a count of 2. DCRB is expected to stay pending
        // and the DM layout to stay hidden.
        Backend.server.update(serial, mapOf("PRESENT_PS_STATUS" to "1", "PRESENT_PS_CNT" to "2"))
        val activity = open(detailIntent(serial, "Character Certificate", 9))

        waitFor { activity.binding.tvPresentPs.text.isNotEmpty() }
        assertEquals(mapOf("SERVICE_TYPE_CD" to "9", "SERVICE_REQUEST_NO" to serial), Backend.server.received("/COMMONAPI/Status/GetStatus/").last())
        assertEquals(View.VISIBLE, activity.binding.llServiceDetails.visibility)
        assertEquals(activity.getString(R.string.label_police_station) + " Gomti Nagar", activity.binding.tvPresentPs.text.toString())
        assertEquals("2", activity.binding.tvPresentPsCount.text.toString())
        assertEquals(R.drawable.ic_status_completed, shadowOf(activity.binding.ivPresentPsStatus.background).createdFromResId)
        assertEquals(R.drawable.ic_status_pending, shadowOf(activity.binding.ivPresentDcrbStatus.background).createdFromResId)
        assertEquals(View.GONE, activity.binding.layoutDmStatus.visibility)
    }

    private fun open(intent: Intent): SearchStatusDetailActivity =
        Robolectric.buildActivity(SearchStatusDetailActivity::class.java, intent).setup().get()

    /** The file the screen handed to a viewer app. */
    private fun openedFile(activity: SearchStatusDetailActivity): File {
        // This uses the same capture pattern as the payment test. The intent is consumed, so each
        // openedFile call sees the next viewer launch.
        var viewed: Intent? = null
        waitFor { viewed = shadowOf(activity).nextStartedActivity; viewed != null }
        assertEquals(Intent.ACTION_VIEW, viewed!!.action)
        return viewedFile(viewed!!)
    }

    private fun ByteArray.readBytes(from: Int, count: Int) = copyOfRange(from, from + count)
    /**
     * readBytes() here is Kotlin's whole-file read, and copyOfRange(from, from + count) throws if
     * the file is shorter than from + count bytes.
     */
    private fun File.readBytes(from: Int, count: Int) = readBytes().copyOfRange(from, from + count)
}
