/*
 * Holds three immutable flags; this ticketForms is not linked to AccountFeatures.ticketForms.
 */
package com.zendesk.repository.model.account

data class ActiveFeatures(
    val ticketTagging: Boolean,
    val voice: Boolean,
    val ticketForms: Boolean
)
