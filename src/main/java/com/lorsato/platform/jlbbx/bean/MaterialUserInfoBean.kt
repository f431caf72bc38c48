package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.queryUserInfoAtBusinessApp answer. */
class MaterialUserInfoBean(
    val ltUserId: Long? = null,
    val newUserRouter: String? = null,
    val ipNumberFlag: Boolean? = null,
    val autoAddFansFlag: Boolean? = null,
    val isShowFocusWindow: Boolean? = null,
    val cUserId: Long? = null,
    val headPic: String? = null,
    val userNick: String? = null,
    val cardTypes: List<Int>? = null,
    val callNewUserImg: String? = null,
    val imgNeedCompressCondition: Int? = null,
    val pageActions: List<PageAction>? = null
) {
    /** A mini-program page the user is sent to (the authorisation page). */
    class PageAction(val appOriginalId: String? = null, val actionRouter: String? = null)
}
