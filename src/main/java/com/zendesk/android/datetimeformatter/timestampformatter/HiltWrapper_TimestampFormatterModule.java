/*
 * Dagger module with no bindings of its own that includes TimestampFormatterModule.
 */
package com.zendesk.android.datetimeformatter.timestampformatter;

import dagger.Module;

@Module(includes = TimestampFormatterModule.class)
public final class HiltWrapper_TimestampFormatterModule {
}
