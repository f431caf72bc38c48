package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.queryUserInfoAtBusinessApp answer. */
class MaterialUserInfoBean
