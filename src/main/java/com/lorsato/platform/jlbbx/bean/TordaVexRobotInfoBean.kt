package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.getRobotInfo answer. */
class TordaVexRobotInfoBean
