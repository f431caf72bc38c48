/*
 * Home screen fragment. It shows a skeleton while the view model loads the category tabs, then
 * gives them to a ViewPager with one page per category. A tab strip and a "more" panel drive that
 * pager, and so does a single listener that the binding and both adapters share. The binding is
 * created once and reused if the view is recreated, and initOnce runs the wiring once per fragment
 * instance. The view model holds the current page and the expanded flag, which decide the tab
 * layout's scroll flags. Router and web navigation, a daily share-icon bounce, and a search-image
 * tip are handled here too.
 */
package com.lorsato.home.main.ui

import adapter.HomeCategoryAdapter
import adapter.HomeViewPagerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.lorsato.common.base.CBaseFragment
import com.lorsato.common.helper.ResourcePlaceImgManager
import com.lorsato.common.net.NetErrorGuideActivity
import com.lorsato.common.utils.LogUtil
import com.lorsato.common.utils.PreferenceUtils
import com.lorsato.common.widget.ErrorPageListener
import com.lorsato.home.main.constant.HomeTabJumpType
import com.lorsato.home.main.model.HomeCategoryTabVhModel
import com.lorsato.home.main.model.HomeMoreCategoryVhModel
import com.lorsato.home.main.model.HomeTopBarVModel
import com.lorsato.home.main.viewmodel.HomeMainViewModel
import com.lorsato.utils.data.TimeUtil
import com.lorsato.utils.device.DimensionUtil
import com.lorsato.widget.skeleton.JlSkeletonScreen
import home.main.binding.HomeMainBindingBase
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import router.IntentParams
import scrolltab.ScrollTabLayoutHost
import service.ServiceManager

/**
 * <B>说明：</B>
 * <p>
 *     首页页面
 * </p>
 */
class HomeMainFragment : CBaseFragment(), ScrollTabLayoutHost {

    /**
     * Handle to the skeleton now on screen: subscribeData replaces it after hiding the old one,
     * and hideSkeletonEvent clears it to null.
     */
    private var hideSkeletonScreen: JlSkeletonScreen.HideSkeletonScreen? = null
    /**
     * Lazy, so the same binding and root view are returned by onCreateView every time the view is
     * recreated.
     */
    private val binding by lazy {
        HomeMainBindingBase.inflate(layoutInflater)
    }
    private val vm by viewModels<HomeMainViewModel>()
    private val listener = object : HomeMainListener {
        override fun showSearchDialog() {
            vm.hideSearchImageTips()
            ServiceManager.getSearchService()?.createImageSearchDialog()?.apply { show(childFragmentManager, null) }
        }

        override fun onErrorRefreshClick() {
            subscribeData()
        }

        override fun onRefresh() {
            vm.toggleMoreCategory()
        }

        override fun onCategoryClick(model: HomeCategoryTabVhModel) {
            // A tab that opens a new page navigates away and leaves the selection and pager
            // unchanged.
            if (model.jumpType == HomeTabJumpType.TYPE_NEW_ACTIVITY.value) {
                goPageByRouter(model.activityH5Url)
            } else {
                // Tapping the tab that is already checked does nothing.
                if (!model.check) {
                    smoothScrollCategoryToPosition(model.position)
                    vm.selectCategory(model.position)
                    switchVpByPosition(model.position)
                }
            }
        }

        override fun onCategoryClick(model: HomeMoreCategoryVhModel) {
            if (model.jumpType == HomeTabJumpType.TYPE_NEW_ACTIVITY.value) {
                goPageByRouter(model.activityH5Url)
            } else {
                // Unlike the tab strip, this always reselects, even if already checked, and
                // toggleMoreCategory closes the panel.
                smoothScrollCategoryToPosition(model.position)
                vm.selectCategory(model.position)
                vm.toggleMoreCategory()
                switchVpByPosition(model.position)
            }
        }

        override fun onTopSearchClick(state: HomeMainViewModel.SearchPicState?) {
            // The state argument is ignored; the keyword is read from vm.searchPicState, or an
            // empty string when there is none.
            ServiceManager.getSearchService()?.goSearch(null, vm.searchPicState.value?.keyword ?: "", "HomeFragment")
        }

        override fun onTopShareClick(item: HomeTopBarVModel) {
            // The dialog opens only in the callback once share params arrive, but the animation is
            // stopped at once either way.
            vm.requestShareParams {
                ServiceManager.getShareService()?.showShareDialog(childFragmentManager, it.posterParamsList, it.cardParamsList)
            }
            userStopAnim()
        }

        override fun onTopBrandClick(item: HomeTopBarVModel) {
            IntentParams.navigate(viewLifecycleOwner, item.brandRoute, context = requireContext())
        }

        override fun onEntranceClick() {
            IntentParams.navigateWithSource(vm.entranceRoute, this@HomeMainFragment.javaClass.name)
        }

        override fun onSearchTipsClick() {
            vm.hideSearchImageTips()
        }

        override fun onErrorPageShow() {

        }

        override fun onNetErrorClick() {
            requireActivity().startActivity(Intent(requireContext(), NetErrorGuideActivity::class.java))
        }
    }

    companion object {
        fun newInstance(): HomeMainFragment {
            return HomeMainFragment()
        }
    }

    /**
     * The body runs on first access only, from onViewCreated, so a recreated view skips it. The
     * steps must run in this order: initView sets the pager adapter that subscribeData's callback
     * casts to. resourcePlaceEvent is observed with the fragment, not the view lifecycle, so it is
     * registered only once.
     */
    private val initOnce by lazy {
        binding.lifecycleOwner = this
        binding.setEventListener(listener)
        binding.setViewModel(vm)
        initView()
        subscribeData()
        judgeShowShareAnimation()
        vm.resourcePlaceEvent.observe(this) {
            requestResourcePlaceImg()
        }
    }

    private val tabCategoryAdapter by lazy {
        HomeCategoryAdapter(listener)
    }

    private val moreCategoryAdapter by lazy {
        HomeCategoryAdapter(listener)
    }


    private fun initView() {
        binding.vpContainer.setSlide(false)
        binding.vpContainer.adapter = HomeViewPagerAdapter(childFragmentManager)
        binding.vpContainer.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Each page change stores the position, recomputes the tab layout's scroll flags and
            // resets the app bar offset.
            override fun onPageSelected(position: Int) {
                vm.updateCurrentPosition(position)
                setScrollTabLayout(position)
                initScrollTabLayoutShowOffset()
            }
        })
        binding.rvCategoryTab.adapter = tabCategoryAdapter
        binding.rvMoreCategory.adapter = moreCategoryAdapter
    }

    fun switchVpByPosition(position: Int) {
        binding.vpContainer.currentItem = position
    }

    private fun subscribeData() {
        // Hides any skeleton already showing so a retry does not stack two.
        hideSkeletonScreen?.hide()
        hideSkeletonScreen = JlSkeletonScreen.showHomePage(this)

        vm.loadCategoryTabs {
            (binding.vpContainer.adapter as HomeViewPagerAdapter).setData(it)
            checkConnectNetwork()
        }
    }

    private lateinit var shareAnimator: ObjectAnimator

    private fun judgeShowShareAnimation() {
        // Shows the animation when the stored date differs from today and the hour is 6 or later:
        // last shown yesterday, at 05:30 it stays hidden, at 06:00 it appears.
        val date = PreferenceUtils.getString(PreferenceUtils.PreferenceKey.KEY_LAST_SHOW_SHARE_ANIM_DATE)
        val todayDate = TimeUtil.getCurrentDate(TimeUtil.FORMAT)
        val h = Calendar.getInstance(Locale.CHINA)[Calendar.HOUR_OF_DAY]  //24小时
        val bool = date != todayDate && h >= 6
        if (bool) {
            binding.ivMove.visibility = View.VISIBLE
            startAnim()
        } else binding.ivMove.visibility = View.GONE
    }

    private val mResourcePlaceImgManager by lazy {
        ResourcePlaceImgManager(lifecycleScope, "Home")
    }

    private fun requestResourcePlaceImg() {
        val ivResourcePlace = binding.ivResourcePlace
        val flResourcePlace = binding.flResourcePlace
        mResourcePlaceImgManager.requestAndShowImage(
            ivResourcePlace,
            flResourcePlace,
        )
    }

    private fun scrollTabLayout(expanded: Boolean) {
        vm.updateScrollTabExpanded(expanded)
        setScrollTabLayout(vm.currentPosition, expanded)
    }

    /**
     * The tip is kept invisible through alpha, then placed 200 ms later so the icon has a screen
     * position. Its start margin is the icon's x minus 148pt, so x=900 with 148pt at 300 px gives
     * 600. If anything throws, the tip stays at alpha 0.
     */
    private fun searchImageTips() {
        val searchImage = binding.ivSearchPic
        val tipsParent = binding.ivExpand
        tipsParent.alpha = 0f
        searchImage.postDelayed({
            try {
                val xy = IntArray(2)
                searchImage.getLocationOnScreen(xy)
                val x = xy[0]
                val y = xy[1]

                val layoutParams = tipsParent.layoutParams as (ViewGroup.MarginLayoutParams)
                layoutParams.marginStart = x - DimensionUtil.pt2px(searchImage.context, 148F)
                layoutParams.topMargin = y
                tipsParent.layoutParams = layoutParams
                tipsParent.alpha = 1f
            } catch (e: Exception) {}
        }, 200)
    }

    override fun onDestroy() {
        super.onDestroy()
        // shareAnimator is lateinit and is set only if startAnim ran.
        if(this::shareAnimator.isInitialized) {
            shareAnimator.cancel()
        }
    }

    override fun initScrollTabAppbarOffset() {
        initScrollTabLayoutShowOffset()
    }

    private fun smoothScrollCategoryToPosition(position: Int) {
        (binding.rvCategoryTab.layoutManager as? LinearLayoutManager)?.apply {
            smoothScrollToPosition(binding.rvCategoryTab, null, position)
        }
    }

    /**
     * Puts the AppBarLayout behavior's offset back to 0, showing the app bar fully; it is written
     * only when it is not already 0.
     */
    fun initScrollTabLayoutShowOffset() {
        val lp = binding.appBar.layoutParams
        if (lp is CoordinatorLayout.LayoutParams) {
            val behavior = lp.behavior
            if (behavior is AppBarLayout.Behavior) {
                val topAndBottomOffset = behavior.topAndBottomOffset
                if(topAndBottomOffset != 0) {
                    behavior.topAndBottomOffset = 0
                }
            }
        }
    }
    /**
     * Only page 0 while expanded lets the tab layout scroll, enter always and snap. Any other case
     * sets flags to 0, which keeps it pinned. Reassigning layoutParams applies the change.
     */
    fun setScrollTabLayout(position: Int, expanded: Boolean = vm.scrollTabExpanded) {
        val params = binding.clTabLayout.layoutParams as AppBarLayout.LayoutParams
        if (position == 0 && expanded) {
            params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
        } else {
            params.scrollFlags = 0
        }
        binding.clTabLayout.layoutParams = params
    }

    private fun startAnim() {
        // Moves the icon 0 to 25 px down and back, 500 ms each way, until cancelled.
        shareAnimator = ObjectAnimator.ofFloat(binding.ivMove, View.TRANSLATION_Y, 0f, 25f).apply {
            duration = 500
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            interpolator = AccelerateInterpolator()
        }
        shareAnimator.start()
    }

    private fun userStopAnim() {
        binding.ivMove.visibility = View.GONE
        if(this::shareAnimator.isInitialized) {
            shareAnimator.cancel()
        }
        // Saving today's date makes judgeShowShareAnimation keep the icon hidden for the rest of
        // the day.
        PreferenceUtils.putString(PreferenceUtils.PreferenceKey.KEY_LAST_SHOW_SHARE_ANIM_DATE, TimeUtil.getCurrentDate(TimeUtil.FORMAT))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Wraps the shared binding root so the skeleton can be layered over it.
        return JlSkeletonScreen.onCreateView(inflater, container, binding.root)
    }

    override fun onDestroyView() {
        // Hides the skeleton before the view goes, since it was shown over this view.
        hideSkeletonScreen?.apply {
            hide()
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initOnce
        // The tip is hidden again on each new view, since the reused binding keeps its last alpha.
        binding.ivExpand.alpha = 0f
        vm.showSearchImageTips.observe(viewLifecycleOwner) {
            if (it) {
                searchImageTips()
            }
        }
        // Once content is ready, the skeleton is hidden and the handle cleared, so later hide
        // calls do nothing.
        vm.hideSkeletonEvent.observe(viewLifecycleOwner) {
            hideSkeletonScreen?.hide()
            hideSkeletonScreen = null
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops a pending navigation when a newer route arrives. Collection is
            // tied to the view's lifecycleScope, not the fragment's.
            vm.routeFlow.collectLatest {
                IntentParams.navigate(this@HomeMainFragment, it, context = context)
            }
        }
    }
    interface HomeMainListener: HomeCategoryAdapter.Listener, HomeTopBarVModel.OnItemEventListener, ErrorPageListener {
        fun showSearchDialog()
        fun onRefresh()
        fun onNetErrorClick()
        fun onSearchTipsClick()
        fun onEntranceClick()
    }

    /**
     * Reloads the tabs without showing a skeleton, unlike subscribeData.
     */
    override fun refreshData() {
        vm.loadCategoryTabs {
            (binding.vpContainer.adapter as HomeViewPagerAdapter).setData(it)
            checkConnectNetwork()
        }
    }

    /**
     * On API 23 and up it checks activeNetwork, on older versions activeNetworkInfo; a null result
     * means not connected. Exceptions are logged and leave netConnected unchanged.
     */
    private fun checkConnectNetwork() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val manager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val net = manager.activeNetwork
                vm.netConnected.value = net != null
            } else {
                val manager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val net = manager.activeNetworkInfo
                vm.netConnected.value = net != null
            }
        } catch (e: Exception) {
            LogUtil.e(e)
        }
    }

    override fun showScrollTabLayout(expanded: Boolean) {
        scrollTabLayout(expanded)
    }

    /**
     * http and https, in any letter case, open as a web URL. Any other scheme, no scheme, or a
     * parse that throws, goes to router navigation with the raw string.
     */
    private fun goPageByRouter(url: String?) {
        try {
            val uri = Uri.parse(url)
            var scheme = uri.scheme
            if (scheme != null) {
                scheme = scheme.lowercase(Locale.getDefault())
            }
            if ("https" == scheme || "http" == scheme) {
                IntentParams.openWebUrl(url)
            } else {
                IntentParams.navigate(viewLifecycleOwner, url, "", context)
            }
        } catch (e: Exception) {
            IntentParams.navigate(viewLifecycleOwner, url, "", context)
        }

    }

    /**
     * Public entry that only forwards the top-bar config to the view model.
     */
    fun updateActivityConfigColor(config: HomeTopBarVModel) {
        vm.updateActivityConfigColor(config)
    }
}
