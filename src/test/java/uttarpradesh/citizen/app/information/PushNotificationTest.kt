/*
 * Checks what the app does when FCM delivers a status message. The messaging service is created
 * through Robolectric and handed RemoteMessage objects built by message(). Results are read back
 * from the shadow NotificationManager, from the PendingIntent each notification carries, and from
 * the requests Backend.server records. Status messages carry Unique_ID "Status", a service type
 * and a request number. The tests cover four cases: an open detail screen refreshes; a tapped
 * notification opens its own request even after a newer one arrives; messages of another or
 * missing type still post a notification; and the splash screen routes a launch intent carrying
 * the same extras.
 */
package uttarpradesh.citizen.app.information

import android.app.NotificationManager
import android.view.View
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uttarpradesh.citizen.app.Backend
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.data.notifications.MyFirebaseMessagingService
import uttarpradesh.citizen.app.signIn
import uttarpradesh.citizen.app.ui.SplashActivity
import uttarpradesh.citizen.app.ui.information.SearchStatusDetailActivity
import uttarpradesh.citizen.app.waitFor

@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

    @Before
    fun setUp() {
        Backend.server
        signIn()
    }

    @Test
    fun aStatusMessageRefreshesTheOpenDetailScreen() {
        val serial = characterCertificateRequest()
        val activity = Robolectric.buildActivity(SearchStatusDetailActivity::class.java,
            detailIntent(serial, "Character Certificate", 9)).setup().get()
        // The screen first offers payment. markPaid changes only the server's state, so the later
        // GONE proves the message made the screen fetch the status again.
        assertEquals(View.VISIBLE, activity.binding.btnPayment.visibility)
        Backend.server.markPaid(serial)

        receive(message("Status", "9", serial))
        // tvPresentPs gets text once the refreshed status has been shown, and that gates the
        // visibility checks below.
        waitFor { activity.binding.tvPresentPs.text.isNotEmpty() }
        assertEquals(View.GONE, activity.binding.btnPayment.visibility)
        assertEquals(View.VISIBLE, activity.binding.btnDownloadAck.visibility)
        assertEquals(View.VISIBLE, activity.binding.btnDownloadCertificate.visibility)
        assertEquals(serial, Backend.server.received("/COMMONAPI/Status/GetStatus/").last()["SERVICE_REQUEST_NO"])
    }

    @Test
    fun theNotificationOpensTheDetailOfItsRequest() {
        val serial = characterCertificateRequest()
        Backend.server.markPaid(serial)
        receive(message("Status", "9", serial))

        // savedIntent is the Intent wrapped in the notification's PendingIntent, the one a tap
        // would start.
        val intent = shadowOf(notifications().allNotifications.last().contentIntent).savedIntent
        assertEquals(SearchStatusDetailActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(SearchStatusDetailActivity::class.java, intent).setup().get()
        assertEquals(activity.getString(R.string.service_request_id) + ": " + serial, activity.binding.tvServiceRequestId.text.toString())
        activity.binding.btnDownloadAck.performClick()
        waitFor { Backend.server.received("/COMMONAPI/Search/DownloadAck/").any { it["SERVICE_REQUEST_NO"] == serial } }
        // last with a predicate picks the newest acknowledgement request for this serial, so
        // requests for other serials in the log are ignored.
        assertEquals("9", Backend.server.received("/COMMONAPI/Search/DownloadAck/").last { it["SERVICE_REQUEST_NO"] == serial }["SERVICE_REQUEST_TYPE"])
    }

    @Test
    fun aMessageOfAnotherTypeIsShownWithoutCrashing() {
        // The count is taken first because notifications posted earlier stay in the list. The
        // check below looks only at the two added here.
        val before = notifications().allNotifications.size
        receive(message("0", "", ""))
        // A message with no Unique_ID key at all is shown the same way.
        receive(message(null, "", ""))

        assertEquals(before + 2, notifications().allNotifications.size)
        // Each of the two new notifications must open a component of this app's own package.
        for (shown in notifications().allNotifications.takeLast(2)) {
            val intent = shadowOf(shown.contentIntent).savedIntent
            assertNotNull(intent.component)
            assertEquals(RuntimeEnvironment.getApplication().packageName, intent.component!!.packageName)
        }
    }

    @Test
    fun anOlderNotificationStillOpensTheDetailOfItsOwnRequest() {
        val older = characterCertificateRequest()
        val newer = characterCertificateRequest()
        // The older message carries data only, with no notification part; it is shown all the same.
        receive(message("Status", "9", older, withNotification = false))
        receive(message("Status", "9", newer))

        val shown = notifications().allNotifications
        // The older message is received before the newer one, so shown[size - 2] is the older
        // notification. For example, with five notifications index 3 is the older and index 4 the
        // newer.
        val intent = shadowOf(shown[shown.size - 2].contentIntent).savedIntent
        assertEquals(older, intent.getStringExtra("Service_Request_No"))
        val activity = Robolectric.buildActivity(SearchStatusDetailActivity::class.java, intent).setup().get()
        assertEquals(activity.getString(R.string.service_request_id) + ": " + older, activity.binding.tvServiceRequestId.text.toString())
        // The newer notification is checked to keep its own request number, so posting it must not
        // change the older one's extras.
        assertEquals(newer, shadowOf(shown.last().contentIntent).savedIntent.getStringExtra("Service_Request_No"))
    }

    /** With the app in the background, FCM puts the message's data on the launch intent: the splash opens the detail. */
    @Test
    fun aTappedBackgroundMessageOpensTheDetailAfterTheSplash() {
        val serial = characterCertificateRequest()
        val launch = RuntimeEnvironment.getApplication().packageManager.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().packageName)!!
            .putExtra("Unique_ID", "Status").putExtra("Service_Type", "9").putExtra("Service_Request_No", serial)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // peek leaves the started intent in place, and nextStartedActivity below then takes it.
        waitFor { shadowOf(splash).peekNextStartedActivity() != null }

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(SearchStatusDetailActivity::class.java.name, next.component!!.className)
        assertEquals(serial, next.getStringExtra("Service_Request_No"))
        assertEquals(true, splash.isFinishing)
    }

    /** A message as FCM delivers it: the server's data and, unless sent as data only, a notification part. */
    private fun message(type: String?, serviceType: String, requestNo: String, withNotification: Boolean = true): RemoteMessage =
        RemoteMessage.Builder("upcop@fcm.googleapis.com")
            .apply { if (type != null) addData("Unique_ID", type) }
            .addData("Service_Type", serviceType)
            .addData("Service_Request_No", requestNo)
            .apply {
                // The gcm.n.* keys make up the notification part. When withNotification is false
                // the apply block adds nothing, so the builder yields a data-only message.
                if (withNotification) addData("gcm.n.e", "1")
                    .addData("gcm.n.title", "Service status")
                    .addData("gcm.n.body", "The status of your request has changed")
            }
            .build()

    /** The host's part: FCM hands the message to the app's messaging service. */
    private fun receive(message: RemoteMessage) {
        // onMessageReceived is called directly on a newly created service, so each receive uses
        // its own service instance.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(message)
    }

    /**
     * This is evaluated on each call, so every read sees the notifications posted since.
     */
    private fun notifications() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
}
