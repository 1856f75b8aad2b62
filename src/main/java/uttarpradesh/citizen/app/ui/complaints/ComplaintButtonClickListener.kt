/*
 * Handles the buttons of ComplaintByDivyangActivity: picking and clearing an image, clearing a
 * recording, choosing a nearby police station, asking for audio permission, stopping a recording
 * and playing it back. The listener keeps no state of its own. Each action reads or writes fields
 * on the activity and its view model (imageFile, audioFilePath, isAudioRecorded, recorder, player)
 * and toggles binding visibility. Results of the two launched activities come back to the activity
 * under request codes 1000 and 303. Playback hands the player to
 * ComplaintPlaybackCompletionListener with index 0, which releases it when playback ends.
 */
package uttarpradesh.citizen.app.ui.complaints

import android.content.Intent
import android.media.MediaPlayer
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import java.io.IOException
import uttarpradesh.citizen.app.misc.activities.SelectCropImageActivity
import uttarpradesh.citizen.app.ui.oldAppServices.GetNearPSActivity
import uttarpradesh.citizen.app.utility.stopRecording

// Click actions of ComplaintByDivyangActivity, selected by index
class ComplaintButtonClickListener(val activity: ComplaintByDivyangActivity, val index: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                // The picked image returns to the activity's onActivityResult under request code
                // 1000; the extras configure SelectCropImageActivity.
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

            1 -> {
                // Clearing imageFile drops the attachment from the view model, and hiding
                // imageLayout removes its preview.
                activity.viewModel.imageFile = null
                activity.binding!!.imageLayout.visibility = View.GONE
            }

            2 -> {
                // Play and delete are hidden together, so a cleared recording cannot be played or
                // deleted again from these buttons.
                activity.audioFilePath = null
                activity.viewModel.isAudioRecorded = "N"
                activity.binding!!.playRecordingButton.visibility = View.GONE
                activity.binding!!.deleteRecordingButton.visibility = View.GONE
            }

            3 -> {
                // The chosen station returns to the activity's onActivityResult under request code
                // 303; "KnowYourPS" is passed as the module extra.
                activity.startActivityForResult(
                    Intent(
                        activity,
                        GetNearPSActivity::class.java
                    ).putExtra("module", "KnowYourPS"),
                    303
                )
            }

            4 -> {
                // The user's answer arrives in the activity's onRequestPermissionsResult under
                // audioPermissionRequestCode.
                ActivityCompat.requestPermissions(
                    activity,
                    activity.audioPermissions,
                    activity.audioPermissionRequestCode
                )
            }

            5 -> {
                // "P" marks a finished recording. The recorder is released and nulled so a second
                // stop does not release it again.
                // It is stopped first, so its file is finalized.
                activity.viewModel.isAudioRecorded = "P"
                if (null != activity.recorder) {
                    activity.recorder!!.stopRecording()
                    activity.recorder!!.release()
                    activity.recorder = null
                }
                // Stop is swapped for start, and play and delete appear, so only the actions valid
                // for a finished recording are offered.
                activity.binding!!.stopRecordingButton.visibility = View.GONE
                activity.binding!!.startRecordingButton.visibility = View.VISIBLE
                activity.binding!!.playRecordingButton.visibility = View.VISIBLE
                activity.binding!!.deleteRecordingButton.visibility = View.VISIBLE
            }

            else -> {
                // A new player is made on each tap. The completion listener with index 0 releases
                // it when playback ends, and on an IOException it is logged and released.
                activity.player?.release()
                activity.player = MediaPlayer()
                try {
                    // An unreadable path throws IOException here, which the catch below handles
                    // before prepare or start can run.
                    activity.player!!.setDataSource(activity.audioFilePath)
                    if (null != activity.player) {
                        activity.player?.setOnCompletionListener(
                            ComplaintPlaybackCompletionListener(activity, 0)
                        )
                    }
                    // prepare() is synchronous and must finish before start(), or MediaPlayer
                    // rejects the start call.
                    if (null != activity.player) activity.player?.prepare()
                    if (null != activity.player) activity.player?.start()
                } catch (e: IOException) {
                    // The failure is only logged, so the user gets no message when playback fails.
                    Log.e("audio:playRecording()", "prepare() failed")
                    activity.player?.release()
                    activity.player = null
                }
            }
        }
    }
}
