/*
 * Converts the support-classic SDK account settings into the repository's own account settings
 * model. The public map call splits the SDK object into five sections (ticket, user,
 * active-feature, limit and agent settings). It hands each section to a private extension that
 * copies its fields unchanged into the matching repository type. Nothing is stored, so map can be
 * called repeatedly and from anywhere.
 */
package com.zendesk.repository.internal.account

import com.zendesk.repository.model.account.ActiveFeatures
import com.zendesk.repository.model.account.AccountSettings
import com.zendesk.repository.model.account.AgentSettings
import com.zendesk.repository.model.account.Limits
import com.zendesk.repository.model.account.TicketSettings
import com.zendesk.repository.model.account.UserSettings
import com.zendesk.supportclassic.model.AccountSettings as ZDKAccountSettings
import com.zendesk.supportclassic.model.ActiveFeatures as ZDKActiveFeatures
import com.zendesk.supportclassic.model.AgentSettings as ZDKAgentSettings
import com.zendesk.supportclassic.model.Limits as ZDKLimits
import com.zendesk.supportclassic.model.TicketSettings as ZDKTicketSettings
import com.zendesk.supportclassic.model.UserSettings as ZDKUserSettings

internal object AccountSettingsMapper {
    /**
     * The arguments are positional, so their order must follow the AccountSettings constructor:
     * ticket, user, features, limits, then agent settings.
     */
    fun map(accountSettings: ZDKAccountSettings): AccountSettings = AccountSettings(
        accountSettings.ticketSettings.toNetworkingModel(),
        accountSettings.userSettings.toNetworkingModel(),
        accountSettings.activeFeatures.toNetworkingModel(),
        accountSettings.limits.toNetworkingModel(),
        accountSettings.agentSettings.toNetworkingModel()
    )
}

/**
 * Named arguments tie each of the ten ticket flags to its field by name, so reordering the
 * TicketSettings constructor cannot swap two flags.
 */
private fun ZDKTicketSettings.toNetworkingModel() = TicketSettings(
    allowGroupReset = allowGroupReset,
    collaboration = collaboration,
    commentsPublicByDefault = commentsPublicByDefault,
    isFirstCommentPrivateEnabled = isFirstCommentPrivateEnabled,
    followerAndEmailCcCollaborations = followerAndEmailCcCollaborations,
    commentEmailCcsAllowed = commentEmailCcsAllowed,
    ticketFollowersAllowed = ticketFollowersAllowed,
    agentCanChangeRequester = agentCanChangeRequester,
    agentEmailCcsBecomeFollowers = agentEmailCcsBecomeFollowers,
    lightAgentEmailCcsAllowed = lightAgentEmailCcsAllowed
)

private fun ZDKUserSettings.toNetworkingModel() = UserSettings(
    tagging = tagging,
    multipleOrganizations = multipleOrganizations
)

private fun ZDKActiveFeatures.toNetworkingModel() = ActiveFeatures(
    ticketTagging = ticketTagging,
    voice = voice,
    ticketForms = ticketForms
)

/**
 * This is the only conversion that passes its value positionally; attachmentSize is copied as-is,
 * with no unit change.
 */
private fun ZDKLimits.toNetworkingModel() = Limits(attachmentSize)

/**
 * The agent workspace and unified agent status flags pass through unchanged.
 */
private fun ZDKAgentSettings.toNetworkingModel() = AgentSettings(
    agentWorkspace = agentWorkspace,
    unifiedAgentStatuses = unifiedAgentStatuses
)
