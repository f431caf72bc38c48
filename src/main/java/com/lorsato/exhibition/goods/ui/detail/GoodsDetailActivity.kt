package com.lorsato.exhibition.goods.ui.detail

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorsato.common.base.CBaseActivity
import router.IntentParams

/**
 * Host of the goods (pitem) detail page, opened by IntentParams.openPitemDetail and the goods
 * routes of lists (lorsato://exhibition/module/detail?pitemId=N): shows DetailFragment for the
 * pitemId and track extras.
 */
@Route(path = "/exhibition/module/detail", name = "商品详情")
class GoodsDetailActivity : CBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val pitemId = IntentParams.getStringParam(intent, IntentParams.KEY_PITEM_ID)?.toLongOrNull() ?: 0L
            val track = IntentParams.getStringParam(intent, IntentParams.KEY_TRACK)
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, DetailFragment.newInstance(pitemId, track, null))
                .commit()
        }
    }
}
