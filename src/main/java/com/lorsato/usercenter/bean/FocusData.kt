package com.lorsato.usercenter.bean

/** A "follow the official account" card: shown or not, its text, background image and route. */
class FocusData(val show: Boolean, val text: String?, val bgImg: String?, val route: String)
