/*
 * Hilt module for the notification database. It builds one singleton Room database file named
 * "notifications" from the application context and hands out its DAO. It also adds the database's
 * session listener to the set of OvermindListener bindings, so that listener receives session
 * events.
 */
package com.zendesk.android.notifications.db

import android.content.Context
import androidx.room.Room
import com.zendesk.android.overmind.OvermindListener
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
abstract class NotificationDatabaseModule {
    @Binds
    @IntoSet
    abstract fun provideOvermindListener(impl: NotificationDatabaseOvermindListener): OvermindListener

    companion object {
        @Provides
        @Singleton
        fun provideNotificationDatabase(@ApplicationContext context: Context): NotificationDatabase {
            return Room.databaseBuilder(context, NotificationDatabase::class.java, "notifications").build()
        }

        @Provides
        fun providePushNotificationDao(db: NotificationDatabase): PushNotificationDao {
            return db.pushNotificationDao()
        }
    }
}
