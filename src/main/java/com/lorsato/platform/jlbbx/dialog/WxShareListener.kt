package com.lorsato.platform.jlbbx.dialog

import com.lorsato.utils.view.ToastUtil
import com.lorsato.common.app.LorsatoApp as AppContextProvider
import share.ShareListener

/**
 * Shows an encouragement toast on success; progress updates are ignored.
 */
class WxShareListener : ShareListener {
    override fun onSuccess() {
        ToastUtil.show(
            AppContextProvider.getContext(),
            "分享成功，每日转发素材7次以上获客最多哦～"
        )
    }

    override fun onProgress(progress: Int) {
    }
}
