/*
 * Binds bbx_dialog_urge, exposing a title TextView, a RecyclerView, and cancel and confirm
 * TextViews. It takes two variables: a UrgeDialogViewModel as vm and a UrgeDialogActions as
 * listener. Setting either one, directly or through setVariable, marks the binding dirty and
 * schedules executeBindings. Each pass registers the view model's title and items LiveData as
 * observed fields 0 and 1, so their changes reach onFieldChange. The pass then copies the title
 * into tvTitle and hands the items to the RecyclerView's adapter, and it wires the cancel and
 * confirm clicks to the listener.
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
 * Binding of the material module's layout bbx_dialog_urge (views tvTitle, recyclerView, tvCancel, tvConfirm; variables vm, listener).
 */
public class BbxDialogUrgeBinding extends androidx.databinding.ViewDataBinding {

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.tv_title, 1);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.recycler_view, 2);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.tv_cancel, 3);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.tv_confirm, 4);
    }

    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvConfirm;
    /**
     * Read on every pass. While it is null, the title and the list are left as they are.
     */
    @Nullable
    protected com.lorsato.platform.jlbbx.viewmodel.UrgeDialogViewModel vm;
    @Nullable
    protected com.lorsato.platform.jlbbx.ui.dialog.UrgeDialogActions listener;

    private long mDirtyFlags = -1L;

    public BbxDialogUrgeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private BbxDialogUrgeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two observed-field slots, ids 0 and 1, which updateLiveDataRegistration uses in
        // executeBindings.
        super(bindingComponent, root, 2);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.tvCancel = (android.widget.TextView) bindings[3];
        this.tvConfirm = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static BbxDialogUrgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.lorsato.platform.jlbbx.R.layout.bbx_dialog_urge, parent, attachToParent);
    }

    @NonNull
    public static BbxDialogUrgeBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.lorsato.platform.jlbbx.R.layout.bbx_dialog_urge, null, false);
    }

    public static BbxDialogUrgeBinding bind(@NonNull View view) {
        return (BbxDialogUrgeBinding) DataBindingUtil.bind(view);
    }

    public void setVm(@Nullable com.lorsato.platform.jlbbx.viewmodel.UrgeDialogViewModel vm) {
        this.vm = vm;
        synchronized(this) {
            // Both setters OR in the same 0x2 bit. If setVm runs before the first pass, the 0x1
            // left by the constructor becomes 0x3, and the next pass clears it to 0.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that vm changed. This is separate from the view
        // update that requestRebind schedules.
        notifyPropertyChanged(BindingIds.vm);
        super.requestRebind();
    }

    @Nullable
    public com.lorsato.platform.jlbbx.viewmodel.UrgeDialogViewModel getVm() {
        return vm;
    }

    public void setListener(@Nullable com.lorsato.platform.jlbbx.ui.dialog.UrgeDialogActions listener) {
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.listener);
        super.requestRebind();
    }

    @Nullable
    public com.lorsato.platform.jlbbx.ui.dialog.UrgeDialogActions getListener() {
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
        // Dispatches by id to the matching setter. A value of the wrong type fails the cast with a
        // ClassCastException, and an unknown id returns false.
        if (BindingIds.vm == variableId) {
            setVm((com.lorsato.platform.jlbbx.viewmodel.UrgeDialogViewModel) variable);
            return true;
        }
        if (BindingIds.listener == variableId) {
            setListener((com.lorsato.platform.jlbbx.ui.dialog.UrgeDialogActions) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // A change from either registered LiveData sets bit 0x4 and returns true, so the base
            // class schedules a rebind. executeBindings does not test the bits, so the whole pass
            // runs again.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        if (vm != null) {
            // Registering again on every pass replaces the source held in slot 0, so swapping vm
            // moves observation to the new view model's title.
            updateLiveDataRegistration(0, vm.getTitle());
            tvTitle.setText(vm.getTitle().getValue());
            updateLiveDataRegistration(1, vm.getItems());
            // Items reach the list only when an adapter is already set and is a BaseItemAdapter;
            // otherwise they are dropped. The adapter must therefore be attached before this pass
            // runs.
            if (recyclerView.getAdapter() instanceof listadapter.BaseItemAdapter) {
                ((listadapter.BaseItemAdapter) recyclerView.getAdapter()).updateData(vm.getItems().getValue());
            }
        }
        // The click lambdas read the listener field at the moment of the click, so while listener
        // is null a click does nothing.
        tvCancel.setOnClickListener(v -> {
            if (listener != null) listener.onCancel();
        });
        tvConfirm.setOnClickListener(v -> {
            if (listener != null) listener.onConfirm();
        });
    }
}
