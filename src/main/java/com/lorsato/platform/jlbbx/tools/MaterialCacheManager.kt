package com.lorsato.platform.jlbbx.tools

import android.content.Context
import java.io.File

/** Where the material centre keeps its cached files (its size is shown as the cache to clean). */
object MaterialCacheManager {

    fun getCacheDir(context: Context): File = File(context.cacheDir, "material").apply { mkdirs() }
}
