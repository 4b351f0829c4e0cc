/*
 * Empty Dagger module that only includes ZendeskRateAppModule's bindings.
 */
package com.zendesk.android.dagger;

@dagger.Module(
    includes = ZendeskRateAppModule.class
)
public final class HiltWrapper_ZendeskRateAppModule {
}
