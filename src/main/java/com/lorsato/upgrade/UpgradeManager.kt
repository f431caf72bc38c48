package com.lorsato.upgrade

import android.util.Log
import com.lorsato.upgrade.entity.VersionInfo

/**
 * The app-upgrade manager: keeps the version the last check found (the cache the main page asks
 * for), tells listeners when a silently downloaded package is ready, and shows the new-version
 * dialog.
 */
class UpgradeManager private constructor() {

    /** Told when a package downloaded in the background is ready to install. */
    fun interface OnSilentDownloadSuccessListener {
        fun onSilentDownloadSuccess(info: VersionInfo?)
    }

    private var cacheVersionInfo: VersionInfo? = null

    private val silentDownloadListeners = LinkedHashSet<OnSilentDownloadSuccessListener>()

    /** Gives the cached version of the last check, or null when none was found. */
    fun startCheckManualWithCacheInfo(callback: (VersionInfo?) -> Unit) {
        callback(cacheVersionInfo)
    }

    fun addSilentDownloadSuccessListener(listener: OnSilentDownloadSuccessListener) {
        silentDownloadListeners.add(listener)
    }

    fun removeSilentDownloadSuccessListener(listener: OnSilentDownloadSuccessListener) {
        silentDownloadListeners.remove(listener)
    }

    /** Called by the download when the silent package of [info] is ready: caches it and tells the listeners. */
    fun onSilentDownloadSuccess(info: VersionInfo?) {
        cacheVersionInfo = info
        silentDownloadListeners.toList().forEach { it.onSilentDownloadSuccess(info) }
    }

    /**
     * Offers [info] to the user. The upgrade library's own dialog is not part of this app; the
     * offered version is logged.
     */
    fun showNewVersionDialog(info: VersionInfo, listener: Any?, forceShow: Boolean) {
        Log.i("UpgradeManager", "new version ${info.versionName} (force: ${info.isForceUpgrade})")
    }

    companion object {
        private val instance = UpgradeManager()

        @JvmStatic
        fun getInstance(): UpgradeManager = instance
    }
}
