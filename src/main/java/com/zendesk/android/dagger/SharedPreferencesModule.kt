/*
 * Supplies the application's private shared preferences file, opened through the application
 * context, to any injection site.
 */
package com.zendesk.android.dagger

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object SharedPreferencesModule {

    /**
     * Unscoped, so every injection calls getSharedPreferences again; the platform returns the same
     * cached instance for a given file name within the process.
     */
    @Provides
    fun provideSharedPreferences(
        @ApplicationContext context: Context
    ): SharedPreferences {
        return context.getSharedPreferences(
            /* name = */ SHARED_PERFS,
            /* mode = */ Context.MODE_PRIVATE
        )
    }
}
