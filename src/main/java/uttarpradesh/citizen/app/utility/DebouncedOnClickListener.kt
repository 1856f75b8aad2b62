package uttarpradesh.citizen.app.utility

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap

class DebouncedOnClickListener(private val action: (clickedView: View) -> Unit) : View.OnClickListener {
    /**
     * Weak keys let views that are gone be collected without removing them here.
     */
    private val lastClickTimes = WeakHashMap<View, Long>()

    override fun onClick(clickedView: View) {
        val lastClickTime = lastClickTimes[clickedView]
        val now = SystemClock.uptimeMillis()
        // The time is stored even for ignored clicks, so repeated tapping keeps blocking; the
        // action runs only after 3000 ms without a click on that view.
        lastClickTimes[clickedView] = now

        // Call the click listener's action if enough time has passed since the last click for this view.
        if (lastClickTime == null || now - lastClickTime > 3000) {
                    action(clickedView)
        }
    }
}
