package com.zendesk.android.features.jobstatus;

/**
 * Exposes BackgroundStatusModule's bindings through this module's includes.
 */
@dagger.Module(
    includes = BackgroundStatusModule.class
)
public final class HiltWrapper_BackgroundStatusModule {
}
