/*
 * One CC entry, identified by user id, email, or both; both fields are nullable.
 */
package com.zendesk.repository.model.ticket

data class EmailCcChange(
    val userId: Long?,
    val userEmail: String?,
)
