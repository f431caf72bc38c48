/*
 * Exposes native features to React Native scripts: picking images and videos, image preview,
 * full-screen video, file upload, batch sharing, URL routing, and synchronous lookups of cookie,
 * environment, session id, version and status-bar height. Most asynchronous methods look up the
 * current activity, return silently when there is none or it is not a FragmentActivity, and run
 * their work in that activity's lifecycleScope once it is resumed. Results reach the script
 * through a Callback wrapped by safeCallback, and most methods catch exceptions and report them
 * instead of letting them cross the bridge. The loadingDialog field is shared by showLoading and
 * hideLoading, and hideLoading runs when the observed activity is destroyed. The top-level
 * extensions turn picked media lists into bridge arrays.
 */
package com.lorsato.reactnative.rnmodel

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.facebook.react.bridge.ActivityEventListener
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableMap
import com.google.gson.reflect.TypeToken
import com.lorsato.common.R
import com.lorsato.common.helper.SessionIdProvider as SessionHelper
import com.lorsato.common.utils.AppInfoHelper as CookieUtil
import com.lorsato.common.utils.JsonUtil as GsonUtil
import com.lorsato.common.utils.PermissionHelper
import com.lorsato.common.utils.PreviewImageLoader
import com.lorsato.common.video.VideoActivity
import com.lorsato.common.widget.LoadingDialog
import com.lorsato.common_service.service.web.IWebService
import com.lorsato.jlreactnativelib.rnmodule.CommModule
import com.lorsato.reactnative.util.ReactNativeHelper
import com.lorsato.reactnative.util.getArrayOrNull
import com.lorsato.reactnative.util.getBooleanOrNull
import com.lorsato.reactnative.util.getInteger
import com.lorsato.reactnative.util.safeCallback
import com.lorsato.utils.device.DimensionUtil
import com.lorsato.utils.device.StatusBarUtil
import com.lorsato.utils.pm.PackageUtil
import com.lorsato.widget.imagepreview.ImagePreviewConfig
import env.config.EnvConfig as EnvManager
import common.error.ErrorReporter
import route.RouteManager
import service.ServiceManager
import app.upload.UploadRepository as FileUploadRepository
import java.io.File
import kotlin.math.roundToInt

/**
 *  RN总线
 */
class RNBridgeModule(private val reactContext: ReactApplicationContext) :
    CommModule(reactContext), DefaultLifecycleObserver, ActivityEventListener {

    companion object {
        // 视频跳转
        private const val REQUEST_VIDEO_CAPTURE = 1001

        // 拍照
        private const val REQUEST_IMAGE_CAPTURE = 1002

        /**
         * Used as the selection limit when the script omits "count" in chooseImage.
         */
        private const val MAX_SELECT_IMAGE = 9
    }

    /**
     * Kept between calls so showLoading reuses one dialog instead of stacking new ones; it stays
     * tied to the activity it was created with.
     */
    private var loadingDialog: LoadingDialog? = null

    init {
        // 监听Activity生命周期
        reactContext.addActivityEventListener(this)
        // Only the activity that is current when the module is built gets this observer. If there
        // is none then, onDestroy is never delivered and the loading dialog is not dismissed
        // through the lifecycle.
        // Modules are built off the main thread; lifecycle observers may only be added on it.
        android.os.Handler(android.os.Looper.getMainLooper()).post { getActivity()?.lifecycle?.addObserver(this) }
    }

    override fun onNewIntent(intent: Intent?) {
    }

    override fun onActivityResult(
        activity: Activity?,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
    }

    /**
     * Asks for camera and storage read/write in a single request and forwards the helper's result
     * to onGranted or onDenied, but only while the activity is neither finishing nor destroyed, so
     * a result that arrives after the screen closes runs nothing.
     */
    private fun checkoutPermissions(
        activity: FragmentActivity,
        onGranted: () -> Unit,
        onDenied: () -> Unit
    ) {
        PermissionHelper.requestPermissions(
            activity,
            object : PermissionHelper.PermissionListener {
                override fun onGranted() {
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        onGranted.invoke()
                    }
                }

                // The reason string from the helper is dropped; onDenied takes no argument.
                override fun onDenied(s: String?) {
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        onDenied.invoke()
                    }
                }

            },
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /**
     * Opens a fixed external app through an explicit launcher component, and only if its package
     * is installed; any exception from startActivity is printed and swallowed, so openUrl gets no
     * signal of failure.
     */
    private fun launchWeChat() {
        if (PackageUtil.isApkInstalled(reactContext, "com.tencent.mm")) {
            try {
                val intent = Intent()
                val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
                intent.action = Intent.ACTION_MAIN
                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                // Required because startActivity is called on the application context, not on an
                // activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.component = cmp
                reactContext.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs once the activity is resumed; the message is set only when the dialog is not already
     * showing, so a repeat call while it is visible keeps the first message.
     */
    private fun showLoading(@StringRes msgRes: Int = R.string.common_loading) {
        val activity = getActivity() ?: return
        activity.lifecycleScope.launchWhenResumed {
            val dialog = loadingDialog ?: LoadingDialog(activity)
            if (!dialog.isShowing) {
                dialog.setMessage(activity.getString(msgRes))
                dialog.show()
            }
            // Stored after showing so hideLoading and onDestroy can dismiss the same instance.
            loadingDialog = dialog
        }
    }

    @ReactMethod
    fun chooseImage(params: ReadableMap, call: Callback) {
        val activity = getActivity() ?: return
        val callback = call.safeCallback()
        activity.lifecycleScope.launchWhenResumed {
            try {
                // Missing options fall back to defaults: an empty map gives maxSelect 9 and
                // allowEdit false, while width and height stay null.
                val count = params.getInteger("count") ?: MAX_SELECT_IMAGE
                val allowEdit = params.getBooleanOrNull("isClip") ?: false
                val width = params.getInteger("width")
                val height = params.getInteger("height")
                // Entries that are not strings are dropped; a missing key leaves sourceType null,
                // and the web service decides what null means.
                val sourceType =
                    params.getArrayOrNull("sourceType")?.toArrayList()?.filterIsInstance<String>() //拍照并相机
                IWebService.ChooseImageParams(
                    maxSelect = count,
                    sourceType = sourceType,
                    allowEdit = allowEdit,
                    cropWidth = width,
                    cropHeight = height
                )
                    .let { imageParams ->
                        ServiceManager.getWebService()?.chooseImage(activity.supportFragmentManager, imageParams) {
                            // A null media list becomes an empty array, so the script always gets
                            // an array on success.
                            callback(it.toArguments())
                        }
                    }
            } catch (e: Exception) {
                // Answering on failure keeps the script from waiting forever on a callback that
                // would never come.
                callback()
                ReactNativeHelper.reportOtherException(e)
            }
        }
    }

    @ReactMethod
    fun chooseVideo(params: ReadableMap, call: Callback) {
        val activity = getActivity() ?: return
        val callback = call.safeCallback()
        activity.lifecycleScope.launchWhenResumed {
            try {
                // A missing maxDuration is passed on as 0.
                val maxDuration = params.getInteger("maxDuration") ?: 0
                val sourceType =
                    params.getArrayOrNull("sourceType")?.toArrayList()?.filterIsInstance<String>() //拍照并相机
                IWebService.ChooseVideoParams(
                    maxDuration = maxDuration,
                    sourceType = sourceType
                ).let { videoParams ->
                    ServiceManager.getWebService()?.chooseVideo(activity.supportFragmentManager, videoParams) {
                        callback(it.toArguments())
                    }
                }
            } catch (e: Exception) {
                // Failures are answered with null so the script's pending call is settled.
                callback(null)
                ReactNativeHelper.reportOtherException(e)
            }
        }
    }

    @ReactMethod
    override fun closeBrowser() {
        val activity = getActivity() ?: return
        activity.lifecycleScope.launchWhenResumed {
            // The activity's own back handling decides the outcome, for example popping a fragment
            // or finishing the screen.
            activity.onBackPressed()
        }
    }

    /**
     * Blocking synchronous methods run on the JavaScript thread and return their value directly,
     * so work done here stalls the script until it finishes.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    override fun getCookie(): String {
        return CookieUtil.getCookie()
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    override fun getEnv(): String {
        return EnvManager.getEnv()
    }

    /**
     * 获取状态栏高度
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    override fun getStatusBarHeight(): Int {
        // The pixel height is converted to dp and rounded to an Int; for example, a px2dp result
        // of 22.9 is returned as 23.
        return DimensionUtil.px2dp(reactContext, StatusBarUtil.getStatusBarHeight(reactContext)).roundToInt()
    }

    @ReactMethod
    override fun getName(): String {
        // JavaScript looks the module up by this name, so renaming it breaks every script that
        // calls it.
        return "RNBridgeModule"
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    fun getSessionId(): String {
        return SessionHelper.getSessionId(reactContext.applicationContext)
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    override fun getVersion(): String {
        // A null version name is returned as an empty string, because the synchronous return type
        // cannot be null.
        return PackageUtil.getVersionName(reactContext) ?: ""
    }

    @ReactMethod
    override fun log(logString: String) {
    }

    /**
     * 批量分享
     *
     */
    @ReactMethod
    fun multiShare(params: ReadableMap) {
        try {
            val activity = getActivity() ?: return
            // Showing the share UI on a closing activity would fail, so the call is dropped
            // instead.
            if (activity.isFinishing || activity.isDestroyed) {
                return
            }
            // The text from the array's toString() is parsed as JSON into a list of maps; a
            // missing or empty posterList ends the call with nothing shown.
            val posterList: ArrayList<HashMap<String, Any>>? =
                params.getArray("posterList")
                    ?.toString()
                    ?.let {
                        GsonUtil.fromJson(
                            it,
                            object : TypeToken<ArrayList<HashMap<String, Any>>>() {}.type
                        )
                    }
            if (posterList == null || posterList.isEmpty()) {
                return
            }
            // cardList is optional and falls back to an empty list.
            val cardList: ArrayList<HashMap<String, Any>> =
                params.getArray("cardList")
                    ?.toString()
                    ?.let {
                        GsonUtil.fromJson<ArrayList<HashMap<String, Any>>>(
                            it,
                            object : TypeToken<ArrayList<HashMap<String, Any>>>() {}.type
                        )
                    } ?: arrayListOf()
            ServiceManager.getShareService()?.multiShare(activity.supportFragmentManager, posterList, cardList)
        } catch (e: Exception) {
            // Failures are only reported; the script gets no callback from this method.
            ErrorReporter.reportSilently(e)
        }
    }

    /**
     * RN页面要打开URL
     *
     */
    @ReactMethod
    override fun openUrl(params: ReadableMap) {
        val openType = params.getInteger("openType")
        val url = params.getString("url") ?: ""
        if (url.startsWith("wechat://")) {
            launchWeChat()
        } else if (url.startsWith("http") && openType == 1) { // 是web页面，且要在外部浏览器打开
            val siteUri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, siteUri)
            // Needed because the intent is started from the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            reactContext.startActivity(intent)
        } else if (url.startsWith("http")) {
            RouteManager.openWebPage(url)
        } else if (url.startsWith("ark:")) {
            RouteManager.navigate(url)
        }
        return
    }

    /**
     * 展示视频
     */
    @ReactMethod
    fun playVideoFullScreen(params: ReadableMap) {
        val activity = getActivity() ?: return
        activity.lifecycleScope.launchWhenResumed {
            try {
                // A missing url is passed to VideoActivity as an empty string.
                val url = params.getString("url") ?: ""
                VideoActivity.start(activity, url)
            } catch (e: Exception) {
                ReactNativeHelper.reportOtherException(e)
            }
        }
    }

    private fun hideLoading() {
        // The reference is kept after dismissal, so the next showLoading shows the same dialog
        // again.
        loadingDialog?.dismiss()
    }

    @ReactMethod
    fun previewImage(params: ReadableMap) {
        val activity = getActivity() ?: return
        activity.lifecycleScope.launchWhenResumed {
            try {
                // Entries that are not strings are dropped, and an empty or missing list ends the
                // call before any preview opens.
                val arr = params.getArray("urls")?.toArrayList()?.filterIsInstance<String>()
                // ReadableMap.getInt throws when "index" is absent; the catch block then reports
                // the exception and no preview is shown.
                val index = params.getInt("index")
                if (arr.isNullOrEmpty()) return@launchWhenResumed
                // The shared singleton config is set up again on every call before it starts the
                // preview.
                ImagePreviewConfig.getInstance()
                    .setPreviewImageLoader(PreviewImageLoader())
                    .setShowDownloadButton(true)
                    .setShowShareButton(true)
                    .setImageUrlList(arr)
                    .setIndex(index)
                    .start(activity)
            } catch (e: Exception) {
                ReactNativeHelper.reportOtherException(e)
            }
        }
    }

    @ReactMethod
    fun uploadFile(params: ReadableMap, success: Callback) {
        val activity = getActivity() ?: return
        activity.lifecycleScope.launchWhenResumed {
            // Every path answers through the same callback with a map that holds either a "result"
            // array or an "errorMsg" string.
            val result = Arguments.createMap()
            try {
                val paths = params.getArray("filePaths")?.toArrayList()?.filterIsInstance<String>()
                // Every key other than filePaths is sent as a form field in string form; numbers
                // from toHashMap are Doubles, so {"type": 1} is sent as "1.0".
                val formParams = params.toHashMap().filterKeys { it != "filePaths" }.mapValues { it.value.toString() }

                if (paths.isNullOrEmpty()) {
                    result.putString("errorMsg", "filePaths is null")
                    success(result)
                    return@launchWhenResumed
                }
                val response = FileUploadRepository().uploadFiles(paths.map { File(it) }, formParams)
                // A non-empty entry list becomes an array of strings; otherwise the server
                // message, or "" when it is null, is returned as errorMsg.
                if (!response.entry.isNullOrEmpty()) {
                    val array = Arguments.createArray().apply {
                        response.entry!!.forEach {
                            pushString(it)
                        }
                    }
                    result.putArray("result", array)
                    success(result)
                } else {
                    result.putString("errorMsg", response.message ?: "")
                    success(result)
                }

            } catch (e: Exception) {
                // The exception message may be null, in which case errorMsg is null.
                result.putString("errorMsg", e.message)
                success(result)
                ReactNativeHelper.reportOtherException(e)
            }
        }
    }

    /**
     * Returns null when there is no current activity or it is not a FragmentActivity, and callers
     * then return without doing anything.
     */
    private fun getActivity() = reactContext.currentActivity as? FragmentActivity

    private fun getString(res: Int) = getActivity()?.getString(res) ?: ""

    /**
     * Dismissing here keeps the dialog from staying attached to a destroyed activity's window.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        hideLoading()
    }
}

/**
 * A null receiver yields an empty array instead of null.
 */
internal fun List<IWebService.MediaFile>?.toArguments(): WritableArray = Arguments.createArray().apply {
    this@toArguments?.forEach { pushMap(it.toWritableMap()) }
}

/**
 * path, size and name are always set, but "duration" is added only when it is non-empty, so
 * scripts must treat it as optional.
 */
private fun IWebService.MediaFile.toWritableMap(): WritableMap = Arguments.createMap().also {
    it.putString("path", path)
    it.putString("size", size)
    it.putString("name", name)
    if (duration.isNotEmpty()) {
        it.putString("duration", duration)
    }
}
