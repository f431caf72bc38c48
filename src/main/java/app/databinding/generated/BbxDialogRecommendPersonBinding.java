/*
 * Binds bbx_dialog_recommend_person, a LinearLayout root that contains a persons TextView and a
 * follow TextView. Both are exposed as final fields for callers to fill and wire up. mapBindings
 * places the two children at the slots named in the static id table, and the private constructor
 * casts them into the fields. No variables or observed fields exist, so setVariable and
 * onFieldChange both decline, and a binding pass only clears mDirtyFlags.
 */
package app.databinding.generated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

/**
 * Binding of the material module's layout bbx_dialog_recommend_person (views personsText, followButton).
 */
public class BbxDialogRecommendPersonBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Index 0 belongs to the root. The two children take slots 1 and 2, which fits the array size
     * of 3 requested from mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.persons_text, 1);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.follow_button, 2);
    }

    @NonNull
    public final android.widget.TextView personsText;
    @NonNull
    public final android.widget.TextView followButton;

    private long mDirtyFlags = -1L;

    public BbxDialogRecommendPersonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private BbxDialogRecommendPersonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.personsText = (android.widget.TextView) bindings[1];
        this.followButton = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Sets the dirty flag and schedules executeBindings, so a freshly built binding runs one
        // pass without the caller asking for it.
        invalidateAll();
    }

    @NonNull
    public static BbxDialogRecommendPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.lorsato.platform.jlbbx.R.layout.bbx_dialog_recommend_person, parent, attachToParent);
    }

    @NonNull
    public static BbxDialogRecommendPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.lorsato.platform.jlbbx.R.layout.bbx_dialog_recommend_person, null, false);
    }

    public static BbxDialogRecommendPersonBinding bind(@NonNull View view) {
        return (BbxDialogRecommendPersonBinding) DataBindingUtil.bind(view);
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
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
