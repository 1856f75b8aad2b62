/*
 * Robolectric tests drive the app from its launcher entry through the splash screen to the
 * dashboard, against a fake Backend server whose reported version the tests set and whose received
 * requests they count. Each test starts from freshDevice with server version 10.43, and @After
 * restores that version and the English default locale so one test's changes do not reach the
 * next. The helpers launch the launcher activity, build a dashboard and wait until its list holds
 * nine sections, and read each section title by scrolling it into view. The tests then tap views,
 * menu items or back, and check the intents that the shadows record as started.
 */
package uttarpradesh.citizen.app.start

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import uttarpradesh.citizen.app.UPCOPApplication
import uttarpradesh.citizen.app.post
import uttarpradesh.citizen.app.ui.SplashActivity
import uttarpradesh.citizen.app.ui.beforeLogin.LoginActivity
import uttarpradesh.citizen.app.ui.dashboard.DashboardActivity
import uttarpradesh.citizen.app.ui.dashboard.HomeMenuAdapter
import uttarpradesh.citizen.app.freshDevice
import uttarpradesh.citizen.app.waitFor

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /**
     * A getter, so each use returns the application Robolectric has set up for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshSession() {
        freshDevice()
        // With this value the splash opens the dashboard; the update test sets another value
        // instead to get the update dialog.
        Backend.server.setVersion("10.43")
    }

    @After
    fun englishAgain() {
        Backend.server.setVersion("10.43")
        // Resets the default locale so that a switch to Hindi in one test does not carry into the
        // next.
        java.util.Locale.setDefault(java.util.Locale.ENGLISH)
    }

    /** Starts the activity that the launcher intent names, as the launcher does. */
    private fun launch(): Activity {
        // The intent comes from the package manager, so this checks which activity the manifest
        // marks for launch rather than naming one; the !! fails the test if there is none.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcherClass = Class.forName(launcher.component!!.className) as Class<Activity>
        // setup() takes the activity through create, start, resume and visible, so the returned
        // activity is already on screen.
        return Robolectric.buildActivity(launcherClass, launcher).setup().get()
    }

    private fun dashboard(intent: Intent = Intent(app, DashboardActivity::class.java)): DashboardActivity {
        val activity = Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().get()
        // Returns only once the adapter holds nine sections, so callers can index positions 0 to
        // 8.
        waitFor { sections(activity).adapter?.itemCount == 9 }
        return activity
    }

    private fun sections(activity: Activity) = activity.findViewById<RecyclerView>(R.id.recyclerView)!!

    /** The title of every dashboard section, scrolling the list to each. */
    private fun sectionTitles(activity: Activity): List<String> {
        val list = sections(activity)
        // A RecyclerView binds holders only near the visible area, so each position is scrolled to
        // and the main looper idled first; otherwise the holder lookup can return null and the
        // cast fails.
        return (0 until list.adapter!!.itemCount).map { position ->
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            (list.findViewHolderForAdapterPosition(position) as HomeMenuAdapter.ListViewHolder).headerName.text.toString()
        }
    }

    @Test
    fun startsFromTheLauncherWithTheDatabaseAndTheVersionView() {
        val splash = launch()
        assertTrue(splash is SplashActivity)
        assertTrue(splash.findViewById<TextView>(R.id.txtVersion)!!.isShown)
        // Opening the readable database makes Room create the file, so the existence check below
        // holds.
        val database = (app as UPCOPApplication).appDatabase.openHelper.readableDatabase
        val file = File(database.path!!)
        assertEquals("Upcop.db", file.name)
        assertTrue(file.exists())
        // Android's, Room's and SQLite's own bookkeeping tables are excluded, so the 20 counts
        // only the app's tables.
        database.query(
            "SELECT count(*) FROM sqlite_master WHERE type = 'table' AND name NOT IN " +
                "('android_metadata', 'room_master_table', 'sqlite_sequence')"
        ).use { it.moveToFirst(); assertEquals(20, it.getInt(0)) }
    }

    @Test
    fun theServersVersionOpensTheDashboardWithItsSections() {
        // Counted before the launch, so the later check proves this launch sent exactly one
        // version request, whatever the server had already received.
        val asked = Backend.server.received("/COMMONAPI/Version/GetVersion/").size
        val splash = launch()
        // The version check does not finish synchronously, so the test waits until the splash has
        // queued its next activity.
        waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        // Unlike peek, nextStartedActivity removes the intent from the queue.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(DashboardActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        assertEquals(asked + 1, Backend.server.received("/COMMONAPI/Version/GetVersion/").size)

        val synced = Backend.server.received("/COMMONAPI/Sync/UpdateStatus/").size
        // The dashboard is built from the intent the splash started, so it gets whatever extras
        // the splash added.
        val dashboard = dashboard(next)
        assertEquals(
            listOf(
                R.string.prakash_service, R.string.emergency_contacts, R.string.crime_against_women,
                R.string.input_and_collaboration, R.string.public_safety_tips, R.string.services,
                R.string.verification_title, R.string.vigilance, R.string.promotion_approval
            ).map { app.getString(it) },
            sectionTitles(dashboard)
        )
        // The masters sync runs at the dashboard's start and reports back when it is done.
        waitFor { Backend.server.received("/COMMONAPI/Sync/UpdateStatus/").size > synced }
    }

    @Test
    fun anotherServerVersionAsksForTheUpdate() {
        Backend.server.setVersion("10.44")
        val splash = launch()
        // The dialog appears only after the version reply arrives.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.NewVersionTxt), (dialog.findViewById<TextView>(android.R.id.message))!!.text.toString())
        // It cannot be cancelled, and no next activity has been started, so the dashboard stays
        // unreachable until the user answers.
        assertFalse(shadowOf(dialog).isCancelable)
        assertEquals(null, shadowOf(splash).peekNextStartedActivity())

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling runs the main-thread work queued by the click before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle()
        val store = shadowOf(splash).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=" + app.packageName, store.dataString)
    }

    @Test
    fun aLoginGatedItemOpensLoginAndThenItsScreen() {
        val mobile = "9876500101"
        // Registers on the fake backend, first the availability check and then Register with the
        // OTP the server issued for this mobile, so a login with the same mobile and password
        // below can succeed.
        post("/COMMONAPI/UserDetails/IsUserAvalability/", """{"MOBILE":"$mobile","EMAIL":"$mobile@example.com"}""")
        post("/COMMONAPI/UserDetails/Register/", """{"OTP":"${Backend.server.lastOtp(mobile)}","MOBILE":"$mobile",""" +
            """"EMAIL":"$mobile@example.com","GENDER_CD":"3","NAME":"Asha Singh","PASSWORD":"Secret@123"}""")
        val dashboard = dashboard()
        val list = sections(dashboard)
        // The first section, FIR and lost articles: open it and tap "Register e-FIR".
        val section = list.findViewHolderForAdapterPosition(0) as HomeMenuAdapter.ListViewHolder
        section.card.performClick()
        // Idling 500 ms lets the expanded section lay out its child list so that its first holder
        // exists.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val item = section.childRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(app.resources.getStringArray(R.array.s_id_name)[0], item.findViewById<TextView>(R.id.titleText)!!.text.toString())
        item.performClick()
        // The user is logged out, so the item starts LoginActivity for a result instead of its own
        // screen.
        val toLogin = shadowOf(dashboard).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, toLogin.intent.component!!.className)

        val login = Robolectric.buildActivity(LoginActivity::class.java, toLogin.intent).setup().get()
        login.binding.h.performClick()
        // The mobile and password are the ones registered above; the test then waits for the login
        // to finish with RESULT_OK.
        login.binding.mobileInputLayout.editText!!.setText(mobile)
        login.binding.e.editText!!.setText("Secret@123")
        login.binding.b.performClick()
        waitFor { login.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)

        // Delivering the login's result to the dashboard, as the framework would, makes it go on
        // to the screen of the item that was tapped.
        shadowOf(dashboard).receiveResult(toLogin.intent, Activity.RESULT_OK, shadowOf(login).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("uttarpradesh.citizen.app.ui.fir.RegisterEFirActivity",
            shadowOf(dashboard).nextStartedActivity.component!!.className)
    }

    @Test
    fun theLanguageSwitchShowsHindiLabels() {
        val dashboard = dashboard()
        shadowOf(dashboard).clickMenuItem(R.id.action_language)
        // The restart is recorded on the application's shadow, not the dashboard's, and must clear
        // the task so that earlier screens in the old language are dropped.
        val restart = shadowOf(app).nextStartedActivity
        assertEquals(DashboardActivity::class.java.name, restart.component!!.className)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)

        // A dashboard built from the restart intent shows Hindi titles at positions 0 and 8, and
        // its language action then offers English.
        val hindi = dashboard(restart)
        val titles = sectionTitles(hindi)
        assertEquals("एफआईआर और खोई वस्तुएँ", titles[0])
        assertEquals("ऐप उपयोग रिपोर्ट", titles[8])
        assertNotNull(hindi.findViewById(R.id.action_language))
        assertEquals("English", hindi.findViewById<TextView>(R.id.action_language)!!.text.toString())
    }

    @Test
    fun theButtonsOpenThePanelTheNoticeAndCall112() {
        val dashboard = dashboard()
        val panel = dashboard.mergedBinding.extraFab
        // The panel stays hidden until the third button is tapped.
        assertEquals(android.view.View.GONE, panel.visibility)
        dashboard.mergedBinding.thirdFab.performClick()
        assertEquals(android.view.View.VISIBLE, panel.visibility)

        dashboard.mergedBinding.firstFab.performClick()
        val notice = shadowOf(dashboard).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, notice.action)
        // Only the end of the URL is checked, so the host part is free to change.
        assertTrue(notice.dataString!!.endsWith("/site/writereaddata/siteContent/ncl%202/202510311045192531Image.pdf"))

        dashboard.mergedBinding.fourthFab.performClick()
        // No call yet: only the permission is asked for.
        assertFalse(shadowOf(dashboard).nextStartedActivity.action == Intent.ACTION_CALL)
        // Tapping the call button only asks for CALL_PHONE with request code 100; the call follows
        // once that code comes back granted.
        val asked = shadowOf(dashboard).lastRequestedPermission
        assertEquals(100, asked.requestCode)
        assertEquals(android.Manifest.permission.CALL_PHONE, asked.requestedPermissions[0])
        // The grant is made before the result is delivered, so any permission check the dashboard
        // makes at that point sees it granted.
        shadowOf(app).grantPermissions(android.Manifest.permission.CALL_PHONE)
        dashboard.onRequestPermissionsResult(100, asked.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
        val call = shadowOf(dashboard).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:112", call.dataString)
    }

    @Test
    fun feedbackAsksALoggedOutUserToLogInFirst() {
        val dashboard = dashboard()
        shadowOf(dashboard).clickMenuItem(R.id.action_feedback)
        val toLogin = shadowOf(dashboard).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, toLogin.intent.component!!.className)
        // RESULT_OK with an empty Intent is enough to open FeedbackActivity, so the dashboard acts
        // on the result code for 1006 and needs no data in the result.
        assertEquals(1006, toLogin.requestCode)
        shadowOf(dashboard).receiveResult(toLogin.intent, Activity.RESULT_OK, Intent())
        assertEquals("uttarpradesh.citizen.app.ui.feedback.FeedbackActivity",
            shadowOf(dashboard).nextStartedActivity.component!!.className)
    }

    @Test
    fun twoBackPressesWithinTwoSecondsLeave() {
        val dashboard = dashboard()
        // The first press only shows the toast and keeps the activity; the second follows at once,
        // inside the window, and finishes it.
        dashboard.onBackPressed()
        assertEquals(app.getString(R.string.press_back_again_to_exit), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertFalse(dashboard.isFinishing)
        dashboard.onBackPressed()
        assertTrue(dashboard.isFinishing)
    }
}
