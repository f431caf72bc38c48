/*
 * Binds a ConstraintLayout root holding one ImageFilterView: the model supplies an image URL and a
 * height, and the listener receives the model when the image is clicked. Each setter stores its
 * value, ORs a dirty bit into dirtyFlags and requests a rebind. executeBindings then copies and
 * clears the flags under the lock and updates only the parts whose inputs are marked. Clicks go
 * through a wrapper created with callback id 1, which calls back into onClick; onClick reads model
 * and listener at click time.
 */
package app.databinding.generated;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import variables.BR;

@SuppressWarnings("unchecked")
public class BrandIntroduceImageBinding extends BrandIntroduceImageBindingBase implements com.lorsato.platform.jlbbx.generated.callback.OnClickListener.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    private final androidx.constraintlayout.utils.widget.ImageFilterView image;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    // dirty bits: 0x1 model, 0x2 listener, 0x4 full rebind
    private long dirtyFlags = -1L;
    public BrandIntroduceImageBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 2 covers the root at index 0 and the image at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BrandIntroduceImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.image = (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1];
        this.image.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.lorsato.platform.jlbbx.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, and both masks in executeBindings include it, so
                // the image data and the click wrapper are all refreshed.
                dirtyFlags = 0x4L;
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
        if (BR.model == variableId) {
            setModel((com.lorsato.platform.jlbbx.model.BrandIntroduceImageModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((app.tordavex.MaterialItemActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.lorsato.platform.jlbbx.model.BrandIntroduceImageModel Model) {
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setListener(@Nullable app.tordavex.MaterialItemActionListener Listener) {
        // Marks 0x2, which no mask in executeBindings tests; a new listener still takes effect
        // because onClick reads this field when the click arrives.
        this.listener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing inside one locked block means a setter that runs during the rebind
        // sets its bit after the clear, so the next pass picks it up instead of losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lorsato.platform.jlbbx.model.BrandIntroduceImageModel model = this.model;
        java.lang.String modelUrl = null;
        float modelViewHeightFloat = 0.0f;

        // 0x5 is model (0x1) plus full rebind (0x4). For example, setModel alone leaves 0x1, and
        // 0x1 & 0x5 is nonzero, so both properties are read. A null model leaves the URL null and
        // the height 0f.
        if ((dirtyFlags & 0x5L) != 0 && model != null) {
            modelUrl = model.getUrl();
            modelViewHeightFloat = model.getViewHeight();
        }
        // Tested apart from the read above, so the adapters still receive the null and 0f defaults
        // when the model is null instead of being skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            com.lorsato.platform.jlbbx.util.BindingAdaptersKt.setHeight(this.image, modelViewHeightFloat);
            com.lorsato.platform.jlbbx.util.BindingAdaptersKt.loadUrlImage(this.image, modelUrl, 0, false, null, false, false, null, false, false, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            com.lorsato.autotrack.ViewListenerUtil.bindListener(this.image, this.clickListener);
        }
    }

    @Override
    public final void onClick(int __internalCallbackViewId, android.view.View view) {
        com.lorsato.platform.jlbbx.model.BrandIntroduceImageModel model = this.model;
        app.tordavex.MaterialItemActionListener listener = this.listener;
        // With no listener the click does nothing; the model handed over may be null.
        if (listener != null) {
            listener.onItemClick(model);
        }
    }
}
