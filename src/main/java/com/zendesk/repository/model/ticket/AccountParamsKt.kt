/*
 * Decides whether the current user may use chat by combining the flags held in AccountParams.
 */
package com.zendesk.repository.model.ticket

import com.zendesk.repository.model.user.RoleType
import com.zendesk.repository.model.user.SeatType
import com.zendesk.repository.model.user.SeatUserConfig

internal fun AccountParams.canUseChat(): Boolean {
    val hasValidChannels = nativeMessagingEnabled || socialMessagingEnabled

    // Every condition must hold, so an enabled ocbMessagingEnabled blocks chat regardless of the
    // rest.
    return hasPolarisFeature
            && hasValidChannels
            && hasActiveChatEntitlement()
            && hasProperRoleType()
            && !accountSuspended
            && !ocbMessagingEnabled
}

private fun AccountParams.hasActiveChatEntitlement(): Boolean {
    val chatSeatUserConfig: SeatUserConfig? = currentUserEntitlements.entitlements[SeatType.CHAT]
    // A missing CHAT seat config counts as inactive.
    return chatSeatUserConfig?.active ?: false
}

private fun AccountParams.hasProperRoleType() = when (currentUserRoleType) {
    RoleType.ChatAgent,
    RoleType.LightAgent,
    RoleType.Contributor, is RoleType.Unknown -> false
    // A null role type is allowed, like these roles.
    RoleType.Admin,
    RoleType.CustomAgent,
    RoleType.BillingAdmin, null -> true
}
