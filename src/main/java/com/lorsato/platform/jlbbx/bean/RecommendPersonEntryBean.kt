/*
 * Holds the queryRecommendUser answer: a list of suggested users, each with display data, ids and
 * a route.
 */
package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.queryRecommendUser answer. */
class RecommendPersonEntryBean(val recommendPersonList: List<RecommendPerson>? = null) {
    class RecommendPerson(
        val avatar: String? = null,
        val nickName: String? = null,
        val materialCount: Int? = null,
        val bizUserId: Long? = null,
        val ltUserId: Long? = null,
        val route: String? = null
    )
}
