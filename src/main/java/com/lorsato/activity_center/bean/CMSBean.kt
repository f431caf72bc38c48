/*
 * Carries one activity page's settings, including its preview and useRn flags.
 */
package com.lorsato.activity_center.bean

class CMSBean(val activityId: Long, val linkUrl: String?, val pageRatio: Float, val preview: Boolean, val useRn: Boolean)
