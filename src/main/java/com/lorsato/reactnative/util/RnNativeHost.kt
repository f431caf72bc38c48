/*
 * Supplies the React Native host with one package whose native module list holds a single
 * RNBridgeModule, built on the React context that package receives.
 */
package com.lorsato.reactnative.util

import android.app.Application
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.lorsato.jlreactnativelib.view.JlReactNativeHost
import com.lorsato.reactnative.rnmodel.RNBridgeModule

/** The app's RN host: its package registers the JS bridge module RNBridgeModule. */
class RnNativeHost(application: Application) : JlReactNativeHost(application) {
    override fun getPackages(): List<ReactPackage> = listOf(object : ReactPackage {
        // A new RNBridgeModule is built on each call, tied to the context passed in.
        override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> =
            listOf(RNBridgeModule(reactContext))
    })
}
