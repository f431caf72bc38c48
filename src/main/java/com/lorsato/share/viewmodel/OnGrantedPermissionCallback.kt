/*
 * Wraps an action as a PermissionHelper.Callback that runs it only when permission is granted.
 */
package com.lorsato.share.viewmodel

import com.lorsato.common.utils.PermissionHelper

/**
 * 仅在授权成功后执行 [action] 的权限回调，其余回调沿用接口默认实现。
 */
internal class OnGrantedPermissionCallback(private val action: () -> Unit) : PermissionHelper.Callback {
    override fun onGranted() = action()
}
