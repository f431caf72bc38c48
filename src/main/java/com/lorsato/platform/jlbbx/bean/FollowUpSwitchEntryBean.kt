package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.shareOnOff answer. */
class FollowUpSwitchEntryBean
