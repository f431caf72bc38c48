// Stand-in for React Native's ReactRootView: a FrameLayout that, with no JS to render, shows the
// name of the module it runs and the bundle(s) its instance loaded.
package com.facebook.react;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.facebook.react.bridge.ReactContext;

public class ReactRootView extends FrameLayout {
    private ReactInstanceManager reactInstanceManager;
    private String jsModuleName;

    public ReactRootView(Context context) {
        super(context);
    }

    public ReactRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Initial properties and UI template are ignored, and a second start just replaces the
     * manager, where React Native asserts the view is not yet attached.
     */
    public void startReactApplication(ReactInstanceManager reactInstanceManager, String moduleName,
                                      android.os.Bundle initialProperties, String initialUITemplate) {
        this.reactInstanceManager = reactInstanceManager;
        this.jsModuleName = moduleName;
        if (!reactInstanceManager.hasStartedCreatingInitialContext()) {
            reactInstanceManager.createReactContextInBackground();
        }
        if (reactInstanceManager.getCurrentReactContext() != null) {
            show(reactInstanceManager.getCurrentReactContext());
        } else {
            reactInstanceManager.addReactInstanceEventListener(new ReactInstanceManager.ReactInstanceEventListener() {
                @Override
                public void onReactContextInitialized(ReactContext context) {
                    reactInstanceManager.removeReactInstanceEventListener(this);
                    if (jsModuleName != null) show(context);
                }
            });
        }
    }

    private void show(ReactContext context) {
        removeAllViews();
        TextView label = new TextView(getContext());
        label.setGravity(Gravity.CENTER);
        label.setText(jsModuleName + "\n" + String.join("\n", context.getCatalystInstance().getLoadedScripts()));
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public String getJSModuleName() {
        return jsModuleName;
    }

    /**
     * React Native also detaches the view from its manager here.
     */
    public void unmountReactApplication() {
        removeAllViews();
        jsModuleName = null;
        reactInstanceManager = null;
    }
}
