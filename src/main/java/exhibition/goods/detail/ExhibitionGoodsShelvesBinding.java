/*
 * Gives code direct access to the RecyclerView rvLabel of exhibition_goods_shelves without binding
 * values to it. The constructor maps the root and the list, clears their layout tags, attaches the
 * binding to the root and invalidates. With no variables, setVariable returns false for all ids
 * and executeBindings only clears the dirty flag. ExhibitionGoodsSimilarBinding holds one as an
 * included child.
 */
package exhibition.goods.detail;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of the similar-goods list (exhibition_goods_shelves); it binds no expression. */
public class ExhibitionGoodsShelvesBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final RecyclerView rvLabel;
    /**
     * All bits are set at first; invalidateAll in the constructor leaves only 0x1, which the next
     * binding pass clears.
     */
    private long mDirtyFlags = -1L;

    public ExhibitionGoodsShelvesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2: index 0 is the root and index 1 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ExhibitionGoodsShelvesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.rvLabel = (RecyclerView) bindings[1];
        this.rvLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
