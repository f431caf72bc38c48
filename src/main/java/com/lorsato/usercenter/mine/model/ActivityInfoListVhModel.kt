package com.lorsato.usercenter.mine.model

/** The activities shown in the income card. */
class ActivityInfoListVhModel(val list: List<ActivityInfoVhModel>)
