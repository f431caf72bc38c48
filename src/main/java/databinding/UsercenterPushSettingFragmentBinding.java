/*
 * Connects the push settings page's views to a PushSettingViewModel and a PushSettingListener.
 * setVm marks the binding dirty and schedules a rebind; executeBindings then reads vm.getItems(),
 * registers that LiveData as observed field 0 and passes its current list to bindItems for the
 * RecyclerView. Later changes of the LiveData come back through onFieldChange, which marks the
 * items bit so the next pass resends the list. The listener is read only when back or the title is
 * tapped, so it needs no rebind.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.usercenter.BR;
import com.lorsato.usercenter.R;
import com.lorsato.usercenter.setting.bean.PushSettingItemVhModel;
import com.lorsato.usercenter.setting.ui.PushSettingFragment;
import com.lorsato.usercenter.setting.viewmodel.PushSettingViewModel;

import java.util.List;

/**
 * Binding of the notification settings page (layout usercenter_push_setting_fragment): the list
 * gets vm.items through the bindItems adapter; back and the title's explanation popup go to the
 * listener.
 */
public class UsercenterPushSettingFragmentBinding extends ViewDataBinding {

    /**
     * View ids looked up when the binding is built; the values are their slots in the bindings
     * array, where slot 0 is the root, hence the 4 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    @NonNull
    public final RecyclerView recyclerView;
    private final View backView;
    private final View titleView;
    @Nullable
    private PushSettingViewModel mVm;
    @Nullable
    private PushSettingFragment.PushSettingListener mListener;
    /**
     * Bits: 0x1 items LiveData changed, 0x2 vm set, 0x4 full invalidation; the all-ones start is
     * replaced by 0x4 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public UsercenterPushSettingFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private UsercenterPushSettingFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observed field is reserved: the items LiveData, registered under id 0 in
        // executeBindings.
        super(bindingComponent, root, 1);
        backView = (View) bindings[1];
        titleView = (View) bindings[2];
        recyclerView = (RecyclerView) bindings[3];
        setRootTag(root);
        // Each click handler reads mListener when the click happens, so a listener set after
        // construction still takes effect and a null one makes the tap do nothing.
        backView.setOnClickListener(v -> {
            PushSettingFragment.PushSettingListener listener = mListener;
            if (listener != null) listener.onBack();
        });
        titleView.setOnClickListener(v -> {
            PushSettingFragment.PushSettingListener listener = mListener;
            if (listener != null) listener.showPopup(v);
        });
        invalidateAll();
    }

    @NonNull
    public static UsercenterPushSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.usercenter_push_setting_fragment, root, attachToRoot);
    }

    public void setVm(@Nullable PushSettingViewModel vm) {
        mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Nullable
    public PushSettingViewModel getVm() {
        return mVm;
    }

    /**
     * Stored without marking anything dirty, since no view state depends on the listener.
     */
    public void setListener(@Nullable PushSettingFragment.PushSettingListener listener) {
        mListener = listener;
    }

    @Nullable
    public PushSettingFragment.PushSettingListener getListener() {
        return mListener;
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
        if (BR.vm == variableId) {
            setVm((PushSettingViewModel) variable);
        } else if (BR.listener == variableId) {
            setListener((PushSettingFragment.PushSettingListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the whole-object change id is handled for the LiveData; any other field id or local
        // id returns false and causes no rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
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
        // Any of the three bits re-reads the items, since each can change the list: setVm gives
        // 0x2, and 0x2 & 0x7 is nonzero. A null vm or a LiveData with no value yet passes null to
        // bindItems.
        if ((dirtyFlags & 0x7L) != 0) {
            PushSettingViewModel vm = mVm;
            LiveData<List<PushSettingItemVhModel>> items = vm != null ? vm.getItems() : null;
            // Moves the observation to the current vm's LiveData and drops the previous one, so
            // after a new setVm only the new vm's items trigger rebinds.
            updateLiveDataRegistration(0, items);
            BindingAdaptersKt.bindItems(recyclerView, items != null ? items.getValue() : null);
        }
    }
}
