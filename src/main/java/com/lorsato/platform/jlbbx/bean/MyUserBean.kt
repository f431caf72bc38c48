package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.queryMyFansPage answer. */
class MyUserBean
