package com.lorsato.platform.jlbbx.tools

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import com.lorsato.utils.image.ImageUtil
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

/** Puts a material's downloaded files into the phone's album (pictures and videos). */
object MaterialPublishHelper {

    private val VIDEO_SUFFIXES = setOf("mp4", "mov", "3gp", "m4v")

    /** Saves [files] in the background, then calls [onDone] on the main thread. */
    fun saveToAlbum(context: Context, files: List<File>, onDone: () -> Unit) {
        val appContext = context.applicationContext
        Completable.fromAction { files.forEach { saveFile(appContext, it) } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onDone() }, { onDone() })
    }

    /** Adds [file] to the album: a video to Movies, anything else as a picture; false when nothing was stored. */
    fun saveFile(context: Context, file: File): Boolean {
        if (file.extension.lowercase() !in VIDEO_SUFFIXES) return ImageUtil.saveImage2Album(context, file)
        val values = ContentValues().apply {
            put(MediaStore.Video.Media.DISPLAY_NAME, file.name)
            put(MediaStore.Video.Media.MIME_TYPE,
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "video/mp4")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES)
            }
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        return ImageUtil.writeToStore(resolver, uri, file)
    }
}
