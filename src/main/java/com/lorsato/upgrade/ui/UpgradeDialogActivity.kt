/*
 * Shows a version's name and notes from the JSON extra built by intent(). The force flag hides
 * "later", blocks outside touches and back, and keeps the page open after "upgrade now", which
 * opens the download address in a viewer.
 */
package com.lorsato.upgrade.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lorsato.common.utils.JsonUtil
import com.lorsato.login.R
import com.lorsato.upgrade.entity.VersionInfo

/**
 * The upgrade dialog (a dialog-themed page, so it can be shown from anywhere): the new version's notes,
 * "upgrade now" opening the package's address and, unless the upgrade is forced, "later".
 */
class UpgradeDialogActivity : AppCompatActivity() {

    private var force = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.upgrade_dialog_activity)
        // When parsing gives null, an empty VersionInfo is used: blank name and notes, and no
        // address for "upgrade now".
        val info = JsonUtil.fromJson(intent.getStringExtra(KEY_INFO), VersionInfo::class.java) ?: VersionInfo()
        force = intent.getBooleanExtra(KEY_FORCE, false)
        setFinishOnTouchOutside(!force)
        findViewById<TextView>(R.id.upgrade_title).text = getString(R.string.upgrade_title, info.versionName.orEmpty())
        findViewById<TextView>(R.id.upgrade_content).text = info.content.orEmpty()
        findViewById<View>(R.id.upgrade_later).apply {
            visibility = if (force) View.GONE else View.VISIBLE
            setOnClickListener { finish() }
        }
        findViewById<View>(R.id.upgrade_now).setOnClickListener {
            // With a null or empty address nothing is opened, yet a non-forced dialog still
            // closes.
            info.downloadUrl?.takeIf { it.isNotEmpty() }?.let {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            }
            if (!force) finish()
        }
    }

    /** A force upgrade can't be closed with back. */
    override fun onBackPressed() {
        if (!force) super.onBackPressed()
    }

    companion object {
        private const val KEY_INFO = "version_info"
        private const val KEY_FORCE = "force"

        /**
         * The version travels as JSON under KEY_INFO and is read back by onCreate with the same
         * key.
         */
        fun intent(context: Context, info: VersionInfo, force: Boolean): Intent =
            Intent(context, UpgradeDialogActivity::class.java)
                .putExtra(KEY_INFO, JsonUtil.toJson(info))
                .putExtra(KEY_FORCE, force)
    }
}
