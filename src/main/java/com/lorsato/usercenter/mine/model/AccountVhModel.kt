package com.lorsato.usercenter.mine.model

/** The account card: balance, usable and frozen amounts. */
class AccountVhModel : IMineVhModel {
    var balance: String = "0"
    var canUse: String = "0"
    var frozen: String = "0"
    var route: String = ""
}
