package com.lorsato.common_service.service.rn.model

/**
 * The parameters of an rn:// link: the module, its bundle and the business parameters passed on to
 * the page. evn "dev" marks a development bundle.
 */
class RnParamModel {
    var rnRouter: Boolean = false
    var moduleName: String = ""
    var bundleUrl: String = ""
    var md5: String? = null
    var evn: String? = null
    var notSubpackage: Boolean = false
    var notRequestFlag: Boolean = false
    val isDev: Boolean get() = evn == "dev"
    var businessParams: HashMap<String, String> = HashMap()
}
