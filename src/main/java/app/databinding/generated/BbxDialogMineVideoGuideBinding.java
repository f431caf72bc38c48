/*
 * Binds the bbx_dialog_mine_video_guide layout, a LinearLayout root with three TextViews, and
 * wires its two buttons to a listener variable. Setting the listener, directly or through
 * setVariable, stores it, sets dirty bit 0x2 and requests a rebind. executeBindings then reads the
 * listener once and installs click handlers that call dismissDialog or openVideoLibrary, or
 * removes them when it is null. mDirtyFlags is shared state guarded by synchronized blocks.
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
 * Binding of the material module's layout bbx_dialog_mine_video_guide (views tvGuide, btnClose, btnOpen; variable listener).
 */
public class BbxDialogMineVideoGuideBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Maps each child id to its slot in the bindings array: tv_guide to 1, btn_close to 2,
     * btn_open to 3; slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.tv_guide, 1);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.btn_close, 2);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.btn_open, 3);
    }

    @NonNull
    public final android.widget.TextView tvGuide;
    @NonNull
    public final android.widget.TextView btnClose;
    @NonNull
    public final android.widget.TextView btnOpen;
    @Nullable
    protected com.lorsato.platform.jlbbx.ui.dialog.MineVideoGuideDialogListener listener;

    private long mDirtyFlags = -1L;

    public BbxDialogMineVideoGuideBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private BbxDialogMineVideoGuideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Slot numbers match the ids registered in the static table; changing one means changing
        // both.
        this.tvGuide = (android.widget.TextView) bindings[1];
        this.btnClose = (android.widget.TextView) bindings[2];
        this.btnOpen = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static BbxDialogMineVideoGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.lorsato.platform.jlbbx.R.layout.bbx_dialog_mine_video_guide, parent, attachToParent);
    }

    @NonNull
    public static BbxDialogMineVideoGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.lorsato.platform.jlbbx.R.layout.bbx_dialog_mine_video_guide, null, false);
    }

    public static BbxDialogMineVideoGuideBinding bind(@NonNull View view) {
        return (BbxDialogMineVideoGuideBinding) DataBindingUtil.bind(view);
    }

    public void setListener(@Nullable com.lorsato.platform.jlbbx.ui.dialog.MineVideoGuideDialogListener listener) {
        this.listener = listener;
        synchronized(this) {
            // Bit 0x2 marks the listener as changed; invalidateAll uses 0x1, and executeBindings
            // rebinds both buttons regardless of which bit is set.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the listener property changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(BindingIds.listener);
        super.requestRebind();
    }

    @Nullable
    public com.lorsato.platform.jlbbx.ui.dialog.MineVideoGuideDialogListener getListener() {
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
        // Routes the listener id to setListener; a value of another type throws
        // ClassCastException.
        if (BindingIds.listener == variableId) {
            setListener((com.lorsato.platform.jlbbx.ui.dialog.MineVideoGuideDialogListener) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // Sets bit 0x4 and reports true for any field change, so any such notification
            // triggers a rebind.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Copied to a local so the lambdas keep the listener present at bind time even if
        // setListener replaces it later.
        final com.lorsato.platform.jlbbx.ui.dialog.MineVideoGuideDialogListener l = listener;
        // With a null listener both buttons lose their click handlers instead of keeping stale
        // ones.
        btnClose.setOnClickListener(l == null ? null : v -> l.dismissDialog());
        btnOpen.setOnClickListener(l == null ? null : v -> l.openVideoLibrary());
    }
}
