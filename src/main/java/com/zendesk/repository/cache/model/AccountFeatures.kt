/*
 * Holds account-level feature flags as plain booleans, read from and written to JSON through a
 * Moshi adapter generated at compile time.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.JsonClass

/**
 * Every property is a non-null Boolean with no default, so the generated adapter throws a
 * JsonDataException when any key is missing or null in the JSON.
 */
@JsonClass(generateAdapter = true)
data class AccountFeatures(
    val customerAnalyticsIntegration: Boolean,
    val advancedSecurity: Boolean,
    val euDataCenter: Boolean,
    val germanyDataCenter: Boolean,
    val usDataCenter: Boolean,
    val userAndOrganizationFields: Boolean,
    val ticketForms: Boolean,
    val allSuncoMessagingChannels: Boolean,
    val polaris: Boolean,
    val customTicketStatuses: Boolean,
    val nativeMessaging: Boolean,
    val ocbMessaging: Boolean,
    val socialMessaging: Boolean,
    val sideConversationsFeature: Boolean,
    val sideConversationsEmail: Boolean,
    val sideConversationsMsTeams: Boolean,
    val sideConversationsSlack: Boolean,
    val sideConversationsTicket: Boolean
)
