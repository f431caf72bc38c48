package com.lorsato.activity_center.bean

/** Data of the ActivityCenterApi.queryActivityList answer. */
class ActivityListBean
