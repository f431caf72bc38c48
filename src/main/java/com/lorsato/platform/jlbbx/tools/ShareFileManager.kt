package com.lorsato.platform.jlbbx.tools

import android.content.Context
import java.io.File
import java.util.Calendar

/**
 * The material centre's system-share bookkeeping: when the user last shared, and the cache folder
 * that shared files are copied to.
 */
object ShareFileManager {

    private const val PREFS = "bbx_share"
    private const val KEY_LAST_SHARE_TIME = "last_share_time"

    /** True when no share is recorded yet for today ([lastShareTime] 0 or from an earlier day). */
    fun shouldUpdateShareTime(lastShareTime: Long): Boolean {
        if (lastShareTime <= 0L) return true
        val last = Calendar.getInstance().apply { timeInMillis = lastShareTime }
        val now = Calendar.getInstance()
        return last.get(Calendar.YEAR) != now.get(Calendar.YEAR) ||
            last.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR)
    }

    fun getLastShareTime(context: Context): Long =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getLong(KEY_LAST_SHARE_TIME, 0L)

    fun saveShareTime(context: Context, time: Long) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putLong(KEY_LAST_SHARE_TIME, time).apply()
    }

    fun getShareCacheDir(context: Context): File = File(context.cacheDir, "share").apply { mkdirs() }

    /** The file's extension with its dot (".jpg"), or "" when it has none. */
    fun getFileSuffix(file: File): String = if (file.extension.isEmpty()) "" else ".${file.extension}"
}
