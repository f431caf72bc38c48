/*
 * Defines the click callbacks that UrgeDialog hands to its binding as the listener.
 */
package com.lorsato.platform.jlbbx.ui.dialog

/**
 * #UrgeDialog 相关的点击事件
 *
 */
interface UrgeDialogActions {
    fun onCancel()
    fun onConfirm()
}
