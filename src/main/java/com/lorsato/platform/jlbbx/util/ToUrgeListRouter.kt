package com.lorsato.platform.jlbbx.util

import android.app.Activity
import android.content.Intent
import com.lorsato.common.utils.JsonUtil
import com.lorsato.platform.jlbbx.ui.activity.UrgeListActivity
import com.lorsato.platform.jlbbx.ui.fragment.ToUrgeListDto

/** Opens the module's urge list page. */
object ToUrgeListRouter {
    fun toUrgeList(activity: Activity, dto: ToUrgeListDto) {
        activity.startActivity(Intent(activity, UrgeListActivity::class.java).putExtra(UrgeListActivity.KEY_PARAMS, JsonUtil.toJson(dto)))
    }
}
