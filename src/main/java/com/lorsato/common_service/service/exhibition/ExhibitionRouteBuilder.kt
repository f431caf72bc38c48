package com.lorsato.common_service.service.exhibition

import android.net.Uri

/** Routes into the exhibition module's pages. */
object ExhibitionRouteBuilder {

    /** The collect-order page of exhibition [exhibitionParkId], started from goods [pitemId]. */
    fun buildCollectOrderRoute(exhibitionParkId: Long, pitemId: Long, pageTag: String): String =
        Uri.parse("lorsato://exhibition/module/collectOrder").buildUpon()
            .appendQueryParameter("exhibitionParkId", exhibitionParkId.toString())
            .appendQueryParameter("pitemId", pitemId.toString())
            .appendQueryParameter("fromPage", pageTag)
            .build().toString()
}
