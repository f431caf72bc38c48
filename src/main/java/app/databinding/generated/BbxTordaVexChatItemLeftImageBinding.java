/*
 * Binds the left-side image chat item: mapBindings finds the LinearLayout root and the
 * image_content view, which is exposed as imageContent. Callers supply item and listener through
 * the typed setters or through setVariable with a BindingIds key. Both paths store the value,
 * raise a dirty bit, notify property callbacks and queue a rebind. The queued executeBindings pass
 * clears mDirtyFlags, and hasPendingBindings reports whether any bit is still set.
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
 * Binding of the material module's layout bbx_group_material_chat_item_left_image (views imageContent; variables item, listener).
 */
public class BbxTordaVexChatItemLeftImageBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Puts the image_content id at slot 1 of the bindings array; the constructor reads that slot
     * as imageContent.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.image_content, 1);
    }

    @NonNull
    public final android.widget.ImageView imageContent;
    @Nullable
    protected com.lorsato.platform.jlbbx.model.TordaVexChatLeftImageModel item;
    @Nullable
    protected com.lorsato.platform.jlbbx.model.OnTordaVexChatImageClickListener listener;

    /**
     * Dirty bits, read and written only under synchronized(this): invalidateAll sets 0x1 and
     * either setter sets 0x2. Zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public BbxTordaVexChatItemLeftImageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2: slot 0 holds the root and slot 1 holds the view registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private BbxTordaVexChatItemLeftImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The cast requires image_content to be an ImageView; any other view type there throws
        // ClassCastException during construction.
        this.imageContent = (android.widget.ImageView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static BbxTordaVexChatItemLeftImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.lorsato.platform.jlbbx.R.layout.bbx_group_material_chat_item_left_image, parent, attachToParent);
    }

    @NonNull
    public static BbxTordaVexChatItemLeftImageBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.lorsato.platform.jlbbx.R.layout.bbx_group_material_chat_item_left_image, null, false);
    }

    public static BbxTordaVexChatItemLeftImageBinding bind(@NonNull View view) {
        return (BbxTordaVexChatItemLeftImageBinding) DataBindingUtil.bind(view);
    }

    public void setItem(@Nullable com.lorsato.platform.jlbbx.model.TordaVexChatLeftImageModel item) {
        this.item = item;
        synchronized(this) {
            // OR keeps bits that are already pending. For example, 0x1 left from construction
            // becomes 0x3 until the next pass resets it.
            mDirtyFlags |= 0x2L;
        }
        // Property callbacks hear about the change before the rebind is queued. A null item still
        // goes through all of these steps.
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Nullable
    public com.lorsato.platform.jlbbx.model.TordaVexChatLeftImageModel getItem() {
        return item;
    }

    public void setListener(@Nullable com.lorsato.platform.jlbbx.model.OnTordaVexChatImageClickListener listener) {
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.listener);
        super.requestRebind();
    }

    @Nullable
    public com.lorsato.platform.jlbbx.model.OnTordaVexChatImageClickListener getListener() {
        return listener;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR, so a full invalidation replaces any setter bit. For
            // example, 0x3 becomes 0x1.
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
        if (BindingIds.item == variableId) {
            // An argument of another type throws ClassCastException here instead of returning
            // false.
            setItem((com.lorsato.platform.jlbbx.model.TordaVexChatLeftImageModel) variable);
            return true;
        }
        if (BindingIds.listener == variableId) {
            setListener((com.lorsato.platform.jlbbx.model.OnTordaVexChatImageClickListener) variable);
            return true;
        }
        // Returns false for any id other than item and listener, telling the caller this layout
        // does not take that variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers zero local fields, so no observable change arrives to be
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets every bit in one step, so hasPendingBindings turns false after a pass.
            mDirtyFlags = 0;
        }
    }
}
