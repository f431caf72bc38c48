/*
 * Connects a list layout to an UrgeListViewModel and an UrgeCallback. Back, close and
 * pull-to-refresh events go to the callback, while the view model's items and refreshing LiveData
 * feed the adapter and stop the refresh animation. Setting either variable, or a change in either
 * LiveData, marks mDirtyFlags and requests a rebind. executeBindings then redoes all its work
 * whichever bit was set.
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
 * Binding of the material module's layout bbx_fragment_urge_list (views ivBack, tvClose, refreshLayout, recyclerView; variables vm, listener).
 */
public class BbxFragmentUrgeListBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Maps the four view ids to slots 1–4 of the array mapBindings fills; slot 0 is the root,
     * hence the size of 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.iv_back, 1);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.tv_close, 2);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.refresh_layout, 3);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.recycler_view, 4);
    }

    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView tvClose;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @Nullable
    protected com.lorsato.platform.jlbbx.viewmodel.UrgeListViewModel vm;
    @Nullable
    protected com.lorsato.platform.jlbbx.ui.fragment.UrgeCallback listener;

    private long mDirtyFlags = -1L;

    public BbxFragmentUrgeListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private BbxFragmentUrgeListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field ids 0 and 1 for the two LiveData registrations made in
        // executeBindings.
        super(bindingComponent, root, 2);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.tvClose = (android.widget.TextView) bindings[2];
        this.refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static BbxFragmentUrgeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.lorsato.platform.jlbbx.R.layout.bbx_fragment_urge_list, parent, attachToParent);
    }

    @NonNull
    public static BbxFragmentUrgeListBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.lorsato.platform.jlbbx.R.layout.bbx_fragment_urge_list, null, false);
    }

    public static BbxFragmentUrgeListBinding bind(@NonNull View view) {
        return (BbxFragmentUrgeListBinding) DataBindingUtil.bind(view);
    }

    /**
     * Both setters raise the same 0x2 bit; executeBindings never reads the bits, so only
     * hasPendingBindings sees them.
     */
    public void setVm(@Nullable com.lorsato.platform.jlbbx.viewmodel.UrgeListViewModel vm) {
        this.vm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.vm);
        super.requestRebind();
    }

    @Nullable
    public com.lorsato.platform.jlbbx.viewmodel.UrgeListViewModel getVm() {
        return vm;
    }

    public void setListener(@Nullable com.lorsato.platform.jlbbx.ui.fragment.UrgeCallback listener) {
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.listener);
        super.requestRebind();
    }

    @Nullable
    public com.lorsato.platform.jlbbx.ui.fragment.UrgeCallback getListener() {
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

    /**
     * Routes generic ids to the typed setters; a wrong-typed value for a matching id throws
     * ClassCastException, and unknown ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingIds.vm == variableId) {
            setVm((com.lorsato.platform.jlbbx.viewmodel.UrgeListViewModel) variable);
            return true;
        }
        if (BindingIds.listener == variableId) {
            setListener((com.lorsato.platform.jlbbx.ui.fragment.UrgeCallback) variable);
            return true;
        }
        return false;
    }

    /**
     * Any change in either registered LiveData lands here whatever its localFieldId, and returning
     * true makes the base class rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Flags are cleared first, so a change arriving mid-pass sets a new bit and triggers another
     * rebind.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        if (vm != null) {
            // Id 0 makes item changes call onFieldChange; LiveData is observed only once a
            // lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, vm.getItems());
            // Items reach the list only via BaseItemAdapter.updateData; with another adapter, or
            // none yet, this pass leaves the list alone.
            if (recyclerView.getAdapter() instanceof listadapter.BaseItemAdapter) {
                ((listadapter.BaseItemAdapter) recyclerView.getAdapter()).updateData(vm.getItems().getValue());
            }
            updateLiveDataRegistration(1, vm.getRefreshing());
            // Only TRUE keeps the spinner; false or null, for example before any value is posted,
            // calls finishRefresh.
            if (!Boolean.TRUE.equals(vm.getRefreshing().getValue())) refreshLayout.finishRefresh();
        }
        // The lambdas read listener at click time, so a null listener makes clicks no-ops and a
        // later setListener works immediately.
        ivBack.setOnClickListener(v -> {
            if (listener != null) listener.onBackClick();
        });
        tvClose.setOnClickListener(v -> {
            if (listener != null) listener.onCloseClick();
        });
        refreshLayout.setOnRefreshListener(layout -> {
            if (listener != null) listener.onRefresh(layout);
        });
    }
}
