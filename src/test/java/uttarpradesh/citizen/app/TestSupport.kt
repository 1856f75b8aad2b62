package uttarpradesh.citizen.app

import android.os.Looper
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import stubs.BackendServer

/** The backend replacement, started once for the test run on a free loopback port; the app's one server setting points at it. */
object Backend {
    val server: BackendServer by lazy {
        BackendServer.start(0).also { System.setProperty("upcop.server", "http://127.0.0.1:" + it.port()) }
    }
}

/** Runs the main looper until [done] holds (network replies arrive on other threads), or fails after [millis]. */
fun waitFor(millis: Long = 10000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + millis
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        if (System.currentTimeMillis() > end) fail("timed out")
        Thread.sleep(20)
    }
}
