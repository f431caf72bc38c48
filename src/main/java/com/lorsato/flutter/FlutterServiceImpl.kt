/*
 * Registers with ARouter under /flutter/service and gives callers FlutterBoost containers for a
 * Flutter route. Both builders attach to the cached engine and keep it alive when the fragment or
 * activity is destroyed, so later pages reuse that engine. createIntent launches JlBoostActivity
 * with an opaque background and builds the intent against the application context.
 */
package com.lorsato.flutter

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.idlefish.flutterboost.containers.FlutterBoostFragment
import com.lorsato.common_service.service.flutter.IFlutterService
import io.flutter.embedding.android.FlutterActivityLaunchConfigs

@Route(path = "/flutter/service", name = "Flutter")
class FlutterServiceImpl : IFlutterService {

    private var context: Context? = null

    override fun init(context: Context) {
        this.context = context
    }

    override fun createFragment(target: String, args: Map<String, Any>?): Fragment =
        FlutterBoostFragment.CachedEngineFragmentBuilder()
            .destroyEngineWithFragment(false)
            .url(target)
            .urlParams(args)
            .build()

    override fun createIntent(context: Context, target: String, args: Map<String, Any>?): Intent =
        FlutterBoostActivity.CachedEngineIntentBuilder(JlBoostActivity::class.java)
            .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
            .destroyEngineWithActivity(false)
            .url(target)
            .urlParams(args)
            .build(context.applicationContext)
}
