package com.lorsato.common_service.service.home

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The home module's service (route /home/service): the home tab's page.
 */
interface IHomeService : IProvider {

    val homeFragment: Fragment?
}
