package uttarpradesh.citizen.app.utility

import android.os.Bundle
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import kotlin.math.hypot
import kotlin.math.max

/**
 * Opens a fragment's view with a circle that grows from the view it was started from. Without
 * that origin in the fragment's arguments, the circle grows from the centre.
 */
class RevealCircleAnimatorHelper(private val fragment: Fragment, private val container: ViewGroup?) {

    fun start(root: View) {
        root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                v.removeOnLayoutChangeListener(this)
                // The origin was stored in window coordinates; the circle is drawn in the
                // container's.
                val offset = IntArray(2)
                container?.getLocationInWindow(offset)
                val arguments = fragment.arguments
                val centerX = if (arguments?.containsKey(CENTER_X) == true)
                    arguments.getInt(CENTER_X) - offset[0] else v.width / 2
                val centerY = if (arguments?.containsKey(CENTER_Y) == true)
                    arguments.getInt(CENTER_Y) - offset[1] else v.height / 2
                val radius = hypot(
                    max(centerX, v.width - centerX).toDouble(),
                    max(centerY, v.height - centerY).toDouble()
                ).toFloat()
                ViewAnimationUtils.createCircularReveal(v, centerX, centerY, 0f, radius).start()
            }
        })
    }

    companion object {
        private const val CENTER_X = "reveal_center_x"
        private const val CENTER_Y = "reveal_center_y"

        /**
         * Stores the centre of view, in window coordinates, as the origin of the reveal.
         */
        fun putRevealArguments(arguments: Bundle, view: View?) {
            if (view == null) return
            val location = IntArray(2)
            view.getLocationInWindow(location)
            arguments.putInt(CENTER_X, location[0] + view.width / 2)
            arguments.putInt(CENTER_Y, location[1] + view.height / 2)
        }
    }
}
