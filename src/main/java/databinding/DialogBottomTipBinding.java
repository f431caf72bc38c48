/*
 * Keeps four nullable variables. Each setter stores its value, ORs its own dirty bit, notifies
 * observers of that property and requests a rebind. executeBindings then takes and clears the
 * flags in one locked step and rewrites only the views whose bits were set. Two variables land on
 * the same third view: its label and its click listener.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingvars.BindingIds;

/**
 * Binding of common_dialog_bottom_tip: a title, the tip text (str) and a button (btnContent)
 * whose click goes to clickListener.
 */
public class DialogBottomTipBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    @Nullable
    private String mTitle;
    @Nullable
    private String mStr;
    @Nullable
    private String mBtnContent;
    @Nullable
    private View.OnClickListener mClickListener;

    // 0x1 title, 0x2 str, 0x4 btnContent, 0x8 clickListener
    private long mDirtyFlags = -1L;

    public DialogBottomTipBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root at index 0 and the three bound text views at 1 to 3. No id map
        // is needed because these views are found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private DialogBottomTipBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Clears the binding tag that mapBindings used to find this view, so the view's tag is
        // free afterwards.
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static DialogBottomTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.lorsato.common.R.layout.common_dialog_bottom_tip, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0xf sets all four variable bits, so the next pass writes every view, including null
            // text for variables never set.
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
        // The casts are unchecked: a value of the wrong type for a known id throws
        // ClassCastException. An unknown id returns false so the caller can try another binding.
        if (BindingIds.title == variableId) {
            setTitle((String) variable);
        } else if (BindingIds.str == variableId) {
            setStr((String) variable);
        } else if (BindingIds.btnContent == variableId) {
            setBtnContent((String) variable);
        } else if (BindingIds.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        markDirty(0x1L, BindingIds.title);
    }

    public void setStr(@Nullable String str) {
        this.mStr = str;
        markDirty(0x2L, BindingIds.str);
    }

    public void setBtnContent(@Nullable String btnContent) {
        this.mBtnContent = btnContent;
        markDirty(0x4L, BindingIds.btnContent);
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        markDirty(0x8L, BindingIds.clickListener);
    }

    /**
     * Shared by all four setters. The bit is ORed under the lock so it can't be lost to a
     * concurrent snapshot in executeBindings. The notify and rebind request run outside the lock.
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
            // Reading and clearing together means a setter called while the views below are being
            // written sets a fresh bit for the following pass instead of being wiped. For example,
            // a lone setStr leaves 0x2, so only mboundView2 is rewritten.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, mStr);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, mBtnContent);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // A null listener removes click handling from the button. The label, bit 0x4, is
            // updated independently of this bit 0x8.
            this.mboundView3.setOnClickListener(mClickListener);
        }
    }
}
