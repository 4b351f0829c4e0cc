package com.zendesk.api.model.via

import com.zendesk.api2.model.enums.ViaChannel
import com.zendesk.api2.model.via.Via

private const val GOOGLE_PLAY_SERVICE_INTEGRATION_NAME = "Google Play"

/**
 * Check whether the Via entity represents a ticket that is a Google Play review.
 */
fun Via.isGooglePlayReview(): Boolean {
    // The channel alone does not decide this, and a null anywhere in the source chain makes it
    // false.
    return this.getChannel() == ViaChannel.ANY_CHANNEL
            && this.source?.from?.serviceInfo?.registeredIntegrationServiceName == GOOGLE_PLAY_SERVICE_INTEGRATION_NAME
}
