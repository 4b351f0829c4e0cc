/*
 * Makes AppRegisteredEventInvokerModule visible to Hilt by including it in a Dagger module.
 */
package com.zendesk.appextension.internal.event;

@dagger.Module(
  includes = AppRegisteredEventInvokerModule.class
)
public final class HiltWrapper_AppRegisteredEventInvokerModule {
}
