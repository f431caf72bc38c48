// Stand-in for React Native's NativeModule: a module JS finds by its name.
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();
}
