/*
 * Wraps a Fragment as an (Intent, Int) function that calls the fragment's startActivityForResult,
 * so the fragment receives the result.
 */
package com.lorsato.common.utils.video

import android.content.Intent
import androidx.fragment.app.Fragment

internal class FragmentCameraLauncher(private val fragment: Fragment) : (Intent, Int) -> Unit {
    override fun invoke(intent: Intent, requestCode: Int) {
        fragment.startActivityForResult(intent, requestCode)
    }
}
