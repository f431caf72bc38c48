/*
 * Binds the goods-name copy popup. Each of the two text views gets a click listener numbered 1 or
 * 2 that routes back into this binding's onClick, which hands the current model to the matching
 * copy callback of the listener. setVariable lets variable ids set the listener and the model.
 * Neither setter requests a rebind, because no view displays them; the clicks read both fields at
 * the moment they happen. The only bound work is attaching the two click listeners, which is done
 * on the pass that follows invalidateAll.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsato.exhibition.BR;
import com.lorsato.exhibition.generated.callback.OnClickListener;
import com.lorsato.exhibition.goods.model.DetailNameVhModel;
import com.lorsato.exhibition.goods.ui.detail.adapter.DetailAdapter;

/**
 * Binding of the goods name's copy popup (detail_title): copy the name (tvCopy) or the SPU id,
 * each handed to the listener with the name row's model.
 */
public class DetailTitleBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView tvCopy;
    @NonNull
    public final TextView tvCopyNumber;
    @Nullable
    protected DetailAdapter.OnItemEventListener mListener;
    @Nullable
    protected DetailNameVhModel mModel;
    private final View.OnClickListener copyNameClickListener;
    private final View.OnClickListener copyNumberClickListener;
    /**
     * All bits are set until the constructor's invalidateAll narrows this to the single flag
     * executeBindings checks.
     */
    private long mDirtyFlags = -1L;

    public DetailTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, then the name and SPU copy views at indices 1 and 2, which the
        // casts below read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DetailTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.tvCopy = (TextView) bindings[1];
        this.tvCopy.setTag(null);
        this.tvCopyNumber = (TextView) bindings[2];
        this.tvCopyNumber.setTag(null);
        setRootTag(root);
        // The numbers passed here come back as onClick's sourceId, so they must match the branches
        // there: 1 copies the name and 2 copies the SPU id.
        copyNameClickListener = new OnClickListener(this, 1);
        copyNumberClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @NonNull
    public static DetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.lorsato.exhibition.R.layout.detail_title, null, false);
    }

    public void setListener(@Nullable DetailAdapter.OnItemEventListener listener) {
        this.mListener = listener;
    }

    @Nullable
    public DetailAdapter.OnItemEventListener getListener() {
        return mListener;
    }

    public void setModel(@Nullable DetailNameVhModel model) {
        this.mModel = model;
    }

    @Nullable
    public DetailNameVhModel getModel() {
        return mModel;
    }

    /** Id 1 copies the name, 2 the SPU id; nothing without a listener or model. */
    @Override
    public final void onClick(int sourceId, View view) {
        // Read once into locals, so the null check and the call use the same pair even if a setter
        // runs in between.
        DetailAdapter.OnItemEventListener listener = mListener;
        DetailNameVhModel model = mModel;
        if (listener == null || model == null) return;
        if (sourceId == 1) {
            listener.onCopyGoodsName(model);
        } else if (sourceId == 2) {
            listener.onCopyCommodityNumber(model);
        }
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
        // For example, BR.model with a DetailNameVhModel sets the model and returns true. A value
        // of another type fails at the cast, and an unknown id returns false so the caller knows
        // it is not a variable of this layout.
        if (BR.listener == variableId) {
            setListener((DetailAdapter.OnItemEventListener) variable);
        } else if (BR.model == variableId) {
            setModel((DetailNameVhModel) variable);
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
            // Takes and clears the flags under the lock, so an invalidateAll arriving during this
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flag 1 is set only by invalidateAll, so the listeners are attached on the first pass
        // after construction and again only after another invalidateAll.
        if ((dirtyFlags & 0x1L) != 0L) {
            tvCopy.setOnClickListener(copyNameClickListener);
            tvCopyNumber.setOnClickListener(copyNumberClickListener);
        }
    }
}
