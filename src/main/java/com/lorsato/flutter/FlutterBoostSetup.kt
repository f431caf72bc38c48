/*
 * Sets up FlutterBoost for the app and wires the native bridge onto its engine. The delegate sends
 * both native and Flutter route requests to IntentParams.navigate with the current activity. The
 * engine callback builds a NativeBridgeHandler that serves FlutterCommonApi under an empty
 * namespace, lets the optional registrar add more handlers, and then binds the handler to the
 * "nativeFlutterBridge" channel.
 */
package com.lorsato.flutter

import android.app.Application
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostDelegate
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import router.IntentParams

fun init(application: Application, registrar: BridgeHandlerRegistrar?) {
    FlutterBoost.instance()
        .setup(application,
            object : FlutterBoostDelegate {
                // Both route callbacks open the native route from options.pageName(), using an empty
                // string when it is null.
                override fun pushNativeRoute(options: FlutterBoostRouteOptions) {
                    IntentParams.navigate(options.pageName()?:"", "", FlutterBoost.instance().currentActivity(), 0)
                }

                override fun pushFlutterRoute(options: FlutterBoostRouteOptions) {
                    IntentParams.navigate(options.pageName()?:"","", FlutterBoost.instance().currentActivity(), 0)
                }

            },
            { engine: FlutterEngine ->
                registerChannel(registrar,engine)
            })
}

private fun registerChannel(registrar: BridgeHandlerRegistrar?, engine: FlutterEngine) {
    val handler = NativeBridgeHandler()
    handler.addHandler("", FlutterCommonApi())
    // With a null registrar, FlutterCommonApi is the only handler.
    registrar?.register(handler)
    MethodChannel(engine.dartExecutor, "nativeFlutterBridge")
        .setMethodCallHandler(handler)
}
