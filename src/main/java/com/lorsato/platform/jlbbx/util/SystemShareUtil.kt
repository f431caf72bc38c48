/*
 * Shares images and videos through the system share flow. The URL variants download through
 * DownloadUtil, then the local-file steps copy the file into the ShareFileManager cache directory
 * under a random UUID name with the original suffix and hand that copy to ShareManager. A missing
 * or null file shows a toast instead of sharing. Two separate helpers store the share time on the
 * RxJava io scheduler; one checks shouldUpdateShareTime first and the other always saves. Failures
 * in those helpers are sent to ErrorReporter.reportSilently rather than thrown.
 */
package com.lorsato.platform.jlbbx.util

import android.content.Context
import com.lorsato.platform.jlbbx.R
import com.lorsato.platform.jlbbx.tools.DownloadUtil
import com.lorsato.platform.jlbbx.tools.ShareFileManager
import com.lorsato.utils.view.ToastUtil
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.UUID
import common.error.ErrorReporter
import share.ShareManager
import io.reactivex.schedulers.Schedulers

object SystemShareUtil {

    /**
     * 按条件更新分享时间，交由任务调度器执行
     *
     * @param context 上下文
     */
    fun updateShareTimeInBackground(context: Context) {
        // The work runs on the io scheduler rather than the caller's thread, and the catch keeps
        // an exception from escaping on that worker thread.
        Schedulers.io().scheduleDirect {
            try {
                val popupMgr = ShareFileManager
                // The new time is saved only when shouldUpdateShareTime accepts the last stored
                // time; recordShareTimeInBackground saves without this check.
                if (popupMgr.shouldUpdateShareTime(popupMgr.getLastShareTime(context))) {
                    popupMgr.saveShareTime(context, System.currentTimeMillis())
                }
            } catch (e: Exception) {
                ErrorReporter.reportSilently(e)
            }
        }
    }

    /**
     * 复制视频到缓存目录并分享
     *
     * 业务流程：
     * 1. 复制视频文件到缓存目录
     * 2. 调用分享管理器分享文件
     *
     * @param context 上下文
     * @param file 源视频文件
     */
    private fun copyAndShareVideo(context: Context, file: File) {
        if (file.exists()) {
            val filePopMgr = ShareFileManager
            val cacheDir = filePopMgr.getShareCacheDir(context)

            val suffix = filePopMgr.getFileSuffix(file)
            // A random UUID gives each share its own cache file name, while keeping the suffix
            // returned by getFileSuffix.
            val fileName = "${UUID.randomUUID()}$suffix"
            val cacheFile = File(cacheDir, fileName)

            // With overwrite = true, an existing target is replaced instead of copyTo throwing
            // FileAlreadyExistsException; other copy errors still propagate to the caller.
            file.copyTo(cacheFile, overwrite = true)
            ShareManager.getInstance().shareVideo(context, cacheFile)
        } else {
            ToastUtil.show(context, "视频不存在")
        }
    }

    /**
     * 无条件记录当前分享时间，交由任务调度器执行
     *
     * @param context 上下文
     */
    fun recordShareTimeInBackground(context: Context) {
        Schedulers.io().scheduleDirect {
            try {
                ShareFileManager.saveShareTime(context, System.currentTimeMillis())
            } catch (e: Exception) {
                ErrorReporter.reportSilently(e)
            }
        }
    }

    /**
     * 分享图片 - 从 URL 下载到本地后复制到缓存目录并分享
     *
     * @param context 上下文
     * @param url 图片URL
     * @return Disposable 用于取消下载任务
     */
    fun systemShare(context: Context, url: String): Disposable {
        // The download callback receives a file or null, and both null and a file that no longer
        // exists lead to the failure toast.
        return DownloadUtil.download(url) { file ->
            if (file != null && file.exists()) {
                shareImageFile(context, file)
            } else {
                ToastUtil.show(context, context.getString(R.string.bbx_common_image_save_failed))
            }
        }
    }

    /**
     * 复制图片到缓存目录并分享
     *
     * 业务流程：
     * 1. 复制图片文件到缓存目录
     * 2. 调用分享管理器分享文件
     *
     * @param context 上下文
     * @param file 源图片文件
     */
    fun shareImageFile(context: Context, file: File) {
        if (file.exists()) {
            val filePopMgr = ShareFileManager
            val cacheDir = filePopMgr.getShareCacheDir(context)

            val suffix = filePopMgr.getFileSuffix(file)
            val fileName = "${UUID.randomUUID()}$suffix"
            val cacheFile = File(cacheDir, fileName)

            file.copyTo(cacheFile, overwrite = true)
            // The image is shared by cache file path, while videos are passed as a File.
            ShareManager.getInstance().shareImage(context, "", "", cacheFile.path)
        } else {
            ToastUtil.show(context, context.getString(R.string.bbx_common_image_not_found))
        }
    }

    /**
     * 分享视频 - 从 URL 下载到本地后复制到缓存目录并分享
     *
     * @param context 上下文
     * @param url 视频URL
     * @param callback 下载处理结束后回调
     * @return Disposable 用于取消下载任务
     */
    fun systemVideoShare(
        context: Context,
        url: String,
        callback: () -> Unit
    ): Disposable {
        // The video share runs inside the download callback, just as the image share does.
        return DownloadUtil.download(url) { file ->
            try {
                if (file != null && file.exists()) {
                    copyAndShareVideo(context, file)
                } else {
                    ToastUtil.show(context, "视频保存失败")
                }
            } finally {
                // In finally, the callback runs after a successful share, after the failure toast,
                // and even when copying throws; that exception still propagates once the callback
                // returns.
                callback.invoke()
            }
        }
    }
}
