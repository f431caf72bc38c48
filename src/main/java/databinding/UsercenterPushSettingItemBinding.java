/*
 * Binds one push-setting row to a PushSettingItemVhModel. setItem schedules a rebind that fills
 * title and description, sets whether the switch takes clicks and registers the item's checked
 * ObservableBoolean as observed field 0, so later changes to it come back through onFieldChange
 * and only re-apply the switch state. Clicks read mItem and mListener when they happen: an
 * app-push row reports taps on the row, other rows report their switch's new state.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.lorsato.usercenter.BR;
import com.lorsato.usercenter.R;
import com.lorsato.usercenter.setting.bean.PushSettingItemVhModel;

/**
 * Binding of a notification switch row (layout usercenter_push_setting_item): the switch follows
 * item.checked; a tap on the app-push row goes to onAppPushClick, a tap on another row's switch
 * to onCheckedChanged with the new state.
 */
public class UsercenterPushSettingItemBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.sw_push, 3);
    }

    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final CompoundButton swPush;
    @Nullable
    private PushSettingItemVhModel mItem;
    @Nullable
    private PushSettingItemVhModel.PushSettingItemVhModelListener mListener;
    /**
     * Bits: 0x1 checked changed, 0x2 item set, 0x4 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public UsercenterPushSettingItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private UsercenterPushSettingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        tvTitle = (TextView) bindings[1];
        tvDesc = (TextView) bindings[2];
        swPush = (CompoundButton) bindings[3];
        setRootTag(root);
        // Acts only for an app-push item; on other rows a tap on the row area outside the switch
        // does nothing.
        root.setOnClickListener(v -> {
            PushSettingItemVhModel item = mItem;
            if (mListener != null && item != null && item.getAppPush()) mListener.onAppPushClick(item);
        });
        // A CompoundButton toggles itself before its click listener runs, so isChecked here is
        // already the state after the tap.
        swPush.setOnClickListener(v -> {
            PushSettingItemVhModel item = mItem;
            if (mListener != null && item != null) mListener.onCheckedChanged(item, swPush.isChecked());
        });
        invalidateAll();
    }

    public void setItem(@Nullable PushSettingItemVhModel item) {
        mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Not marked dirty: the click handlers read the listener at click time.
     */
    public void setListener(@Nullable PushSettingItemVhModel.PushSettingItemVhModelListener listener) {
        mListener = listener;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((PushSettingItemVhModel) variable);
        } else if (BR.listener == variableId) {
            setListener((PushSettingItemVhModel.PushSettingItemVhModelListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change on field 0, the checked ObservableBoolean, marks 0x1 whatever the field id.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PushSettingItemVhModel item = mItem;
        ObservableBoolean checked = item != null ? item.getChecked() : null;
        // Runs on every pass, not only when the item changed, so after each pass the observed
        // ObservableBoolean is the current item's; a null item drops the registration.
        updateRegistration(0, checked);
        // Only an item change or a full invalidation touches texts and clickability: a checked
        // change alone gives 0x1 & 0x6 == 0 and skips this block.
        if ((dirtyFlags & 0x6L) != 0) {
            tvTitle.setText(item != null ? item.getTitle() : null);
            tvDesc.setText(item != null ? item.getDesc() : null);
            // The app-push switch is changed only in the system settings: a tap on it counts as a row tap.
            swPush.setClickable(item == null || !item.getAppPush());
        }
        // Applied on every pass; a null item or null checked shows the switch off.
        swPush.setChecked(checked != null && checked.get());
    }
}
