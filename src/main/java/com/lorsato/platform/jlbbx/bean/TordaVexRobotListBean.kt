package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.getRobotList answer. */
class TordaVexRobotListBean
