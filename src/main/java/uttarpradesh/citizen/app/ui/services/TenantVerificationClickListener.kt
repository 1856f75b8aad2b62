/*
 * Handles taps on the tenant verification form: type 0 opens SelectCropImageActivity with gallery
 * extras, and any other type calls showInstructionPopup.
 */
package uttarpradesh.citizen.app.ui.services

import android.content.Intent
import android.view.View
import uttarpradesh.citizen.app.misc.activities.SelectCropImageActivity

class TenantVerificationClickListener(private val activity: TenantVerificationActivity,
                                      private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type){
            0 -> {
                val intent = Intent(activity, SelectCropImageActivity::class.java)
                intent.putExtra("file_size_in_mb", 201L)
                intent.putExtra("file_SOURCE", "Gallery")
                intent.putExtra("view_set_image", 0)
                // The picked image comes back to the activity's onActivityResult with request code
                // 1000.
                activity.startActivityForResult(intent, 1000)
            }
            else -> {
                activity.showInstructionPopup()
            }
        }
    }

}
