package com.lorsato.common.utils.screenshot

import android.app.Activity
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import service.ServiceManager

/**
 * Watches the image store for new screenshots while the app runs (needs the storage permission);
 * pages the main service lists as blocked are left out. Registered once by the main page and
 * removed with it.
 */
object ScreenShotUtil {

    private var observer: ContentObserver? = null

    fun register(activity: Activity) {
        if (observer != null) return
        val resolver = activity.applicationContext.contentResolver
        val watcher = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean, uri: Uri?) {
                val blocked = ServiceManager.getMainService()?.getScreenShotBlockActivities().orEmpty()
                if (activity.javaClass !in blocked) Log.i("ScreenShotUtil", "screenshot $uri")
            }
        }
        resolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, watcher)
        observer = watcher
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                resolver.unregisterContentObserver(watcher)
                observer = null
            }
        })
    }
}
