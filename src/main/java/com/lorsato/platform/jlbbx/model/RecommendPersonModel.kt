package com.lorsato.platform.jlbbx.model

/**
 * A recommended material author: avatar, name, "n条素材" and where their page opens.
 */
data class RecommendPersonModel(
    val avatar: String,
    val nickname: String,
    val countDesc: String,
    val bizUserId: Long?,
    val ltUserId: Long?,
    val route: String
)
