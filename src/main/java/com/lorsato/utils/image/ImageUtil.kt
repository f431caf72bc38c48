package com.lorsato.utils.image

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File

/** Image helpers: putting a downloaded picture into the phone's album. */
object ImageUtil {

    /** Adds [file] to the album (Pictures) through the media store; false when the store took nothing. */
    fun saveImage2Album(context: Context, file: File): Boolean {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
            put(MediaStore.Images.Media.MIME_TYPE, mimeType(file))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        return writeToStore(resolver, uri, file)
    }

    /** Writes [file] into the media store row [uri]; the row is removed when the file can't be written. */
    fun writeToStore(resolver: ContentResolver, uri: Uri, file: File): Boolean {
        val copied = try {
            resolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } }
        } catch (e: Exception) {
            resolver.delete(uri, null, null)
            throw e
        }
        if (copied == null) {
            resolver.delete(uri, null, null)
            return false
        }
        return true
    }

    /** The picture's own type (the media store takes no wildcard); JPEG when it can't be read. */
    private fun mimeType(file: File): String =
        BitmapFactory.Options().apply { inJustDecodeBounds = true }
            .also { BitmapFactory.decodeFile(file.path, it) }.outMimeType ?: "image/jpeg"
}
