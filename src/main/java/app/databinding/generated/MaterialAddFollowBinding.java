/*
 * Binds a LinearLayout row whose click reports a follow action and whose label's visibility comes
 * from the followed flag. Three setters store model, listener and followed; each marks its own
 * dirty bit and requests a rebind. executeBindings acts only on the followed bit and the
 * full-rebind bit. The root carries a click wrapper with callback id 1, and onClick passes the
 * current model to the listener's onFollowClick.
 */
package app.databinding.generated;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import variables.BR;

@SuppressWarnings("unchecked")
public class MaterialAddFollowBinding extends MaterialAddFollowBindingBase implements com.lorsato.platform.jlbbx.generated.callback.OnClickListener.Listener {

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
    private final android.widget.TextView label;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    // dirty bits: 0x1 model, 0x2 listener, 0x4 followed, 0x8 full rebind
    private long dirtyFlags = -1L;
    public MaterialAddFollowBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 2: the root at index 0 and the label at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MaterialAddFollowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.label = (android.widget.TextView) bindings[1];
        this.label.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.lorsato.platform.jlbbx.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and it falls inside both masks tested in
                // executeBindings.
                dirtyFlags = 0x8L;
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
            setModel((com.lorsato.platform.jlbbx.model.MaterialAddFollowModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((follow.MaterialAddFollowListener) variable);
        }
        else if (BR.followed == variableId) {
            setFollowed((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.lorsato.platform.jlbbx.model.MaterialAddFollowModel Model) {
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setListener(@Nullable follow.MaterialAddFollowListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * A null Boolean is accepted here; the unboxing in executeBindings turns it into false.
     */
    public void setFollowed(@Nullable java.lang.Boolean Followed) {
        this.followed = Followed;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.followed);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen under one lock, so a setter on another thread either
            // lands in this snapshot or marks a bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean followed = this.followed;
        boolean boxVisible = false;

        // 0xc is followed (0x4) plus full rebind (0x8). For example, setFollowed(true) leaves 0x4:
        // 0x4 & 0xc is nonzero, so the flag is read, while 0x4 & 0x8 is zero, so the click wrapper
        // is not rebound. The model and listener bits match neither test.
        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox turns a null Boolean into false instead of throwing a
            // NullPointerException.
            boxVisible = androidx.databinding.ViewDataBinding.safeUnbox(followed);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The click wrapper is a final field, so attaching it once per full rebind is enough.
            com.lorsato.autotrack.ViewListenerUtil.bindListener(this.root, this.clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.lorsato.platform.jlbbx.util.BindingAdaptersKt.setVisibleFlag(this.label, boxVisible);
        }
    }

    @Override
    public final void onClick(int __internalCallbackViewId, android.view.View view) {
        com.lorsato.platform.jlbbx.model.MaterialAddFollowModel model = this.model;
        follow.MaterialAddFollowListener listener = this.listener;
        // The model is read at click time and may be null; with no listener the click is ignored.
        if (listener != null) {
            listener.onFollowClick(model);
        }
    }
}
