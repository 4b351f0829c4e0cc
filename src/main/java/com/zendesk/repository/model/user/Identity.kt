/*
 * Holds one contact identity of a user, linked to that user by userId; value, undeliverableCount
 * and deliverableState may be null.
 */
package com.zendesk.repository.model.user

data class Identity(
    val id: Long,
    val type: IdentityType,
    val value: String?,
    val verified: Boolean,
    val primary: Boolean,
    val userId: Long,
    val undeliverableCount: Int?,
    val deliverableState: DeliverableState?,
)
