/*
 * Runs a material-circle screen made of a collapsing app-bar header, two tab lists, a filter strip
 * and a ViewPager of list pages, all backed by MaterialCircleSubViewModel. Arguments written by
 * newInstance are passed to the view model in onViewCreated, before any query runs. Three
 * coroutine collectors react to view-model flows: one rebuilds the pager, one refills both tab
 * adapters, and one updates the pager's tabs in place. refreshInfo reloads follow data and, for a
 * user whose id is positive, may show two dialogs once each, with SharedPreferences flags
 * recording that. The app-bar offset sets the toolbar fade and status-bar color, and onResume
 * reapplies that color from the saved state.
 */
package com.lorsato.platform.jlbbx.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import listadapter.ListItem as AdapterItem
import com.google.android.material.appbar.AppBarLayout
import com.lorsato.autotrack.AutoTrack
import com.lorsato.autotrack.PageTracker
import com.lorsato.common.widget.CommonDialog
import com.lorsato.platform.jlbbx.R
import com.lorsato.platform.jlbbx.base.BbxBaseFragment
import com.lorsato.platform.jlbbx.bean.MaterialCircleParamBean
import com.lorsato.platform.jlbbx.constant.CollapsingState
import com.lorsato.platform.jlbbx.model.MaterialAddFollowModel
import com.lorsato.platform.jlbbx.model.MaterialCircleFilterVhModel
import com.lorsato.platform.jlbbx.model.MaterialOfficialAccountModel
import com.lorsato.platform.jlbbx.model.RecommendPersonModel
import com.lorsato.platform.jlbbx.track.TrackAddFansFloatClickModel
import com.lorsato.platform.jlbbx.track.TrackMaterialCircleFilterClickModel
import com.lorsato.platform.jlbbx.track.TrackRecommendPersonAvatarClickModel
import com.lorsato.platform.jlbbx.track.TrackRecommendPersonFloatClickModel
import com.lorsato.platform.jlbbx.track.TrackRecommendPersonOneKeyClickModel
import com.lorsato.platform.jlbbx.track.TrackWxAuthDialogCancelClick
import com.lorsato.platform.jlbbx.track.TrackWxAuthDialogClick
import com.lorsato.platform.jlbbx.ui.dialog.AddFansProgressDialog
import com.lorsato.platform.jlbbx.ui.dialog.RecommendPersonDialog
import com.lorsato.platform.jlbbx.util.BbxRouter
import com.lorsato.platform.jlbbx.viewmodel.MaterialCircleSubViewModel
import com.lorsato.utils.data.SharedPreferencesUtil
import com.lorsato.utils.device.StatusBarUtil
import app.databinding.generated.BbxFragmentMaterialHomeBinding as MaterialCircleSubBinding
import miniapp.MiniAppLauncher
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import config.JlBbxConfigure
import adapter.MaterialFilterAdapter
import adapter.MaterialTabAdapter
import adapter.TabClickListener

class MaterialCircleSubFragment : BbxBaseFragment() {
    //收起状态
    private var appBarState: CollapsingState? = null

    /**
     * Held so setAppBarLayoutScrollListener can remove the previous listener before adding a new
     * one, which keeps callbacks from running twice.
     */
    private var appBarOffsetListener: AppBarLayout.OnOffsetChangedListener? = null

    /**
     * Held so onViewCreated can remove the earlier page listener before adding a new one.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    /**
     * Created lazily once per fragment instance; onCreateView returns this same root each time,
     * and onDestroyView unbinds it without dropping it.
     */
    private val binding by lazy {
        MaterialCircleSubBinding.inflate(layoutInflater)
    }

    private val vm by lazy {
        getViewModel(MaterialCircleSubViewModel::class.java)
    }

    override fun isFilterPage(): Boolean {
        return true
    }

    /**
     * Shown in rvTab and fed toRvTabList, while smallTabAdapter is shown in rvSmallTab and fed
     * toTabList; both send clicks to tabListener.
     */
    private val tabAdapter by lazy {
        MaterialTabAdapter(tabListener)
    }

    private val smallTabAdapter by lazy {
        MaterialTabAdapter(tabListener)
    }

    private val filterAdapter by lazy {
        MaterialFilterAdapter(filterListener)
    }

    /**
     * Registered when the fragment is constructed, as the Activity Result API requires. Only
     * result code 1001 triggers refreshInfo, and any other result, including a cancel, is ignored.
     */
    val startFollowListActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if(it.resultCode == 1001){
            refreshInfo()
        }
    }

    /**
     * An official-account tab is selected in the view model together with the small tab list and
     * the pager. The add-follow tile opens the special follow list only after checkLogin passes,
     * and any other item type does nothing.
     */
    private val tabListener = object : TabClickListener {
        override fun onTabClick(model: AdapterItem) {
            when (model) {
                is MaterialOfficialAccountModel -> {
                    vm.selectOfficialAccount(binding.rvSmallTab, binding.viewPager, model)
                }
                is MaterialAddFollowModel -> {
                    checkLogin {
                        BbxRouter.openSpecialFollowList(requireActivity(), startFollowListActivity)
                    }
                }
            }
        }
    }

    /**
     * The action runs only when the user id is non-null and greater than zero; a null, zero or
     * negative id shows the authorization dialog instead. For example, an id of 0 leads to the
     * dialog.
     */
    private fun checkLogin(action: (() -> Unit)) {
        if (JlBbxConfigure.getUserId() != null) {
            val uid = JlBbxConfigure.getUserId()
            if (uid != null && uid > 0) {
                action.invoke()
                return
            }
        }

        showAuthDialog()
    }

    /**
     * Records the click for tracking, marks the item as selected in the view model, and then asks
     * the visible list page to reload with the item's tabId.
     */
    private val filterListener = object : MaterialFilterAdapter.FilterClickListener {
        override fun onFilterClick(item: MaterialCircleFilterVhModel) {
            AutoTrack.getInstance().track(
                TrackMaterialCircleFilterClickModel(
                    item.tabId,
                    item.desc,
                    item.tabExhibitionIds,
                    item.dateType
                )
            )
            vm.selectFilterTab(item)
            // Only refreshes when the pager holds a MaterialPagerAdapter and its current page
            // is a MaterialListFragment; otherwise only the filter selection changes.
            val currentFragment =
                (binding.viewPager.adapter as? MaterialPagerAdapter)?.getCurrentFragment() as? MaterialListFragment
            currentFragment?.refresh("", item.tabId, true, null)
        }
    }

    companion object {
        private const val KEY_MATERIAL_CIRCLE_SUB_PARAM = "materialCircleParam"
        private const val KEY_FROM_HOME = "fromHome"
        private const val KEY_MATERIAL_CIRCLE_SUB_TYPE = "materialCircleSubType"
        /**
         * Each value is stored in the arguments Bundle and read back under the same keys in
         * onViewCreated; a null bean is stored as a null Parcelable.
         */
        fun newInstance(
            fromHome: Boolean = false,
            subType: Int = 0,
            bean: MaterialCircleParamBean? = null
        ): Fragment {
            val fragment = MaterialCircleSubFragment()
            val bundle = Bundle()
            bundle.putBoolean(KEY_FROM_HOME, fromHome)
            bundle.putInt(KEY_MATERIAL_CIRCLE_SUB_TYPE, subType)
            bundle.putParcelable(KEY_MATERIAL_CIRCLE_SUB_PARAM, bean)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The fragment passes an implementation to the layout binding through setListener, so these
     * callbacks fire from the layout's views.
     */
    interface FollowActionListener {
        fun onSecondPersonClick()
        fun onFirstPersonClick()
        fun onOneKeyFollowClick()
        fun onAddFansFloatClick()
        fun onRecommendFloatClick()
        fun onAddSpecialFollowClick()
    }

    private val onViewClickListener = object : FollowActionListener {

        // Tracks the current vm.recommendPersons, then follows them in one step; refreshInfo runs
        // once the view model calls back.
        override fun onOneKeyFollowClick() {
            AutoTrack.getInstance().track(TrackRecommendPersonOneKeyClickModel(vm.recommendPersons))

            vm.oneKeyFollow { refreshInfo() }
        }

        override fun onAddFansFloatClick() {
            AutoTrack.getInstance().track(TrackAddFansFloatClickModel)
            activity?.let { BbxRouter.openAddFans(it) }
        }

        // Unlike the query in refreshInfo, this path shows the dialog on every click and ignores
        // the shown-once flag.
        override fun onRecommendFloatClick() {
            AutoTrack.getInstance().track(TrackRecommendPersonFloatClickModel)
            vm.queryRecommendPerson { persons ->
                showRecommendPersonDialog(persons)
            }
        }

        // Passes 1 to vm.follow, while onFirstPersonClick passes 0. The callback tracks the
        // returned model and opens its personal page with the source "materialMoment".
        override fun onSecondPersonClick() {
            vm.follow(1) { model ->
                AutoTrack.getInstance().track(TrackRecommendPersonAvatarClickModel(model))
                BbxRouter.openPersonalPage(requireActivity(), model, "materialMoment")
            }
        }

        override fun onFirstPersonClick() {
            vm.follow(0) { model ->
                AutoTrack.getInstance().track(TrackRecommendPersonAvatarClickModel(model))
                BbxRouter.openPersonalPage(requireActivity(), model, "materialMoment")
            }
        }

        override fun onAddSpecialFollowClick() {
            checkLogin {
                BbxRouter.openSpecialFollowList(requireActivity(), startFollowListActivity)
            }
        }
    }

    /**
     * Called on view creation, pull-to-refresh, a follow-list result of 1001, a one-key follow,
     * and a follow made in the recommend dialog. The special follow list is always queried. The
     * two dialog queries run only for a positive user id, and each dialog is shown at most once,
     * because its preference flag is set to true right after the first display and later callbacks
     * then return early.
     */
    fun refreshInfo() {
        vm.querySpecialFollowList()

        if (JlBbxConfigure.getUserId() != null) {
            val uid = JlBbxConfigure.getUserId()
            if (uid != null && uid > 0) {
                vm.queryAddFansProgress { missCount, totalCount ->
                    if (SharedPreferencesUtil.getBoolean(
                            requireContext(),
                            "sp_key_dialog_auto_add_fans_showed", false
                        )
                    ) {
                        return@queryAddFansProgress
                    }

                    showAddFansProgressDialog(missCount, totalCount)
                    SharedPreferencesUtil.putBoolean(
                        requireContext(),
                        "sp_key_dialog_auto_add_fans_showed",
                        true
                    )
                }
                vm.queryRecommendPerson { persons ->
                    if (SharedPreferencesUtil.getBoolean(
                            requireContext(),
                            "sp_key_dialog_recommend_person_showed",
                            false
                        )
                    ) {
                        return@queryRecommendPerson
                    }
                    showRecommendPersonDialog(persons)
                    SharedPreferencesUtil.putBoolean(
                        requireContext(),
                        "sp_key_dialog_recommend_person_showed",
                        true
                    )
                }
            }
        }
    }

    /**
     * Reports exposure only when scrolling stops, for every visible position from first to last
     * inclusive. If the layout manager is not a LinearLayoutManager, nothing is reported.
     */
    private val filterScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val manager = recyclerView.layoutManager as? LinearLayoutManager
                val firstItemPosition = manager?.findFirstVisibleItemPosition() ?: return
                val lastItemPosition = manager.findLastVisibleItemPosition()

                buryData(firstItemPosition, lastItemPosition)

            }
        }
    }

    /**
     * 设置AppBarLayout滚动监听
     */
    private fun setAppBarLayoutScrollListener() {
        // The range in pixels is the pt_32 dimension minus the status-bar height. For example, 96
        // px minus a 72 px status bar gives a range of 24.
        val totalScrollRange =
            requireContext().resources.getDimension(R.dimen.pt_32).toInt() - StatusBarUtil.getStatusBarHeight(
                requireContext()
            )

        appBarOffsetListener?.let { binding.appBarLayout.removeOnOffsetChangedListener(it) }
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (!isAdded) {
                return@OnOffsetChangedListener
            }

            // verticalOffset is 0 when the bar is fully open and negative while it scrolls up, so
            // its absolute value is compared against the range.
            val state = when {
                verticalOffset == 0 -> CollapsingState.EXPANDED
                Math.abs(verticalOffset) >= totalScrollRange -> CollapsingState.COLLAPSED
                else -> CollapsingState.INTERMEDIATE
            }

            // A repeated EXPANDED or COLLAPSED state is skipped, but INTERMEDIATE always runs, so
            // the alpha follows every offset.
            if (appBarState == state && (appBarState == CollapsingState.EXPANDED || appBarState == CollapsingState.COLLAPSED)) {
                return@OnOffsetChangedListener
            }

            appBarState = state
            when (appBarState) {
                CollapsingState.EXPANDED -> {
                    binding.toolBar.alpha = 0f
                    binding.toolBar.visibility = View.GONE
                    binding.toolBar.setBackgroundColor(Color.argb(0, 255, 255, 255))
                    StatusBarUtil.setStatusBarColorWhite(requireActivity())
                }
                CollapsingState.COLLAPSED -> {
                    binding.toolBar.alpha = 1f
                    binding.toolBar.visibility = View.VISIBLE
                    binding.toolBar.setBackgroundColor(Color.parseColor("#FFFFFFFF"))
                    StatusBarUtil.setStatusBarColorBlack(requireActivity())
                }
                else -> {
                    // With a range of 24 and an offset of -12, alpha is 0.5, which gives a
                    // background alpha of 127. The status-bar color is left as it was in this
                    // state.
                    val alpha: Float =
                        Math.abs(verticalOffset).toFloat() / totalScrollRange.toFloat()
                    binding.toolBar.alpha = alpha
                    binding.toolBar.visibility = View.VISIBLE
                    binding.toolBar.setBackgroundColor(Color.argb((alpha * 255).toInt(), 255, 255, 255))
                }
            }
        }.also { appBarOffsetListener = it })
    }

    /**
     * Cancel records the cancel click and closes the dialog. Confirm closes it, records the click,
     * and asks a MaterialCircleFragment parent to open the mini app.
     */
    fun showAuthDialog() {
        val dialog = CommonDialog(requireContext())
        dialog.setContent("授权登录百宝箱小程序，立享每日精选素材。")
        dialog.setCancelText(R.string.bbx_cancel)
        dialog.setConfirmText(R.string.bbx_material_circle_auth_login_now)
        dialog.setCancelTextColor(R.color.bbx_color_666666)
        dialog.setConfirmTextColor(R.color.bbx_color_ff4d18)
        dialog.setCancelClickListener {
            AutoTrack.getInstance().track(TrackWxAuthDialogCancelClick)
            dialog.dismiss()
        }
        dialog.setConfirmClickListener {
            dialog.dismiss()
            // The dialog closes before tracking. The mini app opens only when the parent is a
            // MaterialCircleFragment.
            AutoTrack.getInstance().track(TrackWxAuthDialogClick)
            (parentFragment as? MaterialCircleFragment)?.gotoBbxMiniApp()
        }
        dialog.show()
    }

    /**
     * Both ends are inclusive; for example, positions 2 to 5 report exposure four times.
     */
    private fun buryData(start: Int, end: Int) {
        for (i in start..end) {
            vm.trackFilterExposure(i)
        }
    }

    /**
     * Shown through childFragmentManager. A follow made inside the dialog calls refreshInfo, which
     * reloads the follow data.
     */
    fun showRecommendPersonDialog(persons: ArrayList<RecommendPersonModel>) {
        RecommendPersonDialog.show(childFragmentManager, persons)
            .addFollowCallbackListener(object : RecommendPersonDialog.FollowCallbackListener {
                override fun onFollowed() {
                    refreshInfo()
                }
            })
    }

    private fun showAddFansProgressDialog(missCount: Int, totalCount: Int) {
        AddFansProgressDialog.show(childFragmentManager, missCount, totalCount)
    }

    /**
     * Clears the MiniAppLauncher listener before the fragment is destroyed.
     */
    override fun onDestroy() {
        MiniAppLauncher.getInstance().setListener(null)
        super.onDestroy()
    }

    override fun onDestroyView() {
        binding.unbind()
        super.onDestroyView()
    }

    /**
     * The add-fans progress is queried again with an empty callback, so no dialog appears here.
     * The status-bar color is then restored from appBarState: black only when the bar is
     * COLLAPSED, and white when it is EXPANDED or INTERMEDIATE.
     */
    override fun onResume() {
        PageTracker.onResume(this)
        super.onResume()

        if (JlBbxConfigure.getUserId() != null) {
            val uid = JlBbxConfigure.getUserId()
            if (uid != null && uid > 0) {
                vm.queryAddFansProgress { missCount, totalCount ->

                }
            }
        }

        if (appBarState != null) {
            if (appBarState != CollapsingState.COLLAPSED)
                StatusBarUtil.setStatusBarColorWhite(requireActivity())
            else StatusBarUtil.setStatusBarColorBlack(requireActivity())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtil.setStatusBarColorBlack(requireActivity())
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setListener(onViewClickListener)
        binding.setVm(vm)
        // If the fragment was created without newInstance, the arguments are null and the defaults
        // false, 0 and null apply.
        val fromHome = arguments?.getBoolean(KEY_FROM_HOME) ?: false
        val subType = arguments?.getInt(
            KEY_MATERIAL_CIRCLE_SUB_TYPE,
            0
        ) ?: 0
        val bean = arguments?.getParcelable<MaterialCircleParamBean>(KEY_MATERIAL_CIRCLE_SUB_PARAM)

        vm.initParams(fromHome, subType, bean)

        StatusBarUtil.setStatusBarTransparent(requireActivity())

        binding.refreshLayout.setEnableLoadMore(false)

        binding.refreshLayout.setOnRefreshListener { refreshInfo() }

        binding.rvTab.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.HORIZONTAL, false
        )

        // Turns off item animations on rvTab.
        binding.rvTab.itemAnimator = null

        binding.rvTab.adapter = tabAdapter
        binding.rvSmallTab.adapter = smallTabAdapter
        binding.rvFilter.adapter = filterAdapter
        // Removing the listener first keeps a single scroll listener on the same RecyclerView,
        // since the lazy binding survives if the view is created again.
        binding.rvFilter.removeOnScrollListener(filterScrollListener)
        binding.rvFilter.addOnScrollListener(filterScrollListener)

        //预加载10个Item
        binding.viewPager.offscreenPageLimit = 10

        pageChangeListener?.let { binding.viewPager.removeOnPageChangeListener(it) }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Reads the tab entry only when position is within the list. An official-account page
            // sets the other user's id and records its tab-click model. The tab lists are then
            // synced through a call that leaves the pager where it is.
            override fun onPageSelected(position: Int) {
                val list = vm.tabListEntry.list

                if (list != null && list.size > position) {
                    val pageItem = list[position]
                    if (pageItem is MaterialOfficialAccountModel) {
                        vm.setOthersUserId(pageItem.userId)
                        AutoTrack.getInstance().track(pageItem.tabClickDataModel)
                    }
                }
                vm.rvTabSelectWithoutUpdateViewPager(binding.rvTab, binding.rvSmallTab, position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        }.also { pageChangeListener = it })

        // Each emission replaces the pager adapter with a new MaterialPagerAdapter. A selected
        // index past the end falls back to 0; for example, 3 tabs and index 3 give page 0. The
        // super-brand tab list is then queried silently.
        viewLifecycleOwner.lifecycleScope.launch {
            vm.listEventsFlow.collectLatest {
                val tabs = vm.tabListEntry.toTabList()

                binding.viewPager.adapter = MaterialPagerAdapter(childFragmentManager, tabs)

                val currentSelectedIndex =
                    vm.tabListEntry.getCurrentSelectedIndex()

                binding.viewPager.currentItem =
                    if (tabs.size <= currentSelectedIndex) 0 else currentSelectedIndex

                vm.silentQueryAllSuperBrandTabList()
            }
        }

        // Refills both tab lists. rvTab's list depends on whether vm.sourceType is non-zero.
        viewLifecycleOwner.lifecycleScope.launch {
            vm.filterEventsFlow.collectLatest {
                tabAdapter.setData(vm.tabListEntry.toRvTabList(vm.sourceType != 0))
                smallTabAdapter.setData(vm.tabListEntry.toTabList())
            }
        }

        // Updates the tabs of the existing pager adapter instead of replacing it, and does nothing
        // if the adapter is not a MaterialPagerAdapter.
        viewLifecycleOwner.lifecycleScope.launch {
            vm.tabEventsFlow
                .collectLatest {
                    (binding.viewPager.adapter as? MaterialPagerAdapter)?.updateTabs(
                        vm.tabListEntry.toTabList()
                    )
                }
        }

        setAppBarLayoutScrollListener()

        // Runs the first load only after the collectors and the app-bar listener are in place.
        refreshInfo()

        // Each new filter list replaces the adapter data, and rvFilter then scrolls to the
        // selected filter.
        vm.filterTabsLiveData.observe(viewLifecycleOwner) { tabs ->
            filterAdapter.setData(tabs)
            vm.scrollToSelectedFilter(binding.rvFilter)
        }
    }

    /**
     * Returns the root of the lazily created binding, so later calls get the same view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root


}
