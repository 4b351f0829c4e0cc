/*
 * Builds an analytics trait that records an account's feature flags as one JSON string. The
 * extension function gathers each flag, the caller-supplied chat flag and five side-conversation
 * flags into a name-to-value map. The lazily built Moshi adapter then serializes that map into a
 * single trait named account_features.
 */
package com.zendesk.android.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.zendesk.analytics.AnalyticsTrackingProperties
import com.zendesk.repository.model.account.AccountFeatures

/**
 * Built once on first use; serializeNulls keeps keys whose value is null, so a null canUseChat is
 * written as "canUseChat":null instead of being dropped.
 */
private val MOSHI_ADAPTER: JsonAdapter<Map<*, *>> by lazy {
    Moshi.Builder().build().adapter(Map::class.java).serializeNulls()
}

fun AccountFeatures.toAccountFeaturesTraits(canUseChat: Boolean?): List<AnalyticsTrackingProperties.Trait> {
    val featuresMap = mapOf(
        "customerAnalyticsIntegration" to customerAnalyticsIntegration,
        "advancedSecurity" to advancedSecurity,
        "euDataCenter" to euDataCenter,
        "germanyDataCenter" to germanyDataCenter,
        "usDataCenter" to usDataCenter,
        "userAndOrganizationFields" to userAndOrganizationFields,
        "ticketForms" to ticketForms,
        "allSuncoMessagingChannels" to allSuncoMessagingChannels,
        "polaris" to polaris,
        "customTicketStatuses" to customTicketStatuses,
        "nativeMessaging" to nativeMessaging,
        "ocbMessaging" to ocbMessaging,
        "canUseChat" to canUseChat,
        "socialMessaging" to socialMessaging,
        "sideConversationsFeature" to sideConversationsFeature.sideConversationsEnabled,
        "sideConversationsEmail" to sideConversationsFeature.emailIntegrationEnabled,
        "sideConversationsMsTeams" to sideConversationsFeature.teamsIntegrationEnabled,
        "sideConversationsSlack" to sideConversationsFeature.slackIntegrationEnabled,
        "sideConversationsTicket" to sideConversationsFeature.childTicketIntegrationEnabled,
    )
    // Exactly one trait is returned, carrying the whole map as a JSON object string rather than
    // one trait per flag.
    return listOf(
        AnalyticsTrackingProperties.Trait("account_features", MOSHI_ADAPTER.toJson(featuresMap)),
    )
}
