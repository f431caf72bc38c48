/*
 * Binds a layout whose root FrameLayout is the only view it tracks, with no variables and no
 * observed fields. mDirtyFlags is the single piece of shared state: set by invalidateAll, tested
 * by hasPendingBindings and cleared by executeBindings, each under a lock on this. inflate and
 * bind produce instances, and the constructor queues one initial pass.
 */
package app.databinding.generated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

/**
 * Binding of the material module's layout bbx_fragment_group_material_search (no views beyond its root).
 */
public class BbxFragmentTordaVexSearchBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Null since no view inside the root needs a field of its own.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;


    private long mDirtyFlags = -1L;

    public BbxFragmentTordaVexSearchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot suffices because the root is the only view mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private BbxFragmentTordaVexSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root so DataBindingUtil.bind on it later yields the same
        // object.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static BbxFragmentTordaVexSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.lorsato.platform.jlbbx.R.layout.bbx_fragment_group_material_search, parent, attachToParent);
    }

    @NonNull
    public static BbxFragmentTordaVexSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.lorsato.platform.jlbbx.R.layout.bbx_fragment_group_material_search, null, false);
    }

    public static BbxFragmentTordaVexSearchBinding bind(@NonNull View view) {
        // The cast assumes the view is the root of this layout; a view from another layout gives a
        // different binding type or none.
        return (BbxFragmentTordaVexSearchBinding) DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Queues the pass instead of running it, so several calls before it runs cost one pass.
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
        // No variable ids exist here, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the pass's whole effect, making hasPendingBindings false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
