package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.queryMyFansPage / queryMyFollowerPage answers: a page of users. */
class MyUserBean(val list: List<MyUser>? = null, val hasNext: Boolean? = null) {
    class MyUser(val ltUserId: Long? = null, val nickName: String? = null, val avatar: String? = null, val remarkName: String? = null)
}
