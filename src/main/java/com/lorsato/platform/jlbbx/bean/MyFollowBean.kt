package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.queryMyFollowerList answer. */
class MyFollowBean
