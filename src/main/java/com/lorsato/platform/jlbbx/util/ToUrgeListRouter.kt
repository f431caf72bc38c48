/*
 * Starts the module's activities: the urge list, with its parameters as a JSON extra, and the
 * video library.
 */
package com.lorsato.platform.jlbbx.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.lorsato.common.utils.JsonUtil
import com.lorsato.platform.jlbbx.ui.activity.MineVideoActivity
import com.lorsato.platform.jlbbx.ui.activity.UrgeListActivity
import com.lorsato.platform.jlbbx.ui.fragment.ToUrgeListDto

/** Opens the module's pages: the urge list and the video library. */
object ToUrgeListRouter {
    fun toUrgeList(activity: Activity, dto: ToUrgeListDto) {
        // UrgeListActivity reads this JSON back from the same key and hands it to its fragment.
        activity.startActivity(Intent(activity, UrgeListActivity::class.java).putExtra(UrgeListActivity.KEY_PARAMS, JsonUtil.toJson(dto)))
    }

    fun openVideoLibrary(context: Context) {
        val intent = Intent(context, MineVideoActivity::class.java)
        // A non-activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
