/*
 * Checks the feedback screen for a signed-in user. submit fills the box, waits past the button's
 * tap guard, taps and drains the looper; received re-reads the requests the Backend got on the
 * feedback path. One test sends trimmed text and follows the thank-you dialog to the dashboard.
 * The other shows that empty and blank text are both refused without a request.
 */
package uttarpradesh.citizen.app.feedback

import android.content.Intent
import android.os.Looper
import android.content.DialogInterface
import org.junit.Assert.assertEquals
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
import uttarpradesh.citizen.app.signIn
import uttarpradesh.citizen.app.ui.feedback.FeedbackActivity
import uttarpradesh.citizen.app.waitFor
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FeedbackTest {

    /**
     * A getter, so each read returns the requests recorded so far rather than a snapshot.
     */
    private val received get() = Backend.server.received("/COMMONAPI/Feedback/AddFeedback/")

    @Before
    fun setUp() {
        // Read but not kept, before the sign-in.
        Backend.server
        signIn(mobile = "9876501501", name = "Kiran Yadav")
    }

    /** The screen as the options menu opens it for a signed-in user. */
    private fun open(): FeedbackActivity = Robolectric.buildActivity(FeedbackActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), FeedbackActivity::class.java)).setup().get()

    private fun submit(activity: FeedbackActivity, text: String) {
        activity.binding.feedbackInputLayout.editText!!.setText(text)
        // The button ignores a second tap within three seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        activity.binding.btnSubmit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun sendsFeedbackAndThanks() {
        val activity = open()
        val before = received.size
        submit(activity, "  The lost article form was easy to use.  ")
        // The count is checked only once the thank-you dialog shows.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }

        assertEquals(before + 1, received.size)
        // The spaces around the typed text are trimmed before sending, and Rating goes as 0.
        assertEquals("The lost article form was easy to use.", received.last()["Description"])
        assertEquals("0", received.last()["Rating"])
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertEquals(activity.getString(R.string.thank_you), shadowOf(dialog).title.toString())
        assertEquals(activity.getString(R.string.feedback_recorded), shadowOf(dialog).message.toString())

        // Done leads back to the dashboard.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("uttarpradesh.citizen.app.ui.dashboard.DashboardActivity",
            shadowOf(activity).nextStartedActivity.component!!.className)
        // The screen finishes itself, so going back does not return to it.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun emptyFeedbackIsRefused() {
        val activity = open()
        val before = received.size
        val prompt = activity.getString(R.string.app_tell_us_feedback)
        submit(activity, "")
        assertEquals(prompt, activity.binding.feedbackInputLayout.error?.toString())
        // Four spaces fail just as an empty box does, so the check is made on the trimmed text.
        submit(activity, "    ")
        assertEquals(prompt, activity.binding.feedbackInputLayout.error?.toString())
        // Neither refusal reached the server.
        assertEquals(before, received.size)
    }
}
