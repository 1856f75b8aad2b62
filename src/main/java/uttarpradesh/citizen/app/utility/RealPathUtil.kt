/*
 * Turns a Uri picked in SelectCropImageActivity into a file path string. Below API 29 it reads the
 * path from the Uri itself. Document Uris are matched by provider authority, other content Uris
 * are read from the _data column through getDataColumn, and file Uris give their path directly.
 * From API 29 on it builds no path from the Uri; instead it copies the content into a new randomly
 * named file in the cache directory and returns that file's path. A null result means no branch
 * found a path.
 */
package uttarpradesh.citizen.app.utility

import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.UUID
import uttarpradesh.citizen.app.misc.activities.SelectCropImageActivity

/*
* Get real path from Uri
* */

object RealPathUtil {
    fun getFilePath(activity: SelectCropImageActivity, fileUri: Uri): String? {
        var imagePath: String? = null

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (DocumentsContract.isDocumentUri(activity, fileUri)) {
                //ExternalStorageProvider
                if ("com.android.externalstorage.documents" == fileUri.authority) {
                    // A document id such as primary:DCIM/a.jpg splits into [primary, DCIM/a.jpg]
                    // and becomes the external storage root plus /DCIM/a.jpg; ids for other
                    // volumes leave imagePath null.
                    val divide = DocumentsContract.getDocumentId(fileUri)
                    val array = divide!!.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    imagePath = when {
                        "primary".equals(array[0], ignoreCase = true) -> Environment.getExternalStorageDirectory()
                                .toString() + "/" + array[1]
                        else -> imagePath
                    }

                } else if ("com.android.providers.downloads.documents" == fileUri.authority) {
                    var cursor: Cursor? = null
                    try {
                        // Only the display name is read; the built path assumes the file sits
                        // directly in the public Download folder.
                        cursor = activity.contentResolver
                                .query(fileUri, arrayOf(MediaStore.MediaColumns.DISPLAY_NAME),
                                        null, null, null)
                        cursor!!.moveToNext()
                        val fileName = cursor.getString(0)
                        imagePath = Environment.getExternalStorageDirectory()
                                .toString() + "/Download/" + fileName
                        if (!TextUtils.isEmpty(imagePath)) {
                            return imagePath
                        }

                        val id = DocumentsContract.getDocumentId(fileUri)!!
                        if (id.startsWith("raw:")) {
                            return id.replaceFirst("raw:".toRegex(), "")
                        }
                        var contentUri = Uri.parse("content://downloads")
                        contentUri = ContentUris.withAppendedId(
                                contentUri, java.lang.Long.valueOf(id)
                        )

                        return getDataColumn(activity, contentUri, null, null)

                    } finally {
                        // finally closes the cursor even when one of the returns above is taken.
                        cursor?.close()
                    }
                } else if ("com.android.providers.media.documents" == fileUri.authority) {

                    val docID = DocumentsContract.getDocumentId(fileUri)
                    // An id such as image:42 picks the images table by its prefix and supplies 42
                    // as the _id selection argument.
                    val array = docID!!.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                    var contentUri: Uri? = null
                    when (array[0]) {
                        "image" -> contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" -> contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "audio" -> contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    }

                    val selection = "_id=?"
                    val selectionArgs = arrayOf(array[1])
                    imagePath = getDataColumn(activity, contentUri, selection, selectionArgs)
                }
            } // MediaStore (and general)
            else if ("content".equals(fileUri.scheme!!, ignoreCase = true)) {
                // Return the remote address

                imagePath = if ("com.google.android.apps.photos.content" == fileUri.authority) fileUri.lastPathSegment else
                    getDataColumn(activity, fileUri, null, null)
            } else if ("file".equals(fileUri.scheme!!, ignoreCase = true))
                // A file Uri already carries the absolute path.
                imagePath = fileUri.path

        } else {

            // Android 10 and above: copy the content into the cache dir
            val filePath = activity.contentResolver
                    .openFileDescriptor(fileUri, "r", null)?.let { parcelFileDescriptor ->
                      parcelFileDescriptor.use {
                        //copy file and send new file path
                        val fileName = UUID.randomUUID().toString()
                        // The UUID name means each call writes a new cache file, and nothing here
                        // deletes it.
                        val wallpaperFile = File(activity.cacheDir, fileName)
                        val inputStream = FileInputStream(parcelFileDescriptor.fileDescriptor)
                        val outputStream = FileOutputStream(wallpaperFile)
                        inputStream.use { outputStream.use {

                        // Copies in 1024-byte chunks until read returns -1 at the end of the
                        // stream; use then closes both streams and the descriptor.
                        val buf = ByteArray(1024)
                        var len: Int

                        while (true) {
                            len = inputStream.read(buf, 0, 1024)
                            if (len == -1) break
                            outputStream.write(buf, 0, len)
                        }
                        } }

                        wallpaperFile.absolutePath
                    } }

            // Null when openFileDescriptor returns null.
            imagePath = filePath

        }

        return imagePath

    }

    /**
     * Method to get the file path of selected file using Android API
     *
     * @param activity The activity
     * @param uri     The Uri to query.
     * @param selection   (Optional) Filter used in the query.
     * @param selectionArgs (Optional) Selection arguments used in the query.
     * @return The value of the _data column, which is typically a file path.
     */
    private fun getDataColumn(activity: SelectCropImageActivity, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {

        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(column)

        try {
            cursor = activity.contentResolver
                    .query(uri!!, projection, selection, selectionArgs, null)
            // A null cursor, or one with no rows, falls through to return null; only the first row
            // is read.
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException if the provider's result
                // has no _data column.
                val index = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(index)
            }
        } finally {
            cursor?.close()
        }

        return null
    }


}
