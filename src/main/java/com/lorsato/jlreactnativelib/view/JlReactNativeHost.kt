package com.lorsato.jlreactnativelib.view

import android.app.Application
import com.facebook.react.ReactNativeHost

/**
 * The RN host of an RN screen: the bundle (a file or an assets path) and the developer-support flag
 * are set on it before its ReactInstanceManager is first built, which reads them.
 */
abstract class JlReactNativeHost(application: Application) : ReactNativeHost(application) {
    private var bundleFile: String? = null
    private var bundleAssets: String? = null
    private var developerSupport = false

    fun setBundleFile(path: String) {
        bundleFile = path
    }

    fun setBundleAssets(path: String) {
        bundleAssets = path
    }

    fun setUseDeveloperSupport(use: Boolean) {
        developerSupport = use
    }

    override fun getJSBundleFile(): String? = bundleFile

    override fun getBundleAssetName(): String? = bundleAssets ?: super.getBundleAssetName()

    override fun getUseDeveloperSupport(): Boolean = developerSupport
}
