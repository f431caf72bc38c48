/*
 * Binds bbx_fragment_associated, a LinearLayout root that holds a back image, a confirm text, a
 * sliding tab bar, a ViewPager and a RecyclerView, and carries two variables: a listener and a
 * view model. The static id table tells mapBindings which array slot each child lands in, and the
 * constructor copies slots 1 to 5 into public fields. Each setter stores its value, sets dirty bit
 * 0x2, raises a property change and schedules a rebind. executeBindings then clears the flags and
 * wires the back and confirm clicks to the listener.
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
 * Binding of the material module's layout bbx_fragment_associated (views ivBack, tvConfirm, tabLayout, viewPager, rvList; variables listener, viewModel).
 */
public class BbxFragmentAssociatedBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
     * take slots 1 to 5 and the array needs 6 entries.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.iv_back, 1);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.tv_confirm, 2);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.tab_layout, 3);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.view_pager, 4);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.rv_list, 5);
    }

    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @Nullable
    protected com.lorsato.platform.jlbbx.ui.fragment.AssociationFragment.AssociationActions listener;
    @Nullable
    protected com.lorsato.platform.jlbbx.viewmodel.AssociationViewModel viewModel;

    private long mDirtyFlags = -1L;

    public BbxFragmentAssociatedBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers the root in slot 0 plus the five ids registered in the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private BbxFragmentAssociatedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.tvConfirm = (android.widget.TextView) bindings[2];
        this.tabLayout = (com.flyco.tablayout.SlidingTabLayout) bindings[3];
        this.viewPager = (androidx.viewpager.widget.ViewPager) bindings[4];
        this.rvList = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static BbxFragmentAssociatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.lorsato.platform.jlbbx.R.layout.bbx_fragment_associated, parent, attachToParent);
    }

    @NonNull
    public static BbxFragmentAssociatedBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.lorsato.platform.jlbbx.R.layout.bbx_fragment_associated, null, false);
    }

    public static BbxFragmentAssociatedBinding bind(@NonNull View view) {
        return (BbxFragmentAssociatedBinding) DataBindingUtil.bind(view);
    }

    public void setListener(@Nullable com.lorsato.platform.jlbbx.ui.fragment.AssociationFragment.AssociationActions listener) {
        this.listener = listener;
        synchronized(this) {
            // Both setters share bit 0x2, so the flags cannot tell which variable changed. With
            // invalidateAll's 0x1 still pending, a call here leaves 0x3 until executeBindings
            // resets the flags to 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.listener);
        super.requestRebind();
    }

    @Nullable
    public com.lorsato.platform.jlbbx.ui.fragment.AssociationFragment.AssociationActions getListener() {
        return listener;
    }

    public void setViewModel(@Nullable com.lorsato.platform.jlbbx.viewmodel.AssociationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Nullable
    public com.lorsato.platform.jlbbx.viewmodel.AssociationViewModel getViewModel() {
        return viewModel;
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
        // Returns true only for the listener and viewModel ids, and any other id returns false
        // with no state changed; a non-null value of the wrong type fails the cast with
        // ClassCastException.
        if (BindingIds.listener == variableId) {
            setListener((com.lorsato.platform.jlbbx.ui.fragment.AssociationFragment.AssociationActions) variable);
            return true;
        }
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.lorsato.platform.jlbbx.viewmodel.AssociationViewModel) variable);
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
            mDirtyFlags = 0;
        }
        // The lambdas read the listener field when the click happens, not when the views are
        // bound, so a listener set later is used without waiting for another pass; while the
        // listener is null, a click does nothing.
        ivBack.setOnClickListener(v -> {
            if (listener != null) listener.onBack();
        });
        tvConfirm.setOnClickListener(v -> {
            if (listener != null) listener.onConfirm();
        });
    }
}
