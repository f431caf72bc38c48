/*
 * Binds one member row: the check box follows the item's observable selected flag, the name view
 * shows the member's remark name or else the nickname, the avatar is loaded from the member's
 * avatar value, and a row click reports the item to the listener. The setters store the item or
 * listener and request a rebind. executeBindings then reads both fields, watches the selected flag
 * through observed slot 0 and writes the views.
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
 * Binding of the material module's layout bbx_fragment_select_members_item (views checkBox, avatar, nickname; variables item, listener).
 */
public class BbxFragmentSelectMembersItemBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Maps the three view ids to slots 1 to 3 of the array mapBindings fills; slot 0 holds the
     * root, hence the size 4 passed below.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.check_box, 1);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.avatar, 2);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.nickname, 3);
    }

    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final android.widget.TextView nickname;
    @Nullable
    protected com.lorsato.platform.jlbbx.model.SelectMembersItemVhModel item;
    @Nullable
    protected com.lorsato.platform.jlbbx.model.SelectMembersItemVhModel.SelectMembersItemVhModelListener listener;

    /**
     * Starts fully set; invalidateAll narrows it to 0x1, either setter adds 0x2 and a
     * selected-flag change adds 0x4, yet executeBindings rebinds every view whichever bits are
     * set.
     */
    private long mDirtyFlags = -1L;

    public BbxFragmentSelectMembersItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private BbxFragmentSelectMembersItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.checkBox = (android.widget.CheckBox) bindings[1];
        this.avatar = (android.widget.ImageView) bindings[2];
        this.nickname = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static BbxFragmentSelectMembersItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.lorsato.platform.jlbbx.R.layout.bbx_fragment_select_members_item, parent, attachToParent);
    }

    @NonNull
    public static BbxFragmentSelectMembersItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.lorsato.platform.jlbbx.R.layout.bbx_fragment_select_members_item, null, false);
    }

    public static BbxFragmentSelectMembersItemBinding bind(@NonNull View view) {
        return (BbxFragmentSelectMembersItemBinding) DataBindingUtil.bind(view);
    }

    public void setItem(@Nullable com.lorsato.platform.jlbbx.model.SelectMembersItemVhModel item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Nullable
    public com.lorsato.platform.jlbbx.model.SelectMembersItemVhModel getItem() {
        return item;
    }

    public void setListener(@Nullable com.lorsato.platform.jlbbx.model.SelectMembersItemVhModel.SelectMembersItemVhModelListener listener) {
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.listener);
        super.requestRebind();
    }

    @Nullable
    public com.lorsato.platform.jlbbx.model.SelectMembersItemVhModel.SelectMembersItemVhModelListener getListener() {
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
        // A matched id is cast to that variable's type, so a value of the wrong type throws
        // ClassCastException; an unknown id returns false and stores nothing.
        if (BindingIds.item == variableId) {
            setItem((com.lorsato.platform.jlbbx.model.SelectMembersItemVhModel) variable);
            return true;
        }
        if (BindingIds.listener == variableId) {
            setListener((com.lorsato.platform.jlbbx.model.SelectMembersItemVhModel.SelectMembersItemVhModelListener) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sets 0x4 for any observed field and returns true, which tells the base class the change
        // needs a rebind.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the views are read, so a change arriving mid-pass marks the binding
            // dirty again.
            mDirtyFlags = 0;
        }
        // With a null item the views keep what they last showed; only the click handler below is
        // replaced.
        if (item != null) {
            // Pointing slot 0 at the current item's flag on each pass makes later toggles reach
            // onFieldChange.
            updateRegistration(0, item.getSelected());
            checkBox.setChecked(item.getSelected().get());
            String remark = item.getMember().getRemarkName();
            // An empty remark falls back to the nickname: remark "" with nickname "ab" shows "ab",
            // while remark "cd" shows "cd".
            nickname.setText(remark.isEmpty() ? item.getMember().getNickName() : remark);
            com.lorsato.platform.jlbbx.util.BindingAdaptersKt.loadUrlImage(avatar, item.getMember().getAvatar(), 0, true, false, false, false, null, false, false, null);
        }
        // The handler reads both fields at click time, so it uses whatever is set then and does
        // nothing while either is null.
        getRoot().setOnClickListener(v -> {
            if (listener != null && item != null) listener.onMemberItemClick(item);
        });
    }
}
