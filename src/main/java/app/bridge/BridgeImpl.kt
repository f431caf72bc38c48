/*
 * Implements BridgeCallbacks by routing non-null URLs through IntentParams navigation, ignoring
 * type, and returning the app cookie.
 */
package app.bridge

import callback.BridgeCallbacks
import com.lorsato.common.utils.AppInfoHelper
import router.IntentParams

internal class BridgeImpl internal constructor() : BridgeCallbacks {
    override fun openUrl(url: String?, type: Int) {
        if(url == null) return
        IntentParams.navigate(url, "activity")
    }

    override fun getAppCookie(): String {
        return AppInfoHelper.getCookie()
    }
}
