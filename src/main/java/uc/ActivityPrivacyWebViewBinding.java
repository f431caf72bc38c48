/*
 * Holds the views of the privacy web page's layout and wires its single variable, a click
 * listener, to the back icon. The constructor takes the views that mapBindings found: slots 0 and
 * 1 hold the tagged root and icon, and slots 2 to 4 hold the views found by id. setOnClick sets
 * the dirty flag and asks for a rebind, after which executeBindings puts the listener on the icon.
 */
package uc;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

/**
 * Binding of the login module's layout activity_privacy_web_view: the title, the progress bar and
 * the web view's container; the back icon's click goes to the onClick variable.
 */
public class ActivityPrivacyWebViewBinding extends androidx.databinding.ViewDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives the three id-only views slots 2 to 4 in the array that mapBindings fills. Slots 0
        // and 1 belong to the root and the tagged icon, which is why the constructor asks for 5
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorsato.login.R.id.tv_title, 2);
        sViewsWithIds.put(com.lorsato.login.R.id.progress_bar, 3);
        sViewsWithIds.put(com.lorsato.login.R.id.web_container, 4);
    }

    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final FrameLayout webContainer;
    @NonNull
    private final View mboundView1;

    @Nullable
    private View.OnClickListener mOnClick;

    private long mDirtyFlags = -1L;

    public ActivityPrivacyWebViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityPrivacyWebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.progressBar = (ProgressBar) bindings[3];
        this.webContainer = (FrameLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityPrivacyWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root is attached by whoever uses
        // the binding.
        return DataBindingUtil.inflate(inflater, com.lorsato.login.R.layout.activity_privacy_web_view, null, false);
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
        // No variable is accepted by id, so the listener can be set only through setOnClick.
        return false;
    }

    public void setOnClick(@Nullable View.OnClickListener onClick) {
        this.mOnClick = onClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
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
        // Runs regardless of the flags, so every pass re-sets the listener; a null onClick removes
        // the icon's click listener.
        this.mboundView1.setOnClickListener(mOnClick);
    }
}
