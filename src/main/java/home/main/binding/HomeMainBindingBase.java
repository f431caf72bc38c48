/*
 * Holds the views of the home tab's home_main layout and two data-binding variables, a
 * HomeMainViewModel and a HomeMainFragment.HomeMainListener, for a concrete subclass to bind. The
 * subclass hands every view to the constructor, which keeps each in a public final field, so
 * callers reach views without findViewById. The two setters are abstract: storing a value and
 * rebinding the layout's expressions happen in the subclass, and the getters return the protected
 * fields. The static inflate methods build the binding from R.layout.home_main through
 * DataBindingUtil, which creates the concrete class for that layout.
 */
package home.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lorsato.home.R;
import com.lorsato.home.main.ui.HomeMainFragment;
import com.lorsato.home.main.viewmodel.HomeMainViewModel;
import com.lorsato.viewpager.JLNoScrollViewPager;
import com.lorsato.widget.JLFitView;
import com.lorsato.widget.floatframelayout.JlFloatFrameLayout;

/**
 * Binding base of the home tab's layout home_main: its views by id and its two variables (the
 * view model and the page's event listener); HomeMainBinding implements it.
 */
public abstract class HomeMainBindingBase extends ViewDataBinding {
    /**
     * Each view field is non-null because the constructor assigns it once. A view added to
     * home_main reaches callers only through a new field and a new constructor parameter here.
     */
    @NonNull public final AppBarLayout appBar;
    @NonNull public final CoordinatorLayout clContent;
    @NonNull public final ConstraintLayout clTabLayout;
    @NonNull public final ConstraintLayout clTop;
    @NonNull public final JlFloatFrameLayout flResourcePlace;
    @NonNull public final JLFitView fv;
    @NonNull public final JLFitView fvStatus;
    @NonNull public final ImageView ivRefresh;
    @NonNull public final TextView tvScan;
    @NonNull public final ImageView ivTopIcon;
    @NonNull public final ImageView ivMove;
    @NonNull public final ImageView ivResourcePlace;
    @NonNull public final TextView tvShare;
    /**
     * A Space view: it takes room in the layout and draws nothing, whatever its iv prefix
     * suggests.
     */
    @NonNull public final Space ivRightSpace;
    @NonNull public final ImageView ivSearchPic;
    @NonNull public final ImageView ivExpand;
    @NonNull public final TextView tvMoreCategory;
    @NonNull public final View linePanel;
    @NonNull public final View moreView;
    @NonNull public final LinearLayout llSearch;
    @NonNull public final RecyclerView rvCategoryTab;
    @NonNull public final RecyclerView rvMoreCategory;
    @NonNull public final TextView tvBrand;
    @NonNull public final JLNoScrollViewPager vpContainer;

    /**
     * This class never writes these two fields itself; they stay null until the subclass's setters
     * fill them, and the getters below return them as they stand.
     */
    @Nullable protected HomeMainViewModel viewModel;
    @Nullable protected HomeMainFragment.HomeMainListener eventListener;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable fields the binding
     * tracks. The views are assigned by position, so swapping two arguments of the same type, such
     * as ivRefresh and ivTopIcon, still compiles but binds the wrong views.
     */
    protected HomeMainBindingBase(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar,
            CoordinatorLayout clContent, ConstraintLayout clTabLayout, ConstraintLayout clTop,
            JlFloatFrameLayout flResourcePlace, JLFitView fv, JLFitView fvStatus, ImageView ivRefresh, TextView tvScan,
            ImageView ivTopIcon, ImageView ivMove, ImageView ivResourcePlace, TextView tvShare, Space ivRightSpace,
            ImageView ivSearchPic, ImageView ivExpand, TextView tvMoreCategory, View linePanel, View moreView,
            LinearLayout llSearch, RecyclerView rvCategoryTab, RecyclerView rvMoreCategory, TextView tvBrand,
            JLNoScrollViewPager vpContainer) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.clContent = clContent;
        this.clTabLayout = clTabLayout;
        this.clTop = clTop;
        this.flResourcePlace = flResourcePlace;
        this.fv = fv;
        this.fvStatus = fvStatus;
        this.ivRefresh = ivRefresh;
        this.tvScan = tvScan;
        this.ivTopIcon = ivTopIcon;
        this.ivMove = ivMove;
        this.ivResourcePlace = ivResourcePlace;
        this.tvShare = tvShare;
        this.ivRightSpace = ivRightSpace;
        this.ivSearchPic = ivSearchPic;
        this.ivExpand = ivExpand;
        this.tvMoreCategory = tvMoreCategory;
        this.linePanel = linePanel;
        this.moreView = moreView;
        this.llSearch = llSearch;
        this.rvCategoryTab = rvCategoryTab;
        this.rvMoreCategory = rvMoreCategory;
        this.tvBrand = tvBrand;
        this.vpContainer = vpContainer;
    }

    /**
     * Abstract, so the concrete subclass decides how the value is stored and when the layout's
     * expressions are run again.
     */
    public abstract void setViewModel(@Nullable HomeMainViewModel viewModel);

    public abstract void setEventListener(@Nullable HomeMainFragment.HomeMainListener eventListener);

    @Nullable
    public HomeMainViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public HomeMainFragment.HomeMainListener getEventListener() {
        return eventListener;
    }

    @NonNull
    public static HomeMainBindingBase inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached, so
        // the caller adds binding.getRoot() itself.
        return DataBindingUtil.inflate(inflater, R.layout.home_main, null, false);
    }

    @NonNull
    public static HomeMainBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the root's layout params are made for root but it is not added
        // to it; with true, it is added to root during inflation.
        return DataBindingUtil.inflate(inflater, R.layout.home_main, root, attachToRoot);
    }
}
