/*
 * Binds the home screen's top bar, category tabs, the more-category panel and an included
 * network-error view to a HomeMainViewModel and a HomeMainFragment.HomeMainListener, and routes
 * view clicks back to them. Setting either variable, or a change in any observed LiveData, sets a
 * bit in mDirtyFlags and schedules a rebind. executeBindings then takes a snapshot of the bits,
 * reads only the LiveData whose bits are set, and writes to only the views that depend on them.
 * Click listeners built in the constructor carry a numeric id, and onClick switches on that id to
 * reach the listener or view model. The included error binding gets its own values, lifecycle
 * owner and pending-binding pass from this class.
 */
package home.main.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.common.binding.ViewThrottleBindingAdapter;
import com.lorsato.common.helper.CommonHelper;
import com.lorsato.home.R;
import com.lorsato.home.generated.callback.OnClickListener;
import com.lorsato.home.main.model.HomeCategoryTabVhModel;
import com.lorsato.home.main.model.HomeMoreCategoryVhModel;
import com.lorsato.home.main.model.HomeTopBarVModel;
import com.lorsato.home.main.track.TrackHomeBrandClickModel;
import com.lorsato.home.main.track.TrackHomeMoreCategoryClickModel;
import com.lorsato.home.main.track.TrackHomeSearchClickModel;
import com.lorsato.home.main.track.TrackHomeShareClickModel;
import com.lorsato.home.main.track.TrackSearchPicClickModel;
import com.lorsato.home.main.ui.HomeMainFragment;
import com.lorsato.home.main.viewmodel.HomeMainViewModel;
import com.lorsato.jlcommon.binding.JlViewStyler;
import com.lorsato.jlcommon.binding.VisibilityHelper;
import com.lorsato.viewpager.JLNoScrollViewPager;
import com.lorsato.widget.JLFitView;
import com.lorsato.widget.floatframelayout.JlFloatFrameLayout;

import commonbinding.NetErrorBinding;
import homebinding.BindingVariables;

import java.util.List;

public class HomeMainBinding extends HomeMainBindingBase implements OnClickListener.OnClickHandler {

    /**
     * Describes 33 view slots for mapBindings, with a single included layout; the index 33 here
     * must match the count passed in the public constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(33);
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include at root slot 0 fills bindings[22] with the net error binding; the
        // constructor casts that slot to NetErrorBinding.
        sIncludes.setIncludes(0, new String[]{"common_view_net_error"}, new int[]{22}, new int[]{com.lorsato.common.R.layout.common_view_net_error});
        // Views found by resource id rather than by binding tag go to fixed slots 23 to 32, and
        // the constructor casts those slots to the matching view types.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fv, 23);
        sViewsWithIds.put(R.id.fv_status, 24);
        sViewsWithIds.put(R.id.iv_right_space, 25);
        sViewsWithIds.put(R.id.iv_move, 26);
        sViewsWithIds.put(R.id.cl_content, 27);
        sViewsWithIds.put(R.id.cl_tab_layout, 28);
        sViewsWithIds.put(R.id.vp_container, 29);
        sViewsWithIds.put(R.id.line_panel, 30);
        sViewsWithIds.put(R.id.flResourcePlace, 31);
        sViewsWithIds.put(R.id.ivResourcePlace, 32);
    }

    // last image url handed to the background image adapter
    private String boundText;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with the
     * single full-rebind bit 0x40000.
     */
    private long mDirtyFlags = -1L;
    /**
     * Views that only this class touches are kept here, taken from the bindings array by slot; the
     * views named in the super call are held by the base class.
     */
    private final ConstraintLayout layoutRoot;
    private final NetErrorBinding netErrorBinding;
    private final ConstraintLayout topContainer;
    private final TextView titleText;
    private final LinearLayout categoryPanel;
    private final TextView moreCategoryButton;
    private final ConstraintLayout moreCategoryLayout;
    private final ImageView topBgImage;
    private final TextView searchText;
    /**
     * Each listener wraps this binding with a fixed id, and a tap comes back to onClick with that
     * id; the id each view receives is set in the constructor, not by the field name.
     */
    private final View.OnClickListener closeClickListener;
    private final View.OnClickListener shareClickListener;
    private final View.OnClickListener brandClickListener;
    private final View.OnClickListener moreCategoryClickListener;
    private final View.OnClickListener categoryClickListener;
    private final View.OnClickListener searchClickListener;
    private final View.OnClickListener refreshClickListener;
    private final View.OnClickListener moreClickListener;
    private final View.OnClickListener scanClickListener;
    private final View.OnClickListener expandClickListener;

    @Override
    public final void onClick(final int sourceId, final View view) {
        switch (sourceId) {
            case 1: {
                // Case 1 is the search bar click, and it needs both the listener and the view
                // model to pass the search data.
                HomeMainViewModel viewModel = this.viewModel;
                HomeTopBarVModel.OnItemEventListener eventListener = this.eventListener;
                boolean hasViewModel = false;
                boolean hasListener = false;
                hasListener = (eventListener != null) ? true : false;
                if (hasListener) {
                    hasViewModel = (viewModel != null) ? true : false;
                    if (hasViewModel) {
                        eventListener.onTopSearchClick(viewModel.getSearchData());
                    }
                }
                break;
            }
            // Case 2, the listener set on ivSearchPic, only needs the listener and opens the
            // search dialog.
            case 2: {
                HomeMainFragment.HomeMainListener eventListener = this.eventListener;
                boolean hasListener = false;
                hasListener = (eventListener != null) ? true : false;
                if (hasListener) {
                    eventListener.showSearchDialog();
                }
                break;
            }
            case 3: {
                HomeMainViewModel viewModel1 = this.viewModel;
                HomeTopBarVModel.OnItemEventListener eventListener1 = this.eventListener;
                boolean hasListener = false;
                boolean hasViewModel = false;
                hasListener = (eventListener1 != null) ? true : false;
                if (hasListener) {
                    hasViewModel = (viewModel1 != null) ? true : false;
                    if (hasViewModel) {
                        // The top bar LiveData may still hold no value; getValue() is passed on as
                        // is, so the brand click handler can get null.
                        LiveData<HomeTopBarVModel> topBarModel = viewModel1.getTopBarModel();
                        boolean hasTopBarModel = (topBarModel != null) ? true : false;
                        if (hasTopBarModel) {
                            eventListener1.onTopBrandClick(topBarModel.getValue());
                        }
                    }
                }
                break;
            }
            // Case 4 is wired to tvScan.
            case 4: {
                HomeMainFragment.HomeMainListener eventListener2 = this.eventListener;
                boolean hasListener = false;
                hasListener = (eventListener2 != null) ? true : false;
                if (hasListener) {
                    eventListener2.onEntranceClick();
                }
                break;
            }
            // Case 5, wired to tvShare, follows the same null chain as case 3 but calls the share
            // handler with the current top bar value.
            case 5: {
                HomeMainViewModel viewModel2 = this.viewModel;
                HomeTopBarVModel.OnItemEventListener eventListener3 = this.eventListener;
                boolean hasListener = false;
                boolean hasViewModel = false;
                hasListener = (eventListener3 != null) ? true : false;
                if (hasListener) {
                    hasViewModel = (viewModel2 != null) ? true : false;
                    if (hasViewModel) {
                        LiveData<HomeTopBarVModel> topBarModel = viewModel2.getTopBarModel();
                        boolean hasTopBarModel = (topBarModel != null) ? true : false;
                        if (hasTopBarModel) {
                            eventListener3.onTopShareClick(topBarModel.getValue());
                        }
                    }
                }
                break;
            }
            // Cases 6 and 8 both call onRefresh; 6 is on tvMoreCategory and 8 on moreView.
            case 6: {
                HomeMainFragment.HomeMainListener eventListener4 = this.eventListener;
                boolean hasListener = false;
                hasListener = (eventListener4 != null) ? true : false;
                if (hasListener) {
                    eventListener4.onRefresh();
                }
                break;
            }
            // Case 7 is wired to moreCategoryButton.
            case 7: {
                HomeMainFragment.HomeMainListener eventListener5 = this.eventListener;
                boolean hasListener = false;
                hasListener = (eventListener5 != null) ? true : false;
                if (hasListener) {
                    eventListener5.onNetErrorClick();
                }
                break;
            }
            case 8: {
                HomeMainFragment.HomeMainListener eventListener6 = this.eventListener;
                boolean hasListener = false;
                hasListener = (eventListener6 != null) ? true : false;
                if (hasListener) {
                    eventListener6.onRefresh();
                }
                break;
            }
            // Case 9 is wired to ivExpand.
            case 9: {
                HomeMainFragment.HomeMainListener eventListener7 = this.eventListener;
                boolean hasListener = false;
                hasListener = (eventListener7 != null) ? true : false;
                if (hasListener) {
                    eventListener7.onSearchTipsClick();
                }
                break;
            }
            // Case 10 is the throttled refresh icon; it goes to the view model directly, so it
            // works even when no event listener is set.
            case 10: {
                HomeMainViewModel viewModel3 = this.viewModel;
                boolean hasViewModel = false;
                hasViewModel = (viewModel3 != null) ? true : false;
                if (hasViewModel) {
                    viewModel3.onRefreshClick();
                }
                break;
            }
        }
    }

    /**
     * mapBindings walks the inflated tree once and returns an Object array of 33 slots, holding
     * views and the included binding, which the private constructor then reads.
     */
    public HomeMainBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private HomeMainBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 16 is the number of observable local field slots, matching the cases 0 to 15 in
        // onFieldChange and the indices used with updateLiveDataRegistration.
        super(bindingComponent, root, 16
            , (AppBarLayout) bindings[11]
            , (CoordinatorLayout) bindings[27]
            , (ConstraintLayout) bindings[28]
            , (ConstraintLayout) bindings[3]
            , (JlFloatFrameLayout) bindings[31]
            , (JLFitView) bindings[23]
            , (JLFitView) bindings[24]
            , (ImageView) bindings[21]
            , (TextView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[26]
            , (ImageView) bindings[32]
            , (TextView) bindings[10]
            , (Space) bindings[25]
            , (ImageView) bindings[6]
            , (ImageView) bindings[20]
            , (TextView) bindings[14]
            , (View) bindings[30]
            , (View) bindings[18]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[19]
            , (TextView) bindings[7]
            , (JLNoScrollViewPager) bindings[29]
            );
        // Tags used to locate bound views during mapping are cleared here, so the views' tag slot
        // is free again once binding is set up.
        this.appBar.setTag(null);
        this.clTop.setTag(null);
        this.ivRefresh.setTag(null);
        this.tvScan.setTag(null);
        this.ivTopIcon.setTag(null);
        this.tvShare.setTag(null);
        this.ivSearchPic.setTag(null);
        this.ivExpand.setTag(null);
        this.tvMoreCategory.setTag(null);
        this.moreView.setTag(null);
        this.llSearch.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        // Registering the included binding as contained lets this binding treat it as its child.
        this.netErrorBinding = (NetErrorBinding) bindings[22];
        setContainedBinding(this.netErrorBinding);
        this.topContainer = (ConstraintLayout) bindings[1];
        this.topContainer.setTag(null);
        this.titleText = (TextView) bindings[13];
        this.titleText.setTag(null);
        this.categoryPanel = (LinearLayout) bindings[15];
        this.categoryPanel.setTag(null);
        this.moreCategoryButton = (TextView) bindings[16];
        this.moreCategoryButton.setTag(null);
        this.moreCategoryLayout = (ConstraintLayout) bindings[17];
        this.moreCategoryLayout.setTag(null);
        this.topBgImage = (ImageView) bindings[2];
        this.topBgImage.setTag(null);
        this.searchText = (TextView) bindings[5];
        this.searchText.setTag(null);
        this.rvCategoryTab.setTag(null);
        this.rvMoreCategory.setTag(null);
        this.tvBrand.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        this.closeClickListener = new com.lorsato.home.generated.callback.OnClickListener(this, 2);
        this.shareClickListener = new com.lorsato.home.generated.callback.OnClickListener(this, 5);
        this.brandClickListener = new com.lorsato.home.generated.callback.OnClickListener(this, 3);
        this.moreCategoryClickListener = new com.lorsato.home.generated.callback.OnClickListener(this, 7);
        this.categoryClickListener = new com.lorsato.home.generated.callback.OnClickListener(this, 6);
        this.searchClickListener = new com.lorsato.home.generated.callback.OnClickListener(this, 1);
        this.refreshClickListener = new com.lorsato.home.generated.callback.OnClickListener(this, 10);
        this.moreClickListener = new com.lorsato.home.generated.callback.OnClickListener(this, 8);
        this.scanClickListener = new com.lorsato.home.generated.callback.OnClickListener(this, 4);
        this.expandClickListener = new com.lorsato.home.generated.callback.OnClickListener(this, 9);
        // Called last, after every view and listener field is assigned, because executeBindings
        // reads them all on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced, not OR-ed, with the full-rebind bit. Every mask tested in
        // executeBindings contains 0x40000, so the next pass refreshes every view and redoes the
        // one-time listener and background setup.
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // The included binding is invalidated too, so its own views are rebound in the same pass
        // through executeBindingsOn.
        this.netErrorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (netErrorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((HomeMainViewModel) variable);
        }
        else if (BindingVariables.EVENT_LISTENER == variableId) {
            setEventListener((HomeMainFragment.HomeMainListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventListener(HomeMainFragment.HomeMainListener EventListener) {
        this.eventListener = EventListener;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BindingVariables.EVENT_LISTENER);
        // The rebind is scheduled, not run here, so several setter calls in a row are applied in a
        // single executeBindings pass.
        super.requestRebind();
    }

    @Override
    public void setViewModel(HomeMainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BindingVariables.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.netErrorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPrimaryFlagChanged((androidx.lifecycle.MediatorLiveData<Boolean>) object, fieldId);
            case 1 :
                return onTopBarVisibleChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onTopBarModelChanged((androidx.lifecycle.MutableLiveData<HomeTopBarVModel>) object, fieldId);
            case 3 :
                return onBrandCountChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onFlagFourChanged((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onCategoryTabsChanged((LiveData<List<HomeCategoryTabVhModel>>) object, fieldId);
            case 6 :
                return onHelperFlagChanged((LiveData<Boolean>) object, fieldId);
            case 7 :
                return onMoreCategoriesChanged((LiveData<List<HomeMoreCategoryVhModel>>) object, fieldId);
            case 8 :
                return onExpandedChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return onVisibleChanged((LiveData<Boolean>) object, fieldId);
            case 10 :
                return onSubtitleChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 11 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 12 :
                return onEnabledChanged((LiveData<Boolean>) object, fieldId);
            case 13 :
                return onTextColorChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 14 :
                return onTitleChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 15 :
                return onSearchPicChanged((LiveData<HomeMainViewModel.SearchPicState>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler sets one bit, 1 shifted left by its slot number, and only reacts to
     * BindingVariables.ALL, since a LiveData change reports the whole value. Returning true tells
     * the base class a rebind is needed. For example, a change in slot 13 sets 0x2000, and only
     * the text color block picks it up.
     */
    private boolean onPrimaryFlagChanged(androidx.lifecycle.MediatorLiveData<Boolean> ViewModelPrimaryFlag, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTopBarVisibleChanged(androidx.lifecycle.MutableLiveData<Boolean> ViewModelTopBarVisible, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTopBarModelChanged(androidx.lifecycle.MutableLiveData<HomeTopBarVModel> ViewModelTopBarModel, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onBrandCountChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelBrandCount, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlagFourChanged(LiveData<Boolean> ViewModelFlagFour, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onCategoryTabsChanged(LiveData<List<HomeCategoryTabVhModel>> ViewModelCategoryTabs, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onHelperFlagChanged(LiveData<Boolean> HelperHelperFlag, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onMoreCategoriesChanged(LiveData<List<HomeMoreCategoryVhModel>> ViewModelMoreCategories, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onExpandedChanged(androidx.lifecycle.MutableLiveData<Boolean> ViewModelExpanded, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibleChanged(LiveData<Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(androidx.lifecycle.MutableLiveData<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnabledChanged(LiveData<Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextColorChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelTextColor, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onSearchPicChanged(LiveData<HomeMainViewModel.SearchPicState> ViewModelSearchPic, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that comes in while the
        // views are updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeMainViewModel ViewModel = this.viewModel;
        HomeMainFragment.HomeMainListener EventListener = this.eventListener;
        Boolean ViewModelNetErrorVisible;
        TrackHomeMoreCategoryClickModel trackMoreCategory;
        List<HomeCategoryTabVhModel> ViewModelCategoryTabs;
        String searchPicText;
        TrackHomeShareClickModel topBarModelTrackShare;
        TrackHomeSearchClickModel topBarModelTrackSearch;
        boolean topIconVisible;
        boolean refreshVisible;
        String ViewModelNetErrorMessage;
        boolean categoryPanelVisible;
        int topTextColor;
        List<HomeMoreCategoryVhModel> ViewModelMoreCategories;
        Integer ViewModelTopBgColor;
        TrackHomeBrandClickModel topBarModelTrackBrand;
        TrackSearchPicClickModel trackSearchPic;
        int moreCategoryRotation;
        boolean expandVisible;
        boolean searchPicVisible;
        boolean categoryCollapsed;
        String ViewModelTopBgUrl;
        // 0x5ffbf holds every view-model-dependent bit: all slots except slot 6, the global style,
        // plus the view model and full-rebind bits. If none is set, the else branch below gives
        // every local a default that is never applied.
        if ((dirtyFlags & 0x5ffbfL) != 0) {
            if ((dirtyFlags & 0x50001L) != 0) {
                LiveData<Boolean> viewModelRefreshVisible;
                if (ViewModel != null) {
                    viewModelRefreshVisible = ViewModel.getRefreshVisible();
                }
                else {
                    viewModelRefreshVisible = null;
                }
                // Registering null when the view model is missing drops the observer on any
                // LiveData watched in slot 0 before, so an old view model can no longer trigger
                // rebinds.
                updateLiveDataRegistration(0, viewModelRefreshVisible);
                // safeUnbox turns a null Boolean into false, so a missing view model or unset
                // value hides the refresh icon.
                refreshVisible = safeUnbox(viewModelRefreshVisible != null ? viewModelRefreshVisible.getValue() : null);
            }
            else {
                refreshVisible = false;
            }
            // The mask is kept in a local because it decides both whether the expanded state is
            // read and, below, whether the arrow and the collapsible views are updated.
            long expandedFlags = dirtyFlags & 0x50002L;
            if (expandedFlags != 0) {
                LiveData<Boolean> viewModelCategoryExpanded;
                if (ViewModel != null) {
                    viewModelCategoryExpanded = ViewModel.getCategoryExpanded();
                }
                else {
                    viewModelCategoryExpanded = null;
                }
                updateLiveDataRegistration(1, viewModelCategoryExpanded);
                boolean categoryExpanded = safeUnbox(viewModelCategoryExpanded != null ? viewModelCategoryExpanded.getValue() : null);
                if (expandedFlags != 0) {
                    dirtyFlags |= categoryExpanded ? 0x100000L : 0x80000L;
                }
                // the more-category arrow is turned upside down while expanded
                if (categoryExpanded) {
                    moreCategoryRotation = 180;
                }
                else {
                    moreCategoryRotation = 0;
                }
                // When expanded is true, categoryCollapsed is false and the arrow is at 180. When
                // expanded is false or null, categoryCollapsed is true and the arrow is at 0.
                categoryCollapsed = safeUnbox(Boolean.valueOf(!categoryExpanded));
            }
            else {
                moreCategoryRotation = 0;
                categoryCollapsed = false;
            }
            // The three tracking models come from one top bar value; if the LiveData or its value
            // is null, all three are set to null and bindTrack receives null for each.
            if ((dirtyFlags & 0x50004L) != 0) {
                LiveData<HomeTopBarVModel> viewModelTopBarModel;
                if (ViewModel != null) {
                    viewModelTopBarModel = ViewModel.getTopBarModel();
                }
                else {
                    viewModelTopBarModel = null;
                }
                updateLiveDataRegistration(2, viewModelTopBarModel);
                HomeTopBarVModel topBarModel;
                if (viewModelTopBarModel != null) {
                    topBarModel = viewModelTopBarModel.getValue();
                }
                else {
                    topBarModel = null;
                }
                if (topBarModel != null) {
                    topBarModelTrackShare = topBarModel.getTrackShare();
                    topBarModelTrackSearch = topBarModel.getTrackSearch();
                    topBarModelTrackBrand = topBarModel.getTrackBrand();
                }
                else {
                    topBarModelTrackBrand = null;
                    topBarModelTrackShare = null;
                    topBarModelTrackSearch = null;
                }
            }
            else {
                topBarModelTrackBrand = null;
                topBarModelTrackShare = null;
                topBarModelTrackSearch = null;
            }
            // These two tracking models are read from plain getters, not from LiveData, so they
            // are read again only when the view model is replaced or on a full rebind.
            if ((dirtyFlags & 0x50000L) != 0 && ViewModel != null) {
                trackSearchPic = ViewModel.getTrackSearchPic();
                trackMoreCategory = ViewModel.getTrackMoreCategory();
            }
            else {
                trackSearchPic = null;
                trackMoreCategory = null;
            }
            // The background color stays a boxed Integer here; it is unboxed only when it is
            // applied, so a null value becomes 0 there.
            if ((dirtyFlags & 0x50008L) != 0) {
                LiveData<Integer> viewModelTopBgColor;
                if (ViewModel != null) {
                    viewModelTopBgColor = ViewModel.getTopBgColor();
                }
                else {
                    viewModelTopBgColor = null;
                }
                updateLiveDataRegistration(3, viewModelTopBgColor);
                if (viewModelTopBgColor != null) {
                    ViewModelTopBgColor = viewModelTopBgColor.getValue();
                }
                else {
                    ViewModelTopBgColor = null;
                }
            }
            else {
                ViewModelTopBgColor = null;
            }
            // Slot 4 watches the top icon visibility, and null is treated as hidden.
            if ((dirtyFlags & 0x50010L) != 0) {
                LiveData<Boolean> viewModelTopIconVisible;
                if (ViewModel != null) {
                    viewModelTopIconVisible = ViewModel.getTopIconVisible();
                }
                else {
                    viewModelTopIconVisible = null;
                }
                updateLiveDataRegistration(4, viewModelTopIconVisible);
                topIconVisible = safeUnbox(viewModelTopIconVisible != null ? viewModelTopIconVisible.getValue() : null);
            }
            else {
                topIconVisible = false;
            }
            // The lists stay as they are read; a null list is passed to bindItems unchanged.
            if ((dirtyFlags & 0x50020L) != 0) {
                LiveData<List<HomeCategoryTabVhModel>> viewModelCategoryTabList;
                if (ViewModel != null) {
                    viewModelCategoryTabList = ViewModel.getCategoryTabList();
                }
                else {
                    viewModelCategoryTabList = null;
                }
                updateLiveDataRegistration(5, viewModelCategoryTabList);
                if (viewModelCategoryTabList != null) {
                    ViewModelCategoryTabs = viewModelCategoryTabList.getValue();
                }
                else {
                    ViewModelCategoryTabs = null;
                }
            }
            else {
                ViewModelCategoryTabs = null;
            }
            if ((dirtyFlags & 0x50080L) != 0) {
                LiveData<List<HomeMoreCategoryVhModel>> viewModelMoreCategoryList;
                if (ViewModel != null) {
                    viewModelMoreCategoryList = ViewModel.getMoreCategoryList();
                }
                else {
                    viewModelMoreCategoryList = null;
                }
                updateLiveDataRegistration(7, viewModelMoreCategoryList);
                if (viewModelMoreCategoryList != null) {
                    ViewModelMoreCategories = viewModelMoreCategoryList.getValue();
                }
                else {
                    ViewModelMoreCategories = null;
                }
            }
            else {
                ViewModelMoreCategories = null;
            }
            // Slot 8 is the category panel visibility, applied through VisibilityHelper rather
            // than through the shared binding adapters.
            if ((dirtyFlags & 0x50100L) != 0) {
                LiveData<Boolean> viewModelCategoryPanelVisible;
                if (ViewModel != null) {
                    viewModelCategoryPanelVisible = ViewModel.getCategoryPanelVisible();
                }
                else {
                    viewModelCategoryPanelVisible = null;
                }
                updateLiveDataRegistration(8, viewModelCategoryPanelVisible);
                categoryPanelVisible = safeUnbox(viewModelCategoryPanelVisible != null ? viewModelCategoryPanelVisible.getValue() : null);
            }
            else {
                categoryPanelVisible = false;
            }
            if ((dirtyFlags & 0x50200L) != 0) {
                LiveData<Boolean> viewModelSearchPicVisible;
                if (ViewModel != null) {
                    viewModelSearchPicVisible = ViewModel.getSearchPicVisible();
                }
                else {
                    viewModelSearchPicVisible = null;
                }
                updateLiveDataRegistration(9, viewModelSearchPicVisible);
                searchPicVisible = safeUnbox(viewModelSearchPicVisible != null ? viewModelSearchPicVisible.getValue() : null);
            }
            else {
                searchPicVisible = false;
            }
            // The net error message and visibility stay boxed and nullable because they are handed
            // straight to the included binding's setters.
            if ((dirtyFlags & 0x50400L) != 0) {
                LiveData<String> viewModelNetErrorMessage;
                if (ViewModel != null) {
                    viewModelNetErrorMessage = ViewModel.getNetErrorMessage();
                }
                else {
                    viewModelNetErrorMessage = null;
                }
                updateLiveDataRegistration(10, viewModelNetErrorMessage);
                if (viewModelNetErrorMessage != null) {
                    ViewModelNetErrorMessage = viewModelNetErrorMessage.getValue();
                }
                else {
                    ViewModelNetErrorMessage = null;
                }
            }
            else {
                ViewModelNetErrorMessage = null;
            }
            if ((dirtyFlags & 0x50800L) != 0) {
                LiveData<Boolean> viewModelNetErrorVisible;
                if (ViewModel != null) {
                    viewModelNetErrorVisible = ViewModel.getNetErrorVisible();
                }
                else {
                    viewModelNetErrorVisible = null;
                }
                updateLiveDataRegistration(11, viewModelNetErrorVisible);
                if (viewModelNetErrorVisible != null) {
                    ViewModelNetErrorVisible = viewModelNetErrorVisible.getValue();
                }
                else {
                    ViewModelNetErrorVisible = null;
                }
            }
            else {
                ViewModelNetErrorVisible = null;
            }
            if ((dirtyFlags & 0x51000L) != 0) {
                LiveData<Boolean> viewModelExpandVisible;
                if (ViewModel != null) {
                    viewModelExpandVisible = ViewModel.getExpandVisible();
                }
                else {
                    viewModelExpandVisible = null;
                }
                updateLiveDataRegistration(12, viewModelExpandVisible);
                expandVisible = safeUnbox(viewModelExpandVisible != null ? viewModelExpandVisible.getValue() : null);
            }
            else {
                expandVisible = false;
            }
            // safeUnbox turns a missing color into 0, and setTextColor(0) gives fully transparent
            // text on all five labels.
            if ((dirtyFlags & 0x52000L) != 0) {
                LiveData<Integer> viewModelTopTextColor;
                if (ViewModel != null) {
                    viewModelTopTextColor = ViewModel.getTopTextColor();
                }
                else {
                    viewModelTopTextColor = null;
                }
                updateLiveDataRegistration(13, viewModelTopTextColor);
                topTextColor = safeUnbox(viewModelTopTextColor != null ? viewModelTopTextColor.getValue() : null);
            }
            else {
                topTextColor = 0;
            }
            // Slot 14 is the top background image URL; it is kept as read, null included, for
            // bindImageUrl.
            if ((dirtyFlags & 0x54000L) != 0) {
                LiveData<String> viewModelTopBgUrl;
                if (ViewModel != null) {
                    viewModelTopBgUrl = ViewModel.getTopBgUrl();
                }
                else {
                    viewModelTopBgUrl = null;
                }
                updateLiveDataRegistration(14, viewModelTopBgUrl);
                if (viewModelTopBgUrl != null) {
                    ViewModelTopBgUrl = viewModelTopBgUrl.getValue();
                }
                else {
                    ViewModelTopBgUrl = null;
                }
            }
            else {
                ViewModelTopBgUrl = null;
            }
            // Only the text of the search picture state is used; a null state or null value leaves
            // searchPicText null.
            if ((dirtyFlags & 0x58000L) != 0) {
                LiveData<HomeMainViewModel.SearchPicState> viewModelSearchPicState;
                if (ViewModel != null) {
                    viewModelSearchPicState = ViewModel.getSearchPicState();
                }
                else {
                    viewModelSearchPicState = null;
                }
                updateLiveDataRegistration(15, viewModelSearchPicState);
                HomeMainViewModel.SearchPicState searchPicState;
                if (viewModelSearchPicState != null) {
                    searchPicState = viewModelSearchPicState.getValue();
                }
                else {
                    searchPicState = null;
                }
                if (searchPicState != null) {
                    searchPicText = searchPicState.getText();
                }
                else {
                    searchPicText = null;
                }
            }
            else {
                searchPicText = null;
            }
        }
        else {
            topBarModelTrackShare = null;
            trackMoreCategory = null;
            trackSearchPic = null;
            topBarModelTrackSearch = null;
            topBarModelTrackBrand = null;
            ViewModelMoreCategories = null;
            ViewModelCategoryTabs = null;
            searchPicText = null;
            ViewModelTopBgUrl = null;
            ViewModelTopBgColor = null;
            ViewModelNetErrorVisible = null;
            ViewModelNetErrorMessage = null;
            topTextColor = 0;
            searchPicVisible = false;
            expandVisible = false;
            topIconVisible = false;
            categoryCollapsed = false;
            refreshVisible = false;
            moreCategoryRotation = 0;
            categoryPanelVisible = false;
        }
        // 0x60000 is the event listener bit plus the full-rebind bit, so the listener is pushed to
        // the included binding on first bind and whenever it is replaced.
        long eventListenerFlags = dirtyFlags & 0x60000L;
        // The global style depends only on the CommonHelper singleton, not on the view model. So
        // 0x40040 leaves out 0x10000, and swapping the view model does not restyle these views.
        long globalStyleFlags = dirtyFlags & 0x40040L;
        boolean globalStyleEnabled;
        if (globalStyleFlags != 0) {
            // Registered in slot 6, so a later change of the global style flag sets 0x40 through
            // onFieldChange and restyles the four views below.
            LiveData<Boolean> helperGlobalStyle = CommonHelper.INSTANCE.getGlobalStyleEnabled();
            updateLiveDataRegistration(6, helperGlobalStyle);
            globalStyleEnabled = safeUnbox(helperGlobalStyle != null ? helperGlobalStyle.getValue() : null);
        }
        else {
            globalStyleEnabled = false;
        }
        if (globalStyleFlags != 0) {
            BindingAdaptersKt.bindGlobalStyle(this.appBar, globalStyleEnabled);
            BindingAdaptersKt.bindGlobalStyle(this.clTop, globalStyleEnabled);
            BindingAdaptersKt.bindGlobalStyle(this.ivExpand, globalStyleEnabled);
            BindingAdaptersKt.bindGlobalStyle(this.topContainer, globalStyleEnabled);
        }
        // Runs on the first pass and after invalidateAll only: click listeners, backgrounds and
        // recycler setup do not depend on any variable, so they are not redone when data changes.
        if ((dirtyFlags & 0x40000L) != 0) {
            ViewThrottleBindingAdapter.setThrottleClick(this.ivRefresh, refreshClickListener);
            ViewListenerUtil.setOnClickListener(this.tvScan, scanClickListener);
            ViewListenerUtil.setOnClickListener(this.tvShare, shareClickListener);
            ViewListenerUtil.setOnClickListener(this.ivSearchPic, closeClickListener);
            ViewListenerUtil.setOnClickListener(this.ivExpand, expandClickListener);
            ViewListenerUtil.setOnClickListener(this.tvMoreCategory, categoryClickListener);
            ViewListenerUtil.setOnClickListener(this.moreView, moreClickListener);
            ViewListenerUtil.setOnClickListener(this.llSearch, searchClickListener);
            LinearLayout searchLayout = this.llSearch;
            // The search bar gets a rounded background in the white color resource, with the pt_30
            // dimension as the last argument.
            BindingAdaptersKt.bindRoundBackground(searchLayout, getColorFromResource(searchLayout, R.color.white),
                    this.llSearch.getResources().getDimension(R.dimen.pt_30));
            this.netErrorBinding.setShowRetry(Boolean.TRUE);
            ViewListenerUtil.setOnClickListener(this.moreCategoryButton, moreCategoryClickListener);
            View moreCategoryView = this.moreCategoryButton;
            // Stroke width and corner radius come from dimension resources, so they scale with the
            // screen, while the two color values are fixed ints.
            JlViewStyler.setStrokeBackground(moreCategoryView, moreCategoryView.getResources().getDimension(R.dimen.pt_0_5), -4230323, 12546893,
                    this.moreCategoryButton.getResources().getDimension(R.dimen.pt_10));
            // Both recyclers are set up once here, before bindItems below first gives them data in
            // the same pass.
            BindingAdaptersKt.setupRecycler(this.rvCategoryTab, true);
            BindingAdaptersKt.setupRecycler(this.rvMoreCategory, true);
            ViewListenerUtil.setOnClickListener(this.tvBrand, brandClickListener);
        }
        // Each apply block uses the same mask as the read block above it, so a view is written
        // only when the value it shows was read again in this pass.
        if ((dirtyFlags & 0x50001L) != 0) {
            BindingAdaptersKt.bindVisible(this.ivRefresh, refreshVisible);
        }
        // One color drives all five labels, so they always change together.
        if ((dirtyFlags & 0x52000L) != 0) {
            this.tvScan.setTextColor(topTextColor);
            this.tvShare.setTextColor(topTextColor);
            this.tvMoreCategory.setTextColor(topTextColor);
            this.titleText.setTextColor(topTextColor);
            this.tvBrand.setTextColor(topTextColor);
        }
        if ((dirtyFlags & 0x50010L) != 0) {
            BindingAdaptersKt.bindVisible(this.ivTopIcon, topIconVisible);
        }
        // Tracking models are attached to the share, search and brand views each time the top bar
        // model changes, and null is passed when there is none.
        if ((dirtyFlags & 0x50004L) != 0) {
            BindingAdaptersKt.bindTrack(this.tvShare, topBarModelTrackShare);
            BindingAdaptersKt.bindTrack(this.llSearch, topBarModelTrackSearch);
            BindingAdaptersKt.bindTrack(this.tvBrand, topBarModelTrackBrand);
        }
        if ((dirtyFlags & 0x50000L) != 0) {
            BindingAdaptersKt.bindTrack(this.ivSearchPic, trackSearchPic);
            BindingAdaptersKt.bindTrack(this.tvMoreCategory, trackMoreCategory);
        }
        if ((dirtyFlags & 0x50200L) != 0) {
            BindingAdaptersKt.bindVisible(this.ivSearchPic, searchPicVisible);
        }
        if ((dirtyFlags & 0x51000L) != 0) {
            BindingAdaptersKt.bindVisible(this.ivExpand, expandVisible);
        }
        // The arrow rotation and the three collapsible views are all driven by the single expanded
        // LiveData in slot 1.
        if ((dirtyFlags & 0x50002L) != 0) {
            // setRotation exists only from API level 11, so the rotation is skipped on older
            // builds.
            if (getBuildSdkInt() >= 11) {
                this.tvMoreCategory.setRotation(moreCategoryRotation);
            }
            // titleText, moreCategoryLayout and rvCategoryTab all receive categoryCollapsed, so
            // with the category list expanded they get false, and with it collapsed or unset they
            // get true.
            BindingAdaptersKt.bindShown(this.titleText, categoryCollapsed);
            BindingAdaptersKt.bindShown(this.moreCategoryLayout, categoryCollapsed);
            BindingAdaptersKt.bindRecyclerVisible(this.rvCategoryTab, categoryCollapsed);
        }
        // The included binding gets the same listener object; setting its values here only marks
        // it dirty, and the views are updated later by executeBindingsOn.
        if (eventListenerFlags != 0) {
            this.netErrorBinding.setListener(EventListener);
        }
        if ((dirtyFlags & 0x50400L) != 0) {
            this.netErrorBinding.setErrorMessage(ViewModelNetErrorMessage);
        }
        if ((dirtyFlags & 0x50800L) != 0) {
            this.netErrorBinding.setErrorVisible(ViewModelNetErrorVisible);
        }
        // A null or false value gives false, and that is passed to VisibilityHelper for the
        // category panel.
        if ((dirtyFlags & 0x50100L) != 0) {
            VisibilityHelper.bindVisible(this.categoryPanel, categoryPanelVisible);
        }
        // The URL mask is kept because it gates both the image load and the update of boundText
        // below.
        long topBgUrlFlags = dirtyFlags & 0x54000L;
        if (topBgUrlFlags != 0) {
            // The adapter receives the URL from the previous pass alongside the new one, so it can
            // compare them; on the first pass the old value is null.
            BindingAdaptersKt.bindImageUrl(this.topBgImage, boundText, ViewModelTopBgUrl);
        }
        // The color becomes a drawable through Converters; a null color is unboxed to 0, which
        // gives a fully transparent background.
        if ((dirtyFlags & 0x50008L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.topBgImage, androidx.databinding.adapters.Converters.convertColorToDrawable(safeUnbox(ViewModelTopBgColor)));
        }
        if ((dirtyFlags & 0x58000L) != 0) {
            TextViewBindingAdapter.setText(this.searchText, searchPicText);
        }
        // The list is handed over as read from the view model, null included, and bindItems
        // decides how to show it.
        if ((dirtyFlags & 0x50020L) != 0) {
            BindingAdaptersKt.bindItems(this.rvCategoryTab, ViewModelCategoryTabs);
        }
        if ((dirtyFlags & 0x50080L) != 0) {
            BindingAdaptersKt.bindItems(this.rvMoreCategory, ViewModelMoreCategories);
        }
        // Updated only after bindImageUrl has run, so the adapter saw the previous URL; updating
        // first would make the old and new values the same on every call.
        if (topBgUrlFlags != 0) {
            this.boundText = ViewModelTopBgUrl;
        }
        // Runs the included binding's pending work now, so the values pushed to it above appear in
        // the same frame as this layout's views.
        executeBindingsOn(this.netErrorBinding);
    }
}
