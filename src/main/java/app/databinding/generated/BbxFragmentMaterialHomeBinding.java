/*
 * Binds the material circle's sub page, wiring six tap targets to a FollowActionListener and six
 * views' text or visibility to eleven LiveData values of the view model. The listener and vm
 * setters store the value, set their own dirty bit (2 and 4) and request a rebind. A change in any
 * registered LiveData sets bit 8 through onFieldChange. Each executeBindings pass first reapplies
 * the click listeners. Then, only when a view model is present, it registers the view model's
 * LiveData in slots 0 to 10 and recomputes every bound view from their current values.
 */
package app.databinding.generated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import bindingvars.BindingIds;
import com.lorsato.platform.jlbbx.ui.fragment.MaterialCircleSubFragment;
import com.lorsato.platform.jlbbx.viewmodel.MaterialCircleSubViewModel;

/**
 * Binding of the material module's layout bbx_fragment_material_home: the material circle's sub page
 * (views refreshLayout, appBarLayout, rvTab, recommendLayout, firstPerson, secondPerson, oneKeyFollow,
 * addSpecialFollow, rvFilter, viewPager, toolBar, rvSmallTab, addFansFloat, recommendFloat; variables
 * listener, vm). The recommend persons, the add-fans progress and the empty state follow the view
 * model's LiveData; the taps go to the listener.
 */
public class BbxFragmentMaterialHomeBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Slot numbers here are indexes into the array mapBindings returns. Slot 0 is the root, so 14
     * ids need 15 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.refresh_layout, 1);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.app_bar_layout, 2);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.rv_tab, 3);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.recommend_layout, 4);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.first_person, 5);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.second_person, 6);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.one_key_follow, 7);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.add_special_follow, 8);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.rv_filter, 9);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.view_pager, 10);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.tool_bar, 11);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.rv_small_tab, 12);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.add_fans_float, 13);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.recommend_float, 14);
    }

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTab;
    @NonNull
    public final android.widget.LinearLayout recommendLayout;
    @NonNull
    public final android.widget.TextView firstPerson;
    @NonNull
    public final android.widget.TextView secondPerson;
    @NonNull
    public final android.widget.TextView oneKeyFollow;
    @NonNull
    public final android.widget.TextView addSpecialFollow;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFilter;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    @NonNull
    public final android.widget.FrameLayout toolBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSmallTab;
    @NonNull
    public final android.widget.TextView addFansFloat;
    @NonNull
    public final android.widget.TextView recommendFloat;
    @Nullable
    protected MaterialCircleSubFragment.FollowActionListener mListener;
    @Nullable
    protected MaterialCircleSubViewModel mVm;

    private long mDirtyFlags = -1L;

    public BbxFragmentMaterialHomeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root plus the 14 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private BbxFragmentMaterialHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eleven observer slots, matching the LiveData registrations 0 to 10 in executeBindings;
        // registration indexes must stay below 11.
        super(bindingComponent, root, 11);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[2];
        this.rvTab = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.recommendLayout = (android.widget.LinearLayout) bindings[4];
        this.firstPerson = (android.widget.TextView) bindings[5];
        this.secondPerson = (android.widget.TextView) bindings[6];
        this.oneKeyFollow = (android.widget.TextView) bindings[7];
        this.addSpecialFollow = (android.widget.TextView) bindings[8];
        this.rvFilter = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.viewPager = (androidx.viewpager.widget.ViewPager) bindings[10];
        this.toolBar = (android.widget.FrameLayout) bindings[11];
        this.rvSmallTab = (androidx.recyclerview.widget.RecyclerView) bindings[12];
        this.addFansFloat = (android.widget.TextView) bindings[13];
        this.recommendFloat = (android.widget.TextView) bindings[14];
        setRootTag(root);
        // Sets bit 1 and queues the first pass, which clears the tap handlers because no listener
        // is set yet.
        invalidateAll();
    }

    @NonNull
    public static BbxFragmentMaterialHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.lorsato.platform.jlbbx.R.layout.bbx_fragment_material_home, parent, attachToParent);
    }

    @NonNull
    public static BbxFragmentMaterialHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.lorsato.platform.jlbbx.R.layout.bbx_fragment_material_home, null, false);
    }

    public static BbxFragmentMaterialHomeBinding bind(@NonNull View view) {
        return (BbxFragmentMaterialHomeBinding) DataBindingUtil.bind(view);
    }

    public void setListener(@Nullable MaterialCircleSubFragment.FollowActionListener listener) {
        // Assigned before the dirty bit, so the requested pass sees the new listener.
        this.mListener = listener;
        synchronized(this) {
            // Bit 2 marks the listener, the vm setter uses bit 4 and LiveData changes use bit 8;
            // the next pass clears all of them together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.listener);
        super.requestRebind();
    }

    @Nullable
    public MaterialCircleSubFragment.FollowActionListener getListener() {
        return mListener;
    }

    public void setVm(@Nullable MaterialCircleSubViewModel vm) {
        // Null is accepted; the following pass then sets the tap handlers and returns before
        // touching any LiveData-bound view.
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.vm);
        super.requestRebind();
    }

    @Nullable
    public MaterialCircleSubViewModel getVm() {
        return mVm;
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
        if (BindingIds.listener == variableId) {
            setListener((MaterialCircleSubFragment.FollowActionListener) variable);
            return true;
        }
        if (BindingIds.vm == variableId) {
            setVm((MaterialCircleSubViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // A change in any of the eleven registered LiveData sets the same bit. Returning true
            // lets the base class schedule the rebind, so one pass recomputes all views however
            // many values changed.
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    private static boolean isTrue(androidx.lifecycle.LiveData<Boolean> data) {
        // Only Boolean.TRUE counts; false, and a LiveData with no value yet, both give false.
        return Boolean.TRUE.equals(data.getValue());
    }

    private static String text(androidx.lifecycle.LiveData<String> data) {
        // A missing value becomes an empty string, so concatenation never shows the word null.
        return data.getValue() == null ? "" : data.getValue();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the views are read, so a LiveData change during the pass
            // sets bit 8 again and causes another pass.
            mDirtyFlags = 0;
        }
        // The field is copied to a final local, so each lambda keeps the listener that was current
        // at this pass even if setListener is called later.
        final MaterialCircleSubFragment.FollowActionListener listener = mListener;
        // A null listener removes the handler from every tap target; each lambda forwards to one
        // listener method and ignores the tapped view.
        firstPerson.setOnClickListener(listener == null ? null : v -> listener.onFirstPersonClick());
        secondPerson.setOnClickListener(listener == null ? null : v -> listener.onSecondPersonClick());
        oneKeyFollow.setOnClickListener(listener == null ? null : v -> listener.onOneKeyFollowClick());
        addSpecialFollow.setOnClickListener(listener == null ? null : v -> listener.onAddSpecialFollowClick());
        addFansFloat.setOnClickListener(listener == null ? null : v -> listener.onAddFansFloatClick());
        recommendFloat.setOnClickListener(listener == null ? null : v -> listener.onRecommendFloatClick());
        final MaterialCircleSubViewModel vm = mVm;
        // Without a view model, the tap handlers are still refreshed, but the LiveData
        // registrations and view values from the last pass stay as they were.
        if (vm == null) {
            return;
        }
        // Each LiveData gets a fixed slot from 0 to 10. Re-registering on every pass moves a slot
        // to the new LiveData when the view model was replaced.
        updateLiveDataRegistration(0, vm.getRecommendVisibleLiveData());
        updateLiveDataRegistration(1, vm.getFirstNicknameLiveData());
        updateLiveDataRegistration(2, vm.getFirstCountDescLiveData());
        updateLiveDataRegistration(3, vm.getSecondFlagLiveData());
        updateLiveDataRegistration(4, vm.getSecondNicknameLiveData());
        updateLiveDataRegistration(5, vm.getSecondCountDescLiveData());
        updateLiveDataRegistration(6, vm.getLoadingLiveData());
        updateLiveDataRegistration(7, vm.getTabFlagLiveData());
        updateLiveDataRegistration(8, vm.getProgressLiveData());
        updateLiveDataRegistration(9, vm.getTitleLiveData());
        updateLiveDataRegistration(10, vm.getVisibleLiveData());
        recommendLayout.setVisibility(isTrue(vm.getRecommendVisibleLiveData()) ? View.VISIBLE : View.GONE);
        // Joins the two values with two spaces. For example, nickname "abc" and count description
        // "12" give "abc  12"; with both unset, the text is just the two spaces.
        firstPerson.setText(text(vm.getFirstNicknameLiveData()) + "  " + text(vm.getFirstCountDescLiveData()));
        // secondPerson is hidden with GONE unless its flag is true, but its text is still set so
        // it is ready when shown.
        secondPerson.setVisibility(isTrue(vm.getSecondFlagLiveData()) ? View.VISIBLE : View.GONE);
        secondPerson.setText(text(vm.getSecondNicknameLiveData()) + "  " + text(vm.getSecondCountDescLiveData()));
        addSpecialFollow.setVisibility(isTrue(vm.getLoadingLiveData()) ? View.VISIBLE : View.GONE);
        // Both conditions must hold: the tab flag true and progress not true. For example, tab
        // flag true with progress null gives VISIBLE, and tab flag true with progress true gives
        // GONE. A null tab flag gives GONE whatever progress is.
        addFansFloat.setVisibility(isTrue(vm.getTabFlagLiveData()) && !isTrue(vm.getProgressLiveData()) ? View.VISIBLE : View.GONE);
        // The title is set as it is, without the text() fallback used for the person lines.
        addFansFloat.setText(vm.getTitleLiveData().getValue());
        recommendFloat.setVisibility(isTrue(vm.getVisibleLiveData()) ? View.VISIBLE : View.GONE);
    }
}
