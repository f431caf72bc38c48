/*
 * Shows a fixed toast through the app context when a share succeeds, and ignores progress updates.
 */
package com.lorsato.platform.jlbbx.dialog

import com.lorsato.utils.view.ToastUtil
import com.lorsato.common.app.LorsatoApp
import share.ShareListener

class WxShareListener : ShareListener {
    override fun onSuccess() {
        ToastUtil.show(
            LorsatoApp.getContext(),
            "分享成功，每日转发素材7次以上获客最多哦～"
        )
    }

    override fun onProgress(progress: Int) {
    }
}
