/*
 * Binds the home_item_category layout's single TextView and has no variables or expressions.
 * Construction maps one binding slot from the root, keeps it as tvName and marks the binding
 * dirty. executeBindings only clears the dirty flag, so the text must be set from outside.
 */
package com.lorsato.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of the home layout home_item_category (a category of the tab strip or the "more" panel).
 * The layout binds no expression; the adapter writes the name.
 */
public class HomeItemCategoryBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextView tvName;

    /**
     * -1 sets every bit until the constructor's invalidateAll sets the single flag 0x1.
     */
    private long mDirtyFlags = -1L;

    public HomeItemCategoryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the number of binding slots mapped from the root; slot 0 becomes tvName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private HomeItemCategoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvName = (TextView) bindings[0];
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized so that hasPendingBindings and executeBindings see a consistent flag.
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
        // There are no variables, so every id is refused with false.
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
