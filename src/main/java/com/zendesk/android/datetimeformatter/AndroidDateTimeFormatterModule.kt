/*
 * Binds the DateUtils-backed formatter to its interface app-wide; the binding is unscoped, so each
 * injection can get a new instance.
 */
package com.zendesk.android.datetimeformatter

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface AndroidDateTimeFormatterModule {
    @Binds
    fun androidDateTimeFormatter(androidDateTimeFormatter: AndroidDateTimeFormatterImpl): AndroidDateTimeFormatter
}
