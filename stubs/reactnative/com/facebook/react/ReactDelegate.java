// Stand-in for React Native's ReactDelegate: what an RN screen forwards to its host's
// ReactInstanceManager (app start in a ReactRootView, host lifecycle, back, activity results,
// dev-menu key).
package com.facebook.react;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

public class ReactDelegate {
    private final Activity activity;
    private final ReactNativeHost reactNativeHost;
    private final String mainComponentName;
    private final Bundle launchOptions;
    private ReactRootView reactRootView;

    public ReactDelegate(Activity activity, ReactNativeHost reactNativeHost, String appKey, Bundle launchOptions) {
        this.activity = activity;
        this.reactNativeHost = reactNativeHost;
        this.mainComponentName = appKey;
        this.launchOptions = launchOptions;
    }

    public void loadApp() {
        if (reactRootView != null) {
            throw new IllegalStateException("Cannot loadApp while app is already running.");
        }
        reactRootView = createRootView();
        reactRootView.startReactApplication(reactNativeHost.getReactInstanceManager(), mainComponentName, launchOptions, null);
    }

    protected ReactRootView createRootView() {
        return new ReactRootView(activity);
    }

    public ReactRootView getReactRootView() {
        return reactRootView;
    }

    public void onHostResume() {
        if (reactNativeHost.hasInstance()) {
            if (!(activity instanceof DefaultHardwareBackBtnHandler)) {
                throw new ClassCastException("Host Activity does not implement DefaultHardwareBackBtnHandler");
            }
            reactNativeHost.getReactInstanceManager().onHostResume(activity, (DefaultHardwareBackBtnHandler) activity);
        }
    }

    public void onHostPause() {
        if (reactNativeHost.hasInstance()) reactNativeHost.getReactInstanceManager().onHostPause(activity);
    }

    public void onHostDestroy() {
        if (reactRootView != null) {
            reactRootView.unmountReactApplication();
            reactRootView = null;
        }
        if (reactNativeHost.hasInstance()) reactNativeHost.getReactInstanceManager().onHostDestroy(activity);
    }

    public boolean onBackPressed() {
        if (reactNativeHost.hasInstance()) {
            reactNativeHost.getReactInstanceManager().onBackPressed();
            return true;
        }
        return false;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data, boolean shouldForwardToReactInstance) {
        if (reactNativeHost.hasInstance() && shouldForwardToReactInstance) {
            reactNativeHost.getReactInstanceManager().onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    /** The menu key opens the dev menu, only with developer support on. */
    public boolean shouldShowDevMenuOrReload(int keyCode, KeyEvent event) {
        // React Native also shows the dev options dialog on the menu key and reloads JS on a
        // double tap of R; this stub opens nothing and only answers whether the menu key, with
        // developer support on, counts.
        return reactNativeHost.hasInstance() && reactNativeHost.getUseDeveloperSupport()
                && keyCode == KeyEvent.KEYCODE_MENU;
    }
}
