package com.lorsato.activity_center.bean

/** Data of the ActivityCenterApi.queryActivityCenterCapsulePage answer. */
class CapsulePageVO
