/*
 * Dispatches clicks on the share-information screen, with the mode given at construction picking
 * the action. The actions are opening an image picker or the nearby-police-station screen for a
 * result, clearing the picked image or recorded audio, requesting recording permission, stopping a
 * recording, or playing it back. The listener holds no state of its own. It reads and writes the
 * activity's fields, view model and binding, so the recorder and player objects are shared with
 * the activity. Results of the two started screens come back to the activity under request codes
 * 1000 and 303.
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

class ShareInfoClickListener(
    private val activity: ShareInformationActivity,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when (mode) {
            0 -> {
                //BtnAddImg
                val intent = Intent(activity, SelectCropImageActivity::class.java)
                intent.putExtra("file_size_in_mb", 201L)
                intent.putExtra("file_SOURCE", "Gallery")
                intent.putExtra("view_set_image", 0)
                activity.startActivityForResult(intent, 1000)


            }
            1 -> {
                //RemoveImg

                activity.viewModel.imageFile = null
                activity.binding.imageContainer.visibility = View.GONE
            }
            2 -> {
                //RemoveAudio
                activity.audioFilePath = null
                // Setting "N" and clearing the path together reset the audio state, and hiding the
                // button and icon removes the playback controls.
                activity.viewModel.isAudioRecorded = "N"

                activity.binding.audioButton.visibility = View.GONE
                activity.binding.audioIcon.visibility = View.GONE

            }
            3 -> {

                activity.startActivityForResult(
                    Intent(activity, GetNearPSActivity::class.java).putExtra("module", "KnowYourPS"),
                    303
                )


            }
            4 -> {
                // The outcome is delivered to the activity's permission callback under
                // RECORD_AUDIO_REQUEST_CODE.
                ActivityCompat.requestPermissions(activity, activity.audioPermissions, ShareInformationActivity.RECORD_AUDIO_REQUEST_CODE)

            }
            5 -> {

                // The flag is set to "P" outside the recorder block, so it changes even when no
                // recorder exists.
                activity.viewModel.isAudioRecorded = "P"
                // stop recording and release resources
                activity.mediaRecorder?.apply {
                    stopRecording()
                    release()
                    // Nulling the field inside apply means a second stop click skips the block
                    // instead of stopping an already released recorder.
                    activity.mediaRecorder = null
                }
                // The stop control gives way to play, and the audio button and icon reappear.
                activity.binding.stopButton.visibility = View.GONE
                activity.binding.playButton.visibility = View.VISIBLE
                activity.binding.audioButton.visibility = View.VISIBLE
                activity.binding.audioIcon.visibility = View.VISIBLE
            }
            else -> {
                // Any earlier player is released before a new one is made, so repeated play clicks
                // don't leave older players holding resources.
                activity.mediaPlayer?.release()
                activity.mediaPlayer = MediaPlayer()

                // prepare() runs synchronously; if the file cannot be read, playback is skipped
                // and the player is released after a log line.
                try {
                    activity.mediaPlayer?.apply {
                        setDataSource(activity.audioFilePath)
                        setOnCompletionListener(ComplaintPlaybackCompletionListener(activity, 2))
                        prepare()

                        start()

                    }
                } catch (e: IOException) {
                    Log.e("audio:playRecording()", "prepare() failed")
                    activity.mediaPlayer?.release()
                    activity.mediaPlayer = null
                }

            }
        }

    }
}
