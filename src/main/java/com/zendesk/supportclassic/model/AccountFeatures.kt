/*
 * Holds an account's feature switches read from one JSON object, with one nullable
 * AccountFeatureFlag per snake_case key named in its @Json annotation. Moshi builds the whole
 * instance when it parses. The class has no logic of its own, so callers check each property and
 * must treat null as "key absent."
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountFeatures(
    @Json(name = "customer_analytics_integration")
    val customerAnalyticsIntegration: AccountFeatureFlag?,
    @Json(name = "advanced_security")
    val advancedSecurity: AccountFeatureFlag?,
    @Json(name = "eu_data_center")
    val euDataCenter: AccountFeatureFlag?,
    @Json(name = "germany_data_center")
    val germanyDataCenter: AccountFeatureFlag?,
    @Json(name = "us_data_center")
    val usDataCenter: AccountFeatureFlag?,
    @Json(name = "user_and_organization_fields")
    val userAndOrganizationFields: AccountFeatureFlag?,
    @Json(name = "ticket_forms")
    val ticketForms: AccountFeatureFlag?,
    @Json(name = "all_sunco_messaging_channels")
    val allSuncoMessagingChannels: AccountFeatureFlag?,
    @Json(name = "polaris")
    val polaris: AccountFeatureFlag?,
    @Json(name = "custom_statuses_enabled")
    val customStatusesEnabled: AccountFeatureFlag?,
    @Json(name = "native_messaging")
    val nativeMessaging: AccountFeatureFlag?,
    @Json(name = "ocb_messaging_enabled")
    val ocbMessagingEnabled: AccountFeatureFlag?,
    @Json(name = "social_messaging")
    val socialMessaging: AccountFeatureFlag?,
    @Json(name = "side_conversations")
    val sideConversationsFeature: AccountFeatureFlag?,
    @Json(name = "side_conversations_email")
    val sideConversationsEmail: AccountFeatureFlag?,
    @Json(name = "side_conversations_msteams")
    val sideConversationsMsTeams: AccountFeatureFlag?,
    @Json(name = "side_conversations_slack")
    val sideConversationsSlack: AccountFeatureFlag?,
    @Json(name = "side_conversations_tickets")
    val sideConversationsTicket: AccountFeatureFlag?
)
