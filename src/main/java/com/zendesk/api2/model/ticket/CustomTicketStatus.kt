/*
 * Gson-mapped record of one custom ticket status, pairing its status category with separate agent
 * and end-user labels, a description, and active and default flags.
 */
package com.zendesk.api2.model.ticket

import com.google.gson.annotations.SerializedName
import com.zendesk.api2.model.enums.Status

data class CustomTicketStatus(
        @SerializedName("id") val id: Long,
        @SerializedName("status_category") val statusCategory: Status,
        @SerializedName("agent_label") val agentLabel: String,
        @SerializedName("end_user_label") val endUserLabel: String,
        @SerializedName("description") val description: String,
        @SerializedName("active") val active: Boolean,
        @SerializedName("default") val default: Boolean
)
