/*
 * Dagger module that only includes IncidentsPreviewNavigatorModule and declares nothing of its
 * own.
 */
package com.zendesk.android.ticketlist;

@dagger.Module(
    includes = IncidentsPreviewNavigatorModule.class
)
public final class HiltWrapper_IncidentsPreviewNavigatorModule {
}
