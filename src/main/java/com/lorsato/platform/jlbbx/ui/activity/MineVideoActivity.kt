/*
 * Hosts the video library page by placing a MineVideoFragment over the whole content area on first
 * creation.
 */
package com.lorsato.platform.jlbbx.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lorsato.platform.jlbbx.ui.fragment.MineVideoFragment

/** Hosts the video library page (MineVideoFragment), which ToUrgeListRouter.openVideoLibrary opens. */
class MineVideoActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the existing fragment, so adding one
        // again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, MineVideoFragment.create())
                .commit()
        }
    }
}
