/*
 * Holds the account and current-user flags that canUseChat combines to decide whether chat is
 * available.
 */
package com.zendesk.repository.model.ticket

import com.zendesk.repository.model.user.Entitlements
import com.zendesk.repository.model.user.RoleType

/**
 * A null currentUserRoleType passes the role check in canUseChat.
 */
data class AccountParams(
    val hasPolarisFeature: Boolean,
    val nativeMessagingEnabled: Boolean,
    val socialMessagingEnabled: Boolean,
    val currentUserEntitlements: Entitlements,
    val currentUserRoleType: RoleType?,
    val accountSuspended: Boolean,
    val ocbMessagingEnabled: Boolean
)
