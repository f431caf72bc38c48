package com.lorsato.usercenter.mine.model

/** An amount of the account card (a row of its inner list); a tap opens [route]. */
class AccountItemVhModel(val title: String, val value: String, val route: String)
