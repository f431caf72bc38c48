/*
 * Binds the bbx_item_urge row to an UrgeItemVhModel and exposes the avatar image, nickname text
 * and urge-time text, which it finds through an id table. setItem, or setVariable with the item
 * id, stores the model, raises a dirty bit and schedules a rebind. executeBindings later copies
 * the model's nickname and time into the text views and loads its avatar address into the image.
 * All reads and writes of mDirtyFlags happen under the object's monitor.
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
 * Binding of the material module's layout bbx_item_urge (views avatar, nickname, urgeTime; variables item).
 */
public class BbxItemUrgeBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Slot 0 belongs to the root, so the three child ids map to slots 1 through 3 of the bindings
     * array.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.avatar, 1);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.nickname, 2);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.urge_time, 3);
    }

    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final android.widget.TextView nickname;
    @NonNull
    public final android.widget.TextView urgeTime;
    @Nullable
    protected com.lorsato.platform.jlbbx.model.UrgeItemVhModel item;

    private long mDirtyFlags = -1L;

    public BbxItemUrgeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 4 is the root plus the three mapped children, and it must grow along
        // with the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private BbxItemUrgeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.avatar = (android.widget.ImageView) bindings[1];
        this.nickname = (android.widget.TextView) bindings[2];
        this.urgeTime = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static BbxItemUrgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.lorsato.platform.jlbbx.R.layout.bbx_item_urge, parent, attachToParent);
    }

    @NonNull
    public static BbxItemUrgeBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.lorsato.platform.jlbbx.R.layout.bbx_item_urge, null, false);
    }

    public static BbxItemUrgeBinding bind(@NonNull View view) {
        return (BbxItemUrgeBinding) DataBindingUtil.bind(view);
    }

    public void setItem(@Nullable com.lorsato.platform.jlbbx.model.UrgeItemVhModel item) {
        this.item = item;
        synchronized(this) {
            // OR-ing in 0x2 keeps any bit already pending, such as the 0x1 set by invalidateAll.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Nullable
    public com.lorsato.platform.jlbbx.model.UrgeItemVhModel getItem() {
        return item;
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
        // Any id other than item returns false, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (BindingIds.item == variableId) {
            setItem((com.lorsato.platform.jlbbx.model.UrgeItemVhModel) variable);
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
            // The flags are zeroed before item is read, so a setItem call during this bind raises
            // them again instead of being lost.
            mDirtyFlags = 0;
        }
        // With a null item the three views keep whatever they showed before; they are not blanked.
        if (item != null) {
            nickname.setText(item.getNickName());
            urgeTime.setText(item.getUrgeTime());
            // The avatar goes through the module's loadUrlImage helper, and the remaining
            // arguments are the same fixed values for every row.
            com.lorsato.platform.jlbbx.util.BindingAdaptersKt.loadUrlImage(avatar, item.getAvatar(), 0, true, false, false, false, null, false, false, null);
        }
    }
}
