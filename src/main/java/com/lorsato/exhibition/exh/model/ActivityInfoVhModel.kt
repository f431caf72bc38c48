package com.lorsato.exhibition.exh.model

import com.lorsato.exhibition.goods.model.DetailRowVhModel

/** An activity line of a goods or exhibition; tapping it opens the activity aggregate dialog. */
class ActivityInfoVhModel(val text: String) : DetailRowVhModel()
