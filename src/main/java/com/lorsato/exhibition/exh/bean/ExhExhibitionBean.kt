/*
 * Describes one exhibition park: its id (default 0), name, logo, labels, recommended goods and a
 * route string.
 */
package com.lorsato.exhibition.exh.bean

class ExhExhibitionBean(
    val exhibitionParkId: Long = 0,
    val exhibitionParkName: String?,
    val brandLogo: String?,
    val exhibitionParkLabel: List<String>?,
    val recommendExhibitionParkPitemList: List<ExhExhibitionGoodsBean>?,
    val exhibitionParkRoute: String?
)
