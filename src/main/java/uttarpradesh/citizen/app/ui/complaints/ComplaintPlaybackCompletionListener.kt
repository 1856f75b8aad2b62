/*
 * One completion listener serves three activities. The index picks whose player field is released
 * and set to null when playback ends: 0 for ComplaintByDivyangActivity, 1 for
 * SeniorCitizenComplaintActivity, any other value for ShareInformationActivity. Setting the field
 * to null lets the next play tap start a fresh player. An index that does not match the activity's
 * type throws ClassCastException.
 */
package uttarpradesh.citizen.app.ui.complaints

import android.media.MediaPlayer
import uttarpradesh.citizen.app.misc.activities.BaseActivity

// Releases the finished audio player of the activity selected by index
class ComplaintPlaybackCompletionListener(
    val activity: BaseActivity<*>,
    val index: Int
) :
    MediaPlayer.OnCompletionListener {

    /**
     * Releases the activity's stored player field; the mp argument is not used.
     */
    override fun onCompletion(mp: MediaPlayer?) {
        when (index) {
            0 -> {
                val complaintActivity = activity as ComplaintByDivyangActivity
                complaintActivity.player?.release()
                complaintActivity.player = null
            }

            1 -> {
                val complaintActivity = activity as SeniorCitizenComplaintActivity
                complaintActivity.player?.release()
                complaintActivity.player = null
            }

            else -> {
                val shareInfoActivity = activity as ShareInformationActivity
                shareInfoActivity.mediaPlayer?.release()
                shareInfoActivity.mediaPlayer = null
            }
        }
    }
}
