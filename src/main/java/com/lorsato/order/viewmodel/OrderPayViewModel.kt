/*
 * Drives an order payment screen. initialize stores the screen arguments and loads cashier info,
 * which fills the amounts, the balance panel, the countdown and the offered pay methods as state
 * flows the UI collects. User actions change the selected method or the balance checkbox, and each
 * change re-derives the pay button text. submitPayment may first submit the order with balance,
 * then requests a pay order and routes the result to one of five callbacks. queryPayStatus polls
 * the order status after the client reports a result. initialize must run before submitPayment,
 * because payArgs is lateinit and is read there.
 */
package com.lorsato.order.viewmodel

import android.app.Application
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import androidx.lifecycle.viewModelScope
import com.lorsato.common.base.CBaseViewModel
import com.lorsato.common.net.HttpResponse
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.order.R
import com.lorsato.order.bean.IndirectPrepayInfo
import com.lorsato.order.bean.OrderCashierInfo
import com.lorsato.order.bean.PayOrderBean
import com.lorsato.order.bean.request.PayPayOrderBean
import com.lorsato.order.ui.model.LianLianPrepayData
import com.lorsato.order.ui.model.OrderPayDataStore
import com.lorsato.order.ui.model.lianLianPrepayPath
import com.lorsato.wechat.bean.WechatPayBean
import order.api.OrderApi
import app.order.api.OrderRepository
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import com.lorsato.order.ui.pay.OrderPayFragment.OrderPayArgs
import java.util.concurrent.TimeUnit
import service.ServiceManager
import util.ImageUrlUtil2

class OrderPayViewModel(
    application: Application
) : CBaseViewModel(application) {

    /**
     * Created on first access, not at construction; loadCashierInfo, submitPayment and
     * queryPayStatus all share this one instance.
     */
    private val repository by lazy {
        OrderRepository(RetrofitHelper.instance.createApiService(OrderApi::class.java))
    }

    private val _amountText = MutableStateFlow<CharSequence>("0")
    val amountText: StateFlow<CharSequence> = _amountText.asStateFlow()

    private val _payCountdownActive = MutableStateFlow(false)
    val payCountdownActive: StateFlow<Boolean> = _payCountdownActive.asStateFlow()

    private val _hasWechatPay = MutableStateFlow(false)
    val hasWechatPay: StateFlow<Boolean> = _hasWechatPay.asStateFlow()

    private val _hasAlipayPay = MutableStateFlow(false)
    val hasAlipayPay: StateFlow<Boolean> = _hasAlipayPay.asStateFlow()

    private val _balanceInfo = MutableStateFlow(Balance())
    /**
     * The getter returns the backing flow itself. Collectors see each new Balance set by
     * applyCashierInfo and toggleBalanceCheckbox.
     */
    val balanceInfo: MutableStateFlow<Balance>
        get() = _balanceInfo

    private val _wechatPayInfo = MutableStateFlow(PayTypeModel.EMPTY)
    val wechatPayInfo: StateFlow<PayTypeModel> = _wechatPayInfo.asStateFlow()

    private val _alipayPayInfo = MutableStateFlow(PayTypeModel.EMPTY)
    val alipayPayInfo: StateFlow<PayTypeModel> = _alipayPayInfo.asStateFlow()

    /**
     * Eagerly started, so the value tracks both flags even before anything collects it. It is true
     * only when both methods are offered.
     */
    val showDivider: StateFlow<Boolean> =
        combine(hasWechatPay, hasAlipayPay) { hasWechat, hasAlipay ->
            hasWechat && hasAlipay
        }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val _payButtonText = MutableStateFlow("\u7acb\u5373\u652f\u4ed8")
    val payButtonText: StateFlow<String> = _payButtonText.asStateFlow()

    enum class PayType {
        WECHAT,
        ALIPAY
    }

    /**
     * Starts as ALIPAY until applyPayTypes picks the method from the cashier response.
     */
    private val _selectedPayType = MutableStateFlow(PayType.ALIPAY)

    /**
     * The initial false is replaced right after launch, because SharingStarted.Eagerly starts
     * mapping the selected type at once.
     */
    val isWechatSelected: StateFlow<Boolean> = _selectedPayType
        .map { it == PayType.WECHAT }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val isAlipaySelected: StateFlow<Boolean> = _selectedPayType
        .map { it == PayType.ALIPAY }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val _payCountdownExpired = MutableStateFlow(false)
    private val payCountdownExpired: StateFlow<Boolean> = _payCountdownExpired.asStateFlow()

    /**
     * Holds the remembered default method. applyPayTypes reads it, and selectPayType writes it,
     * only when both methods are offered.
     */
    private val payDataStore by lazy { OrderPayDataStore(getApplication()) }

    private val _payCountdownText = MutableStateFlow("")
    val payCountdownText: StateFlow<String> = _payCountdownText.asStateFlow()

    /**
     * Holds the last payment chain so submitPayment can refuse to start a second one while the
     * first is still live.
     */
    private var queryDisposable: Disposable? = null
    private var countdownTimer: CountDownTimer? = null
    private lateinit var payArgs: OrderPayArgs

    /**
     * Both amounts are set by applyCashierInfo and read by the amount and button text builders,
     * and by the balance submit.
     */
    private var totalAmount: Long = 0
    private var thirdPayPrice: Long = 0

    /**
     * The fields are vars, but toggleBalanceCheckbox replaces the whole value with copy. StateFlow
     * skips values equal to the current one, so mutating the held instance in place would not
     * emit.
     */
    data class Balance(
        var show: Boolean = false,
        var total: Long = 0,
        var totalDesc: CharSequence = "",
        var showCanUse: Boolean = false,
        var canUse: Long = 0,
        var canUseDesc: CharSequence = "",
        var showUsed: Boolean = false,
        var used: Long = 0,
        var usedDesc: CharSequence = "",
        var showCheckBox: Boolean = false,
        var enabled: Boolean = false,
        var checked: Boolean = false,
    )

    /**
     * Equality is by title and desc, so setting an unchanged model does not re-emit from the
     * StateFlow.
     */
    class PayTypeModel(
        val title: String,
        val desc: String,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PayTypeModel) return false
            if (title != other.title) return false
            if (desc != other.desc) return false
            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + desc.hashCode()
            return result
        }

        override fun toString(): String {
            return "OrderPayTypeModel(title=$title, desc=$desc)"
        }

        companion object {
            val EMPTY = PayTypeModel("", "")
        }
    }

    /**
     * Cancelling first keeps at most one timer running when cashier info is applied again. Ticks
     * arrive every 1000 ms.
     */
    private fun startCountdown(remainPayTime: Long) {
        countdownTimer?.cancel()
        val timer = object : CountDownTimer(remainPayTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val hourMs = TimeUnit.HOURS.toMillis(1)
                val minuteMs = TimeUnit.MINUTES.toMillis(1)
                val secondMs = TimeUnit.SECONDS.toMillis(1)

                // Example: 3,725,000 ms gives 1 hour, 125,000 / 60,000 = 2 minutes and 5,000 /
                // 1,000 = 5 seconds, shown as 01:02:05. Hours are not wrapped at 24.
                val hours = millisUntilFinished / hourMs
                val minutes = (millisUntilFinished % hourMs) / minuteMs
                val seconds = (millisUntilFinished % minuteMs) / secondMs
                _payCountdownText.value = "剩余支付时间 %02d:%02d:%02d".format(hours, minutes, seconds)
            }

            // Passing true keeps the countdown flagged active while the text drops to all zeros.
            override fun onFinish() {
                applyCountdownState(true)
            }
        }
        countdownTimer = timer
        timer.start()
    }

    private fun refreshAmountText() {
        // A null isPayBack counts as false, so the third-party price is shown.
        val amount = if (payArgs.isPayBack == true) {
            totalAmount
        } else {
            thirdPayPrice
        }
        val span = SpannableStringBuilder().apply {
            // Only the currency sign gets the 18 dip size; the formatted amount after it keeps the
            // default text size.
            append(getString(R.string.common_money_sign), AbsoluteSizeSpan(18, true), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            append(ImageUrlUtil2.formatMoney(amount))
        }
        // An immutable copy is published, so the flow holds a value the builder can no longer
        // change.
        _amountText.value = SpannedString(span)
    }

    /**
     * Example: pay-back order, no balance used yet, a balance that BalanceUtil.isUsable accepts,
     * totalAmount 10000 and canUse 3000. The button then shows the formatted 7000. Once balance
     * has been used, thirdPayPrice is shown instead.
     */
    private fun refreshPayAmount() {
        val amount = if (payArgs.isPayBack == true) {
            if (_balanceInfo.value.showUsed) {
                thirdPayPrice
            } else if (BalanceUtil.isUsable(_balanceInfo.value)) {
                totalAmount - _balanceInfo.value.canUse
            } else {
                totalAmount
            }
        } else {
            thirdPayPrice
        }

        _payButtonText.value = formatString(R.string.order_pay_money_format, ImageUrlUtil2.formatMoney(amount))
    }

    private fun isSuccessResponse(response: HttpResponse<*>): Boolean {
        return isResponseSuccess(response)
    }

    /**
     * A null or empty list offers both methods with resource texts and restores the stored
     * default. Otherwise each method is offered only if its code is listed, and server names and
     * tips replace the resource texts only when they are non-empty.
     */
    private fun applyPayTypes(data: OrderCashierInfo) {
        val list = data.payTypeList
        if (list.isNullOrEmpty()) {
            _hasWechatPay.value = true
            _hasAlipayPay.value = true
            val wechatTitle = getString(R.string.order_pay_wechat_title)
            val wechatDesc = getString(R.string.order_pay_wechat_desc)
            _wechatPayInfo.value = PayTypeModel(wechatTitle, wechatDesc)
            _alipayPayInfo.value =
                PayTypeModel(getString(R.string.order_pay_alipay_title), getString(R.string.order_pay_alipay_desc))
            _selectedPayType.value = payDataStore.defaultPayType
            return
        }

        // Pay type codes: 4 = WeChat, 7 = Alipay
        val wxItem = list.find { it.payType == 4 }
        _hasWechatPay.value = wxItem != null
        val wechatName =
            wxItem?.payTypeName.takeUnless { it.isNullOrEmpty() } ?: getString(R.string.order_pay_wechat_title)
        val wechatDesc =
            wxItem?.payTypeTips.takeUnless { it.isNullOrEmpty() } ?: getString(R.string.order_pay_wechat_desc)
        _wechatPayInfo.value = PayTypeModel(wechatName, wechatDesc)

        val aliItem = list.find { it.payType == 7 }
        _hasAlipayPay.value = aliItem != null
        val aliName =
            aliItem?.payTypeName.takeUnless { it.isNullOrEmpty() } ?: getString(R.string.order_pay_alipay_title)
        val aliDesc =
            aliItem?.payTypeTips.takeUnless { it.isNullOrEmpty() } ?: getString(R.string.order_pay_alipay_desc)
        _alipayPayInfo.value = PayTypeModel(aliName, aliDesc)

        // If neither code is listed, WECHAT is still selected by the else branch.
        _selectedPayType.value = when {
            _hasWechatPay.value && _hasAlipayPay.value -> payDataStore.defaultPayType
            _hasAlipayPay.value -> PayType.ALIPAY
            else -> PayType.WECHAT
        }
    }

    /**
     * Only an explicit false prePayFlag clears the countdown and balance. A null flag takes the
     * prepay branch.
     */
    private fun applyCashierInfo(data: OrderCashierInfo) {
        val isPayBack = payArgs.isPayBack == true
        totalAmount = data.totalAmount
        thirdPayPrice = data.thirdPayPrice
        val prePayFlag = data.prePayFlag
        if (prePayFlag == false) {
            applyCountdownState(false)
            _balanceInfo.value = Balance()
        } else {
            _payCountdownExpired.value = false
            val remainPayTime = data.remainPayTime
            // A null, zero or negative remaining time leaves the countdown inactive and starts no
            // timer.
            _payCountdownActive.value = remainPayTime != null && remainPayTime > 0
            if (remainPayTime != null && remainPayTime > 0) {
                startCountdown(remainPayTime)
            }

            val state = Balance()
            state.show = isPayBack
            state.total = data.accountBalance ?: 0
            state.totalDesc = "¥" + ImageUrlUtil2.formatMoney(state.total)
            state.used = data.haveUsedAccountBalance
            state.usedDesc = "已使用¥" + ImageUrlUtil2.formatMoney(state.used)
            state.showUsed = state.used > 0
            // Example: balance 5000 against totalAmount 3000 gives canUse 3000. A balance of zero
            // or below gives 0.
            state.canUse = if (state.total <= 0) 0 else minOf(state.total, data.totalAmount)
            state.canUseDesc = "可使用¥" + ImageUrlUtil2.formatMoney(state.canUse)
            // Used and can-use rows are exclusive, so the checkbox appears only before any balance
            // was used. It starts checked whenever it is enabled.
            state.showCanUse = !state.showUsed
            state.showCheckBox = state.showCanUse
            state.enabled = state.showCheckBox && state.total > 0 && state.canUse > 0
            state.checked = state.enabled
            _balanceInfo.value = state
        }
        // Both refreshes must follow the assignments above. refreshPayAmount reads the new totals
        // and the Balance just published.
        refreshAmountText()
        refreshPayAmount()
    }

    fun initialize(orderPayArgs: OrderPayArgs) {
        payArgs = orderPayArgs
        loadCashierInfo()
    }

    /**
     * Choosing a method is remembered as the default only when the user really had a choice
     * between two.
     */
    fun selectPayType(payType: PayType) {
        _selectedPayType.value = payType
        if (_hasWechatPay.value && _hasAlipayPay.value) {
            payDataStore.defaultPayType = payType
        }
    }

    /**
     * Does nothing while the checkbox is disabled. Otherwise it flips checked and recomputes the
     * button amount.
     */
    fun toggleBalanceCheckbox() {
        if (!_balanceInfo.value.enabled) return
        val nextChecked = !_balanceInfo.value.checked
        _balanceInfo.value = _balanceInfo.value.copy(checked = nextChecked)
        refreshPayAmount()
    }

    /**
     * Always marks the countdown expired and zeroes the text, whatever active is passed.
     */
    private fun applyCountdownState(active: Boolean) {
        _payCountdownExpired.value = true
        _payCountdownActive.value = active
        val text = "剩余支付时间 %02d:%02d:%02d".format(0, 0, 0)
        _payCountdownText.value = text
    }

    /**
     * Cashier values are applied before pay types. A failed response or a null entry leaves every
     * flow unchanged, and the loading state is cleared in every case.
     */
    private fun loadCashierInfo() {
        viewModelScope.launch {
            try {
                showLoading()
                val bizOrderIdList = payArgs.bizOrderIdList
                val response = repository.getCashierInfo(bizOrderIdList)
                if (isSuccessResponse(response)) {
                    val result = response.entry
                    if (result != null) {
                        applyCashierInfo(result)
                        applyPayTypes(result)
                    }
                }
            } catch (e: Exception) {
                handleError(e)
            } finally {
                hideLoading()
            }
        }
    }

    fun submitPayment(
        balanceCb: (PayOrderBean) -> Unit,
        wxPayCb: (PayOrderBean, WechatPayBean) -> Unit,
        alipayCb: (PayOrderBean) -> Unit,
        lianLianPrepayCb: (PayOrderBean, LianLianPrepayData) -> Unit,
        indirectPrepayCb: (PayOrderBean, IndirectPrepayInfo) -> Unit,
    ) {
        val existing = queryDisposable
        // A live earlier chain makes repeated taps return here, so no second payment starts.
        if (existing != null && !existing.isDisposed) return

        val payOrderRequest = PayPayOrderBean(
            appId = "your_wechat_app_id",
            bizOrderIdList = payArgs.bizOrderIdList,
            payType = when (_selectedPayType.value) {
                PayType.WECHAT -> 4
                PayType.ALIPAY -> 7
            },
        )

        // Balance is submitted first only for pay-back orders with no balance used yet. It deducts
        // canUse when usable and 0 otherwise, with user id 0 when no user info is present. A
        // failed submit is filtered out, so the chain ends with no callback.
        val thirdPayObservable = if (payArgs.isPayBack == true && !_balanceInfo.value.showUsed) {
            val usePay = BalanceUtil.isUsable(_balanceInfo.value)
            repository.submitOrder(
                payArgs.bizOrderIdList,
                totalAmount,
                usePay,
                if (usePay) _balanceInfo.value.canUse else 0L,
                ServiceManager.getAppUserInfo()?.id ?: 0L,
            ).filter { isSuccessResponse(it) }
                .map { payOrderRequest }
        } else {
            Observable.just(payOrderRequest)
        }
        // Unverified pay responses are also dropped without a callback. Network work runs on the
        // io scheduler and callbacks run on the main thread.
        val disposable = thirdPayObservable
            .flatMap { repository.payPayOrder(it) }
                .filter { verifyResponse(it) }
                .map { response -> response.entry!! }
            .subscribeOn(Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ payOrder ->
                val bean = payOrder.wxhcPrepayAPPDTO
                val lianLianBean = bean?.lianLianPrepayDTO
                val indirectPay = bean?.indirectPrepayInfo
                // Routing order: indirect prepay, then the LianLian SDK when its flag is set, then
                // third-party by the selected method, and otherwise balance. A WeChat selection
                // with no prepay bean invokes no callback.
                if (indirectPay != null) {
                    indirectPrepayCb(payOrder, indirectPay)
                } else if (lianLianBean != null && lianLianBean.useLianLianSDK) {
                    val appid = lianLianBean.appid.orEmpty()
                    // The path is built from the bean together with this app's package name.
                    val path = lianLianBean.lianLianPrepayPath(getApplication<Application>().packageName)
                    lianLianPrepayCb(payOrder, LianLianPrepayData(appid, path))
                } else if (payOrder.useThirdPay) {
                    if (_selectedPayType.value == PayType.WECHAT) {
                        if (bean != null) {
                            val wechatPayBean = WechatPayBean().apply {
                                appid = "your_wechat_app_id"
                                partnerid = bean.partnerid
                                prepayid = bean.prepayid
                                noncestr = bean.noncestr
                                timestamp = bean.timestamp
                                sign = bean.sign
                            }
                            wxPayCb(payOrder, wechatPayBean)
                        }
                    } else {
                        alipayCb(payOrder)
                    }
                } else {
                    balanceCb(payOrder)
                }
            }, { error ->
                handleThrowable(error)
            })

        // Kept for the re-entry check and also handed to the base class through addDisposable.
        queryDisposable = disposable
        addDisposable(disposable)
    }

    /**
     * A false client result skips polling and reports false. Otherwise the status is fetched up to
     * 6 times for LianLian or 2 times otherwise, waiting 2000 ms after each unpaid answer,
     * including the last one.
     */
    fun queryPayStatus(
        orderBean: PayOrderBean,
        isPaySucceed: Boolean,
        lianLianPay: Boolean,
        callBack: (Boolean) -> Unit
    ) {
        viewModelScope.launch {
            // Starts from the client-side result, which is kept if the status query fails
            var isSuccess = isPaySucceed
            try {
                if (isPaySucceed) {
                    val maxAttempt = if (lianLianPay) 6 else 2
                    var count = 0
                    while (count < maxAttempt) {
                        val response =
                            repository.fetchOrderStatus(orderBean.bizOrderId, orderBean.bizOrderIdList)
                        val payOrderStatus = response.status && response.entry?.isPaid == true
                        // Each attempt overwrites the result, so the reported value is the last
                        // answer received, not any earlier one.
                        isSuccess = payOrderStatus
                        if (payOrderStatus) {
                            break
                        }
                        delay(2000)
                        count++
                    }
                }
            } catch (error: Exception) {
                // A thrown query keeps the last value of isSuccess: the client result if the first
                // fetch threw, or false from an unpaid earlier attempt.
                onQueryPayStatusError(error)
            } finally {
                // Runs on success, failure and coroutine cancellation alike, so the caller always
                // gets exactly one answer.
                callBack(isSuccess)
            }
        }
    }

    /**
     * Only logs; the user gets no error here, and the callback still reports the kept result.
     */
    private fun onQueryPayStatusError(error: Throwable) {
        logThrowable(error)
    }

    override fun onCleared() {
        super.onCleared()
        // The timer does not belong to viewModelScope, so it is cancelled here to stop ticks after
        // the view model is cleared.
        countdownTimer?.cancel()
    }
}
