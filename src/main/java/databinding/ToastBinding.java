/*
 * Holds the image and text views of the home_toast layout, found by view id when the binding is
 * built. With no variables and no observed fields, a rebind only clears the dirty flag, so callers
 * write the image and text straight through the public fields.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.lorsato.home.R;

/**
 * Binding of the home layout home_toast, the centred custom toast of ToastUtil2: a {@link #text}
 * under an {@link #image}. The layout binds no expression; ToastUtil2 writes both.
 */
public class ToastBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 is the root, which is
     * why the size passed below is 3 for root, image and text.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.text, 2);
    }

    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView text;

    private long mDirtyFlags = -1L;

    public ToastBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ToastBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.image = (ImageView) bindings[1];
        this.text = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts with the one dirty bit set, so hasPendingBindings is true until the first
        // scheduled pass runs executeBindings and clears it.
        invalidateAll();
    }

    @NonNull
    public static ToastBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the returned root stands alone for the
        // caller to place.
        return DataBindingUtil.inflate(inflater, R.layout.home_toast, null, false);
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
