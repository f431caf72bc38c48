/*
 * Keeps a recent-search list of at most ten strings as one JSON array under a single Preferences
 * DataStore key. Callers obtain the shared instance through getInstance and then call the suspend
 * writers add and clean, or collect observeHistory to receive the decoded list each time the
 * stored value changes. Every read goes through decodeHistory.
 */
package com.lorsato.platform.jlbbx.util

import android.annotation.SuppressLint
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The constructor is private, so getInstance is the only way to create an instance.
 */
class SearchHistoryStore private constructor(private val context: Context) {

    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var INSTANCE: SearchHistoryStore? = null

        fun getInstance(context: Context): SearchHistoryStore {
            return INSTANCE ?: synchronized(lock) {
                INSTANCE ?: SearchHistoryStore(context).also { INSTANCE = it }
            }
        }

        private val gson = Gson()
        private val searchHistoryKey = stringPreferencesKey("search_history")
        private val lock = Any()
    }

    /**
     * This is the DataStore file named SearchHistoryStore; add, clean and observeHistory all read
     * and write through this property.
     */
    private val Context.searchHistoryStore: DataStore<Preferences> by preferencesDataStore(name = "SearchHistoryStore")

    /**
     * It parses the JSON stored under searchHistoryKey, and any exception from parsing yields an
     * empty list, so a malformed stored value does not break add or observeHistory.
     */
    private fun Preferences.decodeHistory(): List<String> {
        return try {
            val json = this[searchHistoryKey].orEmpty()
            gson.fromJson(json, object : TypeToken<List<String>>() {}.type)
        } catch (e: Exception) {
            emptyList()
        }
    }

    suspend fun add(item: String) {
        context.searchHistoryStore.edit { preferences ->
            val history = preferences.decodeHistory().toMutableList()
            history.remove(item)
            history.add(0, item)
            if (history.size > 10) {
                history.removeLast()
            }
            preferences[searchHistoryKey] = gson.toJson(history)
        }
    }

    suspend fun clean() {
        // This overwrites the stored value rather than removing the key; readers still decode it
        // through decodeHistory.
        context.searchHistoryStore.edit { preferences ->
            preferences[searchHistoryKey] = ""
        }
    }

    fun observeHistory(): Flow<List<String>> = context.searchHistoryStore.data.map { it.decodeHistory() }
}
