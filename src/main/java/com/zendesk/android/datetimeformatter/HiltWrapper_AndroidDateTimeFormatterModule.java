/*
 * Dagger module with no bindings of its own that includes AndroidDateTimeFormatterModule.
 */
package com.zendesk.android.datetimeformatter;

import dagger.Module;

@Module(includes = AndroidDateTimeFormatterModule.class)
public final class HiltWrapper_AndroidDateTimeFormatterModule {
}
