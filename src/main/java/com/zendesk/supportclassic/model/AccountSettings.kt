/*
 * Groups five nested settings objects read from the keys "tickets", "user", "active_features",
 * "limits" and "agents"; each property defaults to a fresh no-argument instance.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountSettings(
    @param:Json(name = "tickets")
    val ticketSettings: TicketSettings = TicketSettings(),
    @param:Json(name = "user")
    val userSettings: UserSettings = UserSettings(),
    @param:Json(name = "active_features")
    val activeFeatures: ActiveFeatures = ActiveFeatures(),
    @param:Json(name = "limits")
    val limits: Limits = Limits(),
    @param:Json(name = "agents")
    val agentSettings: AgentSettings = AgentSettings(),
)
