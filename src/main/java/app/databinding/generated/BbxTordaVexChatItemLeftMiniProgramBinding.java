/*
 * Binds the left-side mini-program chat item: the root and the mini_program_content LinearLayout
 * are mapped, and the latter is exposed as miniProgramContent. The item and listener variables
 * arrive through the typed setters or through setVariable keyed by BindingIds. Each assignment ORs
 * a dirty bit under the instance lock, fires notifyPropertyChanged and calls requestRebind. The
 * queued executeBindings pass resets mDirtyFlags, which hasPendingBindings also reads.
 */
package app.databinding.generated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import bindingvars.BindingIds;

/**
 * Binding of the material module's layout bbx_group_material_chat_item_left_mini_program (views miniProgramContent; variables item, listener).
 */
public class BbxTordaVexChatItemLeftMiniProgramBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Assigns the mini_program_content id to bindings slot 1, which becomes miniProgramContent.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.mini_program_content, 1);
    }

    @NonNull
    public final android.widget.LinearLayout miniProgramContent;
    @Nullable
    protected com.lorsato.platform.jlbbx.model.TordaVexChatLeftMiniProgramModel item;
    @Nullable
    protected com.lorsato.platform.jlbbx.model.OnTordaVexChatMiniProgramClickListener listener;

    /**
     * Pending-work bits: 0x1 comes from invalidateAll and 0x2 comes from setItem or setListener.
     * Access is synchronized on this binding.
     */
    private long mDirtyFlags = -1L;

    public BbxTordaVexChatItemLeftMiniProgramBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root and slot 1 is the single id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private BbxTordaVexChatItemLeftMiniProgramBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The cast requires a LinearLayout at mini_program_content; another view type fails here
        // with ClassCastException.
        this.miniProgramContent = (android.widget.LinearLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static BbxTordaVexChatItemLeftMiniProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.lorsato.platform.jlbbx.R.layout.bbx_group_material_chat_item_left_mini_program, parent, attachToParent);
    }

    @NonNull
    public static BbxTordaVexChatItemLeftMiniProgramBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.lorsato.platform.jlbbx.R.layout.bbx_group_material_chat_item_left_mini_program, null, false);
    }

    public static BbxTordaVexChatItemLeftMiniProgramBinding bind(@NonNull View view) {
        return (BbxTordaVexChatItemLeftMiniProgramBinding) DataBindingUtil.bind(view);
    }

    public void setItem(@Nullable com.lorsato.platform.jlbbx.model.TordaVexChatLeftMiniProgramModel item) {
        this.item = item;
        synchronized(this) {
            // OR preserves earlier bits. For example, flags of 0x1 after construction read 0x3
            // after this call until executeBindings clears them.
            mDirtyFlags |= 0x2L;
        }
        // Observers are notified even when item is null, and a rebind is still requested.
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Nullable
    public com.lorsato.platform.jlbbx.model.TordaVexChatLeftMiniProgramModel getItem() {
        return item;
    }

    public void setListener(@Nullable com.lorsato.platform.jlbbx.model.OnTordaVexChatMiniProgramClickListener listener) {
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // listener shares bit 0x2 with item, so after a pass both show as settled together.
        notifyPropertyChanged(BindingIds.listener);
        super.requestRebind();
    }

    @Nullable
    public com.lorsato.platform.jlbbx.model.OnTordaVexChatMiniProgramClickListener getListener() {
        return listener;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment replaces any pending setter bit. For example, 0x3 becomes 0x1.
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
        if (BindingIds.item == variableId) {
            // A wrongly typed value throws ClassCastException rather than being refused.
            setItem((com.lorsato.platform.jlbbx.model.TordaVexChatLeftMiniProgramModel) variable);
            return true;
        }
        if (BindingIds.listener == variableId) {
            setListener((com.lorsato.platform.jlbbx.model.OnTordaVexChatMiniProgramClickListener) variable);
            return true;
        }
        // False signals that the id is neither item nor listener.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to super, so there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock, so a concurrent setter's bit lands either before or after
            // this reset, never half-applied.
            mDirtyFlags = 0;
        }
    }
}
