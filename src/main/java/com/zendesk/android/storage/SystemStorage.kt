/*
 * Saves values as Gson JSON strings under a key in a private SharedPreferences file and reads them
 * back with a caller-given Type; the companion get builds an instance over that named file.
 */
package com.zendesk.android.storage

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import java.lang.reflect.Type

private const val PREFS_NAME = "PreferencesNotWipedOnLogout"

/**
 * A preferences storage class with parameter [PREFS_NAME] which
 * will not be wiped on logout.
 */
open class SystemStorage(
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson,
) {

    open fun saveObject(key: String, any: Any?) {
        val prefsEditor = sharedPreferences.edit()
        val value = gson.toJson(any)

        prefsEditor.putString(key, value)
        // apply updates the in-memory map at once and writes to disk in the background, so a
        // following getObject already sees the new string.
        prefsEditor.apply()
    }

    open fun <T> getObject(key: String, type: Type): T? {
        val string = sharedPreferences.getString(key, null)

        return if (string == null) {
            null
        } else {
            // Malformed JSON or JSON that does not fit the requested type is caught and returned
            // as null, the same as a missing key, so callers cannot tell the two apart.
            try {
                gson.fromJson(string, type)
            } catch (e: Exception) {
                null
            }
        }
    }

    companion object {
        @JvmStatic
        fun get(context: Context, gson: Gson): SystemStorage {
            val prefs: SharedPreferences =
                context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

            return SystemStorage(prefs, gson)
        }
    }
}
