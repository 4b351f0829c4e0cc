/*
 * Converts account feature flags between the repository model and the cache model, in both
 * directions. The repository model nests the side-conversation flags in a
 * SideConversationsFeature, while the cache model stores them as separate top-level fields. Each
 * direction therefore flattens or rebuilds that group. The object holds no state, so the two
 * methods can be called in any order.
 */
package com.zendesk.repository.internal.account

import com.zendesk.repository.cache.CacheModelMapper
import com.zendesk.repository.cache.model.AccountFeatures
import com.zendesk.repository.model.account.AccountFeatures as ZdkAccountFeatures
import com.zendesk.repository.model.account.features.SideConversationsFeature

internal object AccountFeaturesCacheModelMapper : CacheModelMapper<AccountFeatures, ZdkAccountFeatures> {

    override fun toCacheModel(model: ZdkAccountFeatures): AccountFeatures {
        // The arguments are positional, so their order must follow the cache model constructor's
        // parameter order; the last five come from the nested side-conversation group.
        return AccountFeatures(
            model.customerAnalyticsIntegration,
            model.advancedSecurity,
            model.euDataCenter,
            model.germanyDataCenter,
            model.usDataCenter,
            model.userAndOrganizationFields,
            model.ticketForms,
            model.allSuncoMessagingChannels,
            model.polaris,
            model.customTicketStatuses,
            model.nativeMessaging,
            model.ocbMessaging,
            model.socialMessaging,
            model.sideConversationsFeature.sideConversationsEnabled,
            model.sideConversationsFeature.emailIntegrationEnabled,
            model.sideConversationsFeature.teamsIntegrationEnabled,
            model.sideConversationsFeature.slackIntegrationEnabled,
            model.sideConversationsFeature.childTicketIntegrationEnabled
        )
    }

    /**
     * This is the inverse of toCacheModel: the cache's flat side-conversation fields are gathered
     * back into one SideConversationsFeature.
     */
    override fun fromCacheModel(model: AccountFeatures): ZdkAccountFeatures {
        // Named arguments protect the top-level fields against reordering, but the
        // SideConversationsFeature arguments are still positional and depend on that class's
        // parameter order.
        return ZdkAccountFeatures(
            customerAnalyticsIntegration = model.customerAnalyticsIntegration,
            advancedSecurity = model.advancedSecurity,
            euDataCenter = model.euDataCenter,
            germanyDataCenter = model.germanyDataCenter,
            usDataCenter = model.usDataCenter,
            userAndOrganizationFields = model.userAndOrganizationFields,
            ticketForms = model.ticketForms,
            allSuncoMessagingChannels = model.allSuncoMessagingChannels,
            polaris = model.polaris,
            customTicketStatuses = model.customTicketStatuses,
            nativeMessaging = model.nativeMessaging,
            ocbMessaging = model.ocbMessaging,
            socialMessaging = model.socialMessaging,
            sideConversationsFeature = SideConversationsFeature(
                model.sideConversationsFeature,
                model.sideConversationsEmail,
                model.sideConversationsSlack,
                model.sideConversationsMsTeams,
                model.sideConversationsTicket
            )
        )
    }
}
