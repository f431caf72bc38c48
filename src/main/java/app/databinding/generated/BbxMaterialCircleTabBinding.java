/*
 * Binds the bbx_material_circle_tab layout, a LinearLayout holding an avatar image and a nickname
 * text, to a MaterialOfficialAccountModel and a TabClickListener. setItem and setListener, called
 * directly or through setVariable, keep the value in a field, set dirty bit 0x2, notify observers
 * and schedule a rebind. executeBindings fills the nickname and its selected state from the model
 * and loads the avatar image. It then puts a click handler on the root that forwards the item to
 * the listener. Every access to mDirtyFlags in these methods runs under this object's monitor.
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
 * Binding of the material module's layout bbx_material_circle_tab (views avatar, nickname; variables item, listener).
 */
public class BbxMaterialCircleTabBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Maps the two child ids to slots 1 and 2, since slot 0 holds the root LinearLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.avatar, 1);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.nickname, 2);
    }

    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final android.widget.TextView nickname;
    @Nullable
    protected com.lorsato.platform.jlbbx.model.MaterialOfficialAccountModel item;
    @Nullable
    protected adapter.TabClickListener listener;

    /**
     * -1 sets every bit, so the binding reads as dirty until the constructor's invalidateAll
     * replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public BbxMaterialCircleTabBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 3 covers the root and the two mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private BbxMaterialCircleTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.avatar = (android.widget.ImageView) bindings[1];
        this.nickname = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static BbxMaterialCircleTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.lorsato.platform.jlbbx.R.layout.bbx_material_circle_tab, parent, attachToParent);
    }

    @NonNull
    public static BbxMaterialCircleTabBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.lorsato.platform.jlbbx.R.layout.bbx_material_circle_tab, null, false);
    }

    public static BbxMaterialCircleTabBinding bind(@NonNull View view) {
        return (BbxMaterialCircleTabBinding) DataBindingUtil.bind(view);
    }

    public void setItem(@Nullable com.lorsato.platform.jlbbx.model.MaterialOfficialAccountModel item) {
        this.item = item;
        synchronized(this) {
            // Setting the item raises bit 0x2, the same bit setListener uses, on top of any bit
            // still pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Nullable
    public com.lorsato.platform.jlbbx.model.MaterialOfficialAccountModel getItem() {
        return item;
    }

    public void setListener(@Nullable adapter.TabClickListener listener) {
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.listener);
        super.requestRebind();
    }

    @Nullable
    public adapter.TabClickListener getListener() {
        return listener;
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
        // Each recognised id goes to its typed setter, and any other id returns false.
        if (BindingIds.item == variableId) {
            setItem((com.lorsato.platform.jlbbx.model.MaterialOfficialAccountModel) variable);
            return true;
        }
        if (BindingIds.listener == variableId) {
            setListener((adapter.TabClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags before the reads means a setter that runs during this bind leaves
            // the binding dirty again.
            mDirtyFlags = 0;
        }
        if (item != null) {
            nickname.setText(item.getNickname());
            // Marks nickname selected when the model's check flag is true.
            nickname.setSelected(item.getCheck());
            com.lorsato.platform.jlbbx.util.BindingAdaptersKt.loadUrlImage(avatar, item.getAvatar(), 0, true, false, false, false, null, false, false, null);
        }
        // The handler is replaced on every bind, including binds where item is null.
        getRoot().setOnClickListener(v -> {
            // Reads the current listener and item at click time and does nothing unless both are
            // set.
            if (listener != null && item != null) listener.onTabClick(item);
        });
    }
}
