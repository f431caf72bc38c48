/*
 * Declares the typed view and child-binding references of the goods detail fragment layout and the
 * two variables the layout takes. A subclass locates the views and passes them to the protected
 * constructor, which stores each one in a public final field. The subclass also implements the
 * abstract setters, whose values the getters here read back through the protected fields. The
 * static inflate methods build the layout through DataBindingUtil by layout id and return the
 * result as FragmentGoodsDetailBinding.
 */
package exhibition.goods.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.flyco.tablayout.CommonTabLayout;
import com.lorsato.exhibition.R;
import com.lorsato.exhibition.goods.ui.detail.DetailFragment;
import com.lorsato.exhibition.goods.viewmodel.DetailViewModel;
import com.lorsato.widget.JLFitView;
import com.lorsato.widget.floatframelayout.JlFloatFrameLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of the goods detail fragment layout (fragment_goods_detail): its views and included
 * layouts, and the variables viewModel and clickHandler. FragmentGoodsDetailBinding binds them.
 */
public abstract class FragmentGoodsDetailBindingBase extends ViewDataBinding {
    /**
     * Child binding whose root is the notice TextView; its setModel updates the shown text.
     */
    @NonNull
    public final ExhibitionNewcomerGoodsDetailPurchaseRecordNoticeBinding purchaseNoticeBinding;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConsecutiveScrollerLayout scrollerLayout;
    @NonNull
    public final CommonTabLayout tabLayout;
    @NonNull
    public final JlFloatFrameLayout flResourcePlace;
    @NonNull
    public final JLFitView fvTitle;
    /**
     * Child binding of the off-shelf view; its scroller is reached as overdueBinding.cslOverdue.
     */
    @NonNull
    public final ExhibitionGoodsOverdueBinding overdueBinding;
    /**
     * Child binding of the bottom sheet, which in turn nests the shelves binding, so the list is
     * reached as similarBinding.shelvesGoods.rvLabel.
     */
    @NonNull
    public final ExhibitionGoodsSimilarBinding similarBinding;
    @NonNull
    public final ImageView ivBackOrHome;
    @NonNull
    public final ImageView ivBackTop;
    @NonNull
    public final ImageView ivResourcePlace;
    @NonNull
    public final ImageView titleView;
    @NonNull
    public final ImageView topButton;
    @NonNull
    public final ImageView buyButton;
    @NonNull
    public final ImageView pitemCollectIcon;
    @NonNull
    public final View moreButton;
    @NonNull
    public final LinearLayout loadingView;
    @NonNull
    public final ConstraintLayout llFloatIcon;
    @NonNull
    public final LinearLayout tipView;
    @NonNull
    public final LinearLayout goodsStatusView;
    @NonNull
    public final LinearLayout cartContainer;
    @NonNull
    public final RecyclerView itemRecyclerView;
    @NonNull
    public final RecyclerView similarRecyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView shareButton;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final View closeButton;
    /**
     * Child binding of the bottom bar. Its setClickHandler takes the same
     * DetailFragment.EventListener type as this layout's clickHandler variable, and its buttons
     * fire only once both a handler and a model are set on it.
     */
    @NonNull
    public final ExhibitionGoodsDetailBottomBinding bottomBinding;
    @NonNull
    public final View backButton;

    /**
     * Null until a subclass setter assigns it; getViewModel returns whatever was last set.
     */
    @Nullable
    protected DetailViewModel mViewModel;
    /**
     * Null until the subclass's setClickHandler stores a handler.
     */
    @Nullable
    protected DetailFragment.EventListener mClickHandler;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed fields. The rest are
     * assigned to the matching fields one to one, so the argument order must follow the parameter
     * list.
     */
    protected FragmentGoodsDetailBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ExhibitionNewcomerGoodsDetailPurchaseRecordNoticeBinding purchaseNoticeBinding, ConstraintLayout contentLayout,
            ConsecutiveScrollerLayout scrollerLayout, CommonTabLayout tabLayout,
            JlFloatFrameLayout flResourcePlace, JLFitView fvTitle,
            ExhibitionGoodsOverdueBinding overdueBinding, ExhibitionGoodsSimilarBinding similarBinding,
            ImageView ivBackOrHome, ImageView ivBackTop,
            ImageView ivResourcePlace, ImageView titleView,
            ImageView topButton, ImageView buyButton,
            ImageView pitemCollectIcon, View moreButton,
            LinearLayout loadingView, ConstraintLayout llFloatIcon,
            LinearLayout tipView, LinearLayout goodsStatusView,
            LinearLayout cartContainer, RecyclerView itemRecyclerView,
            RecyclerView similarRecyclerView, SmartRefreshLayout refreshLayout,
            TextView shareButton, TextView subtitleView,
            View closeButton, ExhibitionGoodsDetailBottomBinding bottomBinding,
            View backButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.purchaseNoticeBinding = purchaseNoticeBinding;
        this.contentLayout = contentLayout;
        this.scrollerLayout = scrollerLayout;
        this.tabLayout = tabLayout;
        this.flResourcePlace = flResourcePlace;
        this.fvTitle = fvTitle;
        this.overdueBinding = overdueBinding;
        this.similarBinding = similarBinding;
        this.ivBackOrHome = ivBackOrHome;
        this.ivBackTop = ivBackTop;
        this.ivResourcePlace = ivResourcePlace;
        this.titleView = titleView;
        this.topButton = topButton;
        this.buyButton = buyButton;
        this.pitemCollectIcon = pitemCollectIcon;
        this.moreButton = moreButton;
        this.loadingView = loadingView;
        this.llFloatIcon = llFloatIcon;
        this.tipView = tipView;
        this.goodsStatusView = goodsStatusView;
        this.cartContainer = cartContainer;
        this.itemRecyclerView = itemRecyclerView;
        this.similarRecyclerView = similarRecyclerView;
        this.refreshLayout = refreshLayout;
        this.shareButton = shareButton;
        this.subtitleView = subtitleView;
        this.closeButton = closeButton;
        this.bottomBinding = bottomBinding;
        this.backButton = backButton;
    }

    /**
     * getViewModel returns mViewModel, so an implementation that does not assign that field leaves
     * the getter returning null.
     */
    public abstract void setViewModel(@Nullable DetailViewModel viewModel);

    @Nullable
    public DetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Same rule as setViewModel, with mClickHandler being the field that getClickHandler reads.
     */
    public abstract void setClickHandler(@Nullable DetailFragment.EventListener clickHandler);

    @Nullable
    public DetailFragment.EventListener getClickHandler() {
        return mClickHandler;
    }

    @NonNull
    public static FragmentGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no container's layout params are applied and the view is not attached,
        // so the caller must add it.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_goods_detail, null, false);
    }

    @NonNull
    public static FragmentGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil returns a generic binding, so the assignment to
        // FragmentGoodsDetailBinding fails at run time with a ClassCastException if the layout id
        // maps to another binding class.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_goods_detail, root, attachToRoot);
    }
}
