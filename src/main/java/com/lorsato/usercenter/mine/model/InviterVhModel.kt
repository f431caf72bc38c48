package com.lorsato.usercenter.mine.model

/** The inviter row; a tap copies [nick]. */
class InviterVhModel(val nick: String, val avatar: String) : IMineVhModel
