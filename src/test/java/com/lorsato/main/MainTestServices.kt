/*
 * Supplies ARouter providers for the home, usercenter and shopping cart services. Each provider
 * hands out a TabFragment that counts its lazy loads. register puts the providers into ARouter's
 * route table under their paths. The cart count is a shared field that tests set before the page
 * asks for it.
 */
package com.lorsato.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.lorsato.common.base.LazyFragment
import com.lorsato.common_service.service.home.IHomeService
import com.lorsato.common_service.service.shoppingcart.IShoppingCartService
import com.lorsato.common_service.service.usercenter.IUsercenterService
import io.reactivex.disposables.Disposable

/** Tab pages and services the tests hand to the main page (the real home and mine pages are other areas'). */
object MainTestServices {

    class TabFragment : LazyFragment() {
        var loads = 0
        /**
         * Counts calls so a test can check that a reselect reloads the page.
         */
        override fun lazyLoad() { loads++ }
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
            TextView(inflater.context)
    }

    class HomeService : IHomeService {
        override fun init(context: Context?) {}
        /**
         * A new fragment on every read.
         */
        override val homeFragment: Fragment get() = TabFragment()
    }

    class UsercenterService : IUsercenterService {
        override fun init(context: Context?) {}
        override val userCenterFragment: Fragment get() = TabFragment()
        override fun getScreenShotBlockActivityList(): List<Class<*>> = emptyList()
    }

    /** A cart with a page whose size the test sets. */
    class CartService : IShoppingCartService {
        override fun init(context: Context?) {}
        override val cartFragment: Fragment get() = TabFragment()
        override fun addItemNum(list: List<IShoppingCartService.ChangeBean>, onSuccess: (Boolean) -> Unit, onError: (Throwable) -> Unit): Disposable? = null
        override fun addCartItems(list: List<IShoppingCartService.ChangeBean>, onResult: (Boolean) -> Unit, onError: (Throwable) -> Unit): Disposable? = null
        /**
         * Answers at once on the calling thread with count and returns no Disposable.
         */
        override fun fetchCartCount(onResult: (Long) -> Unit): Disposable? { onResult(count); return null }
    }

    /**
     * Lives in a singleton, so it carries over between tests in one process; each cart test sets
     * it before starting.
     */
    var count = 0L

    /**
     * The group is the path's second "/"-separated part: "/home/service" splits into "", "home"
     * and "service", which yields "home". A path with no "/" would throw
     * IndexOutOfBoundsException.
     */
    fun register(vararg services: Pair<String, Class<*>>) = services.forEach { (path, cls) ->
        ARouter.getInstance().addRouteGroup { atlas ->
            atlas[path] = RouteMeta.build(RouteType.PROVIDER, cls, path, path.split("/")[1], null, -1, Int.MIN_VALUE)
        }
    }
}
