package com.lorsato.common_service.service.bbx

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.template.IProvider
import kotlinx.coroutines.CoroutineScope
import model.MaterialCommandModel

/**
 * The material centre's service (route /material/service): its SDK, command routes, floating window,
 * cache and sharing.
 */
interface IBbxService : IProvider {

    /** The material circle page (a new instance per call). */
    fun getFragment(): Fragment

    /** The material share sheet for a search result's JSON [msgContent]. */
    fun showShareDialog(fragmentManager: FragmentManager, msgContent: String?)

    /** Asks for the route a copied [command] stands for; [callback] gets "" when there is none. */
    fun getRouterByCommand(coroutineScope: CoroutineScope, command: String, type: Int, callback: (String) -> Unit)

    fun initSdk(application: Application)

    fun setupFloatingWindow(application: Application, floatingOnActivityClasses: List<Class<out Activity>>)

    fun getCacheSize(context: Context): Long

    fun toMaterialCircleJson(
        landSquare: Boolean,
        tabAt: Int,
        mine: Boolean,
        homeAt: Int,
        otherUserId: Long,
        operationEntry: Boolean
    ): String

    fun showFlutterDialog(context: Context, type: Int, param: String)

    fun shareBySystemDialog(context: Context)

    fun shareBySystemApp(context: Context)

    /** Asks what the material-centre entrance offers now (type, icon, tip); [callback] runs only when there is an answer. */
    fun queryMaterialCenterEntranceTip(coroutineScope: CoroutineScope, callback: (MaterialCommandModel) -> Unit)
}
