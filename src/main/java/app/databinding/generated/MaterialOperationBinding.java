/*
 * Binds an operation row of icon and label to the model's type: the type's description becomes the
 * label text and its drawable resource id goes to the icon. setModel and setListener store their
 * values, set their dirty bits and request a rebind. executeBindings copies and clears the bits
 * under the lock, then reads the type again only when the model bit or the full-rebind bit is set.
 * Row clicks pass through a wrapper with callback id 1 to onClick, which hands the current model
 * to the listener.
 */
package app.databinding.generated;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import variables.BR;

@SuppressWarnings("unchecked")
public class MaterialOperationBinding extends MaterialOperationBindingBase implements com.lorsato.platform.jlbbx.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout root;
    @NonNull
    private final android.widget.ImageView icon;
    @NonNull
    private final android.widget.TextView label;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    // dirty bits: 0x1 model, 0x2 listener, 0x4 full rebind
    private long dirtyFlags = -1L;
    public MaterialOperationBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 3: the root, icon and label at indices 0, 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MaterialOperationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        this.label = (android.widget.TextView) bindings[2];
        this.label.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.lorsato.platform.jlbbx.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind sets only 0x4, which belongs to both masks below, so the
                // constructor's call refreshes the icon, the label and the click wrapper.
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
            setModel((com.lorsato.platform.jlbbx.model.MaterialOperationVhModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.lorsato.platform.jlbbx.model.OnMaterialOperationClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.lorsato.platform.jlbbx.model.MaterialOperationVhModel Model) {
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setListener(@Nullable com.lorsato.platform.jlbbx.model.OnMaterialOperationClickListener Listener) {
        // Marks 0x2, which no mask in executeBindings tests; the listener is read from the field
        // when a click arrives, so no view needs updating.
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
        // Reading and resetting under the lock keeps a concurrent setter's bit from being wiped
        // before its change has been applied.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int modelTypeDrawableRes = 0;
        java.lang.String modelTypeDesc = null;
        com.lorsato.platform.jlbbx.model.MaterialOperationVhModel model = this.model;
        com.lorsato.platform.jlbbx.model.MaterialOperationType modelType = null;

        // 0x5 is model (0x1) plus full rebind (0x4). The chain is null-guarded at each step: a
        // null model or a null type leaves the description null and the resource id 0.
        if ((dirtyFlags & 0x5L) != 0) {
            if (model != null) {
                // read model.type
                modelType = model.getType();
            }


            // Reached with a null modelType whenever the model is null, so this guard covers both
            // cases.
            if (modelType != null) {
                // read model.type.desc
                modelTypeDesc = modelType.getDesc();
                // read model.type.drawableRes
                modelTypeDrawableRes = modelType.getDrawableRes();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            com.lorsato.autotrack.ViewListenerUtil.bindListener(this.root, this.clickListener);
        }
        // Uses the same mask as the read, so a null model still sends 0 and null to the adapters
        // instead of skipping the update.
        if ((dirtyFlags & 0x5L) != 0) {
            com.lorsato.platform.jlbbx.util.BindingAdaptersKt.setImageRes(this.icon, modelTypeDrawableRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, modelTypeDesc);
        }
    }

    @Override
    public final void onClick(int __internalCallbackViewId, android.view.View view) {
        com.lorsato.platform.jlbbx.model.MaterialOperationVhModel model = this.model;
        com.lorsato.platform.jlbbx.model.OnMaterialOperationClickListener listener = this.listener;
        // A null model is passed on unchanged; a missing listener makes the click a no-op.
        if (listener != null) {
            listener.onMaterialOperationItemClick(model);
        }
    }
}
