package com.zendesk.android.features.jobstatus;

/**
 * Exposes JobStatusProviderModule's bindings through this module's includes.
 */
@dagger.Module(
    includes = JobStatusProviderModule.class
)
public final class HiltWrapper_JobStatusProviderModule {
}
