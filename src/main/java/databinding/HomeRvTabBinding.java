/*
 * Binds the tab strip layout included in the home feed page: one list view found by id, and no
 * expressions. It has no inflate method of its own; HomeRvBinding builds it from the included root
 * and forwards invalidation and binding passes to it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsato.home.R;

/**
 * Binding of the home layout home_rv_tab, the feed's sticky tab included in home_rv: the tab list
 * {@link #rvTab}. The layout binds no expression.
 */
public class HomeRvTabBinding extends androidx.databinding.ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_tab, 1);
    }

    @NonNull
    public final RecyclerView rvTab;

    private long mDirtyFlags = -1L;

    public HomeRvTabBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the included root and rvTab.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private HomeRvTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rvTab = (RecyclerView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the single flag 0x1, so the parent's hasPendingBindings stays true until this
        // binding's pass has run.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; there is nothing to write to the views.
            mDirtyFlags = 0;
        }
    }
}
