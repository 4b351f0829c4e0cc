/*
 * Detects Google Play reviews: the channel must be any-channel and the source's registered
 * integration service name must match the constant exactly; a null anywhere in the chain gives
 * false.
 */
@file:JvmName("ViaUtils")

package com.zendesk.android.clientextension.api.model.via

import com.zendesk.api2.model.enums.ViaChannel
import com.zendesk.api2.model.via.Via

private const val GOOGLE_PLAY_SERVICE_INTEGRATION_NAME = "Google Play"

internal fun Via.isGooglePlayReview(): Boolean {
    if (ViaChannel.ANY_CHANNEL == channel) {
        if (source?.from?.serviceInfo?.registeredIntegrationServiceName == GOOGLE_PLAY_SERVICE_INTEGRATION_NAME) {
            return true
        }
    }
    return false
}
