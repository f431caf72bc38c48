/*
 * Binds bbx_dialog_who_can_see_it, exposing public, private and cancel TextViews and accepting one
 * variable, a WhoCanSeeOptionsListener. setListener stores the listener, whether it is called
 * directly or reached through setVariable. It then marks the binding dirty and schedules
 * executeBindings. That pass attaches click handlers that forward each of the three taps to its
 * listener method: onPublicSelected, onPrivateSelected or onDismissRequested. No observable data
 * is registered, so onFieldChange never requests a pass.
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
 * Binding of the material module's layout bbx_dialog_who_can_see_it (views tvPublic, tvPrivate, tvCancel; variables listener).
 */
public class BbxDialogWhoCanSeeItBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Slots 1 to 3 hold the three TextViews, and slot 0 is the root. This matches the count of 4
     * passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.tv_public, 1);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.tv_private, 2);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.tv_cancel, 3);
    }

    @NonNull
    public final android.widget.TextView tvPublic;
    @NonNull
    public final android.widget.TextView tvPrivate;
    @NonNull
    public final android.widget.TextView tvCancel;
    @Nullable
    protected com.lorsato.platform.jlbbx.ui.dialog.WhoCanSeeDialogFragment.WhoCanSeeOptionsListener listener;

    private long mDirtyFlags = -1L;

    public BbxDialogWhoCanSeeItBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private BbxDialogWhoCanSeeItBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: the listener is a plain variable, so it takes effect through
        // rebinding rather than through onFieldChange.
        super(bindingComponent, root, 0);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.tvPublic = (android.widget.TextView) bindings[1];
        this.tvPrivate = (android.widget.TextView) bindings[2];
        this.tvCancel = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static BbxDialogWhoCanSeeItBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.lorsato.platform.jlbbx.R.layout.bbx_dialog_who_can_see_it, parent, attachToParent);
    }

    @NonNull
    public static BbxDialogWhoCanSeeItBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.lorsato.platform.jlbbx.R.layout.bbx_dialog_who_can_see_it, null, false);
    }

    public static BbxDialogWhoCanSeeItBinding bind(@NonNull View view) {
        return (BbxDialogWhoCanSeeItBinding) DataBindingUtil.bind(view);
    }

    public void setListener(@Nullable com.lorsato.platform.jlbbx.ui.dialog.WhoCanSeeDialogFragment.WhoCanSeeOptionsListener listener) {
        this.listener = listener;
        synchronized(this) {
            // Sets bit 0x2 on top of whatever is already pending. For example, 0x1 from
            // construction becomes 0x3, and executeBindings then clears it to 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.listener);
        super.requestRebind();
    }

    @Nullable
    public com.lorsato.platform.jlbbx.ui.dialog.WhoCanSeeDialogFragment.WhoCanSeeOptionsListener getListener() {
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
        // Only the listener id is accepted. A value of another type fails the cast, and any other
        // id returns false.
        if (BindingIds.listener == variableId) {
            setListener((com.lorsato.platform.jlbbx.ui.dialog.WhoCanSeeDialogFragment.WhoCanSeeOptionsListener) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The handlers are replaced on every pass. Each one reads the listener field at tap time,
        // so a null listener makes taps do nothing, and a newly set listener receives taps even
        // before the next pass.
        tvPublic.setOnClickListener(v -> {
            if (listener != null) listener.onPublicSelected();
        });
        tvPrivate.setOnClickListener(v -> {
            if (listener != null) listener.onPrivateSelected();
        });
        tvCancel.setOnClickListener(v -> {
            if (listener != null) listener.onDismissRequested();
        });
    }
}
