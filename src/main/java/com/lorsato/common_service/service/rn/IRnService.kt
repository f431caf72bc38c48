package com.lorsato.common_service.service.rn

import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.template.IProvider
import com.lorsato.common_service.service.rn.model.RnParamModel

/**
 * The React Native module's service (route /rn/service): parses an rn:// link and loads its bundle.
 */
interface IRnService : IProvider {

    fun parseRnParam(uri: Uri): RnParamModel

    fun loadRnPage(lifecycleOwner: LifecycleOwner?, model: RnParamModel, callback: Callback?)

    fun showToast(toast: String)

    /** How loading a page ended: a bundle to run, an H5 fallback page, or a failure. */
    interface Callback {
        fun onLoaded(
            moduleName: String,
            bundlePath: String,
            notSubpackage: Boolean,
            isDev: Boolean,
            businessParams: HashMap<String, String>?
        )

        fun onDownloadFail()

        fun onH5Load(url: String)

        fun onConfigModelFail()
    }
}
