/*
 * Handles the buttons of an update dialog for SplashActivity. Type 0 opens the app's store page
 * through the market scheme, falling back to the web store page if no app handles that link. Any
 * other type cancels the dialog and closes the splash activity.
 */
package uttarpradesh.citizen.app.ui

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri

class UpdateDialogListener(
    private val activity: SplashActivity,
    private val actionType: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, id: Int) {
        when (actionType) {
            0 -> {
                try {
                    activity.startActivity(
                        Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + activity.packageName))
                    )
                } catch (anfe: ActivityNotFoundException) {
                    // Reached when no installed app can open a market link, so the web store page
                    // is opened instead.
                    activity.startActivity(
                        Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName))
                    )
                }
            }

            else -> {
                // The dialog is dismissed before the activity is finished.
                dialog.cancel()
                activity.finish()
            }
        }
    }

}
