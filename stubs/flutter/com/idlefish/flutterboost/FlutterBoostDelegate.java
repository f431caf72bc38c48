// Stand-in for FlutterBoost's FlutterBoostDelegate: the app opens the pages Flutter asks for, a
// native page (pushNativeRoute) or a Flutter page (pushFlutterRoute).
package com.idlefish.flutterboost;

public interface FlutterBoostDelegate {
    void pushNativeRoute(FlutterBoostRouteOptions options);

    void pushFlutterRoute(FlutterBoostRouteOptions options);
}
