/*
 * Binds the recommend list's title row, a single view that is the layout's root, whose visibility
 * follows the show flag. setShow and invalidateAll set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the lock and passes the view and the
 * unboxed flag to bindVisible.
 */
package searchbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsato.common.binding.BindingAdaptersKt;

/** Binding of the recommend list's title (search_recommend_item_title): shown while show is true. */
public class SearchRecommendItemTitleBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final View titleView;
    @Nullable
    protected Boolean mShow;
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x2, so the
     * first executeBindings still binds.
     */
    private long mDirtyFlags = -1L;

    public SearchRecommendItemTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SearchRecommendItemTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // mapBindings was given one slot, so slot 0 is the root itself and the title view is the
        // whole layout.
        this.titleView = (View) bindings[0];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 marks a new show value; a null show is unboxed to false when bound.
     */
    public void setShow(@Nullable Boolean show) {
        this.mShow = show;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is accepted by id, so show can be set only through setShow.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers both setShow's bit and invalidateAll's bit, so either one re-applies the
        // visibility; with neither set, the view is left alone.
        if ((dirtyFlags & 0x3L) != 0L) {
            BindingAdaptersKt.bindVisible(titleView, ViewDataBinding.safeUnbox(mShow));
        }
    }
}
