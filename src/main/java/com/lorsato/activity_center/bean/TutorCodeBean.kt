package com.lorsato.activity_center.bean

/** Data of the ActivityCenterApi.queryAllScanCode answer. */
class TutorCodeBean
