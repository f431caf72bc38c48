/*
 * Implements IRnService as a thin adapter with no state of its own. URI parsing goes to
 * ReactNativeHelper, page loading goes to the ReactNativeRouter singleton with the caller's
 * lifecycle owner and callback, and toasts go to ToastUtil with the LorsatoApp application.
 */
package com.lorsato.reactnative.service

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorsato.common.app.LorsatoApp
import com.lorsato.common_service.service.rn.IRnService
import com.lorsato.common_service.service.rn.model.RnParamModel
import com.lorsato.reactnative.util.ReactNativeHelper
import com.lorsato.reactnative.util.ReactNativeRouter
import com.lorsato.utils.view.ToastUtil

/**
 * ARouter registers this implementation under the /rn/service path, so callers obtain it by path.
 */
@Route(path = "/rn/service", name = "rn")
open class RnServiceImpl: IRnService {
    /**
     * Empty body: the context argument is ignored.
     */
    override fun init(context: Context?) {
    }

    override fun parseRnParam(uri: Uri): RnParamModel {
        return ReactNativeHelper.parseRnParams(uri)
    }

    override fun loadRnPage(lifecycleOwner: LifecycleOwner?, model: RnParamModel, callback: IRnService.Callback?) {
        ReactNativeRouter.getInstance().downLoad(lifecycleOwner, model, callback)
    }

    override fun showToast(toast: String) {
        ToastUtil.show(LorsatoApp.getApp(), toast)
    }
}
