/*
 * Wraps a nullable list of exhibition park entries.
 */
package com.lorsato.exhibition.exh.bean

class ExhExhibitionListBean(val appRecommendExhibitionParkVOList: List<ExhExhibitionBean>?)
