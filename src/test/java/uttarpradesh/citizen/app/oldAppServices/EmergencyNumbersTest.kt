/*
 * Checks the emergency numbers list hosted in a fragment. The list must hold nine rows. Dialing
 * rows start an intent with a tel: URI, row 5 starts an ACTION_VIEW intent for a web link, and row
 * 1 starts ChatBot112Activity. That chat activity is then built from the captured intent, and its
 * WebView must load a page from the test backend's port. Each row is scrolled into view and the
 * main looper drained before it is clicked, and each started intent is read right after its click.
 */
package uttarpradesh.citizen.app.oldAppServices

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uttarpradesh.citizen.app.Backend
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.ui.oldAppServices.EmergencyNumberFragment
import uttarpradesh.citizen.app.ui.oldAppServices.callUs.ChatBot112Activity

@RunWith(RobolectricTestRunner::class)
class EmergencyNumbersTest {

    @Test
    fun numbersOpenTheDialerLinksTheBrowserAndRowOneTheChatBot() {
        Backend.server
        val (activity, fragment) = host(EmergencyNumberFragment())
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.my_recycler_view)!!
        assertEquals(9, list.adapter!!.itemCount)
        // Scrolling only schedules a layout pass. Idling the main looper runs it so the row's view
        // holder is bound; without that, rows further down such as 5 could come back null.
        fun row(position: Int): View {
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            return list.findViewHolderForAdapterPosition(position)!!.itemView
        }

        assertEquals(activity.getString(R.string.m112), row(0).findViewById<TextView>(R.id.title_textView)!!.text.toString())
        row(0).performClick()
        assertEquals("tel:112", shadowOf(activity).nextStartedActivity.data.toString())
        row(2).performClick()
        assertEquals("tel:1090", shadowOf(activity).nextStartedActivity.data.toString())
        row(5).performClick()
        val link = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://citizen-portal.example/", link.data.toString())

        row(1).performClick()
        val chat = shadowOf(activity).nextStartedActivity
        assertEquals(ChatBot112Activity::class.java.name, chat.component!!.className)
        val bot = Robolectric.buildActivity(ChatBot112Activity::class.java, chat).setup().get()
        assertEquals("http://127.0.0.1:" + Backend.server.port() + "/chatBot/index.php",
            shadowOf(bot.findViewById<WebView>(R.id.webView)!!).lastLoadedUrl)
    }
}
