package com.lorsato.platform.jlbbx.util

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.google.gson.Gson
import com.lorsato.platform.jlbbx.service.dto.ToMaterialSearchIntentDto
import materialsdk.UserInfoStore

/**
 * Opens the material SDK's own pages (follow list, add-fans, a user's materials, search), which the
 * host opens through the router it handed to [UserInfoStore.initSdk].
 */
object BbxRouter {
    /**
     * Returns false when no share callback is set. The request code is always 0.
     */
    private fun open(activity: Activity, page: String, fromPage: String = ""): Boolean =
        UserInfoStore.shareCallback?.openRouter("bbx://$page", fromPage, activity, 0) ?: false

    fun goFollowList(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
        open(activity, "followList")
    }

    fun openSpecialFollowList(activity: Activity, launcher: ActivityResultLauncher<Intent>) = goFollowList(activity, launcher)

    fun goAddFansPage(activity: Activity) {
        open(activity, "addFans")
    }

    fun openAddFans(activity: Activity) = goAddFansPage(activity)

    fun goUserMaterialPage(activity: Activity, userId: Long?, fromPage: String) {
        // A null user id leaves the parameter empty, giving "userMaterial?userId=".
        open(activity, "userMaterial?userId=${userId ?: ""}", fromPage)
    }

    fun openPersonalPage(activity: Activity, ltUserId: Long?, fromPage: String) = goUserMaterialPage(activity, ltUserId, fromPage)

    fun goMaterialSearch(activity: Activity, dto: ToMaterialSearchIntentDto) {
        // The DTO is sent as JSON, URI-encoded so that all its characters stay within one query
        // value.
        open(activity, "materialSearch?params=" + android.net.Uri.encode(Gson().toJson(dto)), dto.fromPage)
    }
}
