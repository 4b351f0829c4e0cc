/*
 * Pulls the bindings of ResourceProviderModule into the Hilt component as an included Dagger
 * module.
 */
package com.zendesk.ticketdetails.internal.utils;

@dagger.Module(
    includes = ResourceProviderModule.class
)
public final class HiltWrapper_ResourceProviderModule {
}
