// Stand-in for Flutter's BinaryMessenger: the engine side that channels register on. With no Dart
// VM here, invokeFromDart sends a method call on a channel the way Dart code would.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);

    void invokeFromDart(String channel, String method, Object arguments, MethodChannel.Result result);
}
