package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.focusOperationResult answer. */
class FollowBean(val isFocusSuccess: Boolean = false)
