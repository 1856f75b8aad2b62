/*
 * Checks the unidentified dead body and missing person searches, and the match between the two. A
 * dead body search lists the body, and tapping its row starts the match screen with the row model
 * as its itemData extra. The match test builds that extra directly and checks the request the
 * screen sends as it opens. Age ranges that end below their start are refused on both search
 * screens with no request sent. Only the backend replacement is started, with no sign-in and no
 * masters.
 */
package uttarpradesh.citizen.app.information

import uttarpradesh.citizen.app.pick
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uttarpradesh.citizen.app.Backend
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.ui.information.MissionPersonActivity
import uttarpradesh.citizen.app.ui.information.MissionPersonFromDeadBodiesActivity
import uttarpradesh.citizen.app.ui.information.UnidentifiedDeadBodiesActivity
import uttarpradesh.citizen.app.ui.information.model.DeadBodiesListModel
import uttarpradesh.citizen.app.waitFor

@RunWith(RobolectricTestRunner::class)
class DeadBodiesAndMissingPersonsTest {

    @Before
    fun setUp() {
        Backend.server
    }

    @Test
    fun deadBodySearchListsTheBodyAndATapOpensItsMatches() {
        val activity = Robolectric.buildActivity(UnidentifiedDeadBodiesActivity::class.java).setup().get()
        val binding = activity.binding
        // The age range is 20 to 40: inputLayout11 holds From and inputLayout24 holds To, which
        // the refusal test below relies on.
        binding.inputLayout11.editText!!.setText("20")
        binding.inputLayout24.editText!!.setText("40")
        binding.dropdown4.pick("Medium")
        binding.radioButton2().performClick()
        val path = "/COMMONAPI/DeadBody/SearchDetails/"
        val before = Backend.server.received(path).size
        binding.button.performClick()

        var list: RecyclerView? = null
        waitFor { list = activity.findViewById(R.id.recycler_view); list?.adapter != null }
        val sent = Backend.server.received(path)[before]
        // No gender is chosen, yet "3" is sent; the face type is left unset and goes out as an
        // empty string.
        assertEquals("3", sent["GENDER_CD"])
        // Choosing "Medium" in the build dropdown sends "2".
        assertEquals("2", sent["BUILD_TYPE"])
        assertEquals("99", sent["EYE_USING_SPECS"])
        assertEquals("", sent["FACE_TYPE"])
        assertEquals("20", sent["AGE_FROM"])
        val rows = rowsOf(list!!)
        assertEquals(1, rows.size)
        assertTrue(rows[0], rows[0].contains("UDB/3115601/2024/04"))

        // Tapping the row's view starts the match screen, and nextStartedActivity takes that
        // intent off the queue.
        list!!.getChildAt(0).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MissionPersonFromDeadBodiesActivity::class.java.name, started.component!!.className)
        // The extra is the whole row model as a Serializable, not just its inquest number.
        assertEquals("UDB/3115601/2024/04", (started.getSerializableExtra("itemData") as DeadBodiesListModel).DB_INQUEST_NUM)
    }

    @Test
    fun missingPersonsMatchingOneBodyAreListed() {
        val body = DeadBodiesListModel("Lucknow").apply {
            DB_INQUEST_NUM = "UDB/3115601/2024/04"; DISTRICT_CD = "31156"; PS_CD = "3115601"; GENDER_CD = "3"
            AGE_FROM = "20"; AGE_TO = "30"; HEIGHT_FROM = "165"; HEIGHT_TO = "175"; DRESSCODE_CD = "1"; DRESSLOWER = "Jeans"
        }
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), MissionPersonFromDeadBodiesActivity::class.java)
            .putExtra("itemData", body)
        val path = "/COMMONAPI/MissingPerson/MatchMissingPerson/"
        // The count is taken before the activity is built, because the match request is sent while
        // the screen starts.
        val before = Backend.server.received(path).size
        val activity = Robolectric.buildActivity(MissionPersonFromDeadBodiesActivity::class.java, intent).setup().get()

        waitFor { activity.binding.recyclerView.adapter != null }
        val sent = Backend.server.received(path)[before]
        assertEquals("31156", sent["DISTRICT_CD"])
        // The model's AGE_FROM is sent under the key AGEFROM.
        assertEquals("20", sent["AGEFROM"])
        val rows = rowsOf(activity.binding.recyclerView)
        assertEquals(1, rows.size)
        assertTrue(rows[0], rows[0].contains("Rahul Sharma"))
    }

    @Test
    fun missingPersonSearchListsThePerson() {
        val activity = Robolectric.buildActivity(MissionPersonActivity::class.java).setup().get()
        val binding = activity.binding
        binding.inputLayout11.editText!!.setText("18")
        binding.inputLayout24.editText!!.setText("30")
        // The height range 165 to 175 goes in inputLayout13 and inputLayout26.
        binding.inputLayout13.editText!!.setText("165")
        binding.inputLayout26.editText!!.setText("175")
        val path = "/COMMONAPI/MissingPerson/SearchDetails/"
        val before = Backend.server.received(path).size
        binding.button.performClick()

        var list: RecyclerView? = null
        waitFor { list = activity.findViewById(R.id.recycler_view); list?.adapter != null }
        val sent = Backend.server.received(path)[before]
        assertEquals("3", sent["GENDER_CD"])
        // No build is chosen, so BUILD_TYPE goes out as an empty string, while gender again
        // defaults to "3".
        assertEquals("", sent["BUILD_TYPE"])
        val rows = rowsOf(list!!)
        assertEquals(1, rows.size)
        assertTrue(rows[0], rows[0].contains("Rahul Sharma") && rows[0].contains("MP/31156/2024/0031"))
    }

    @Test
    fun anAgeRangeEndingBelowItsStartIsRefused() {
        val bodies = Robolectric.buildActivity(UnidentifiedDeadBodiesActivity::class.java).setup().get()
        bodies.binding.inputLayout11.editText!!.setText("40")
        bodies.binding.inputLayout24.editText!!.setText("20")
        val before = Backend.server.received("/COMMONAPI/DeadBody/SearchDetails/").size
        bodies.binding.button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The error lands on the To age field, and the request count stays the same.
        assertEquals(bodies.getString(R.string.from_age_greater), bodies.binding.inputLayout24.error)
        assertEquals(before, Backend.server.received("/COMMONAPI/DeadBody/SearchDetails/").size)

        // The same rule is checked on the missing person screen, with its own request count.
        val missing = Robolectric.buildActivity(MissionPersonActivity::class.java).setup().get()
        missing.binding.inputLayout11.editText!!.setText("40")
        missing.binding.inputLayout24.editText!!.setText("20")
        val sent = Backend.server.received("/COMMONAPI/MissingPerson/SearchDetails/").size
        missing.binding.button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(missing.getString(R.string.from_age_greater), missing.binding.inputLayout24.error)
        assertEquals(sent, Backend.server.received("/COMMONAPI/MissingPerson/SearchDetails/").size)
    }

    /** The spectacles "yes" button of the shared layout. */
    private fun uttarpradesh.citizen.app.databinding.ActivityInfoDeadBodiesBinding.radioButton2() =
        radioGroup2.findViewById<android.widget.RadioButton>(R.id.radio_button_specs_yes)!!
}
