package com.zendesk.repository.model.user

/**
 * It represents a map of SeatType by a SeatUserConfig object.
 *
 * @param entitlements : enum key map SeatUserConfig.
 */
data class Entitlements(val entitlements: Map<SeatType, SeatUserConfig>)
