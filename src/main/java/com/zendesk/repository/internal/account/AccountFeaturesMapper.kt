/*
 * Builds the repository's AccountFeatures from the support-classic API model. Each nullable
 * feature-flag object is reduced to a plain Boolean through getEnabled, so a missing flag becomes
 * false. The five side-conversation flags are gathered into one SideConversationsFeature, and the
 * other flags map one to one.
 */
package com.zendesk.repository.internal.account

import com.zendesk.repository.model.account.AccountFeatures
import com.zendesk.repository.model.account.features.SideConversationsFeature

internal object AccountFeaturesMapper {

    /**
     * Inside run, each name on the right-hand side resolves to the source model's property,
     * because the local val of the same name is only in scope after its own declaration.
     */
    fun map(accountFeatures: com.zendesk.supportclassic.model.AccountFeatures) = accountFeatures.run {
        val customerAnalyticsIntegration = customerAnalyticsIntegration.getEnabled()
        val advancedSecurity = advancedSecurity.getEnabled()
        val euDataCenter = euDataCenter.getEnabled()
        val germanyDataCenter = germanyDataCenter.getEnabled()
        val usDataCenter = usDataCenter.getEnabled()
        val userAndOrganizationFields = userAndOrganizationFields.getEnabled()
        val ticketForms = ticketForms.getEnabled()
        val allSuncoMessagingChannels = allSuncoMessagingChannels.getEnabled()
        val polaris = polaris.getEnabled()
        // The source names differ here: customStatusesEnabled feeds customTicketStatuses, and
        // below, ocbMessagingEnabled feeds ocbMessaging.
        val customTicketStatuses = customStatusesEnabled.getEnabled()
        val nativeMessaging = nativeMessaging.getEnabled()
        val ocbMessaging = ocbMessagingEnabled.getEnabled()
        val socialMessaging = socialMessaging.getEnabled()
        val sideConversationsFeature = SideConversationsFeature(
            sideConversationsFeature.getEnabled(),
            sideConversationsEmail.getEnabled(),
            sideConversationsSlack.getEnabled(),
            sideConversationsMsTeams.getEnabled(),
            sideConversationsTicket.getEnabled()
        )
        // These arguments are positional, so their order must match the AccountFeatures
        // constructor.
        AccountFeatures(
            customerAnalyticsIntegration,
            advancedSecurity,
            euDataCenter,
            germanyDataCenter,
            usDataCenter,
            userAndOrganizationFields,
            ticketForms,
            allSuncoMessagingChannels,
            polaris,
            customTicketStatuses,
            nativeMessaging,
            ocbMessaging,
            socialMessaging,
            sideConversationsFeature
        )
    }

}
