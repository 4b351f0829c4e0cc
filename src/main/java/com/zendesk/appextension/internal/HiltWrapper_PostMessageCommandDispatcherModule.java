/*
 * Includes PostMessageCommandDispatcherModule, so its bindings reach the component through this
 * module.
 */
package com.zendesk.appextension.internal;

@dagger.Module(
    includes = PostMessageCommandDispatcherModule.class
)
public final class HiltWrapper_PostMessageCommandDispatcherModule {
}
