// Stand-in for React Native's com.facebook.soloader.SoLoader: no native libraries exist here, so
// init has nothing to load.
package com.facebook.soloader;

import android.content.Context;

public class SoLoader {
    public static void init(Context context, boolean nativeExopackage) {
    }
}
