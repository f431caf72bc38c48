package com.lorsato.platform.jlbbx.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lorsato.platform.jlbbx.ui.fragment.UrgeListFragment

/** Hosts the urge list page (UrgeListFragment) with the JSON parameters it was started with. */
class UrgeListActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, UrgeListFragment.newInstance(intent.getStringExtra(KEY_PARAMS).orEmpty()))
                .commit()
        }
    }

    companion object {
        const val KEY_PARAMS = "params"
    }
}
