/*
 * Fills in and submits the procession, protest, event and film shooting permission forms through
 * their view bindings, then reads back what the test backend stored for each submit. Sign-in and
 * master sync run before any form opens. In the picker-based forms, each date click is followed by
 * two choose() calls, one for the start and one for the end. Film shooting dates are typed as text
 * instead. A submit either is refused, leaving an error on a field and the backend's request count
 * unchanged, or shows a StatusFragment whose serial keys the stored record.
 */
package uttarpradesh.citizen.app.permissions

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import java.time.Duration
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
import uttarpradesh.citizen.app.databinding.ActivityPermissionFilmShootingBinding
import uttarpradesh.citizen.app.misc.activities.SelectCropImageActivity
import uttarpradesh.citizen.app.signIn
import uttarpradesh.citizen.app.syncMasters
import uttarpradesh.citizen.app.ui.StatusFragment
import uttarpradesh.citizen.app.ui.permissions.EventPerformanceActivity
import uttarpradesh.citizen.app.ui.permissions.FilmShootingActivity
import uttarpradesh.citizen.app.ui.permissions.ProcessionRequestActivity
import uttarpradesh.citizen.app.ui.permissions.ProtestStrikeRequestActivity
import uttarpradesh.citizen.app.waitFor

@RunWith(RobolectricTestRunner::class)
class PermissionsTest {

    @Before
    fun setUp() {
        // Runs before each form opens. The procession form's applicant name is already filled when
        // it starts, and the dropdowns need master entries to pick from.
        signIn()
        syncMasters()
    }

    @Test
    fun processionIsStoredAndShowsItsStatus() {
        val activity = open(ProcessionRequestActivity::class.java)
        val b = activity.binding
        assertEquals("Ram Kumar", b.inputLayout13.editText!!.text.toString())
        type(b.inputLayout1, "Ward 4, Nawabganj")
        pick(b.autoCompleteText4, "Barabanki")
        pick(b.autoCompleteText5, "Kotwali Nagar")
        pick(b.autoCompleteText7, "Religious Procession")
        // Start and end are kept as Calendars so that the stored dates can later be compared
        // through the same text() formatting.
        val start = day(3)
        val end = day(4)
        b.inputLayout9.performClick()
        choose(start)
        choose(end)
        type(b.inputLayout22, "10:30")
        type(b.inputLayout8, "14:00")
        type(b.inputLayout7, "300")
        type(b.inputLayout2, "Shyam Lal")
        type(b.inputLayout3, "Annual shobha yatra")
        type(b.inputLayout16, "Sewa Samiti")
        pick(b.autoCompleteText3, "Barabanki")
        type(b.inputLayout14, "Nawabganj")
        pick(b.autoCompleteText6, "Barabanki")
        type(b.inputLayout20, "Hanuman Mandir")
        pick(b.autoCompleteText1, "Sitapur")
        type(b.inputLayout5, "Ram Ghat")
        pick(b.autoCompleteText2, "Sitapur")
        type(b.inputLayout10, "Khairabad")
        // A start today, ending later, refuses a start time already past.
        b.inputLayout9.performClick()
        choose(day(0))
        choose(day(1))
        type(b.inputLayout22, "00:00")
        // Besides checking the refusal, refused() idles past the screen's pause between taps, so
        // the valid submit that follows is not swallowed.
        refused(b.materialButton1, b.inputLayout22, activity.getString(R.string.invalid_time), "Procession")
        // The dates and the start time are chosen again to make the form valid; every other field
        // keeps the text typed earlier.
        b.inputLayout9.performClick()
        choose(start)
        choose(end)
        type(b.inputLayout22, "10:30")
        b.materialButton1.performClick()

        val stored = storedFrom(activity, R.string.procession_permission_registered)
        assertEquals("Ram Kumar", stored["APPLICANT_NAME"])
        // Dropdown picks are stored as codes, not as the names tapped; this holds for districts,
        // police stations and the procession type alike.
        assertEquals("31114", stored["APPLICANT_DISTRICT_CD"])
        assertEquals("3111401", stored["APPLICANT_PS_CD"])
        assertEquals("1", stored["PROCCESION_TYPE"])
        // Dates are stored as the zero-padded day/month/year text that text() builds, for example
        // 05/03/2024.
        assertEquals(text(start), stored["PROCESSION_START_DT"])
        assertEquals(text(end), stored["PROCESSION_END_DT"])
        assertEquals("10:30", stored["PROCESSION_START_TIME"])
        assertEquals("31169", stored["END_POINT_DISTRICTCD"])
        assertEquals("Khairabad", stored["MAJOR_PARTICIPANT_VILLAGE"])
    }

    @Test
    fun protestIsStoredWithItsRadioChoicesAndShowsItsStatus() {
        val activity = open(ProtestStrikeRequestActivity::class.java)
        val b = activity.binding
        // Choosing no for the applicant type leaves the name field empty and enabled, unlike the
        // procession form's prefilled name, so the name must be typed.
        b.rgApplicantType.check(R.id.no)
        assertEquals("", b.tilApplicantName.editText!!.text.toString())
        assertTrue(b.tilApplicantName.editText!!.isEnabled)
        type(b.tilApplicantName, "Sita Devi")
        type(b.tilApplicantMobile, "9812345678")
        type(b.tilApplicantVillage, "Ramnagar")
        pick(b.actvApplicantDistrict, "Barabanki")
        pick(b.actvPoliceStation, "Ramnagar")
        pick(b.actvProtestType, "Dharna")
        val start = day(2)
        b.tilStrikeStartDate.performClick()
        // The start day is chosen for both pickers, so the protest begins and ends on the same
        // day.
        choose(start)
        choose(start)
        type(b.tilStartTime, "11:00")
        type(b.tilProposedTimeLimit, "16:00")
        type(b.tilBriefSynopsis, "Demand for a bridge")
        type(b.tilOrganizationName, "Kisan Manch")
        type(b.tilOrganizationMobile, "9898989898")
        type(b.tilLocationName, "Tehsil gate")
        pick(b.actvLocationDistrict, "Barabanki")
        type(b.tilLocationVillage, "Ramnagar")
        type(b.tilAffectedArea, "40")
        b.rgPermissionType.check(R.id.rbSquareFoot)
        b.rgStructureType.check(R.id.rbStructurePermanent)
        b.tilStrikeStartDate.performClick()
        choose(day(0))
        choose(day(1))
        type(b.tilStartTime, "00:00")
        // Here the past start time is reported with the protest form's own message, not with
        // invalid_time.
        refused(b.btnSubmit, b.tilStartTime, activity.getString(R.string.str_err_strike_end_time), "Protest")
        b.tilStrikeStartDate.performClick()
        choose(start)
        choose(start)
        type(b.tilStartTime, "11:00")
        b.btnSubmit.performClick()

        val stored = storedFrom(activity, R.string.protest_permission_registered)
        assertEquals("Sita Devi", stored["APPLICANT_NAME"])
        assertEquals("9812345678", stored["APPLICANT_MOBILE"])
        assertEquals("3111402", stored["APPLICANT_PS_CD"])
        assertEquals("1", stored["PROTEST_STRIKE_TYPE"])
        assertEquals(text(start), stored["STRIKE_START_DT"])
        assertEquals(text(start), stored["STRIKE_END_DT"])
        // The area arrives as the typed number followed by a unit word that goes with the
        // rbSquareFoot choice.
        assertEquals("40 वर्ग फुट", stored["LOCATION_AREA_SF"])
        assertEquals("1", stored["STRUCT_PLANNED_TYPE"])
    }

    @Test
    fun eventWithItsClearanceImageIsStoredAndShowsItsStatus() {
        val activity = open(EventPerformanceActivity::class.java)
        val b = activity.binding
        type(b.inputLayout1, "Civil Lines")
        pick(b.autoCompleteText2, "Sitapur")
        pick(b.autoCompleteText3, "Kotwali Sitapur")
        pick(b.autoCompleteText4, "Music Concert")
        val start = day(5)
        b.inputLayout6.performClick()
        choose(start)
        choose(day(6))
        type(b.inputLayout17, "18:00")
        type(b.inputLayout5, "22:00")
        type(b.inputLayout2, "Evening of ghazals")
        type(b.inputLayout12, "Town Hall")
        pick(b.autoCompleteText1, "Sitapur")
        type(b.inputLayout9, "Station Road")
        type(b.inputLayout16, "250")
        type(b.inputLayout4, "500")
        type(b.inputLayout13, "Sur Sangam")
        type(b.inputLayout11, "9123456780")
        // radioButton2 is checked from the start; with it, the submit stores
        // IS_FIRE_DEPT_CLEARANCE as Y.
        assertTrue(b.radioButton2.isChecked)
        // materialButton2 starts SelectCropImageActivity for a result. The test answers that
        // request itself with a file it wrote, as if an image had been cropped.
        b.materialButton2.performClick()
        val picking = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SelectCropImageActivity::class.java.name, picking.intent.component!!.className)
        // Five known bytes are written, so the stored size and the stored content can both be
        // checked exactly.
        val image = File(RuntimeEnvironment.getApplication().cacheDir, "clearance.jpg")
        image.writeBytes(byteArrayOf(1, 2, 3, 4, 5))
        // The result is delivered against the exact intent that was started, with the file in the
        // select_crop.image extra.
        shadowOf(activity).receiveResult(picking.intent, Activity.RESULT_OK, Intent().putExtra("select_crop.image", image))
        b.inputLayout6.performClick()
        choose(day(0))
        choose(day(1))
        type(b.inputLayout17, "00:00")
        refused(b.materialButton1, b.inputLayout17, activity.getString(R.string.invalid_time), "Event")
        b.inputLayout6.performClick()
        choose(start)
        choose(day(6))
        type(b.inputLayout17, "18:00")
        b.materialButton1.performClick()

        val stored = storedFrom(activity, R.string.event_permission_registered)
        assertEquals("2", stored["EVENT_TYPE_CD"])
        assertEquals("31169", stored["APPLICANT_PRESENT_DISTRICTCD"])
        assertEquals("3116901", stored["APPLICANT_PRESENT_PSCD"])
        assertEquals(text(start), stored["EVENT_START_DT"])
        // The event area is stored with a different unit word from the protest form's square-foot
        // area.
        assertEquals("250 वर्ग मीटर", stored["LOCATION_AREA"])
        assertEquals("Y", stored["IS_FIRE_DEPT_CLEARANCE"])
        // The stored size is the byte count of the written file: five bytes give 5.
        assertEquals("5", stored["UPLOADED_FILE_SIZE"])
        // The comparison is made after trim(), so whitespace around the stored text does not
        // matter.
        assertEquals("AQIDBAU=", stored["UPLOADED_FILE"].toString().trim())
    }

    @Test
    fun filmShootingIsStoredAsAFilmEventWithoutAnImageWhenNoClearanceIsAttached() {
        val activity = open(FilmShootingActivity::class.java)
        val b = activity.binding
        type(b.inputLayout2, "Hazratganj")
        pick(b.autoCompleteText2, "Barabanki")
        pick(b.autoCompleteText3, "Kotwali Nagar")
        fillFilmShooting(b)
        // The clearance is set to unattached inside fillFilmShooting, and with that choice the
        // upload section is not shown.
        assertFalse(b.linearLayout.isShown)
        // This form's dates are plain text fields, so they are typed rather than chosen in a
        // picker.
        type(b.inputLayout6, text(day(0)))
        type(b.inputLayout18, text(day(1)))
        type(b.inputLayout17, "00:00")
        // A past start time today is refused here with end_date_prohibited_warning, and the
        // request count is checked on the Event path.
        refused(b.materialButton1, b.inputLayout17, activity.getString(R.string.end_date_prohibited_warning), "Event")
        type(b.inputLayout6, text(day(7)))
        type(b.inputLayout18, text(day(9)))
        type(b.inputLayout17, "07:00")
        b.materialButton1.performClick()

        val stored = storedFrom(activity, R.string.film_shooting_permission_registered)
        assertEquals("1", stored["EVENT_TYPE_CD"])
        // Film shooting is stored through the event registration, with event type 1 and Film as
        // its details.
        assertEquals("Film", stored["EVENT_DETAILS"])
        assertEquals("3111401", stored["APPLICANT_PRESENT_PSCD"])
        assertEquals(text(day(9)), stored["EVENT_END_DT"])
        assertEquals("N", stored["IS_FIRE_DEPT_CLEARANCE"])
        // With nothing attached, the stored record has no UPLOADED_FILE value.
        assertNull(stored["UPLOADED_FILE"])
    }

    @Test
    fun filmShootingByAnApplicantOutsideTheStateIsStoredWithoutDistrictOrPoliceStation() {
        val activity = open(FilmShootingActivity::class.java)
        val b = activity.binding
        type(b.inputLayout2, "Andheri, Mumbai")
        // Answering no to this radio group disables both the district and the police station
        // dropdowns, so neither is picked.
        b.radioGroup1.check(R.id.rbNo1)
        assertFalse(b.autoCompleteText2.isEnabled)
        assertFalse(b.autoCompleteText3.isEnabled)
        fillFilmShooting(b)
        b.materialButton1.performClick()

        val stored = storedFrom(activity, R.string.film_shooting_permission_registered)
        assertEquals("Andheri, Mumbai", stored["APPLICANT_PRESENT_ADDRESS"])
        // Both applicant codes are absent from the stored record, while the location's district
        // code is still stored.
        assertNull(stored["APPLICANT_PRESENT_DISTRICTCD"])
        assertNull(stored["APPLICANT_PRESENT_PSCD"])
        assertEquals("31114", stored["LOCATION_DISTRICTCD"])
    }

    @Test
    fun datePickersRefuseAToDateFirstAndAnEndBeforeTheStart() {
        val procession = open(ProcessionRequestActivity::class.java)
        // inputLayout23 is tapped before any start date exists; the only result is an error on the
        // start field inputLayout9, and no dialog opens.
        procession.binding.inputLayout23.performClick()
        assertEquals(procession.getString(R.string.msg_select_date), procession.binding.inputLayout9.error)
        assertNull(ShadowDialog.getLatestDialog())

        val protest = open(ProtestStrikeRequestActivity::class.java)
        val b = protest.binding
        b.tilStrikeEndDate.performClick()
        assertEquals(protest.getString(R.string.msg_choose_date_from_calendar), b.tilStrikeStartDate.error)
        assertNull(ShadowDialog.getLatestDialog())
        b.tilStrikeStartDate.performClick()
        choose(day(5))
        // The end picker opens at once and offers no day before the start.
        val endPicker = (ShadowDialog.getLatestDialog() as DatePickerDialog).datePicker
        // minDate is in milliseconds, so it is turned into a Calendar and both sides are compared
        // as day text, which ignores the time of day.
        assertEquals(text(day(5)), text(Calendar.getInstance().apply { timeInMillis = endPicker.minDate }))
        choose(day(6))
        assertEquals(text(day(6)), b.tilStrikeEndDate.editText!!.text.toString())
    }

    @Test
    fun aMissingPoliceStationIsRefused() {
        val activity = open(ProtestStrikeRequestActivity::class.java)
        val b = activity.binding
        type(b.tilApplicantVillage, "Ramnagar")
        pick(b.actvApplicantDistrict, "Barabanki")
        pick(b.actvProtestType, "Strike")
        b.tilStrikeStartDate.performClick()
        choose(day(2))
        choose(day(3))
        type(b.tilStartTime, "11:00")
        type(b.tilProposedTimeLimit, "16:00")
        type(b.tilBriefSynopsis, "Wage arrears")
        type(b.tilOrganizationName, "Mazdoor Sangh")
        type(b.tilOrganizationMobile, "9898989898")
        type(b.tilLocationName, "Mill gate")
        pick(b.actvLocationDistrict, "Barabanki")
        type(b.tilLocationVillage, "Ramnagar")
        type(b.tilAffectedArea, "20")
        // Every field except the police station is filled, so the police station is the only field
        // the submit can refuse.
        val sent = Backend.server.received("/COMMONAPI/Protest/Registration/").size
        b.btnSubmit.performClick()
        waitFor { true }
        assertEquals(activity.getString(R.string.Applicant_policestation_validation), b.actvPoliceStation.error)
        assertEquals(sent, Backend.server.received("/COMMONAPI/Protest/Registration/").size)
    }

    /**
     * Builds the activity from an explicit intent and takes it through Robolectric's setup, so it
     * is created, started, resumed and visible when returned.
     */
    private fun <A : Activity> open(type: Class<A>): A =
        Robolectric.buildActivity(type, Intent(RuntimeEnvironment.getApplication(), type)).setup().get()

    /** Fills the film shooting form from its dates on: times, location and the unattached clearance. */
    private fun fillFilmShooting(b: ActivityPermissionFilmShootingBinding) {
        type(b.inputLayout6, text(day(7)))
        type(b.inputLayout18, text(day(9)))
        type(b.inputLayout17, "07:00")
        type(b.inputLayout5, "19:00")
        type(b.inputLayout3, "Outdoor scenes")
        type(b.inputLayout12, "Deva Sharif")
        pick(b.autoCompleteText1, "Barabanki")
        type(b.inputLayout9, "Dewa")
        type(b.inputLayout16, "1200")
        type(b.inputLayout11, "9000000001")
        b.radioGroup3.check(R.id.rbUnAttached)
    }

    /** Submits, and checks that the start time shows [message] and that nothing reached the backend's [form] registration. */
    private fun refused(submit: View, time: TextInputLayout, message: String, form: String) {
        // The path is built from form, so callers pass the backend's name for the form:
        // Procession, Protest or Event. Film shooting also uses Event.
        val path = "/COMMONAPI/$form/Registration/"
        val sent = Backend.server.received(path).size
        submit.performClick()
        waitFor { true }
        assertEquals(message, time.error)
        assertEquals(sent, Backend.server.received(path).size)
        // The screen's pause between taps passes before the next submit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
    }

    private fun type(layout: TextInputLayout, value: String) {
        layout.editText!!.setText(value)
    }

    /** Picks an entry of the dropdown as a tap on its list does: the text, then the item listener. */
    private fun pick(field: AutoCompleteTextView, name: String) {
        val adapter = field.adapter
        // first throws if no entry has exactly this text, so a misspelled name fails the test at
        // the pick itself.
        val position = (0 until adapter.count).first { adapter.getItem(it).toString() == name }
        // The false argument sets the text without running the dropdown's filter, which keeps the
        // adapter's full list and its positions.
        field.setText(name, false)
        // A throwaway ListView over the same adapter stands in for the popup list that a real tap
        // would hand to the listener.
        val list = ListView(field.context).apply { this.adapter = adapter }
        field.onItemClickListener.onItemClick(list, adapter.getView(position, null, list), position, adapter.getItemId(position))
    }

    /**
     * Adds days with the calendar's own rollover, so day(4) near a month's end lands in the next
     * month; the time of day stays at now.
     */
    private fun day(fromToday: Int): Calendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, fromToday) }

    /**
     * Month is shifted from Calendar's zero base and day and month are padded to two digits, so 5
     * March 2024 gives 05/03/2024.
     */
    private fun text(day: Calendar) = String.format("%02d/%02d/%d", day.get(Calendar.DAY_OF_MONTH), day.get(Calendar.MONTH) + 1, day.get(Calendar.YEAR))

    /** Sets the open date picker to the day and presses OK. */
    private fun choose(day: Calendar) {
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // updateDate takes the zero-based month as Calendar holds it, so no shift is needed here.
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling runs the date-set callback and whatever it posts, such as the end picker opening
        // after a start pick.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits for the status screen, checks its message and serial, and returns what the backend stored under it. */
    private fun storedFrom(activity: FragmentActivity, message: Int): Map<String, Any?> {
        var status: StatusFragment? = null
        // A StatusFragment counts only once it has a view, so the wait lasts until the fragment is
        // created and laid out, not just added.
        waitFor { status = activity.supportFragmentManager.fragments.filterIsInstance<StatusFragment>().firstOrNull { it.view != null }; status != null }
        val serial = status!!.requireArguments().getLong("serial_num")
        // getLong returns 0 when the key is missing, so a zero serial fails the test.
        assertNotEquals(0L, serial)
        val shown = status!!.requireView().findViewById<TextView>(R.id.txtMain)!!.text.toString()
        // The status text is the form's message, then a space, then the serial, for example the
        // message followed by " 1234".
        assertEquals(activity.getString(message) + " " + serial, shown)
        // The backend keys its stored records by the serial written as text.
        return Backend.server.record(serial.toString())
    }
}
