/*
 * Exercises three complaint screens and the nearest-station picker end to end against the
 * in-process Backend. The helpers play the parts Robolectric cannot: picking dropdown rows,
 * returning a cropped image for request 1000, granting the microphone for request 200, and writing
 * the recording. Each passing test fills a form, submits, waits for the StatusFragment, reads the
 * serial from its message and checks the record the server stored under that serial. The stored
 * record carries master codes rather than the names picked, and Base64 file contents. The last
 * test checks what is refused and that no request then reaches the server.
 */
package uttarpradesh.citizen.app.complaints

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import uttarpradesh.citizen.app.Backend
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.misc.activities.SelectCropImageActivity
import uttarpradesh.citizen.app.signIn
import uttarpradesh.citizen.app.syncMasters
import uttarpradesh.citizen.app.ui.StatusFragment
import uttarpradesh.citizen.app.ui.complaints.ComplaintByDivyangActivity
import uttarpradesh.citizen.app.ui.complaints.SeniorCitizenComplaintActivity
import uttarpradesh.citizen.app.ui.complaints.ShareInformationActivity
import uttarpradesh.citizen.app.ui.oldAppServices.GetNearPSActivity
import uttarpradesh.citizen.app.waitFor

@RunWith(RobolectricTestRunner::class)
class ComplaintsTest {

    /**
     * The getter runs on each use, so every test gets the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Builds the activity through setup, so it is created, started and resumed before the test
     * touches it.
     */
    private inline fun <reified T : Activity> start(): T =
        Robolectric.buildActivity(T::class.java, Intent(app, T::class.java)).setup().get()

    /** Picks [text] from the dropdown's list as a tap on the popup's row does. */
    private fun pick(dropdown: AutoCompleteTextView, text: String) {
        val adapter = dropdown.adapter
        // The position is that of the first adapter item whose text equals text. A text that is
        // not in the list throws rather than picking nothing.
        val position = (0 until adapter.count).first { adapter.getItem(it).toString() == text }
        // Passing false sets the text without filtering, so the popup is not reopened.
        dropdown.setText(text, false)
        val list = ListView(dropdown.context).apply { this.adapter = adapter }
        // The listener is called directly, with a throwaway ListView over the same adapter as the
        // parent. No view is passed for the row.
        dropdown.onItemClickListener.onItemClick(list, null, position, position.toLong())
    }

    /** Plays the image picker: the cropped image comes back to request 1000. */
    private fun returnImage(activity: Activity): File {
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SelectCropImageActivity::class.java.name, started.intent.component!!.className)
        assertEquals(1000, started.requestCode)
        // The nano-time stamp keeps each returned file's name distinct within a run.
        val image = File(app.filesDir, "crop_${System.nanoTime()}.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4, 5)) }
        // The file comes back with RESULT_OK under the select_crop.image extra, answering the
        // request checked above.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("select_crop.image", image))
        return image
    }

    /** Plays the user granting the microphone and the recorder writing the file. */
    private fun grantAndRecord(activity: Activity, audioPath: () -> String?) {
        // The screen must already have asked for the microphone with request 200, so call this
        // only after the record tap.
        assertEquals(200, shadowOf(activity).lastRequestedPermission.requestCode)
        activity.onRequestPermissionsResult(200, arrayOf(Manifest.permission.RECORD_AUDIO),
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        // audioPath is read only after the grant, so a path the activity sets in response to it is
        // seen. The test writes the bytes itself so there is a non-empty file to upload.
        File(audioPath()!!).writeBytes(byteArrayOf(35, 33, 65, 77, 82, 10))
    }

    /** Waits for the status screen over [activity] and returns its serial number. */
    private fun statusSerial(activity: FragmentActivity, message: Int): String {
        // Waits until the StatusFragment has a view, because txtMain is looked up in the
        // activity's view tree.
        waitFor { activity.supportFragmentManager.fragments.any { it is StatusFragment && it.view != null } }
        val shown = activity.findViewById<TextView>(R.id.txtMain)!!.text.toString()
        // The message must be the given string, a space, then the serial. Anything else fails,
        // with the shown text as the assertion message.
        val prefix = activity.getString(message) + " "
        assertTrue(shown, shown.startsWith(prefix))
        return shown.removePrefix(prefix)
    }

    private fun snackbarText(activity: Activity): String? {
        // Idles first so a queued snackbar gets shown. Returns null when the decor view holds no
        // snackbar text.
        shadowOf(getMainLooper()).idle()
        return activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
    }

    @Test
    fun seniorCitizenComplaintWithRecordedAudioIsRegistered() {
        signIn(mobile = "9876500101", name = "Shanti Devi")
        syncMasters()
        val activity = start<SeniorCitizenComplaintActivity>()
        val b = activity.binding
        // The name comes from the sign-in and is locked.
        assertEquals("Shanti Devi", b.nameLayout.editText!!.text.toString())
        assertTrue(!b.nameLayout.editText!!.isEnabled)

        b.ageLayout.editText!!.setText("67")
        pick(b.natureOfComplaintDropdown, "Property Dispute")
        pick(b.districtDropdown, "Barabanki")
        pick(b.policeStationDropdown, "Kotwali Nagar")
        b.incidentDateLayout.performClick()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Date picker months count from zero, so month 2 with day 1 shows as 01/03 in the
        // day/month/year field.
        dialog.updateDate(2025, 2, 1)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals("01/03/2025", b.incidentDateLayout.editText!!.text.toString())
        b.incidentPlaceLayout.editText!!.setText("Near the clock tower")
        b.descriptionLayout.editText!!.setText("My son keeps my pension book.")

        // Record asks for the microphone. After the grant the stop button appears, and stopping
        // reveals the play button.
        b.recordButton.performClick()
        grantAndRecord(activity) { activity.audioFilePath }
        assertEquals(View.VISIBLE, b.stopButton.visibility)
        b.stopButton.performClick()
        assertEquals(View.VISIBLE, b.speechButton.visibility)
        // Registers a 500 ms duration with no prepare delay for the recorded path. Idling one
        // second below therefore plays it to the end, and the player is released to null.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity.audioFilePath), ShadowMediaPlayer.MediaInfo(500, 0))
        b.speechButton.performClick()
        assertNotNull(activity.player)
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(activity.player)

        b.submitButton.performClick()
        val serial = statusSerial(activity, R.string.complaint_registered)
        val stored = Backend.server.record(serial)!!
        assertEquals("Shanti Devi", stored["COMPLAINANT_NAME"])
        assertEquals("9876500101", stored["MOBILE"])
        assertEquals("67", stored["AGE"])
        // Each picked name is stored as its master code: this nature as 3, and the district and
        // station as their own codes.
        assertEquals("3", stored["COMPLAINT_NATURE_CD"])
        assertEquals("31114", stored["DISTRICT_CD"])
        assertEquals("3111401", stored["PS_CD"])
        assertEquals("01/03/2025", stored["INCIDENT_DT"])
        assertEquals("Near the clock tower", stored["INCIDENT_PLC"])
        assertEquals("My son keeps my pension book.", stored["COMPL_DESC"])
        // Trimmed so that only the encoded audio text is compared, not any whitespace around it.
        assertEquals("IyFBTVIK", stored["AUDIO_FILE"].toString().trim())
        assertEquals("audio.3gp", stored["AUDIO_FILE_NAME"])
        // No image was attached, so FILE is empty.
        assertEquals("", stored["FILE"])
    }

    @Test
    fun shareInformationWithoutLoginIsRegistered() {
        // No sign-in comes before this test, so the name stored below is empty.
        syncMasters()
        val activity = start<ShareInformationActivity>()
        val b = activity.binding
        pick(b.incidentTypeDropdown, "Illegal Liquor")
        // This information type keeps the free-text nature field hidden.
        assertEquals(View.GONE, b.otherNatureLayout.visibility)
        b.placeLayout.editText!!.setText("Behind the bus stand")
        pick(b.districtDropdown, "Barabanki")
        pick(b.policeStationDropdown, "Kotwali Nagar")
        b.remarksLayout.editText!!.setText("Liquor is sold there every evening.")
        b.imageButton.performClick()
        val image = returnImage(activity)
        assertEquals(View.VISIBLE, b.imageContainer.visibility)
        // On this screen playButton starts the recording that grantAndRecord then completes.
        b.playButton.performClick()
        grantAndRecord(activity) { activity.audioFilePath }
        b.stopButton.performClick()
        // Feeds a fix straight to the activity. It is stored as latitude, a comma and a space,
        // then longitude.
        activity.onLocationChanged(26.926, 81.185)

        b.submitButton.performClick()
        val serial = statusSerial(activity, R.string.information_registered)
        val stored = Backend.server.record(serial)!!
        assertEquals("31", stored["INFO_TYPE_CD"])
        assertEquals("", stored["NAME"])
        assertEquals("Behind the bus stand", stored["OCC_PLACE"])
        assertEquals("Liquor is sold there every evening.", stored["INFO_REMARKS"])
        assertEquals("31114", stored["DISTRICT_CD"])
        assertEquals("3111401", stored["PS_CD"])
        assertEquals("26.926, 81.185", stored["LAT_LONG"])
        // The image is stored as DEFAULT-flag Base64 of the exact bytes returnImage wrote, with
        // its extension held apart.
        assertEquals(android.util.Base64.encodeToString(image.readBytes(), android.util.Base64.DEFAULT), stored["IMAGE"])
        assertEquals(".jpg", stored["IMAGE_EXT"])
        assertEquals("IyFBTVIK", stored["AUDIO_FILE"].toString().trim())
        assertEquals(".3gp", stored["AUDIO_FILE_EXT"])
    }

    @Test
    fun complaintByPersonWithDisabilityForSomeoneElseIsRegistered() {
        signIn(mobile = "9876500102", name = "Mohan Lal")
        syncMasters()
        val activity = start<ComplaintByDivyangActivity>()
        val b = activity.binding
        assertEquals("Mohan Lal", b.nameInputLayout.editText!!.text.toString())
        // Choosing no clears and unlocks the name, so the complaint can be filed for another
        // person.
        activity.findViewById<View>(R.id.no)!!.performClick()
        assertEquals("", b.nameInputLayout.editText!!.text.toString())
        assertTrue(b.nameInputLayout.editText!!.isEnabled)
        b.nameInputLayout.editText!!.setText("Geeta Lal")
        b.mobileInputLayout.editText!!.setText("9876500199")
        pick(b.districtDropdown, "Barabanki")
        pick(b.policeStationDropdown, "Kotwali Nagar")
        b.messageLayout.editText!!.setText("The ramp at the post office is blocked.")
        b.attachmentButton.performClick()
        val image = returnImage(activity)
        assertEquals(View.VISIBLE, b.imageLayout.visibility)

        b.submitButton.performClick()
        val serial = statusSerial(activity, R.string.complaint_registered)
        val stored = Backend.server.record(serial)!!
        assertEquals("Geeta Lal", stored["NAME"])
        assertEquals("9876500199", stored["MOBILE"])
        assertEquals("", stored["EMAIL_ID"])
        assertEquals("The ramp at the post office is blocked.", stored["MESSAGE"])
        assertEquals("31114", stored["DISTRICT_CD"])
        assertEquals("3111401", stored["PS_CD"])
        assertEquals(android.util.Base64.encodeToString(image.readBytes(), android.util.Base64.DEFAULT), stored["FILE"])
        // The stored file name is fixed, not the crop_ name of the picked file.
        assertEquals("divyang.jpg", stored["FILE_NAME"])
    }

    @Test
    fun knowYourPoliceStationReturnsThePointsStationAndDistrict() {
        syncMasters()
        val activity = Robolectric.buildActivity(GetNearPSActivity::class.java,
            Intent(app, GetNearPSActivity::class.java).putExtra("module", "KnowYourPS")).setup().get()
        // Counts earlier boundary requests so the wait below sees only the one this location
        // causes.
        val asked = Backend.server.received("/erdas-apollo/vector/UP_Admin_Boundaries").size
        activity.onLocationChanged(26.8512, 80.9462)
        // This is the progress dialog shown for the lookup. The wait ends only once the new
        // request is seen and this dialog is hidden.
        val progress = ShadowDialog.getLatestDialog()
        waitFor { Backend.server.received("/erdas-apollo/vector/UP_Admin_Boundaries").size > asked && !progress.isShowing }
        val point = Backend.server.received("/erdas-apollo/vector/UP_Admin_Boundaries").last()
        // The point reaches the boundary service as latitude and longitude fields, in string form.
        assertEquals("26.8512", point["latitude"])
        assertEquals("80.9462", point["longitude"])
        // Leaving the screen hands back RESULT_OK with the found station and district as extras.
        activity.onBackPressed()
        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("Hazratganj", result.getStringExtra("ps"))
        assertEquals("Lucknow", result.getStringExtra("district"))

        // A complaint screen asks for it with request 303 and shows what comes back.
        val share = start<ShareInformationActivity>()
        // On this screen recordButton opens the station picker with module KnowYourPS.
        share.binding.recordButton.performClick()
        val started = shadowOf(share).nextStartedActivityForResult
        assertEquals(GetNearPSActivity::class.java.name, started.intent.component!!.className)
        assertEquals("KnowYourPS", started.intent.getStringExtra("module"))
        assertEquals(303, started.requestCode)
        // The picker's own result is passed back unchanged under request 303.
        shadowOf(share).receiveResult(started.intent, Activity.RESULT_OK, result)
        // The result is shown as a police-station line and a district line, joined by a comma and
        // a line break.
        assertEquals("Police station: Hazratganj,\nDistrict: Lucknow", share.binding.policeStationText.text.toString())

        // Closed before a station is found, the picker hands back none, and the text stays.
        val early = Robolectric.buildActivity(GetNearPSActivity::class.java, started.intent).setup().get()
        early.onBackPressed()
        // Whatever result code and intent it left are delivered as they are, and the earlier text
        // must survive them.
        shadowOf(share).receiveResult(started.intent, shadowOf(early).resultCode, shadowOf(early).resultIntent)
        assertEquals("Police station: Hazratganj,\nDistrict: Lucknow", share.binding.policeStationText.text.toString())
    }

    @Test
    fun seniorComplaintIsRefusedUnderSixtyOrWithNothingToSay() {
        signIn(mobile = "9876500103", name = "Ram Prasad")
        syncMasters()
        val activity = start<SeniorCitizenComplaintActivity>()
        val b = activity.binding
        // Counts earlier senior complaint requests so the final check can show none was sent.
        val before = Backend.server.received("/COMMONAPI/Complaint/SeniorCitizen/").size
        pick(b.natureOfComplaintDropdown, "Threat / Intimidation")
        pick(b.districtDropdown, "Barabanki")
        pick(b.policeStationDropdown, "Kotwali Nagar")
        b.incidentDateLayout.editText!!.setText("02/03/2025")
        b.incidentPlaceLayout.editText!!.setText("Main market")
        b.descriptionLayout.editText!!.setText("A neighbour threatens me.")

        // An age of 59 is refused by the age check.
        b.ageLayout.editText!!.setText("59")
        b.submitButton.performClick()
        assertEquals(activity.getString(R.string.age_should_be_a_senior_citizen), b.ageLayout.error)

        // Age given, but no description, and the only recording was deleted.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4))
        // An age of 60 passes the age check, so the error clears and the next refusal comes from
        // the missing content.
        b.ageLayout.editText!!.setText("60")
        b.descriptionLayout.editText!!.setText("")
        b.recordButton.performClick()
        grantAndRecord(activity) { activity.audioFilePath }
        b.stopButton.performClick()
        // Tapping the mic icon deletes the recording and hides the play button, leaving neither
        // text nor audio.
        b.micIcon.performClick()
        assertEquals(View.GONE, b.speechButton.visibility)
        b.submitButton.performClick()
        assertNull(b.ageLayout.error)
        assertEquals(activity.getString(R.string.enter_something_for_complaint), snackbarText(activity))

        // Lets any delayed work run before showing that the request count never moved.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(before, Backend.server.received("/COMMONAPI/Complaint/SeniorCitizen/").size)
    }
}
