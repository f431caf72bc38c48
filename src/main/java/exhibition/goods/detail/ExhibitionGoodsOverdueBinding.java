/*
 * Binds the off-shelf goods view, exposing its ConsecutiveScrollerLayout as cslOverdue and
 * accepting the clickHandler and viewModel variables. The constructor maps two tagged views, the
 * root and the scroller, clears their layout tags and marks itself dirty. The setters only store
 * the values and request no rebind, and executeBindings sets no view, so a rebind pass just clears
 * mDirtyFlags.
 */
package exhibition.goods.detail;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.lorsato.exhibition.BR;
import com.lorsato.exhibition.goods.ui.detail.DetailFragment;
import com.lorsato.exhibition.goods.viewmodel.DetailViewModel;

/** Binding of the off-shelf goods view (exhibition_goods_overdue): its scroller of other goods. */
public class ExhibitionGoodsOverdueBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConsecutiveScrollerLayout cslOverdue;
    @Nullable
    protected DetailFragment.EventListener mClickHandler;
    @Nullable
    protected DetailViewModel mViewModel;
    /**
     * Starts at -1 (all bits); invalidateAll replaces it with 0x1, the only bit this binding uses.
     */
    private long mDirtyFlags = -1L;

    public ExhibitionGoodsOverdueBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the scroller at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ExhibitionGoodsOverdueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.cslOverdue = (ConsecutiveScrollerLayout) bindings[1];
        this.cslOverdue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setClickHandler(@Nullable DetailFragment.EventListener clickHandler) {
        this.mClickHandler = clickHandler;
    }

    public void setViewModel(@Nullable DetailViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings run, and again after each
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Accepts BR.clickHandler and BR.viewModel and casts the value to the matching type; any other
     * id returns false, so the caller learns the layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.clickHandler == variableId) {
            setClickHandler((DetailFragment.EventListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((DetailViewModel) variable);
        } else {
            return false;
        }
        return true;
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
