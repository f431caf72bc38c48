/*
 * Holds the binding for the layout bbx_material_item_image_one_v2, whose FrameLayout root is the
 * only view it maps. There are no variables, so setVariable refuses every id and nothing is ever
 * written into the views. Constructing it maps the root, attaches the binding and requests a first
 * rebind, which only clears the dirty flags. The static inflate and bind methods are the ways to
 * get an instance.
 */
package app.databinding.generated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

/**
 * Binding of the material module's layout bbx_material_item_image_one_v2 (no views beyond its root).
 */
public class BbxMaterialItemImageOneV2Binding extends androidx.databinding.ViewDataBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;


    private long mDirtyFlags = -1L;

    public BbxMaterialItemImageOneV2Binding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private BbxMaterialItemImageOneV2Binding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. It matches onFieldChange never reporting
        // a change.
        super(bindingComponent, root, 0);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static BbxMaterialItemImageOneV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.lorsato.platform.jlbbx.R.layout.bbx_material_item_image_one_v2, parent, attachToParent);
    }

    @NonNull
    public static BbxMaterialItemImageOneV2Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToParent false, the root comes back detached. Layout parameters
        // written on the root in the layout file are not resolved against any parent.
        return DataBindingUtil.inflate(inflater, com.lorsato.platform.jlbbx.R.layout.bbx_material_item_image_one_v2, null, false);
    }

    public static BbxMaterialItemImageOneV2Binding bind(@NonNull View view) {
        return (BbxMaterialItemImageOneV2Binding) DataBindingUtil.bind(view);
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
            // A non-zero value, such as the 0x1 set by invalidateAll, tells the base class that
            // executeBindings still has to run.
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
