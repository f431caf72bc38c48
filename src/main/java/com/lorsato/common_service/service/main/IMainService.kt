package com.lorsato.common_service.service.main

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.template.IProvider
import com.lorsato.common.app.LorsatoApp

/**
 * The main module's service (route /main/service): screenshot-blocked pages, its configuration and
 * the resource-position popups of a page.
 */
interface IMainService : IProvider {

    fun getScreenShotBlockActivities(): List<Class<*>>

    fun getMainConfig(): MainConfig

    fun clearDialogs()

    /** Shows the popups configured for [pageScene]; [onComplete] runs when none is left to show. */
    fun showDialog(
        lifecycleOwner: LifecycleOwner,
        manager: FragmentManager,
        pageScene: String,
        onComplete: () -> Unit = {}
    )

    /** Called once the user agreed to the privacy policy: starts the SDKs that wait for it. */
    fun onPrivacyAgree() {
        LorsatoApp.getInstance().initSDKAfterAgree()
    }
}
