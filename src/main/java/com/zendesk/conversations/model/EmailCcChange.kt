package com.zendesk.conversations.model

/**
 * Represents a change to an email cc. Holds the user id and its email.
 */
data class EmailCcChange(
    val userId: Long?,
    val userEmail: String?,
)
