/*
 * Binds the main network error layout to four variables held in superclass fields: an
 * ErrorPageListener, the message, whether the error view shows and whether the retry button shows.
 * Each setter goes through markDirty, which sets that variable's bit, notifies observers of it and
 * schedules a rebind. executeBindings then updates only what the dirty bits touch: it shows or
 * hides the root, tells the listener when the view is shown, and installs a retry click handler
 * that captures the listener at bind time.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsato.common.widget.ErrorPageListener;

import bindingvars.BindingIds;
import commonbinding.NetErrorBinding;

/**
 * Binding of common_view_net_error: the message text, the view shown only while errorVisible is
 * true (telling the listener it shows), and a retry button shown with showRetry that calls the
 * listener's onErrorRefreshClick.
 */
public class ViewNetErrorBinding extends NetErrorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    // 0x1 listener, 0x2 errorMessage, 0x4 errorVisible, 0x8 showRetry
    private long mDirtyFlags = -1L;

    public ViewNetErrorBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewNetErrorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // All four variable bits, so the first pass writes every view.
            mDirtyFlags = 0xfL;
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
        if (BindingIds.listener == variableId) {
            // A value of the wrong type fails its cast; unknown ids return false.
            setListener((ErrorPageListener) variable);
        } else if (BindingIds.errorMessage == variableId) {
            setErrorMessage((String) variable);
        } else if (BindingIds.errorVisible == variableId) {
            setErrorVisible((Boolean) variable);
        } else if (BindingIds.showRetry == variableId) {
            setShowRetry((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setListener(@Nullable ErrorPageListener listener) {
        this.mListener = listener;
        markDirty(0x1L, BindingIds.listener);
    }

    @Override
    public void setErrorMessage(@Nullable String errorMessage) {
        this.mErrorMessage = errorMessage;
        markDirty(0x2L, BindingIds.errorMessage);
    }

    @Override
    public void setErrorVisible(@Nullable Boolean errorVisible) {
        this.mErrorVisible = errorVisible;
        markDirty(0x4L, BindingIds.errorVisible);
    }

    @Override
    public void setShowRetry(@Nullable Boolean showRetry) {
        this.mShowRetry = showRetry;
        markDirty(0x8L, BindingIds.showRetry);
    }

    /**
     * Sets the bit under the lock the flag reads use, then notifies and requests a rebind; several
     * setters before the next frame fold into one pass.
     */
    private void markDirty(long flag, int variableId) {
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(variableId);
        super.requestRebind();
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
        final ErrorPageListener listener = mListener;
        // Null counts as false, so the error view stays hidden until errorVisible is set true.
        boolean visible = Boolean.TRUE.equals(mErrorVisible);
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mErrorMessage);
        }
        // A listener change (0x1) or a visibility change (0x4) re-applies visibility; 0x5 covers
        // both.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setVisibility(visible ? View.VISIBLE : View.GONE);
            // onErrorPageShow fires only when errorVisible itself was marked: setListener alone
            // gives 0x1 and makes no call, while setErrorVisible(true) with a listener set gives
            // 0x4 and calls it once per pass. Setting true again calls it again, as the old value
            // isn't compared.
            if ((dirtyFlags & 0x4L) != 0 && visible && listener != null) {
                listener.onErrorPageShow();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // A null showRetry hides the retry button.
            this.mboundView2.setVisibility(Boolean.TRUE.equals(mShowRetry) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // A null listener clears the retry click handler.
            this.mboundView2.setOnClickListener(listener == null ? null : v -> listener.onErrorRefreshClick());
        }
    }
}
