/*
 * Groups five settings sections into one immutable value compared field by field.
 */
package com.zendesk.repository.model.account

data class AccountSettings(
    val ticketSettings: TicketSettings,
    val userSettings: UserSettings,
    val activeFeatures: ActiveFeatures,
    val limits: Limits,
    val agentSettings: AgentSettings
)
