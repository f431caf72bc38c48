/*
 * Binds one row of bbx_fragment_associated_bottom_item, a LinearLayout with a title text and a
 * remove text, to an item model and a listener. Both setters store their value, set dirty bit 0x2
 * and schedule a rebind, and setVariable routes ids to them. On executeBindings the title is
 * copied from the item, and the remove text gets a click handler that hands the current item to
 * the listener.
 */
package app.databinding.generated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import bindingvars.BindingIds;

/**
 * Binding of the material module's layout bbx_fragment_associated_bottom_item (views tvTitle, tvRemove; variables item, listener).
 */
public class BbxFragmentAssociatedBottomItemBinding extends androidx.databinding.ViewDataBinding {

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.tv_title, 1);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.tv_remove, 2);
    }

    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvRemove;
    @Nullable
    protected com.lorsato.platform.jlbbx.model.SelectMaterialContentItemVhModel item;
    @Nullable
    protected com.lorsato.platform.jlbbx.model.SelectMaterialContentItemVhModel.SelectMaterialContentItemVhModelListener listener;

    private long mDirtyFlags = -1L;

    public BbxFragmentAssociatedBottomItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in 0, tv_title in 1 and tv_remove in 2, as the id table assigns
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private BbxFragmentAssociatedBottomItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvRemove = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static BbxFragmentAssociatedBottomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.lorsato.platform.jlbbx.R.layout.bbx_fragment_associated_bottom_item, parent, attachToParent);
    }

    @NonNull
    public static BbxFragmentAssociatedBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.lorsato.platform.jlbbx.R.layout.bbx_fragment_associated_bottom_item, null, false);
    }

    public static BbxFragmentAssociatedBottomItemBinding bind(@NonNull View view) {
        return (BbxFragmentAssociatedBottomItemBinding) DataBindingUtil.bind(view);
    }

    public void setItem(@Nullable com.lorsato.platform.jlbbx.model.SelectMaterialContentItemVhModel item) {
        // The field is written before the flag is set and the rebind is requested, so the
        // scheduled executeBindings sees the new item.
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Nullable
    public com.lorsato.platform.jlbbx.model.SelectMaterialContentItemVhModel getItem() {
        return item;
    }

    public void setListener(@Nullable com.lorsato.platform.jlbbx.model.SelectMaterialContentItemVhModel.SelectMaterialContentItemVhModelListener listener) {
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.listener);
        super.requestRebind();
    }

    @Nullable
    public com.lorsato.platform.jlbbx.model.SelectMaterialContentItemVhModel.SelectMaterialContentItemVhModelListener getListener() {
        return listener;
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
        // The item id is tested before the listener id. Each id matches at most one branch, and an
        // unknown id returns false without changing any state.
        if (BindingIds.item == variableId) {
            setItem((com.lorsato.platform.jlbbx.model.SelectMaterialContentItemVhModel) variable);
            return true;
        }
        if (BindingIds.listener == variableId) {
            setListener((com.lorsato.platform.jlbbx.model.SelectMaterialContentItemVhModel.SelectMaterialContentItemVhModelListener) variable);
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
        synchronized(this) {
            // Clearing the flags first means a setter called after this point sets its bit again,
            // so hasPendingBindings stays true for that later change.
            mDirtyFlags = 0;
        }
        // When item is null the title text is left untouched, so a row rebound with null keeps
        // whatever title it showed before.
        if (item != null) {
            tvTitle.setText(item.getTitle());
        }
        // Both fields are read at click time. The click is ignored unless a listener and an item
        // are both set, and the item passed is the one held at that moment, not the one held at
        // bind time.
        tvRemove.setOnClickListener(v -> {
            if (listener != null && item != null) listener.onRemoveClick(item);
        });
    }
}
