/*
 * Creates the data binding for a layout with two text views, progressText and goButton, found by
 * id and exposed as public fields. The static id table tells mapBindings which array slot gets
 * which view. The private constructor reads those slots back into the fields, tags the root and
 * schedules a pass. The layout has no variables, so that pass only clears the dirty flag.
 */
package app.databinding.generated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

/**
 * Binding of the material module's layout bbx_dialog_add_fans_progress (views progressText, goButton).
 */
public class BbxDialogAddFansProgressBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array: progress_text to 1 and go_button to 2,
     * with slot 0 left for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.progress_text, 1);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.go_button, 2);
    }

    @NonNull
    public final android.widget.TextView progressText;
    @NonNull
    public final android.widget.TextView goButton;

    private long mDirtyFlags = -1L;

    public BbxDialogAddFansProgressBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two views in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private BbxDialogAddFansProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // These indices must match the slot numbers in sViewsWithIds; changing one side alone puts
        // the wrong view in a field or makes the cast fail.
        this.progressText = (android.widget.TextView) bindings[1];
        this.goButton = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static BbxDialogAddFansProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.lorsato.platform.jlbbx.R.layout.bbx_dialog_add_fans_progress, parent, attachToParent);
    }

    @NonNull
    public static BbxDialogAddFansProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.lorsato.platform.jlbbx.R.layout.bbx_dialog_add_fans_progress, null, false);
    }

    public static BbxDialogAddFansProgressBinding bind(@NonNull View view) {
        return (BbxDialogAddFansProgressBinding) DataBindingUtil.bind(view);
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
        // No variables are declared, so every id is rejected.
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
    }
}
