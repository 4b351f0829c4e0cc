/*
 * Describes a custom ticket status: its category, separate agent and end-user labels, and which
 * forms allow it.
 */
package com.zendesk.conversations.model

data class CustomTicketStatus(
    val id: Long,
    val statusCategory: TicketStatusCategory,
    val agentLabel: String,
    val endUserLabel: String,
    val description: String?,
    val active: Boolean,
    val default: Boolean,
    val allowedForms: AllowedForms,
) {
    sealed class AllowedForms {
        data object AllForms : AllowedForms()
        /**
         * Limits the status to these form ids.
         */
        data class WithIds(val ids: Set<Long>) : AllowedForms()
    }
}
