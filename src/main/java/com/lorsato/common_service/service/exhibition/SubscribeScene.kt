package com.lorsato.common_service.service.exhibition

/**
 * Where the official-account subscribe guide is shown.
 */
enum class SubscribeScene {
    MINE,
    FOLLOW_BRAND
}
