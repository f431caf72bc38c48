/*
 * Two Long ids, zero by default, plus a nullable PopupAttributesBean.
 */
package com.lorsato.main.dialog.bean

class DialogBean(
    val popupId: Long = 0,
    val popupRecordId: Long = 0,
    val popupAttributes: PopupAttributesBean? = null,
)
