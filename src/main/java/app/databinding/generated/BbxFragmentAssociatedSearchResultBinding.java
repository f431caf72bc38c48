/*
 * Binds a layout whose LinearLayout root holds a radio group with two radio buttons and a
 * ViewPager, and carries two variables, a view model and a check-change listener. Each setter
 * stores its value, sets dirty bit 0x2, notifies observers of that property id and requests a
 * rebind. setVariable sends the id-based path to the same setters. When the runtime runs the pass,
 * executeBindings clears the flags and hands the stored listener to the radio group.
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
 * Binding of the material module's layout bbx_fragment_associated_search_result (views rgAssociatedSearchResult, rbGoods, rbExhibition, viewPager; variables viewModel, listener).
 */
public class BbxFragmentAssociatedSearchResultBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Keys are view ids and values are slots in the bindings array; slot 0 belongs to the root, so
     * the four ids take slots 1 to 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.rg_associated_search_result, 1);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.rb_goods, 2);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.rb_exhibition, 3);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.view_pager, 4);
    }

    @NonNull
    public final android.widget.RadioGroup rgAssociatedSearchResult;
    @NonNull
    public final android.widget.RadioButton rbGoods;
    @NonNull
    public final android.widget.RadioButton rbExhibition;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    @Nullable
    protected com.lorsato.platform.jlbbx.viewmodel.AssociatedSearchResultViewModel viewModel;
    @Nullable
    protected com.lorsato.platform.jlbbx.ui.fragment.AssociatedSearchResultFragment.AssociatedSearchResultListener listener;

    /**
     * Bit 0x1 comes from invalidateAll and bit 0x2 from either setter; any nonzero value counts as
     * pending.
     */
    private long mDirtyFlags = -1L;

    public BbxFragmentAssociatedSearchResultBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private BbxFragmentAssociatedSearchResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Each index must match the one in sViewsWithIds, or the cast lands on the wrong view and
        // throws ClassCastException.
        this.rgAssociatedSearchResult = (android.widget.RadioGroup) bindings[1];
        this.rbGoods = (android.widget.RadioButton) bindings[2];
        this.rbExhibition = (android.widget.RadioButton) bindings[3];
        this.viewPager = (androidx.viewpager.widget.ViewPager) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static BbxFragmentAssociatedSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.lorsato.platform.jlbbx.R.layout.bbx_fragment_associated_search_result, parent, attachToParent);
    }

    @NonNull
    public static BbxFragmentAssociatedSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.lorsato.platform.jlbbx.R.layout.bbx_fragment_associated_search_result, null, false);
    }

    public static BbxFragmentAssociatedSearchResultBinding bind(@NonNull View view) {
        return (BbxFragmentAssociatedSearchResultBinding) DataBindingUtil.bind(view);
    }

    public void setViewModel(@Nullable com.lorsato.platform.jlbbx.viewmodel.AssociatedSearchResultViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Both setters use this same bit, and executeBindings does not read the bits, so any
            // change leads to a full pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        // Only schedules the pass; the radio group receives a new listener when executeBindings
        // runs, not during this call.
        super.requestRebind();
    }

    @Nullable
    public com.lorsato.platform.jlbbx.viewmodel.AssociatedSearchResultViewModel getViewModel() {
        return viewModel;
    }

    public void setListener(@Nullable com.lorsato.platform.jlbbx.ui.fragment.AssociatedSearchResultFragment.AssociatedSearchResultListener listener) {
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.listener);
        super.requestRebind();
    }

    @Nullable
    public com.lorsato.platform.jlbbx.ui.fragment.AssociatedSearchResultFragment.AssociatedSearchResultListener getListener() {
        return listener;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing drops a pending 0x2, which loses nothing because the
            // flags only decide whether a pass is due.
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
        // A value of the wrong type for a matching id fails the cast with ClassCastException; null
        // passes the cast and clears the variable.
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.lorsato.platform.jlbbx.viewmodel.AssociatedSearchResultViewModel) variable);
            return true;
        }
        if (BindingIds.listener == variableId) {
            setListener((com.lorsato.platform.jlbbx.ui.fragment.AssociatedSearchResultFragment.AssociatedSearchResultListener) variable);
            return true;
        }
        // False tells the caller that the id is not a variable of this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The listener must be a RadioGroup.OnCheckedChangeListener to be passed here; a null
        // listener removes the one set before.
        rgAssociatedSearchResult.setOnCheckedChangeListener(listener);
    }
}
