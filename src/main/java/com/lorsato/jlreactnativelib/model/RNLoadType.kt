/*
 * Bundle sources; value is the string stored in fragment arguments and compared there.
 */
package com.lorsato.jlreactnativelib.model

enum class RNLoadType(val value: String) {
    BUNDLE_FILE("bundleFile"),
    BUNDLE_ASSETS("bundleAssets")
}
