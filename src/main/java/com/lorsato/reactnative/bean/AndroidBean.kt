/*
 * Holds optional file URL, module name and MD5; every field defaults to null.
 */
package com.lorsato.reactnative.bean

class AndroidBean(
    val fileurl: String? = null,
    val moduleName: String? = null,
    val md5: String? = null
)
