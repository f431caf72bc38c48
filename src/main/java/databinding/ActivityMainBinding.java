/*
 * Holds the main page's views, found by id, and connects the material-tab tip to the view model
 * through LiveData observation. The tip's click listener is attached once at construction and
 * reads the listener field at click time, so setListener can swap it later. Observation starts
 * only once both the lifecycle owner and the view model are set, from whichever setter runs last.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.tabs.TabLayout;
import com.lorsato.main.R;
import com.lorsato.main.VoidCallback;
import com.lorsato.main.viewmodel.MainViewModel;
import com.lorsato.viewpager.JLNoScrollViewPager;

/**
 * Binding of main_activity (the main page): the tab pager, the bottom tab bar, the material-tab tip
 * (shown from vm.materialTipVisible with vm.message, a click runs the listener) and the guide layer.
 */
public class ActivityMainBinding {

    @NonNull
    private final View root;
    @NonNull
    public final JLNoScrollViewPager viewPager;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final View guideView;
    @NonNull
    public final TextView tvMaterialTip;

    @Nullable
    private LifecycleOwner lifecycleOwner;
    @Nullable
    private MainViewModel vm;
    @Nullable
    private VoidCallback listener;

    private ActivityMainBinding(@NonNull View root) {
        this.root = root;
        this.viewPager = root.findViewById(R.id.view_pager);
        this.tabLayout = root.findViewById(R.id.tab_layout);
        this.guideView = root.findViewById(R.id.guide_view);
        this.tvMaterialTip = root.findViewById(R.id.tv_material_tip);
        // A click before setListener, or after it is set to null, does nothing.
        this.tvMaterialTip.setOnClickListener(v -> {
            if (listener != null) listener.execute();
        });
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the caller must place the root, for example as the
        // activity's content view.
        return new ActivityMainBinding(inflater.inflate(R.layout.main_activity, null, false));
    }

    @NonNull
    public View getRoot() {
        return root;
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        observe();
    }

    @Nullable
    public MainViewModel getVm() {
        return vm;
    }

    public void setVm(@Nullable MainViewModel vm) {
        this.vm = vm;
        observe();
    }

    @Nullable
    public VoidCallback getListener() {
        return listener;
    }

    public void setListener(@Nullable VoidCallback listener) {
        this.listener = listener;
    }

    private void observe() {
        // Either setter lands here, and nothing is observed until both values are non-null. Each
        // call that gets past this line adds a new pair of observers.
        if (lifecycleOwner == null || vm == null) return;
        // Null or false hides the tip with GONE, so it takes no space in the layout.
        vm.getMaterialTipVisible().observe(lifecycleOwner, visible ->
                tvMaterialTip.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE));
        vm.getMessage().observe(lifecycleOwner, tvMaterialTip::setText);
    }
}
