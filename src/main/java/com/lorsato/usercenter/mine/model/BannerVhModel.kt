package com.lorsato.usercenter.mine.model

/** The waist banner: images with their routes and ids, in one order. */
class BannerVhModel(val imageList: List<String>, val routeList: List<String>, val idList: List<Long>) : IMineVhModel
