/*
 * One shared Gson instance serves both readers and the writer. Any exception while reading becomes
 * null, so callers cannot tell unreadable JSON from a null or absent value.
 */
package com.lorsato.common.utils

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * JSON through Gson; unreadable JSON gives null.
 */
object JsonUtil {

    private val gson = Gson()

    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T? = try {
        // This Type form reads generic targets, such as a list of beans, which a plain Class
        // cannot describe.
        gson.fromJson<T>(json, type)
    } catch (e: Exception) {
        null
    }

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T? = try {
        gson.fromJson(json, clazz)
    } catch (e: Exception) {
        null
    }

    @JvmStatic
    fun toJson(any: Any?): String = gson.toJson(any)
}
