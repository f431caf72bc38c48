/*
 * Binds the goods detail screen's layout to a DetailViewModel and a DetailFragment.EventListener
 * using the Android data binding library. Each observable the view model exposes, whether LiveData
 * or StateFlow, is registered under a numbered local slot. When one changes, onFieldChange routes
 * it to an onChange method that sets that slot's bit in mDirtyFlags. A later rebind runs
 * executeBindings, which snapshots and clears the bits and rewrites only the views whose masks
 * match. Clicks come back through onClick keyed by a listener number and are forwarded to the
 * click handler, some with a view model flow's current value. Seven included child bindings share
 * this binding's lifecycle owner, invalidation and pending-binding checks.
 */
package exhibition.goods.detail;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.common.binding.ViewThrottleBindingAdapter;
import com.lorsato.exhibition.BR;
import com.lorsato.exhibition.R;
import com.lorsato.exhibition.generated.callback.OnClickListener;
import com.lorsato.exhibition.goods.model.BottomDynamicButtonModel;
import com.lorsato.exhibition.goods.model.DetailBottomVModel;
import com.lorsato.exhibition.goods.track.TraceGoodsSearchClick;
import com.lorsato.exhibition.goods.track.TraceGoodsSourceMaterialClick;
import com.lorsato.exhibition.goods.track.TrackGoodsFloatingMenuClick;
import com.lorsato.exhibition.goods.ui.detail.DetailFragment;
import com.lorsato.exhibition.goods.viewmodel.DetailViewModel;
import com.lorsato.widget.JLFitView;
import com.lorsato.widget.floatframelayout.JlFloatFrameLayout;

import commonbinding.CommonViewNetError2Binding;
import commonbinding.CommonViewNetError3Binding;
import kotlinx.coroutines.flow.StateFlow;
import listadapter.ListItem;
import searchbinding.SearchRecommendItemTitleBinding;

import java.util.List;

public class FragmentGoodsDetailBinding extends FragmentGoodsDetailBindingBase implements OnClickListener.Listener {

    /**
     * Describes which slots of the 42-entry bindings array are filled by included layouts. Slot 0,
     * the root, hosts three includes at slots 33 to 35. Slot 1 hosts one include at 29, and slot 7
     * hosts three at 30 to 32. In each setIncludes call the layout names, target slots and layout
     * ids must stay in the same order.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 36 to 41 so mapBindings can also place views that carry an id but no
     * binding expression; the private constructor hands those slots straight to the base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Views that the base class does not keep are cast from the bindings array in the private
     * constructor and held here so executeBindings can reach them.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView ivBackground;
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final TextView tvPrimaryAction;
    @NonNull
    private final TextView tvSubtitle;
    @NonNull
    private final TextView tvSecondaryAction;
    @NonNull
    private final ImageView ivFloatAction;
    @NonNull
    private final TextView tvNotice;
    @NonNull
    private final TextView tvTertiaryAction;
    @NonNull
    private final View viewDeleteHint;
    /**
     * The three includes under slot 7, taken from slots 30, 31 and 32; like the other children
     * they receive lifecycle, invalidation and executeBindingsOn calls from this binding.
     */
    @Nullable
    private final CommonViewNetError2Binding netError2Binding;
    @Nullable
    private final CommonViewNetError3Binding netError3Binding;
    @Nullable
    private final SearchRecommendItemTitleBinding recommendTitleBinding;
    /**
     * Each listener carries a fixed number that onClick switches on; this one is number 3, which
     * calls onSearchClick, and the private constructor sets every pairing.
     */
    @NonNull
    private final View.OnClickListener searchClickListener;
    @NonNull
    private final View.OnClickListener goodsRouteClickListener;
    @NonNull
    private final View.OnClickListener deliverableClickListener;
    @NonNull
    private final View.OnClickListener bottomSheetToggleClickListener;
    @NonNull
    private final View.OnClickListener backClickListener;
    @NonNull
    private final View.OnClickListener backHomeClickListener;
    @NonNull
    private final View.OnClickListener selectionBtnClickListener;
    @NonNull
    private final View.OnClickListener specialAreaCloseClickListener;
    @NonNull
    private final View.OnClickListener bottomDynamicButtonClickListener;
    @NonNull
    private final View.OnClickListener pitemCollectClickListener;
    @NonNull
    private final View.OnClickListener shareClickListener;
    @NonNull
    private final View.OnClickListener selectionBtnChangedListener;
    @NonNull
    private final View.OnClickListener specialAreaVisitClickListener;
    /**
     * Pending-change bits, read and written under synchronized(this). Bits 0x1 to 0x10000000 match
     * local slots 0 to 28 one to one, as 1 << slot. 0x20000000 marks a new view model, 0x40000000
     * a new click handler and 0x80000000 a full refresh. Higher bits appear only in
     * executeBindings' local copy, where they record which side of a condition was taken. The
     * starting value of -1 has every bit set until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    static {
        // The count 42 must equal the size passed to mapBindings and cover the highest index the
        // constructor reads, which is 41.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        sIncludes.setIncludes(0, new String[]{"exhibition_goods_detail_bottom", "exhibition_goods_similar", "exhibition_goods_overdue"}, new int[]{33, 34, 35}, new int[]{R.layout.exhibition_goods_detail_bottom, R.layout.exhibition_goods_similar, R.layout.exhibition_goods_overdue});
        sIncludes.setIncludes(1, new String[]{"exhibition_newcomer_goods_detail_purchase_record_notice"}, new int[]{29}, new int[]{R.layout.exhibition_newcomer_goods_detail_purchase_record_notice});
        sIncludes.setIncludes(7, new String[]{"common_view_net_error2", "common_view_net_error3", "search_recommend_item_title"}, new int[]{30, 31, 32}, new int[]{
                com.lorsato.common.R.layout.common_view_net_error2,
                com.lorsato.common.R.layout.common_view_net_error3,
                com.lorsato.search.R.layout.search_recommend_item_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fv_title, 36);
        sViewsWithIds.put(R.id.iv_back_or_home, 37);
        sViewsWithIds.put(R.id.ll_float_icon, 38);
        sViewsWithIds.put(R.id.iv_back_top, 39);
        sViewsWithIds.put(R.id.flResourcePlace, 40);
        sViewsWithIds.put(R.id.ivResourcePlace, 41);
    }

    /**
     * mapBindings walks the inflated root once and fills a 42-entry array using sIncludes and
     * sViewsWithIds; the private constructor then pulls every view and child binding out of that
     * array by index.
     */
    public FragmentGoodsDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    /**
     * Handles slot 17, which executeBindings registers to getErrorVisible. Only a BR._all notice
     * sets bit 0x20000 and returns true, so a rebind follows; any other field id is ignored and
     * returns false. Bit 0x20000 drives the net error 2 include, the item list, the bottom bar and
     * part of the cart container chain.
     */
    private boolean onChangeIsOverdue(@NonNull MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16, registered to getErrorMessage; BR._all sets 0x10000, which refreshes the message
     * shown by the net error 2 include.
     */
    private boolean onChangeTitleText(@NonNull MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12, registered to getSubtitleText; BR._all sets 0x1000, which rewrites subtitleView's
     * text.
     */
    private boolean onChangeStatusText(@NonNull StateFlow<String> stateFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14, registered to getOverdueVisible; BR._all sets 0x4000, which toggles the overdue
     * include's root.
     */
    private boolean onChangeIsLoading(@NonNull StateFlow<Boolean> stateFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 18, registered to getRefreshEnabled; BR._all sets 0x40000, which enables or disables
     * pull-to-refresh on refreshLayout.
     */
    private boolean onChangeIsEmpty(@NonNull MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11, registered to getCartEnabled; BR._all sets 0x800, one of the five slot bits in the
     * cart mask 0xa8028c00 that decides cartContainer's visibility.
     */
    private boolean onChangeIsFavorite(@NonNull MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, registered to getSelectionBtnState; BR._all sets 0x2, which refreshes
     * pitemCollectIcon's visibility and its added or add drawable.
     */
    private boolean onChangeStateInfo(@NonNull StateFlow<DetailViewModel.SelectionBtnData> stateFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, registered to getSelectionBtnVisible; BR._all sets 0x200, which toggles
     * ivBackground.
     */
    private boolean onChangeIsShowing(@NonNull StateFlow<Boolean> stateFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15, registered to getTabVisible; BR._all sets 0x8000, which toggles tabLayout and also
     * feeds the cart container chain.
     */
    private boolean onChangeIsSelected(@NonNull MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 20, registered to getSubtitleVisible; BR._all sets 0x100000, which together with the
     * similar-visible bit decides subtitleView's visibility.
     */
    private boolean onChangeIsEnabled(@NonNull StateFlow<Boolean> stateFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 23, registered to getTopButtonVisible; BR._all sets 0x800000, which with the bottom
     * model bit decides topButton's visibility.
     */
    private boolean onChangeIsInCart(@NonNull MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 26, registered to getPurchaseNoticeHidden; BR._all sets 0x4000000, which with the
     * newcomer mode bit decides whether the purchase record notice include shows.
     */
    private boolean onChangeIsSoldOut(@NonNull LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, registered to getShareButtonVisible; BR._all sets 0x100, which with the newcomer
     * mode bit decides shareButton's visibility.
     */
    private boolean onChangeIsRefreshing(@NonNull MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 25, registered to getSimilarVisible; BR._all sets 0x2000000, which refreshes the
     * similar include, viewDeleteHint and subtitleView visibility.
     */
    private boolean onChangeIsLoggedIn(@NonNull StateFlow<Boolean> stateFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 21, registered to getSpecialAreaState; BR._all sets 0x200000, which refreshes tipView,
     * goodsStatusView, the two description TextViews and the two action TextViews.
     */
    private boolean onChangeRecommendState(@NonNull StateFlow<DetailViewModel.SpecialAreaInfoData> stateFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 27, registered to getNewcomerMode; BR._all sets 0x8000000, which affects the purchase
     * notice, shareButton and cartContainer.
     */
    private boolean onChangeIsDeleted(@NonNull LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 is the purchase record notice child. No value mask in executeBindings contains 0x8,
     * so a full change of the child only schedules a pass that ends in the executeBindingsOn
     * calls.
     */
    private boolean onChangePurchaseNoticeBinding(@NonNull ExhibitionNewcomerGoodsDetailPurchaseRecordNoticeBinding childBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13 is the overdue child. Bit 0x2000 is left out of every value mask, so it only
     * schedules a pass.
     */
    private boolean onChangeOverdueBinding(ExhibitionGoodsOverdueBinding childBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 28 is the similar goods child. Bit 0x10000000 is left out of every value mask, so it
     * only schedules a pass.
     */
    private boolean onChangeSimilarBinding(ExhibitionGoodsSimilarBinding childBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 is the bottom bar child. Bit 0x1 is left out of every value mask, so it only
     * schedules a pass.
     */
    private boolean onChangeBottomBinding(ExhibitionGoodsDetailBottomBinding childBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, registered to getBottomModel; BR._all sets 0x20, which passes the model to the
     * bottom child and rechecks topButton through the model's showShare flag.
     */
    private boolean onChangeBottomViewModel(@NonNull MutableLiveData<DetailBottomVModel> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, registered to getBottomDynamicButton; BR._all sets 0x4, which reloads buyButton's
     * image url and visibility.
     */
    private boolean onChangeDynamicButton(@NonNull MutableLiveData<BottomDynamicButtonModel> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 19, registered to getNoticeText; BR._all sets 0x80000, which rewrites tvNotice.
     */
    private boolean onChangeNoticeText(@NonNull StateFlow<CharSequence> stateFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, registered to getLoadingVisible; BR._all sets 0x10, which toggles loadingView.
     */
    private boolean onChangeIsReady(@NonNull StateFlow<Boolean> stateFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10, registered to getGoodsDeleted; BR._all sets 0x400, which sits in both the cart mask
     * and the 0xa0020400 mask that drives the net error 3 include.
     */
    private boolean onChangeIsTipShown(@NonNull MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, registered to getMoreButtonVisible; BR._all sets 0x80, which toggles moreButton and
     * rechecks viewDeleteHint.
     */
    private boolean onChangeIsVisible(@NonNull LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, registered to getItemList; BR._all sets 0x40, which resubmits the items to
     * itemRecyclerView.
     */
    private boolean onChangeItemList(@NonNull MutableLiveData<List<ListItem>> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 24, registered to getHeaderList; BR._all sets 0x1000000, which resubmits the header
     * list to itemRecyclerView.
     */
    private boolean onChangeSimilarList(@NonNull MutableLiveData<List<ListItem>> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 22, registered to getGoodsRouteText; BR._all sets 0x400000, which rewrites
     * shareButton's text.
     */
    private boolean onChangeSubtitleText(@NonNull MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The number comes from the OnClickListener that fired, and the private constructor fixes
        // which view owns each number. When the click handler is null, every case does nothing.
        // Cases 6 to 11 also need a view model, and they pass along the matching flow's value as
        // it stands at click time. That value may be null.
        switch (sourceId) {
            // Fired by closeButton.
            case 1: {
                // localize variables for thread safety
                DetailFragment.EventListener clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onBackClick();
                }
                break;
            }
            // Fired by backButton.
            case 2: {
                // localize variables for thread safety
                DetailFragment.EventListener clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onBackHomeClick();
                }
                break;
            }
            // Fired by titleView.
            case 3: {
                // localize variables for thread safety
                DetailFragment.EventListener clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onSearchClick();
                }
                break;
            }
            // Fired by shareButton.
            case 4: {
                // localize variables for thread safety
                DetailFragment.EventListener clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onEntranceRouteClick();
                }
                break;
            }
            // Fired by topButton.
            case 5: {
                // localize variables for thread safety
                DetailFragment.EventListener clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onShareClick();
                }
                break;
            }
            // Fired by ivBackground through a throttled click; sends the current SelectionBtnData
            // to onSelectionBtnChanged.
            case 6: {
                // localize variables for thread safety
                DetailViewModel viewModel = mViewModel;
                DetailFragment.EventListener clickHandler = mClickHandler;
                if (clickHandler != null && viewModel != null) {
                    StateFlow<DetailViewModel.SelectionBtnData> selectionBtnState = viewModel.getSelectionBtnState();
                    if (selectionBtnState != null) {
                        clickHandler.onSelectionBtnChanged(selectionBtnState.getValue());
                    }
                }
                break;
            }
            // Fired by pitemCollectIcon through a throttled click; sends the same SelectionBtnData
            // as case 6, but to onSelectionBtnClick.
            case 7: {
                // localize variables for thread safety
                DetailViewModel viewModel = mViewModel;
                DetailFragment.EventListener clickHandler = mClickHandler;
                if (clickHandler != null && viewModel != null) {
                    StateFlow<DetailViewModel.SelectionBtnData> selectionBtnState = viewModel.getSelectionBtnState();
                    if (selectionBtnState != null) {
                        clickHandler.onSelectionBtnClick(selectionBtnState.getValue());
                    }
                }
                break;
            }
            // Fired by buyButton; reads the dynamic button LiveData's value, which is null until
            // it is first set.
            case 8: {
                // localize variables for thread safety
                DetailViewModel viewModel = mViewModel;
                DetailFragment.EventListener clickHandler = mClickHandler;
                if (clickHandler != null && viewModel != null) {
                    LiveData<BottomDynamicButtonModel> dynamicButton = viewModel.getBottomDynamicButton();
                    if (dynamicButton != null) {
                        clickHandler.onBottomDynamicButtonClick(dynamicButton.getValue());
                    }
                }
                break;
            }
            // Fired by tvPrimaryAction. Cases 9, 10 and 11 all read the same special area flow and
            // differ only in the handler method they call.
            case 9: {
                // localize variables for thread safety
                DetailViewModel viewModel = mViewModel;
                DetailFragment.EventListener clickHandler = mClickHandler;
                if (clickHandler != null && viewModel != null) {
                    StateFlow<DetailViewModel.SpecialAreaInfoData> specialAreaState = viewModel.getSpecialAreaState();
                    if (specialAreaState != null) {
                        clickHandler.onSpecialAreaDeliverableClick(specialAreaState.getValue());
                    }
                }
                break;
            }
            // Fired by tvSecondaryAction.
            case 10: {
                // localize variables for thread safety
                DetailViewModel viewModel = mViewModel;
                DetailFragment.EventListener clickHandler = mClickHandler;
                if (clickHandler != null && viewModel != null) {
                    StateFlow<DetailViewModel.SpecialAreaInfoData> specialAreaState = viewModel.getSpecialAreaState();
                    if (specialAreaState != null) {
                        clickHandler.onSpecialAreaVisitClick(specialAreaState.getValue());
                    }
                }
                break;
            }
            // Fired by ivFloatAction.
            case 11: {
                // localize variables for thread safety
                DetailViewModel viewModel = mViewModel;
                DetailFragment.EventListener clickHandler = mClickHandler;
                if (clickHandler != null && viewModel != null) {
                    StateFlow<DetailViewModel.SpecialAreaInfoData> specialAreaState = viewModel.getSpecialAreaState();
                    if (specialAreaState != null) {
                        clickHandler.onSpecialAreaCloseClick(specialAreaState.getValue());
                    }
                }
                break;
            }
            // Fired by tvTertiaryAction.
            case 12: {
                // localize variables for thread safety
                DetailFragment.EventListener clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onPitemCollectClick();
                }
                break;
            }
            // Fired by viewDeleteHint.
            case 13: {
                // localize variables for thread safety
                DetailFragment.EventListener clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onBottomSheetToggleClick();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. A change that lands while this pass
        // runs therefore sets fresh bits and gets its own pass rather than being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Both variables are read once, so a setter on another thread cannot swap them halfway
        // through a pass.
        DetailViewModel viewModel = mViewModel;
        DetailFragment.EventListener clickHandler = mClickHandler;
        // These defaults stand in for blocks that are skipped. Each view write below is guarded by
        // the same mask as the block that computes its value, so a skipped block's default never
        // reaches a view.
        Drawable pitemDrawable = null;
        boolean pitemIconVisible = false;
        String btnImageUrl = null;
        boolean dynamicButtonShow = false;
        boolean loadingVisible = false;
        LiveData<DetailBottomVModel> bottomModelData = null;
        DetailBottomVModel bottomModel = null;
        List<ListItem> itemList = null;
        StateFlow<Boolean> similarVisibleFlow = null;
        Boolean similarVisibleValue = null;
        boolean moreButtonVisible = false;
        boolean similarVisible = false;
        boolean deleteHintVisible = false;
        boolean selectionBtnVisible = false;
        TraceGoodsSourceMaterialClick sourceMaterialClick = null;
        TraceGoodsSearchClick searchClick = null;
        TrackGoodsFloatingMenuClick floatingMenuClick = null;
        boolean cartEnabled = false;
        String subtitleText = null;
        boolean overdueVisible = false;
        LiveData<Boolean> tabVisibleData = null;
        Boolean tabVisibleValue = null;
        boolean tabVisible = false;
        String errorMessage = null;
        LiveData<Boolean> errorVisibleData = null;
        Boolean errorVisibleValue = null;
        boolean errorVisible = false;
        boolean noError = false;
        boolean contentVisible = false;
        boolean refreshEnabled = false;
        CharSequence noticeText = null;
        boolean subtitleVisible = false;
        CharSequence specialAreaDescription = null;
        boolean showAction = false;
        boolean showDeliverable = false;
        boolean showVisit = false;
        String goodsRouteText = null;
        boolean topButtonVisible = false;
        List<ListItem> headerList = null;
        LiveData<Boolean> newcomerModeData = null;
        Boolean newcomerModeValue = null;
        boolean newcomerMode = false;
        boolean notNewcomerMode = false;

        // 0xafffdff6 covers full refresh, a new view model and every observable slot. It leaves
        // out the four child-binding bits and the click handler bit, so a pass caused only by
        // those reads no view model values.
        if ((dirtyFlags & 0xafffdff6L) != 0L) {
            // 0xa0000002 is full refresh, new view model or slot 1. For example, a
            // SelectionBtnData with isShow true and isAdded false yields a visible icon with
            // exhibition_ic_video_pitem_add.
            long selectionDirty = dirtyFlags & 0xa0000002L;
            if (selectionDirty != 0L) {
                StateFlow<DetailViewModel.SelectionBtnData> selectionBtnStateFlow = null;
                if (viewModel != null) {
                    selectionBtnStateFlow = viewModel.getSelectionBtnState();
                }
                // Re-registering slot 1 drops any observer on a previous flow. A null flow, as
                // when no view model is set, only unregisters, and the icon then falls back to
                // hidden with the add drawable.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, selectionBtnStateFlow);
                DetailViewModel.SelectionBtnData selectionBtnState = null;
                if (selectionBtnStateFlow != null) {
                    selectionBtnState = selectionBtnStateFlow.getValue();
                }
                boolean pitemAdded = false;
                if (selectionBtnState != null) {
                    pitemIconVisible = selectionBtnState.isShow();
                    pitemAdded = selectionBtnState.isAdded();
                }
                if (selectionDirty != 0L) {
                    // Records in the local copy which drawable branch was taken.
                    dirtyFlags |= pitemAdded ? 0x80000000000L : 0x40000000000L;
                }
                Context context;
                int pitemDrawableRes;
                if (pitemAdded) {
                    context = pitemCollectIcon.getContext();
                    pitemDrawableRes = R.drawable.exhibition_ic_video_pitem_added;
                } else {
                    context = pitemCollectIcon.getContext();
                    pitemDrawableRes = R.drawable.exhibition_ic_video_pitem_add;
                }
                pitemDrawable = AppCompatResources.getDrawable(context, pitemDrawableRes);
            }
            // A null model or value leaves btnImageUrl null and dynamicButtonShow false, so
            // buyButton is hidden.
            if ((dirtyFlags & 0xa0000004L) != 0L) {
                LiveData<BottomDynamicButtonModel> dynamicButtonData = null;
                if (viewModel != null) {
                    dynamicButtonData = viewModel.getBottomDynamicButton();
                }
                updateLiveDataRegistration(2, dynamicButtonData);
                BottomDynamicButtonModel dynamicButton = null;
                if (dynamicButtonData != null) {
                    dynamicButton = dynamicButtonData.getValue();
                }
                if (dynamicButton != null) {
                    btnImageUrl = dynamicButton.getBtnImageUrl();
                    dynamicButtonShow = dynamicButton.getShow();
                }
            }
            if ((dirtyFlags & 0xa0000010L) != 0L) {
                StateFlow<Boolean> loadingVisibleFlow = null;
                if (viewModel != null) {
                    loadingVisibleFlow = viewModel.getLoadingVisible();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, loadingVisibleFlow);
                // safeUnbox turns a null flow value into false, so loadingView stays hidden until
                // the flow reports true.
                loadingVisible = ViewDataBinding.safeUnbox(loadingVisibleFlow != null ? loadingVisibleFlow.getValue() : null);
            }
            // bottomModelData lives outside this block because the showShare check further down
            // falls back to it when no view model is set.
            if ((dirtyFlags & 0xa0000020L) != 0L) {
                if (viewModel != null) {
                    bottomModelData = viewModel.getBottomModel();
                }
                updateLiveDataRegistration(5, bottomModelData);
                if (bottomModelData != null) {
                    bottomModel = bottomModelData.getValue();
                }
            }
            if ((dirtyFlags & 0xa0000040L) != 0L) {
                LiveData<List<ListItem>> itemListData = null;
                if (viewModel != null) {
                    itemListData = viewModel.getItemList();
                }
                updateLiveDataRegistration(6, itemListData);
                if (itemListData != null) {
                    itemList = itemListData.getValue();
                }
            }
            // This mask covers slots 7 and 25 together because viewDeleteHint needs both values.
            // It shows only when similar goods are visible and the more button is not. For
            // example, similar true and more false shows it, while similar true and more true
            // hides it. similarVisibleFlow and its value are kept for the later subtitle fallback.
            if ((dirtyFlags & 0xa2000080L) != 0L) {
                LiveData<Boolean> moreButtonVisibleData = null;
                if (viewModel != null) {
                    moreButtonVisibleData = viewModel.getMoreButtonVisible();
                    similarVisibleFlow = viewModel.getSimilarVisible();
                }
                updateLiveDataRegistration(7, moreButtonVisibleData);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 25, similarVisibleFlow);
                Boolean moreButtonVisibleValue = moreButtonVisibleData != null ? moreButtonVisibleData.getValue() : null;
                if (similarVisibleFlow != null) {
                    similarVisibleValue = similarVisibleFlow.getValue();
                }
                moreButtonVisible = ViewDataBinding.safeUnbox(moreButtonVisibleValue);
                similarVisible = ViewDataBinding.safeUnbox(similarVisibleValue);
                deleteHintVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(similarVisible & !moreButtonVisible));
            }
            if ((dirtyFlags & 0xa0000200L) != 0L) {
                StateFlow<Boolean> selectionBtnVisibleFlow = null;
                if (viewModel != null) {
                    selectionBtnVisibleFlow = viewModel.getSelectionBtnVisible();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, selectionBtnVisibleFlow);
                selectionBtnVisible = ViewDataBinding.safeUnbox(selectionBtnVisibleFlow != null ? selectionBtnVisibleFlow.getValue() : null);
            }
            // The three tracking objects are plain getters, not observables. They are refreshed
            // only on a full refresh or a new view model.
            if ((dirtyFlags & 0xa0000000L) != 0L && viewModel != null) {
                sourceMaterialClick = viewModel.getSourceMaterialClick();
                searchClick = viewModel.getSearchClick();
                floatingMenuClick = viewModel.getFloatingMenuClick();
            }
            // 0xa8028c00 joins slots 10, 11, 15, 17 and 27 with the refresh bits, because
            // cartContainer depends on all of them. Whenever any of those slots changes,
            // cartEnabled is read here. Only when it is true is 0x800000000000 set, so tabVisible
            // is read further down even if its own block did not run.
            long cartDirty = dirtyFlags & 0xa8028c00L;
            if (cartDirty != 0L) {
                LiveData<Boolean> cartEnabledData = null;
                if (viewModel != null) {
                    cartEnabledData = viewModel.getCartEnabled();
                }
                updateLiveDataRegistration(11, cartEnabledData);
                cartEnabled = ViewDataBinding.safeUnbox(cartEnabledData != null ? cartEnabledData.getValue() : null);
                if (cartDirty != 0L) {
                    if (cartEnabled) {
                        dirtyFlags |= 0x800000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }
            }
            // A null flow or value writes null text to subtitleView.
            if ((dirtyFlags & 0xa0001000L) != 0L) {
                StateFlow<String> subtitleTextFlow = null;
                if (viewModel != null) {
                    subtitleTextFlow = viewModel.getSubtitleText();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 12, subtitleTextFlow);
                if (subtitleTextFlow != null) {
                    subtitleText = subtitleTextFlow.getValue();
                }
            }
            if ((dirtyFlags & 0xa0004000L) != 0L) {
                StateFlow<Boolean> overdueVisibleFlow = null;
                if (viewModel != null) {
                    overdueVisibleFlow = viewModel.getOverdueVisible();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 14, overdueVisibleFlow);
                overdueVisible = ViewDataBinding.safeUnbox(overdueVisibleFlow != null ? overdueVisibleFlow.getValue() : null);
            }
            // tabVisibleData and tabVisibleValue are kept so the later cart-enabled re-read can
            // fall back to them.
            if ((dirtyFlags & 0xa0008000L) != 0L) {
                if (viewModel != null) {
                    tabVisibleData = viewModel.getTabVisible();
                }
                updateLiveDataRegistration(15, tabVisibleData);
                if (tabVisibleData != null) {
                    tabVisibleValue = tabVisibleData.getValue();
                }
                tabVisible = ViewDataBinding.safeUnbox(tabVisibleValue);
            }
            if ((dirtyFlags & 0xa0010000L) != 0L) {
                LiveData<String> errorMessageData = null;
                if (viewModel != null) {
                    errorMessageData = viewModel.getErrorMessage();
                }
                updateLiveDataRegistration(16, errorMessageData);
                if (errorMessageData != null) {
                    errorMessage = errorMessageData.getValue();
                }
            }
            // 0xa0020400 joins slot 10 (goods deleted) and slot 17 (error visible). When no error
            // shows, 0x2000000000000 is set, which allows goodsDeleted to be read below for the
            // net error 3 include.
            long errorDirty = dirtyFlags & 0xa0020400L;
            if (errorDirty != 0L) {
                if (viewModel != null) {
                    errorVisibleData = viewModel.getErrorVisible();
                }
                updateLiveDataRegistration(17, errorVisibleData);
                if (errorVisibleData != null) {
                    errorVisibleValue = errorVisibleData.getValue();
                }
                errorVisible = ViewDataBinding.safeUnbox(errorVisibleValue);
                noError = !errorVisible;
                if (errorDirty != 0L) {
                    dirtyFlags |= noError ? 0x2000000000000L : 0x1000000000000L;
                }
                // This narrower mask leaves out slot 10, so contentVisible, which equals noError,
                // is recomputed only when the error state or the refresh bits change.
                if ((dirtyFlags & 0xa0020000L) != 0L) {
                    contentVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(noError));
                }
            }
            if ((dirtyFlags & 0xa0040000L) != 0L) {
                LiveData<Boolean> refreshEnabledData = null;
                if (viewModel != null) {
                    refreshEnabledData = viewModel.getRefreshEnabled();
                }
                updateLiveDataRegistration(18, refreshEnabledData);
                refreshEnabled = ViewDataBinding.safeUnbox(refreshEnabledData != null ? refreshEnabledData.getValue() : null);
            }
            if ((dirtyFlags & 0xa0080000L) != 0L) {
                StateFlow<CharSequence> noticeTextFlow = null;
                if (viewModel != null) {
                    noticeTextFlow = viewModel.getNoticeText();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 19, noticeTextFlow);
                if (noticeTextFlow != null) {
                    noticeText = noticeTextFlow.getValue();
                }
            }
            // 0xa2100000 joins slots 20 and 25 because subtitleView shows only when the subtitle
            // flag is true and similar goods are hidden. A true subtitle flag sets 0x8000000000,
            // which lets similarVisible be read below.
            long subtitleDirty = dirtyFlags & 0xa2100000L;
            if (subtitleDirty != 0L) {
                StateFlow<Boolean> subtitleVisibleFlow = null;
                if (viewModel != null) {
                    subtitleVisibleFlow = viewModel.getSubtitleVisible();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 20, subtitleVisibleFlow);
                subtitleVisible = ViewDataBinding.safeUnbox(subtitleVisibleFlow != null ? subtitleVisibleFlow.getValue() : null);
                if (subtitleDirty != 0L) {
                    if (subtitleVisible) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
            }
            // A null SpecialAreaInfoData leaves all three flags false and the description null.
            // That hides tipView, goodsStatusView and both action TextViews, and clears both
            // description TextViews.
            if ((dirtyFlags & 0xa0200000L) != 0L) {
                StateFlow<DetailViewModel.SpecialAreaInfoData> specialAreaStateFlow = null;
                if (viewModel != null) {
                    specialAreaStateFlow = viewModel.getSpecialAreaState();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 21, specialAreaStateFlow);
                DetailViewModel.SpecialAreaInfoData specialAreaState = null;
                if (specialAreaStateFlow != null) {
                    specialAreaState = specialAreaStateFlow.getValue();
                }
                if (specialAreaState != null) {
                    showAction = specialAreaState.isShowAction();
                    showDeliverable = specialAreaState.isShowDeliverable();
                    specialAreaDescription = specialAreaState.getDescription();
                    showVisit = specialAreaState.isShowVisit();
                }
            }
            // This text goes to shareButton, not to a separate route view.
            if ((dirtyFlags & 0xa0400000L) != 0L) {
                LiveData<String> goodsRouteTextData = null;
                if (viewModel != null) {
                    goodsRouteTextData = viewModel.getGoodsRouteText();
                }
                updateLiveDataRegistration(22, goodsRouteTextData);
                if (goodsRouteTextData != null) {
                    goodsRouteText = goodsRouteTextData.getValue();
                }
            }
            // 0xa0800020 joins slot 23 with slot 5, because topButton also depends on the bottom
            // model. A true visibility sets 0x800000000, which triggers the showShare read below.
            long topButtonDirty = dirtyFlags & 0xa0800020L;
            if (topButtonDirty != 0L) {
                LiveData<Boolean> topButtonVisibleData = null;
                if (viewModel != null) {
                    topButtonVisibleData = viewModel.getTopButtonVisible();
                }
                updateLiveDataRegistration(23, topButtonVisibleData);
                topButtonVisible = ViewDataBinding.safeUnbox(topButtonVisibleData != null ? topButtonVisibleData.getValue() : null);
                if (topButtonDirty != 0L) {
                    if (topButtonVisible) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
            }
            // Headers and items both go to itemRecyclerView, through separate adapters.
            if ((dirtyFlags & 0xa1000000L) != 0L) {
                LiveData<List<ListItem>> headerListData = null;
                if (viewModel != null) {
                    headerListData = viewModel.getHeaderList();
                }
                updateLiveDataRegistration(24, headerListData);
                if (headerListData != null) {
                    headerList = headerListData.getValue();
                }
            }
            // 0xac000100 covers slots 8, 26 and 27, because newcomer mode gates both the purchase
            // notice and shareButton. A true newcomerMode sets 0x20000000000, which triggers the
            // purchase-notice-hidden read. A false one sets 0x2000000000 when the share mask is
            // dirty, which triggers the share-visible read.
            if ((dirtyFlags & 0xac000100L) != 0L) {
                if (viewModel != null) {
                    newcomerModeData = viewModel.getNewcomerMode();
                }
                updateLiveDataRegistration(27, newcomerModeData);
                if (newcomerModeData != null) {
                    newcomerModeValue = newcomerModeData.getValue();
                }
                newcomerMode = ViewDataBinding.safeUnbox(newcomerModeValue);
                if ((dirtyFlags & 0xac000000L) != 0L) {
                    if (newcomerMode) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                long shareButtonDirty = dirtyFlags & 0xa8000100L;
                if (shareButtonDirty != 0L) {
                    notNewcomerMode = !newcomerMode;
                    if (shareButtonDirty != 0L) {
                        if (notNewcomerMode) {
                            dirtyFlags |= 0x2000000000L;
                        } else {
                            dirtyFlags |= 0x1000000000L;
                        }
                    }
                }
            }
        }

        // values that are only read when a conditional branch needs them
        boolean noShare = false;
        // From here on, values are fetched only when the branch that set their marker bit needs
        // them. If the bottom model or its showShare is null, noShare is true. The LiveData is
        // fetched again from the view model and re-registered on slot 5, falling back to the
        // object captured earlier.
        if ((dirtyFlags & 0x800000000L) != 0L) {
            LiveData<DetailBottomVModel> data = viewModel != null ? viewModel.getBottomModel() : bottomModelData;
            updateLiveDataRegistration(5, data);
            if (data != null) {
                bottomModel = data.getValue();
            }
            noShare = !(bottomModel != null ? bottomModel.getShowShare() : false);
        }
        // Re-reads tabVisible whenever the cart is enabled. For example, if only getCartEnabled
        // changed to true, the tab block above was skipped and tabVisible still held its false
        // default. Without this read, cartContainer would wrongly stay hidden.
        if ((dirtyFlags & 0x800000000000L) != 0L) {
            LiveData<Boolean> data = viewModel != null ? viewModel.getTabVisible() : tabVisibleData;
            updateLiveDataRegistration(15, data);
            tabVisible = ViewDataBinding.safeUnbox(data != null ? data.getValue() : tabVisibleValue);
        }
        boolean notSimilarVisible = false;
        // Runs only when the subtitle flag is true. Otherwise notSimilarVisible stays false, and
        // the subtitle is hidden anyway.
        if ((dirtyFlags & 0x8000000000L) != 0L) {
            StateFlow<Boolean> flow = viewModel != null ? viewModel.getSimilarVisible() : similarVisibleFlow;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 25, flow);
            similarVisible = ViewDataBinding.safeUnbox(flow != null ? flow.getValue() : similarVisibleValue);
            notSimilarVisible = !similarVisible;
        }
        boolean topButtonShown = false;
        // topButton shows only when its own flag is true and the bottom model does not show share.
        // For example, flag true and showShare false gives true; flag true and showShare true
        // gives false.
        if ((dirtyFlags & 0xa0800020L) != 0L) {
            topButtonShown = !topButtonVisible ? false : noShare;
        }
        // subtitleShown is subtitleVisible AND NOT similarVisible. For example, true and false
        // gives shown, and true and true gives hidden.
        boolean subtitleShown = (dirtyFlags & 0xa2100000L) != 0L ? !subtitleVisible ? false : notSimilarVisible : false;
        long cartDirty = dirtyFlags & 0xa8028c00L;
        boolean cartAndTabVisible;
        // First link of the cart chain: cartEnabled AND tabVisible. A true result sets
        // 0x200000000000 so that the error state is re-read next.
        if (cartDirty != 0L) {
            if (cartEnabled) {
                cartAndTabVisible = tabVisible;
            } else {
                cartAndTabVisible = false;
            }
            if (cartDirty != 0L) {
                dirtyFlags |= cartAndTabVisible ? 0x200000000000L : 0x100000000000L;
            }
        } else {
            cartAndTabVisible = false;
        }
        // Re-reads errorVisible when the first link holds, in case the error block above was
        // skipped. It also records the no-error branch for the goodsDeleted read.
        if ((dirtyFlags & 0x200000000000L) != 0L) {
            LiveData<Boolean> data = viewModel != null ? viewModel.getErrorVisible() : errorVisibleData;
            updateLiveDataRegistration(17, data);
            errorVisible = ViewDataBinding.safeUnbox(data != null ? data.getValue() : errorVisibleValue);
            noError = !errorVisible;
            if ((dirtyFlags & 0xa0020400L) != 0L) {
                dirtyFlags |= noError ? 0x2000000000000L : 0x1000000000000L;
            }
        }
        long cartErrorDirty = dirtyFlags & 0xa8028c00L;
        boolean cartWithoutError;
        // Second link: the first link AND no error showing. A true result sets 0x200000000.
        if (cartErrorDirty != 0L) {
            if (cartAndTabVisible) {
                cartWithoutError = noError;
            } else {
                cartWithoutError = false;
            }
            if (cartErrorDirty != 0L) {
                dirtyFlags |= cartWithoutError ? 0x200000000L : 0x100000000L;
            }
        } else {
            cartWithoutError = false;
        }
        boolean notDeleted;
        boolean goodsDeleted;
        // goodsDeleted is needed by two users: the net error 3 include, through the no-error
        // marker, and the cart chain, through the 0x200000000 marker. notDeleted is only computed
        // for the cart chain.
        if ((dirtyFlags & 0x2000200000000L) != 0L) {
            LiveData<Boolean> data;
            if (viewModel != null) {
                data = viewModel.getGoodsDeleted();
            } else {
                data = null;
            }
            updateLiveDataRegistration(10, data);
            goodsDeleted = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            if ((dirtyFlags & 0x200000000L) != 0L) {
                notDeleted = !goodsDeleted;
            } else {
                notDeleted = false;
            }
        } else {
            goodsDeleted = false;
            notDeleted = false;
        }
        long cartDeletedDirty = dirtyFlags & 0xa8028c00L;
        // Third link: the second link AND NOT goodsDeleted. A true result sets 0x8000000000000, so
        // newcomer mode is read next.
        if (cartDeletedDirty != 0L) {
            if (!cartWithoutError) {
                notDeleted = false;
            }
            if (cartDeletedDirty != 0L) {
                dirtyFlags |= notDeleted ? 0x8000000000000L : 0x4000000000000L;
            }
        } else {
            notDeleted = false;
        }
        // The net error 3 include shows only when goods are deleted and no general error shows.
        // For example, error visible true with deleted true shows net error 2 and hides net error
        // 3.
        if ((dirtyFlags & 0xa0020400L) == 0L || !noError) {
            goodsDeleted = false;
        }
        // Re-reads newcomer mode when the cart chain still holds. It also refreshes both newcomer
        // markers, so the purchase notice and share button reads below see the current value.
        if ((dirtyFlags & 0x8000000000000L) != 0L) {
            LiveData<Boolean> data = viewModel != null ? viewModel.getNewcomerMode() : newcomerModeData;
            updateLiveDataRegistration(27, data);
            newcomerMode = ViewDataBinding.safeUnbox(data != null ? data.getValue() : newcomerModeValue);
            if ((dirtyFlags & 0xac000000L) != 0L) {
                if (newcomerMode) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
            notNewcomerMode = !newcomerMode;
            if ((dirtyFlags & 0xa8000100L) != 0L) {
                if (notNewcomerMode) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
        }
        // Final link. cartContainer shows only when the cart is enabled, tabs are visible, no
        // error shows, goods are not deleted and newcomer mode is off. For example, true, true,
        // false, false, false gives visible, and switching newcomer mode on hides it.
        long cartContainerDirty = dirtyFlags & 0xa8028c00L;
        boolean cartContainerVisible;
        if (cartContainerDirty != 0L && notDeleted) {
            cartContainerVisible = notNewcomerMode;
        } else {
            cartContainerVisible = false;
        }
        boolean shareButtonVisible;
        // Read only when newcomer mode is off. Otherwise shareButton is hidden without consulting
        // this LiveData.
        if ((dirtyFlags & 0x2000000000L) != 0L) {
            LiveData<Boolean> data;
            if (viewModel != null) {
                data = viewModel.getShareButtonVisible();
            } else {
                data = null;
            }
            updateLiveDataRegistration(8, data);
            shareButtonVisible = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
        } else {
            shareButtonVisible = false;
        }
        boolean purchaseNoticeShown;
        // Read only in newcomer mode. A null hidden value unboxes to false, so the notice counts
        // as shown.
        if ((dirtyFlags & 0x20000000000L) != 0L) {
            LiveData<Boolean> data;
            if (viewModel != null) {
                data = viewModel.getPurchaseNoticeHidden();
            } else {
                data = null;
            }
            updateLiveDataRegistration(26, data);
            purchaseNoticeShown = !ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
        } else {
            purchaseNoticeShown = false;
        }
        // shareButton shows when newcomer mode is off and the share-visible flag is true.
        long shareButtonDirty = dirtyFlags & 0xa8000100L;
        boolean shareButtonShown;
        if (shareButtonDirty != 0L) {
            shareButtonShown = !notNewcomerMode ? false : shareButtonVisible;
        } else {
            shareButtonShown = false;
        }
        // The notice shows in newcomer mode unless it is marked hidden. For example, newcomer true
        // with hidden false shows it.
        long purchaseNoticeDirty = dirtyFlags & 0xac000000L;
        boolean purchaseNoticeVisible;
        if (purchaseNoticeDirty != 0L) {
            purchaseNoticeVisible = newcomerMode ? purchaseNoticeShown : false;
        } else {
            purchaseNoticeVisible = false;
        }
        if (purchaseNoticeDirty != 0L) {
            BindingAdaptersKt.bindVisible(purchaseNoticeBinding.getRoot(), purchaseNoticeVisible);
        }
        if ((0xa0008000L & dirtyFlags) != 0L) {
            BindingAdaptersKt.bindVisible(tabLayout, tabVisible);
        }
        if ((0xa0004000L & dirtyFlags) != 0L) {
            BindingAdaptersKt.bindVisible(overdueBinding.getRoot(), overdueVisible);
        }
        // 0xc0000000 is full refresh or a new click handler. The same handler is handed to four
        // children, so their clicks reach the same EventListener.
        if ((0xc0000000L & dirtyFlags) != 0L) {
            overdueBinding.setClickHandler(clickHandler);
            this.similarBinding.setClickHandler(clickHandler);
            netError2Binding.setListener(clickHandler);
            bottomBinding.setClickHandler(clickHandler);
        }
        // On a full refresh or a new view model, the children get the same view model. The
        // tracking objects read above are attached to titleView, buyButton and shareButton.
        if ((0xa0000000L & dirtyFlags) != 0L) {
            overdueBinding.setViewModel(viewModel);
            this.similarBinding.setViewModel(viewModel);
            BindingAdaptersKt.bindTrack(this.titleView, searchClick);
            BindingAdaptersKt.bindTrack(buyButton, floatingMenuClick);
            BindingAdaptersKt.bindTrack(this.shareButton, sourceMaterialClick);
            bottomBinding.setViewModel(viewModel);
        }
        if ((0xa2000000L & dirtyFlags) != 0L) {
            BindingAdaptersKt.bindVisible(this.similarBinding.getRoot(), similarVisible);
        }
        // Runs only when 0x80000000 is set, that is at construction and after invalidateAll.
        // Listeners, fixed backgrounds and colours, the fixed net error 3 message and recycler
        // setup never depend on observable values.
        if ((0x80000000L & dirtyFlags) != 0L) {
            ViewListenerUtil.setOnClickListener(this.titleView, searchClickListener);
            ViewListenerUtil.setOnClickListener(topButton, shareClickListener);
            ViewListenerUtil.setOnClickListener(buyButton, bottomDynamicButtonClickListener);
            // Throttled clicks are used for the selection and special area views. Title, top, buy,
            // delete hint, share, close and back views get plain listeners through
            // ViewListenerUtil.
            ViewThrottleBindingAdapter.setThrottleClick(pitemCollectIcon, selectionBtnClickListener);
            ViewThrottleBindingAdapter.setThrottleClick(ivBackground, selectionBtnChangedListener);
            ViewThrottleBindingAdapter.setThrottleClick(tvPrimaryAction, deliverableClickListener);
            // Rounded fill using color_FF1940 with a pt_12 radius. tvSecondaryAction below gets a
            // pt_0_5 stroke on a transparent fill instead.
            int primaryActionColor = getColorFromResource(tvPrimaryAction, R.color.color_FF1940);
            BindingAdaptersKt.bindRoundBackground(tvPrimaryAction, primaryActionColor, tvPrimaryAction.getResources().getDimension(R.dimen.pt_12));
            ViewThrottleBindingAdapter.setThrottleClick(tvSecondaryAction, specialAreaVisitClickListener);
            float secondaryStrokeWidth = tvSecondaryAction.getResources().getDimension(R.dimen.pt_0_5);
            BindingAdaptersKt.bindStrokeBackground(tvSecondaryAction, secondaryStrokeWidth,
                    getColorFromResource(tvSecondaryAction, R.color.color_FF4D18),
                    getColorFromResource(tvSecondaryAction, R.color.color_transparent),
                    tvSecondaryAction.getResources().getDimension(R.dimen.pt_12));
            ViewThrottleBindingAdapter.setThrottleClick(ivFloatAction, specialAreaCloseClickListener);
            ViewThrottleBindingAdapter.setThrottleClick(tvTertiaryAction, pitemCollectClickListener);
            BindingAdaptersKt.bindRoundBackground(tvTertiaryAction, getColorFromResource(tvTertiaryAction, R.color.color_FF4D18),
                    tvTertiaryAction.getResources().getDimension(R.dimen.pt_12));
            ViewListenerUtil.setOnClickListener(viewDeleteHint, bottomSheetToggleClickListener);
            // The net error 3 include always carries the goods-deleted string; only its visibility
            // changes.
            netError3Binding.setMessage(getRoot().getResources().getString(R.string.exhibition_goods_this_goods_is_delete));
            // The recommend title is always shown. It is set here once and never touched again.
            recommendTitleBinding.setShow(Boolean.TRUE);
            BindingAdaptersKt.setupRecycler(itemRecyclerView, true);
            BindingAdaptersKt.setupRecycler(similarRecyclerView, true);
            // shareButton gets the goods route listener, number 4. topButton is the view wired to
            // onShareClick.
            ViewListenerUtil.setOnClickListener(this.shareButton, goodsRouteClickListener);
            View shareButtonView = this.shareButton;
            BindingAdaptersKt.bindStrokeBackground(shareButtonView, shareButtonView.getResources().getDimension(R.dimen.pt_0_5),
                    getColorFromResource(this.shareButton, R.color.color_33979797),
                    getColorFromResource(this.shareButton, R.color.color_99FFFFFF),
                    this.shareButton.getResources().getDimension(R.dimen.pt_16));
            ViewListenerUtil.setOnClickListener(closeButton, backClickListener);
            ViewListenerUtil.setOnClickListener(backButton, backHomeClickListener);
        }
        // Shares its mask with the topButton block so topButtonShown is always freshly computed
        // when written.
        if ((dirtyFlags & 0xa0800020L) != 0L) {
            BindingAdaptersKt.bindVisible(topButton, topButtonShown);
        }
        if ((dirtyFlags & 0xa0000004L) != 0L) {
            BindingAdaptersKt.bindImageUrl(buyButton, null, btnImageUrl);
            BindingAdaptersKt.bindVisible(buyButton, dynamicButtonShow);
        }
        if ((dirtyFlags & 0xa0000002L) != 0L) {
            BindingAdaptersKt.bindVisible(pitemCollectIcon, pitemIconVisible);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(pitemCollectIcon, pitemDrawable);
        }
        if ((0xa0000080L & dirtyFlags) != 0L) {
            BindingAdaptersKt.bindVisible(moreButton, moreButtonVisible);
        }
        if ((dirtyFlags & 0xa0000010L) != 0L) {
            BindingAdaptersKt.bindVisible(loadingView, loadingVisible);
        }
        // The same description goes to both tvTitle and tvSubtitle, and showAction drives both
        // tvPrimaryAction and tvSecondaryAction.
        if ((0xa0200000L & dirtyFlags) != 0L) {
            BindingAdaptersKt.bindVisible(this.tipView, showVisit);
            BindingAdaptersKt.bindVisible(goodsStatusView, showDeliverable);
            TextViewBindingAdapter.setText(tvTitle, specialAreaDescription);
            BindingAdaptersKt.bindVisible(tvPrimaryAction, showAction);
            TextViewBindingAdapter.setText(tvSubtitle, specialAreaDescription);
            BindingAdaptersKt.bindVisible(tvSecondaryAction, showAction);
        }
        if (cartContainerDirty != 0L) {
            BindingAdaptersKt.bindVisible(cartContainer, cartContainerVisible);
        }
        if ((0xa0000200L & dirtyFlags) != 0L) {
            BindingAdaptersKt.bindVisible(ivBackground, selectionBtnVisible);
        }
        if ((0xa0080000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(tvNotice, noticeText);
        }
        if ((0xa2000080L & dirtyFlags) != 0L) {
            BindingAdaptersKt.bindVisible(viewDeleteHint, deleteHintVisible);
        }
        // The net error 2 include takes errorVisible, while the item list and bottom bar take its
        // opposite, so exactly one side shows whenever slot 17 or the refresh bits changed.
        if ((0xa0020000L & dirtyFlags) != 0L) {
            BindingAdaptersKt.bindVisible(netError2Binding.getRoot(), errorVisible);
            BindingAdaptersKt.bindVisible(itemRecyclerView, contentVisible);
            BindingAdaptersKt.bindVisible(bottomBinding.getRoot(), contentVisible);
        }
        if ((0xa0010000L & dirtyFlags) != 0L) {
            netError2Binding.setMessage(errorMessage);
        }
        if ((dirtyFlags & 0xa0020400L) != 0L) {
            BindingAdaptersKt.bindVisible(netError3Binding.getRoot(), goodsDeleted);
        }
        // Items and headers are pushed separately, so a header-only change leaves the item list
        // untouched.
        if ((0xa0000040L & dirtyFlags) != 0L) {
            BindingAdaptersKt.bindItemList(itemRecyclerView, itemList);
        }
        if ((0xa1000000L & dirtyFlags) != 0L) {
            BindingAdaptersKt.bindHeaderList(itemRecyclerView, headerList);
        }
        if ((0xa0040000L & dirtyFlags) != 0L) {
            BindingAdaptersKt.bindEnableRefresh(refreshLayout, refreshEnabled);
        }
        if (shareButtonDirty != 0L) {
            BindingAdaptersKt.bindVisible(this.shareButton, shareButtonShown);
        }
        if ((0xa0400000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.shareButton, goodsRouteText);
        }
        if ((dirtyFlags & 0xa2100000L) != 0L) {
            BindingAdaptersKt.bindVisible(this.subtitleView, subtitleShown);
        }
        if ((0xa0001000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
        }
        // Pushes the model into the bottom child. That child renders it during the
        // executeBindingsOn call below.
        if ((dirtyFlags & 0xa0000020L) != 0L) {
            bottomBinding.setModel(bottomModel);
        }
        // Children run their pending bindings after this binding has pushed models and handlers
        // into them, so the values set above show in the same pass.
        ViewDataBinding.executeBindingsOn(purchaseNoticeBinding);
        ViewDataBinding.executeBindingsOn(netError2Binding);
        ViewDataBinding.executeBindingsOn(netError3Binding);
        ViewDataBinding.executeBindingsOn(recommendTitleBinding);
        ViewDataBinding.executeBindingsOn(bottomBinding);
        ViewDataBinding.executeBindingsOn(this.similarBinding);
        ViewDataBinding.executeBindingsOn(overdueBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (purchaseNoticeBinding.hasPendingBindings()) {
            return true;
        }
        if (netError2Binding.hasPendingBindings()) {
            return true;
        }
        if (netError3Binding.hasPendingBindings()) {
            return true;
        }
        if (recommendTitleBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        if (this.similarBinding.hasPendingBindings()) {
            return true;
        }
        if (overdueBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80000000L;
        }
        purchaseNoticeBinding.invalidateAll();
        netError2Binding.invalidateAll();
        netError3Binding.invalidateAll();
        recommendTitleBinding.invalidateAll();
        bottomBinding.invalidateAll();
        this.similarBinding.invalidateAll();
        overdueBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable DetailFragment.EventListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable DetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeBottomBinding((ExhibitionGoodsDetailBottomBinding) object, fieldId);
            }
            case 1: {
                return onChangeStateInfo((StateFlow<DetailViewModel.SelectionBtnData>) object, fieldId);
            }
            case 2: {
                return onChangeDynamicButton((MutableLiveData<BottomDynamicButtonModel>) object, fieldId);
            }
            case 3: {
                return onChangePurchaseNoticeBinding((ExhibitionNewcomerGoodsDetailPurchaseRecordNoticeBinding) object, fieldId);
            }
            case 4: {
                return onChangeIsReady((StateFlow<Boolean>) object, fieldId);
            }
            case 5: {
                return onChangeBottomViewModel((MutableLiveData<DetailBottomVModel>) object, fieldId);
            }
            case 6: {
                return onChangeItemList((MutableLiveData<List<ListItem>>) object, fieldId);
            }
            case 7: {
                return onChangeIsVisible((LiveData<Boolean>) object, fieldId);
            }
            case 8: {
                return onChangeIsRefreshing((MutableLiveData<Boolean>) object, fieldId);
            }
            case 9: {
                return onChangeIsShowing((StateFlow<Boolean>) object, fieldId);
            }
            case 10: {
                return onChangeIsTipShown((MutableLiveData<Boolean>) object, fieldId);
            }
            case 11: {
                return onChangeIsFavorite((MutableLiveData<Boolean>) object, fieldId);
            }
            case 12: {
                return onChangeStatusText((StateFlow<String>) object, fieldId);
            }
            case 13: {
                return onChangeOverdueBinding((ExhibitionGoodsOverdueBinding) object, fieldId);
            }
            case 14: {
                return onChangeIsLoading((StateFlow<Boolean>) object, fieldId);
            }
            case 15: {
                return onChangeIsSelected((MutableLiveData<Boolean>) object, fieldId);
            }
            case 16: {
                return onChangeTitleText((MutableLiveData<String>) object, fieldId);
            }
            case 17: {
                return onChangeIsOverdue((MutableLiveData<Boolean>) object, fieldId);
            }
            case 18: {
                return onChangeIsEmpty((MutableLiveData<Boolean>) object, fieldId);
            }
            case 19: {
                return onChangeNoticeText((StateFlow<CharSequence>) object, fieldId);
            }
            case 20: {
                return onChangeIsEnabled((StateFlow<Boolean>) object, fieldId);
            }
            case 21: {
                return onChangeRecommendState((StateFlow<DetailViewModel.SpecialAreaInfoData>) object, fieldId);
            }
            case 22: {
                return onChangeSubtitleText((MutableLiveData<String>) object, fieldId);
            }
            case 23: {
                return onChangeIsInCart((MutableLiveData<Boolean>) object, fieldId);
            }
            case 24: {
                return onChangeSimilarList((MutableLiveData<List<ListItem>>) object, fieldId);
            }
            case 25: {
                return onChangeIsLoggedIn((StateFlow<Boolean>) object, fieldId);
            }
            case 26: {
                return onChangeIsSoldOut((LiveData<Boolean>) object, fieldId);
            }
            case 27: {
                return onChangeIsDeleted((LiveData<Boolean>) object, fieldId);
            }
            case 28: {
                return onChangeSimilarBinding((ExhibitionGoodsSimilarBinding) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner LifecycleOwner) {
        super.setLifecycleOwner(LifecycleOwner);
        purchaseNoticeBinding.setLifecycleOwner(LifecycleOwner);
        netError2Binding.setLifecycleOwner(LifecycleOwner);
        netError3Binding.setLifecycleOwner(LifecycleOwner);
        recommendTitleBinding.setLifecycleOwner(LifecycleOwner);
        bottomBinding.setLifecycleOwner(LifecycleOwner);
        this.similarBinding.setLifecycleOwner(LifecycleOwner);
        overdueBinding.setLifecycleOwner(LifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DetailViewModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((DetailFragment.EventListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private FragmentGoodsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 29 is the number of local slots, matching onFieldChange cases 0 to 28. Each cast by
        // index must match the view type at that slot in the layout and in sIncludes or
        // sViewsWithIds.
        super(bindingComponent, root, 29
            , (ExhibitionNewcomerGoodsDetailPurchaseRecordNoticeBinding) bindings[29], (ConstraintLayout) bindings[1]
            , (ConsecutiveScrollerLayout) bindings[7], (CommonTabLayout) bindings[11]
            , (JlFloatFrameLayout) bindings[40], (JLFitView) bindings[36]
            , (ExhibitionGoodsOverdueBinding) bindings[35], (ExhibitionGoodsSimilarBinding) bindings[34]
            , (ImageView) bindings[37], (ImageView) bindings[39]
            , (ImageView) bindings[41], (ImageView) bindings[4]
            , (ImageView) bindings[12], (ImageView) bindings[15]
            , (ImageView) bindings[14], (View) bindings[16]
            , (LinearLayout) bindings[24], (ConstraintLayout) bindings[38]
            , (LinearLayout) bindings[20], (LinearLayout) bindings[17]
            , (LinearLayout) bindings[10], (RecyclerView) bindings[8]
            , (RecyclerView) bindings[9], (SmartRefreshLayout) bindings[6]
            , (TextView) bindings[5], (TextView) bindings[27]
            , (View) bindings[2], (ExhibitionGoodsDetailBottomBinding) bindings[33]
            , (View) bindings[3]
            );
        // Registers each include as a child, so its changes and pending bindings are seen by this
        // binding.
        setContainedBinding(this.purchaseNoticeBinding);
        // Clearing each bound view's tag removes the marker left by layout inflation, and
        // setRootTag then ties this binding to the root.
        this.contentLayout.setTag(null);
        this.scrollerLayout.setTag(null);
        this.tabLayout.setTag(null);
        setContainedBinding(this.overdueBinding);
        setContainedBinding(this.similarBinding);
        this.titleView.setTag(null);
        this.topButton.setTag(null);
        this.buyButton.setTag(null);
        this.pitemCollectIcon.setTag(null);
        this.moreButton.setTag(null);
        this.loadingView.setTag(null);
        this.tipView.setTag(null);
        this.goodsStatusView.setTag(null);
        this.cartContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivBackground = (ImageView) bindings[13];
        this.ivBackground.setTag(null);
        this.tvTitle = (TextView) bindings[18];
        this.tvTitle.setTag(null);
        this.tvPrimaryAction = (TextView) bindings[19];
        this.tvPrimaryAction.setTag(null);
        this.tvSubtitle = (TextView) bindings[21];
        this.tvSubtitle.setTag(null);
        this.tvSecondaryAction = (TextView) bindings[22];
        this.tvSecondaryAction.setTag(null);
        this.ivFloatAction = (ImageView) bindings[23];
        this.ivFloatAction.setTag(null);
        this.tvNotice = (TextView) bindings[25];
        this.tvNotice.setTag(null);
        this.tvTertiaryAction = (TextView) bindings[26];
        this.tvTertiaryAction.setTag(null);
        this.viewDeleteHint = (View) bindings[28];
        this.viewDeleteHint.setTag(null);
        this.netError2Binding = (CommonViewNetError2Binding) bindings[30];
        setContainedBinding(this.netError2Binding);
        this.netError3Binding = (CommonViewNetError3Binding) bindings[31];
        setContainedBinding(this.netError3Binding);
        this.recommendTitleBinding = (SearchRecommendItemTitleBinding) bindings[32];
        setContainedBinding(this.recommendTitleBinding);
        this.itemRecyclerView.setTag(null);
        this.similarRecyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.shareButton.setTag(null);
        this.subtitleView.setTag(null);
        this.closeButton.setTag(null);
        setContainedBinding(this.bottomBinding);
        this.backButton.setTag(null);
        setRootTag(root);
        // listeners
        searchClickListener = new OnClickListener(this, 3);
        goodsRouteClickListener = new OnClickListener(this, 4);
        deliverableClickListener = new OnClickListener(this, 9);
        bottomSheetToggleClickListener = new OnClickListener(this, 13);
        backClickListener = new OnClickListener(this, 1);
        backHomeClickListener = new OnClickListener(this, 2);
        selectionBtnClickListener = new OnClickListener(this, 7);
        specialAreaCloseClickListener = new OnClickListener(this, 11);
        bottomDynamicButtonClickListener = new OnClickListener(this, 8);
        pitemCollectClickListener = new OnClickListener(this, 12);
        shareClickListener = new OnClickListener(this, 5);
        selectionBtnChangedListener = new OnClickListener(this, 6);
        specialAreaVisitClickListener = new OnClickListener(this, 10);
        // Runs last so that the first pass finds every view, child and listener in place, and the
        // 0x80000000 bit it sets runs the one-time setup block.
        invalidateAll();
    }
}
