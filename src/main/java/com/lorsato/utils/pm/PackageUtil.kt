package com.lorsato.utils.pm

import android.content.Context
import android.content.pm.PackageManager

/**
 * Facts about installed packages: this app's version name, whether another app is installed.
 */
object PackageUtil {

    @JvmStatic
    fun getVersionName(context: Context): String? = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    @JvmStatic
    fun isApkInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
