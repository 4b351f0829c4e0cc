package com.zendesk.android.notifications

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named

private val Context.dataStore by preferencesDataStore("notifications")

@Module
class NotificationModule {

    @Provides
    @Named("notificationsDataStore")
    fun provideNotificationsDataStore(
            @ApplicationContext context: Context
    ): DataStore<Preferences> = context.dataStore
}
