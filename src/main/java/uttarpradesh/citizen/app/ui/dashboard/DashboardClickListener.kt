/*
 * Handles taps on dashboard views, and the action number given at construction picks the effect.
 * Action 0 shows or hides the extra floating button panel with a slide-and-fade animation. Actions
 * 1 and 2 open remote files through an ACTION_VIEW intent, and any other value places a phone
 * call. The toggle reads and flips the activity's shared hideShowLayout flag, so each tap reverses
 * the one before it.
 */
package uttarpradesh.citizen.app.ui.dashboard

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import uttarpradesh.citizen.app.utility.Constants
import uttarpradesh.citizen.app.utility.ViewAnimation

class DashboardClickListener(private val activity: DashboardActivity, private val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {

        with(activity) {
            when (action) {

                0 -> {

                    // The new state is the inverse of the stored one. For example, false becomes
                    // true, so the panel is shown and the tapped view is rotated to 90 degrees.
                    val b = !hideShowLayout
                    ViewAnimation.rotate(v, b, 90f)
                    hideShowLayout = b
                    if (b) {
                        mergedBinding.extraFab
                            .apply {

                                visibility = View.VISIBLE

                                // The panel starts transparent and one view-height below its
                                // place, so the animation below slides it up while it fades in.
                                alpha = 0f
                                translationY = height.toFloat()

                                // Setting an empty listener replaces one left on the view's
                                // animator by an earlier hide. Without it, that listener's
                                // onAnimationEnd could set the panel to GONE right after it was
                                // shown.
                                animate()
                                    .setDuration(200)
                                    .translationY(0f)
                                    .setListener(object : AnimatorListenerAdapter() {})
                                    .alpha(1f)
                                    .start()

                            }
                    } else {

                        mergedBinding.extraFab
                            .apply {

                                // The panel stays visible while it slides down and fades out, and
                                // it is only set to GONE once the animation ends.
                                visibility = View.VISIBLE

                                alpha = 1f
                                translationY = 0f

                                animate()
                                    .setDuration(300)
                                    .translationY(height.toFloat())
                                    .setListener(object : AnimatorListenerAdapter() {
                                        override fun onAnimationEnd(animation: Animator) {
                                            // The this@apply label points at the panel view, not
                                            // at the listener object.
                                            this@apply.visibility = View.GONE
                                        }
                                    })
                                    .alpha(0f)
                                    .start()

                            }
                    }
                }

                1 -> {

                    Intent(Intent.ACTION_VIEW)
                        .apply {

                            // The address passes through Constants.server before it is parsed, and
                            // the resulting URI is handed to whatever app handles the view intent.
                            data = Uri.parse(Constants.server("https://portal.example/site/writereaddata/siteContent/Run%20for%20Unity/202510301742344430Awareness%201.jpg"))

                        }.let { startActivity(it) }
                }

                2 -> {

                    Intent(Intent.ACTION_VIEW)
                        .apply {

                            data = Uri.parse(Constants.server("https://portal.example/site/writereaddata/siteContent/ncl%202/202510311045192531Image.pdf"))

                        }.let { startActivity(it) }
                }

                else -> {

                    val callIntent = Intent(Intent.ACTION_CALL).apply {

                        data = "tel:112".toUri()
                    }

                    // Without CALL_PHONE, this branch only requests the permission and does not
                    // start the call.
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

                        // Permission is not granted
                        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CALL_PHONE), 100)
                    } else {

                        startActivity(callIntent)
                    }
                }
            }
        }
    }
}
