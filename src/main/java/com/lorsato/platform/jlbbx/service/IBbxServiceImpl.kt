/*
 * Implements IBbxService as an ARouter route at "/material/service", so callers resolve it by that
 * path and get a MaterialCircleV2Fragment built with true, or show the share-select bottom dialog
 * with a message; init does nothing.
 */
package com.lorsato.platform.jlbbx.service

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorsato.common_service.service.bbx.IBbxService
import com.lorsato.platform.jlbbx.dialog.MaterialShareSelectBottomDialog
import com.lorsato.platform.jlbbx.ui.fragment.MaterialCircleV2Fragment

@Route(path = "/material/service", name = "素材中心服务")
internal class IBbxServiceImpl:IBbxService {
    override fun getFragment(): Fragment {
        return MaterialCircleV2Fragment.newInstance(true)
    }

    override fun showShareDialog(fragmentManager: FragmentManager, msgContent: String?) {
        MaterialShareSelectBottomDialog.show(fragmentManager, msgContent)
    }

    override fun init(context: Context?) {

    }
}
