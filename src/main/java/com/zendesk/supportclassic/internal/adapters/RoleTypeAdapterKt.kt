/*
 * Maps role type ids 0 through 5 to fixed RoleType objects and keeps any other id inside
 * RoleType.Unknown; @file:JvmName sets the class name Java callers see.
 */
@file:JvmName("RoleTypeAdapterKt")

package com.zendesk.supportclassic.internal.adapters

import com.zendesk.supportclassic.model.RoleType

/** Maps a numeric role type id to its [RoleType]. */
internal fun Long.toRoleType(): RoleType {
    // For example, 4 gives Admin, while 6 gives Unknown(6).
    return when (this) {
        CUSTOM_AGENT -> RoleType.CustomAgent
        LIGHT_AGENT -> RoleType.LightAgent
        CHAT_AGENT -> RoleType.ChatAgent
        CONTRIBUTOR -> RoleType.Contributor
        ADMIN -> RoleType.Admin
        BILLING_ADMIN -> RoleType.BillingAdmin
        else -> RoleType.Unknown(this)
    }
}

private const val CUSTOM_AGENT: Long = 0

private const val LIGHT_AGENT: Long = 1

private const val CHAT_AGENT: Long = 2

private const val CONTRIBUTOR: Long = 3

private const val ADMIN: Long = 4

private const val BILLING_ADMIN: Long = 5
