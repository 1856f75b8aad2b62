/*
 * Splash screen that asks for a token and a version check every time it starts, with the version
 * result handled by a ResourceObserver bound to the version text. Both openDashboard and
 * UpdateScheduleTask start DashboardActivity and then finish the splash. If the immediate update
 * flow with request code 801 returns without RESULT_OK, the Play app update manager is queried
 * again. When an update is still available and immediate updates are allowed, the flow is
 * restarted; otherwise, or if the query fails, the dashboard opens after 1.5 seconds.
 */
package uttarpradesh.citizen.app.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import java.util.Timer
import java.util.TimerTask
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.data.resource.ResourceObserver
import uttarpradesh.citizen.app.ui.beforeLogin.LoginViewModel
import uttarpradesh.citizen.app.ui.dashboard.DashboardActivity
import uttarpradesh.citizen.app.utility.LocaleHelper
import uttarpradesh.citizen.app.utility.Utils

class SplashActivity : AppCompatActivity() {

    /**
     * Scoped to this activity, so the version result survives configuration changes.
     */
    private val loginViewModel: LoginViewModel by viewModels()

    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        val txtVersion = findViewById<TextView>(R.id.txtVersion)
        // Observing with the activity as lifecycle owner stops deliveries once it is destroyed.
        loginViewModel.versionResult.observe(this, ResourceObserver(1, this, txtVersion))
    }

    override fun onStart() {
        super.onStart()
        // The token is requested before the version check, and both repeat on every return to the
        // foreground.
        loginViewModel.generateToken()
        loginViewModel.versionCheck()
    }

    /**
     * Delayed form of openDashboard, scheduled from onActivityResult. It uses the activity passed
     * in rather than the outer instance.
     */
    inner class UpdateScheduleTask(private val activity: SplashActivity) : TimerTask() {

        override fun run() {
            activity.startActivity(Intent(activity.baseContext, DashboardActivity::class.java))
            activity.finish()
        }
    }

    fun openDashboard() {
        startActivity(Intent(baseContext, DashboardActivity::class.java))
        finish()
    }

    override fun attachBaseContext(context: Context?) {
        // The saved language is applied before super, so resources load in that locale. A null
        // context throws here.
        super.attachBaseContext(LocaleHelper.applySavedLanguage(context!!))
    }

    @SuppressLint("RestrictedApi")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a non-OK result for 801 gets here. Because the restarted flow uses 801 again, each
        // further decline re-enters this branch.
        if (requestCode == 801 && resultCode != Activity.RESULT_OK) {
            Utils.showToast(baseContext, getString(R.string.failure_update))
            // Create a AppUpdateManager instance
            val appUpdateManager = AppUpdateManagerFactory.create(this)
            // Returns a task that you use to check for an update.
            val appUpdateInformationTask = appUpdateManager.appUpdateInfo
            val activity = this
            // Checks that the platform will allow the specified type of update.
            appUpdateInformationTask.addOnSuccessListener {
                if (it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && it.isUpdateTypeAllowed(
                        AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build())) {
                    // Request the update
                    appUpdateManager.startUpdateFlowForResult(it, AppUpdateType.IMMEDIATE, activity, 801)
                } else {
                    // 1500 milliseconds gives the failure toast time to show before the dashboard
                    // opens.
                    Timer().schedule(UpdateScheduleTask(activity), 1500)
                }
            }
            appUpdateInformationTask.addOnFailureListener {
                Timer().schedule(UpdateScheduleTask(activity), 1500)
            }
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
