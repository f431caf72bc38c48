/*
 * Data binding for the goods detail's tax popup layout, exposing its text view and arrow image for
 * the caller to fill and position. There are no variables, so the binding work ends at mapping the
 * views and clearing the dirty flags. inflate attaches to no parent, leaving it to the caller to
 * place the root, for instance inside a popup window.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of the goods detail's tax/question popup (detail_popup_tax): its text and its arrow. */
public class DetailPopupTaxBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView tvContent;
    @NonNull
    public final ImageView ivArrow;
    private long mDirtyFlags = -1L;

    public DetailPopupTaxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots in a fixed order: the root at 0, the text at 1 and the arrow at 2. The casts
        // in the private constructor rely on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DetailPopupTaxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.tvContent = (TextView) bindings[1];
        // Clears the view tags the layout used for binding lookup, once the views are held in
        // fields.
        this.tvContent.setTag(null);
        this.ivArrow = (ImageView) bindings[2];
        this.ivArrow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static DetailPopupTaxBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the root's layout params are not resolved
        // against a container.
        return DataBindingUtil.inflate(inflater, com.lorsato.exhibition.R.layout.detail_popup_tax, null, false);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts no variables; every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No bound values exist, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
}
