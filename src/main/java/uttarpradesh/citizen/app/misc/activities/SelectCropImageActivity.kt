package uttarpradesh.citizen.app.misc.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.databinding.ActivitySelectCropImageBinding
import uttarpradesh.citizen.app.utility.LocaleHelper
import uttarpradesh.citizen.app.utility.RealPathUtil

/**
 * Image picker. It opens the camera ("Camera" in file_SOURCE) or the gallery (any other source),
 * shows the picked image and, on the button, returns it as a File under "select_crop.image",
 * with "view_set_image" handed back as it came. A file larger than file_size_in_mb is refused.
 */
class SelectCropImageActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySelectCropImageBinding
    private var imageFile: File? = null

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectCropImageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Enabled once an image is picked.
        binding.materialButton.isEnabled = false
        binding.materialButton.setOnClickListener {
            setResult(
                Activity.RESULT_OK, Intent()
                    .putExtra("select_crop.image", imageFile)
                    .putExtra("view_set_image", intent.getIntExtra("view_set_image", 0))
            )
            finish()
        }

        if (savedInstanceState == null) {
            val pickIntent = if (intent.getStringExtra("file_SOURCE") == "Camera")
                Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            else
                Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            startActivityForResult(pickIntent, PICK_IMAGE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != PICK_IMAGE) return

        val file = if (resultCode == Activity.RESULT_OK) pickedFile(data) else null
        val sizeInMb = intent.getLongExtra("file_size_in_mb", 0L)
        if (file != null && sizeInMb > 0 && file.length() > sizeInMb * 1024 * 1024) {
            Toast.makeText(this, getString(R.string.file_size_exceeded, sizeInMb), Toast.LENGTH_LONG)
                .show()
            cancel()
            return
        }
        if (file == null || !file.exists()) {
            cancel()
            return
        }
        imageFile = file
        binding.imageView.setImageBitmap(BitmapFactory.decodeFile(file.absolutePath))
        binding.materialButton.isEnabled = true
    }

    private fun cancel() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * The gallery answers with a Uri, which RealPathUtil turns into a file. A camera app given no
     * output Uri answers with a small bitmap under "data", which is written to the cache.
     */
    private fun pickedFile(data: Intent?): File? {
        val uri = data?.data
        if (uri != null) {
            return RealPathUtil.getFilePath(this, uri)?.let { File(it) }
        }
        val bitmap = data?.extras?.get("data") as? Bitmap ?: return null
        val file = File(cacheDir, UUID.randomUUID().toString() + ".jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return file
    }

    companion object {
        private const val PICK_IMAGE = 1
    }
}
