/*
 * Binds the bbx_fragment_select_members layout, a LinearLayout root with back and confirm
 * controls, a header list, a refresh layout, a main list and an error view, to a
 * SelectMembersViewModel and a listener. Each pass of executeBindings shows or hides the error
 * view from the model's error-state LiveData and writes the selected count into the confirm text.
 * It also attaches click handlers that forward to the listener. The two LiveData values are
 * observed in slots 0 and 1, so a change to either, or setting either variable, queues another
 * pass.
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
 * Binding of the material module's layout bbx_fragment_select_members (views ivBack, tvConfirm, headerRecyclerView, refreshLayout, recyclerView, errorView; variables vm, listener).
 */
public class BbxFragmentSelectMembersBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Slots 1 to 6 match the constructor's casts; slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.iv_back, 1);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.tv_confirm, 2);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.header_recycler_view, 3);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.refresh_layout, 4);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.recycler_view, 5);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.error_view, 6);
    }

    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView headerRecyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView errorView;
    @Nullable
    protected com.lorsato.platform.jlbbx.viewmodel.SelectMembersViewModel vm;
    @Nullable
    protected com.lorsato.platform.jlbbx.ui.fragment.SelectMembersFragment.Listener listener;

    /**
     * Bit 0x1 comes from invalidateAll, 0x2 from either setter and 0x4 from a LiveData change.
     * executeBindings ignores which bit is set and redoes all its work.
     */
    private long mDirtyFlags = -1L;

    public BbxFragmentSelectMembersBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private BbxFragmentSelectMembersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots, for the error state at 0 and the selected count at 1.
        super(bindingComponent, root, 2);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.tvConfirm = (android.widget.TextView) bindings[2];
        this.headerRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.errorView = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static BbxFragmentSelectMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.lorsato.platform.jlbbx.R.layout.bbx_fragment_select_members, parent, attachToParent);
    }

    @NonNull
    public static BbxFragmentSelectMembersBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.lorsato.platform.jlbbx.R.layout.bbx_fragment_select_members, null, false);
    }

    public static BbxFragmentSelectMembersBinding bind(@NonNull View view) {
        return (BbxFragmentSelectMembersBinding) DataBindingUtil.bind(view);
    }

    /**
     * The LiveData in the new model is picked up by the next executeBindings, not here.
     */
    public void setVm(@Nullable com.lorsato.platform.jlbbx.viewmodel.SelectMembersViewModel vm) {
        this.vm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.vm);
        super.requestRebind();
    }

    @Nullable
    public com.lorsato.platform.jlbbx.viewmodel.SelectMembersViewModel getVm() {
        return vm;
    }

    public void setListener(@Nullable com.lorsato.platform.jlbbx.ui.fragment.SelectMembersFragment.Listener listener) {
        this.listener = listener;
        synchronized(this) {
            // Same bit as setVm.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.listener);
        super.requestRebind();
    }

    @Nullable
    public com.lorsato.platform.jlbbx.ui.fragment.SelectMembersFragment.Listener getListener() {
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
        if (BindingIds.vm == variableId) {
            setVm((com.lorsato.platform.jlbbx.viewmodel.SelectMembersViewModel) variable);
            return true;
        }
        if (BindingIds.listener == variableId) {
            setListener((com.lorsato.platform.jlbbx.ui.fragment.SelectMembersFragment.Listener) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // A change in either LiveData sets 0x4; returning true lets the base class request the
            // rebind.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // With no model, the error view and confirm text keep whatever they showed before, and
        // only the click handlers below are set.
        if (vm != null) {
            updateLiveDataRegistration(0, vm.getErrorState());
            // A null or false error state hides the view with GONE, freeing its space; only TRUE
            // shows it.
            errorView.setVisibility(Boolean.TRUE.equals(vm.getErrorState().getValue()) ? View.VISIBLE : View.GONE);
            updateLiveDataRegistration(1, vm.getSelectedCount());
            Integer count = vm.getSelectedCount().getValue();
            // A null count is shown as 0. For example, a count of 3 is passed as the format
            // argument of bbx_select_members_confirm.
            tvConfirm.setText(getRoot().getResources().getString(com.lorsato.platform.jlbbx.R.string.bbx_select_members_confirm, count == null ? 0 : count));
        }
        // The handlers read the listener field when clicked, not when bound. A listener set later
        // is therefore used at once, and a null one makes the click do nothing.
        ivBack.setOnClickListener(v -> {
            if (listener != null) listener.onBack();
        });
        tvConfirm.setOnClickListener(v -> {
            if (listener != null) listener.onConfirm();
        });
        errorView.setOnClickListener(v -> {
            if (listener != null) listener.onErrorRefreshClick();
        });
    }
}
