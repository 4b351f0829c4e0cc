/*
 * Keeps the signed-in user as one JSON string under a single key in a Preferences DataStore.
 * Writes go through setCurrentUser, which serializes with Gson or removes the key when given null.
 * Readers collect getCurrentUserFlow, which parses the string again on every DataStore emission.
 */
package com.zendesk.android.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.zendesk.api2.model.user.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CurrentUserStore(private val datastore: DataStore<Preferences>, private val gson: Gson) {

    fun getCurrentUserFlow(): Flow<User?> = datastore.data.map { preferences ->
        val serializedUser = preferences[CURRENT_USER_KEY]
        // A missing key maps to null, so a cleared or never-set user is emitted as null rather
        // than failing.
        if (serializedUser != null) gson.fromJson(serializedUser, User::class.java) else null
    }

    suspend fun setCurrentUser(user: User?) {
        datastore.edit { preferences ->
            val serializedUser = user?.let { gson.toJson(it) }
            if (serializedUser == null) {
                preferences.remove(CURRENT_USER_KEY)
            } else {
                preferences[CURRENT_USER_KEY] = serializedUser
            }
        }
    }

    private companion object {
        val CURRENT_USER_KEY = stringPreferencesKey("CURRENT_USER")
    }
}
