/*
 * Binds the similar-goods bottom sheet and nests the shelves binding of its included list. The
 * static sIncludes table tells mapBindings that the view at index 1 includes
 * exhibition_goods_shelves, whose binding lands in slot 3; the constructor registers that child
 * with setContainedBinding. Invalidation, the pending check, the lifecycle owner and each binding
 * pass are all passed on to the child, so parent and child update together. Taps on the title
 * reach the click handler as a sheet toggle.
 */
package exhibition.goods.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsato.exhibition.BR;
import com.lorsato.exhibition.R;
import com.lorsato.exhibition.generated.callback.OnClickListener;
import com.lorsato.exhibition.goods.ui.detail.DetailFragment;
import com.lorsato.exhibition.goods.viewmodel.DetailViewModel;

/**
 * Binding of the similar-goods bottom sheet (exhibition_goods_similar): the sheet, its title (a tap
 * toggles the sheet through the click handler) and the included goods list.
 */
public class ExhibitionGoodsSimilarBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    static {
        // Four slots: the root at 0, the sheet at 1, the title at 2, and 3 for the included
        // shelves binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Index 1 is the LinearLayout that holds the include; the arrays pair the layout name with
        // target slot 3 and its layout id.
        sIncludes.setIncludes(1, new String[]{"exhibition_goods_shelves"}, new int[]{3}, new int[]{R.layout.exhibition_goods_shelves});
    }

    @NonNull
    public final LinearLayout llBottomSheet;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ExhibitionGoodsShelvesBinding shelvesGoods;
    @Nullable
    protected DetailFragment.EventListener mClickHandler;
    @Nullable
    protected DetailViewModel mViewModel;
    private final View.OnClickListener toggleClickListener;
    private long mDirtyFlags = -1L;

    public ExhibitionGoodsSimilarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ExhibitionGoodsSimilarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.llBottomSheet = (LinearLayout) bindings[1];
        this.llBottomSheet.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.shelvesGoods = (ExhibitionGoodsShelvesBinding) bindings[3];
        // Makes the child part of this binding, so its rebind requests are routed to this parent.
        setContainedBinding(this.shelvesGoods);
        setRootTag(root);
        toggleClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void setClickHandler(@Nullable DetailFragment.EventListener clickHandler) {
        this.mClickHandler = clickHandler;
    }

    public void setViewModel(@Nullable DetailViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        DetailFragment.EventListener clickHandler = mClickHandler;
        if (clickHandler != null) {
            clickHandler.onBottomSheetToggleClick();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the child as well, so the child is also dirty when executeBindingsOn reaches
        // it.
        shelvesGoods.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Pending if either this binding or the child has dirty bits; the lock is released before
        // the child is asked.
        return shelvesGoods.hasPendingBindings();
    }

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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child gets the same lifecycle owner as this binding.
        shelvesGoods.setLifecycleOwner(lifecycleOwner);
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
        if ((dirtyFlags & 0x1L) != 0L) {
            tvTitle.setOnClickListener(toggleClickListener);
        }
        // Runs the child's pending bindings on every pass, even when this binding's own flags were
        // clear.
        executeBindingsOn(shelvesGoods);
    }
}
