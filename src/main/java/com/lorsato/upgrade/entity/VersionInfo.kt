package com.lorsato.upgrade.entity

/** The newest version the upgrade server offers: its number, notes, package address and checksum. */
class VersionInfo(
    val versionCode: Int = 0,
    val versionName: String? = null,
    val content: String? = null,
    val downloadUrl: String? = null,
    val md5: String? = null,
    /** A force upgrade keeps the user from using this version any longer. */
    val isForceUpgrade: Boolean = false
)
