/*
 * Handles clicks on the character certificate form by mode. Mode 0 opens SelectCropImageActivity
 * set to pick from the gallery, and any other mode shows the instruction popup.
 */
package uttarpradesh.citizen.app.ui.services

import android.content.Intent
import android.view.View
import uttarpradesh.citizen.app.misc.activities.SelectCropImageActivity

class CharacterCertificateClickListener(
    val activity: CharacterCertificateActivity,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(mode){
            0->{
                val intent = Intent(activity, SelectCropImageActivity::class.java)
                intent.putExtra("file_size_in_mb", 201L)
                intent.putExtra("file_SOURCE", "Gallery")
                intent.putExtra("view_set_image", 1)
                // Request code 1000 is how the activity's result handler can tell this image pick
                // apart from other results.
                activity.startActivityForResult(intent, 1000)
            }
            else->{
                activity.showInstructionPopup()
            }
        }
    }

}
