/*
 * Banner row model for the home list: the banner layout id is its view type, height starts at 125
 * dp, and image and route strings are kept in two lists.
 */
package com.lorsato.home.main.model

import com.lorsato.common.utils.dp
import com.lorsato.home.R
import com.youth.banner.listener.OnBannerListener

class HomeBannerVhModel : IHomeVhModelType {
    override fun getViewType(): Int {
        return R.layout.home_item_banner
    }

    var height: Float = 125f.dp.toFloat()

    val imgList = ArrayList<String>()
    val routeList = ArrayList<String>()

    interface OnItemEventListener : OnBannerListener<String>
}
