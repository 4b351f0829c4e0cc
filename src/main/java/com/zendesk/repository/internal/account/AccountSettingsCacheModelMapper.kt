/*
 * Converts account settings between the public model and the cache model, in both directions and
 * field by field. The object implements CacheModelMapper by delegating to private extension
 * functions. Each nested group (ticket, user, active features, limits, agent) has a matching pair
 * of functions that copy same-named properties. Import aliases keep the two identically named type
 * families apart.
 */
package com.zendesk.repository.internal.account

import com.zendesk.repository.cache.CacheModelMapper
import com.zendesk.repository.model.account.AccountSettings as ModelAccountSettings
import com.zendesk.repository.model.account.AccountSettings
import com.zendesk.repository.model.account.ActiveFeatures
import com.zendesk.repository.model.account.AgentSettings
import com.zendesk.repository.model.account.Limits
import com.zendesk.repository.model.account.TicketSettings
import com.zendesk.repository.model.account.UserSettings
import com.zendesk.repository.cache.model.AccountSettings as CacheAccountSettings
import com.zendesk.repository.cache.model.ActiveFeatures as CacheActiveFeatures
import com.zendesk.repository.cache.model.AgentSettings as CacheAgentSettings
import com.zendesk.repository.cache.model.Limits as CacheLimits
import com.zendesk.repository.cache.model.TicketSettings as CacheTicketSettings
import com.zendesk.repository.cache.model.UserSettings as CacheUserSettings

/**
 * AccountRepositoryImpl uses this object as its default settings cache-model mapper; it holds no
 * state, so one instance serves every call.
 */
internal object AccountSettingsCacheModelMapper : CacheModelMapper<CacheAccountSettings, ModelAccountSettings> {
    override fun toCacheModel(model: ModelAccountSettings): CacheAccountSettings = model.toCacheModel()

    override fun fromCacheModel(model: CacheAccountSettings): ModelAccountSettings = model.toPublicModel()
}

/**
 * Converts each of the five nested groups with its own extension below; the cache and public
 * functions must list the same fields, or a value set on the public model is lost after a round
 * trip through the cache.
 */
private fun AccountSettings.toCacheModel() = CacheAccountSettings(
    ticketSettings = ticketSettings.toCacheModel(),
    userSettings = userSettings.toCacheModel(),
    activeFeatures = activeFeatures.toCacheModel(),
    limits = limits.toCacheModel(),
    agentSettings = agentSettings.toCacheModel()
)

/**
 * Mirror of the function above, rebuilding the public model when settings are read back from the
 * cache.
 */
private fun CacheAccountSettings.toPublicModel() = AccountSettings(
    ticketSettings = ticketSettings.toPublicModel(),
    userSettings = userSettings.toPublicModel(),
    activeFeatures = activeFeatures.toPublicModel(),
    limits = limits.toPublicModel(),
    agentSettings = agentSettings.toPublicModel()
)

/**
 * Copies all ten ticket flags by name; named arguments stop a reordered constructor from silently
 * swapping two flags of the same type.
 */
private fun TicketSettings.toCacheModel() = CacheTicketSettings(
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

private fun CacheTicketSettings.toPublicModel() = TicketSettings(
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

/**
 * The user, active-feature, limit and agent groups follow the same plain copy pattern in both
 * directions.
 */
private fun UserSettings.toCacheModel() = CacheUserSettings(
    tagging = tagging,
    multipleOrganizations = multipleOrganizations
)

private fun CacheUserSettings.toPublicModel() = UserSettings(
    tagging = tagging,
    multipleOrganizations = multipleOrganizations
)

private fun ActiveFeatures.toCacheModel() = CacheActiveFeatures(
    ticketTagging = ticketTagging,
    voice = voice,
    ticketForms = ticketForms
)

private fun CacheActiveFeatures.toPublicModel() = ActiveFeatures(
    ticketTagging = ticketTagging,
    voice = voice,
    ticketForms = ticketForms
)

/**
 * Limits carries only the attachment size, copied unchanged with no unit conversion.
 */
private fun Limits.toCacheModel() = CacheLimits(attachmentSize = attachmentSize)

private fun CacheLimits.toPublicModel() = Limits(attachmentSize = attachmentSize)

/**
 * Agent settings copy both fields as is; a field added to either agent class needs a line in this
 * function and in its inverse below.
 */
private fun AgentSettings.toCacheModel() = CacheAgentSettings(
    agentWorkspace = agentWorkspace,
    unifiedAgentStatuses = unifiedAgentStatuses
)

private fun CacheAgentSettings.toPublicModel() = AgentSettings(
    agentWorkspace = agentWorkspace,
    unifiedAgentStatuses = unifiedAgentStatuses
)
