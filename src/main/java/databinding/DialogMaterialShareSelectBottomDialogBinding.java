/*
 * Maps the root plus seven views by id and holds a view model and a share listener. The flag bits
 * only signal that a pass is pending, because executeBindings ignores them: every pass clears
 * them, rewires all five click handlers from the current listener and, when vm is set,
 * re-registers its four LiveData in observer slots 0 to 3 and copies their values into the views.
 * onFieldChange marks the binding dirty on any LiveData change, so the base class schedules
 * another full pass.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingvars.BindingIds;

/**
 * Binding of the material share sheet's layout dialog_material_share_select_bottom_dialog (views tvSelected, recyclerView, tvSwitchTip, btnAutoMoments, btnFriend, btnDownload, btnCancel; variables vm, listener).
 * The layout is in no module's mapper, so inflate and bind build the binding on the view directly.
 */
public class DialogMaterialShareSelectBottomDialogBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which is
     * why mapBindings below asks for 8 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.tv_selected, 1);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.recycler_view, 2);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.tv_switch_tip, 3);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.btn_auto_moments, 4);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.btn_friend, 5);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.btn_download, 6);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.btn_cancel, 7);
    }

    @NonNull
    public final android.widget.TextView tvSelected;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvSwitchTip;
    @NonNull
    public final android.widget.TextView btnAutoMoments;
    @NonNull
    public final android.widget.TextView btnFriend;
    @NonNull
    public final android.widget.TextView btnDownload;
    @NonNull
    public final android.widget.TextView btnCancel;
    @Nullable
    protected com.lorsato.platform.jlbbx.dialog.viewmodel.MaterialShareDialogViewModel vm;
    @Nullable
    protected com.lorsato.platform.jlbbx.dialog.MaterialShareSelectBottomDialog.ShareOptionListener listener;

    private long mDirtyFlags = -1L;

    public DialogMaterialShareSelectBottomDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers the root at index 0 and the seven id-mapped views at 1 to 7. No included
        // layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private DialogMaterialShareSelectBottomDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves the observer slots 0 to 3 that executeBindings fills with
        // updateLiveDataRegistration. A slot number at 4 or above would fall outside this range.
        super(bindingComponent, root, 4);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.tvSelected = (android.widget.TextView) bindings[1];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.tvSwitchTip = (android.widget.TextView) bindings[3];
        this.btnAutoMoments = (android.widget.TextView) bindings[4];
        this.btnFriend = (android.widget.TextView) bindings[5];
        this.btnDownload = (android.widget.TextView) bindings[6];
        this.btnCancel = (android.widget.TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static DialogMaterialShareSelectBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the parent only supplies layout params. The view is
        // added by hand afterwards, and only when a parent was given.
        View root = inflater.inflate(com.lorsato.platform.jlbbx.R.layout.dialog_material_share_select_bottom_dialog, parent, false);
        if (attachToParent && parent != null) parent.addView(root);
        // The null DataBindingComponent means no custom component is supplied to this binding.
        return new DialogMaterialShareSelectBottomDialogBinding(null, root);
    }

    @NonNull
    public static DialogMaterialShareSelectBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Wraps an already inflated view. A view of a different type at one of the seven ids makes the
     * constructor's cast throw ClassCastException.
     */
    public static DialogMaterialShareSelectBottomDialogBinding bind(@NonNull View view) {
        return new DialogMaterialShareSelectBottomDialogBinding(null, view);
    }

    public void setVm(@Nullable com.lorsato.platform.jlbbx.dialog.viewmodel.MaterialShareDialogViewModel vm) {
        this.vm = vm;
        synchronized(this) {
            // This is the same bit setListener uses. Since executeBindings never reads the bits,
            // any non-zero value just means a pass is pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.vm);
        super.requestRebind();
    }

    @Nullable
    public com.lorsato.platform.jlbbx.dialog.viewmodel.MaterialShareDialogViewModel getVm() {
        return vm;
    }

    public void setListener(@Nullable com.lorsato.platform.jlbbx.dialog.MaterialShareSelectBottomDialog.ShareOptionListener listener) {
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.listener);
        super.requestRebind();
    }

    @Nullable
    public com.lorsato.platform.jlbbx.dialog.MaterialShareSelectBottomDialog.ShareOptionListener getListener() {
        return listener;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because every pass rewrites all views regardless of which flags
            // are set.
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
        // The casts are unchecked, so a value of the wrong type for either id throws
        // ClassCastException. An unknown id returns false.
        if (BindingIds.vm == variableId) {
            setVm((com.lorsato.platform.jlbbx.dialog.viewmodel.MaterialShareDialogViewModel) variable);
            return true;
        }
        if (BindingIds.listener == variableId) {
            setListener((com.lorsato.platform.jlbbx.dialog.MaterialShareSelectBottomDialog.ShareOptionListener) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change from a registered LiveData sets 0x4. Returning true makes the base class
        // request a rebind, which re-reads all four values.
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
        // The listener is copied to a final local so the lambdas capture it as of this pass. With
        // no listener, all five views lose their click handlers.
        final com.lorsato.platform.jlbbx.dialog.MaterialShareSelectBottomDialog.ShareOptionListener l = listener;
        btnAutoMoments.setOnClickListener(l == null ? null : v -> l.onAutoShare2WxMoments(v));
        btnFriend.setOnClickListener(l == null ? null : v -> l.onShare2WxFriend(v));
        btnDownload.setOnClickListener(l == null ? null : v -> l.onDownloadImg(v));
        tvSwitchTip.setOnClickListener(l == null ? null : v -> l.onTipClick());
        btnCancel.setOnClickListener(l == null ? null : v -> l.onCancel());
        // With no view model, the views keep whatever the last pass gave them.
        if (vm != null) {
            // Each LiveData is registered in its slot before it is read, so a later change to it
            // triggers onFieldChange and another pass.
            updateLiveDataRegistration(0, vm.getShareCount());
            // The current share count is the format argument of bbx_share_sheet_selected.
            tvSelected.setText(getRoot().getContext().getString(com.lorsato.platform.jlbbx.R.string.bbx_share_sheet_selected, vm.getShareCount().getValue()));
            updateLiveDataRegistration(1, vm.getSwitchEnabled());
            // Boolean.TRUE.equals treats null and false alike, so a LiveData with no value yet
            // counts as off.
            tvSwitchTip.setSelected(Boolean.TRUE.equals(vm.getSwitchEnabled().getValue()));
            updateLiveDataRegistration(2, vm.getSendEnabled());
            // The send flag shows the tip or removes it entirely; GONE keeps no space for it.
            tvSwitchTip.setVisibility(Boolean.TRUE.equals(vm.getSendEnabled().getValue()) ? android.view.View.VISIBLE : android.view.View.GONE);
            updateLiveDataRegistration(3, vm.getConfigEnabled());
            // One config flag enables or disables all three share actions together; cancel and the
            // tip are not affected.
            boolean enabled = Boolean.TRUE.equals(vm.getConfigEnabled().getValue());
            btnAutoMoments.setEnabled(enabled);
            btnFriend.setEnabled(enabled);
            btnDownload.setEnabled(enabled);
        }
    }
}
