// Stand-in for React Native's DefaultHardwareBackBtnHandler: the activity's default back, which
// React Native calls when JS does not handle a back press.
package com.facebook.react.modules.core;

public interface DefaultHardwareBackBtnHandler {
    void invokeDefaultOnBackPressed();
}
