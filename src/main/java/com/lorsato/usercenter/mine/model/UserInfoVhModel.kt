package com.lorsato.usercenter.mine.model

/** The user row: id (-1 = none), name, avatar, VIP icon route and sign-in state. */
class UserInfoVhModel : IMineVhModel {
    var userId: Long = -1
    var name: String = ""
    var avatar: String = ""
    var vip: Boolean = false
    var vipRoute: String = ""
    var signed: Boolean = false
    var signDays: Int = 0
}
