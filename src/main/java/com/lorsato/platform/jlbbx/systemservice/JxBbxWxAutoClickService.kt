package com.lorsato.platform.jlbbx.systemservice

import android.accessibilityservice.AccessibilityService
import android.view.accessibility.AccessibilityEvent

/**
 * The accessibility service that posts to WeChat Moments for the user (the share sheet's auto
 * share checks whether it is switched on). The clicking itself happens in WeChat's screens, which
 * this app never reaches here.
 */
class JxBbxWxAutoClickService : AccessibilityService() {
    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
    }

    override fun onInterrupt() {
    }
}
