/*
 * Registered under the router path "/home/service", it hands out the home tab's fragment.
 */
package com.lorsato.home.main.service

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorsato.common_service.service.home.IHomeService
import com.lorsato.home.main.ui.HomeMainFragment

/**
 * The home module's service: hands out the home tab's page.
 */
@Route(path = "/home/service")
class HomeServiceImpl : IHomeService {

    /**
     * This is a getter, so each read creates a new HomeMainFragment.
     */
    override val homeFragment: Fragment
        get() = HomeMainFragment.newInstance()

    /**
     * The body is empty; nothing is set up here.
     */
    override fun init(context: Context?) {
    }
}
