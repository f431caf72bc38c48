package com.lorsato.upgrade

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import androidx.core.content.pm.PackageInfoCompat
import com.lorsato.common.app.LorsatoApp
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.upgrade.api.UpgradeApi
import com.lorsato.upgrade.entity.VersionInfo
import com.lorsato.upgrade.ui.UpgradeDialogActivity
import com.lorsato.upgrade.utils.HashUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The app's upgrade: asks the upgrade server for a version newer than the installed one, shows the
 * upgrade dialog (a force upgrade can't be closed), and downloads the package in the background on
 * wifi, telling the silent-download listeners when it is ready.
 */
class UpgradeManager private constructor() {

    /** Told with the version whose package finished downloading in the background. */
    fun interface OnSilentDownloadSuccessListener {
        fun onSuccess(versionInfo: VersionInfo?)
    }

    private val listeners = CopyOnWriteArrayList<OnSilentDownloadSuccessListener>()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var checking: Disposable? = null
    private var downloading: Disposable? = null

    /** Asks the server; [callback] gets the newer version on the main thread, or null when there is none. */
    fun startCheckManual(callback: (VersionInfo?) -> Unit) = check(callback) { true }

    /** The check of [startCheckManual]; a newer version [accept] turns down (asked on the io thread) counts as none. */
    private fun check(callback: (VersionInfo?) -> Unit, accept: (VersionInfo) -> Boolean) {
        stopCheckManual()
        val context = LorsatoApp.getContext()
        val current = currentVersionCode(context)
        checking = RetrofitHelper.instance.createApiService(UpgradeApi::class.java)
            .latestVersion(PLATFORM, current)
            .map { response ->
                listOfNotNull(response.entry?.takeIf { response.status && it.versionCode > current && accept(it) })
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback(it.firstOrNull()) }, {
                callback(null)
            })
    }

    /** Drops a running check: its callback is not called any more. */
    fun stopCheckManual() {
        checking?.dispose()
        checking = null
    }

    /**
     * Like [startCheckManual], but gives the newer version only when its package is already downloaded
     * (the package's checksum is read on the io thread, not on the main thread at start-up).
     */
    fun startCheckManualWithCacheInfo(callback: (VersionInfo?) -> Unit) = check(callback) { isDownloaded(it) }

    fun showNewVersionDialog(versionInfo: VersionInfo, listener: OnSilentDownloadSuccessListener?, isManual: Boolean) {
        showDialog(versionInfo, false)
    }

    fun showForceUpgradeVersionDialog(
        versionInfo: VersionInfo,
        listener: OnSilentDownloadSuccessListener?,
        isManual: Boolean,
        isForce: Boolean
    ) {
        showDialog(versionInfo, isForce)
    }

    /** Downloads the package in the background when on wifi; listeners are told once it is there. */
    fun doUpgradeWithWifiEnvironment(versionInfo: VersionInfo) {
        val context = LorsatoApp.getContext()
        if (!isWifi(context) || versionInfo.downloadUrl.isNullOrEmpty()) return
        if (isDownloaded(versionInfo)) {
            notifyDownloaded(versionInfo)
            return
        }
        downloading?.dispose()
        downloading = Schedulers.io().scheduleDirect {
            try {
                download(versionInfo)
                if (isDownloaded(versionInfo)) notifyDownloaded(versionInfo)
            } catch (e: Exception) {
                apkFile(versionInfo).delete()
            }
        }
    }

    fun addSilentDownloadSuccessListener(listener: OnSilentDownloadSuccessListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeSilentDownloadSuccessListener(listener: OnSilentDownloadSuccessListener) {
        listeners.remove(listener)
    }

    /** The downloaded package of [versionInfo]; it counts only with a matching checksum when one is given. */
    fun isDownloaded(versionInfo: VersionInfo): Boolean {
        val file = apkFile(versionInfo)
        return file.exists() && (versionInfo.md5.isNullOrEmpty() || HashUtil.getFileMD5(file) == versionInfo.md5)
    }

    fun apkFile(versionInfo: VersionInfo): File =
        File(File(LorsatoApp.getContext().cacheDir, "upgrade"), "${versionInfo.versionCode}.apk")

    private fun download(versionInfo: VersionInfo) {
        val file = apkFile(versionInfo)
        file.parentFile?.mkdirs()
        OkHttpClient().newCall(Request.Builder().url(versionInfo.downloadUrl!!).build()).execute().use { response ->
            if (!response.isSuccessful) throw IllegalStateException("download failed: ${response.code}")
            file.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
        }
    }

    private fun notifyDownloaded(versionInfo: VersionInfo) {
        mainHandler.post { listeners.forEach { it.onSuccess(versionInfo) } }
    }

    private fun showDialog(versionInfo: VersionInfo, force: Boolean) {
        val context = LorsatoApp.getContext()
        context.startActivity(UpgradeDialogActivity.intent(context, versionInfo, force).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private fun currentVersionCode(context: Context): Int = try {
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0)).toInt()
    } catch (e: Exception) {
        0
    }

    private fun isWifi(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }

    companion object {
        private const val PLATFORM = "android"
        private val manager by lazy { UpgradeManager() }

        @JvmStatic
        fun getInstance(): UpgradeManager = manager
    }
}
