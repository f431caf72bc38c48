package util

import android.content.Context
import com.facebook.react.ReactNativeHost
import com.facebook.react.bridge.CatalystInstance

/**
 * Loads a further bundle (a split package) into a host's running instance; null while the
 * instance's context is not ready.
 */
object RnBundleLoader {
    fun catalystInstance(host: ReactNativeHost): CatalystInstance? =
        host.reactInstanceManager.currentReactContext?.catalystInstance

    fun loadAssetBundle(context: Context, catalystInstance: CatalystInstance?, assetPath: String, loadSync: Boolean) {
        catalystInstance?.loadScriptFromAssets(context.assets, "assets://$assetPath", loadSync)
    }

    fun loadFileBundle(fileName: String, catalystInstance: CatalystInstance?, sourceUrl: String, loadSync: Boolean) {
        catalystInstance?.loadScriptFromFile(fileName, sourceUrl, loadSync)
    }
}
