/*
 * Empty Dagger module that only includes ExecutorServiceModule's bindings.
 */
package com.zendesk.android.dagger;

@dagger.Module(
    includes = ExecutorServiceModule.class
)
public final class HiltWrapper_ExecutorServiceModule {
}
