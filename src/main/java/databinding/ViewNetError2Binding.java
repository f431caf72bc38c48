/*
 * Binds the second network error layout to a message and a PageEventListener kept in fields of the
 * superclass. setMessage and setListener each set their own dirty bit and schedule a rebind.
 * executeBindings then copies the message into the first text view and, when the listener bit is
 * set, gives the second text view a click handler that calls onErrorRefreshClick on the listener
 * captured at that moment.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsato.common.widget.PageEventListener;

import bindingvars.BindingIds;
import commonbinding.CommonViewNetError2Binding;

/**
 * Binding of common_view_net_error2: the message text and a retry button that calls the
 * listener's onErrorRefreshClick.
 */
public class ViewNetError2Binding extends CommonViewNetError2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    // 0x1 listener, 0x2 message
    private long mDirtyFlags = -1L;

    public ViewNetError2Binding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Null id table and includes: mapBindings gives three slots, the root and the two tagged
        // text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewNetError2Binding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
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
            // Both variable bits at once, 0x1 | 0x2, so the first pass writes the message and the
            // click handler.
            mDirtyFlags = 0x3L;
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
        // Returns true for the listener and message ids and false otherwise; a value of the wrong
        // type fails the cast.
        if (BindingIds.listener == variableId) {
            setListener((PageEventListener) variable);
        } else if (BindingIds.message == variableId) {
            setMessage((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setListener(@Nullable PageEventListener listener) {
        // Has to mark dirty: the retry handler captures the listener in executeBindings, so
        // without a rebind the previous listener would still be called.
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.listener);
        super.requestRebind();
    }

    @Override
    public void setMessage(@Nullable String message) {
        this.mMessage = message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.message);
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
        final PageEventListener listener = mListener;
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mMessage);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // A null listener removes the click handler instead of installing one that does
            // nothing.
            this.mboundView2.setOnClickListener(listener == null ? null : v -> listener.onErrorRefreshClick());
        }
    }
}
