/*
 * Binds the timestamp formatter to its interface in the ViewModel component, so it can be injected
 * through that component, with a new unscoped instance for each injection.
 */
package com.zendesk.android.datetimeformatter.timestampformatter

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
internal interface TimestampFormatterModule {

    @Binds
    fun timestampFormatter(timestampFormatter: TimestampFormatterImpl): TimestampFormatter
}
