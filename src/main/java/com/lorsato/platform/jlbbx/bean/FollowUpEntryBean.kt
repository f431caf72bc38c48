package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.followerList answer. */
class FollowUpEntryBean
