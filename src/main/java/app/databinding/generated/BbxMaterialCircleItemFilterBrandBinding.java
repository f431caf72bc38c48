/*
 * Binds the bbx_material_circle_item_filter_brand row to a MaterialCircleFilterVhModel and a
 * filter click listener, with a single desc text view found through an id table. setItem and
 * setListener, or setVariable with their ids, store the value, raise a dirty bit, notify property
 * observers and schedule a rebind. executeBindings then writes the model's description and
 * selected state into desc. It also installs a root click handler that hands the current item to
 * the listener. Each access to mDirtyFlags in these methods happens under this object's monitor.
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
 * Binding of the material module's layout bbx_material_circle_item_filter_brand (views desc; variables item, listener).
 */
public class BbxMaterialCircleItemFilterBrandBinding extends androidx.databinding.ViewDataBinding {

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root, so desc takes slot 1, and the constructor's slot count of 2 must
        // match this.
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.desc, 1);
    }

    @NonNull
    public final android.widget.TextView desc;
    @Nullable
    protected com.lorsato.platform.jlbbx.model.MaterialCircleFilterVhModel item;
    @Nullable
    protected adapter.MaterialFilterAdapter.FilterClickListener listener;

    private long mDirtyFlags = -1L;

    public BbxMaterialCircleItemFilterBrandBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private BbxMaterialCircleItemFilterBrandBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.desc = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static BbxMaterialCircleItemFilterBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.lorsato.platform.jlbbx.R.layout.bbx_material_circle_item_filter_brand, parent, attachToParent);
    }

    @NonNull
    public static BbxMaterialCircleItemFilterBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.lorsato.platform.jlbbx.R.layout.bbx_material_circle_item_filter_brand, null, false);
    }

    public static BbxMaterialCircleItemFilterBrandBinding bind(@NonNull View view) {
        return (BbxMaterialCircleItemFilterBrandBinding) DataBindingUtil.bind(view);
    }

    public void setItem(@Nullable com.lorsato.platform.jlbbx.model.MaterialCircleFilterVhModel item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Nullable
    public com.lorsato.platform.jlbbx.model.MaterialCircleFilterVhModel getItem() {
        return item;
    }

    public void setListener(@Nullable adapter.MaterialFilterAdapter.FilterClickListener listener) {
        this.listener = listener;
        synchronized(this) {
            // Uses the same 0x2 bit as setItem, so either setter alone triggers the full bind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.listener);
        super.requestRebind();
    }

    @Nullable
    public adapter.MaterialFilterAdapter.FilterClickListener getListener() {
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
        // Each recognised id goes through its typed setter, so dirty marking and notification
        // happen the same way as a direct call; unknown ids return false.
        if (BindingIds.item == variableId) {
            setItem((com.lorsato.platform.jlbbx.model.MaterialCircleFilterVhModel) variable);
            return true;
        }
        if (BindingIds.listener == variableId) {
            setListener((adapter.MaterialFilterAdapter.FilterClickListener) variable);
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
        // When item is null, the text and selected state of desc are left unchanged.
        if (item != null) {
            desc.setText(item.getDesc());
            // Copies the model's selected flag onto the selected state of desc.
            desc.setSelected(item.getSelected());
        }
        // A new handler replaces the previous one on every bind, even when item is null.
        getRoot().setOnClickListener(v -> {
            // listener and item are read when the click happens, not when the handler was made, so
            // a later setter call applies at once; the click does nothing while either is null.
            if (listener != null && item != null) listener.onFilterClick(item);
        });
    }
}
