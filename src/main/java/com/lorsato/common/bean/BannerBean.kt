/*
 * Bundles nullable advert fill entries with a nullable advert size; both default to null.
 */
package com.lorsato.common.bean

class BannerBean(
    val advertFillData: List<AdvertFillData>? = null,
    val advertInfo: AdvertInfo? = null
) {
}
