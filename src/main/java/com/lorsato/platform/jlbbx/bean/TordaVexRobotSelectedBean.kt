package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.getRobotSelected answer. */
class TordaVexRobotSelectedBean
