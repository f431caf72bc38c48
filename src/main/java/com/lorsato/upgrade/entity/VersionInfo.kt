package com.lorsato.upgrade.entity

/** A newer app version the upgrade check found. */
class VersionInfo(
    val versionName: String? = null,
    val isForceUpgrade: Boolean = false,
)
