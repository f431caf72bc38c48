package com.lorsato.usercenter.mine.model

/** The robot advert: an image opening [linkUrl]. */
class RobotAdvertisingVhModel(val image: String, val linkUrl: String) : IMineVhModel
