package com.lorsato.platform.jlbbx.util

import android.content.Context
import android.content.Intent
import com.lorsato.platform.jlbbx.ui.activity.MineVideoActivity

/** Opens the module's pages: the video library. */
object ToUrgeListRouter {
    fun openVideoLibrary(context: Context) {
        val intent = Intent(context, MineVideoActivity::class.java)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
