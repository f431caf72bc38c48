package com.lorsato.common.utils

import android.content.Context
import com.lorsato.common.app.LorsatoApp
import com.lorsato.common.helper.PushStatisticsReporter
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import com.umeng.message.UmengMessageHandler
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage

/**
 * Umeng push set-up: hands the device token to callers once the push channel has registered one;
 * a caller waiting for it can remove its callback by the same reference. Each push that arrives or
 * is tapped is reported to the push statistics.
 */
object UMInitHelper {

    /** Push statistics operate types: the push arrived, its notification was tapped. */
    private const val PUSH_ARRIVED = 1
    private const val PUSH_CLICKED = 2

    private val pending = LinkedHashSet<(String) -> Unit>()

    /** Registers with the push channel and its handlers (after the privacy agreement). */
    fun init(context: Context) {
        val agent = PushAgent.getInstance(context)
        agent.messageHandler = object : UmengMessageHandler() {
            override fun dealWithNotificationMessage(context: Context, msg: UMessage) {
                super.dealWithNotificationMessage(context, msg)
                reportPush(msg, PUSH_ARRIVED)
            }
        }
        agent.notificationClickHandler = object : UmengNotificationClickHandler() {
            override fun handleMessage(context: Context, msg: UMessage) {
                super.handleMessage(context, msg)
                reportPush(msg, PUSH_CLICKED)
            }
        }
        agent.register(object : IUmengRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                val waiting = pending.toList()
                pending.clear()
                waiting.forEach { it(deviceToken) }
            }

            override fun onFailure(code: String, message: String) {
            }
        })
    }

    /** The backend's ids of a push come in its extras. */
    private fun reportPush(msg: UMessage, operateType: Int) {
        PushStatisticsReporter.reportPushStatistics(msg.extra["pushMessageId"], msg.extra["pushTaskCode"], operateType)
    }

    /** Calls [callback] with the device token, now if it is there, else when it arrives. */
    fun whenDeviceTokenReady(callback: (String) -> Unit) {
        val token = PushAgent.getInstance(LorsatoApp.getContext()).registrationId
        if (token.isNotEmpty()) {
            callback(token)
        } else {
            pending.add(callback)
        }
    }

    fun removeDeviceTokenCallback(callback: (String) -> Unit) {
        pending.remove(callback)
    }
}
