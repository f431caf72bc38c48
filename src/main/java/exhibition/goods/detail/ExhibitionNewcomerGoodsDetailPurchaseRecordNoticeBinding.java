/*
 * Shows a BuyAtmosphereModel's text in a layout whose root is itself the TextView. setModel stores
 * the model, sets dirty bit 0x1, notifies observers of BR.model and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears the flags under the lock and,
 * on either bit, writes the model's text, or null when there is no model.
 */
package exhibition.goods.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsato.exhibition.BR;
import com.lorsato.exhibition.goods.model.BuyAtmosphereModel;

/**
 * Binding of the purchase-record notice (exhibition_newcomer_goods_detail_purchase_record_notice):
 * shows the text of its model, one line of the buy-atmosphere ticker.
 */
public class ExhibitionNewcomerGoodsDetailPurchaseRecordNoticeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * This is the same view as the root: mapBindings has one slot, and index 0 is the TextView.
     */
    @NonNull
    private final TextView tvNotice;
    @Nullable
    protected BuyAtmosphereModel mModel;
    /**
     * -1 until the constructor's invalidateAll sets 0x2; setModel ORs in 0x1.
     */
    private long mDirtyFlags = -1L;

    public ExhibitionNewcomerGoodsDetailPurchaseRecordNoticeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ExhibitionNewcomerGoodsDetailPurchaseRecordNoticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // No separate root cast is needed, since clearing this view's tag clears the root's.
        this.tvNotice = (TextView) bindings[0];
        this.tvNotice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setModel(@Nullable BuyAtmosphereModel model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Nullable
    public BuyAtmosphereModel getModel() {
        return mModel;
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
        // Only BR.model is accepted; other ids return false and leave the model unchanged.
        if (BR.model == variableId) {
            setModel((BuyAtmosphereModel) variable);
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BuyAtmosphereModel model = mModel;
        // Mask 0x3 covers both bits, so the first pass after construction writes the text even if
        // setModel was never called, passing null.
        if ((dirtyFlags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(tvNotice, model != null ? model.getText() : null);
        }
    }
}
