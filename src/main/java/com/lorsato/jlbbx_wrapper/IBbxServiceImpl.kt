/*
 * Exposes the material center to the rest of the app through the IBbxService interface. It is
 * registered with ARouter, so callers look it up by path rather than by class. Most methods
 * forward straight to material SDK helpers. The two coroutine methods call a lazily built
 * MineVideoRepository and report back through callbacks. Before a command router is resolved, the
 * user profile is queried, the user is registered if it has no ltUserId, and the profile is copied
 * into the global UserInfoStore. initSdk passes one ShareCallbackImpl to UserInfoStore so the SDK
 * can open pages, routers and poster dialogs in the host app.
 */
package com.lorsato.jlbbx_wrapper

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.lorsato.platform.jlbbx.dialog.MaterialShareSelectBottomDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorsato.common.app.LorsatoApp
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common_service.service.bbx.IBbxService
import com.lorsato.platform.jlbbx.bean.MaterialUserInfoBean
import com.lorsato.platform.jlbbx.service.BbxFlutterDialogActivity
import com.lorsato.platform.jlbbx.tools.MaterialCacheManager
import com.lorsato.platform.jlbbx.ui.fragment.MaterialCircleFragment
import com.lorsato.platform.jlbbx.ui.fragment.ToMaterialCircleDto
import com.lorsato.platform.jlbbx.ui.tordavex.floatwindow.GroupSendingFloatingMgr
import com.lorsato.common.utils.LogUtil
import com.lorsato.platform.jlbbx.util.JlbbxUtils
import com.lorsato.platform.jlbbx.util.SystemShareUtil
import com.lorsato.utils.storage.CleanUtil
import env.config.EnvConfig
import kotlinx.coroutines.launch
import materialsdk.ShareCallback
import materialsdk.UserInfoStore
import model.MaterialCommandModel
import repository.MineVideoRepository
import router.IntentParams
import service.ServiceManager

@Route(path = "/material/service", name = "素材中心服务")
class IBbxServiceImpl : IBbxService {

    /**
     * One instance is kept for the service's lifetime and handed to UserInfoStore.initSdk, so SDK
     * callbacks land on this object.
     */
    private val shareCallback = ShareCallbackImpl()

    /**
     * Built on first access, which only happens inside the coroutine methods, so the repository is
     * never created if those methods are never called.
     */
    private val repository: MineVideoRepository by lazy {
        MineVideoRepository.createRepository()
    }

    override fun init(context: Context) {
        // No initialization needed
    }

    /**
     * Passes true to newInstance, and each call returns a new fragment.
     */
    override fun getFragment(): Fragment {
        return MaterialCircleFragment.newInstance(true)
    }

    override fun showShareDialog(fragmentManager: FragmentManager, msgContent: String?) {
        MaterialShareSelectBottomDialog.showFromSearchResult(fragmentManager, msgContent)
    }

    /**
     * 注册用户
     */
    private suspend fun registerBbx(): Boolean {
        // The result is true only when status is true, entry is non-null and registerStatus is
        // exactly true. A null registerStatus counts as failure, and any exception is logged and
        // reported as false.
        return try {
            val resp = repository.register()
            if (resp.status && resp.entry != null) {
                resp.entry?.registerStatus == true
            } else {
                false
            }
        } catch (e: Exception) {
            LogUtil.handleError(e)
            false
        }
    }

    /**
     * 查询用户信息，如未注册则先注册后重新查询
     * @param isNeedRegister 未注册时是否需要注册，true需要注册，false则不注册
     */
    private suspend fun suspendQueryUserInfo(isNeedRegister: Boolean): Boolean {
        return try {
            val resp = repository.queryUserInfo()
            if (!resp.status) return false

            val user = resp.entry ?: return false
            // Stored before the ltUserId check, so the new-user router is saved even for a user
            // who is not yet registered.
            UserInfoStore.setNewUserRouter(user.newUserRouter)

            // A non-null ltUserId is treated as registered, and setUserInfoData always returns
            // true.
            if (user.ltUserId != null) {
                return setUserInfoData(user)
            }

            // The retry call passes false, so a user still lacking ltUserId after registering
            // stops here with false. The recursion therefore goes at most one level deep.
            if (!isNeedRegister) return false

            // 未注册，先注册
            if (!registerBbx()) return false

            // 注册成功后重新查询用户信息
            return suspendQueryUserInfo(false)
        } catch (e: Exception) {
            // Logged and turned into false, which makes getRouterByCommand stop without calling
            // its callback.
            LogUtil.handleError(e)
            false
        }
    }

    /**
     * Copies every profile field into UserInfoStore, normalising nullable values first: a null
     * ipNumberFlag becomes false, a null userNick becomes an empty string, and headPic goes
     * through JlbbxUtils.fixUrl.
     */
    private fun setUserInfoData(user: MaterialUserInfoBean): Boolean {
        UserInfoStore.setIpNumberFlag(user.ipNumberFlag == true)
        UserInfoStore.setAutoAddFansFlag(user.autoAddFansFlag)
        UserInfoStore.setShowFocusWindow(user.isShowFocusWindow)
        UserInfoStore.setCUserId(user.cUserId)
        UserInfoStore.setHeadPic(JlbbxUtils.fixUrl(user.headPic))
        UserInfoStore.setUserNick(user.userNick ?: "")
        UserInfoStore.setCardTypes(user.cardTypes)
        UserInfoStore.setCallNewUserImg(user.callNewUserImg)
        UserInfoStore.setLtUserId(user.ltUserId)
        // A null compression condition falls back to 3072.
        UserInfoStore.setImgNeedCompressCondition(user.imgNeedCompressCondition ?: 3072)

        return true
    }

    /**
     * 通过命令获取路由
     * @param coroutineScope 协程作用域
     * @param command 命令
     * @param type 类型
     * @param callback 回调返回路由
     */
    override fun getRouterByCommand(
        coroutineScope: kotlinx.coroutines.CoroutineScope,
        command: String,
        type: Int,
        callback: (String) -> Unit
    ) {
        // The coroutine runs in the caller's scope, so cancelling that scope stops both the
        // profile step and the router query.
        coroutineScope.launch {
            try {
                // 第一步：查询用户信息，如未注册则自动注册
                val queryRes = suspendQueryUserInfo(true)
                // If the profile cannot be loaded or registration fails, the callback is never
                // invoked. The later failure paths, by contrast, all report an empty string.
                if (!queryRes) return@launch

                // 第二步：查询路由
                val resp = repository.queryRouterByCommand(command, type)
                if (resp.status && resp.entry != null) {
                    val routerBean = resp.entry!!
                    val tempRouter = routerBean.router
                    // Null, empty and whitespace-only routers all become "", so callers get one
                    // value meaning "no route".
                    if (tempRouter.isNullOrBlank()) {
                        callback("")
                        return@launch
                    }
                    callback(tempRouter)

                } else {
                    callback("")
                }
            } catch (e: Exception) {
                // Any exception thrown after the profile step, whether from the router query or
                // from the callback itself, ends in callback("").
                callback("")
            }
        }
    }

    /**
     * 初始化素材中心
     * @param application Application实例
     */
    override fun initSdk(application: Application) {
        // Reuses the app-wide Retrofit instance, so the SDK shares the host's HTTP setup.
        val httpProxy = RetrofitHelper.instance.retrofit

        // Arguments are positional and must follow UserInfoStore.initSdk's parameter order. The
        // mini-program type from EnvConfig is converted to Int before it is passed.
        UserInfoStore.initSdk(
            application,
            "YOUR_WX_APP_ID",
            323,
            "fxj_app",
            "ark",
            httpProxy,
            "ARK-MATERIAL",
            "ARK",
            LorsatoApp.instance,
            EnvConfig.getMiniProgramType().toInt(),
            shareCallback
        )
    }

    override fun setupFloatingWindow(
        application: Application,
        floatingOnActivityClasses: List<Class<out Activity>>
    ) {
        // The manager is initialised with the application first, then given the activity classes
        // the floating window may appear on.
        GroupSendingFloatingMgr.init(application)
        GroupSendingFloatingMgr.setFloatingOnActivityClasses(floatingOnActivityClasses)
    }

    override fun getCacheSize(context: Context): Long {
        // Only measures the material cache folder through CleanUtil; nothing is deleted here.
        return CleanUtil.getFolderSize(MaterialCacheManager.getCacheDir(context))
    }

    override fun toMaterialCircleJson(
        landSquare: Boolean,
        tabAt: Int,
        mine: Boolean,
        homeAt: Int,
        otherUserId: Long,
        operationEntry: Boolean
    ): String {
        // Packs the six arguments, in the same order, into a ToMaterialCircleDto and serialises it
        // to JSON.
        return JlbbxUtils.toJson(
            ToMaterialCircleDto(
                landSquare,
                tabAt,
                mine,
                homeAt,
                otherUserId,
                operationEntry
            )
        )
    }

    /**
     * 打开Flutter弹窗页面，类型固定为1
     */
    override fun showFlutterDialog(context: Context, type: Int, param: String) {
        BbxFlutterDialogActivity.start(context, 1, param)
    }


    override fun shareBySystemDialog(context: Context) {
        // Updates the stored share time in the background through SystemShareUtil; no share UI is
        // opened here.
        SystemShareUtil.updateShareTimeInBackground(context)
    }

    override fun shareBySystemApp(context: Context) {
        // Unlike shareBySystemDialog, this path calls recordShareTimeInBackground instead of
        // updateShareTimeInBackground.
        SystemShareUtil.recordShareTimeInBackground(context)
    }

    override fun queryMaterialCenterEntranceTip(
        coroutineScope: kotlinx.coroutines.CoroutineScope,
        callback: (MaterialCommandModel) -> Unit
    ) {
        coroutineScope.launch {
            try {
                val response = repository.queryMaterialCenterEntrance()
                // The callback runs only for a successful response with an entry. A failed
                // response or an exception leaves it uncalled.
                if (response.status && response.entry != null) {
                    val entry = response.entry
                    // Missing fields default to type 0, an empty tip and user id 0, and the icon
                    // URL goes through fixUrl.
                    val model = MaterialCommandModel(
                        entry?.type ?: 0,
                        JlbbxUtils.fixUrl(entry?.icon),
                        entry?.tip ?: "",
                        entry?.othersUserId ?: 0L
                    )
                    callback(model)
                }
            } catch (e: Exception) {}
        }
    }

    /**
     * 分享回调接口实现类
     */
    private class ShareCallbackImpl : ShareCallback {
        /**
         * The SDK uses this to open pages; the URL and source page are forwarded unchanged to
         * IntentParams.
         */
        override fun openPage(url: String, fromPage: String) {
            IntentParams.openPage(url, fromPage)
        }

        override fun openRouter(
            router: String,
            fromPage: String,
            context: Context?,
            jumpType: Int
        ): Boolean {
            // Returns IntentParams' result to the SDK as is.
            return IntentParams.openRouter(router, fromPage, context, jumpType)
        }

        override fun showSharePosters(
            activity: FragmentActivity,
            posters: ArrayList<HashMap<String, Any>>,
            cards: ArrayList<HashMap<String, Any>>
        ) {
            // When getShareService returns null, the ?. call skips the poster dialog and nothing
            // is shown.
            val shareService = ServiceManager.getShareService()
            shareService?.showPosterDialog(
                activity.supportFragmentManager,
                posters,
                cards
            )
        }
    }
}
