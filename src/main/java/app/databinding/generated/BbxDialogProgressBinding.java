/*
 * Binds bbx_dialog_progress, a LinearLayout root that holds a title TextView, a ProgressBar and a
 * progress TextView. The three views are exposed as final fields, and callers set them directly.
 * The static id table maps each view id to its slot in the array that mapBindings fills. The
 * private constructor casts those slots into the fields, then tags the root and requests a first
 * pass. There are no variables, so setVariable rejects every id, and executeBindings only resets
 * the dirty flags.
 */
package app.databinding.generated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

/**
 * Binding of the material module's layout bbx_dialog_progress (views titleText, progressBar, progressText).
 */
public class BbxDialogProgressBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Maps each child id to its index in the bindings array. Index 0 is reserved for the root, so
     * the slots run from 1 to 3 and must stay below the count of 4 passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.title_text, 1);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.progress_bar, 2);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.progress_text, 3);
    }

    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView progressText;

    private long mDirtyFlags = -1L;

    public BbxDialogProgressBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private BbxDialogProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means the binding owns no observed fields for onFieldChange to watch.
        super(bindingComponent, root, 0);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The casts depend on the slot numbers in sViewsWithIds. If an index is moved there, the
        // view at that index changes type and the cast fails.
        this.titleText = (android.widget.TextView) bindings[1];
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressText = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static BbxDialogProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.lorsato.platform.jlbbx.R.layout.bbx_dialog_progress, parent, attachToParent);
    }

    @NonNull
    public static BbxDialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.lorsato.platform.jlbbx.R.layout.bbx_dialog_progress, null, false);
    }

    public static BbxDialogProgressBinding bind(@NonNull View view) {
        return (BbxDialogProgressBinding) DataBindingUtil.bind(view);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // Sets bit 0x4 and returns true, which tells the base class to schedule a rebind. The
            // pass that follows only clears the flags again.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }

    }
}
