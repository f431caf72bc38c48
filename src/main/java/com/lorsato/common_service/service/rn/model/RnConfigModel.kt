package com.lorsato.common_service.service.rn.model

/**
 * The server's configuration of an RN module: whether to load it as RN (its bundle) or as the H5 page.
 */
class RnConfigModel(
    var rnLoad: Boolean = false,
    var bundleUrl: String = "",
    var md5: String? = null,
    var moduleName: String = "",
    var h5Url: String = ""
)
