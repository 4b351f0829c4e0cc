/*
 * Provides a CurrentUserStore built on the current_user preferences DataStore and the graph's
 * Gson.
 */
package com.zendesk.android.prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.Gson
import dagger.Module
import dagger.Provides

// One DataStore per file in the process: the graph and the Preferences object share it.
private val Context.currentUserDataStore: DataStore<Preferences> by preferencesDataStore(name = "current_user")

@Module
class CurrentUserStoreModule {

    // Not scoped, so each call builds a new CurrentUserStore, but all of them share the single
    // DataStore behind the delegate.
    @Provides
    internal fun currentUserStore(context: Context, gson: Gson): CurrentUserStore =
        CurrentUserStore(context.applicationContext.currentUserDataStore, gson)
}
