/*
 * The data-binding library calls getLayoutId with a root view's tag and getDataBinder with a
 * layout id. LAYOUTS and NAMES are parallel arrays: index i pairs a layout id with the name used
 * in its tag "layout/<name>_0". The indexOf method, getLayoutId and the switch in getDataBinder
 * all depend on that shared order. Layout ids not listed here yield null or 0.
 */
package com.lorsato.login;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding mapper of the login module: its four bound layouts and their bindings. A layout's
 * root must carry the tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keep this array in the same order as NAMES and the switch cases; a new layout needs an entry
     * at the same index in all three.
     */
    private static final int[] LAYOUTS = {
        R.layout.login_splash_activity,
        R.layout.login_fragment,
        R.layout.fragment_invite_code,
        R.layout.activity_privacy_web_view,
    };

    private static final String[] NAMES = {
        "login_splash_activity",
        "login_fragment",
        "fragment_invite_code",
        "activity_privacy_web_view",
    };

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.login_fragment gives index 1, so the tag must equal
        // "layout/login_fragment_0" and a LoginFragmentBinding is built.
        int index = indexOf(layoutId);
        if (index < 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // A view whose tag names another layout is refused rather than bound with the wrong
        // binding class.
        if (!("layout/" + NAMES[index] + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + NAMES[index] + " is invalid. Received: " + tag);
        }
        switch (index) {
            case 0: return new binding.SplashBinding(bindingComponent, view);
            case 1: return new databinding.LoginFragmentBinding(bindingComponent, view);
            case 2: return new cg.FragmentInviteCodeBinding(bindingComponent, view);
            // Only index 3 reaches the default, since index is always 0 to 3 here.
            default: return new uc.ActivityPrivacyWebViewBinding(bindingComponent, view);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No multi-view layouts are mapped; for one of this module's layouts, a missing or
        // untagged first view still fails, and anything else returns null.
        if (indexOf(layoutId) >= 0 && (views == null || views.length == 0 || views[0].getTag() == null)) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // This is a linear reverse lookup; a null or unknown tag matches nothing and returns 0.
        for (int i = 0; i < NAMES.length; i++) {
            if (("layout/" + NAMES[i] + "_0").equals(tag)) {
                return LAYOUTS[i];
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * Returns -1 when the id is not one of this module's layouts.
     */
    private static int indexOf(int layoutId) {
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (LAYOUTS[i] == layoutId) {
                return i;
            }
        }
        return -1;
    }
}
