package com.lorsato.platform.jlbbx.datamodel

/** Tracking of a click on an account tab of the material circle. */
data class MaterialCircleTabClickDataModel(val userId: Long)
