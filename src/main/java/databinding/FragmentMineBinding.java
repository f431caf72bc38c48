/*
 * Connects the mine tab's views to a MineViewModel and a refresh listener. The constructor looks
 * up eight views by id. executeBindings then reads the four LiveData fields of vm and pushes them
 * into the title bar, the title and the refresh container. Setting vm or listener, a LiveData
 * change reported through onFieldChange, or invalidateAll each OR a bit into mDirtyFlags.
 * executeBindings takes and clears these bits under the lock and reapplies only the bindings whose
 * mask they hit.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.lorsato.usercenter.BR;
import com.lorsato.usercenter.R;
import com.lorsato.usercenter.mine.ui.MineFragment;
import com.lorsato.usercenter.mine.viewmodel.MineViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of the user-centre layout fragment_mine (the mine tab). Variables: vm (MineViewModel)
 * and listener (MineFragment.Listener). Bindings: the title bar's background, the title's text
 * colour and text from vm.backgroundColor / titleColor / headerMessage; the refresh container
 * tells the listener of a pull and ends its refresh once vm.loadFinished is true.
 */
public class FragmentMineBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root, so
     * the numbers start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.scroller_layout, 2);
        sViewsWithIds.put(R.id.rv_mine, 3);
        sViewsWithIds.put(R.id.rv_recommend, 4);
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.fl_resource_place, 7);
        sViewsWithIds.put(R.id.iv_resource_place, 8);
    }

    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ConsecutiveScrollerLayout scrollerLayout;
    @NonNull
    public final RecyclerView rvMine;
    @NonNull
    public final RecyclerView rvRecommend;
    @NonNull
    public final FrameLayout titleBar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final FrameLayout flResourcePlace;
    @NonNull
    public final ImageView ivResourcePlace;

    @Nullable
    protected MineViewModel mVm;
    @Nullable
    protected MineFragment.Listener mListener;

    // Slots 0-3: vm.backgroundColor, vm.titleColor, vm.headerMessage, vm.loadFinished;
    // 0x10 vm, 0x20 listener, 0x40 invalidate all.
    private long mDirtyFlags = -1L;

    public FragmentMineBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentMineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 gives the base class four observed-field slots, one for each LiveData registered
        // in executeBindings.
        super(bindingComponent, root, 4);
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.scrollerLayout = (ConsecutiveScrollerLayout) bindings[2];
        this.rvMine = (RecyclerView) bindings[3];
        this.rvRecommend = (RecyclerView) bindings[4];
        this.titleBar = (FrameLayout) bindings[5];
        this.tvTitle = (TextView) bindings[6];
        this.flResourcePlace = (FrameLayout) bindings[7];
        this.ivResourcePlace = (ImageView) bindings[8];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the overload that takes a DataBindingComponent, passing null, and inflates without
        // a parent, so the caller attaches the root itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_mine, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every mask in executeBindings includes 0x40, so this flag alone makes the next pass
            // rewrite all views and re-register all four LiveData.
            mDirtyFlags = 0x40L;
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
        if (BR.vm == variableId) {
            setVm((MineViewModel) variable);
        } else if (BR.listener == variableId) {
            setListener((MineFragment.Listener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setVm(@Nullable MineViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            // 0x10 is in masks 0x50 through 0x58, so a new vm re-registers its LiveData and
            // refreshes the title bar, the title and the refresh state, but not the refresh
            // listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Nullable
    public MineViewModel getVm() {
        return mVm;
    }

    public void setListener(@Nullable MineFragment.Listener listener) {
        this.mListener = listener;
        synchronized(this) {
            // 0x20 appears only in mask 0x60, so a new listener touches nothing but the refresh
            // container's listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Nullable
    public MineFragment.Listener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0-3 exist, and only a whole-object change (BR._all) counts; any other report
        // returns false.
        if (localFieldId < 0 || localFieldId > 3 || fieldId != BR._all) return false;
        synchronized(this) {
            // Slot n sets bit 1 << n. For example, headerMessage in slot 2 sets 0x4, which only
            // mask 0x54 contains, so the next pass rewrites just the title text.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change that arrives during
            // the pass leaves fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineViewModel vm = mVm;
        MutableLiveData<Integer> backgroundColor = null;
        MutableLiveData<Integer> titleColor = null;
        MutableLiveData<String> headerMessage = null;
        MutableLiveData<Boolean> loadFinished = null;
        // With a null vm all four stay null: the registrations below are cleared, the title text
        // is set to null, and the colours and refresh state are left as they were.
        if (vm != null) {
            backgroundColor = vm.getBackgroundColor();
            titleColor = vm.getTitleColor();
            headerMessage = vm.getHeaderMessage();
            loadFinished = vm.getLoadFinished();
        }
        // Re-registration runs only when vm changed or everything was invalidated, because only
        // then can the LiveData instances differ.
        if ((dirtyFlags & 0x50L) != 0) {
            updateLiveDataRegistration(0, backgroundColor);
            updateLiveDataRegistration(1, titleColor);
            updateLiveDataRegistration(2, headerMessage);
            updateLiveDataRegistration(3, loadFinished);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            Integer color = backgroundColor != null ? backgroundColor.getValue() : null;
            // A null colour is skipped because setBackgroundColor takes a primitive int, and
            // unboxing null would throw.
            if (color != null) titleBar.setBackgroundColor(color);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            Integer color = titleColor != null ? titleColor.getValue() : null;
            if (color != null) tvTitle.setTextColor(color);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // Unlike the colours, a missing message is passed through, which clears the title.
            tvTitle.setText(headerMessage != null ? headerMessage.getValue() : null);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            Boolean finished = loadFinished != null ? loadFinished.getValue() : null;
            // Only a true value ends the refresh; false or null leave the pull-to-refresh state
            // untouched.
            if (Boolean.TRUE.equals(finished)) refreshLayout.finishRefresh();
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // MineFragment.Listener is passed as the container's own refresh listener, so pulls
            // reach it directly.
            refreshLayout.setOnRefreshListener(mListener);
        }
    }
}
