/*
 * Includes EventDispatcherModule, so its bindings reach the component through this module.
 */
package com.zendesk.appextension.internal;

@dagger.Module(
    includes = EventDispatcherModule.class
)
public final class HiltWrapper_EventDispatcherModule {
}
