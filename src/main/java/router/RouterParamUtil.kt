package router

import android.content.Intent

/**
 * Reads a page's route parameters (its String extras, as [IntentParams] puts them).
 */
object RouterParamUtil {

    fun getParams(intent: Intent?): Map<String, String>? {
        val extras = intent?.extras ?: return null
        return extras.keySet().mapNotNull { key -> extras.getString(key)?.let { key to it } }.toMap()
    }
}
