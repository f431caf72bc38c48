/*
 * Shows a React Native module in a fragment, configured only through its arguments.
 * createArguments writes them; onCreate reads them and, given a module name, sets dev mode and
 * maybe the bundle on the host, builds a ReactDelegate and starts the React context. onViewCreated
 * calls loadRn at once if the context and catalyst instance exist, or else from a one-shot
 * listener; loadRn loads the bundle when the host was not given it, starts the module and adds its
 * root view to the container. Lifecycle, back and key events go to the delegate.
 */
package com.lorsato.jlreactnativelib.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.facebook.react.ReactDelegate
import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactNativeHost
import com.facebook.react.bridge.ReactContext
import com.lorsato.jlreactnativelib.R
import com.lorsato.jlreactnativelib.manager.RNManager
import com.lorsato.jlreactnativelib.model.RNLoadType
import com.lorsato.jlreactnativelib.view.JlReactNativeHost
import util.JsLoadTimeReporter
import util.RnBundleLoader
import util.RnExceptionReporter

abstract class RnFragment : Fragment() {
    /**
     * True when loadPackage gives the bundle to the host in onCreate; false when loadRn loads it
     * into the running instance later.
     */
    private var notSubpackage = false
    /**
     * Lazy so the abstract host is read on first use, after subclass construction, and the same
     * host is kept after that.
     */
    private val jlReactNativeHost: JlReactNativeHost by lazy {
        reactNativeHost
    }
    protected abstract val reactNativeHost: JlReactNativeHost
    /**
     * Stays null when arguments are missing or lack a module name; loadRn and the lifecycle
     * forwards then do nothing.
     */
    protected open var mReactDelegate: ReactDelegate? = null
    private var rootView: View? = null
    protected var sourcePath: String = ""
    /**
     * Empty when absent, which matches no RNLoadType value, so no bundle is loaded or set.
     */
    protected var rnLoadType: String = ""

    /**
     * loadRN完了之后的回调方法
     */
    protected open fun loadApp(reactDelegate: ReactDelegate) {
        // The default lets the delegate create its root view and start the module; loadRn adds
        // that view afterwards.
        reactDelegate.loadApp()
    }

    /**
     * 使用bundleFile的方式加载RN包
     *
     * @param rnHost     jlReactNativeHost
     * @param sourcePath bundle的路径
     */
    protected open fun loadBundleFile(rnHost: ReactNativeHost, sourcePath: String) {
        RNManager.loadFileBundle(rnHost, sourcePath)
    }

    /**
     * 使用bundleAsset的方式加载RN包
     *
     * @param rnHost     jlReactNativeHost
     * @param sourcePath bundle的路径
     */
    protected open fun loadBundleAssets(context: Context, rnHost: ReactNativeHost, sourcePath: String) {
        RNManager.loadAssetBundle(context, rnHost, sourcePath)
    }

    private fun loadRn(rnHost: ReactNativeHost, sourcePath: String, rnLoadType: String) {
        try {
            val context = context ?: return
            val mReactDelegate = mReactDelegate ?: return
            // After the view is recreated, the root view kept in the cached layout is remounted
            // instead of loading the app again.
            val existingRootView = mReactDelegate.reactRootView
            if (existingRootView != null) {
                // With no module name in arguments the whole call returns without mounting.
                existingRootView.startReactApplication(
                    rnHost.reactInstanceManager,
                    arguments?.getString(KEY_MODULE_NAME) ?: return,
                    arguments?.getBundle(KEY_LAUNCH_OPTIONS),
                    null
                )
                return
            }
            // When notSubpackage is true the host already has the bundle from loadPackage, so
            // nothing is loaded here; an unknown type loads nothing either.
            if (!notSubpackage) {
                if (rnLoadType == RNLoadType.BUNDLE_FILE.value) {
                    loadBundleFile(rnHost, sourcePath)
                } else if (rnLoadType == RNLoadType.BUNDLE_ASSETS.value) {
                    loadBundleAssets(context, rnHost, sourcePath)
                }
            }
            // Runs before the lookup so the root view exists when added; with no fragment view it
            // is not attached.
            loadApp(mReactDelegate)
            view?.findViewById<FrameLayout>(R.id.jlrn_fl_rn_container)
                ?.addView(mReactDelegate.reactRootView)
        } catch (e: Exception) {
            RnExceptionReporter.report(e)
        }
    }

    private fun setJsLoadTime(sourcePath: String, startTime: Long, success: Boolean) {
        // Elapsed ms from start, e.g. start 1500 and now 1620 gives 120.
        JsLoadTimeReporter.reportJsLoad(sourcePath, System.currentTimeMillis() - startTime, success)
    }

    /**
     * 分包中无需预加载
     */
    fun loadPackage(reactNativeHost: JlReactNativeHost) {
        // onCreate calls this before building the delegate and asking the host for its instance
        // manager.
        if (notSubpackage) {
            if (rnLoadType == RNLoadType.BUNDLE_FILE.value) {
                //从文件加载bundle
                reactNativeHost.setBundleFile(sourcePath)
            } else if (rnLoadType == RNLoadType.BUNDLE_ASSETS.value) {
                //从assets加载bundle
                reactNativeHost.setBundleAssets(sourcePath)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            // True forwards the result to the React instance; exceptions are dropped.
            mReactDelegate?.onActivityResult(requestCode, resultCode, data, true)
        } catch (e: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val moduleName = it.getString(KEY_MODULE_NAME)
            notSubpackage = it.getBoolean(KEY_NOT_SUB_PACKAGE, false)
            sourcePath = it.getString(KEY_SOURCE_PATH, "")
            rnLoadType = it.getString(KEY_RN_LOAD_TYPE, "")
            val launchOptions = it.getBundle(KEY_LAUNCH_OPTIONS)
            // An empty or missing module name skips all setup, leaving mReactDelegate null;
            // otherwise dev mode and bundle are set before the delegate is built.
            if (!TextUtils.isEmpty(moduleName)) {
                setUseDeveloperSupport(jlReactNativeHost)
                loadPackage(jlReactNativeHost)
                mReactDelegate = ReactDelegate(
                    activity,
                    jlReactNativeHost, moduleName, launchOptions
                )
                val reactInstanceManager: ReactInstanceManager = jlReactNativeHost.reactInstanceManager
                RNManager.initReactContext(reactInstanceManager)
            }
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated once with no parent and returned again on view recreation, which is why loadRn
        // remounts an existing root view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.jlrn_fragment, null, false)
        }
        return rootView
    }

    override fun onDestroy() {
        try {
            // Delegate failures are ignored so the fragment's own lifecycle still completes.
            mReactDelegate?.onHostDestroy()
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        mReactDelegate?.reactRootView?.unmountReactApplication()
        super.onDestroyView()
    }

    override fun onPause() {
        try {
            mReactDelegate?.onHostPause()
        } catch (e: Exception) {
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        try {
            mReactDelegate?.onHostResume()
        } catch (e: Exception) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val host: JlReactNativeHost = jlReactNativeHost
        val reactInstanceManager = host.reactInstanceManager
        // rn环境是否初始化完成
        val start = System.currentTimeMillis()
        // Fast path only when creation has started and a catalyst instance exists; otherwise wait
        // for the context.
        if (reactInstanceManager.hasStartedCreatingInitialContext()) {
            if (RnBundleLoader.catalystInstance(host) != null) {
                loadRn(host, sourcePath, rnLoadType)
                // True marks the already-ready path; the listener path reports false.
                setJsLoadTime(sourcePath, start, true)
                return
            }
        }
        // Added once per view creation and removed after its first call, so each view runs loadRn
        // once.
        reactInstanceManager.addReactInstanceEventListener(object : ReactInstanceManager.ReactInstanceEventListener {
            override fun onReactContextInitialized(context: ReactContext) {
                loadRn(host, sourcePath, rnLoadType)
                setJsLoadTime(sourcePath, start, false)
                reactInstanceManager.removeReactInstanceEventListener(this)
            }
        })
    }

    /**
     * 设置Develop
     *
     * @param reactNativeHost jlReactNativeHost
     */
    fun setUseDeveloperSupport(reactNativeHost: JlReactNativeHost) {
        // Dev mode comes only from the dev argument and is false when arguments or the key are
        // missing.
        var mUseDebugServer = false
        arguments?.let {
            mUseDebugServer = it.getBoolean(KEY_DEV, false)
        }
        reactNativeHost.setUseDeveloperSupport(mUseDebugServer)
    }

    fun onBackPressed(): Boolean {
        return mReactDelegate?.onBackPressed() ?: false
    }

    fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return mReactDelegate?.shouldShowDevMenuOrReload(keyCode, event) ?: false
    }

    companion object {
        const val KEY_MODULE_NAME = "moduleName"
        const val KEY_LAUNCH_OPTIONS = "launchOptions"
        const val KEY_DEV = "dev"
        const val KEY_RN_LOAD_TYPE = "rnLoadType"
        const val KEY_SOURCE_PATH = "sourcePath"
        const val KEY_NOT_SUB_PACKAGE = "notSubpackage"
        /**
         * A null load type or path is stored as null, which onCreate's getString default turns
         * into an empty string; null flags are stored as false.
         */
        fun createArguments(
            rnLoadType: RNLoadType?,
            sourcePath: String?,
            moduleName: String?,
            launchOptions: Bundle?,
            dev: Boolean?,
            notSubpackage: Boolean?
        ): Bundle {
            val bundle = Bundle()
            bundle.putString(KEY_RN_LOAD_TYPE, rnLoadType?.value)
            bundle.putString(KEY_SOURCE_PATH, sourcePath)
            bundle.putString(KEY_MODULE_NAME, moduleName)
            bundle.putBundle(KEY_LAUNCH_OPTIONS, launchOptions)
            bundle.putBoolean(KEY_NOT_SUB_PACKAGE, notSubpackage ?: false)
            bundle.putBoolean(KEY_DEV, dev ?: false)
            return bundle
        }
    }
}
