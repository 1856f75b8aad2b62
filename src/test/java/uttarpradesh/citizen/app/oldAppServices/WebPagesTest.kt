/*
 * Builds two web screens from explicit intents and checks what each shows right after setup. The
 * senior citizen registration WebView must have loaded its page from the test backend's port. The
 * cyber awareness toolbar must carry its title string.
 */
package uttarpradesh.citizen.app.oldAppServices

import android.content.Intent
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uttarpradesh.citizen.app.Backend
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.ui.oldAppServices.CyberAwarenessActivity
import uttarpradesh.citizen.app.ui.oldAppServices.SeniorCitizenRegistrationWebActivity

@RunWith(RobolectricTestRunner::class)
class WebPagesTest {

    @Test
    fun seniorCitizenRegistrationShowsItsPageFromTheServer() {
        // The backend is touched before the screen is built, since the expected page address
        // includes its port.
        Backend.server
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(SeniorCitizenRegistrationWebActivity::class.java,
            Intent(app, SeniorCitizenRegistrationWebActivity::class.java)).setup().get()
        val url = shadowOf(activity.findViewById<WebView>(R.id.wv)!!).lastLoadedUrl
        assertEquals("http://127.0.0.1:" + Backend.server.port() + "/srcitizenreg", url)
        // A screen that finished itself right after loading would still report a loaded URL, so
        // the test also checks that the activity stays open.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun cyberAwarenessOpensUnderItsTitle() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(CyberAwarenessActivity::class.java,
            Intent(app, CyberAwarenessActivity::class.java)).setup().get()
        assertEquals(activity.getString(R.string.cyber_awareness),
            activity.findViewById<Toolbar>(R.id.toolbar)!!.title.toString())
    }
}
