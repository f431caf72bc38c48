/*
 * Main module service registered under a route path. It supplies the activities on which
 * screenshots are blocked, forwards config lookups and dialog clearing to TrackInitHelper, and
 * shows popup dialogs for a page. showDialog maps a scene string to a ResourcesPositionEnum and
 * loads that scene's resource positions on the io scheduler. Back on the main thread, it either
 * opens DialogCenterFragment with the items, or calls onComplete when the list is empty or the
 * request fails. The request is tied to the lifecycle owner and is disposed on its first pause.
 */
package com.lorsato.main.service

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import helper.TrackInitHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorsato.common.net.HttpResponse
import com.lorsato.common.push.MfrMessageActivity
import com.lorsato.common.resourcesposition.bean.ResourcePositionBean
import com.lorsato.common.resourcesposition.bean.ResourcePositionItemBean
import com.lorsato.common.resourcesposition.model.ResourcesPositionEnum
import com.lorsato.common_service.service.main.IMainService
import com.lorsato.common_service.service.main.MainConfig
import com.lorsato.main.MainActivity
import com.lorsato.main.dialog.DialogCenterFragment
import com.lorsato.permission.PermissionActivity
import common.resourceposition.repository.ResourcesPositionRepository
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import service.ServiceManager

@Route(name = "Main模块服务", path = "/main/service")
class MainServiceImpl: IMainService {

    override fun init(context: Context) {

    }

    /**
     * Built once, on first access, so later changes in the other services' lists are not seen.
     * Non-empty lists from the user-info and usercenter services come first, followed by three
     * fixed activities. Duplicates are kept, and toList returns a read-only copy.
     */
    private val screenShotBlockActivityList by lazy {
        val screenShotBlockActivityList = arrayListOf<Class<*>>()
        val userInfoActivities = ServiceManager.getAppUserInfo()?.getScreenShotBlockActivityList()
        if (userInfoActivities?.isNotEmpty() == true) {
            screenShotBlockActivityList.addAll(userInfoActivities)
        }
        val usercenterActivities = ServiceManager.getUsercenterService()?.getScreenShotBlockActivityList()
        if (usercenterActivities?.isNotEmpty() == true) {
            screenShotBlockActivityList.addAll(usercenterActivities)
        }
        screenShotBlockActivityList.add(MfrMessageActivity::class.java)
        screenShotBlockActivityList.add(PermissionActivity::class.java)
        screenShotBlockActivityList.add(MainActivity::class.java)
        screenShotBlockActivityList.toList()
    }

    override fun getScreenShotBlockActivities(): List<Class<*>> {
        return screenShotBlockActivityList
    }

    override fun getMainConfig(): MainConfig {
        return TrackInitHelper.getMainConfig()
    }

    private fun fetchAndShowPopups(
        pageScene: String,
        showAction: (scene: ResourcesPositionEnum, items: List<ResourcePositionItemBean>) -> Unit,
        onComplete: () -> Unit
    ): Disposable {
        // The scene is matched by its value string; an unknown string gives null.
        val scene = ResourcesPositionEnum.values().find {
            it.value == pageScene
        }
        if (scene == null) {
            // For an unknown scene, neither showAction nor onComplete is ever called.
            return Disposables.disposed()
        }
        // Both callbacks run on the main thread, where the fragment is shown.
        return ResourcesPositionRepository.loadResourcePositionsByEnum(scene)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
			.subscribe({ response: HttpResponse<ResourcePositionBean> ->
				onPopupsFetched(scene, onComplete, showAction, response)
			}, { throwable: Throwable ->
				onPopupsFetchFailed(onComplete, throwable)
			})
    }

    private fun onPopupsFetchFailed(onComplete: () -> Unit, throwable: Throwable?) {

        // The error is dropped; onComplete lets the caller carry on as if there were no popups.
        onComplete.invoke()
    }

    private fun onPopupsFetched(
        scene: ResourcesPositionEnum,
        onComplete: () -> Unit,
        showAction: (scene: ResourcesPositionEnum, items: List<ResourcePositionItemBean>) -> Unit,
        response: HttpResponse<ResourcePositionBean>
    ) {
		// Only these three scenes map to a list. Any other scene, or a null entry, yields null and
		// ends in onComplete.
		val items = when (scene) {
			ResourcesPositionEnum.index_popup -> response.entry?.index_popup
			ResourcesPositionEnum.my_popup -> response.entry?.my_popup
			ResourcesPositionEnum.pay_popup -> response.entry?.pay_popup
			else -> null
		}
		// Covers both a missing list and an empty one.
		if (items.isNullOrEmpty()) {
			onComplete.invoke()
		} else {
			showAction.invoke(scene, items)
		}
    }

    override fun clearDialogs() {
        TrackInitHelper.clearDialogs()
    }

    override fun showDialog(
        lifecycleOwner: LifecycleOwner,
        manager: FragmentManager,
        pageScene: String,
        onComplete: () -> Unit
    ) {
        // The same onComplete is handed to the fragment, so it also runs after the dialogs are
        // shown.
        val disposable = fetchAndShowPopups(pageScene, { scene, items ->
            DialogCenterFragment.show(manager, scene, items, onComplete)
        }, onComplete)
        // Pausing disposes the fetch. If the response has not arrived yet, neither showAction nor
        // onComplete runs. The observer removes itself after the first pause.
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onPause(owner: LifecycleOwner) {
                // If the response has already been handled, disposing has no further effect.
                disposable.dispose()
                owner.lifecycle.removeObserver(this)
            }
        })
    }
}
