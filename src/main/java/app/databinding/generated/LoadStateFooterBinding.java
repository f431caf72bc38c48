/*
 * Drives the three parts of a paged list's footer from one LoadStateViewModel. setViewModel stores
 * the model and marks the single dirty bit. The next executeBindings then shows or hides each part
 * from the model's loading, error and end-of-list flags. The view model itself is not observed, so
 * the footer changes only when setViewModel or invalidateAll runs again.
 */
package app.databinding.generated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import bindingvars.BindingIds;
import common.loadstate.adapter.LoadStateFooterAdapter.LoadStateViewModel;

/**
 * Binding of load_state_footer, the footer of a paged list: a spinner while loading, the retry
 * view after an error, and a "no more" text at the end of the list.
 */
public class LoadStateFooterBinding extends androidx.databinding.ViewDataBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The retry view is the only view found by its id rather than by a binding tag. The 3
        // places it in the fourth slot of the array that mapBindings returns.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorsato.common.R.id.retry_view, 3);
    }

    @NonNull
    private final View mboundView1;
    @NonNull
    private final View mboundView2;
    @NonNull
    public final View retryView;

    @Nullable
    private LoadStateViewModel mViewModel;

    private long mDirtyFlags = -1L;

    public LoadStateFooterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the loading view and the end-of-list view at 1 and 2 from
        // their tags, and the retry view at 3 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LoadStateFooterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.retryView = (View) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * No mapper lists this app-level layout, so the binding is made here from the inflated view.
     */
    @NonNull
    public static LoadStateFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is inflated unattached and added to root afterwards. When attachToRoot is true
        // but root is null, the view is returned without a parent. The binding is then built with
        // the library's default component.
        View view = inflater.inflate(com.lorsato.common.R.layout.load_state_footer, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new LoadStateFooterBinding(DataBindingUtil.getDefaultComponent(), view);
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
        if (BindingIds.viewModel == variableId) {
            setViewModel((LoadStateViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable LoadStateViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Nullable
    public LoadStateViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            LoadStateViewModel viewModel = mViewModel;
            // Each flag is checked on its own, so more than one part can show at once, and a null
            // view model leaves all three GONE. For example, loading true with error false shows
            // only the loading view.
            this.mboundView1.setVisibility(viewModel != null && viewModel.getLoading() ? View.VISIBLE : View.GONE);
            this.retryView.setVisibility(viewModel != null && viewModel.getError() ? View.VISIBLE : View.GONE);
            this.mboundView2.setVisibility(viewModel != null && viewModel.getEndOfList() ? View.VISIBLE : View.GONE);
        }
    }
}
