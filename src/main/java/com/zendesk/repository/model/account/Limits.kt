/*
 * Wraps one nullable attachment size, so every reader must handle a null limit.
 */
package com.zendesk.repository.model.account

data class Limits(
    val attachmentSize: Long?
)
