/*
 * Holds a goods head picture and two Long prices, both defaulting to 0.
 */
package com.lorsato.exhibition.exh.bean

class ExhExhibitionGoodsBean(val headPicture:String?, val minShPrice: Long = 0,val minFeeFrom1Fans:Long = 0)
