/*
 * Binds the material circle page layout. mapBindings fills one slot per mapped id plus the root,
 * and the constructor copies slots 1 to 18 into typed view fields. The two variables, a click
 * listener and a view model, are stored by their setters or through setVariable. A setter call or
 * a change in an observed LiveData marks the flags dirty and requests a rebind. executeBindings
 * then re-registers the view model's two LiveData sources, pushes the filter list into rvFilter's
 * adapter and maps the loading state onto bottomButton's visibility.
 */
package app.databinding.generated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import bindingvars.BindingIds;

/**
 * Binding of the material module's layout bbx_fragment_material_circle_v2 (views refreshLayout, appBarLayout, bgImage, rvTab, tabLayout, rvFilter, viewPager, titleBarBg, titleBar, backIcon, titleText, searchLayout, searchIcon, cameraIcon, momentEntry, shareEntry, floatEntry, bottomButton; variables click, viewModel).
 */
public class BbxFragmentMaterialCircleV2Binding extends androidx.databinding.ViewDataBinding {

    /**
     * Maps each child id to its slot in the array mapBindings returns. Slot 0 is the root, so ids
     * take 1 through 18 and mapBindings is asked for 19 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.refresh_layout, 1);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.app_bar_layout, 2);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.bg_image, 3);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.rv_tab, 4);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.tab_layout, 5);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.rv_filter, 6);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.view_pager, 7);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.title_bar_bg, 8);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.title_bar, 9);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.back_icon, 10);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.title_text, 11);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.search_layout, 12);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.search_icon, 13);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.camera_icon, 14);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.moment_entry, 15);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.share_entry, 16);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.float_entry, 17);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.bottom_button, 18);
    }

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.ImageView bgImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTab;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFilter;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    @NonNull
    public final android.view.View titleBarBg;
    @NonNull
    public final android.widget.LinearLayout titleBar;
    @NonNull
    public final android.widget.ImageView backIcon;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.LinearLayout searchLayout;
    @NonNull
    public final android.widget.ImageView searchIcon;
    @NonNull
    public final android.widget.ImageView cameraIcon;
    @NonNull
    public final android.widget.TextView momentEntry;
    @NonNull
    public final android.widget.TextView shareEntry;
    @NonNull
    public final android.widget.TextView floatEntry;
    @NonNull
    public final android.widget.TextView bottomButton;
    @Nullable
    protected com.lorsato.platform.jlbbx.ui.fragment.MaterialCircleFragment.FloatClickListener click;
    @Nullable
    protected com.lorsato.platform.jlbbx.viewmodel.MaterialCircleViewModel viewModel;

    private long mDirtyFlags = -1L;

    public BbxFragmentMaterialCircleV2Binding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root plus the 18 entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private BbxFragmentMaterialCircleV2Binding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, one for each LiveData registered in executeBindings (slots 0 and
        // 1).
        super(bindingComponent, root, 2);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Each cast must match the view type in the layout for that id; a mismatch throws
        // ClassCastException here, when the binding is built.
        this.refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[2];
        this.bgImage = (android.widget.ImageView) bindings[3];
        this.rvTab = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.tabLayout = (com.flyco.tablayout.SlidingTabLayout) bindings[5];
        this.rvFilter = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.viewPager = (androidx.viewpager.widget.ViewPager) bindings[7];
        this.titleBarBg = (android.view.View) bindings[8];
        this.titleBar = (android.widget.LinearLayout) bindings[9];
        this.backIcon = (android.widget.ImageView) bindings[10];
        this.titleText = (android.widget.TextView) bindings[11];
        this.searchLayout = (android.widget.LinearLayout) bindings[12];
        this.searchIcon = (android.widget.ImageView) bindings[13];
        this.cameraIcon = (android.widget.ImageView) bindings[14];
        this.momentEntry = (android.widget.TextView) bindings[15];
        this.shareEntry = (android.widget.TextView) bindings[16];
        this.floatEntry = (android.widget.TextView) bindings[17];
        this.bottomButton = (android.widget.TextView) bindings[18];
        setRootTag(root);
        // Queues the first pass; with no view model set yet, that pass only clears the flags.
        invalidateAll();
    }

    @NonNull
    public static BbxFragmentMaterialCircleV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.lorsato.platform.jlbbx.R.layout.bbx_fragment_material_circle_v2, parent, attachToParent);
    }

    @NonNull
    public static BbxFragmentMaterialCircleV2Binding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.lorsato.platform.jlbbx.R.layout.bbx_fragment_material_circle_v2, null, false);
    }

    public static BbxFragmentMaterialCircleV2Binding bind(@NonNull View view) {
        return (BbxFragmentMaterialCircleV2Binding) DataBindingUtil.bind(view);
    }

    public void setClick(@Nullable com.lorsato.platform.jlbbx.ui.fragment.MaterialCircleFragment.FloatClickListener click) {
        // The field is assigned before the dirty bit and the rebind request, so the pass that
        // follows reads the new listener.
        this.click = click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property observers of this binding that click changed; this is separate from the
        // view rebind requested next.
        notifyPropertyChanged(BindingIds.click);
        super.requestRebind();
    }

    @Nullable
    public com.lorsato.platform.jlbbx.ui.fragment.MaterialCircleFragment.FloatClickListener getClick() {
        return click;
    }

    public void setViewModel(@Nullable com.lorsato.platform.jlbbx.viewmodel.MaterialCircleViewModel viewModel) {
        // Storing null is allowed; the next pass then skips all view model work and leaves the
        // views as they were.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Nullable
    public com.lorsato.platform.jlbbx.viewmodel.MaterialCircleViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by id to the matching setter. A value of the wrong type fails the cast with
        // ClassCastException, and unknown ids return false.
        if (BindingIds.click == variableId) {
            setClick((com.lorsato.platform.jlbbx.ui.fragment.MaterialCircleFragment.FloatClickListener) variable);
            return true;
        }
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.lorsato.platform.jlbbx.viewmodel.MaterialCircleViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // Any observed LiveData change sets bit 4, and returning true lets the base class
            // schedule the rebind.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, so a change that arrives while the views are being updated
            // sets a bit again and triggers another pass.
            mDirtyFlags = 0;
        }
        if (viewModel != null) {
            // Slot 0 follows the current view model's filter list; if the view model was replaced,
            // the slot moves to the new LiveData so its changes keep arriving.
            updateLiveDataRegistration(0, viewModel.getFilterTabListLive());
            // The list is pushed only when rvFilter already holds a MaterialFilterAdapter; with no
            // adapter or another type, nothing is set. A null LiveData value is passed on as it
            // is.
            if (rvFilter.getAdapter() instanceof adapter.MaterialFilterAdapter) {
                ((adapter.MaterialFilterAdapter) rvFilter.getAdapter()).setData(viewModel.getFilterTabListLive().getValue());
            }
            updateLiveDataRegistration(1, viewModel.getLoadingStateLive());
            // Only Boolean.TRUE shows the button; false or a still-null value hides it with GONE,
            // so it takes no space. For example, before the loading LiveData gets its first value,
            // getValue() is null and the button is GONE.
            bottomButton.setVisibility(Boolean.TRUE.equals(viewModel.getLoadingStateLive().getValue()) ? View.VISIBLE : View.GONE);
        }
    }
}
