package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.addBhPlan answer. */
class AddFollowUpEntryBean
