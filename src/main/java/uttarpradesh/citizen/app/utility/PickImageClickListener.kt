/*
 * Starts SelectCropImageActivity from an image picker fragment; source 0 means camera and any
 * other value means gallery. Both branches dismiss the picker first and pass the same size and
 * view extras.
 */
package uttarpradesh.citizen.app.utility

import android.content.Intent
import android.view.View
import uttarpradesh.citizen.app.misc.activities.SelectCropImageActivity

class PickImageClickListener(
    private val fragment: ImagePickerFragment,
    private val imageSource: Int
) :
    View.OnClickListener {

    override fun onClick(p0: View?) {
        when (imageSource) {
            0 -> {
                fragment.dismiss()
                val intent = Intent(fragment.context, SelectCropImageActivity::class.java)
                intent.putExtra("file_size_in_mb", 201L)
                intent.putExtra("file_SOURCE", "Camera")
                intent.putExtra("view_set_image", 0)
                // The activity, not the fragment, launches with request code 1000, so the result
                // goes to the activity's onActivityResult. If activity is null, nothing starts.
                fragment.activity?.startActivityForResult(intent, 1000)
            }
            else -> {
                fragment.dismiss()
                val intent = Intent(fragment.context, SelectCropImageActivity::class.java)
                intent.putExtra("file_size_in_mb", 201L)
                intent.putExtra("file_SOURCE", "Gallery")
                intent.putExtra("view_set_image", 0)
                fragment.activity?.startActivityForResult(intent, 1000)
            }
        }
    }
}
