// Stand-in for Flutter's FlutterActivityLaunchConfigs: the background mode a Flutter activity is
// launched with.
package io.flutter.embedding.android;

public class FlutterActivityLaunchConfigs {
    public enum BackgroundMode {
        opaque,
        transparent
    }
}
