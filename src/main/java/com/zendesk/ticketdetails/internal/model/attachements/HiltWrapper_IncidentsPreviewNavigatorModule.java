/*
 * Dagger module that only includes IncidentsPreviewNavigatorModule's bindings, adding none.
 */
package com.zendesk.ticketdetails.internal.model.attachements;

@dagger.Module(includes = IncidentsPreviewNavigatorModule.class)
public final class HiltWrapper_IncidentsPreviewNavigatorModule {
}
