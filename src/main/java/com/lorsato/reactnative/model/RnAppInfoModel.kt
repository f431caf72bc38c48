/*
 * Mutable holder for file URL, module name and MD5, each starting as an empty string rather than
 * null.
 */
package com.lorsato.reactnative.model

class RnAppInfoModel {
    var fileUrl: String = ""
    var moduleName: String = ""
    var md5: String = ""
}
