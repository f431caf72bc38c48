/*
 * Wraps an Activity as an (Intent, Int) function that calls startActivityForResult with those
 * arguments.
 */
package com.lorsato.common.utils.video

import android.app.Activity
import android.content.Intent

internal class ActivityCameraLauncher(private val activity: Activity) : (Intent, Int) -> Unit {
    override fun invoke(intent: Intent, requestCode: Int) {
        activity.startActivityForResult(intent, requestCode)
    }
}
