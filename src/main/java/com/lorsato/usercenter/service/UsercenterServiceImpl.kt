/*
 * Registers the user-centre module's service under its router path; it needs no init and blocks
 * screenshots on no activity.
 */
package com.lorsato.usercenter.service

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorsato.common_service.service.usercenter.IUsercenterService
import com.lorsato.usercenter.mine.ui.MineFragment

/**
 * The user-centre module's service: hands out the mine tab's page.
 */
@Route(path = "/usercenter/service")
class UsercenterServiceImpl : IUsercenterService {

    /**
     * Each read builds a new MineFragment through newInstance, never a cached one.
     */
    override val userCenterFragment: Fragment
        get() = MineFragment.newInstance()

    override fun getScreenShotBlockActivityList(): List<Class<*>> = emptyList()

    override fun init(context: Context?) {
    }
}
