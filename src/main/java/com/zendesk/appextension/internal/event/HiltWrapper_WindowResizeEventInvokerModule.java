/*
 * Makes WindowResizeEventInvokerModule visible to Hilt by including it in a Dagger module.
 */
package com.zendesk.appextension.internal.event;

@dagger.Module(includes = WindowResizeEventInvokerModule.class)
public final class HiltWrapper_WindowResizeEventInvokerModule {
}
