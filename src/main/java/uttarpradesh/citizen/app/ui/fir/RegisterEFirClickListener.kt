/*
 * Handles a click for RegisterEFirActivity using the action code fixed at construction. Code 0
 * starts speech recognition, code 1 shows the activity's popup, and any other code opens
 * SelectCropImageActivity for a gallery image. Results from the launched screens return to the
 * activity under request codes 9000 and 1000.
 */
package uttarpradesh.citizen.app.ui.fir

import android.content.ActivityNotFoundException
import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View

import java.util.Locale

import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.misc.activities.SelectCropImageActivity
import uttarpradesh.citizen.app.utility.Utils

class RegisterEFirClickListener(private val activity: RegisterEFirActivity, private val action: Int)
    : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Free-form recognition in the device's default language tag, with the activity's
                // own prompt text.
                val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
                intent.putExtra(
                    RecognizerIntent.EXTRA_PROMPT,
                    activity.getString(R.string.speak_to_text))
                // If no installed app handles speech recognition, the launch throws and a message
                // on the window's root view is shown instead.
                try {
                    activity.startActivityForResult(intent, 9000)
                } catch (exception: ActivityNotFoundException) {
                    Utils.showMessage(
                        (activity.window.decorView),
                        activity.getString(R.string.speech_not_supported)
                    )
                }
            }
            1 -> {
                activity.showPopup()
            }
            else -> {
                val cropIntent = Intent(activity, SelectCropImageActivity::class.java)
                cropIntent.putExtra("file_size_in_mb", 201L)
                cropIntent.putExtra("file_SOURCE", "Gallery")
                cropIntent.putExtra("view_set_image", 0)
                activity.startActivityForResult(cropIntent, 1000)
            }

        }
    }

}
