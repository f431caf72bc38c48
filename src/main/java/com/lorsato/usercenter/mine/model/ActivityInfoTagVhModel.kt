package com.lorsato.usercenter.mine.model

/** A title tag of an activity. */
class ActivityInfoTagVhModel(val tag: String)
