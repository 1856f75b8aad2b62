/*
 * Handles the buttons of SeniorCitizenComplaintActivity: playback, a date picker, picking and
 * clearing an image, clearing a recording, choosing a nearby police station, asking for the audio
 * permission and stopping a recording. The listener keeps no state. Each branch changes fields on
 * the activity and its view model and toggles binding visibility. The else branch stops recording,
 * so any index above 6 acts as stop. Launched activities report back under request codes 1000 and
 * 303.
 */
package uttarpradesh.citizen.app.ui.complaints

import android.app.DatePickerDialog
import android.content.Intent
import android.media.MediaPlayer
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import java.io.IOException
import java.util.Calendar
import uttarpradesh.citizen.app.misc.activities.SelectCropImageActivity
import uttarpradesh.citizen.app.ui.oldAppServices.GetNearPSActivity
import uttarpradesh.citizen.app.utility.DateTargetListener
import uttarpradesh.citizen.app.utility.Utils
import uttarpradesh.citizen.app.utility.stopRecording

// Click actions of SeniorCitizenComplaintActivity, selected by index
class SeniorCitizenComplaintClickListener(val activity: SeniorCitizenComplaintActivity, val index: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                // Any earlier player is released before a new one is made, so repeated taps do not
                // leave players holding resources.
                activity.player?.release()
                activity.player = MediaPlayer()
                try {
                    activity.player!!.setDataSource(activity.audioFilePath)
                    // Index 1 makes ComplaintPlaybackCompletionListener release this activity's
                    // player when playback ends.
                    if (null != activity.player) activity.player!!.setOnCompletionListener(
                        ComplaintPlaybackCompletionListener(
                            activity,
                            1
                        )
                    )
                    if (null != activity.player) activity.player!!.prepare()
                    if (null != activity.player) activity.player!!.start()
                } catch (e: IOException) {
                    // An IOException from setDataSource or prepare is only logged, and the player
                    // is released and set to null.
                    Log.e("audio:playRecording()", "prepare() failed")
                    activity.player?.release()
                    activity.player = null
                }
            }

            1 -> {
                // The keyboard is hidden first so it does not cover the dialog.
                Utils.hideKeyboard(view)
                val c = Calendar.getInstance()
                // The dialog opens on today; Calendar.MONTH is zero-based, as DatePickerDialog
                // expects, and the picked date goes to DateTargetListener with index 2.
                val datePickerDialog = DatePickerDialog(
                    activity,
                    DateTargetListener(activity, 2),
                    c.get(Calendar.YEAR),
                    c.get(Calendar.MONTH),
                    c.get(Calendar.DATE)
                )
                // Setting maxDate to now stops a future date from being picked.
                datePickerDialog.datePicker.maxDate = Calendar.getInstance().timeInMillis
                datePickerDialog.show()
            }

            2 -> {
                // Same picker extras as the Divyang screen; the picked image returns under request
                // code 1000.
                activity.startActivityForResult(
                    Intent(
                        activity,
                        SelectCropImageActivity::class.java
                    ).putExtra("file_size_in_mb", 201L)
                        .putExtra("file_SOURCE", "Gallery")
                        .putExtra("view_set_image", 0),
                    1000
                )
            }

            3 -> {
                // Dropping imageFile removes the attachment, and imagePreviewLayout hides its
                // preview.
                activity.viewModel.imageFile = null
                activity.binding!!.imagePreviewLayout.visibility = View.GONE
            }

            4 -> {
                // "N" marks no recording; speechButton and micIcon hide, so the cleared audio
                // cannot be played from here.
                activity.audioFilePath = null
                activity.viewModel.isAudioRecorded = "N"
                activity.binding!!.speechButton.visibility = View.GONE
                activity.binding!!.micIcon.visibility = View.GONE
            }

            5 -> {
                // The chosen station returns to onActivityResult under request code 303.
                activity.startActivityForResult(
                    Intent(
                        activity,
                        GetNearPSActivity::class.java
                    ).putExtra("module", "KnowYourPS"),
                    303
                )
            }

            6 -> {
                // The result arrives in onRequestPermissionsResult under recordAudioRequestCode.
                ActivityCompat.requestPermissions(
                    activity,
                    activity.recordAudioPermissions,
                    activity.recordAudioRequestCode
                )
            }

            else -> {
                // "P" marks a finished recording; the recorder is stopped so its file is
                // finalized, then released and set to null so a second stop skips it.
                activity.viewModel.isAudioRecorded = "P"
                if (null != activity.recorder) {
                    activity.recorder!!.stopRecording()
                    activity.recorder!!.release()
                    activity.recorder = null
                }
                // Stop is swapped for record, and the playback controls appear for the finished
                // recording.
                activity.binding!!.stopButton.visibility = View.GONE
                activity.binding!!.recordButton.visibility = View.VISIBLE
                activity.binding!!.speechButton.visibility = View.VISIBLE
                activity.binding!!.micIcon.visibility = View.VISIBLE
            }
        }
    }
}
