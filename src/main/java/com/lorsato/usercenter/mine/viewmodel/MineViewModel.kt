/*
 * Backs the "mine" page. Each load fires eighteen independent requests, some as Rx chains on the
 * io scheduler and some as coroutines in viewModelScope. Each request writes its result into the
 * row models held by a MineItemStore and counts down a shared CountDownLatch. loadData waits for
 * that latch on a background thread for up to two seconds, then asks the store to build the
 * ordered row list and posts it to mineItems, so the page repaints once per round rather than once
 * per response. User info also sets the VIP-based colors, the header name and the role that picks
 * the header row, while separate one-shot calls feed the popup SharedFlow and the free-coupon
 * event LiveData.
 */
package com.lorsato.usercenter.mine.viewmodel

import android.app.Application
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.usercenter.api.UserCenterApi as MineApi
import com.lorsato.common.base.CBaseViewModel
import com.lorsato.common.model.RecommendScene
import com.lorsato.common.net.HttpResponse
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common.resourcesposition.model.ResourcesPositionEnum
import com.lorsato.common.utils.EventCenter
import com.lorsato.common.utils.PreferenceUtils
import com.lorsato.common.utils.fixUrl
import com.lorsato.common.utils.formatMoney
import com.lorsato.common_service.service.exhibition.SubscribeScene
import com.lorsato.search.recommend.RecommendManager
import com.lorsato.search.recommend.model.RecommendErrorModel
import com.lorsato.search.wrapper.recommond.RecommendDelegate
import com.lorsato.usercenter.R
import com.lorsato.usercenter.bean.FocusData
import com.lorsato.usercenter.mine.bean.FreeCouponBean
import com.lorsato.usercenter.mine.constant.MineTaskType
import com.lorsato.usercenter.mine.model.AccountVhModel
import com.lorsato.usercenter.mine.model.ActivityInfoListVhModel
import com.lorsato.usercenter.mine.model.ActivityInfoTagVhModel
import com.lorsato.usercenter.mine.model.ActivityInfoVhModel
import com.lorsato.usercenter.mine.model.BannerVhModel
import com.lorsato.usercenter.mine.model.FansVhModel
import com.lorsato.usercenter.mine.model.GuideSubscribeVhModel
import com.lorsato.usercenter.mine.model.IMineVhModel
import com.lorsato.usercenter.mine.model.IncomeVhModel
import com.lorsato.usercenter.mine.model.InviterVhModel
import com.lorsato.usercenter.mine.model.JztSignEntryVhModel
import com.lorsato.usercenter.mine.model.MySaleVhModel
import com.lorsato.usercenter.mine.model.OrderVhModel
import com.lorsato.usercenter.mine.model.PopupDialogModel
import com.lorsato.usercenter.mine.model.ProgressPracticeVhModel
import com.lorsato.usercenter.mine.model.RobotAdvertisingVhModel
import com.lorsato.usercenter.mine.model.ServiceVhModel
import com.lorsato.usercenter.mine.model.UserInfoVhModel
import com.lorsato.usercenter.mine.model.VisitorVhModel
import com.lorsato.usercenter.mine.track.TrackActivityInfoClick
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import livedata.EventLiveData
import repository.MineRepository
import common.resourceposition.repository.ResourcesPositionRepository
import service.ServiceManager

/**
 * 我的 ViewModel
 */
class MineViewModel(application: Application) : CBaseViewModel(application) {
    // ===============  algorithm recommend start =================
    /**
     * 算法推荐
     */
    val recommendManager: RecommendManager by lazy {
        // Built on first access and bound to viewModelScope, so whatever it launches there is
        // cancelled when the ViewModel is cleared.
        RecommendDelegate.create(
            getApplication<Application>().applicationContext,
            RecommendScene.MINE.value,
            viewModelScope
        )
    }

    private val recommendError: StateFlow<RecommendErrorModel> by lazy {
        // Turns the manager's error LiveData into a StateFlow through the base class helper,
        // starting from an empty RecommendErrorModel until the first error arrives.
        toStateFlow(recommendManager.getErrorLiveData().asFlow(), RecommendErrorModel())
    }
    // ===============  algorithm recommend end =================

    /**
     * 推荐error接口state状态
     */
    private val recommendErrorState = toBooleanStateFlow(recommendError.map { it.showError })

    /**
     * 初始化过了
     */
    var initialized = false
        /**
         * Becomes true only after a background load round has waited on the latch and posted its
         * rows, and it never goes back to false; the private setter leaves loadData as the only
         * writer.
         */
        private set

    // ============= repository start =============
    private val repository = MineRepository(RetrofitHelper.instance.createApiService(MineApi::class.java))
    // ============= repository end =============

    // ============= local start =============
    private val userInfo = ServiceManager.getUserInfoService()
    /**
     * Posted true in loadUserAndProgress's doFinally, so it fires after the user info round
     * whether that round succeeded or failed, not after the whole page has loaded.
     */
    private val loadFinished = MutableLiveData<Boolean>()
    /**
     * Copied from the user info entry; a value of 1 skips the progress header in
     * loadUserAndProgress and enables the intern upgrade guide.
     */
    private var role = 0
    /**
     * Each post is a fresh copy made by MineItemStore.buildItemList, so observers never hold the
     * store's reused buffer.
     */
    private val mineItems = MutableLiveData<List<IMineVhModel>>()
    private val backgroundColor = MutableLiveData<Int>()
    private val titleColor = MutableLiveData<Int>()
    private val userName = MutableLiveData<String>()
    // 进度实操信息
    private val progressPractice = MutableLiveData<ProgressPracticeVhModel>()
    /**
     * Starts from the cached user service value and is replaced by loadUserAndProgress; isVip
     * treats 1 and 2 as VIP, and null or any other value as not VIP.
     */
    private var vipLevel = userInfo?.getVipLevel()
    /**
     * Posted with Unit right after each item list is posted in refreshMineItems.
     */
    private val refreshTrigger = EventLiveData<Unit>()

    /**
     * 扫码的路由
     */
    private var scanCodeRoute = ""

    /**
     * 用于跳转的Banner路由列表
     */
    private val bannerRoutes = arrayListOf<String>()

    /**
     * 用于埋点的Banner id列表
     */
    private val bannerIds = arrayListOf<Long>()

    /** 管理多个VhModel */
    private var itemStore = MineItemStore()

    /**
     * 刷新锁
     *
     * 用于等待多个接口全部返回后再刷新全部的Item，避免频繁刷新
     */
    private var loadLatch = CountDownLatch(18)
    /**
     * The first loadData posts the rows straight away, before any response, so the page has its
     * fixed rows in place while the requests run.
     */
    private var firstLoad = true

    //免费领券
    private val freeCouponSubject = EventLiveData<FreeCouponBean?>()
    /**
     * Exposed read-only; only freeCoupon() writes the backing event LiveData.
     */
    val freeCoupon: LiveData<FreeCouponBean?> = freeCouponSubject

    //弹窗数据
    private val popupFlowMutable = MutableSharedFlow<PopupDialogModel>()
    /**
     * The backing MutableSharedFlow has no replay and no buffer, so a popup emitted while nothing
     * collects is dropped, and emit suspends until every active collector has taken it.
     */
    private val popupFlow = popupFlowMutable.asSharedFlow()
    // ============= local end =============

    init {
        // 这里如果是VIP，使用白色背景
        backgroundColor.value = getColor(if (isVip()) R.color.white else R.color.color_101013)
        // Uses setValue, which LiveData allows only on the main thread. The colors come from the
        // vipLevel cached at construction: VIP gives a white background and color_151515 title,
        // and anyone else gets color_101013 and themeColor.
        titleColor.value = getColor(if (isVip()) R.color.color_151515 else R.color.themeColor)
        // Seeds an empty model so observers have a value before loadProgressPractice posts a real
        // one.
        progressPractice.value = ProgressPracticeVhModel()
    }

    /**
     * 加载完毕
     */
    fun getLoadFinished(): MutableLiveData<Boolean> {
        return loadFinished
    }

    /**
     * 加载内容
     */
    fun getMineItems(): MutableLiveData<List<IMineVhModel>> {
        return mineItems
    }

    /**
     * 用户名
     */
    fun getHeaderMessage(): MutableLiveData<String> {
        return userName
    }

    /**
     * 背景色值
     */
    fun getBackgroundColor(): MutableLiveData<Int> {
        return backgroundColor
    }

    /**
     * 标题色值
     */
    fun getTitleColor(): MutableLiveData<Int> {
        return titleColor
    }

    /**
     * 进度实操实体
     */
    fun getProgressPractice(): MutableLiveData<ProgressPracticeVhModel> {
        return progressPractice
    }

    /**
     * Stays empty until loadScanCode gets a successful response, and becomes empty again when that
     * response has no route.
     */
    fun getScanCodeRoute(): String = scanCodeRoute

    /**
     * The same ArrayList instance is returned every time and getBanner refills it in place; index
     * i here pairs with index i of getBannerRoutes.
     */
    fun getBannerIds(): ArrayList<Long> = bannerIds

    fun getBannerRoutes(): ArrayList<String> = bannerRoutes

    fun getAccountPosition(): Int {
        val store = itemStore
        return synchronized(store) { store.getItems().indexOf(store.getAccountVhModel()) }
    }

    /**
     * The result is -1 when there is no header model, because indexOf(null) matches nothing in a
     * list of non-null rows.
     */
    fun getHeaderPosition(): Int {
        val store = itemStore
        return synchronized(store) { store.getItems().indexOf(store.getHeaderVhModel()) }
    }

    /**
     * Falls back to a fresh empty model when the header is absent or is some other row type.
     */
    private fun getProgressPracticeOrDefault(): ProgressPracticeVhModel {
        val model = itemStore.getHeaderVhModel()
        return if (model is ProgressPracticeVhModel) {
            model
        } else {
            ProgressPracticeVhModel()
        }
    }

    /**
     * The first call posts rows at once. Every call then replaces the latch, starts all loaders
     * and waits on an io thread before posting the rebuilt rows.
     */
    fun loadData() {
        if (firstLoad) {
            firstLoad = false
            refreshMineItems()
        }
        // The loaders read this field at the moment they count down, so a response still pending
        // from an earlier round counts down whichever latch is current.
        loadLatch = CountDownLatch(18)
        // loadAll only starts the requests and returns at once. awaitLoad then blocks this io
        // thread, and refreshMineItems posts whatever the store holds at that point.
        Observable.fromCallable {
            loadAll()
            awaitLoad()
            initialized = true
            refreshMineItems()
        }.subscribeOn(Schedulers.io())
            .subscribe()
    }

    /**
     * refresh and retry both run a full loadData, including a new latch and all eighteen requests.
     */
    fun refresh() {
        loadData()
    }

    fun retry() {
        refresh()
    }

    /** Drops the row models kept between loads (the page left for a recommended item); the next load fills new ones. */
    fun clearCache() {
        // Requests already in flight write into whichever store this field holds when their
        // callbacks run.
        itemStore = MineItemStore()
    }

    /**
     * Starts exactly eighteen loaders, matching the count given to both CountDownLatch(18)
     * constructions, and each loader counts down once when it finishes. Adding or removing a
     * loader means changing that count in both places, or the wait will end early or always run to
     * its timeout.
     */
    private fun loadAll() {
        loadUserAndProgress()
        loadAccountInfo()
        loadIncome()
        loadJztSign()
        loadOrderManager()
        getLastThreeToBePayOrders()
        getBanner()
        loadInviter()
        loadVisitorList()
        loadShopKeepers()
        loadService()
        loadSaleTasks()
        loadProgressPractice()
        loadScanCode()
        getUserSignInfo()
        showRobotH5()
        activityInfo()
        initGuideSubscribe()
    }

    /**
     * 最多等待2秒，直到所有接口返回
     */
    private fun awaitLoad() {
        try {
            // await returns false on timeout and that result is ignored, so a slow request simply
            // misses this round's rebuild; only an interrupt reaches the catch.
            loadLatch.await(2L, TimeUnit.SECONDS)
        } catch (tr: Throwable) {
            handleError(tr)
        }
    }

    /**
     * 获取活动信息
     */
    private fun activityInfo() {
        // Runs in viewModelScope, so the store is updated on the main dispatcher rather than on
        // the io thread that called loadAll.
        viewModelScope.launch {
            try {
                val response = repository.activityInfo()
                if (response.status) {
                    // A successful response with a null list still produces an
                    // ActivityInfoListVhModel holding an empty list, while a failed status or an
                    // exception sets null instead.
                    itemStore.getIncomeVhModel().setActivityInfoListVhModel(
                        ActivityInfoListVhModel(
                            response.entry?.list?.map {
                                ActivityInfoVhModel(
                                    activityId = it.activityId,
                                    tagList = it.titleTagList?.map { tag ->
                                        ActivityInfoTagVhModel(tag)
                                    } ?: emptyList(),
                                    title = it.title ?: "",
                                    content = SpannedString(
                                        SpannableStringBuilder().apply {
                                            // When a positive expected bonus is present, "预计奖励" is
                                            // followed by the formatted amount plus "元" in
                                            // color_FF4D18. When the bonus is null, zero or
                                            // negative, the action text is used instead, or an
                                            // empty string.
                                            if ((it.expectedBonus ?: 0L) > 0L) {
                                                append("预计奖励")
                                                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from
                                                // spreading to text inserted at either edge, and the
                                                // SpannedString wrapper copies the builder into an
                                                // immutable value.
                                                append(
                                                    "${(it.expectedBonus ?: 0L).formatMoney()}元",
                                                    ForegroundColorSpan(getColor(R.color.color_FF4D18)),
                                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                                )
                                            } else {
                                                append(it.actionText ?: "")
                                            }

                                        }
                                    ),
                                    route = it.detailRoute ?: "",
                                    track = TrackActivityInfoClick(it.activityId)
                                )
                            } ?: emptyList()
                        )
                    )
                } else {
                    itemStore.getIncomeVhModel().setActivityInfoListVhModel(null)
                }

            } catch (tr: Exception) {
                handleError(tr)
                itemStore.getIncomeVhModel().setActivityInfoListVhModel(null)
            } finally {
                // 倒计时
                loadLatch.countDown()
            }
        }
    }

    /**
     * 初始化引导订阅数据
     */
    private fun initGuideSubscribe() {
        viewModelScope.launch {
            // Without the exhibition service this counts down and returns before the try block.
            val exhibitionService = ServiceManager.getExhibitionService() ?: return@launch loadLatch.countDown()
            try {
                val info = exhibitionService.getGuideSubscribeInfo(SubscribeScene.MINE)
                // A null info clears the model, which removes the row on the next build; an
                // exception leaves the previous model in place.
                itemStore.setGuideSubscribeVhModel(
                    info?.let {
                        // show is true unless subscribed is exactly true, so a missing flag still
                        // shows the row; buildItemList skips the row whenever show is false.
                        GuideSubscribeVhModel(
                            FocusData(
                                it.subscribed != true,
                                it.title ?: "",
                                it.imageUrl?.fixUrl() ?: "",
                                it.route ?: ""
                            )
                        )
                    }
                )
            } catch (tr: Exception) {
                handleError(tr)
            } finally {
                // 倒计时
                loadLatch.countDown()
            }
        }
    }

    private fun showRobotH5() {
        viewModelScope.launch {
            try {
                val response = repository.robotH5()
                // When this check fails, the previous advertising model is left as it was. Only an
                // exception or a missing image clears it.
                if (isVipSuccess(response)) {
                    val model = response.entry
                    // Builds the row only for a non-empty image; a null linkUrl becomes an empty
                    // route.
                    if (model?.image?.isNotEmpty() == true && model != null) {
                        itemStore.setRobotAdvertisingVhModel(RobotAdvertisingVhModel(model.image.fixUrl(), model.linkUrl ?: ""))
                    } else {
                        // 清空数据
                        itemStore.setRobotAdvertisingVhModel(null)
                    }
                }
            } catch (tr: Exception) {
                // 清空数据
                itemStore.setRobotAdvertisingVhModel(null)
                handleError(tr)
            } finally {
                // 倒计时
                loadLatch.countDown()
            }
        }
    }

    /**
     * 加载用户信息和进度
     */
    private fun loadUserAndProgress() {
        // The progress request's errors are turned into HttpResponse(false), so only a user info
        // failure fails the zip. A null user entry changes nothing.
        Observable.zip(
            repository.userInfo(),
            repository.progressInfo().onErrorReturnItem(HttpResponse(false)),
        ) { userResponse, progressResponse ->
            userResponse.entry?.apply {
                MineConverter.applyUserInfo(itemStore.getUserInfoVhModel(), this)
                // Updated before the isVip calls below, so the posted colors reflect the new
                // level.
                this@MineViewModel.vipLevel = vipInfo?.vipLevel
                // 这里如果是VIP，使用白色背景
                backgroundColor.postValue(getColor(if (isVip()) R.color.white else R.color.color_101013))
                // postValue is needed because the zip function runs on the io scheduler.
                titleColor.postValue(getColor(if (isVip()) R.color.color_151515 else R.color.themeColor))
                // The name is read back from the model that applyUserInfo has just filled.
                userName.postValue(itemStore.getUserInfoVhModel().name)
                // Inside apply, a bare role resolves to the entry's property, which is why the
                // ViewModel field needs the qualified receiver here.
                this@MineViewModel.role = this.role

                // 如果存在客户进度信息，设置置顶数据
                if (role != 1) {
                    // This header comes from progress data only for roles other than 1. A null
                    // progress entry keeps the previous header, and loadProgressPractice sets its
                    // own header only when getArkRole() returns 1.
                    progressResponse.entry?.let {
                        itemStore.setHeaderVhModel(MineConverter.applyProgressPractice(it, role))
                    }
                }
            }
            // The value only lets the zip emit; nothing downstream reads it.
            true
        }.subscribeOn(Schedulers.io())
            .doFinally {
                // 倒计时
                loadLatch.countDown()
                // Runs in doFinally, so loading is reported finished on error and on success
                // alike.
                loadFinished.postValue(true)
            }
            .doOnError {
                handleError(it)
            }
            .subscribe()
            .also { disposable ->
                addDisposable(disposable)
            }
    }

    /**
     * 加载用户的sign信息
     */
    private fun getUserSignInfo() {
        viewModelScope.launch {
            try {
                val response = repository.userSignInfo()
                // On a failed check, the existing sign fields on the user info model stay as they
                // were.
                if (isSignSuccess(response)) {
                    MineConverter.applyUserSignInfo(itemStore.getUserInfoVhModel(), response.entry)
                }
            } catch (tr: Exception) {
                handleError(tr)
            } finally {
                // 倒计时
                loadLatch.countDown()
            }
        }
    }

    /**
     * 加载我的服务
     */
    private fun loadService() {
        // Shared pattern for the Rx loaders: unsuccessful responses are filtered out, so doOnNext
        // never runs and the model keeps its previous content, and entry!! relies on a successful
        // response carrying an entry. doFinally runs on completion, on an empty stream and on
        // error, so the latch is counted down once in every case.
        repository.service()
            .subscribeOn(Schedulers.io())
            .filter { isSuccess(it) }
            .map { it.entry!! }
            .doOnNext {
                MineConverter.applyService(itemStore.getServiceVhModel(), it)
            }
            .doFinally {
                // 倒计时
                loadLatch.countDown()
            }
            .doOnError {
                handleError(it)
            }
            .subscribe()
            .also { disposable ->
                addDisposable(disposable)
            }
    }

    /**
     * 加载收益
     */
    private fun loadIncome() {
        // If either request errors, the zip errors and neither result is applied. Resign data is
        // applied only when income data is present; for example, a null income entry with a
        // non-null resign entry changes nothing.
        Observable.zip(
            repository.myIncome(),
            repository.resign(),
        ) { incomeRes, jztResignRes ->
            val incomeData = incomeRes.entry
            val jztResignData = jztResignRes.entry
            if (incomeData != null) {
                MineConverter.applyIncome(itemStore.getIncomeVhModel(), incomeData)
                if (jztResignData != null) {
                    itemStore.getIncomeVhModel().apply {
                        needResign = jztResignData.needReSign
                        resignRoute = jztResignData.linkUrl ?: ""
                    }
                }
            }
        }.subscribeOn(Schedulers.io())
            .doFinally {
                // 倒计时
                loadLatch.countDown()
            }
            .doOnError {
                handleError(it)
            }
            .subscribe()
            .also { disposable ->
                addDisposable(disposable)
            }
    }

    /**
     * 加载邀请
     */
    private fun loadInviter() {
        // Replaces the inviter row with a new model on success, while failure keeps the previous
        // one.
        repository.inviter()
            .subscribeOn(Schedulers.io())
            .filter { isSuccess(it) }
            .map { it.entry!! }
            .doOnNext {
                itemStore.setInviterVhModel(MineConverter.applyInviter(it))
            }
            .doFinally {
                // 倒计时
                loadLatch.countDown()
            }
            .doOnError {
                handleError(it)
            }
            .subscribe()
            .also { disposable ->
                addDisposable(disposable)
            }
    }

    /**
     * 加载我的销售
     */
    private fun loadSaleTasks() {
        repository.mySale()
            .subscribeOn(Schedulers.io())
            .filter { isSuccess(it) }
            .map { it.entry!! }
            .doOnNext {
                MineConverter.applyMySale(itemStore.getMySaleVhModel(), it)
            }
            .doFinally {
                // 倒计时
                loadLatch.countDown()
            }
            .doOnError {
                handleError(it)
            }
            .subscribe()
            .also { disposable ->
                addDisposable(disposable)
            }
    }

    /**
     * 获取待支付订单数据
     */
    private fun getLastThreeToBePayOrders() {
        viewModelScope.launch {
            try {
                val response = repository.lastThreeToBePay()
                if (response.status) {
                    // Writes into the same OrderVhModel that loadOrderManager fills, and may pass
                    // a null list to the converter.
                    MineConverter.applyToBePayOrders(itemStore.getOrderVhModel(), response.entry?.list)
                }
            } catch (tr: Exception) {
                handleError(tr)
            } finally {
                // 倒计时
                loadLatch.countDown()
            }
        }
    }

    /**
     * 加载订单管理
     */
    private fun loadOrderManager() {
        // Fills the order row also used by getLastThreeToBePayOrders; the two run concurrently and
        // finish in either order.
        repository.orderManager()
            .subscribeOn(Schedulers.io())
            .filter { isSuccess(it) }
            .map { it.entry!! }
            .doOnNext {
                MineConverter.applyOrders(itemStore.getOrderVhModel(), it)
            }
            .doFinally {
                // 倒计时
                loadLatch.countDown()
            }
            .doOnError {
                handleError(it)
            }
            .subscribe()
            .also { disposable ->
                addDisposable(disposable)
            }
    }

    /**
     * 加载店主数据
     */
    private fun loadShopKeepers() {
        // Writes into the fans model, which buildItemList shows only when its show flag is set.
        repository.shopKeeperList()
            .subscribeOn(Schedulers.io())
            .filter { isSuccess(it) }
            .map { it.entry!! }
            .doOnNext {
                MineConverter.applyShopKeepers(itemStore.getFansVhModel(), it)
            }
            .doFinally {
                // 倒计时
                loadLatch.countDown()
            }
            .doOnError {
                handleError(it)
            }
            .subscribe()
            .also { disposable ->
                addDisposable(disposable)
            }
    }

    /**
     * 加载访客数据
     */
    private fun loadVisitorList() {
        // Writes into the visitor model, which buildItemList shows only when its show flag is set.
        repository.visitorList()
            .subscribeOn(Schedulers.io())
            .filter { isSuccess(it) }
            .map { it.entry!! }
            .doOnNext {
                MineConverter.applyVisitorList(itemStore.getVisitorVhModel(), it)
            }
            .doFinally {
                // 倒计时
                loadLatch.countDown()
            }
            .doOnError {
                handleError(it)
            }
            .subscribe()
            .also { disposable ->
                addDisposable(disposable)
            }
    }

    /**
     * 加载扫码信息
     */
    private fun loadScanCode() {
        // Uses subscribe's error callback in place of doOnError. A null topRightCodeVO or a null
        // route resets the route to empty.
        repository.getAllScanCode()
            .subscribeOn(Schedulers.io())
            .filter { isSuccess(it) }
            .map { it.entry!! }
            .doFinally {
                // 倒计时
                loadLatch.countDown()
            }
            .subscribe({
                scanCodeRoute = it.topRightCodeVO?.route ?: ""
            }, {
                handleError(it)
            })
            .also { disposable ->
                addDisposable(disposable)
            }
    }

    /**
     * 加载账户信息
     */
    private fun loadAccountInfo() {
        // Fills the account row that getAccountPosition looks up.
        repository.accountInfo()
            .subscribeOn(Schedulers.io())
            .filter { isSuccess(it) }
            .map { it.entry!! }
            .doOnNext {
                MineConverter.applyAccountInfo(itemStore.getAccountVhModel(), it)
            }
            .doFinally {
                // 倒计时
                loadLatch.countDown()
            }
            .doOnError {
                handleError(it)
            }
            .subscribe()
            .also { disposable ->
                addDisposable(disposable)
            }
    }

    /**
     * 加载jzt sign信息
     */
    private fun loadJztSign() {
        // Shows the row only for a user who has not signed and whose role is accepted. For
        // example, sign=false with acceptRole=true builds the row, while sign=true sets null and
        // removes it on the next build.
        repository.jztSign()
            .subscribeOn(Schedulers.io())
            .filter { isSuccess(it) }
            .map { it.entry!! }
            .doOnNext {
                itemStore.setJztSignEntryVhModel(
                    if (!it.sign && it.acceptRole) {
                        MineConverter.buildJztSign(it)
                    } else {
                        null
                    }
                )
            }
            .doFinally {
                // 倒计时
                loadLatch.countDown()
            }
            .doOnError {
                handleError(it)
            }
            .subscribe()
            .also { disposable ->
                addDisposable(disposable)
            }
    }

    /**
     * Public so callers can reload just the header. loadAll calls it with showImmediately false,
     * while a direct call with true rebuilds the rows as soon as data arrives. Either way it
     * counts down whichever latch is current.
     */
    fun loadProgressPractice(showImmediately: Boolean = false) {
        Observable.fromCallable {
            // The role is read on the io scheduler. Any result other than 1 empties the stream, so
            // no task request is made.
            ServiceManager.getUserInfoService()?.getArkRole()
        }.subscribeOn(Schedulers.io())
            .filter { it == 1 }
            .flatMap { repository.userTaskFlow() }
            .filter { isSuccess(it) }
            .map { MineConverter.buildProgressPractice(it.entry!!) }
            .doOnNext {
                // Sets the header first, so getProgressPracticeOrDefault reads back this same
                // model for the progress LiveData.
                itemStore.setHeaderVhModel(it)
                // 更新中部置顶数据
                progressPractice.postValue(getProgressPracticeOrDefault())
            }
            .doFinally {
                loadLatch.countDown()
            }
            .doOnError {
                handleError(it)
            }
            .subscribe {
                // Only onNext is passed here; errors are already routed to handleError by
                // doOnError.
                if (showImmediately) {
                    refreshMineItems()
                }
            }.also { disposable ->
                addDisposable(disposable)
            }
    }

    private fun getBanner() {
        viewModelScope.launch {
            try {
                // Runs in viewModelScope, so the banner lists are rebuilt on the main dispatcher.
                val response = ResourcesPositionRepository.loadResourcePositions(
                    ResourcesPositionEnum.my_waistBanner
                )
                if (response.status) {
                    val bean = response.entry
                    // A missing bean or list builds a banner from an empty list rather than
                    // clearing the row.
                    itemStore.setBannerVhModel(MineConverter.buildBanner(bean?.my_waistBanner ?: emptyList()))
                    // Clearing and refilling in place keeps the ArrayList instances handed out by
                    // getBannerRoutes and getBannerIds, so holders of those lists see the new
                    // contents.
                    bannerRoutes.clear()
                    bannerIds.clear()
                    bannerRoutes.addAll(itemStore.getBannerVhModel()?.routeList ?: emptyList())
                    bannerIds.addAll(itemStore.getBannerVhModel()?.idList ?: emptyList())
                }
            } catch (tr: Exception) {
                handleError(tr)
            } finally {
                // 倒计时
                loadLatch.countDown()
            }
        }
    }

    /** 是不是VIP用户 */
    fun isVip(): Boolean {
        // vipLevel 1 or 2 counts as VIP, while null, 0 or any other value does not.
        return vipLevel == 2 || vipLevel == 1
    }

    private fun refreshMineItems() {
        // postValue works from any thread; if several posts land before the main thread runs,
        // observers get only the last list.
        mineItems.postValue(itemStore.buildItemList())
        refreshTrigger.postValue(Unit)
    }

    /**
     * Applies a task change locally and redraws at once, without any network request or latch.
     */
    fun updateProgressTask(model: ProgressPracticeVhModel, type: MineTaskType) {
        MineConverter.applyTaskType(model, type)
        itemStore.setHeaderVhModel(model)
        refreshMineItems()
    }

    fun shouldShowInternUpgradeGuide(): Boolean {
        // True only for role 1 while the stored guide-shown flag is still false.
        return role == 1 && !PreferenceUtils.getBoolean(PreferenceUtils.PreferenceKey.KEY_INTERN_UPGRADE_GUIDE_SHOWED)
    }

    fun postEvent() {
        EventCenter.post()
    }

    /**
     * 弹窗数据，供界面监听
     */
    fun getNewPopupFlow(): SharedFlow<PopupDialogModel> {
        return popupFlow
    }

    /**
     * 获取超级店主弹窗数据
     */
    fun getSuperKeeperPopupUrl() {
        // Emits only for a successful response with a non-null entry, with null fields turned into
        // empty strings; any other outcome emits nothing.
        viewModelScope.launch {
            try {
                val response = repository.superKeeperPopup()
                if (isSuccess(response)) {
                    val data = response.entry
                    if (data != null) {
                        popupFlowMutable.emit(
                            PopupDialogModel(
                                data.appPopup ?: "",
                                data.popupRoute ?: ""
                            )
                        )
                    }
                }
            } catch (tr: Exception) {
                handleError(tr)
            }
        }
    }

    //免费领券
    fun freeCoupon() {
        // A successful response with a null entry, or a failed check, leaves the current value. An
        // exception posts null.
        viewModelScope.launch {
            try {
                val response = repository.freeCoupon()
                if (isVipSuccess(response)) {
                    val data = response.entry
                    if (data != null) {
                        // setValue is allowed here because viewModelScope runs this coroutine on
                        // the main dispatcher.
                        freeCouponSubject.value = data
                    } else {
                        return@launch
                    }
                }
            } catch (tr: Exception) {
                handleError(tr)
                freeCouponSubject.value = null
            }
        }
    }

    /**
     * Holds the page's row models. The non-null ones always exist and are filled in place by the
     * converters, while the nullable ones are replaced whole and left out of the list while null.
     */
    class MineItemStore {
        private var headerVhModel: IMineVhModel? = null
        private var guideSubscribeVhModel: GuideSubscribeVhModel? = null
        private var jztSignEntryVhModel: JztSignEntryVhModel? = null
        private var bannerVhModel: BannerVhModel? = null
        private var inviterVhModel: InviterVhModel? = null
        private var robotAdvertisingVhModel: RobotAdvertisingVhModel? = null
        private val userInfoVhModel = UserInfoVhModel()
        private val accountVhModel = AccountVhModel()
        private val incomeVhModel = IncomeVhModel()
        private val orderVhModel = OrderVhModel()
        private val mySaleVhModel = MySaleVhModel()
        private val visitorVhModel = VisitorVhModel()
        private val fansVhModel = FansVhModel()
        private val serviceVhModel = ServiceVhModel()
        /**
         * Reused buffer that buildItemList clears and refills; getItems exposes it for the
         * position lookups, which lock the store first.
         */
        private val items = ArrayList<IMineVhModel>()

        fun getAccountVhModel(): AccountVhModel = accountVhModel

        fun getBannerVhModel(): BannerVhModel? = bannerVhModel

        fun getFansVhModel(): FansVhModel = fansVhModel

        fun getIncomeVhModel(): IncomeVhModel = incomeVhModel

        fun getItems(): ArrayList<IMineVhModel> = items

        fun getMySaleVhModel(): MySaleVhModel = mySaleVhModel

        fun getOrderVhModel(): OrderVhModel = orderVhModel

        fun getHeaderVhModel(): IMineVhModel? = headerVhModel

        fun getServiceVhModel(): ServiceVhModel = serviceVhModel

        fun getUserInfoVhModel(): UserInfoVhModel = userInfoVhModel

        fun getVisitorVhModel(): VisitorVhModel = visitorVhModel

        fun setBannerVhModel(model: BannerVhModel?) {
            bannerVhModel = model
        }

        fun setGuideSubscribeVhModel(model: GuideSubscribeVhModel?) {
            guideSubscribeVhModel = model
        }

        fun setInviterVhModel(model: InviterVhModel?) {
            inviterVhModel = model
        }

        fun setJztSignEntryVhModel(model: JztSignEntryVhModel?) {
            jztSignEntryVhModel = model
        }

        fun setHeaderVhModel(model: IMineVhModel?) {
            headerVhModel = model
        }

        fun setRobotAdvertisingVhModel(model: RobotAdvertisingVhModel?) {
            robotAdvertisingVhModel = model
        }

        /**
         * 保证线程安全
         */
        @Synchronized
        fun buildItemList(): List<IMineVhModel> {
            // The fixed order is user info, the optional header, account, income, then the
            // optional guide, robot ad and sign rows, followed by orders, the optional banner,
            // sales, the visitor and fans rows when shown, service, and the optional inviter. For
            // example, with no optional rows and both show flags false, the result has six rows.
            items.clear()
            items.add(userInfoVhModel)
            headerVhModel?.let { items.add(it) }
            items.add(accountVhModel)
            items.add(incomeVhModel)
            guideSubscribeVhModel?.let {
                if (it.focusData.show) {
                    items.add(it)
                }
            }
            robotAdvertisingVhModel?.let { items.add(it) }
            jztSignEntryVhModel?.let { items.add(it) }
            items.add(orderVhModel)
            bannerVhModel?.let { items.add(it) }
            items.add(mySaleVhModel)
            if (visitorVhModel.show) {
                items.add(visitorVhModel)
            }
            if (fansVhModel.show) {
                items.add(fansVhModel)
            }
            items.add(serviceVhModel)
            inviterVhModel?.let { items.add(it) }
            // Returns a copy so that the posted list is not changed when the next rebuild clears
            // the buffer.
            return items.toList()
        }
    }

}
