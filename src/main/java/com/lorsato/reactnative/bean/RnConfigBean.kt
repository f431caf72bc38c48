/*
 * Holds nullable config fields plus an RnManifestBean; the companion constants hold the literal
 * strings h5 and rn.
 */
package com.lorsato.reactnative.bean

data class RnConfigBean(
    val h5Url: String? = null,
    val type: String? = null,
    val moduleName: String? = null,
    val rnManifest: RnManifestBean? = null
) {
    companion object {
        const val h5 = "h5"
        const val rn = "rn"
    }
}
