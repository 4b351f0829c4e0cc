/*
 * Dagger module whose only content is the inclusion of UuidProviderModule and its bindings.
 */
package com.zendesk.ticketdetails.internal.model.edit.update;

import dagger.Module;

@Module(
    includes = {
        UuidProviderModule.class
    }
)
public final class HiltWrapper_UuidProviderModule {
}
