/*
 * Binds the bbx_fragment_mine_video layout, a LinearLayout root with a back icon, title text,
 * refresh layout and RecyclerView, to two variables: a MineVideoViewModel and a ListCallback.
 * Setting either variable, or a change in the model's no-more-data LiveData, marks the binding
 * dirty and requests a rebind. executeBindings then points the back-click and pull-to-refresh
 * handlers at the current listener. When the model reports no more data, it also calls the
 * listener's onLoadFinished.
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
 * Binding of the material module's layout bbx_fragment_mine_video (views backIcon, titleText, refreshLayout, recyclerView; variables vm, listener).
 */
public class BbxFragmentMineVideoBinding extends androidx.databinding.ViewDataBinding {

    /**
     * These ids fill slots 1 to 4 of the mapped array, matching the casts in the constructor; slot
     * 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.back_icon, 1);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.title_text, 2);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.refresh_layout, 3);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.recycler_view, 4);
    }

    @NonNull
    public final android.widget.ImageView backIcon;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @Nullable
    protected com.lorsato.platform.jlbbx.viewmodel.MineVideoViewModel vm;
    @Nullable
    protected com.lorsato.platform.jlbbx.ui.fragment.ListCallback listener;

    /**
     * Bit 0x1 comes from invalidateAll, 0x2 from either setter and 0x4 from a LiveData change.
     * executeBindings rebinds everything whichever bit is set.
     */
    private long mDirtyFlags = -1L;

    public BbxFragmentMineVideoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private BbxFragmentMineVideoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, index 0, which executeBindings fills with the no-more-data LiveData.
        super(bindingComponent, root, 1);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.backIcon = (android.widget.ImageView) bindings[1];
        this.titleText = (android.widget.TextView) bindings[2];
        this.refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static BbxFragmentMineVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.lorsato.platform.jlbbx.R.layout.bbx_fragment_mine_video, parent, attachToParent);
    }

    @NonNull
    public static BbxFragmentMineVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.lorsato.platform.jlbbx.R.layout.bbx_fragment_mine_video, null, false);
    }

    public static BbxFragmentMineVideoBinding bind(@NonNull View view) {
        return (BbxFragmentMineVideoBinding) DataBindingUtil.bind(view);
    }

    /**
     * Only stores the model and schedules a pass; the model's LiveData is registered when that
     * pass runs.
     */
    public void setVm(@Nullable com.lorsato.platform.jlbbx.viewmodel.MineVideoViewModel vm) {
        this.vm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.vm);
        super.requestRebind();
    }

    @Nullable
    public com.lorsato.platform.jlbbx.viewmodel.MineVideoViewModel getVm() {
        return vm;
    }

    public void setListener(@Nullable com.lorsato.platform.jlbbx.ui.fragment.ListCallback listener) {
        this.listener = listener;
        synchronized(this) {
            // Shares bit 0x2 with setVm, so the flags cannot tell which variable changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.listener);
        super.requestRebind();
    }

    @Nullable
    public com.lorsato.platform.jlbbx.ui.fragment.ListCallback getListener() {
        return listener;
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
        // A matching id with an object of the wrong type throws ClassCastException in the cast.
        if (BindingIds.vm == variableId) {
            setVm((com.lorsato.platform.jlbbx.viewmodel.MineVideoViewModel) variable);
            return true;
        }
        if (BindingIds.listener == variableId) {
            setListener((com.lorsato.platform.jlbbx.ui.fragment.ListCallback) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any registered LiveData change sets 0x4 and returns true, which makes the base class
        // request a rebind.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Read into a local so both handlers keep the listener seen in this pass. A listener set
        // later takes effect only after the next pass.
        final com.lorsato.platform.jlbbx.ui.fragment.ListCallback l = listener;
        backIcon.setOnClickListener(l == null ? null : v -> l.onBackClick());
        // A null listener removes the refresh handler, just as it removes the back-click handler
        // above.
        refreshLayout.setOnRefreshListener(l == null ? null : layout -> {
            l.onRefresh(layout);
        });
        if (vm != null) {
            // Runs on every pass, so the LiveData of a replaced model takes over slot 0.
            updateLiveDataRegistration(0, vm.getNoMoreData());
            // Boolean.TRUE.equals treats a null value as false. While the value is true,
            // onLoadFinished runs on every pass, including passes caused only by a setter.
            if (l != null && Boolean.TRUE.equals(vm.getNoMoreData().getValue())) {
                l.onLoadFinished();
            }
        }
    }
}
