package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.getPopList answer. */
class RobotPopListBean
