package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.checkRobotZeroBuy answer. */
class MaterialRobotZeroBean
