/*
 * Drives the user-center "Mine" screen. It binds MineViewModel and one combined listener to the
 * layout, feeds the view model's item list into MineAdapter, and turns item clicks into router
 * calls, dialogs or view-model refreshes. Data loads in onViewCreated and again on each onResume,
 * and the first resume schedules the recommendation list one second later. Once list data arrives
 * after that first resume, the fragment picks the upgrade guide, the free-coupon guide or the
 * resource-position popup; isDialogShowed lets that popup be requested at most once per fragment
 * instance. Overlays go straight onto the activity's decor view, and delayed work runs on a
 * main-thread Handler that onDestroyView clears.
 */
package com.lorsato.usercenter.mine.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import adapter.MineAdapter
import base.BaseListAdapter
import com.lorsato.autotrack.AutoTrack
import com.lorsato.autotrack.ViewListenerUtil
import com.lorsato.common.base.CBaseFragment
import com.lorsato.common.helper.ResourcePlaceImgManager
import com.lorsato.common.resourcesposition.model.ResourcesPositionEnum
import com.lorsato.common.utils.PreferenceUtils
import com.lorsato.common.utils.colorOf
import com.lorsato.common.utils.dp
import com.lorsato.common.utils.imageUrl
import com.lorsato.common.widget.CommonBottomTipDialog
import com.lorsato.common_service.service.order.IOrderService
import com.lorsato.common_service.service.user.IAppUserInfo
import com.lorsato.search.wrapper.recommond.RecommendDelegate
import com.lorsato.usercenter.R
import com.lorsato.usercenter.mine.constant.MineServiceClickType
import com.lorsato.usercenter.mine.constant.MineTaskType
import com.lorsato.usercenter.mine.model.AccountItemVhModel
import com.lorsato.usercenter.mine.model.ActivityInfoVhModel
import com.lorsato.usercenter.mine.model.FansVhModel
import com.lorsato.usercenter.mine.model.GuideSubscribeVhModel
import com.lorsato.usercenter.mine.model.IncomeVhModel
import com.lorsato.usercenter.mine.model.InviterVhModel
import com.lorsato.usercenter.mine.model.JztSignEntryVhModel
import com.lorsato.usercenter.mine.model.MySaleVhModel
import com.lorsato.usercenter.mine.model.OrderItemVhModel
import com.lorsato.usercenter.mine.model.OrderQuickEntryModel
import com.lorsato.usercenter.mine.model.OrderVhModel
import com.lorsato.usercenter.mine.model.ProgressOneVhModel
import com.lorsato.usercenter.mine.model.ProgressPracticeVhModel
import com.lorsato.usercenter.mine.model.ProgressSuperVhModel
import com.lorsato.usercenter.mine.model.ProgressThreeVhModel
import com.lorsato.usercenter.mine.model.RecentlyBehaviorTagsModel
import com.lorsato.usercenter.mine.model.RobotAdvertisingVhModel
import com.lorsato.usercenter.mine.model.ServiceItemVhModel
import com.lorsato.usercenter.mine.model.ToBePayOrderModel
import com.lorsato.usercenter.mine.model.UserInfoVhModel
import com.lorsato.usercenter.mine.model.VipEntryVhModel
import com.lorsato.usercenter.mine.model.VisitorVhModel
import com.lorsato.usercenter.mine.track.TrackMineBannerClick
import com.lorsato.usercenter.mine.viewmodel.MineViewModel
import com.lorsato.usercenter.sale.SaleActivity
import com.lorsato.usercenter.setting.ui.PushSettingFragment
import com.lorsato.usercenter.setting.ui.SettingActivity
import com.lorsato.utils.device.StatusBarUtil
import com.lorsato.utils.image.ImageLoader
import com.lorsato.utils.view.ClipboardUtil
import com.lorsato.widget.countdown.JlCountdownView
import com.lorsato.widget.highlight.JlHighLightLayout
import com.lorsato.widget.highlight.RoundRectRegion
import databinding.FragmentMineBinding
import kotlinx.coroutines.launch
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import router.IntentParams as Router
import scroll.RecommendScrollListener
import service.ServiceManager

class MineFragment : CBaseFragment() {

    /**
     * Merges the adapter's item callbacks with the pull-to-refresh callback, so a single object
     * can be given to both the adapter and the data binding.
     */
    interface Listener : MineAdapter.Listener, OnRefreshListener

    companion object {
        /**
         * Measured in dp and converted with .dp where it is used; the title-bar fade spans this
         * distance.
         */
        private const val MAX_SCROLL_Y = 300f
        /**
         * Passed as the source page by routeBy and as the scene of the resource image manager;
         * many listener callbacks pass the same "Mine" literal directly.
         */
        private const val PAGE = "Mine"

        fun newInstance() = MineFragment()
    }

    /**
     * Because it is lazy, every onCreateView on this fragment instance returns the same binding
     * and root view.
     */
    private val binding by lazy { FragmentMineBinding.inflate(layoutInflater) }

    /**
     * viewModels scopes the view model to the fragment, not its view, so loaded state survives
     * view recreation.
     */
    internal val vm by viewModels<MineViewModel>()

    /**
     * Must stay lazy: listener is declared further down, and property initializers run in
     * declaration order, so an eager initializer would hand MineAdapter a listener that is still
     * null. The first read happens in initRv, after construction.
     */
    private val adapter by lazy { MineAdapter(listener) }

    /**
     * Stays true until the end of the first onResume. Until then, list updates skip the
     * guide/popup logic in initListDataObserver, and it makes setupRecommend get scheduled only
     * once.
     */
    private var firstLoadData = true

    private val usrInfoService: IAppUserInfo? = ServiceManager.userInfoService()

    /**
     * Only touched from main-thread callbacks. Created anew in onViewCreated for each view, since
     * it uses viewLifecycleOwner's scope.
     */
    private lateinit var mResourcePlaceImgManager: ResourcePlaceImgManager

    /**
     * Ignores inflater and container and returns the root of the lazily created binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ties the layout's LiveData bindings to the view lifecycle, so they stop updating once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVm(vm)
        binding.setListener(listener)
        // Must be created before the delayed requestResourcePlaceImg posted at the end of this
        // method, because that call reads the lateinit field.
        mResourcePlaceImgManager = ResourcePlaceImgManager(
            coroutineScope = viewLifecycleOwner.lifecycleScope,
            scene = PAGE
        )
        initRv()
        observePracticeTaskData()
        initListDataObserver()

        // Collection is cancelled with the view's lifecycle. Each emitted item opens its own
        // SuperKeeperPopupDialog with an empty tag in the child fragment manager.
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            vm.getNewPopupFlow().collect {
                SuperKeeperPopupDialog.newInstance(it.appPopup, it.popupRoute).show(childFragmentManager, "")
            }
        }
        // A null result, show == false, or a null or empty image all fall back to the
        // resource-position popup, if it has not been shown yet. Only a visible coupon with an
        // image URL shows the guide overlay, and tapping that overlay leads to the same popup.
        vm.freeCoupon.observe(viewLifecycleOwner) {
            val imageForApp = it?.imageForApp
            if (it == null || !it.show || imageForApp.isNullOrEmpty()) {
                if (!isDialogShowed) {
                    showDialog()
                }
            } else {
                showFreeCouponGuide(imageForApp)
            }
        }
        // onResume calls loadData as well, so on first display the data is requested twice in a
        // row: here and in the resume that follows.
        vm.loadData()
        // Posted on handler with a 1200 ms delay, so onDestroyView drops it if the view goes away
        // first.
        handler.postDelayed({ requestResourcePlaceImg() }, 1200)
    }

    /**
     * Running sum of the dy values seen by onScrolled, in pixels, used as the list's scroll
     * offset.
     */
    private var scrollY = 0

    // Fades the title bar in over the first MAX_SCROLL_Y dp after a 50dp offset
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            scrollY += dy
            // If 50f.dp gives 150 and MAX_SCROLL_Y.dp gives 900, then scrollY = 600 yields offset
            // 450 and alpha 450 / 900 = 0.5. Any scrollY at or below 150 keeps the title bar fully
            // transparent.
            val offset = scrollY - 50f.dp
            when {
                offset < 0 -> binding.titleBar.alpha = 0f
                offset < MAX_SCROLL_Y.dp -> binding.titleBar.alpha = offset / MAX_SCROLL_Y.dp.toFloat()
                else -> binding.titleBar.alpha = 1f
            }
        }
    }


    /**
     * Carries the delayed resource-image request and the delayed recommend setup; onDestroyView
     * removes all its callbacks, so neither runs against a destroyed view.
     */
    private val handler = Handler(Looper.getMainLooper())

    private fun initRv() {
        binding.rvMine.adapter = adapter
        // The listener object lives as long as the fragment, so onDestroyView detaches it from the
        // old list.
        binding.rvMine.addOnScrollListener(onScrollListener)
    }

    private fun observePracticeTaskData() {
        // The flag is cleared on the emitted object itself before the dialog is shown, so the same
        // value redelivered to a new observer does not open the dialog again. The first-order step
        // wins when both flags are set, and only one dialog opens per emission.
        vm.getProgressPractice().observe(viewLifecycleOwner) {
            if (it.stepOrderParams.showFirstOrderDialog) {
                it.stepOrderParams.showFirstOrderDialog = false
                ConfirmStepDialog.newInstance(it.stepOrderParams).show(childFragmentManager, "")
                // Records in preferences that this step's dialog was shown; the second-order
                // branch records its own key.
                PreferenceUtils.put(PreferenceUtils.PreferenceKey.KEY_SHOW_FIRST_ORDER_DIALOG, true)
            } else if (it.stepOrderParams.showSecondOrderDialog) {
                it.stepOrderParams.showSecondOrderDialog = false
                ConfirmStepDialog.newInstance(it.stepOrderParams).show(childFragmentManager, "")
                PreferenceUtils.put(PreferenceUtils.PreferenceKey.KEY_SHOW_LAST_ORDER_DIALOG, true)
            }
        }
    }

    private fun initListDataObserver() {
        // The as? cast skips setData when the adapter is not a BaseListAdapter, but the guide
        // checks below still run.
        vm.getMineItems().observe(viewLifecycleOwner) {
            (adapter as? BaseListAdapter)?.setData(it)
            // The guide chain starts only when no popup has been requested yet, the view model
            // reports it is initialized, and the first onResume has passed. Each later list update
            // that meets these conditions re-enters this branch.
            if (!isDialogShowed && vm.initialized && !firstLoadData) {
                if (vm.shouldShowInternUpgradeGuide()) {
                    // Posted so the header item is laid out before showUpgradeGuide reads its
                    // screen position. The guide's button then calls vm.freeCoupon, so both
                    // branches end in the freeCoupon observer.
                    binding.rvMine.post {
                        showUpgradeGuide()
                    }
                } else {
                    vm.freeCoupon()
                }
            }
        }
    }

    /**
     * Runs once, one second after the first onResume. It binds a RecommendDelegate to rvRecommend,
     * clears the view-model cache whenever a recommended item is clicked, chains a recommend-aware
     * scroll listener, and feeds paging data into the recommend adapter.
     */
    private fun setupRecommend() {
        val recommend = RecommendDelegate(requireActivity(), "Mine")
            .apply {
                bindRecyclerView(binding.rvRecommend)

                recommendListener()?.apply {
                    setOnItemClickListener {
                        vm.clearCache()
                    }
                }
            }

        recommend.recommendAdapter()?.let {
            // The getter argument is evaluated before the setter is called, so the new
            // RecommendScrollListener receives the listener that was installed before it.
            binding.scrollerLayout.setOnVerticalScrollChangeListener(
                RecommendScrollListener(
                    binding.rvRecommend,
                    it,
                    MineFragment::class.java.name,
                    binding.scrollerLayout.onVerticalScrollChangeListener
                )
            )
        }

        // Observed with viewLifecycleOwner, but submitData is bound to the fragment's own
        // lifecycle.
        vm.recommendManager.pagingLiveData()
            .observe(viewLifecycleOwner) { pagingData ->
                recommend.recommendAdapter()
                    ?.submitData(lifecycle, pagingData)
            }

        // From here on, a pull reloads both the view-model data and the recommendation paging
        // source. The lambda ignores the RefreshLayout argument.
        binding.refreshLayout.setOnRefreshListener { _ ->
            vm.refresh()
            recommend.recommendAdapter()?.refresh()
        }
    }

    override fun onResume() {
        super.onResume()

        // Only the first resume schedules setupRecommend. The post goes through handler, so it is
        // dropped if the view is destroyed within that second.
        if (firstLoadData) {
            handler.postDelayed(
                {
                    setupRecommend()
                },
                1_000L
            )
        }
        // Cleared after the check so the recommend setup is scheduled once. It also allows list
        // updates from now on to start the guide chain.
        firstLoadData = false

        vm.loadData()
        vm.getSuperKeeperPopupUrl()

        // The status-bar style follows the VIP state on every resume, since that state can change
        // while the screen is away.
        if (vm.isVip()) {
            StatusBarUtil.setStatusBarColorWhite(requireActivity())
        } else {
            StatusBarUtil.setStatusBarColorBlack(requireActivity())
        }
    }

    /**
     * One object answers every adapter callback and the pull-to-refresh. Most callbacks route with
     * source "Mine", dialogs open in either the child or the parent fragment manager, and
     * countdown or timeout callbacks refresh the view model so expired items are rebuilt.
     */
    private val listener = object : Listener {
        override fun onCopyId(model: UserInfoVhModel) {
            // A userId of -1 counts as absent: nothing is copied and no toast is shown.
            model.userId.takeIf { it != -1L }?.let {
                ClipboardUtil.copyText(requireContext(), it.toString())
                showToast(R.string.common_copy_success)
            }
        }

        override fun onCustomerRankListClick(vhModel: VisitorVhModel) {
            routeBy(vhModel.customerRankingRoute)
        }

        override fun onQrCodeClick() {
            Router.routeDirect(vm.getScanCodeRoute(), "Mine")
        }

        override fun onQuestionClick(model: ProgressSuperVhModel) {
            // Shown through parentFragmentManager, while the step and rule dialogs use
            // childFragmentManager.
            SupplementMsgDialog
                .newInstance(model.supplementMsg)
                .show(parentFragmentManager, "")
        }

        override fun onResignClick(model: IncomeVhModel) {
            Router.route(viewLifecycleOwner, model.resignRoute, "Mine")
        }

        override fun onJztIncomeClick(model: IncomeVhModel) {
            Router.route(viewLifecycleOwner, model.jztIncomeRoute, "Mine")
        }

        override fun onActIncomeClick(model: IncomeVhModel) {
            Router.route(viewLifecycleOwner, model.actIncomeRoute, "Mine")
        }

        override fun onPlatformIncomeClick(model: IncomeVhModel) {
            Router.route(viewLifecycleOwner, model.platformIncomeRoute, "Mine")
        }

        override fun onTipClick(model: IncomeVhModel) {
            // Inside apply, this is the dialog, so strings are resolved through this@MineFragment.
            CommonBottomTipDialog().apply {
                setTitle(this@MineFragment.getString(R.string.usercenter_mine_income_tip))
                setContent(model.totalIncomeTip)
                setConfirm(this@MineFragment.getString(R.string.usercenter_mine_confirm))
                show(this@MineFragment.parentFragmentManager)
            }
        }

        override fun onFirstButtonClick(model: ProgressPracticeVhModel) {
            // Only THIRD_ORDER reacts, and only when ruleParams is non-null; every other task type
            // ignores the first button.
            when (model.currentTaskType) {
                MineTaskType.THIRD_ORDER -> {
                    model.ruleParams?.let {
                        PromotionRuleDialog.newInstance(it).show(childFragmentManager, "")
                    }
                }
                else -> {}
            }
        }

        override fun onSecondButtonClick(model: ProgressPracticeVhModel) {
            when (model.currentTaskType) {
                MineTaskType.CLASS -> {
                    // A null fastCourse or classUrl sends an empty string to openUrl.
                    Router.openUrl(model.fastCourse?.classUrl ?: "")
                }
                MineTaskType.THIRD_ORDER -> {
                    Router.route(viewLifecycleOwner, model.buttonRoute, context = context)
                }
                else -> {}
            }
        }

        override fun onOneButtonClick(model: ProgressPracticeVhModel) {
            when (model.currentTaskType) {
                MineTaskType.CLASS -> {
                    Router.openUrl(model.fastCourse?.classUrl ?: "")
                }
                MineTaskType.ADD_TUTOR -> {
                    Router.route(viewLifecycleOwner, model.addTutor?.tutorRoute ?: "", "Mine")
                }
                else -> {}
            }
        }

        override fun onTaskClick(model: ProgressPracticeVhModel, type: MineTaskType) {
            vm.updateProgressTask(model, type)
        }

        override fun onEnd(view: JlCountdownView) {
            vm.refresh()
        }

        override fun onVisitorItemClick(item: VisitorVhModel.Item) {
            routeBy(item.route)
        }

        override fun onFansItemClick(item: FansVhModel.Item) {
            routeBy(item.route)
        }

        override fun onOrderItemClick(model: OrderItemVhModel) {
            // An empty route is ignored here, whereas the routeBy callbacks pass their route on
            // without checking.
            if (model.route.isNotEmpty()) {
                Router.route(viewLifecycleOwner, model.route, "Mine")
            }
        }

        override fun onOrderQuickEntryTimeout(item: OrderQuickEntryModel) {
            vm.refresh()
        }

        override fun onOrderQuickEntryClick(item: OrderQuickEntryModel) {
            if (item.route.isNotEmpty()) {
                Router.route(viewLifecycleOwner, item.route, "Mine")
            }
        }

        override fun onRecentlyBehaviorTagsClick(model: RecentlyBehaviorTagsModel) {
            routeBy(model.route)
        }

        override fun onVipEntryClick(model: VipEntryVhModel) {
            routeBy(model.route)
        }

        override fun onOrderMoreClick(model: OrderVhModel) {
            if (model.route.isNotEmpty()) {
                Router.route(viewLifecycleOwner, model.route, "Mine")
            }
        }

        override fun onAccountItemClick(model: AccountItemVhModel) {
            if (model.route.isNotEmpty()) {
                Router.route(viewLifecycleOwner, model.route, "Mine")
            }
        }

        override fun onRefresh(refreshView: RefreshLayout) {
            vm.refresh()
        }

        override fun onSettingsClick() {
            activity?.let {
                startActivity(Intent(it, SettingActivity::class.java))
            }
        }

        override fun onProgressQuestionClick(model: ProgressOneVhModel) {
            SupplementMsgDialog
                .newInstance(model.supplementMsg)
                .show(parentFragmentManager, "")
        }

        override fun onProgress3QuestionClick(model: ProgressThreeVhModel) {
            SupplementMsgDialog
                .newInstance(model.supplementMsg)
                .show(parentFragmentManager, "")
        }

        override fun onVipIconClick(model: UserInfoVhModel) {
            Router.route(viewLifecycleOwner, model.vipRoute, "Mine")
        }

        override fun onBrandSalesListClick(item: MySaleVhModel) {
            routeBy(item.brandSalesRoute)
        }

        override fun onMySaleItemClick(item: MySaleVhModel) {
            startActivity(Intent(activity, SaleActivity::class.java))
        }

        override fun OnBannerClick(position: Int) {
            // The route index is bounds-checked first, and the id is looked up separately. For
            // example, with 3 routes and 2 ids, position 2 still routes and tracks, with bannerId
            // null.
            if (position >= 0 && position < vm.getBannerRoutes().size) {
                val route = vm.getBannerRoutes()[position]
                routeBy(route)
                val bannerId: Long? = if (position >= 0 && position < vm.getBannerIds().size) {
                    vm.getBannerIds()[position]
                } else null
                AutoTrack.getInstance().track(TrackMineBannerClick(route, bannerId))
            }
        }

        override fun onRobotAdvertisingClick(item: RobotAdvertisingVhModel) {
            Router.route(viewLifecycleOwner, item.linkUrl, context = context)
        }

        override fun onAttention(item: GuideSubscribeVhModel) {
            Router.route(viewLifecycleOwner, item.focusData.route, PushSettingFragment::class.java.name, context)
        }

        override fun onContactClick(model: InviterVhModel) {
            ClipboardUtil.copyText(requireContext(), model.nick)
            showToast(getString(R.string.usercenter_wechat_nick_copied))
        }

        override fun onActivityInfoItemClick(item: ActivityInfoVhModel) {
            Router.route(viewLifecycleOwner, item.route, context = activity)
        }

        override fun onAddTutor(model: ProgressSuperVhModel) {
            Router.route(viewLifecycleOwner, model.tutorRoute, "Mine")
        }

        override fun onToBePayOrderClick(model: ToBePayOrderModel) {
            // Compares millisInFuture with the current epoch time, so it is treated as an absolute
            // deadline. A value of 1000 ms before now gives isEnd = true.
            val isEnd = model.millisInFuture <= System.currentTimeMillis()
            val orderSuccessParams = IOrderService.OrderSuccessParams(
                isEnd,
                null,
                model.bizOrderId,
                model.thirdPayType,
                "Mine",
                model.route ?: ""
            )
            // Nothing happens when the order service is missing. Both the success and the failure
            // callbacks refresh the data, so the pending-payment item is rebuilt either way.
            ServiceManager.orderService()?.payOrder(orderSuccessParams, activity,
                {
                    vm.refresh()
                },
                {
                    vm.refresh()
                })
        }

        override fun onToBePayTimeout(model: ToBePayOrderModel) {
            vm.refresh()
        }

        override fun onJztSignEntryClick(model: JztSignEntryVhModel) {
            routeBy(model.route)
        }

        override fun onOpenDealClick(model: ProgressSuperVhModel) {
            Router.route(viewLifecycleOwner, model.buttonRoute, context = context)
        }

        override fun onServiceItemClick(model: ServiceItemVhModel) {
            // An empty clickValue stops the call before the type is inspected. OPEN_PAGE uses the
            // value as a route, OPEN_DIALOG passes it to TaskQrCodeDialog, and any other type does
            // nothing.
            if(model.clickValue.isEmpty()) return
            when (model.clickType) {
                MineServiceClickType.OPEN_PAGE -> {
                    Router.route(viewLifecycleOwner, model.clickValue, "Mine", requireContext())
                }
                MineServiceClickType.OPEN_DIALOG -> {
                    TaskQrCodeDialog.newInstance(model.clickValue).show(parentFragmentManager, "")
                }
                else -> {}
            }
        }

    }

    /**
     * Set only by showDialog and never reset, so every guarded caller (the freeCoupon observer,
     * the list observer and the coupon-guide click) asks for the popup at most once per fragment
     * instance.
     */
    private var isDialogShowed: Boolean = false

    private fun routeBy(route: String) {
        Router.route(viewLifecycleOwner, route, PAGE, context)
    }

    private fun showDialog() {
        // Set before the service lookup, so the flag stays true even when mainService returns null
        // and nothing is shown.
        isDialogShowed = true
        ServiceManager.mainService()?.showDialog(
            this,
            childFragmentManager,
            ResourcesPositionEnum.my_popup.value
        )
    }

    private fun requestResourcePlaceImg() {
        // Only reached from the delayed post in onViewCreated, after mResourcePlaceImgManager has
        // been assigned.
        mResourcePlaceImgManager.requestAndShowImage(binding.ivResourcePlace, binding.flResourcePlace)
    }


    /**
     * True while the coupon overlay is pending or attached to the window.
     */
    private var isShowFreeCouponGuide = false

    /**
     * Highlights an inner section of the account card and places a coupon image below it on the
     * decor view; tapping the image removes both views and then requests the popup once.
     * Gravity.RIGHT paired with rightMargin is what the RtlHardcoded suppression covers.
     */
    @SuppressLint("RtlHardcoded")
    private fun showFreeCouponGuide(imageForApp: String) {
        // Skips when the overlay is already pending or attached.
        if (isShowFreeCouponGuide) return
        // Set at once, so freeCoupon emissions during the 1500 ms wait or the layout posts return
        // early.
        isShowFreeCouponGuide = true

        // Posted on rvMine itself, not on handler.
        binding.rvMine.postDelayed({
            // Each nested post waits for layout. If the progress item, its inner `rv` or that
            // list's position 4 is not bound yet, nothing is shown and the flag is cleared.
            val position = vm.getAccountPosition()
            binding.rvMine.findViewHolderForLayoutPosition(position)?.itemView?.let { accountCard ->
                accountCard.post {
                    accountCard.findViewById<RecyclerView>(R.id.rv)?.findViewHolderForLayoutPosition(4)?.itemView?.let { sectionView ->
                        sectionView.post {
                            val rect = Rect()
                            // getGlobalVisibleRect gives coordinates in the root view's space,
                            // which is the decor view these overlays are added to, so no offset
                            // conversion is needed.
                            sectionView.getGlobalVisibleRect(rect)
                            val highLightLayout = JlHighLightLayout(requireContext(), null).apply {
                                val inset = 6f.dp
                                // The hole grows by the inset on every side. With an inset of 18
                                // px, rect (100, 200, 400, 300) becomes (82, 182, 418, 318), with
                                // corners rounded by 9f.dp.
                                val rectF = RectF(
                                    (rect.left - inset).toFloat(),
                                    (rect.top - inset).toFloat(),
                                    (rect.right + inset).toFloat(),
                                    (rect.bottom + inset).toFloat()
                                )
                                setRegion(
                                    RoundRectRegion(
                                        rectF,
                                        9f.dp.toFloat(),
                                        9f.dp.toFloat()
                                    )
                                )
                            }
                            val freeCouponGuideIv = ImageView(requireContext()).apply {
                                adjustViewBounds = true
                                scaleType = ImageView.ScaleType.CENTER_INSIDE
                                val layoutParams = FrameLayout.LayoutParams(286f.dp, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
                                    // Places the image 10 dp below the section's bottom edge. For
                                    // example, a bottom of 300 px and a 10 dp value of 30 gives a
                                    // topMargin of 330.
                                    topMargin = rect.bottom + 10f.dp
                                    rightMargin = 19f.dp
                                    gravity = Gravity.RIGHT or Gravity.TOP
                                }
                                setLayoutParams(layoutParams)
                            }
                            ImageLoader.load(freeCouponGuideIv, imageForApp.imageUrl())
                            // Adding to the decor view makes both overlays cover the whole window,
                            // above the fragment's layout. The highlight is added first, so the
                            // image sits on top of it.
                            val container = activity?.window?.decorView as? FrameLayout
                            container?.addView(highLightLayout)
                            container?.addView(freeCouponGuideIv)
                            isShowFreeCouponGuide = true

                            // The click removes both overlays and clears the flag before the popup
                            // check, so a later emission can show the guide again.
                            ViewListenerUtil.setOnClickListener(freeCouponGuideIv) { _ ->
                                container?.removeView(highLightLayout)
                                container?.removeView(freeCouponGuideIv)
                                isShowFreeCouponGuide = false
                                if(!isDialogShowed){
                                    showDialog()
                                }
                            }
                        }
                    } ?: run { isShowFreeCouponGuide = false }
                }
            } ?: run { isShowFreeCouponGuide = false }
        }, 1500)
    }

    /**
     * Anchors the guide image to the header item's on-screen Y. The preference is written before
     * any views are added, and the three views are attached to the decor view in the order dimmer,
     * image, button.
     */
    private fun showUpgradeGuide() {
        val itemPosition = vm.getHeaderPosition()
        // Stays {0, 0} when the header's view holder is not bound, so y == 0 below also covers
        // that case.
        val iss = intArrayOf(0, 0)
        binding.rvMine.findViewHolderForLayoutPosition(itemPosition)?.itemView?.let {
            it.getLocationOnScreen(iss)
        }
        val y = iss[1]
        // Returns before writing the preference, so a later list update can try again.
        if (y == 0) {
            return
        }
        PreferenceUtils.put(PreferenceUtils.PreferenceKey.KEY_INTERN_UPGRADE_GUIDE_SHOWED, true)
        activity?.window?.decorView?.let { decorView ->
            (decorView as? FrameLayout)?.run {
                val bg = ImageView(requireContext()).apply {
                    setImageDrawable(ColorDrawable(colorOf(R.color.color_88000000)))
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT,
                    )
                    // Being clickable lets the dimmer consume taps, so the content underneath
                    // cannot be touched while the guide is up; only the button view dismisses it.
                    isClickable = true
                }

                val guide = ImageView(requireContext()).apply {
                    setImageResource(
                        R.drawable.usercenter_mine_img_upgrade_guide
                    )
                    layoutParams =
                        FrameLayout.LayoutParams(351f.dp, 371f.dp).apply {
                            (this as ViewGroup.MarginLayoutParams).setMargins(
                                12f.dp,
                                y,
                                0,
                                0
                            )
                        }
                }
                // An invisible tap target 134 × 36 dp placed at (221 dp, y + 319 dp), so it moves
                // with the guide image, whose top is y.
                val button: View = View(requireContext()).apply {
                    layoutParams =
                        FrameLayout.LayoutParams(
                            134f.dp, 36f.dp
                        ).apply {
                            (this as ViewGroup.MarginLayoutParams).setMargins(
                                221f.dp,
                                319f.dp + y,
                                0,
                                0
                            )
                        }
                    // removeView resolves to the decor FrameLayout from the enclosing run block,
                    // since View has no removeView. The click removes all three views, then
                    // continues the chain with vm.freeCoupon.
                    ViewListenerUtil.setOnClickListener(this) {
                        removeView(bg)
                        removeView(guide)
                        removeView(it)
                        vm.freeCoupon()
                    }
                }

                addView(bg)
                addView(guide)
                addView(button)
            }
        }

    }

    override fun onDestroyView() {
        // The binding and the listener outlive the view, so the listener is detached here and
        // handler callbacks are cleared before super tears down the view lifecycle.
        binding.rvMine.removeOnScrollListener(onScrollListener)
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
