/*
 * Empty Dagger module that only includes ZendeskClientModule's bindings.
 */
package com.zendesk.android.dagger;

@dagger.Module(
    includes = ZendeskClientModule.class
)
public final class HiltWrapper_ZendeskClientModule {
}
