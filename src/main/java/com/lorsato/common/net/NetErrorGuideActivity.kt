package com.lorsato.common.net

import android.os.Bundle
import com.lorsato.common.R
import com.lorsato.common.base.CBaseActivity

/** The page explaining what to check when the network fails (opened from the home tab). */
class NetErrorGuideActivity : CBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_activity_net_error_guide)
    }
}
