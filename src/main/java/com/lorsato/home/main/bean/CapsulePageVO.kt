package com.lorsato.home.main.bean

/** Data of the HomeApi.queryCapsulePage and ActivityCenterApi.queryActivityCenterCapsulePage answers. */
class CapsulePageVO
