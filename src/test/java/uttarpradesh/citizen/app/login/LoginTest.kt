/*
 * Drives registration, OTP and password login, password reset, password change and logout through
 * the real screens. Backend.server issues the OTPs and records every request body. Each test
 * starts from freshDevice. registered() creates a user by posting the availability check and then
 * the registration with the OTP the server issued for that mobile, while signIn starts a test
 * already logged in. Results are read from the latest toast or dialog, from the request log via
 * lastBody, and from the upcop_pref preferences, which hold mobile, userName, token and expires.
 * Looper time moves only through idle, so timers such as the OTP resend run only when a test
 * advances the clock.
 */
package uttarpradesh.citizen.app.login

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowToast
import uttarpradesh.citizen.app.Backend
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.freshDevice
import uttarpradesh.citizen.app.post
import uttarpradesh.citizen.app.signIn
import uttarpradesh.citizen.app.ui.beforeLogin.ForgotPasswordActivity
import uttarpradesh.citizen.app.ui.beforeLogin.LoginActivity
import uttarpradesh.citizen.app.ui.beforeLogin.OTPDialog
import uttarpradesh.citizen.app.ui.beforeLogin.RegistrationActivity
import uttarpradesh.citizen.app.ui.dashboard.ChangePasswordFragment
import uttarpradesh.citizen.app.ui.dashboard.DashboardActivity
import uttarpradesh.citizen.app.ui.dashboard.DashboardFragment
import uttarpradesh.citizen.app.waitFor

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * These are getters, so each use reads the current application and preferences instead of
     * values captured at construction.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val session get() = app.getSharedPreferences("upcop_pref", Context.MODE_PRIVATE)

    @Before
    fun fresh() = freshDevice()

    /** A user the backend replacement knows, registered through the OTP it issues. */
    private fun registered(mobile: String, password: String = "Secret@123") {
        post("/COMMONAPI/UserDetails/IsUserAvalability/", """{"MOBILE":"$mobile","EMAIL":"$mobile@example.com"}""")
        // lastOtp(mobile) reads the latest OTP issued for this mobile, which the availability
        // request above is expected to have produced, so the two posts must run in this order.
        post("/COMMONAPI/UserDetails/Register/", """{"OTP":"${Backend.server.lastOtp(mobile)}","MOBILE":"$mobile",""" +
            """"EMAIL":"$mobile@example.com","GENDER_CD":"3","NAME":"Asha Singh","PASSWORD":"$password"}""")
    }

    /** The login screen as the dashboard opens it. */
    private fun login() = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)).setup().get()

    /**
     * idleFor runs every main-looper task due within the given time and advances the clock. With
     * the default of 0 it runs only tasks that are already due.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun otpDialog(): OTPDialog {
        // The wait ends only when the latest dialog is an OTPDialog and is showing. The cast below
        // relies on that.
        waitFor { (ShadowDialog.getLatestDialog() as? OTPDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as OTPDialog
    }

    /**
     * last() throws if nothing has been recorded for the path.
     */
    private fun lastBody(path: String) = Backend.server.received(path).last()

    /** Whether some visible view of the activity shows [text] (a snackbar, an error). */
    private fun shows(activity: Activity, text: String): Boolean {
        // isShown is checked first at every level, so hidden views and the children of hidden
        // groups never match. A TextView matches only on exactly equal text.
        fun find(view: View): Boolean = view.isShown && ((view is TextView && view.text.toString() == text) ||
            (view is ViewGroup && (0 until view.childCount).any { find(view.getChildAt(it)) }))
        return find(activity.window.decorView)
    }

    @Test
    fun registersThroughTheOtpTheBackendIssued() {
        val mobile = "9876500201"
        val login = login()
        login.binding.registerButton.performClick()
        // The registration screen is built from the intent the login screen just started.
        val form = Robolectric.buildActivity(RegistrationActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        form.binding.j.editText!!.setText("Sita Devi")
        form.binding.userNameInputLayout.editText!!.setText("sita@example.com")
        form.binding.mobileInputLayout.editText!!.setText(mobile)
        form.binding.g.check(R.id.female)
        form.binding.d.editText!!.setText("Secret@123")
        form.binding.c.editText!!.setText("Secret@123")
        form.binding.b.performClick()

        val dialog = otpDialog()
        assertEquals(mobile, dialog.numberText.text.toString())
        // The OTP typed is the one the server issued for this mobile, so the submit succeeds only
        // if the registration sends it back.
        dialog.otpView.setOTPText(Backend.server.lastOtp(mobile))
        dialog.submitButton.performClick()
        waitFor { form.isFinishing }
        assertEquals("Registered Successfully!", ShadowToast.getTextOfLatestToast())
        val sent = lastBody("/COMMONAPI/UserDetails/Register/")
        assertEquals(mobile, sent["MOBILE"])
        assertEquals("sita@example.com", sent["EMAIL"])
        assertEquals("Sita Devi", sent["NAME"])
        // Checking the female button is expected to send GENDER_CD "2", whereas registered() posts
        // "3" directly.
        assertEquals("2", sent["GENDER_CD"])
        assertEquals("Secret@123", sent["PASSWORD"])
        // A token request with the new password proves the account now exists with that password.
        assertTrue(post("/TOKENAPI/login", "username=$mobile&password=Secret@123&grant_type=password&LoginType=P&userrefeshtoken=false", form = true)
            .contains("access_token"))
    }

    @Test
    fun registrationRefusesATakenMobileOrEmailAndUnequalPasswords() {
        registered("9876500202")
        val form = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        form.binding.j.editText!!.setText("Ravi Kumar")
        form.binding.userNameInputLayout.editText!!.setText("ravi@example.com")
        form.binding.mobileInputLayout.editText!!.setText("9876500202")
        form.binding.d.editText!!.setText("Secret@123")
        form.binding.c.editText!!.setText("Secret@124")
        form.binding.b.performClick()
        // The mismatch is refused on the form, and the error is set on binding.d rather than
        // binding.c.
        assertEquals(app.getString(R.string.password_doesnt_match), form.binding.d.error)

        form.binding.c.editText!!.setText("Secret@123")
        // The clock moves four seconds between clicks. The errors that follow come from the
        // server's answer, so each is waited for.
        idle(4)
        form.binding.b.performClick()
        waitFor { form.binding.mobileInputLayout.error != null }
        assertEquals(app.getString(R.string.user_exists_mobile), form.binding.mobileInputLayout.error)

        form.binding.mobileInputLayout.editText!!.setText("9876500203")
        form.binding.userNameInputLayout.editText!!.setText("9876500202@example.com")
        idle(4)
        form.binding.b.performClick()
        waitFor { form.binding.userNameInputLayout.error != null }
        assertEquals(app.getString(R.string.user_exists), form.binding.userNameInputLayout.error)
        // No dialog was shown for any of these refused attempts.
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun logsInWithTheOtpThatAnSmsFillsIn() {
        val mobile = "9876500204"
        registered(mobile)
        val login = login()
        login.binding.mobileInputLayout.editText!!.setText(mobile)
        login.binding.b.performClick()
        val dialog = otpDialog()
        // The OTP was requested through ValUser with the typed mobile as LOGINID.
        assertEquals(mobile, lastBody("/COMMONAPI/UserDetails/ValUser/")["LOGINID"])
        assertEquals(mobile, dialog.numberText.text.toString())

        // The host's part: SMS Retriever, which holds its send permission, hands the app the OTP message.
        shadowOf(app).grantPermissions("com.google.android.gms.auth.api.phone.permission.SEND")
        val sms = Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(Bundle().apply {
            putParcelable(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            // The message text embeds the OTP the server issued, and the app has to pull it out of
            // the broadcast into otpView.
            putString(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Your UP COP OTP is ${Backend.server.lastOtp(mobile)}. FA+9qCX9VSu")
        })
        app.sendBroadcast(sms)
        // This runs the queued broadcast delivery on the main looper before the OTP text is read.
        idle()
        assertEquals(Backend.server.lastOtp(mobile), dialog.otpView.getOTPText())
        dialog.submitButton.performClick()

        waitFor { login.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        val sent = lastBody("/TOKENAPI/login")
        // The OTP login sends LoginType "O", while the password login in the next test sends "P".
        assertEquals("O", sent["LoginType"])
        assertEquals(mobile, sent["username"])
        assertEquals(mobile, session.getString("mobile", null))
        assertEquals("Asha Singh", session.getString("userName", null))
        // The stored expiry must lie after the current time.
        assertTrue(session.getLong("expires", 0) > System.currentTimeMillis())
        assertFalse(session.getString("token", null).isNullOrEmpty())
    }

    @Test
    fun theOtpDialogRefusesAnEmptyIncompleteOrWrongOtpAndResends() {
        val mobile = "9876500205"
        registered(mobile)
        val login = login()
        login.binding.mobileInputLayout.editText!!.setText(mobile)
        login.binding.b.performClick()
        val dialog = otpDialog()
        dialog.submitButton.performClick()
        // An empty submit flags the first box. "12" fills only part of the OTP and is flagged on
        // the box at index 3.
        assertEquals(app.getString(R.string.otp_empty), dialog.otpView.editTexts[0].error)
        dialog.otpView.setOTPText("12")
        dialog.submitButton.performClick()
        assertEquals(app.getString(R.string.otp_incomplete), dialog.otpView.editTexts[3].error)

        val issued = Backend.server.lastOtp(mobile)
        // The wrong OTP always differs from the issued one: if 4821 was issued, 0000 is sent; if
        // 0000 was issued, 1111 is sent.
        dialog.otpView.setOTPText(if (issued == "0000") "1111" else "0000")
        dialog.submitButton.performClick()
        // The wait for submitButton to be enabled again ends the failed attempt before its error
        // and toast are checked.
        waitFor { dialog.submitButton.isEnabled }
        assertEquals(app.getString(R.string.otp_wrong), dialog.otpView.editTexts[0].error)
        assertEquals("The OTP is incorrect or has expired.", ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)

        // Resend shows after the 30 s timer and asks the backend for a new OTP.
        assertEquals(View.GONE, dialog.resendText.visibility)
        val asked = Backend.server.received("/COMMONAPI/UserDetails/ValUser/").size
        // Advancing 31 seconds moves the clock past the 30 s timer, so its completion runs and the
        // resend link appears.
        idle(31)
        assertEquals(View.VISIBLE, dialog.resendText.visibility)
        dialog.resendText.performClick()
        waitFor { Backend.server.received("/COMMONAPI/UserDetails/ValUser/").size == asked + 1 }
        // otpDialog() returns whichever OTP dialog is now the latest, and the OTP issued on resend
        // is typed there.
        val again = otpDialog()
        again.otpView.setOTPText(Backend.server.lastOtp(mobile))
        again.submitButton.performClick()
        waitFor { login.isFinishing }
    }

    @Test
    fun logsInWithThePassword() {
        val mobile = "9876500206"
        registered(mobile)
        val login = login()
        login.binding.h.performClick()
        // binding.e must be visible after binding.h is clicked, before any text is typed into it.
        assertEquals(View.VISIBLE, login.binding.e.visibility)
        login.binding.mobileInputLayout.editText!!.setText(mobile)
        login.binding.e.editText!!.setText("Secret@123")
        login.binding.b.performClick()
        waitFor { login.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        val sent = lastBody("/TOKENAPI/login")
        assertEquals("P", sent["LoginType"])
        assertEquals("Secret@123", sent["password"])
        assertEquals(mobile, session.getString("mobile", null))
        assertFalse(session.getString("token", null).isNullOrEmpty())
    }

    @Test
    fun loginRefusesAShortNumberNoOrAWrongPasswordAndSendsTheUnregisteredToRegister() {
        registered("9876500207")
        val login = login()
        login.binding.mobileInputLayout.editText!!.setText("98765")
        login.binding.b.performClick()
        // A five-digit number is refused on the form.
        assertEquals(app.getString(R.string.error_phone_length), login.binding.mobileInputLayout.error)

        login.binding.h.performClick()
        login.binding.mobileInputLayout.editText!!.setText("9876500207")
        idle(4)
        login.binding.b.performClick()
        // With the mobile now valid, the error moves to binding.e and the mobile error is cleared.
        assertEquals(app.getString(R.string.error_password), login.binding.e.error)
        assertNull(login.binding.mobileInputLayout.error)

        login.binding.e.editText!!.setText("Wrong@123")
        idle(4)
        login.binding.b.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("The mobile number or password is incorrect.", ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)
        // A failed login leaves no token in the session.
        assertNull(session.getString("token", null))

        // After binding.g is clicked, an unregistered mobile sends the user to
        // RegistrationActivity with an unregistered_user toast.
        login.binding.g.performClick()
        login.binding.mobileInputLayout.editText!!.setText("9876500299")
        idle(4)
        login.binding.b.performClick()
        waitFor { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(RegistrationActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertEquals(app.getString(R.string.unregistered_user), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun forgotPasswordAsksTheBackendForANewOne() {
        registered("9876500208")
        val login = login()
        login.binding.h.performClick()
        login.binding.f.performClick()
        val forgot = Robolectric.buildActivity(ForgotPasswordActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        forgot.binding.c.editText!!.setText("9876500298")
        forgot.binding.b.performClick()
        // The unregistered mobile is reported as visible text in the activity, and the progress
        // bar must be hidden again afterwards.
        waitFor { shows(forgot, app.getString(R.string.unregistered_user)) }
        assertEquals(View.GONE, forgot.binding.progressInclude.progressBar.visibility)

        forgot.binding.c.editText!!.setText("9876500208")
        idle(4)
        forgot.binding.b.performClick()
        waitFor { forgot.isFinishing }
        assertEquals("9876500208", lastBody("/COMMONAPI/UserDetails/ResetPassword/")["LOGINID"])
        // After the reset the old password Secret@123 no longer gets a token, and the endpoint
        // answers invalid_grant.
        assertTrue(post("/TOKENAPI/login", "username=9876500208&password=Secret@123&grant_type=password&LoginType=P&userrefeshtoken=false", form = true)
            .contains("invalid_grant"))
    }

    private fun dashboard(): DashboardActivity {
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // This runs posted work so that the navigation host has shown a fragment before the test
        // reads it.
        idle()
        return dashboard
    }

    private fun shownFragment(dashboard: DashboardActivity) =
        (dashboard.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment)
            .childFragmentManager.fragments[0]

    @Test
    fun changesThePasswordThenLogsInWithTheNewOne() {
        signIn("9876500209", "Secret@123")
        val dashboard = dashboard()
        val menu = dashboard.binding.navigationView.menu
        assertTrue(menu.findItem(R.id.nav_changePwd).isVisible)
        menu.performIdentifierAction(R.id.nav_changePwd, 0)
        idle()
        val fragment = shownFragment(dashboard) as ChangePasswordFragment
        fragment.binding.passwordInput.editText!!.setText("Secret@123")
        fragment.binding.e.editText!!.setText("Better@456")
        fragment.binding.c.editText!!.setText("Better@457")
        fragment.binding.b.performClick()
        // A mismatch between binding.e and binding.c is refused before any request, with the error
        // on binding.c.
        assertEquals(app.getString(R.string.passwords_are_not_matching), fragment.binding.c.error)

        fragment.binding.c.editText!!.setText("Better@456")
        idle(4)
        fragment.binding.b.performClick()
        // A return to DashboardFragment marks that the change was accepted.
        waitFor { shownFragment(dashboard) is DashboardFragment }
        assertEquals(app.getString(R.string.password_changed), ShadowToast.getTextOfLatestToast())
        val sent = lastBody("/COMMONAPI/UserDetails/ChangePassword/")
        assertEquals("9876500209", sent["LOGINID"])
        assertEquals("Secret@123", sent["OLDPASSWORD"])
        assertEquals("Better@456", sent["NEWPASSWORD"])
        assertTrue(post("/TOKENAPI/login", "username=9876500209&password=Better@456&grant_type=password&LoginType=P&userrefeshtoken=false", form = true)
            .contains("access_token"))
    }

    @Test
    fun logoutEndsTheSessionAndHidesTheLoggedInItems() {
        signIn("9876500210", "Secret@123", "Mohan Lal")
        val dashboard = dashboard()
        val header = dashboard.binding.navigationView.getHeaderView(0)
        assertEquals("Mohan Lal", header.findViewById<TextView>(R.id.name)!!.text.toString())
        assertEquals("9876500210", header.findViewById<TextView>(R.id.mobile_no)!!.text.toString())
        val menu = dashboard.binding.navigationView.menu
        assertTrue(menu.findItem(R.id.nav_logout).isVisible)

        menu.performIdentifierAction(R.id.nav_logout, 0)
        idle()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.message_logout_confirmation), confirm.findViewById<TextView>(android.R.id.message)!!.text.toString())
        val asked = Backend.server.received("/COMMONAPI/UserDetails/Logout/").size
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming leads to a second dialog, and the wait ends only once a dialog other than
        // confirm is showing.
        waitFor { ShadowDialog.getLatestDialog() !== confirm && ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(asked + 1, Backend.server.received("/COMMONAPI/UserDetails/Logout/").size)
        assertNull(session.getString("token", null))

        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Confirming the second dialog restarts DashboardActivity. A new instance is built from
        // that intent, and its menu must hide the logged-in items.
        val restart = shadowOf(dashboard).nextStartedActivity
        assertEquals(DashboardActivity::class.java.name, restart.component!!.className)
        val again = Robolectric.buildActivity(DashboardActivity::class.java, restart).setup().get()
        assertFalse(again.binding.navigationView.menu.findItem(R.id.nav_logout).isVisible)
        assertFalse(again.binding.navigationView.menu.findItem(R.id.nav_changePwd).isVisible)
    }
}
