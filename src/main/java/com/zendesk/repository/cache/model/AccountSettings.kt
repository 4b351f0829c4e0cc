/*
 * Holds an account's five required settings sections; @JsonClass lets Moshi read and write it
 * through AccountSettingsJsonAdapter.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountSettings(
    val ticketSettings: TicketSettings,
    val userSettings: UserSettings,
    val activeFeatures: ActiveFeatures,
    val limits: Limits,
    val agentSettings: AgentSettings
)
