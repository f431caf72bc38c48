/*
 * Hosts a screen with a collapsing header above a filter list, a horizontal tab row and a
 * ViewPager of pages, plus floating entries for adding fans and recommended people. The fragment
 * passes its arguments to MaterialCircleViewModel, builds the pager and tab row from three flows
 * that the view model emits, and sends filter, tab and page-change events back to it. Actions that
 * need a user go through checkLogin, which otherwise shows a dialog that launches a mini program.
 * The first resume, or a resume after that launch, queries user info or registers, and either path
 * may show one-time dialogs guarded by SharedPreferences flags. A local broadcast reports
 * authorization changes, and an AppBarLayout offset listener fades the title bar as the header
 * collapses.
 */
package com.lorsato.platform.jlbbx.ui.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import listadapter.ListItem as AdapterItem
import com.google.android.material.appbar.AppBarLayout
import com.lorsato.autotrack.AutoTrack as AutoTracker
import com.lorsato.autotrack.PageTracker
import com.lorsato.autotrack.ViewListenerUtil
import com.lorsato.common.widget.CommonDialog
import com.lorsato.platform.jlbbx.R
import com.lorsato.platform.jlbbx.base.BbxBaseFragment
import com.lorsato.platform.jlbbx.bean.MaterialCircleParamBean
import com.lorsato.platform.jlbbx.constant.CollapsingState
import com.lorsato.platform.jlbbx.model.MaterialAddFollowModel
import com.lorsato.platform.jlbbx.model.MaterialCircleFilterVhModel
import com.lorsato.platform.jlbbx.model.MaterialOfficialAccountModel
import com.lorsato.platform.jlbbx.model.RecommendPersonModel
import com.lorsato.platform.jlbbx.service.dto.ToMaterialSearchIntentDto
import com.lorsato.platform.jlbbx.track.TrackAddFansFloatClickModel
import com.lorsato.platform.jlbbx.track.TrackMaterialCircleCameraClickModel
import com.lorsato.platform.jlbbx.track.TrackMaterialCircleExposureModel
import com.lorsato.platform.jlbbx.track.TrackMaterialCircleFilterClickModel
import com.lorsato.platform.jlbbx.track.TrackMaterialCircleSearchClickDataModel
import com.lorsato.platform.jlbbx.track.TrackRecommendPersonFloatClickModel
import com.lorsato.platform.jlbbx.track.TrackWxAuthBottomClick
import com.lorsato.platform.jlbbx.track.TrackWxAuthDialogCancelClick
import com.lorsato.platform.jlbbx.track.TrackWxAuthDialogClick
import com.lorsato.platform.jlbbx.track.TrackWxAuthHomeBottomClick
import com.lorsato.platform.jlbbx.ui.dialog.AddFansProgressDialog
import com.lorsato.platform.jlbbx.ui.dialog.RecommendPersonDialog
import com.lorsato.platform.jlbbx.util.BbxImageUtils
import com.lorsato.platform.jlbbx.util.BbxRouter
import com.lorsato.platform.jlbbx.util.BbxShareUtil
import com.lorsato.platform.jlbbx.viewmodel.MaterialCircleViewModel
import com.lorsato.utils.data.SharedPreferencesUtil
import com.lorsato.utils.device.StatusBarUtil
import app.databinding.generated.BbxFragmentMaterialCircleV2Binding as MaterialCircleBinding
import env.config.EnvConfig
import miniapp.MiniAppLauncher
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import config.JlBbxConfigure
import adapter.MaterialFilterAdapter
import adapter.MaterialTabAdapter
import adapter.TabClickListener
import kotlin.math.abs

class MaterialCircleFragment : BbxBaseFragment() {

    /**
     * Created on first access in onCreateView, and the same instance is returned for the
     * fragment's lifetime, so views and listeners attached to it persist across view re-creation.
     */
    private val binding by lazy {
        MaterialCircleBinding.inflate(layoutInflater)
    }

    private val vm by lazy {
        getViewModel(MaterialCircleViewModel::class.java)
    }

    private val filterAdapter by lazy {
        MaterialFilterAdapter(filterListener)
    }

    private val tabAdapter by lazy {
        MaterialTabAdapter(tabListener)
    }

    /**
     * Registered at construction, because launchers must exist before the fragment starts. Only
     * result code 1001 triggers a fresh user-info query; any other result is ignored.
     */
    private val startFollowListActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == 1001) {
            queryUserInfo()
        }
    }

    /**
     * Registered in onViewCreated and unregistered in onDestroyView. An intent without the extra
     * counts as not authorized, because the extra defaults to false.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // 授权状态改变
            intent?.let {
                val hasAuth = it.getBooleanExtra(EXTRA_HAS_AUTH, false)
                vm.onAuthStatusChange(hasAuth)
            }
        }
    }

    /**
     * Official-account tabs are forwarded to the view model together with the filter list and
     * pager. The add-follow tab needs a logged-in user and opens the follow list through
     * startFollowListActivity, so its result can refresh user info. Every other item type is
     * ignored.
     */
    private val tabListener = object : TabClickListener {
        override fun onTabClick(model: AdapterItem) {
            when (model) {
                is MaterialOfficialAccountModel -> {
                    vm.onOfficialAccountSelect(binding.rvFilter, binding.viewPager, model)
                }
                is MaterialAddFollowModel -> {
                    checkLogin {
                        BbxRouter.goFollowList(requireActivity(), startFollowListActivity)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Tracks the click, then updates the selection in the view model, then refreshes the visible
     * page. Only the page that is currently shown is refreshed, and only when it is a
     * MaterialListFragment; the other cached pages keep their old content.
     */
    private val filterListener = object : MaterialFilterAdapter.FilterClickListener {
        override fun onFilterClick(item: MaterialCircleFilterVhModel) {
            // 埋点
            AutoTracker.getInstance().trackClick(
                    TrackMaterialCircleFilterClickModel(
                            item.tabId,
                            item.desc,
                            item.tabExhibitionIds,
                            item.dateType
                    )
            )
            vm.selectFilterTab(item)

            // 刷新内容
            val pagerAdapter = binding.viewPager.adapter
            if (pagerAdapter is MaterialPagerAdapter) {
                val currentFragment = pagerAdapter.getCurrentFragment()
               if (currentFragment is MaterialListFragment) {
                   currentFragment.refresh("", item.tabId, true, null)
               }
            }
        }
    }

    /**
     * Bound to the layout through binding.click in onViewCreated, so these methods are invoked
     * from the layout's click bindings.
     */
    private val onViewClickListener = object : FloatClickListener {
        override fun onAddFansFloatClick() {
            // 埋点
            AutoTracker.getInstance().trackClick(TrackAddFansFloatClickModel)
            activity?.let { BbxRouter.goAddFansPage(it) }
        }

        override fun onRecommendPersonFloatClick() {
            // 埋点
            AutoTracker.getInstance().trackClick(TrackRecommendPersonFloatClickModel)

            // 查询推荐达人列表
            vm.queryRecommendPerson {
                // The dialog opens only when the view model invokes this callback with the list; a
                // query that never calls back shows nothing.
                showRecommendPersonDialog(it)
            }
        }
    }

    /**
     * False until the first onResume runs the initial user query; after that it stays true.
     */
    private var flag = false
    /**
     * Set by gotoBbxMiniApp and cleared in onResume once the follow-up query has been issued.
     */
    private var resumeFromWX = false // 从微信跳转过来

    /**
     * A user counts as logged in only when userId is non-null and greater than zero; null, zero or
     * a negative id shows the auth dialog instead of running the action.
     */
    private fun checkLogin(action: () -> Unit) {
        if (JlBbxConfigure.userId != null && JlBbxConfigure.userId!! > 0) {
            action()
        } else {
            showAuthDialog()
        }
    }

    /**
     * Marks resumeFromWX before launching, so the next onResume reruns the user query with the
     * jump flag set. Integer.parseInt throws if the configured mini-program type is not numeric.
     */
    fun gotoBbxMiniApp() {
        resumeFromWX = true // 跳转到小程序后，回来时需要走授权状态查询
        MiniAppLauncher.getInstance().launch(vm.appOriginalId, vm.actionRouter, null, Integer.parseInt(EnvConfig.getMiniProgramType()))
    }

    // 上次 AppBarLayout 的折叠状态
    private var appBarState : CollapsingState? = null

    /**
     * Kept so setAppBarLayoutScrollListener can remove the previous listener before adding a new
     * one, since the lazily kept binding outlives view re-creation.
     */
    private var appBarOffsetListener: AppBarLayout.OnOffsetChangedListener? = null

    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    /**
     * Maps the AppBarLayout offset to three states: offset 0 is EXPANDED, an absolute offset of at
     * least scrollHeight is COLLAPSED, and anything between is INTERMEDIATE. Only INTERMEDIATE
     * scales the title bar's alpha with the offset.
     */
    private fun setAppBarLayoutScrollListener() {
        // AppBarLayout 透明度改变将 titleBar 背景由透明变不透明
        val totalScrollRange = requireContext().resources.getDimension(R.dimen.pt_150).toInt()
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(requireContext())
        // The status bar height is subtracted because the title bar should be fully opaque once
        // the header has scrolled up to just below the status bar.
        val scrollHeight = totalScrollRange - statusBarHeight


        appBarOffsetListener?.let { binding.appBarLayout.removeOnOffsetChangedListener(it) }
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (!isAdded) return@OnOffsetChangedListener
            val currentState = if (verticalOffset == 0) {
                CollapsingState.EXPANDED
            } else if (abs(verticalOffset) >= scrollHeight) {
                CollapsingState.COLLAPSED
            } else {
                CollapsingState.INTERMEDIATE
            }
            // EXPANDED and COLLAPSED are re-applied only when entered, which avoids resetting
            // icons on every offset event. INTERMEDIATE runs every time, because the alpha changes
            // with each offset.
            if (appBarState == currentState && (appBarState == CollapsingState.EXPANDED || appBarState == CollapsingState.COLLAPSED)) {
                return@OnOffsetChangedListener
            }
            appBarState = currentState
            when (currentState) {
                CollapsingState.EXPANDED -> {
                    binding.titleBarBg.alpha = 0f
                    binding.titleBar.setBackgroundColor(Color.argb(0, 255, 255, 255))

                    binding.backIcon.setImageResource(R.drawable.bbx_common_back_white)
                    binding.cameraIcon.setImageResource(R.drawable.bbx_material_circle_camera_white)
                    binding.searchLayout.setBackgroundResource(R.drawable.bbx_shape_material_circle_search_bg_white)
                    binding.searchIcon.setImageResource(R.drawable.bbx_material_search_white)
                    binding.titleText.setTextColor(resources.getColor(R.color.bbx_white))
                    // The expanded branch resets alpha to 0, so a fast fling that skips
                    // INTERMEDIATE still leaves the bar fully transparent.
                    vm.setLoadingState(false)
                    StatusBarUtil.setStatusBarColorWhite(requireActivity())
                }
                CollapsingState.COLLAPSED -> {
                    binding.backIcon.setImageResource(R.drawable.bbx_common_back_black)
                    binding.cameraIcon.setImageResource(R.drawable.bbx_material_circle_camera_black)
                    binding.searchLayout.setBackgroundResource(R.drawable.bbx_shape_material_circle_search_bg_gray)
                    binding.searchIcon.setImageResource(R.drawable.bbx_material_search_black)
                    binding.titleText.setTextColor(resources.getColor(R.color.bbx_color_666666))

                    binding.titleBarBg.alpha = 1f
                    binding.titleBar.setBackgroundColor(Color.parseColor("#FFFFFFFF"))

                    vm.setLoadingState(true)
                    StatusBarUtil.setStatusBarColorBlack(requireActivity())
                }
                else -> {
                    // For example, with scrollHeight 300 and an offset of -150, alpha is 0.5 and
                    // the background alpha becomes 127. The ratio stays below 1 because offsets at
                    // or beyond scrollHeight fall into COLLAPSED.
                    val alpha = abs(verticalOffset).toFloat() / scrollHeight
                    binding.titleBarBg.alpha = alpha

                    val argb = (alpha * 255).toInt()
                    binding.titleBar.setBackgroundColor(Color.argb(argb, 255, 255, 255))
                }
            }
        }.also { appBarOffsetListener = it })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    /**
     * Clears the launcher's global listener when the fragment itself is destroyed, not just its
     * view.
     */
    override fun onDestroy() {
        MiniAppLauncher.getInstance().setListener(null)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Unbinding and unregistering the receiver are tied to the view lifetime, matching the
        // registration in onViewCreated.
        binding.unbind()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)
        super.onDestroyView()
    }

    /**
     * PageTracker is notified before super.onResume, and an exposure event is recorded on every
     * resume. The user query runs only on the first resume or after a mini-program jump. It
     * chooses queryUserInfo for a logged-in user, using the same userId > 0 rule as checkLogin,
     * and registerBbx otherwise.
     */
    override fun onResume() {
        PageTracker.onResume(this)
        super.onResume()
        AutoTracker.getInstance().trackExposure(TrackMaterialCircleExposureModel, "")
        if (resumeFromWX || !flag) {
            if (JlBbxConfigure.userId != null && JlBbxConfigure.userId!! > 0) {
                // Passes true only when returning from the mini program, so the view model can
                // tell that resume apart from the first one.
                queryUserInfo(resumeFromWX)
            } else {
                registerBbx()
            }
            flag = true
            resumeFromWX = false
        }

        // After the block above, flag is always true here, so add-fans progress and recommended
        // people are queried on every resume, with callbacks that do nothing.
        if (flag) {
            vm.queryAddFansProgress { _, _ -> }
            vm.queryRecommendPerson {}
        }

        // Restores the status bar colour for the last recorded header state. Before the first
        // offset event, appBarState is null and the status bar is left as it is.
        val state = appBarState
        if (state != null) {
            if (state == CollapsingState.COLLAPSED) {
                StatusBarUtil.setStatusBarColorBlack(requireActivity())
            } else {
                StatusBarUtil.setStatusBarColorWhite(requireActivity())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The status bar is made transparent further down, after the view model has been set up.
        StatusBarUtil.setStatusBarColorBlack(requireActivity())
        binding.lifecycleOwner = viewLifecycleOwner
        binding.click = onViewClickListener
        binding.viewModel = vm

        // Missing arguments mean not from home and a null param. newInstance never sets the param,
        // so callers must add it themselves.
        val fromHome = arguments?.getBoolean(KEY_FROM_HOME) ?: false
        val param = arguments?.getParcelable<MaterialCircleParamBean>(KEY_MATERIAL_CIRCLE_PARAM)
        vm.initParam(fromHome, param)

        // The avatar is fetched only when userId is null; an id of zero or less does not trigger
        // it.
        if (JlBbxConfigure.userId == null) {
            vm.queryUserAvatar()
        }

        StatusBarUtil.setStatusBarTransparent(requireActivity())

        // Both entries open the same page with the current userId, which may be null.
        ViewListenerUtil.setOnClickListener(binding.momentEntry) {
            BbxRouter.goUserMaterialPage(requireActivity(), JlBbxConfigure.userId, "materialMoment")
        }
        ViewListenerUtil.setOnClickListener(binding.shareEntry) {
            BbxRouter.goUserMaterialPage(requireActivity(), JlBbxConfigure.userId, "materialMoment")
        }

        // Pull-to-refresh only re-queries user info; load-more is disabled.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            queryUserInfo()
        }

        binding.rvTab.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvTab.itemAnimator = null
        binding.rvTab.adapter = tabAdapter

        binding.rvFilter.adapter = filterAdapter

        // 滑动停止时进行埋点
        binding.rvFilter.removeOnScrollListener(filterScrollListener)
        binding.rvFilter.addOnScrollListener(filterScrollListener)

        // 放大预加载数量
        binding.viewPager.offscreenPageLimit = 10
        // The previous page listener is removed for the same reason as the scroll listener above.
        pageChangeListener?.let { binding.viewPager.removeOnPageChangeListener(it) }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // The size check guards against a page index past the end of the current tab list.
                // Only official-account tabs update the selected user id and send their click
                // tracking.
                vm.tabListEntry.list?.let { tabList ->
                    if (tabList.size > position) {
                        val tabItem = tabList[position]
                        if (tabItem is MaterialOfficialAccountModel) {
                            vm.setSelectedUserId(tabItem.userId)
                            AutoTracker.getInstance().trackClick(tabItem.tabClickDataModel)
                        }
                    }
                }
                vm.rvTabSelectWithoutUpdateViewPager(binding.rvFilter, binding.rvTab, position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        }.also { pageChangeListener = it })

        // 初始化 tab
        viewLifecycleOwner.lifecycleScope.launch {
            vm.tabFlowFirst.collect {
                val tabList = vm.tabListEntry.toTabList()
                binding.viewPager.adapter = MaterialPagerAdapter(childFragmentManager, tabList)
                binding.tabLayout.setViewPager(binding.viewPager)

                val currentSelectedIndex = vm.tabListEntry.getCurrentSelectedIndex()
                binding.tabLayout.currentTab = if (tabList.size <= currentSelectedIndex) 0 else currentSelectedIndex

                // Issued after the pager has been rebuilt, so any later tab update can reach the
                // existing adapter.
                vm.silentQueryAllSuperBrandTabList()
            }
        }

        // 初始化二级 tab
        viewLifecycleOwner.lifecycleScope.launch {
            // Only the horizontal tab row is refreshed here; the pager is left as it is.
            vm.tabFlowSecond.collect {
                // 二级tab刷新
                tabAdapter.setData(vm.tabListEntry.toRvTabList())
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Emissions that arrive before tabFlowFirst has installed a MaterialPagerAdapter are
            // dropped, because the type check fails.
            vm.tabFlow.collect {
                val adapter = binding.viewPager.adapter
                if (adapter is MaterialPagerAdapter) {
                    adapter.updateTabs(vm.tabListEntry.toTabList())
                }
            }
        }

        vm.userAvatarLive.observe(viewLifecycleOwner) {
            // Loads the image on the view lifecycle's scope, so a load still in progress is
            // cancelled with the view; load failures are ignored.
            BbxImageUtils.loadImage(requireActivity(), viewLifecycleOwner.lifecycle.coroutineScope, it,  {bitmap ->
                binding.bgImage.setImageBitmap(bitmap)
            }, {})
        }

        // Installed after the adapters and collectors are set up; see
        // setAppBarLayoutScrollListener for the state mapping.
        setAppBarLayoutScrollListener()

        ViewListenerUtil.setOnClickListener(binding.cameraIcon) {
            checkLogin {
                // 扫一扫点击
                AutoTracker.getInstance().trackClick(TrackMaterialCircleCameraClickModel)
                ChooseScanFragment.show(childFragmentManager)
            }
        }

        // The search click is tracked before the login check, so it is counted even when the auth
        // dialog appears instead.
        ViewListenerUtil.setOnClickListener(binding.searchLayout) {
            //  搜索点击
            AutoTracker.getInstance().trackClick(TrackMaterialCircleSearchClickDataModel())
            checkLogin {
                val typeList = mutableListOf(4, 5)
                BbxRouter.goMaterialSearch(requireActivity(), ToMaterialSearchIntentDto("materialMoment", typeList, null, 1L))
            }
        }

        // 返回键
        ViewListenerUtil.setOnClickListener(binding.backIcon) {
            requireActivity().onBackPressed()
        }

        // 底部按钮点击
        ViewListenerUtil.setOnClickListener(binding.bottomButton) {
            // 埋点
            AutoTracker.getInstance().trackClick(if (vm.isAuthCheckChecked()) TrackWxAuthHomeBottomClick else TrackWxAuthBottomClick)
            // The tracking event depends on vm.isAuthCheckChecked(), but the mini program is
            // launched in either case.
            gotoBbxMiniApp()
        }

        // 浮动按钮点击
        ViewListenerUtil.setOnClickListener(binding.floatEntry) {
            checkLogin {
                // Copies only a non-blank account; the empty-string fallback is never reached
                // because of this check.
                if (!JlBbxConfigure.getWxAccount().isNullOrBlank()) {
                    BbxShareUtil.copyText(JlBbxConfigure.getWxAccount() ?: "")
                }
            }
        }

        // 监听授权状态改变
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(receiver, IntentFilter(ACTION_AUTH_STATUS_CHANGE))
    }

    /**
     * Public so other code can show it. Cancel tracks and dismisses. Confirm dismisses, tracks,
     * then launches the mini program through gotoBbxMiniApp, which marks the next resume for a
     * user-info query.
     */
    fun showAuthDialog() {
        val dialog = CommonDialog(requireContext())
        dialog.setContent("授权登录百宝箱小程序，立享每日精选素材。")
        dialog.setCancelText(R.string.bbx_cancel)
        dialog.setConfirmText(R.string.bbx_material_circle_auth_login_now)
        dialog.setCancelTextColor(R.color.bbx_color_666666)
        dialog.setConfirmTextColor(R.color.bbx_color_ff4d18)
        dialog.setOnCancelClickListener {
            AutoTracker.getInstance().trackClick(TrackWxAuthDialogCancelClick)
            dialog.dismiss()
        }
        dialog.setOnConfirmClickListener {
            dialog.dismiss()
            AutoTracker.getInstance().trackClick(TrackWxAuthDialogClick)
            gotoBbxMiniApp()
        }
        dialog.show()
    }

    /**
     * Initialized at construction, so it already exists when onViewCreated adds it to the filter
     * list.
     */
    private val filterScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Tracking runs only when scrolling settles, not on every frame.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

                    buryData(firstVisibleItemPosition, lastVisibleItemPosition)
                }
            }
        }
    }

    private fun buryData(first: Int, last: Int) {
        // The range is inclusive at both ends; visible positions 2 to 5 report four exposures.
        for (i in first..last) {
            vm.trackFilterExposure(i)
        }
    }

    private fun showRecommendPersonDialog(list: ArrayList<RecommendPersonModel>) {
        // 推荐达人弹窗
        RecommendPersonDialog.show(childFragmentManager, list).addFollowCallbackListener(object : RecommendPersonDialog.OnAddFollowListener {
            override fun onAddFollow() {
                queryUserInfo() // 关注后查询一下信息
            }
        })
    }

    /**
     * Both callbacks show their dialog at most once per install. The SharedPreferences flag is
     * written right after the dialog is shown, and registerBbx uses the same keys, so a dialog
     * seen on either path is never shown again by the other.
     */
    private fun queryUserInfo(hasJumpMiniApp2BbxMain: Boolean = false) {
        vm.queryUserInfo(hasJumpMiniApp2BbxMain, { addFansCount, inviteActionId ->
            // 自动添加粉丝弹窗
            val hasShowed = SharedPreferencesUtil.getBoolean(requireContext(), "sp_key_dialog_auto_add_fans_showed", false)
            if (!hasShowed) {
                showAddFansProgressDialog(addFansCount, inviteActionId)
                SharedPreferencesUtil.putBoolean(requireContext(), "sp_key_dialog_auto_add_fans_showed", true)
            }
        }, {
            val hasShowed = SharedPreferencesUtil.getBoolean(requireContext(), "sp_key_dialog_recommend_person_showed", false)
            if (!hasShowed) {
                showRecommendPersonDialog(it)
                SharedPreferencesUtil.putBoolean(requireContext(), "sp_key_dialog_recommend_person_showed", true)
            }
        })
    }

    /**
     * Used instead of queryUserInfo when no logged-in user exists; the one-time dialog handling
     * matches it exactly.
     */
    private fun registerBbx() {
        vm.registerBbx({ addFansCount, inviteActionId ->
            // 自动添加粉丝弹窗
            val hasShowed = SharedPreferencesUtil.getBoolean(requireContext(), "sp_key_dialog_auto_add_fans_showed", false)
            if (!hasShowed) {
                showAddFansProgressDialog(addFansCount, inviteActionId)
                SharedPreferencesUtil.putBoolean(requireContext(), "sp_key_dialog_auto_add_fans_showed", true)
            }
        }, {
            val hasShowed = SharedPreferencesUtil.getBoolean(requireContext(), "sp_key_dialog_recommend_person_showed", false)
            if (!hasShowed) {
                showRecommendPersonDialog(it)
                SharedPreferencesUtil.putBoolean(requireContext(), "sp_key_dialog_recommend_person_showed", true)
            }
        })
    }

    private fun showAddFansProgressDialog(addFansCount: Int, inviteActionId: Int) {
        AddFansProgressDialog.show(childFragmentManager, addFansCount, inviteActionId)
    }

    override fun isFilterPage(): Boolean {
        return true
    }

    /**
     * ACTION_AUTH_STATUS_CHANGE and EXTRA_HAS_AUTH form the contract for senders of the local
     * broadcast handled by receiver.
     */
    companion object {
        // 授权状态改变
        const val ACTION_AUTH_STATUS_CHANGE = "com.lorsato.platform.jlbbx.ACTION_AUTH_STATUS_CHANGE"
        const val EXTRA_HAS_AUTH = "hasAuth"

        private const val KEY_FROM_HOME = "fromHome"
        const val KEY_MATERIAL_CIRCLE_PARAM = "materialCircleParam"

        /**
         * Sets only the fromHome flag; KEY_MATERIAL_CIRCLE_PARAM is public so callers can add the
         * param bundle entry themselves.
         */
        fun newInstance(fromHome: Boolean): Fragment =
            MaterialCircleFragment().apply { arguments = Bundle().apply { putBoolean(KEY_FROM_HOME, fromHome) } }
    }

    /**
     * Implemented by onViewClickListener and handed to the layout as binding.click.
     */
    interface FloatClickListener {
        fun onAddFansFloatClick()
        fun onRecommendPersonFloatClick()
    }
}
