package com.zendesk.repository.model.user

/**
 * It represents an object about seat configuration of a user.
 *
 * @property role : of type [SeatUserRole].
 * @property active : if true, seat is active, if false, seat is not active.
 */
data class SeatUserConfig(
    val role: SeatUserRole,
    val active: Boolean,
)
