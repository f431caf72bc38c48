/*
 * Holds optional bundleUrl and md5 strings, both defaulting to null.
 */
package com.lorsato.reactnative.bean

data class RnManifestBean(
    val bundleUrl: String? = null,
    val md5: String? = null
)
