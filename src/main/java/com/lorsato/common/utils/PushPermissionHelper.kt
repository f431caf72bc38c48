/*
 * Builds an intent for this app's settings page and starts it from the given fragment; nothing is
 * kept between calls.
 */
package com.lorsato.common.utils

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.fragment.app.Fragment

/** Opens the system's notification settings of this app. */
object PushPermissionHelper {

    fun openSettings(fragment: Fragment) {
        // requireContext throws when the fragment is not attached, so call this only while it is.
        val context = fragment.requireContext()
        // From Android O the notification settings page itself is opened; older versions get the
        // app details page instead.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        }
        fragment.startActivity(intent)
    }
}
