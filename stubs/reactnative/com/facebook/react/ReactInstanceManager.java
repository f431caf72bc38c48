// Stand-in for React Native's ReactInstanceManager: runs the instance lifecycle without a JS
// engine. createReactContextInBackground builds the ReactApplicationContext on the main looper
// (a CatalystInstance with the host's bundle loaded and the packages' native modules), then tells
// the listeners. Back presses are offered to JS; with no JS here nothing handles them, so they go
// back to the activity's DefaultHardwareBackBtnHandler, as React Native does when JS does not.
package com.facebook.react;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import java.util.ArrayList;
import java.util.List;

public class ReactInstanceManager {
    public interface ReactInstanceEventListener {
        void onReactContextInitialized(ReactContext context);
    }

    private final Application application;
    private final List<ReactPackage> packages;
    private final String jsBundleFile;
    private final String bundleAssetName;
    private final List<ReactInstanceEventListener> listeners = new ArrayList<>();
    private boolean hasStartedCreatingInitialContext;
    private ReactContext currentReactContext;
    private Activity currentActivity;
    private DefaultHardwareBackBtnHandler defaultBackButtonImpl;

    ReactInstanceManager(Application application, List<ReactPackage> packages,
                         String jsBundleFile, String bundleAssetName) {
        this.application = application;
        this.packages = packages;
        this.jsBundleFile = jsBundleFile;
        this.bundleAssetName = bundleAssetName;
    }

    public boolean hasStartedCreatingInitialContext() {
        return hasStartedCreatingInitialContext;
    }

    /**
     * There is no guard against a second call here, unlike React Native, which asserts this runs
     * only once; here a second call builds a further context and loads the bundle again.
     */
    public void createReactContextInBackground() {
        hasStartedCreatingInitialContext = true;
        new Handler(Looper.getMainLooper()).post(this::setupReactContext);
    }

    private void setupReactContext() {
        ReactApplicationContext context = new ReactApplicationContext(application);
        CatalystInstance catalystInstance = new CatalystInstance();
        context.initializeWithInstance(catalystInstance);
        if (jsBundleFile != null) {
            catalystInstance.loadScriptFromFile(jsBundleFile, jsBundleFile, false);
        } else {
            catalystInstance.loadScriptFromAssets(application.getAssets(), "assets://" + bundleAssetName, false);
        }
        for (ReactPackage reactPackage : packages) {
            catalystInstance.addNativeModules(reactPackage.createNativeModules(context));
        }
        context.setCurrentActivity(currentActivity);
        currentReactContext = context;
        for (ReactInstanceEventListener listener : new ArrayList<>(listeners)) {
            listener.onReactContextInitialized(context);
        }
    }

    public ReactContext getCurrentReactContext() {
        return currentReactContext;
    }

    public void addReactInstanceEventListener(ReactInstanceEventListener listener) {
        listeners.add(listener);
    }

    public void removeReactInstanceEventListener(ReactInstanceEventListener listener) {
        listeners.remove(listener);
    }

    /**
     * Only the activity and back handler are stored; React Native also moves the context to the
     * resumed state and tells its lifecycle listeners.
     */
    public void onHostResume(Activity activity, DefaultHardwareBackBtnHandler defaultBackButtonImpl) {
        currentActivity = activity;
        this.defaultBackButtonImpl = defaultBackButtonImpl;
        if (currentReactContext != null) currentReactContext.setCurrentActivity(activity);
    }

    /**
     * Does nothing here, whereas React Native moves the context out of the resumed state.
     */
    public void onHostPause(Activity activity) {
    }

    public void onHostDestroy(Activity activity) {
        if (activity == currentActivity) {
            currentActivity = null;
            defaultBackButtonImpl = null;
            if (currentReactContext != null) currentReactContext.setCurrentActivity(null);
        }
    }

    public void onBackPressed() {
        if (defaultBackButtonImpl != null) defaultBackButtonImpl.invokeDefaultOnBackPressed();
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (currentReactContext != null) {
            currentReactContext.onActivityResult(activity, requestCode, resultCode, data);
        }
    }
}
