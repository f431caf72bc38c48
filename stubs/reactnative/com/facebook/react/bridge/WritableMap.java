// Stand-in for React Native's WritableMap (backed by a map, see JavaOnlyMap).
package com.facebook.react.bridge;

public interface WritableMap extends ReadableMap {
    void putString(String key, String value);

    void putArray(String key, ReadableArray value);
}
