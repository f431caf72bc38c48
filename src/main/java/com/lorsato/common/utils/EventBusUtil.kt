package com.lorsato.common.utils

import org.greenrobot.eventbus.EventBus

/** App-wide events (timings, notices) posted to the default EventBus for whoever subscribes. */
object EventBusUtil {
    fun post(event: Any) = EventBus.getDefault().post(event)
}
