/*
 * Carries one advert's image, name, link data, and the page and place it fills; only placeName is
 * non-null.
 */
package com.lorsato.common.bean

class AdvertFillData(
    val advertImage: String?,
    val advertName: String?,
    val linkType: Int,
    val linkUrl: String?,
    val pageId: Long,
    val pageTypeId: Long,
    val placeId: Long,
    val placeName: String
)
