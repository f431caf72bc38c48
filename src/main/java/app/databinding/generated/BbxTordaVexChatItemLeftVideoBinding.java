/*
 * Binds the left-side video chat item: the LinearLayout root and the video_content FrameLayout are
 * mapped, and the latter is exposed as videoContent. The item and listener variables come in
 * through the typed setters or through setVariable keyed by BindingIds. Each path stores the
 * value, sets a dirty bit under the instance lock, notifies property callbacks and asks for a
 * rebind. The rebind's executeBindings pass clears mDirtyFlags, ending hasPendingBindings' true
 * state.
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
 * Binding of the material module's layout bbx_group_material_chat_item_left_video (views videoContent; variables item, listener).
 */
public class BbxTordaVexChatItemLeftVideoBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Registers video_content as bindings slot 1, which the constructor reads as videoContent.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.video_content, 1);
    }

    @NonNull
    public final android.widget.FrameLayout videoContent;
    @Nullable
    protected com.lorsato.platform.jlbbx.model.TordaVexChatLeftVideoModel item;
    @Nullable
    protected com.lorsato.platform.jlbbx.model.OnTordaVexChatVideoClickListener listener;

    /**
     * Dirty bits protected by synchronized(this): invalidateAll writes 0x1 and each setter ORs in
     * 0x2. Zero means no work is pending.
     */
    private long mDirtyFlags = -1L;

    public BbxTordaVexChatItemLeftVideoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Capacity 2: the root at slot 0 and the id-mapped view at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private BbxTordaVexChatItemLeftVideoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The cast expects a FrameLayout at video_content; another view type raises
        // ClassCastException here.
        this.videoContent = (android.widget.FrameLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static BbxTordaVexChatItemLeftVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.lorsato.platform.jlbbx.R.layout.bbx_group_material_chat_item_left_video, parent, attachToParent);
    }

    @NonNull
    public static BbxTordaVexChatItemLeftVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.lorsato.platform.jlbbx.R.layout.bbx_group_material_chat_item_left_video, null, false);
    }

    public static BbxTordaVexChatItemLeftVideoBinding bind(@NonNull View view) {
        return (BbxTordaVexChatItemLeftVideoBinding) DataBindingUtil.bind(view);
    }

    public void setItem(@Nullable com.lorsato.platform.jlbbx.model.TordaVexChatLeftVideoModel item) {
        this.item = item;
        synchronized(this) {
            // OR leaves earlier bits in place. For example, 0x1 from construction becomes 0x3
            // until executeBindings clears it.
            mDirtyFlags |= 0x2L;
        }
        // Runs for a null item too, so clearing the item still notifies callbacks and queues a
        // rebind.
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Nullable
    public com.lorsato.platform.jlbbx.model.TordaVexChatLeftVideoModel getItem() {
        return item;
    }

    public void setListener(@Nullable com.lorsato.platform.jlbbx.model.OnTordaVexChatVideoClickListener listener) {
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // listener uses the same 0x2 bit as item, so the two share one pending marker.
        notifyPropertyChanged(BindingIds.listener);
        super.requestRebind();
    }

    @Nullable
    public com.lorsato.platform.jlbbx.model.OnTordaVexChatVideoClickListener getListener() {
        return listener;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment drops any setter bit. For example, 0x3 turns into 0x1.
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
            // A wrongly typed value throws ClassCastException rather than making this method
            // return false.
            setItem((com.lorsato.platform.jlbbx.model.TordaVexChatLeftVideoModel) variable);
            return true;
        }
        if (BindingIds.listener == variableId) {
            setListener((com.lorsato.platform.jlbbx.model.OnTordaVexChatVideoClickListener) variable);
            return true;
        }
        // False tells the caller that the id is neither item nor listener.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered in the super call, so nothing observable reaches this
        // method.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit under the lock, so hasPendingBindings turns false once the pass
            // completes.
            mDirtyFlags = 0;
        }
    }
}
