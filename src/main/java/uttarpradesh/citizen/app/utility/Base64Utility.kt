/*
 * Saves Base64 text as a file in the app's external Downloads folder, and turns a file back into
 * Base64 text with its byte length. Failures are only logged: writeBase64ToFile still returns the
 * File, possibly empty, and encodeFileWithSize then returns empty strings.
 */
package uttarpradesh.citizen.app.utility

import android.content.Context
import android.os.Environment
import android.util.Base64
import android.util.Log
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import uttarpradesh.citizen.app.R

object Base64Utility {

    @JvmStatic
    fun writeBase64ToFile(
        context: Context,
        fileName: String,
        base64: String
    ): File {

        val myDir = File(
            context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
            context.getString(R.string.app_folder)
        )
        if (!myDir.exists())
            myDir.mkdirs()

        val file = File(myDir, fileName)
        // The file is deleted first because createNewFile returns false for an existing file, so
        // each write starts from an empty one.
        if (file.exists())
            file.delete()
        try {
            file.createNewFile()
            val fos = FileOutputStream(file)
            fos.use {
                // A malformed Base64 string makes decode throw IllegalArgumentException, which is
                // caught below and leaves an empty file.
                fos.write(Base64.decode(base64, Base64.DEFAULT))
                fos.flush()
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }

        Log.i("Base64Utility", "File size| ${file.length()}")

        return file
    }

    @JvmStatic
    fun encodeFileWithSize(
        file: File
    ): FileEncodeSize {
        var encodedFile = ""
        var fileSize = ""

        // The size is only filled in once the file was encoded
        try {
            val bytes = file.readBytes()
            System.gc()

            // DEFAULT breaks the output into lines, so longer results contain newlines.
            encodedFile = Base64.encodeToString(bytes, Base64.DEFAULT)
            fileSize = file.length().toString()
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: OutOfMemoryError) {
            Log.e("Base64Utility", "encodeToBase64| Out of memory error catched")
        }

        return FileEncodeSize(encodedFile, fileSize)
    }

    private fun File.readBytes(): ByteArray {
        val length = length()
        if (length > Int.MAX_VALUE) {
            // File is too large
            throw IOException("File is too large!")
        }
        var remaining = length.toInt()

        return inputStream().use { input ->
            val result = ByteArray(remaining)

            var offset = 0
            // read may return fewer bytes than asked for, so the loop runs until the array is full
            // or the stream ends early.
            while (remaining > 0) {
                val read = input.read(result, offset, remaining)
                if (read < 0) break
                remaining -= read
                offset += read
            }

            if (remaining > 0) throw IOException("Could not completely read file ${name}")
            result
        }
    }

    /**
     * fileBytes holds the Base64 text, and filesize is the byte count as a decimal string.
     */
    data class FileEncodeSize(val fileBytes: String, val filesize: String)


}
