/*
 * Drives the goods detail bottom bar. Its model decides whether share and remind me show and which
 * text remind me has, and its five buttons report taps to a click handler. setModel sets dirty bit
 * 0x1 and requests a rebind; invalidateAll sets bit 0x2, which also attaches the click listeners.
 * executeBindings snapshots and clears the flags under the lock, then applies what the bits call
 * for. Each tap comes back through onClick with the id its listener was built with and is
 * forwarded together with the current model.
 */
package exhibition.goods.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.exhibition.BR;
import com.lorsato.exhibition.R;
import com.lorsato.exhibition.generated.callback.OnClickListener;
import com.lorsato.exhibition.goods.model.DetailBottomVModel;
import com.lorsato.exhibition.goods.ui.detail.DetailFragment;
import com.lorsato.exhibition.goods.viewmodel.DetailViewModel;

/**
 * Binding of the goods detail's bottom bar (exhibition_goods_detail_bottom): cart, share, remind
 * me (while the sale has not started), add to cart and buy now, each handed to the click handler
 * with the bar's model.
 */
public class ExhibitionGoodsDetailBottomBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView tvCart;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvAddCart;
    @NonNull
    public final TextView tvBuyNow;
    @NonNull
    public final TextView tvRemindMe;
    @Nullable
    protected DetailFragment.EventListener mClickHandler;
    @Nullable
    protected DetailViewModel mViewModel;
    @Nullable
    protected DetailBottomVModel mModel;
    /**
     * Each listener carries a fixed id from the constructor, and onClick dispatches on that id, so
     * the ids and the switch cases must stay in step.
     */
    private final View.OnClickListener cartClickListener;
    private final View.OnClickListener shareClickListener;
    private final View.OnClickListener addCartClickListener;
    private final View.OnClickListener buyNowClickListener;
    private final View.OnClickListener remindMeClickListener;
    /**
     * Bit 0x1 means the model changed and bit 0x2 a full invalidation; -1 holds every bit until
     * the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ExhibitionGoodsDetailBottomBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at index 0 and the five buttons at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ExhibitionGoodsDetailBottomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.tvCart = (TextView) bindings[1];
        this.tvCart.setTag(null);
        this.tvShare = (TextView) bindings[2];
        this.tvShare.setTag(null);
        this.tvAddCart = (TextView) bindings[3];
        this.tvAddCart.setTag(null);
        this.tvBuyNow = (TextView) bindings[4];
        this.tvBuyNow.setTag(null);
        this.tvRemindMe = (TextView) bindings[5];
        this.tvRemindMe.setTag(null);
        setRootTag(root);
        cartClickListener = new OnClickListener(this, 1);
        shareClickListener = new OnClickListener(this, 2);
        addCartClickListener = new OnClickListener(this, 3);
        buyNowClickListener = new OnClickListener(this, 4);
        remindMeClickListener = new OnClickListener(this, 5);
        invalidateAll();
    }

    /**
     * The handler is only stored: onClick reads the field at tap time, so no rebind is needed and
     * a handler set after binding still takes effect.
     */
    public void setClickHandler(@Nullable DetailFragment.EventListener clickHandler) {
        this.mClickHandler = clickHandler;
    }

    public void setViewModel(@Nullable DetailViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    public void setModel(@Nullable DetailBottomVModel model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered on this binding that BR.model changed, before scheduling the
        // pass that reads the new model.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /** Ids 1 cart, 2 share, 3 add to cart, 4 buy now, 5 remind me; nothing without a handler or model. */
    @Override
    public final void onClick(int sourceId, View view) {
        // Both fields are copied to locals once, so a concurrent setter cannot change them between
        // the null check and the dispatch.
        DetailFragment.EventListener clickHandler = mClickHandler;
        DetailBottomVModel model = mModel;
        if (clickHandler == null || model == null) return;
        switch (sourceId) {
            case 1: clickHandler.onBottomCartClick(model); break;
            case 2: clickHandler.onBottomShareClick(model); break;
            case 3: clickHandler.onBottomAddCartClick(model); break;
            case 4: clickHandler.onBottomBuyNowClick(model); break;
            case 5: clickHandler.onBottomRemindMeClick(model); break;
            default: break;
        }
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
        // Returns true only for the three ids handled here; a value of the wrong type fails with a
        // ClassCastException on the cast.
        if (BR.clickHandler == variableId) {
            setClickHandler((DetailFragment.EventListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((DetailViewModel) variable);
        } else if (BR.model == variableId) {
            setModel((DetailBottomVModel) variable);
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailBottomVModel model = mModel;
        // Mask 0x3 redraws the model-driven views on a model change or a full invalidation. With a
        // null model, share shows, remind me hides and its text is the remind-me string. A model
        // that has not started and has isRemindMe true shows remind me with the reminded string.
        if ((dirtyFlags & 0x3L) != 0L) {
            boolean showShare = model == null || model.getShowShare();
            boolean showRemind = model != null && !model.isStarted();
            boolean reminded = model != null && model.isRemindMe();
            BindingAdaptersKt.bindVisible(tvShare, showShare);
            BindingAdaptersKt.bindVisible(tvRemindMe, showRemind);
            tvRemindMe.setText(reminded ? R.string.exhibition_bottom_reminded : R.string.exhibition_bottom_remind_me);
        }
        // Listeners are set only under bit 0x2, which only invalidateAll raises, so a model change
        // alone never reattaches them.
        if ((dirtyFlags & 0x2L) != 0L) {
            tvCart.setOnClickListener(cartClickListener);
            tvShare.setOnClickListener(shareClickListener);
            tvAddCart.setOnClickListener(addCartClickListener);
            tvBuyNow.setOnClickListener(buyNowClickListener);
            tvRemindMe.setOnClickListener(remindMeClickListener);
        }
    }
}
