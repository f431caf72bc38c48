/*
 * Starts React Native for the app and loads JS bundles into a host's instance. The single
 * RNManager, made lazily, stores optional load-time and exception listeners through chained
 * setters and initialises SoLoader. The companion functions do the work: initReactContext starts
 * the React context once and reports how long it took, both load functions call it before passing
 * the host's catalyst instance and a bundle path to RnBundleLoader, and startApp mounts a module
 * on a root view.
 */
package com.lorsato.jlreactnativelib.manager

import android.app.Application
import android.content.Context
import android.os.Bundle
import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactNativeHost
import com.facebook.react.bridge.ReactContext
import com.facebook.soloader.SoLoader
import com.lorsato.jlreactnativelib.view.JlReactRootView
import listener.JlRnExceptionListener
import listener.JsLoadTimeListener
import util.JsLoadTimeReporter
import util.RnBundleLoader
import util.RnExceptionReporter

class RNManager private constructor() {
    /**
     * Both listeners stay null until set and are only stored and returned here.
     */
    private var jsLoadTimeListener: JsLoadTimeListener? = null
    private var jlRnExceptionListener: JlRnExceptionListener? = null
    /**
     * An exception from SoLoader.init is reported and swallowed, and this is returned either way
     * so setup calls can be chained.
     */
    fun initSoLoader(application: Application): RNManager {
        try {
            SoLoader.init(application, false)
        } catch (e: Exception) {
            RnExceptionReporter.report(e)
        }
        return this
    }

    fun getJsLoadTimeListener(): JsLoadTimeListener? {
        return jsLoadTimeListener
    }

    fun getJlRnExceptionListener(): JlRnExceptionListener? {
        return jlRnExceptionListener
    }

    fun setJsLoadTimeListener(jsLoadTimeListener: JsLoadTimeListener): RNManager {
        this.jsLoadTimeListener = jsLoadTimeListener
        return this
    }

    fun setJlRnExceptionListener(jlRnExceptionListener: JlRnExceptionListener): RNManager {
        this.jlRnExceptionListener = jlRnExceptionListener
        return this
    }

    companion object {
        val instance: RNManager
            get() = instanceLazy.value

        /**
         * SYNCHRONIZED makes concurrent first calls share one instance.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            RNManager()
        }

        /**
         * 初始化ReactContext
         */
        fun initReactContext(reactInstanceManager: ReactInstanceManager) {
            // Only the first call per manager starts creation; later calls find it started and do
            // nothing, so callers may call it freely.
            if (!reactInstanceManager.hasStartedCreatingInitialContext()) {
                // Elapsed time from here to initialization is reported, e.g. 1000 ms here and 1850
                // ms at init gives 850.
                val cur = System.currentTimeMillis()
                reactInstanceManager.createReactContextInBackground()
                reactInstanceManager.addReactInstanceEventListener(object : ReactInstanceManager.ReactInstanceEventListener {
                    override fun onReactContextInitialized(context: ReactContext) {
                        JsLoadTimeReporter.reportRnInit(System.currentTimeMillis() - cur)
                        // Removing itself makes the report happen once.
                        reactInstanceManager.removeReactInstanceEventListener(this)
                    }
                })
            }
        }

        /**
         * 获取assets目录下的bundle
         *
         * @param context    上下文环境
         * @param rnHost     JlReactNativeHost
         * @param sourcePath assets目录下的bundle路径
         */
        fun loadAssetBundle(context: Context, rnHost: ReactNativeHost, sourcePath: String) {
            val reactInstanceManager: ReactInstanceManager = rnHost.reactInstanceManager
            initReactContext(reactInstanceManager)
            // The context is started first, then the host's catalyst instance is taken and the
            // bundle is loaded into it.
            val catalystInstance = RnBundleLoader.catalystInstance(rnHost)
            RnBundleLoader.loadAssetBundle(context, catalystInstance, sourcePath, false)
        }

        /**
         * 获取文件的bundle
         *
         * @param rnHost     JlReactNativeHost
         * @param sourcePath 文件的bundle路径
         */
        fun loadFileBundle(rnHost: ReactNativeHost, sourcePath: String) {
            val reactInstanceManager: ReactInstanceManager = rnHost.reactInstanceManager
            initReactContext(reactInstanceManager)
            val catalystInstance = RnBundleLoader.catalystInstance(rnHost)
            RnBundleLoader.loadFileBundle(sourcePath, catalystInstance, sourcePath, false)
        }

        fun startApp(
            reactRootView: JlReactRootView,
            rnManager: ReactInstanceManager,
            moduleName: String,
            bundle: Bundle?
        ) {
            reactRootView.startReactApplication(
                rnManager,
                moduleName,
                bundle,
                null
            )
        }
    }
}
