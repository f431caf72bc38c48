/*
 * Opens a React Native page from a router request. onCreate reads the module name, bundle path,
 * two flags and a JSON map of business parameters from the route. It then builds a ReactFragment
 * that loads from a bundle file and places it over the whole content area. Activity results and
 * back presses are passed on to that fragment until onDestroy drops the reference.
 */
package com.lorsato.reactnative.ui

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.google.gson.reflect.TypeToken
import com.lorsato.common.base.CBaseActivity
import com.lorsato.common.utils.JsonUtil
import com.lorsato.common.utils.toBooleanOrDefault
import com.lorsato.jlreactnativelib.model.RNLoadType
import router.RouterParamUtil

//用于RN端通过Router调起RN容器类
@Route(path = "/rn/module", name = "RN模块")
class RnActivity : CBaseActivity(), DefaultHardwareBackBtnHandler {
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        reactFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no router parameters the activity stays empty and no fragment is created, so the
        // forwarding calls below find null.
        val routerBundle = RouterParamUtil.getParams(intent) ?: return

        //解析路由参数
        val moduleName: String? = routerBundle[MODULE_NAME]
        val bundlePath: String? = routerBundle[BUNDLE_PATH]
        // Both flags fall back to false through toBooleanOrDefault.
        val dev: Boolean = routerBundle[DEV].toBooleanOrDefault(false)
        val notSubpackage: Boolean = routerBundle[NOT_SUB_PACKAGE].toBooleanOrDefault(false)
        // businessParams carries a JSON object of string pairs, such as {"id":"7"}. Each pair
        // becomes a string entry in the launch-options Bundle, and an absent value leaves that
        // Bundle empty.
        val params: Map<String, String>? = routerBundle[BUNDLE_PARAMS]?.let {
            JsonUtil.fromJson(it, object : TypeToken<HashMap<String, String>>() {}.type)
        }
        val bundle = Bundle().also {
            params?.forEach {
                entry -> it.putString(entry.key, entry.value)
            }
        }
        reactFragment = ReactFragment.newInstance(
            RNLoadType.BUNDLE_FILE,
            bundlePath,
            moduleName,
            notSubpackage,
            bundle,
            dev
        )
        // The fragment was assigned on the line above, so the non-null assertion holds here.
        replaceFragment(android.R.id.content, reactFragment!!)
    }

    override fun onDestroy() {
        reactFragment = null
        super.onDestroy()
    }

    private var reactFragment: ReactFragment? = null

    override fun invokeDefaultOnBackPressed() {
        // Calls super directly rather than this class's onBackPressed, because that would send the
        // press to the fragment again.
        super.onBackPressed()
    }

    // Back goes to the RN page first (JS may handle it); RN hands it back through invokeDefaultOnBackPressed.
    override fun onBackPressed() {
        // If there is no fragment, or it returns false, the activity handles the back press
        // itself.
        if (reactFragment?.onBackPressed() != true) super.onBackPressed()
    }

    companion object {
        /**
         * Keys read from the router parameters in onCreate.
         */
        const val MODULE_NAME = "moduleName"
        const val BUNDLE_PATH = "bundlePath"
        const val DEV = "dev"
        const val NOT_SUB_PACKAGE = "notSubpackage"
        const val BUNDLE_PARAMS = "businessParams"
    }
}
