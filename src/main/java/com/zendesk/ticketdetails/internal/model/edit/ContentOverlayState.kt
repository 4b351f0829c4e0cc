/*
 * Two overlay cases: a chat still in progress, or none.
 */
package com.zendesk.ticketdetails.internal.model.edit

sealed class ContentOverlayState {
    object ChatInProgress : ContentOverlayState()
    object NoOverlay : ContentOverlayState()
}
