/*
 * Picks one overlay case from the internal ticket state.
 */
package com.zendesk.ticketdetails.internal.model.edit

import javax.inject.Inject

internal class ContentOverlayStateFactory @Inject constructor() {
    fun createContentOverlay(internalState: TicketInternalState): ContentOverlayState =
        when {
            // Closed is checked before chat, so a closed ticket with a chat in progress still gets
            // no overlay.
            internalState.isTicketClosed -> ContentOverlayState.NoOverlay

            internalState.chatInProgress -> ContentOverlayState.ChatInProgress
            else -> ContentOverlayState.NoOverlay
        }
}
