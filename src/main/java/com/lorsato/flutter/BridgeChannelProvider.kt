/*
 * Opens a new MethodChannel on the FlutterBoost engine, under the same name that registerChannel
 * binds.
 */
package com.lorsato.flutter

import com.idlefish.flutterboost.FlutterBoost
import io.flutter.plugin.common.MethodChannel

object BridgeChannelProvider {

    fun createChannel(): MethodChannel =
        MethodChannel(FlutterBoost.instance().engine.dartExecutor, "nativeFlutterBridge")
}
