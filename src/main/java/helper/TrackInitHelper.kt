package helper

import com.lorsato.autotrack.AutoTrack
import com.lorsato.common_service.service.main.MainConfig

/**
 * Tracking set-up of the main module (also imported as analytics.TrackInitHelper): starts the
 * tracker once the home is shown and holds the main configuration the main service hands out.
 */
object TrackInitHelper {

    private val mainConfig = MainConfig()

    fun init() {
        AutoTrack.getInstance()
    }

    fun getMainConfig(): MainConfig = mainConfig

    /** Nothing of the tracking set-up is kept per dialog, so there is nothing to clear. */
    fun clearDialogs() {
    }
}
