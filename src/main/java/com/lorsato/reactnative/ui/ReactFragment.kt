/*
 * Supplies a fragment that shows a React Native page. newInstance packs the load type, bundle
 * path, module name, launch options and the dev and notSubpackage flags into the fragment's
 * arguments. The fragment overrides reactNativeHost with its own RnNativeHost, built from the
 * application object.
 */
package com.lorsato.reactnative.ui

import android.os.Bundle
import com.lorsato.common.app.LorsatoApp
import com.lorsato.jlreactnativelib.model.RNLoadType
import com.lorsato.jlreactnativelib.ui.RnFragment
import com.lorsato.reactnative.util.RnNativeHost

class ReactFragment : RnFragment() {
    companion object {
        @JvmStatic
        fun newInstance(
            type: RNLoadType,
            bundlePath: String?,
            moduleName: String?,
            notSubpackage: Boolean,
            bundle: Bundle?,
            dev: Boolean?
        ): ReactFragment {
            return ReactFragment().apply {
                arguments = createArguments(
                    rnLoadType = type,
                    sourcePath = bundlePath,
                    moduleName = moduleName,
                    launchOptions = bundle,
                    dev = dev,
                    notSubpackage = notSubpackage
                )
            }
        }
    }

    override val reactNativeHost: RnNativeHost get() = myReactNativeHost

    /**
     * Created once per fragment when the fragment is constructed, so the getter above returns this
     * same host on every call.
     */
    private val myReactNativeHost: RnNativeHost = RnNativeHost(LorsatoApp.getApp())
}
