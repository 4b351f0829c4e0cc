/*
 * Holds one immutable snapshot of an account's feature flags as Booleans, plus a nested side
 * conversations value; instances compare and copy field by field.
 */
package com.zendesk.repository.model.account

import com.zendesk.repository.model.account.features.SideConversationsFeature

/**
 * The three data center flags are independent Booleans, so nothing here stops more than one being
 * true.
 */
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
    val sideConversationsFeature: SideConversationsFeature
)
