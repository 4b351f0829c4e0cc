package com.zendesk.repository.model.ticket

/**
 * Sealed: each CC is exactly one of an email or a user id.
 */
sealed class EmailCc {

    /**
     * Email of the participant
     */
    data class Email(val email: String) : EmailCc()

    /**
     * Id of the participant
     */
    data class UserId(val id: Long) : EmailCc()
}
