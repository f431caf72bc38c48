/*
 * Holds the home_react_native layout, whose root is itself the FrameLayout exposed as container.
 * With no variables, a rebind only clears the dirty flag.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of the home layout home_react_native: the {@link #container} a home row puts its React
 * Native root view into (OnBindVhAction). The layout binds no expression.
 */
public class ReactNativeBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    private long mDirtyFlags = -1L;

    public ReactNativeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Both maps are null, so the array has one slot, the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ReactNativeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, cast straight to FrameLayout; a root of another view type would fail
        // this cast.
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and queues the first rebind, whose only effect is resetting it.
        invalidateAll();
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
        // There are no variables, so every id is refused.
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
