package uttarpradesh.citizen.app

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the backend replacement and the app from its launcher intent, and prints what each screen
 * shows (the text of its visible views) as the app goes from the splash to the dashboard. Run it
 * as the README says; it is not one of the tests.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchApp {

    @Test
    fun launch() {
        println("Backend replacement on port " + Backend.server.port())
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val splashClass = Class.forName(launcher.component!!.className) as Class<Activity>
        val splash = Robolectric.buildActivity(splashClass, launcher).setup().get()
        show(splash)
        waitFor(15000) { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val dashboardClass = Class.forName(next.component!!.className) as Class<Activity>
        val dashboard = Robolectric.buildActivity(dashboardClass, next).setup().get()
        waitFor { dashboard.findViewById<View>(R.id.recyclerView)?.let { (it as RecyclerView).childCount > 0 } == true }
        show(dashboard)
    }

    private fun show(activity: Activity) {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        println("=== " + activity.javaClass.simpleName + " (" + activity.title + ")")
        texts(activity.window.decorView).forEach { println("  " + it) }
    }

    private fun texts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        if (view is TextView) return if (view.text.isNullOrBlank()) emptyList() else listOf(view.text.toString())
        if (view is ViewGroup) return (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        return emptyList()
    }
}
