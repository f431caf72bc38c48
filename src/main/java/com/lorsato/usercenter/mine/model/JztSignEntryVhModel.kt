package com.lorsato.usercenter.mine.model

/** The sign entry of the precise-push channel. */
class JztSignEntryVhModel(val route: String) : IMineVhModel
