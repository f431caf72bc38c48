/*
 * Binds a layout whose root is a single TextView, and keeps a model reference set through
 * setVariable or setModel without sending any of its values to the view. The constructor locates
 * the root and calls invalidateAll, which sets the one dirty bit and requests a rebind.
 * executeBindings later clears that bit and leaves the view untouched, so hasPendingBindings
 * reports true only between those two calls.
 */
package app.databinding.generated;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import variables.BR;

@SuppressWarnings("unchecked")
public class BbxCustomEmojiTitleBinding extends BbxCustomEmojiTitleBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView title;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x2
     * before the object is returned.
     */
    private long dirtyFlags = -1L;
    public BbxCustomEmojiTitleBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gets a count of 1 because the root TextView, at index 0, is the only view
        // located.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BbxCustomEmojiTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.title = (android.widget.TextView) bindings[0];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false, so the caller can see the
        // variable was not used by this binding.
        if (BR.model == variableId) {
            setModel((com.lorsato.platform.jlbbx.model.BbxCustomEmojiTitleVhModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The model is stored only; the layout binds nothing from it.
    public void setModel(@Nullable com.lorsato.platform.jlbbx.model.BbxCustomEmojiTitleVhModel Model) {
        this.model = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind: no expression is evaluated and the TextView
            // is not touched.
            dirtyFlags = 0;
        }
    }
}
