package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.searchExhibitionParks answer: a page of exhibitions. */
class SearchExhibitionParksBean(val list: List<ExhibitionPark>? = null, val hasNext: Boolean? = null) {
    class ExhibitionPark(val exhibitionParkId: Long? = null, val exhibitionParkName: String? = null, val image: String? = null)
}
