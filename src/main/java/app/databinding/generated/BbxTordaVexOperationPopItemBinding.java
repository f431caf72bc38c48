/*
 * Binds the operation pop item layout, a root-only layout, and tracks a single pending-rebind
 * flag. Construction maps the root, clears its tag and attaches the binding to it. It then calls
 * invalidateAll, which sets bit 0x1 and requests a rebind. executeBindings sets the flag back to 0
 * and does nothing more, because the layout has no variables and no observed fields.
 */
package app.databinding.generated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

/**
 * Binding of the material module's layout bbx_group_material_operation_pop_item (no views beyond its root).
 */
public class BbxTordaVexOperationPopItemBinding extends androidx.databinding.ViewDataBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;


    /**
     * -1L keeps every bit set, so hasPendingBindings returns true from the first moment of
     * construction.
     */
    private long mDirtyFlags = -1L;

    public BbxTordaVexOperationPopItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With a mapping size of 1 and a null id table, the array holds only the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private BbxTordaVexOperationPopItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are registered, and the root in bindings[0] must be a FrameLayout, or
        // the cast throws.
        super(bindingComponent, root, 0);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marking the binding dirty here makes sure the first rebind pass runs after construction.
        invalidateAll();
    }

    @NonNull
    public static BbxTordaVexOperationPopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.lorsato.platform.jlbbx.R.layout.bbx_group_material_operation_pop_item, parent, attachToParent);
    }

    @NonNull
    public static BbxTordaVexOperationPopItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.lorsato.platform.jlbbx.R.layout.bbx_group_material_operation_pop_item, null, false);
    }

    public static BbxTordaVexOperationPopItemBinding bind(@NonNull View view) {
        return (BbxTordaVexOperationPopItemBinding) DataBindingUtil.bind(view);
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
        // Returns false for every id, since the layout defines no variables to receive the value.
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
    }
}
