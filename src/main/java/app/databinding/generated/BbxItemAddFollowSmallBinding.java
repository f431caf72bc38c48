/*
 * Connects the follow-item layout to a model and a listener so that a tap on its root FrameLayout
 * hands the current model to the listener. Instances come from inflate or bind through
 * DataBindingUtil, or from the public constructor, which maps the root and marks everything dirty
 * so a first pass runs. executeBindings clears mDirtyFlags under the instance lock and installs
 * the click handler. The setters only store fields, and that handler reads them when a tap
 * happens.
 */
package app.databinding.generated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

/**
 * Binding of the material module's layout bbx_item_add_follow_small (variables model, listener: a tap
 * on the root reports the model to the listener).
 */
public class BbxItemAddFollowSmallBinding extends androidx.databinding.ViewDataBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;


    /**
     * Read by the click handler at tap time, so a new value takes effect on the next tap without
     * another binding pass.
     */
    @Nullable
    protected com.lorsato.platform.jlbbx.model.MaterialAddFollowModel mModel;
    @Nullable
    protected follow.MaterialAddFollowListener mListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, and only
     * executeBindings brings it to 0, which hasPendingBindings reports as nothing pending.
     */
    private long mDirtyFlags = -1L;

    public BbxItemAddFollowSmallBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 sizes the bindings array for the root alone, at index 0; the null sViewsWithIds
        // means no id-only views are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private BbxItemAddFollowSmallBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so a later DataBindingUtil.bind on the same view returns
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static BbxItemAddFollowSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.lorsato.platform.jlbbx.R.layout.bbx_item_add_follow_small, parent, attachToParent);
    }

    @NonNull
    public static BbxItemAddFollowSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.lorsato.platform.jlbbx.R.layout.bbx_item_add_follow_small, null, false);
    }

    public static BbxItemAddFollowSmallBinding bind(@NonNull View view) {
        return (BbxItemAddFollowSmallBinding) DataBindingUtil.bind(view);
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
        // A matched id with an object of the wrong type fails the cast with ClassCastException;
        // unknown ids return false so a caller learns this layout lacks that variable.
        if (bindingvars.BindingIds.model == variableId) {
            setModel((com.lorsato.platform.jlbbx.model.MaterialAddFollowModel) variable);
            return true;
        }
        if (bindingvars.BindingIds.listener == variableId) {
            setListener((follow.MaterialAddFollowListener) variable);
            return true;
        }
        return false;
    }

    public void setModel(@Nullable com.lorsato.platform.jlbbx.model.MaterialAddFollowModel model) {
        this.mModel = model;
    }

    public void setListener(@Nullable follow.MaterialAddFollowListener listener) {
        this.mListener = listener;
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
        // Clicks read the variables at tap time, so the listener is attached once.
        getRoot().setOnClickListener(v -> {
            // Example: after setModel(a) and setListener(l), a tap calls l.onFollowClick(a); with
            // no listener the tap does nothing, and a null model is passed on as null.
            if (mListener != null) mListener.onFollowClick(mModel);
        });
    }
}
