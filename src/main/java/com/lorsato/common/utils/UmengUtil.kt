/*
 * Registers this device for push by sending its token and user details to two server endpoints at
 * once, and reports each result through an optional callback. doBindUmengPush builds one request
 * map per endpoint. It starts both calls on the shared scope, and awaitResult turns each response
 * or exception into one callback call. setAlias separately registers the user id as an alias
 * through PushAgent.
 */
package com.lorsato.common.utils

import android.content.Context
import android.os.Build
import com.umeng.message.PushAgent
import com.lorsato.common.net.HttpResponse
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.utils.pm.PackageUtil
import common.error.ErrorReporter
import kotlinx.coroutines.*
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

object UmengUtil {

    interface MessageCallback {
        fun onMessage(success: Boolean, message: String)
    }

    interface PushApi {
        @POST("/message/dvc/bind")
        suspend fun bind(@Body map: HashMap<String, Any>): HttpResponse<String>

        @Headers("gateway:jlGateway")
        @POST("/msg/app/dvcBindInfo/bind")
        suspend fun bindV2(@Body map: HashMap<String, Any>): HttpResponse<Any>
    }

    /**
     * The scope lasts for the whole process. Because of SupervisorJob, a failing child does not
     * cancel the scope. Dispatchers.Main.immediate makes callbacks run on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + CoroutineName("UMPushScope"))

    fun doBindUmengPush(context: Context, userId: String, mobile: String, dvcToken: String, callback: MessageCallback?) {
        val map = HashMap<String, Any>()
        val bizType = 3

        val subBizType = 323
        val bindType = 1
        val androidOsType = 1

        map["bizType"] = bizType
        map["subBizType"] = subBizType //Int サブ業務
        map["bindType"] = bindType//Int バインドタイプ
        map["dvcToken"] = dvcToken //デバイストークン
        map["wxhcBizUserId"] = userId// ユーザアカウント
        map["wxhcBizUserMobile"] = mobile//String Yes ユーザ電話番号
        map["dvcAlias"] = mobile//デバイスの別名
        map["dvcDesc"] = Build.MODEL //デバイスの説明
        map["dvcOsType"] = androidOsType//デバイスタイプ 1アンドロイド
        map["exeVersion"] = PackageUtil.getVersionName(context) ?: ""//アプリのバージョン情報
        map["dvcOsInfo"] = Build.VERSION.RELEASE//スマートフォンのオペレーティングシステムのバージョン
        map["channelDesc"] = "UMENG"// 通道管理者

        // Smaller payload for bindV2: it carries the same user id, token and OS type, but none of
        // the device description fields.
        val mapV2: HashMap<String, Any> =
            hashMapOf("userId" to userId, "appId" to 20, "dvcOsType" to androidOsType, "dvcToken" to dvcToken)


        val pushApi =
            RetrofitHelper.instance.get().createApiService(PushApi::class.java)
        scope.launch {
            // supervisorScope stops an error thrown in one async from cancelling the other
            // request. The error stays in its Deferred and is rethrown by await inside
            // awaitResult.
            supervisorScope {
                val bindResult = async {
                    pushApi.bind(map)
                }
                val bindV2Result = async {
                    pushApi.bindV2(mapV2)
                }
                // Results are awaited in this order, so the bind callback always fires before the
                // bindV2 one, even if bindV2 finishes first. A non-null callback is called twice
                // per bind.
                awaitResult(bindResult, callback)
                awaitResult(bindV2Result, callback)
            }
        }
    }

    /**
     * Turns one response into one callback call. If status is true, it sends the entry's string
     * form; otherwise it sends the server message. A null value becomes an empty string.
     */
    private suspend fun awaitResult(result: Deferred<HttpResponse<*>>, callback: MessageCallback?) {
        try {
            val response = result.await()
            if (response.status) {
                callback?.let {
                    it.onMessage(true, response.entry?.toString() ?: "")
                }
            } else {
                callback?.let {
                    it.onMessage(false, response.message ?: "")
                }
            }
        } catch (ex: Exception) {
            // Exceptions from await, including network errors, are reported and then passed to the
            // callback as a failure, so they never escape the scope.
            ErrorReporter.reportUncaught(ex)
            callback?.onMessage(false, ex.message ?: "")
        }
    }

    fun setAlias(context: Context, userId: String, callback: MessageCallback?) {
        // An empty user id skips alias registration, and the callback is never called.
        if (userId.isNullOrEmpty()) return
        PushAgent.getInstance(context).setAlias(userId, "SSZG") { isSuccess, message ->
            callback?.onMessage(isSuccess, message)
        }
    }
}
