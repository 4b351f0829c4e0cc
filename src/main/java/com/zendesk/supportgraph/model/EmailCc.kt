/*
 * An email CC entry, given either as a raw address or a user id.
 */
package com.zendesk.supportgraph.model

sealed class EmailCc{
    data class Email(val email: String) : EmailCc()
    data class UserId(val id: Long) : EmailCc()
}
