// Stand-in for FlutterBoost's FlutterBoostFragment: a fragment for one Flutter page; with no Dart
// VM it shows the page URL (and its params). Built by CachedEngineFragmentBuilder.
package com.idlefish.flutterboost.containers;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import java.util.HashMap;
import java.util.Map;

/**
 * Shows URL and params from its arguments as text; the library's fragment draws the page with
 * Flutter.
 */
public class FlutterBoostFragment extends Fragment {
    static final String ARG_URL = "url";
    static final String ARG_URL_PARAM = "url_param";
    static final String ARG_DESTROY_ENGINE_WITH_FRAGMENT = "destroy_engine_with_fragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView page = new TextView(requireContext());
        page.setGravity(Gravity.CENTER);
        page.setText(getUrl() + "\n" + getUrlParams());
        return page;
    }

    public String getUrl() {
        return requireArguments().getString(ARG_URL);
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> getUrlParams() {
        return (Map<String, Object>) requireArguments().getSerializable(ARG_URL_PARAM);
    }

    public static class CachedEngineFragmentBuilder {
        private boolean destroyEngineWithFragment;
        private String url;
        private HashMap<String, Object> urlParams;

        public CachedEngineFragmentBuilder destroyEngineWithFragment(boolean destroyEngineWithFragment) {
            this.destroyEngineWithFragment = destroyEngineWithFragment;
            return this;
        }

        public CachedEngineFragmentBuilder url(String url) {
            this.url = url;
            return this;
        }

        public CachedEngineFragmentBuilder urlParams(Map<String, Object> params) {
            this.urlParams = params == null ? null : new HashMap<>(params);
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T extends FlutterBoostFragment> T build() {
            Bundle args = new Bundle();
            args.putString(ARG_URL, url);
            args.putSerializable(ARG_URL_PARAM, urlParams);
            args.putBoolean(ARG_DESTROY_ENGINE_WITH_FRAGMENT, destroyEngineWithFragment);
            // Always makes a base FlutterBoostFragment, so a subclass T throws ClassCastException
            // at the caller; the library builds the class given.
            FlutterBoostFragment fragment = new FlutterBoostFragment();
            fragment.setArguments(args);
            return (T) fragment;
        }
    }
}
