package com.lorsato.common_service.service.usercenter

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The user-center module's service (route /usercenter/service): the "mine" tab's page and the
 * module's pages on which screenshots are blocked.
 */
interface IUsercenterService : IProvider {

    val userCenterFragment: Fragment?

    fun getScreenShotBlockActivityList(): List<Class<*>>
}
