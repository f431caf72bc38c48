/*
 * Hosts the order module's screens in a single container and picks the first screen from the
 * router target in the launching intent. onCreate inflates the layout, reads the target, which
 * defaults to confirm, and dispatches to one of three builders. The cashier and confirm builders
 * parse the intent's JSON params and place a fragment in R.id.fragment_container. Public methods
 * push the identity add and select screens onto the back stack, with the calling fragment set as
 * the target fragment. Activity results are forwarded to every added fragment.
 */
package com.lorsato.order

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.lorsato.common.base.CBaseActivity
import com.lorsato.common.utils.JsonUtil as JsonUtils
import com.lorsato.common_service.service.order.IOrderService
import com.lorsato.order.identity.ui.OrderAddIdentityFragment
import com.lorsato.order.identity.ui.OrderIdentityListFragment
import com.lorsato.order.ui.confirm.OrderConfirmFragment
import com.lorsato.order.ui.pay.OrderPayFragment
import router.IntentParams

/**
 * 订单模块Activity
 *
 * 具体的target对应的页面可以在本类[initFragment]添加处
 */
@Route(path = "/order/module", name = "订单模块")
class OrderActivity : CBaseActivity() {

    /**
     * Assigned only when the confirm screen is built; stays null for other targets or when the
     * params are missing or do not parse.
     */
    private var orderConfirmFragment: OrderConfirmFragment? = null
    /**
     * initData overwrites this before initFragment reads it, and a missing target falls back to
     * confirm.
     */
    private var target: String = TARGET_CONFIRM


    companion object {
        /**
         * 跳转订单确认页面
         */
        private const val TARGET_CONFIRM = "confirm"

        /**
         * 跳转身份列表页面
         */
        private const val TARGET_IDENTITY = "identity"

        /**
         * APP收银台跳转订单模块
         */
        private const val TARGET_CASHIER = "orderCashier"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Fragments that are not added are skipped, so only those currently attached to this
        // activity receive the result.
        supportFragmentManager.fragments.forEach {
            if (it.isAdded) {
                it.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.order_activity)
        // Must run before initFragment, because the dispatch reads target.
        initData()
        initFragment()
    }

    private fun initData() {
        target = IntentParams.getTarget(intent) ?: TARGET_CONFIRM
    }

    private fun initFragment() {
        // Only the three constants are accepted; any other target throws and aborts onCreate.
        when (target) {
            TARGET_CASHIER -> {
                showCashier()
            }
            TARGET_CONFIRM -> {
                showConfirmFragment()
            }
            TARGET_IDENTITY -> {
                showIdentityList()
            }
            else -> throw RuntimeException("nu such type, please check router params!")
        }
    }

    /**
     * 打开APP收银台聚合页面
     */
    private fun showCashier() {
        // Null or empty params show nothing and leave the container empty.
        IntentParams.getParams(intent)?.takeIf {
            it.isNotEmpty()
        }?.let {
            var args: CashierArgs? = null
            try {
                // Malformed JSON is logged and gives null, and any other exception is swallowed;
                // in both cases args stays null and no screen is shown.
                args = try {
                    JsonUtils.fromJson<CashierArgs>(it, object : TypeToken<CashierArgs>() {}.type)
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                    null
                }
            } catch (e: Exception) {

            }
            args?.let {
                // Absent fields get defaults, e.g. {"bizOrderIdList":["A1"]} gives the list ["A1"]
                // with backOrderList false.
                val orderPayArgs = OrderPayFragment.OrderPayArgs(
                    bizOrderIdList = it.bizOrderIdList ?: emptyList(),
                    backOrderList = it.backOrderList ?: false
                )
                replaceFragment(
                    R.id.fragment_container,
                    fragment = OrderPayFragment.newInstance(orderPayArgs),
                    hideCurrent = false
                )
            }
        }
    }

    /**
     * 显示订单确认页面
     */
    private fun showConfirmFragment() {
        // If the params are null or parse to null, no fragment is shown and orderConfirmFragment
        // stays null.
        IntentParams.getParams(intent)?.let {
            JsonUtils.fromJson(
                it,
                IOrderService.OrderCheckBean::class.java
            )?.let {
                this.orderConfirmFragment = OrderConfirmFragment.newInstance(it).apply {
                    replaceFragment(R.id.fragment_container, this, false)
                }
            }
        }
    }

    /**
     * 显示身份列表页面
     */
    private fun showIdentityList() {
        // Opens in multi-select mode with identity id -1, without the back stack, so this becomes
        // the root screen.
        addFragment(
            R.id.fragment_container,
            fragment = OrderIdentityListFragment.newInstance(
                identityId = -1L,
                isSingleSelected = false
            ),
            addToBackStack = false
        )
    }

    /**
     * 跳转到添加身份页面
     */
    fun addIdentity(fragment: Fragment, requestCode: Int) {
        OrderAddIdentityFragment.newInstance().apply {
            // The caller becomes the target fragment with requestCode, so the add screen can reach
            // it.
            setTargetFragment(
                fragment,
                requestCode
            )
        }.let {
            // Added to the back stack, so Back returns to the calling screen.
            addFragment(
                R.id.fragment_container,
                fragment = it,
                addToBackStack = true
            )
        }
    }

    /**
     * 跳转到获取身份信息页面
     */
    fun getIdentityInfo(identityId: Long? = null, targetFragment: Fragment?, requestCode: Int) {
        // Opens in single-select mode with an optional identityId; targetFragment may be null.
        OrderIdentityListFragment.newInstance(
            identityId = identityId,
            isSingleSelected = true
        ).apply {
            setTargetFragment(targetFragment, requestCode)
        }.let {
            addFragment(
                R.id.fragment_container,
                it,
                true
            )
        }
    }


    /**
     * Fields are nullable with null defaults, so absent JSON keys stay null and showCashier
     * substitutes an empty list and false.
     */
    data class CashierArgs(
        @SerializedName("bizOrderIdList")
        val bizOrderIdList: List<String>? = null,
        /**
         * 是否返回订单列表
         */
        @SerializedName("backOrderList")
        val backOrderList: Boolean? = null
    )
}
