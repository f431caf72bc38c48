/*
 * Hosts the app's bottom-tab home screen: it gathers tab fragments from module services, pages
 * them in a ViewPager tied to a TabLayout, and draws each tab with a custom binding. onCreate must
 * build the tabs in order: fragments into wrapperList and wrapperWithIndex, then the adapter, then
 * the custom tab views into tabBindings, then the start position. Only after that can the intent's
 * identifier be resolved. The same TabItem objects are shared by the pager, the tab bindings and
 * the badge, theme and material-tip updates, so changing an item's fields and calling setItem
 * redraws that tab. It also sets up push alias binding, permissions, upgrade checks, clipboard
 * commands and delayed startup work.
 */
package com.lorsato.main

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.lorsato.autotrack.AutoTrack
import com.lorsato.common.app.LorsatoApp
import com.lorsato.common.base.CBaseActivity
import com.lorsato.common.base.LazyFragment
import com.lorsato.common.utils.EventCenter
import com.lorsato.common.utils.LogUtil
import com.lorsato.common.utils.PermissionHelper
import com.lorsato.common.utils.PreferenceUtils
import com.lorsato.common.utils.UMInitHelper
import com.lorsato.common.utils.UmengUtil
import com.lorsato.common.utils.screenshot.ScreenShotUtil
import com.lorsato.common.utils.utilcode.ActivityUtils
import com.lorsato.common_service.service.bbx.IBbxService
import com.lorsato.common_service.service.home.IHomeService
import com.lorsato.common_service.service.order.IOrderService
import com.lorsato.common_service.service.shoppingcart.IShoppingCartService
import com.lorsato.common_service.service.user.IAppUserInfo
import com.lorsato.common_service.service.usercenter.IUsercenterService
import com.lorsato.main.activity.helper.ActivityHelper
import com.lorsato.main.manager.MainManager
import com.lorsato.main.track.TabModel
import com.lorsato.main.track.TrackMaterialTabClickDataModel
import com.lorsato.main.viewmodel.MainViewModel
import com.lorsato.upgrade.UpgradeManager
import com.lorsato.utils.view.ClipboardUtil
import com.lorsato.webview.resource.WebResManager
import helper.TrackInitHelper
import startup.AppInitializer
import router.IntentParams
import service.ServiceManager
import util.ImageUrlUtil2
import databinding.ActivityMainBinding
import databinding.TabItemBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/main/module", name = "主页模块")
class MainActivity : CBaseActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate; every later use sees
     * the same binding.
     */
    private val binding: ActivityMainBinding by lazy {
        ActivityMainBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Each service lookup may return null, so every use below goes through ?. and a missing module
     * simply drops its tab or feature.
     */
    private val appUserInfo: IAppUserInfo? by lazy { ServiceManager.getUserInfo() }
    private val cartService: IShoppingCartService? by lazy { ServiceManager.getShoppingCartService() }
    private val userCenterService: IUsercenterService? by lazy { ServiceManager.getUsercenterService() }
    private val homeService: IHomeService? by lazy { ServiceManager.getHomeService() }
    private val materialService: IBbxService? by lazy { ServiceManager.getBbxService() }
    private val orderService: IOrderService? by lazy { ServiceManager.getOrderService() }
    private val vm by viewModels<MainViewModel>()

    /**
     * Supplies the default tab drawables in initFragments and refreshes tab themes when a remote
     * skin arrives.
     */
    private val mManager by lazy { MainManager(this) }

    /**
     * 包含页面map
     */
    private val wrapperList = LinkedHashMap<String, TabItem>()

    /**
     * 包含页面sparse
     */
    private val wrapperWithIndex = SparseArray<TabItem>()

    /**
     * 包含绑定list
     */
    private val tabBindings = LinkedHashMap<String, TabItemBinding>()

    /**
     * Bound to the layout; moves the pager to the first position whose TabItem has the material
     * identity, and does nothing if no tab has it.
     */
    private val listener = object : VoidCallback {
        override fun execute() {
            for (i in 0 until wrapperWithIndex.size()) {
                if (wrapperWithIndex.valueAt(i).identity == TabItem.IDENTITY_MATERIAL) {
                    binding.viewPager.currentItem = wrapperWithIndex.keyAt(i)
                    return
                }
            }
        }
    }

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
        }
    }

    companion object {
        /**
         * Intent keys read through IntentParams: a route to open, a numeric tab index, and a tab
         * identity string that takes priority over the index.
         */
        private const val ROUTE = "route" // 从路由进来
        private const val INDEX = "index" // 从路由进来
        private const val IDENTIFIER = "identifier" // 从路由进来
        /**
         * Milliseconds within which a second back press really exits.
         */
        private const val BACK_PRESS_TIME_INTERVAL: Long = 2000
    }

    /**
     * Time of the last back press that showed the exit toast; 0 makes the first press always fall
     * outside the interval.
     */
    private var lastBackPressTime: Long = 0

    /**
     * Main-thread handler for the 2-second delayed startup tasks; onDestroy clears it so they
     * never run after the activity is gone.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        binding.vm = vm
        binding.listener = listener

        // Makes this screen the only activity left, so returning to it always lands on a fresh tab
        // host.
        ActivityUtils.finishOtherActivities(MainActivity::class.java, false)

        //处理路由
        gotoRouter(intent)

        //初始化所有的fragment
        initFragments()

        //绑定显示
        initBinding()

        //底部导航栏设置
        setTabStyle()

        //设置起始位置
        setCurrentItem(intent)

        //设置友盟别名
        setAliasUm()

        //判断当前是否有未完成订单，显示个人中心角标
        checkMineTipBadge()

        // Called only after the tab bindings exist, like the badge check above, because
        // checkMineTipBadge looks up the user-center binding and does nothing without it.
        ActivityHelper.getOrCreate(this).fetchIfStale()

        TrackInitHelper.init()

        //更新底部图标
        observeUpdateBottomTabIcon()

        //预览H5 Zip包离线
        webResPreview()

        //申请权限
        PermissionHelper.request(
            this,
            object : PermissionHelper.Callback {
                override fun onGranted() {
                    super.onGranted()
                    //记录分享日志
                    materialService?.shareBySystemApp(applicationContext)
                    materialService?.initSdk(application)
                    ScreenShotUtil.register(this@MainActivity)
                }

                override fun onDenied(deniedPermission: String?) {
                    super.onDenied(deniedPermission)
                }

                override fun onClose() {
                    super.onClose()
                }
            },
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
        )

        //检查新版本更新
        checkNewVersion()

        //页面从前台后台切换监听
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)

        // Deferred initialization runs 2 seconds after creation, unless onDestroy has already
        // removed the pending callback.
        handler.postDelayed({
            AppInitializer.init()
        }, 2000)

        //更新购物车数量
        EventCenter.cartCount().observe(this) { cartCount ->
            onCartCountChange(cartCount ?: 0L)
        }
    }

    /**
     * Undoes what onCreate registered: the silent-download listener, the device-token callback
     * (same field reference as registered), pending delayed tasks and the process lifecycle
     * observer.
     */
    override fun onDestroy() {
        vm.unregisterSilentDownloadListener()
        UMInitHelper.removeDeviceTokenCallback(callback)
        handler.removeCallbacksAndMessages(null)
        ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleObserver)
        super.onDestroy()
    }

    /**
     * Re-checks the user-center tip on every return, since order state may have changed while
     * another screen was in front.
     */
    override fun onResume() {
        super.onResume()
        EventCenter.refresh()
        checkMineTipBadge()
    }

    /**
     * Reuses the existing tab host: it first switches tab from the new intent's identifier or
     * index, then opens any route it carries.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent != null) {
            //设置起始位置
            setCurrentItem(intent)

            //处理路由
            gotoRouter(intent)
        }
    }

    /**
     * The first press only shows a toast; super.onBackPressed runs only when handleBackPress
     * reports a second press within the interval.
     */
    override fun onBackPressed() {
        if (handleBackPress()) {
            super.onBackPressed()
        }
    }

    /**
     * Forwards every result to all fragments currently in the support FragmentManager, so tab
     * fragments receive results whoever started the request.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val list = supportFragmentManager.fragments
        list.forEach { fragment ->
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Builds tabs in a fixed order (home, brand, cart, mine), skipping any whose service gives no
     * fragment. n counts only the tabs added, so wrapperWithIndex keys stay 0..size-1 and match
     * adapter positions. Example: with no brand fragment, cart gets position 1 and mine position
     * 2.
     */
    private fun initFragments() {
        wrapperList.clear()
        wrapperWithIndex.clear()

        val tabData = mManager.defaultTabData(this)

        var n = 0
        //1.首页
        val homeFragment = homeService?.homeFragment
        homeFragment?.let {
            val title = getString(R.string.main_tab_home)
            // Home is the only item created as selected, matching the ViewPager's initial position
            // 0.
            wrapperList[TabItem.IDENTITY_HOME] = TabItem(
                identity = TabItem.IDENTITY_HOME,
                fragment = homeFragment,
                title = title,
                selected = true,
                tabDrawable = tabData.home
            )

            wrapperWithIndex.put(n, wrapperList[TabItem.IDENTITY_HOME])
            n++
        }

        //2.品牌
        val categoryFragment =
            ServiceManager.getFlutterService()?.createFragment(
                "/category",
                mapOf("isTab" to 1)
            )
        categoryFragment?.let {
            val title = getString(R.string.main_tab_brand)
            wrapperList[TabItem.IDENTITY_CATEGORY] = TabItem(
                identity = TabItem.IDENTITY_CATEGORY,
                fragment = it,
                title = title,
                tabDrawable = tabData.brand
            )
            wrapperWithIndex.put(n, wrapperList[TabItem.IDENTITY_CATEGORY])
            n++
        }

        //3.购物车
        val cartFragment = cartService?.cartFragment
        cartFragment?.let {
            val title = getString(R.string.main_tab_cart)
            wrapperList[TabItem.IDENTITY_CART] = TabItem(
                identity = TabItem.IDENTITY_CART,
                fragment = it,
                title = title,
                tabDrawable = tabData.shoppingCart
            )
            wrapperWithIndex.put(n, wrapperList[TabItem.IDENTITY_CART])
            n++
        }

        //4.我的
        val userCenterFragment = userCenterService?.userCenterFragment
        userCenterFragment?.let {
            val title = getString(R.string.main_tab_mine)
            wrapperList[TabItem.IDENTITY_USERCENTER] = TabItem(
                identity = TabItem.IDENTITY_USERCENTER,
                fragment = it,
                title = title,
                tabDrawable = tabData.mine
            )
            wrapperWithIndex.put(n, wrapperList[TabItem.IDENTITY_USERCENTER])
        }
    }

    /**
     * The adapter takes a snapshot of wrapperList in insertion order, which is the same order as
     * the indices in wrapperWithIndex.
     */
    private fun initBinding() {
        binding.lifecycleOwner = this
        binding.viewPager.setSlide(false)
        // A limit of 5 exceeds the at most four tabs built here, so no tab fragment is torn down
        // when switching.
        binding.viewPager.offscreenPageLimit = 5
        binding.viewPager.adapter = TabPagerAdapter(
            fm = supportFragmentManager,
            tabs = wrapperList.values.toList()
        )
        // setupWithViewPager creates one TabLayout tab per adapter page, which is what
        // setCustomView later iterates.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    /**
     * Only the visible page's fragment is moved to RESUMED; the others stay started.
     */
    private class TabPagerAdapter(
        fm: FragmentManager,
        private val tabs: List<TabItem>,
    ) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment = tabs[position].fragment

        override fun getCount(): Int = tabs.size
    }

    /**
     * 初始化 tab 样式 等操作
     */
    private fun setTabStyle() {

        //设置自定义 CustomView
        setCustomView()

        // Selection drives the pager without animation, so the tab strip is the source of truth
        // for the current page.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null) return
                //设置tab选中
                setTabSelected(tab)

                binding.viewPager.setCurrentItem(tab.position, false)
                // Opening the user-center tab stores the current app version, which stops
                // isNewAppVersion from forcing its tip, then refreshes the badge and queries a
                // credit score when the user has a mobile number.
                if (wrapperWithIndex[tab.position]?.identity == TabItem.IDENTITY_USERCENTER) {
                    if (isNewAppVersion()) {
                        PreferenceUtils.putString(
                            PreferenceUtils.PreferenceKey.KEY_LAST_APP_VERSION,
                            LorsatoApp.appContext().appVersion
                        )
                    }
                    checkMineTipBadge()
                    ServiceManager.getUserInfo()?.mobile?.let {
                        vm.queryWeChatCreditScore(it)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab ?: return
                //设置tab未选中
                setTabUnselected(tab)
            }

            // Reselecting a tab asks a LazyFragment to load again, but only once it is attached to
            // the activity.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab ?: return
                if (tab.position < wrapperList.size) {
                    val tabItem = wrapperWithIndex[tab.position]
                    if (tabItem.fragment.isAdded) {
                        (tabItem.fragment as? LazyFragment)?.lazyLoad()
                    }
                }
            }
        })
    }

    /**
     * For the material tab, hides the guide view, records once that the guide was shown and tracks
     * the click data prepared by queryMaterialCenterTip.
     */
    private fun setTabSelected(tab: TabLayout.Tab) {
        val tabItem = wrapperWithIndex[tab.position]
        if (tabItem?.identity == TabItem.IDENTITY_MATERIAL) {
            binding.guideView.visibility = View.GONE
            if (!PreferenceUtils.getBoolean(PreferenceUtils.PreferenceKey.KEY_MINE_TAB_MATERIAL_GUIDE_SHOWED, false)) {
                PreferenceUtils.putBoolean(PreferenceUtils.PreferenceKey.KEY_MINE_TAB_MATERIAL_GUIDE_SHOWED, true)
            }
            vm.materialTabClickData?.let {
                AutoTrack.tracker().track(it)
            }
        }

        // Any tab selection clears the shared material tip flag and message.
        vm.materialTipVisible.value = false
        vm.message.value = ""
        // Material items also drop their tip and network icon; the item is then marked selected,
        // redrawn and tracked under the title text shown in its binding.
        wrapperWithIndex[tab.position]?.let {
            if (it.identity == TabItem.IDENTITY_MATERIAL) {
                it.tipVisible = false
                it.netImageUrl = ""
            }
            it.selected = true
            tabBindings[it.identity]?.setItem(it)
            AutoTrack.tracker().track(
                TabModel(tabBindings[it.identity]?.tabTitle?.text?.toString() ?: "")
            )
        }
    }

    /**
     * Marks the item unselected and redraws its binding with the shared TabItem.
     */
    private fun setTabUnselected(tab: TabLayout.Tab) {
        wrapperWithIndex[tab.position]?.let {
            it.selected = false
            tabBindings[it.identity]?.setItem(it)
        }
    }

    /**
     * 设置 自定义 View
     */
    private fun setCustomView() {
        // Gives each tab created by setupWithViewPager a custom view bound to the TabItem at the
        // same position. Bindings are stored under the item's identity in position order, so
        // tabBindings keys follow tab order. Each tab then gets its initial selected or unselected
        // state.
        val tabCount = binding.tabLayout.tabCount
        for (n in 0 until tabCount) {
            val tab = binding.tabLayout.getTabAt(n)
            val index = tab?.position ?: continue
            val tabBinding = TabItemBinding.inflate(
                layoutInflater,
                tab.parent,
                false
            )
            tab.customView = tabBinding.root
            val item = wrapperWithIndex[index]
            tabBinding.item = item
            tabBindings[item.identity] = tabBinding
            if (tab.isSelected) {
                setTabSelected(tab)
            } else {
                setTabUnselected(tab)
            }
        }
    }

    /**
     * Kept as a field so the same function reference passed to whenDeviceTokenReady can be removed
     * in onDestroy. It binds the device token to the user id, or an empty string when no user id
     * is available.
     */
    private val callback: (String) -> Unit = { token ->
        UmengUtil.doBindUmengPush(
            this,
            appUserInfo?.id?.toString() ?: "",
            "",
            token,
            object : UmengUtil.MessageCallback {
                override fun onMessage(success: Boolean, message: String) {
                }
            })
    }

    /**
     * 友盟推送注册别名
     */
    private fun setAliasUm() {
        // The alias uses the user id or an empty string; only a successful alias call goes on to
        // bind the push token.
        UmengUtil.setAlias(
            this,
            appUserInfo?.id?.toString() ?: "",
            object : UmengUtil.MessageCallback {
                override fun onMessage(isSuccess: Boolean, message: String) {
                    if (isSuccess) {
                        doBindUmengPush()
                    }
                }
            })
    }

    /**
     * device token 获取成功后，去绑定用户id
     */
    private fun doBindUmengPush() {
        UMInitHelper.whenDeviceTokenReady(callback)
    }

    /**
     * 检查新版本并显示升级弹窗
     */
    private fun checkNewVersion() {
        // Two paths show the upgrade dialog: a cached check answered through the callback, and any
        // later versionInfo value.
        vm.checkUpgradeWithCache { info -> UpgradeManager.getInstance().showNewVersionDialog(info, null, false) }
        vm.versionInfo.observe(this) { info ->
            UpgradeManager.getInstance().showNewVersionDialog(info, null, false)
        }
        // Silent downloads reach versionInfo above; onDestroy unregisters the listener.
        vm.registerSilentDownloadListener()
    }

    /**
     * 处理Intent, index/identifier
     */
    private fun setCurrentItem(intent: Intent) {
        // Tab position comes from the identity's place in tabBindings, falling back to the index
        // extra (default 0). Example: with home, brand and cart present, identifier "ShoppingCart"
        // gives 2; without brand it gives 1. Out-of-range indices are ignored.
        val identity = IntentParams.getStringParam(intent, IDENTIFIER)
        var index = tabBindings.keys.indexOf(identity)
        if (index < 0) {
            val defaultIndex = 0
            index = IntentParams.getIntParam(intent, INDEX, defaultIndex)
        }
        if (index in 0 until wrapperList.size) {
            binding.viewPager.setCurrentItem(index, false)
        }
    }

    /**
     * 处理Intent, route
     */
    private fun gotoRouter(intent: Intent) {
        // Empty or missing routes are ignored; others are opened with "main" as the source.
        val route = IntentParams.getStringParam(intent, ROUTE)
        if (!route.isNullOrEmpty()) {
            IntentParams.openRoute(this, route, "main")
        }
    }

    /**
     * 处理物理回退键
     */
    private fun handleBackPress(): Boolean {
        // Example: a press at 10000 ms with last 0 shows the toast and stores 10000; a press at
        // 11500 ms is 1500 apart, so it returns true and the activity exits; at 12500 ms it would
        // toast again.
        if (System.currentTimeMillis() - lastBackPressTime > BACK_PRESS_TIME_INTERVAL) {
            showToast(R.string.main_prompt_exit)
            lastBackPressTime = System.currentTimeMillis()
            return false
        }
        return true
    }

    /**
     * 检查是否有待处理订单
     */
    @SuppressLint("CheckResult")
    private fun checkMineTipBadge() {
        //消息角标
        tabBindings[TabItem.IDENTITY_USERCENTER]?.let {
            // The badge is always hidden here. A new app version forces the tip on and skips the
            // order query.
            it.setBadgeVisible(false)
            if (isNewAppVersion()) {
                it.setTipVisible(true)
                return
            }
            // Errors from the tip stream become false, so a failed request hides the tip instead
            // of reaching the subscriber as an error.
            val tipStatus = orderService?.fetchTipStatus()
                ?.onErrorReturn { false }
            // With no order service there is no stream, and the tip is hidden directly.
            if (tipStatus == null) {
                it.setTipVisible(false)
            } else {
                tipStatus.subscribe { hasOrder ->
                    it.setTipVisible(hasOrder)
                }
            }
        }
    }

    /**
     * Any difference counts, including no stored version at all, so the tip shows until the
     * user-center tab is opened once on this version.
     */
    private fun isNewAppVersion(): Boolean {
        val lastVersion = PreferenceUtils.getString(PreferenceUtils.PreferenceKey.KEY_LAST_APP_VERSION)
        val appVersion = LorsatoApp.appContext().appVersion
        return lastVersion != appVersion
    }

    /**
     * 远程获取底部Tab样式
     */
    private fun observeUpdateBottomTabIcon() {
        // Every skin value triggers a coroutine on the activity's lifecycle scope that re-themes
        // the items and bindings in place. The observer is attached before the request.
        vm.bottomTabSkinLd.observe(this) {
            lifecycleScope.launch {
                mManager.refreshTabTheme(
                    this@MainActivity,
                    it,
                    wrapperList,
                    tabBindings
                )
            }
        }
        vm.requestBottomTabSkin()
    }

    /**
     * 监听购物车数量变化
     */
    private fun onCartCountChange(cartCount: Long) {
        // Without a cart tab there is nothing to update.
        val binding = tabBindings[TabItem.IDENTITY_CART] ?: return

        if (cartCount == 0L) {
            binding.hideBadge()
        } else {
            // The tip is cleared before the badge is shown. Example: 5 shows "5", 150 shows the
            // main_99_plus text, and 0 hides both.
            binding.hideBadge()
            binding.setBadgeVisible(true)

            binding.setBadgeText(
                if (cartCount > 99L) {
                    getString(R.string.main_99_plus)
                } else {
                    cartCount.toString()
                }
            )
        }
    }

    private fun TabItemBinding.hideBadge() {
        setTipVisible(false)
        setBadgeVisible(false)
    }

    /**
     * Limits the material-center tip query to one run per activity; a successful command
     * navigation also clears it.
     */
    var firstQueryMaterialCenterTip: Boolean = true

    /**
     * Types 10, 20 and 30 build material-circle params that differ only in tabAt (2, 1, 3),
     * otherUserId and operationEntry. If a material tab item exists, each passes the params as
     * fragment arguments, shows the tip with the icon URL and redraws the tab. hideMaterialTip
     * then runs whether or not the item exists.
     */
    private fun queryMaterialCenterTip() {
        if (firstQueryMaterialCenterTip) {
            firstQueryMaterialCenterTip = false
            materialService?.queryMaterialCenterEntranceTip(
                lifecycleScope
            ) {
                vm.materialTabClickData = TrackMaterialTabClickDataModel(it.type, it.othersUserId)
                when (it.type) {
                    10 -> {
                        val params = materialService?.toMaterialCircleJson(
                            landSquare = true, tabAt = 2, mine = false, homeAt = 0,
                            otherUserId = 0L, operationEntry = true
                        )
                        wrapperList[TabItem.IDENTITY_MATERIAL]?.let { tabItem ->
                            tabItem.fragment.arguments = Bundle().apply {
                                putString("params", params)
                            }

                            tabItem.tipVisible = true
                            tabItem.netImageUrl = ImageUrlUtil2.url(it.icon)
                            tabBindings[tabItem.identity]?.setItem(tabItem)

                            vm.materialTipVisible.value = true
                            vm.message.value = it.tip
                        }
                        vm.hideMaterialTip()
                    }

                    20 -> {
                        val params = materialService?.toMaterialCircleJson(
                            landSquare = true, tabAt = 1, mine = false, homeAt = 0,
                            otherUserId = it.othersUserId, operationEntry = false
                        )
                        wrapperList[TabItem.IDENTITY_MATERIAL]?.let { tabItem ->
                            tabItem.fragment.arguments = Bundle().apply {
                                putString("params", params)
                            }

                            tabItem.tipVisible = true
                            tabItem.netImageUrl = ImageUrlUtil2.url(it.icon)
                            tabBindings[tabItem.identity]?.setItem(tabItem)

                            vm.materialTipVisible.value = true
                            vm.message.value = it.tip
                        }
                        vm.hideMaterialTip()
                    }

                    30 -> {
                        val params = materialService?.toMaterialCircleJson(
                            landSquare = true, tabAt = 3, mine = false, homeAt = 0,
                            otherUserId = 0L, operationEntry = false
                        )
                        wrapperList[TabItem.IDENTITY_MATERIAL]?.let { tabItem ->
                            tabItem.fragment.arguments = Bundle().apply {
                                putString("params", params)
                            }

                            tabItem.tipVisible = true
                            tabItem.netImageUrl = ImageUrlUtil2.url(it.icon)
                            tabBindings[tabItem.identity]?.setItem(tabItem)

                            vm.materialTipVisible.value = true
                            vm.message.value = it.tip
                        }
                        vm.hideMaterialTip()
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * 延迟预览网页资源
     */
    private fun webResPreview() {
        // Delayed by 2 seconds on the same handler, so onDestroy cancels it if the activity ends
        // first.
        handler.postDelayed({ WebResManager.instance().preview(this) }, 2000)
    }

    /**
     * 读取剪贴板中的素材口令
     */
    private fun queryMaterialCommand() {
        // Waits 500 ms and then reads the clipboard. Text between the first marker pair is sent
        // with copyFrom 0, text between the second pair with copyFrom 1. Otherwise it falls back
        // to the material-center tip. Example: "xx@&<abc>&@yy" gives start 2+3=5 and end 8, so the
        // command is "abc".
        lifecycleScope.launch {
            try {
                delay(500)
                val copyText = ClipboardUtil.getText(this@MainActivity)
                if (copyText.isNotBlank()) {
                    if (copyText.contains("@&<") && copyText.contains(">&@")) {
                        // Clearing the clipboard first stops the same command from being processed
                        // again on a later read.
                        ClipboardUtil.copyText(this@MainActivity, "")
                        suspendQueryMaterialCommand(
                            copyText.substring(
                                copyText.indexOf("@&<") + 3,
                                copyText.indexOf(">&@")
                            ),
                            0
                        )
                    } else if (copyText.contains("#\$&<") && copyText.contains(">&\$#")) {
                        ClipboardUtil.copyText(this@MainActivity, "")
                        suspendQueryMaterialCommand(
                            copyText.substring(
                                copyText.indexOf("#\$&<") + 4,
                                copyText.indexOf(">&\$#")
                            ),
                            1
                        )
                    } else {
                        queryMaterialCenterTip()
                    }
                } else {
                    queryMaterialCenterTip()
                }
            } catch (e: Exception) {
                // Any exception in this read-and-parse step is only logged, so the screen carries
                // on without a command.
                LogUtil.e(e)
            }
        }
    }

    /**
     * A non-blank router result navigates and suppresses the later tip query; a blank one falls
     * back to the tip query.
     */
    private fun suspendQueryMaterialCommand(command: String, copyFrom: Int) {
        materialService?.getRouterByCommand(
            lifecycleScope,
            command,
            copyFrom
        ) {
            if (it.isNotBlank()) {
                firstQueryMaterialCenterTip = false
                IntentParams.navigateTo(it)
            } else {
                queryMaterialCenterTip()
            }
        }
    }

    /**
     * Shared, mutable state for one bottom tab. The pager uses its fragment, the tab binding
     * renders the title, drawable, selection, tip and network icon, and identity keys both
     * wrapperList and tabBindings. normalTitleColor is resolved from the app context when each
     * item is created.
     */
    class TabItem(
        val identity: String,

        val fragment: Fragment,

        val title: String,

        var selected: Boolean = false,

        var tabDrawable: MainManager.TabDrawable,

        val normalTitleColor: Int = ContextCompat.getColor(
            LorsatoApp.appContext(),
            R.color.color_333333
        ),
        var tipVisible: Boolean = false,

        var netImageUrl: String = "",
    ) {
        companion object {
            const val IDENTITY_HOME = "Home"
            const val IDENTITY_CATEGORY = "Category"
            const val IDENTITY_CART = "ShoppingCart"
            const val IDENTITY_USERCENTER = "Usercenter"
            const val IDENTITY_MATERIAL = "MaterialCenter"
        }
    }
}
