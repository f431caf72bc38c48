/*
 * Loads share data for a poster or a share card, records tracking details about it, and saves or
 * hands off the resulting image once storage permission is granted. setShareParams must be called
 * first, because requestSharePoster and getShareCard use only the first map of their list and
 * return silently when that list is empty. Both requests go through the repository on the IO
 * scheduler and keep only responses that pass checkResponse. They then fill the shared
 * shareDataCollect and reject an invalid image URL by throwing, which reaches handleError. The
 * poster path publishes the full URL to shareUrl for savePoster to download into the album, while
 * the card path downloads the image and passes it to the caller's callback.
 */
package com.lorsato.share.viewmodel

import android.Manifest
import android.app.Application
import androidx.lifecycle.MutableLiveData
import api.ShareApi
import com.lorsato.autotrack.AutoTrack
import com.lorsato.autotrack.bean.BehaviourBean
import com.lorsato.common.app.LorsatoApp
import com.lorsato.common.base.CBaseViewModel
import com.lorsato.common.helper.bean.ShareDataCollectBean
import com.lorsato.common.utils.PermissionHelper
import com.lorsato.common.utils.isNonEmptyUrl
import com.lorsato.common.utils.isValidUrl
import com.lorsato.common.utils.toFeatures
import com.lorsato.common.utils.toFullUrl
import com.lorsato.share.R
import com.lorsato.share.bean.ShareBean
import com.lorsato.utils.download.DownloadManager
import com.lorsato.utils.image.ImageUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.lorsato.common.net.RetrofitHelper
import repository.ShareRepository
import java.io.File

class ShareViewModel(application: Application) : CBaseViewModel(application) {

    companion object

    /**
     * Built once per view model from the Retrofit-created ShareApi service.
     */
    private val repository: ShareRepository = ShareRepository(RetrofitHelper.instance.createApiService(ShareApi::class.java))

    /**
     * 海报请求参数列表
     */
    private val posterParamsList: ArrayList<HashMap<String, Any>> = ArrayList()

    /**
     * 分享卡片请求参数列表
     */
    private val cardParamsList: ArrayList<HashMap<String, Any>> = ArrayList()

    /**
     * 海报图片地址
     */
    val shareUrl: MutableLiveData<String> = MutableLiveData()

    /**
     * 分享埋点数据
     */
    private val shareDataCollect = ShareDataCollectBean()

    /**
     * 发送分享埋点
     */
    private fun trackShareBehavior() {
        // Sends whatever shareDataCollect currently holds, so the event carries data from the most
        // recent request that filled it.
        val behaviourBean = BehaviourBean()
        behaviourBean.behaviorType = "share"
        val features = HashMap<String, Any?>()
        features["shareInfo"] = shareDataCollect
        behaviourBean.features = features.toFeatures()
        AutoTrack.instance().track(behaviourBean)
    }

    /**
     * 填充分享信息实体到共享属性
     */
    private fun fillShareData(bean: ShareDataCollectBean, shareBean: ShareBean, shareType: String, shareEntity: String, sharePageId: String) {
        // A missing id or image becomes an empty string, and the image is expanded with toFullUrl
        // before it is stored.
        bean.shareId = shareBean.trackShareId.orEmpty()
        bean.shareType = shareType
        bean.shareImage = shareBean.image?.toFullUrl().orEmpty()
        bean.shareEntity = shareEntity
        bean.sharePage = normalizeRoute(shareBean.route)
        bean.sharePageId = sharePageId
    }

    /**
     * 申请存储权限，授权成功后执行 [action]。
     */
    private fun requestStoragePermission(action: () -> Unit) {
        // Only the granted outcome runs action, and nothing in this class reacts to a denial.
        PermissionHelper.requestPermission(getApplication(), OnGrantedPermissionCallback(action), Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    fun setShareParams(postParamsList: java.util.ArrayList<HashMap<String, Any>>, cardParamsList: java.util.ArrayList<HashMap<String, Any>>) {
        // Entries are copied into this view model's own lists, so later additions or removals in
        // the caller's lists are not seen, although the maps themselves are shared.
        this.posterParamsList.clear()
        this.posterParamsList.addAll(postParamsList)
        this.cardParamsList.clear()
        this.cardParamsList.addAll(cardParamsList)
    }

    /**
     * 根据 type 返回分享实体：商品为 goods，会场为 exhibition
     */
    private fun resolveShareEntity(map: HashMap<String, Any>): String {
        // Matching uses equality with boxed Int constants, so a type stored as a Long or a String
        // falls through to the empty result.
        return when (map["type"]) {
            90001001, 90001002 -> "goods"
            90002001, 90002002 -> "exhibition"
            else -> ""
        }
    }

    /**
     * 分享页 id 根据 type 从参数 map 中取出（商品取 pitemId，展会取 exhibitionParkId）
     */
    private fun resolveSharePageId(map: HashMap<String, Any>): String {
        return when (map["type"]) {
            // A missing id gives an empty string, and any non-null value is turned into text with
            // toString.
            90001001, 90001002 -> map["pitemId"]?.toString().orEmpty()
            90002001, 90002002 -> map["exhibitionParkId"]?.toString().orEmpty()
            else -> ""
        }
    }

    /**
     * 规范化路由：取 "?" 之前的部分，若其开头不是 "/" 则在前面补 "/"
     */
    private fun normalizeRoute(route: String?): String {
        if (route.isNullOrEmpty()) {
            return ""
        }
        // For example, "goods/detail?id=5" keeps "goods/detail" and then gains a leading slash to
        // become "/goods/detail", while "/a" stays unchanged.
        val host = if (route.contains("?")) {
            // For "?x=1" the part before the question mark is empty, so the result becomes "/".
            route.split("?").getOrElse(0) { route }
        } else {
            route
        }
        return if (host.startsWith("/")) host else "/$host"
    }

    /**
     * 保存长图
     */
    fun savePoster() {
        // Tracking runs before the URL check, so pressing save with no poster URL still sends an
        // event.
        trackShareBehavior()
        val url = this.shareUrl.value.orEmpty()
        // Stops silently when requestSharePoster has not yet published a usable address.
        if (!url.isNonEmptyUrl()) {
            return
        }
        requestStoragePermission {
            // Loading is shown only after permission is granted, and both download outcomes
            // dismiss it.
            showLoading()
            DownloadManager.getInstance().downloadFile(url,
                { file ->
                    dismissLoading()
                    ImageUtil.saveImage2Album(LorsatoApp.getApp(), file)
                    showToast(getString(R.string.share_download_suc))
                },
                { dismissLoading() ; showToast(getString(R.string.share_download_fail)) })
        }
    }

    /**
     * 获取分享卡片
     */
    fun getShareCard(doOnSuc: (endId: String, url: String, cacheFile: File, title: String) -> Unit) {
        // Without card parameters nothing is requested, and doOnSuc is never called.
        if (this.cardParamsList.size <= 0) {
            return
        }
        val map = cardParamsList.get(0)
        // doFinally dismisses loading after success, an error or disposal. A response that fails
        // checkResponse just ends the stream, with no callback and no error.
        addDisposable(
                repository.loadShare(map)
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe { showLoading() }
                        .doFinally { dismissLoading() }
                        .filter { it.checkResponse() }
                        .map { (it.entry as ShareBean) }
                        .doOnNext { fillShareData(shareDataCollect, it, "shareCard", resolveShareEntity(map), resolveSharePageId(map)) }
                        .filter {
                            // Throwing inside filter turns an invalid image into an error, which
                            // reaches handleError with the card-specific message.
                            val isValidUrl = it.image.isValidUrl()
                            if (!isValidUrl) {
                                throw Throwable(getString(R.string.share_card_url_empty))
                            }
                            return@filter isValidUrl
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ data ->
                            requestStoragePermission {
                                val url = data.image!!.toFullUrl()
                                // No loading indicator wraps this download. The callback receives
                                // originalId, route, the file and title, and each text value
                                // defaults to empty.
                                DownloadManager.getInstance().downloadFile(url,
                                    { file ->
                                        doOnSuc(data.originalId.orEmpty(), data.route.orEmpty(), file, data.title.orEmpty())
                                        // Tracking happens only after a successful card download,
                                        // whereas the poster flow tracks on every save attempt.
                                        trackShareBehavior()
                                    },
                                    { showToast(getString(R.string.share_download_card_fail)) })
                            }
                        }, { e -> handleError(e) })
        )
    }

    /**
     * 请求分享海报
     */
    fun requestSharePoster() {
        // Returns without making a request when setShareParams has supplied no poster parameters.
        if (this.posterParamsList.size <= 0) {
            return
        }
        val map = posterParamsList.get(0)
        addDisposable(
                repository.loadShare(map)
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe { showLoading() }
                        .doFinally { dismissLoading() }
                        .filter { it.checkResponse() }
                        .map { (it.entry as ShareBean) }
                        .doOnNext { fillShareData(shareDataCollect, it, "shareImg", resolveShareEntity(map), resolveSharePageId(map)) }
                        .map { it.image.orEmpty() }
                        .filter {
                            // A null image has already become an empty string at this point, and
                            // an invalid address throws so that handleError receives the
                            // poster-specific message.
                            val isValidUrl = it.isValidUrl()
                            if (!isValidUrl) {
                                throw Throwable(getString(R.string.share_poster_url_empty))
                            }
                            return@filter isValidUrl
                        }
                        .map { it.toFullUrl() }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ shareUrl.value = it }, { e -> handleError(e) })
        )
    }

}
