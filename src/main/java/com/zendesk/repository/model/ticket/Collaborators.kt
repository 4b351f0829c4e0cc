/*
 * Holds a ticket's email CC changes as a single list value.
 */
package com.zendesk.repository.model.ticket

data class Collaborators(val collaborators: List<EmailCcChange>)
