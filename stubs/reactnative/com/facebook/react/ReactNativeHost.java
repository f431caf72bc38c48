// Stand-in for React Native's ReactNativeHost: holds the app's ReactInstanceManager, built on first
// use from the host's packages, developer-support flag and bundle (file, else assets).
package com.facebook.react;

import android.app.Application;
import java.util.List;

public abstract class ReactNativeHost {
    private final Application application;
    private ReactInstanceManager reactInstanceManager;

    protected ReactNativeHost(Application application) {
        this.application = application;
    }

    public ReactInstanceManager getReactInstanceManager() {
        if (reactInstanceManager == null) {
            reactInstanceManager = createReactInstanceManager();
        }
        return reactInstanceManager;
    }

    public boolean hasInstance() {
        return reactInstanceManager != null;
    }

    /**
     * The developer-support flag is not passed on here, unlike React Native's builder.
     */
    protected ReactInstanceManager createReactInstanceManager() {
        return new ReactInstanceManager(application, getPackages(),
                getJSBundleFile(), getBundleAssetName());
    }

    protected final Application getApplication() {
        return application;
    }

    protected String getJSBundleFile() {
        return null;
    }

    protected String getBundleAssetName() {
        return "index.android.bundle";
    }

    public abstract boolean getUseDeveloperSupport();

    protected abstract List<ReactPackage> getPackages();
}
