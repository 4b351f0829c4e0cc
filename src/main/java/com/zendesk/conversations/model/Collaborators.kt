/*
 * Groups a list of email CC changes into one immutable value.
 */
package com.zendesk.conversations.model

data class Collaborators(
    val collaborators: List<EmailCcChange>
)
