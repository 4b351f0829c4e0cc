/*
 * An identity linked by userId; its two flags are required, type and value optional.
 */
package com.zendesk.appextension.model

data class Identity(
    val id: Long,
    val type: String?,
    val value: String?,
    val verified: Boolean,
    val primary: Boolean,
    val userId: Long,
    val undeliverableCount: Int?,
    val deliverableState: String?
)
