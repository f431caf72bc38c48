/*
 * Wraps the inflated bbx_fragment_material_list layout, a FrameLayout root holding one
 * RecyclerView, and exposes that RecyclerView as a public field. Construction maps the view tree
 * once, attaches the binding to its root and queues one pending pass. The binding framework then
 * calls executeBindings, which only clears the flags because the layout declares no variables and
 * observes no fields.
 */
package app.databinding.generated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

/**
 * Binding of the material module's layout bbx_fragment_material_list (views recyclerView).
 */
public class BbxFragmentMaterialListBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Maps each layout id to its slot in the array that mapBindings returns. Slot 0 is kept for
     * the root, so the recycler view lands at index 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.recycler_view, 1);
    }

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Pending-work bits: invalidateAll narrows them to 0x1 and executeBindings clears them to
     * zero.
     */
    private long mDirtyFlags = -1L;

    public BbxFragmentMaterialListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 2 sizes the array for the root plus the one id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private BbxFragmentMaterialListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, since nothing in this layout is observed.
        super(bindingComponent, root, 0);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static BbxFragmentMaterialListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.lorsato.platform.jlbbx.R.layout.bbx_fragment_material_list, parent, attachToParent);
    }

    @NonNull
    public static BbxFragmentMaterialListBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.lorsato.platform.jlbbx.R.layout.bbx_fragment_material_list, null, false);
    }

    public static BbxFragmentMaterialListBinding bind(@NonNull View view) {
        return (BbxFragmentMaterialListBinding) DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it, so hasPendingBindings stays true until
        // that pass runs.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
