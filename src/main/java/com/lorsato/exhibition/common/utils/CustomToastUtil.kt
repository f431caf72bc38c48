package com.lorsato.exhibition.common.utils

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.lorsato.utils.view.ToastUtil

/** The exhibition pages' toasts. */
object CustomToastUtil {

    class ReceiveCoupon(val receiveCount: Int)

    fun show(activity: Activity, text: String) = ToastUtil.show(activity, text)

    /** Tells that [coupon].receiveCount coupons were received automatically (nothing for none). */
    fun showReceiveCoupon(activity: Activity, owner: LifecycleOwner, coupon: ReceiveCoupon) {
        if (coupon.receiveCount > 0) ToastUtil.show(activity, "已为你领取${coupon.receiveCount}张优惠券")
    }
}
