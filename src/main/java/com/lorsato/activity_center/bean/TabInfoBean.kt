package com.lorsato.activity_center.bean

/** Data of the ActivityCenterApi.queryTabInfo answer. */
class TabInfoBean
