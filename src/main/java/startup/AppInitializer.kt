package startup

import com.lorsato.common.app.LorsatoApp

/** Start-up work the main page defers by two seconds: the SDKs that wait for the privacy consent. */
object AppInitializer {

    fun init() {
        LorsatoApp.getInstance().initSDKAfterAgree()
    }
}
