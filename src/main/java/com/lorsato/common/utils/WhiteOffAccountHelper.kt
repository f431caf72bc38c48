/*
 * Keeps a set of account strings in a private SharedPreferences file and answers whether a given
 * account is in it. getInstance creates one shared instance on first use. Each add reads the
 * stored set, copies it, and writes it back asynchronously with apply.
 */
package com.lorsato.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

/**
 * 阉割账号白名单 设计用于sharedpreference 储存一组阉割账号的工具
 */
class WhiteOffAccountHelper(private val context: Context) {


    /**
     * 添加账号 保证每个账号唯一
     */
    fun addAccount(account: String) {
        // The stored set is copied into a new mutable set before the edit, and that fresh set is
        // what gets written back.
        val storedAccounts = getStoredAccounts().toMutableSet()
        // Adding an account that is already stored returns early, so nothing is written.
        if (storedAccounts.contains(account)) {
            return
        }
        storedAccounts.add(account)
        prefs.edit().putStringSet(AccountKey, storedAccounts).apply()
    }

    /**
     * 判断账号是否在白名单中
     */
    fun containsAccount(account: String): Boolean {
        return getStoredAccounts().contains(account)
    }

    /**
     * The file name is the package name plus ".whiteOff". It is opened only on first access.
     */
    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(context.packageName + ".whiteOff", Context.MODE_PRIVATE)
    }

    companion object {

        private const val AccountKey = "white_off_account"

        @SuppressLint("StaticFieldLeak")
        private var instance: WhiteOffAccountHelper? = null

        fun getInstance(context: Context): WhiteOffAccountHelper {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = WhiteOffAccountHelper(context.applicationContext) // 使用ApplicationContext防止内存泄漏
                    }
                }
            }
            return instance!!
        }
    }

    private fun getStoredAccounts(): Set<String> {
        // When the key is missing the result is an empty set, so containsAccount returns false
        // until the first add.
        return prefs.getStringSet(AccountKey, emptySet()) ?: emptySet()
    }


}
