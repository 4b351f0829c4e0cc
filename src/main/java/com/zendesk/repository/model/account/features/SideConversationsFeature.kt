/*
 * Holds read-only flags for side conversations; nothing ties the four integration flags to
 * sideConversationsEnabled.
 */
package com.zendesk.repository.model.account.features

data class SideConversationsFeature(
    val sideConversationsEnabled: Boolean,
    val emailIntegrationEnabled: Boolean,
    val slackIntegrationEnabled: Boolean,
    val teamsIntegrationEnabled: Boolean,
    val childTicketIntegrationEnabled: Boolean,
)
