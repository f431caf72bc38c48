package com.lorsato.platform.jlbbx.service

import android.content.Context
import android.content.Intent
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import io.flutter.embedding.android.FlutterActivityLaunchConfigs

/**
 * Hosts the material centre's Flutter dialog page on a transparent container; a native dialog
 * shown inside it closes the page with onBackPressed when it is dismissed.
 */
class BbxFlutterDialogActivity : FlutterBoostActivity() {

    companion object {
        private const val PAGE = "bbxFlutterDialog"

        fun start(context: Context, type: Int, param: String) {
            val intent = CachedEngineIntentBuilder(BbxFlutterDialogActivity::class.java)
                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.transparent)
                .url(PAGE)
                .urlParams(mapOf("type" to type, "param" to param))
                .build(context)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
