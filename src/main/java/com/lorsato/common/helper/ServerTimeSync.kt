/*
 * Keeps an offset so that adding SystemClock.elapsedRealtime yields server time in milliseconds.
 * The offset starts from the device clock and is replaced with the server's time after a
 * successful sync.
 */
package com.lorsato.common.helper

import android.annotation.SuppressLint
import android.os.SystemClock
import com.lorsato.common.net.HttpResponse
import com.lorsato.common.net.RetrofitHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import retrofit2.http.GET

object ServerTimeSync {

    private var serverTimeOffset = System.currentTimeMillis() -
            SystemClock.elapsedRealtime()

    /**
     * 当前服务器时间(单位:毫秒)
     */
    fun currentServerTime(): Long {
        // Uses elapsed time since boot, so later changes to the device clock do not shift the
        // result.
        return serverTimeOffset + SystemClock.elapsedRealtime()
    }

    /**
     * 同步服务器时间
     */
    @SuppressLint("CheckResult")
    fun syncServerTime() {
        // The offset is reset to the device clock first, so a failed or rejected request leaves
        // local time in use.
        serverTimeOffset = System.currentTimeMillis() -
                SystemClock.elapsedRealtime()
        RetrofitHelper.instance.createApiService(
            TimeApi::class.java
        ).nowTime
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter { obj: HttpResponse<Long> -> obj.status }
            .map {
                // For an entry of 1,000,000 read at elapsed 200, the offset becomes 1,000,300; at
                // elapsed 1,200, currentServerTime returns 1,001,500.
                serverTimeOffset =
                    it.entry!! - SystemClock.elapsedRealtime() + 500L
            }.subscribe(Consumer {

            },Consumer {

            })
    }

    interface TimeApi {
        @get:GET("/sesame/invite/getNowTime")
        val nowTime: Observable<HttpResponse<Long>>
    }
}
