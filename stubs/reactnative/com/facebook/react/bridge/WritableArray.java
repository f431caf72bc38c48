// Stand-in for React Native's WritableArray (backed by a list, see JavaOnlyArray).
package com.facebook.react.bridge;

public interface WritableArray extends ReadableArray {
    void pushString(String value);

    void pushMap(ReadableMap map);
}
