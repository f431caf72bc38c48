package com.lorsato.exhibition.collectorder.bean

/** A label of an exhibition or goods as the backend sends it. */
class ExhLabelInfoBean(
    var labelImg: String? = null,
    var labelName: String? = null,
    var bgColor: String? = null,
    var borderColor: String? = null,
    var textColor: String? = null
)
