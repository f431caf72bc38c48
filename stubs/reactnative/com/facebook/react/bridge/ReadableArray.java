// Stand-in for React Native's ReadableArray (backed by a list, see JavaOnlyArray).
package com.facebook.react.bridge;

import java.util.ArrayList;

public interface ReadableArray {
    int size();

    ArrayList<Object> toArrayList();
}
