/*
 * Drives the e-FIR registration screen for a signed-in user. open builds it and dismisses the
 * guidance popup, while fillComplainantAndIncident and pickImage supply every field except the FIR
 * text; the tests then submit, refuse or render that text. A full submit is checked against the
 * last body the Backend received on path, and against the record stored under the serial the
 * StatusFragment shows. Speech input and image picking are played by answering the activity's
 * started-for-result intents for requests 9000 and 1000.
 */
package uttarpradesh.citizen.app.fir

import uttarpradesh.citizen.app.pick
import uttarpradesh.citizen.app.syncMasters
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.speech.RecognizerIntent
import android.util.Base64
import android.view.View
import android.widget.TextView
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import uttarpradesh.citizen.app.misc.activities.SelectCropImageActivity
import uttarpradesh.citizen.app.signIn
import uttarpradesh.citizen.app.ui.StatusFragment
import uttarpradesh.citizen.app.ui.fir.RegisterEFirActivity
import uttarpradesh.citizen.app.waitFor

@RunWith(RobolectricTestRunner::class)
class RegisterEFirTest {

    /**
     * The registration endpoint whose received bodies the tests count and inspect.
     */
    private val path = "/COMMONAPI/eFIR/Registration/"

    @Before
    fun setUp() {
        Backend.server
        signIn(mobile = "9876500012", name = "Ram Kumar")
        syncMasters()
    }

    /** The screen the dashboard's e-FIR item (code 1) opens for a signed-in user. */
    private fun open(): RegisterEFirActivity {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(RegisterEFirActivity::class.java,
            Intent(app, RegisterEFirActivity::class.java)).setup().get()
        // The guidance popup shows on start, and closing it keeps it out of the way of later taps.
        activity.closePopup(null)
        return activity
    }

    /** Fills every field but the FIR text and the image. */
    private fun fillComplainantAndIncident(activity: RegisterEFirActivity) {
        val b = activity.binding
        // Female is sent as gender code 2.
        b.genderGroup.check(R.id.radioFemale)
        b.ageLayout.editText!!.setText("34")
        b.fatherNameLayout.editText!!.setText("Shyam Lal")
        b.addressLayout.editText!!.setText("12, Station Road")
        // The address and incident places use different districts, so their codes can be told
        // apart in the body.
        b.addressDistrictDropdown.pick("Barabanki")
        b.addressPsDropdown.pick("Kotwali Nagar")
        b.incidentDistrictDropdown.pick("Lucknow")
        b.incidentPsDropdown.pick("Hazratganj")
        b.natureComplaintDropdown.pick("Mobile Phone Theft")
        b.natureSubTypeDropdown.pick("From Public Place")
    }

    private fun pickImage(activity: RegisterEFirActivity): File {
        activity.binding.btnUploadImage.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SelectCropImageActivity::class.java.name, picker.intent.component!!.className)
        assertEquals(1000, picker.requestCode)
        // Known text makes the upload checkable: its 18 bytes decode back from strUPLOADEDFILE and
        // give an intFILESIZE of 18.
        val image = File(activity.cacheDir, "signed.jpg").apply { writeBytes("signed application".toByteArray()) }
        // Returned with RESULT_OK under the select_crop.image extra, answering request 1000.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putExtra("select_crop.image", image))
        return image
    }

    @Test
    fun registersAnEFirFromTheSignedInUsersDetails() {
        val app = RuntimeEnvironment.getApplication()
        // Built without open, so the popup shown on start can still be checked.
        val activity = Robolectric.buildActivity(RegisterEFirActivity::class.java,
            Intent(app, RegisterEFirActivity::class.java)).setup().get()
        val b = activity.binding
        // The guidance opens on start, and again from the info button.
        assertTrue(activity.popupWindow!!.isShowing)
        activity.popupWindow!!.contentView.findViewById<View>(R.id.popup_close)!!.performClick()
        assertFalse(activity.popupWindow!!.isShowing)
        b.actionButton.performClick()
        assertTrue(activity.popupWindow!!.isShowing)
        activity.popupWindow!!.contentView.findViewById<View>(R.id.popup_close)!!.performClick()

        // The complainant comes from the login and stays locked unless "someone else" is chosen.
        assertEquals("Ram Kumar", b.nameLayout.editText!!.text.toString())
        assertEquals("9876500012", b.mobileLayout.editText!!.text.toString())
        assertFalse(b.nameLayout.editText!!.isEnabled)
        // Choosing yes clears the name and unlocks the mobile number. Choosing no restores the
        // signed-in name, and email stays locked.
        b.radioGroupType.check(R.id.radioYes)
        assertEquals("", b.nameLayout.editText!!.text.toString())
        assertTrue(b.mobileLayout.editText!!.isEnabled)
        b.radioGroupType.check(R.id.radioNo)
        assertEquals("Ram Kumar", b.nameLayout.editText!!.text.toString())
        assertFalse(b.emailLayout.editText!!.isEnabled)

        fillComplainantAndIncident(activity)

        // The FIR text is spoken: the recogniser's result comes back to request 9000.
        b.actionImage.performClick()
        val speech = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.intent.action)
        assertEquals(9000, speech.requestCode)
        val spoken = "My mobile phone was stolen at Hazratganj market on 2 March at 6 pm."
        // The first recognised phrase fills the FIR text in full.
        shadowOf(activity).receiveResult(speech.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(spoken)))
        assertEquals(spoken, b.firContentLayout.editText!!.text.toString())

        val image = pickImage(activity)
        val before = Backend.server.received(path).size
        b.btnSubmit.performClick()
        // Waits for the status screen before reading what the server received.
        waitFor { activity.supportFragmentManager.fragments.any { it is StatusFragment } }

        val sent = Backend.server.received(path)
        assertEquals(before + 1, sent.size)
        val body = sent.last()
        assertEquals("Ram Kumar", body["strCompName"])
        assertEquals("2", body["intCompgenderCd"])
        assertEquals("34", body["intCOMPLAINT_AGE"])
        assertEquals("9876500012", body["strMobile"])
        assertEquals("Shyam Lal", body["strCompFatherName"])
        assertEquals("31114", body["PRESENT_DISTRICT_CD"])
        assertEquals("3111401", body["PRESENT_PS_CD"])
        // The incident place is in Lucknow, so these codes differ from the Barabanki address codes
        // above.
        assertEquals("31156", body["INCIDENT_DISTRICT_CD"])
        assertEquals("3115601", body["INCIDENT_PS_CD"])
        assertEquals("3", body["intComplaintNatureType"])
        assertEquals("10", body["intComplaintNatureSubType"])
        assertEquals(spoken, body["strFirContents"])
        // The file name sent is fixed rather than signed.jpg, while the size sent is the picked
        // file's length.
        assertEquals("eFIR Content.jpg", body["strFileName"])
        assertEquals("signed application",
            String(Base64.decode(body["strUPLOADEDFILE"] as String, Base64.DEFAULT)))
        assertEquals(image.length().toString(), body["intFILESIZE"])

        // The status screen shows the serial number the server gave.
        val status = activity.supportFragmentManager.fragments.first { it is StatusFragment }
        val main = status.requireView().findViewById<TextView>(R.id.txtMain)!!.text.toString()
        // The serial is the text after the last space. Rebuilding message, space and serial then
        // shows that nothing else surrounds it.
        val serial = main.substringAfterLast(' ')
        assertEquals(activity.getString(R.string.eFir_MainMessage) + " " + serial, main)
        // Shows the server stored the submission under that serial.
        assertEquals(spoken, Backend.server.record(serial)!!["strFirContents"])
    }

    @Test
    fun downloadContentOpensTheTextAsAnImageOncePerTap() {
        val activity = open()
        val content = "To the SHO, Hazratganj, Lucknow. My mobile phone was stolen at the market on 2 March."
        activity.binding.firContentLayout.editText!!.setText(content)

        activity.binding.btnDownloadContent.performClick()
        waitFor { activity.binding.layoutProgress.progressBar.visibility == View.GONE }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val view = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("image/*", view.type)
        assertNotNull(view.data)
        // Exactly one launch per tap: the queue must be empty after the first.
        assertNull(shadowOf(activity).nextStartedActivity)

        // A second tap (after the debounce) opens its image once, not once per earlier tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        activity.binding.btnDownloadContent.performClick()
        waitFor { activity.binding.layoutProgress.progressBar.visibility == View.GONE }
        // Exactly one more launch, so the work of earlier taps does not fire again.
        assertNotNull(shadowOf(activity).nextStartedActivity)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun anEmptyFirTextIsRefused() {
        val activity = open()
        fillComplainantAndIncident(activity)
        pickImage(activity)
        // Drops the launches recorded so far, so the null check below sees only what the download
        // tap starts.
        shadowOf(activity).clearNextStartedActivities()
        val before = Backend.server.received(path).size

        activity.binding.btnSubmit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The FIR text is the only empty field, so it alone carries the required error.
        assertEquals(activity.getString(R.string.default_required_error_message),
            activity.binding.firContentLayout.error)

        // Nor is its content drawn for download.
        activity.binding.btnDownloadContent.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(activity).nextStartedActivity)
        // Nothing was sent for the refused submit.
        assertEquals(before, Backend.server.received(path).size)
    }
}
