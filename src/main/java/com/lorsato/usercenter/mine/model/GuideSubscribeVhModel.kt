package com.lorsato.usercenter.mine.model

import com.lorsato.usercenter.bean.FocusData

/** The "subscribe the official account" guide card. */
class GuideSubscribeVhModel(val focusData: FocusData) : IMineVhModel
