/*
 * Sends push delivery or click statistics as fire-and-forget requests. reportPushStatistics builds
 * a PushStatisticsRequester around a Retrofit service for PushStatisticsApi. It then starts up to
 * two independent requests, one keyed by message id and one by task code, each only when that id
 * is non-empty. Both run on the io scheduler, their responses are discarded and failures go to
 * ErrorReporter.reportSilently.
 */
package com.lorsato.common.helper

import android.annotation.SuppressLint
import com.lorsato.common.net.HttpResponse
import com.lorsato.common.net.RetrofitHelper
import common.error.ErrorReporter
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import java.util.HashMap

/**
 * 上报push点击/送达统计信息
 */
object PushStatisticsReporter {
    /**
     * The returned Disposables are not kept, so these requests cannot be cancelled and run
     * regardless of the caller's lifetime.
     */
    @SuppressLint("CheckResult")
    fun reportPushStatistics(
        pushMessageId: String?,
        pushTaskCode: String?,
        operateType: Int
    ) {
        val requester = PushStatisticsRequester(
            RetrofitHelper.instance.createApiService(
                PushStatisticsApi::class.java
            )
        )

        // The two branches are independent: passing both ids sends two requests, and passing
        // neither sends none.
        if (!pushMessageId.isNullOrEmpty()) {
            requester.reportEffect(pushMessageId, operateType)
                .subscribeOn(Schedulers.io())
                .subscribe(Functions.emptyConsumer<Any?>(),
                    Consumer { throwable ->
                        ErrorReporter.reportSilently(throwable)
                    }
                )
        }
        if (!pushTaskCode.isNullOrEmpty()) {
            requester.reportBuriedPoint(pushTaskCode, operateType)
                .subscribeOn(Schedulers.io())
                .subscribe(Functions.emptyConsumer<Any?>(),
                    Consumer { throwable ->
                        ErrorReporter.reportSilently(throwable)
                    }
                )
        }
    }

    class PushStatisticsRequester internal constructor(private val api: PushStatisticsApi) {
        /**
         * 上报用户点击/送达push消息效果，用于数据统计
         */
        fun reportEffect(
            pushMessageId: String,
            operateType: Int
        ): Observable<HttpResponse<Any?>> {
            // Posted to addPushBuriedPoint, with operateType and ANDROID_DEVICE_TYPE sent as
            // deviceType.
            val params = HashMap<String, Any>()
            params["pushMessageId"] = pushMessageId
            params["operateType"] = operateType
            params["deviceType"] = ANDROID_DEVICE_TYPE
            return api.addPushBuriedPoint(params)
        }

        /**
         * 上报用户点击/送达push消息效果，用于数据统计
         */
        fun reportBuriedPoint(
            pushTaskCode: String,
            actionType: Int
        ): Observable<HttpResponse<Any?>> {
            // Posted to pushEffectStatistics; the same operation value goes under the key
            // actionType, with ANDROID_OS_TYPE as deviceOsType.
            return api.pushEffectStatistics(
                hashMapOf("pushTaskCode" to pushTaskCode, "actionType" to actionType, "deviceOsType" to ANDROID_OS_TYPE)
            )
        }
    }

    /**
     * 上报client类型
     */
    private const val ANDROID_DEVICE_TYPE = 2

    /**
     * 上报系统类型
     */
    private const val ANDROID_OS_TYPE = 1

    interface PushStatisticsApi {

        /**
         * Only this endpoint carries the gateway header.
         */
        @Headers("gateway:jlGateway")
        @POST("/msg/app/pushInfo/pushEffectStatistics")
        fun pushEffectStatistics(@Body request: HashMap<String, Any>): Observable<HttpResponse<Any?>>

        /**
         * 上报用户点击/送达push消息效果，用于数据统计
         */
        @POST("/pushcenter/pushMessage/addPushBuriedPoint")
        fun addPushBuriedPoint(@Body request: HashMap<String, Any>): Observable<HttpResponse<Any?>>
    }
}
