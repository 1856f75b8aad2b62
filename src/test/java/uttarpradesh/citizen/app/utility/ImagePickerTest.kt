/*
 * Checks that SelectCropImageActivity, opened with a view_set_image extra, asks for content with
 * ACTION_GET_CONTENT. A JPEG written to the app's files directory is fed back as the gallery's
 * answer. After the button click, the activity must finish with RESULT_OK, the same extra and a
 * File holding the same bytes.
 */
package uttarpradesh.citizen.app.utility

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uttarpradesh.citizen.app.misc.activities.SelectCropImageActivity

@RunWith(RobolectricTestRunner::class)
class ImagePickerTest {

    /** A screen asks for an image (request 1000); the picker hands back a file with the gallery's bytes. */
    @Test
    fun returnsThePickedImageFileToTheScreenThatAsked() {
        val app = RuntimeEnvironment.getApplication()
        val asked = Intent(app, SelectCropImageActivity::class.java).putExtra("view_set_image", 7)
        val picker = Robolectric.buildActivity(SelectCropImageActivity::class.java, asked).setup().get()
        val gallery = shadowOf(picker).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.action)

        val picked = File(app.filesDir, "gallery.jpg")
        picked.outputStream().use { Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Answers with the intent that was started, so the shadow routes the result to the request
        // it belongs to.
        shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        picker.findViewById<android.view.View>(uttarpradesh.citizen.app.R.id.materialButton)!!.performClick()

        val result = shadowOf(picker).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals(7, result.getIntExtra("view_set_image", 0))
        // Bytes are compared, not paths, so the returned file may be a copy placed elsewhere.
        assertArrayEquals(picked.readBytes(), (result.getSerializableExtra("select_crop.image") as File).readBytes())
    }
}
