package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.searchExhibitionParks answer. */
class SearchExhibitionParksBean
