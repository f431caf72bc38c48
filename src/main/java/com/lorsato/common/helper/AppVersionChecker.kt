/*
 * Records, per preference key, the app version name seen on the last check. It reports a change
 * only when the global switch set by setVersionChanged allows it.
 */
package com.lorsato.common.helper

import com.lorsato.common.app.LorsatoApp
import com.lorsato.utils.data.SharedPreferencesUtil
import com.lorsato.utils.pm.PackageUtil

/**
 * 应用版本检查器，用于判断 key 对应保存的版本与当前版本是否不同
 * 仅当版本变化时，根据开关返回 true，否则始终返回 false。
 */
object AppVersionChecker {
    /**
     * False by default, so checkVersionChanged returns false until setVersionChanged(true) is
     * called.
     */
    private var versionChanged: Boolean = false

    /**
     * 仅设置版本变化是否触发返回 true
     */
    fun setVersionChanged(versionChanged: Boolean) {
        this.versionChanged = versionChanged
    }

    /**
     * 判断版本是否发生变化，版本变化时会保存当前版本
     */
    fun checkVersionChanged(key: String): Boolean {
        val app = LorsatoApp.getInstance()
        val currentVer = PackageUtil.getVersionName(app) // 当前打包应用的版本
        val cachedVer = SharedPreferencesUtil.getString(app, key, "") // key 对应的应用版本

        val changed = currentVer != (cachedVer ?: "")
        // The new version is stored whenever it differs, even with the switch off. With stored
        // "1.1" and current "1.2", the first call stores "1.2" and returns the switch; the next
        // call with that key returns false.
        if (changed) {
            SharedPreferencesUtil.putString(app, key, currentVer ?: "")
        }
        return if (changed) {
            versionChanged
        } else {
            false
        }
    }
}
