package com.zendesk.repository.model.user

/**
 * Provide the list of seat types available for a user.
 */
enum class SeatType {
    /**
     * Used as Entitlements map keys, so each seat type has at most one SeatUserConfig.
     */
    SUPPORT, TALK, CHAT, EXPLORE, UNKNOWN
}
