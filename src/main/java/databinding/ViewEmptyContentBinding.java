/*
 * Binds common_view_empty_content, which has no variables or observed fields: the binding keeps
 * just its root, and executeBindings only clears the pending flag.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

/**
 * Binding of the common module's layout common_view_empty_content. The layout binds no expression, so the
 * binding only maps its root.
 */
public class ViewEmptyContentBinding extends androidx.databinding.ViewDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Only bit 0x1 is used, set by invalidateAll and cleared by executeBindings; the initial
     * all-ones value is replaced in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ViewEmptyContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Null includes and id table: the bindings array has one slot, the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ViewEmptyContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, which clears the flag.
        invalidateAll();
    }

    @NonNull
    public static ViewEmptyContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.lorsato.common.R.layout.common_view_empty_content, root, attachToRoot);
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
        // The layout declares no variables, so each id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view to update, so the pass only resets the flag under the same lock
        // hasPendingBindings reads it with.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
