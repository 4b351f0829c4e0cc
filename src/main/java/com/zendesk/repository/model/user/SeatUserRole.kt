package com.zendesk.repository.model.user

/**
 * Provides the list of roles assigned to a user.
 */
enum class SeatUserRole { ADMIN, AGENT, LEAD, UNKNOWN }
