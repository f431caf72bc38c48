package com.lorsato.common.app

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
import com.alibaba.android.arouter.launcher.ARouter
import com.lorsato.common.utils.UMInitHelper
import com.lorsato.common.utils.utilcode.ActivityUtils
import com.lorsato.flutter.init as initFlutter
import com.lorsato.common.helper.RouterPageHelper
import com.lorsato.common.utils.LogUtil
import com.lorsato.reactnative.util.ReactNativeHelper
import com.lorsato.utils.pm.PackageUtil
import io.reactivex.plugins.RxJavaPlugins

/**
 * The application: starts ARouter with the project's routes at launch; the SDKs that may only run
 * after the user agreed to the privacy policy start in [initSDKAfterAgree].
 */
class LorsatoApp : Application() {

    /** The version name of the installed app. */
    val appVersion: String by lazy {
        PackageUtil.getVersionName(this).orEmpty()
    }

    override fun onCreate() {
        super.onCreate()
        app = this
        registerActivityLifecycleCallbacks(ActivityUtils)
        // Errors that reach no onError (chains that show them in doOnError and subscribe() bare, or
        // that come after disposal) are logged here instead of crashing the thread they arrive on.
        RxJavaPlugins.setErrorHandler { LogUtil.e(it) }
        ARouter.init(this)
        // A JVM host creates the application anew for each test in one process, and ARouter keeps
        // the context of its first init: point it at this one.
        Class.forName(AROUTER).getDeclaredField("mContext").apply { isAccessible = true }.set(null, this)
        registerRoutes()
        initFlutter(this, null)
        RouterPageHelper.init(this)
    }

    private var sdkStarted = false

    /** Starts what may only run once the privacy policy is agreed to (once; several pages ask for it). */
    fun initSDKAfterAgree() {
        if (sdkStarted) return
        sdkStarted = true
        ReactNativeHelper.initReactNative(this)
        RouterPageHelper.fetchPages()
        UMInitHelper.init(this)
    }

    /**
     * ARouter finds its generated route tables by scanning the APK's dex files, which a JVM host has
     * not got: the build's route table (from the @Route annotations) is handed to it instead.
     */
    private fun registerRoutes() {
        val groups = HashMap<String, Class<out IRouteGroup>>()
        listOf(ROUTE_ROOT, AROUTER_ROOT).forEach {
            (Class.forName(it).getConstructor().newInstance() as IRouteRoot).loadInto(groups)
        }
        groups.values.forEach { ARouter.getInstance().addRouteGroup(it.getConstructor().newInstance()) }
        // ARouter fetches its interceptor service (which page navigation passes through) right after
        // init, when its own routes were not known yet: fetch it again now.
        Class.forName(AROUTER).getDeclaredMethod("afterInit").apply { isAccessible = true }.invoke(null)
    }

    companion object {
        private const val ROUTE_ROOT = "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$app"
        private const val AROUTER = "com.alibaba.android.arouter.launcher._ARouter"
        private const val AROUTER_ROOT = "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi"

        private lateinit var app: LorsatoApp

        @get:JvmName("instanceOf")
        val instance: LorsatoApp get() = app

        val appContext: Context get() = app

        @JvmStatic
        fun getInstance(): LorsatoApp = app

        @JvmStatic
        fun getApp(): LorsatoApp = app

        @JvmStatic
        fun getContext(): Context = app

        @JvmStatic
        fun appContext(): LorsatoApp = app
    }
}
