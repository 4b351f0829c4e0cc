/*
 * Converts the supportclassic RoleType into this package's RoleType one case at a time, mapping
 * each named role to the object of the same name.
 */
package com.zendesk.repository.model.user

@Suppress("MagicNumber")
internal fun com.zendesk.supportclassic.model.RoleType.toNetworkingModel(): RoleType =
    when(this) {
        com.zendesk.supportclassic.model.RoleType.CustomAgent -> RoleType.CustomAgent
        com.zendesk.supportclassic.model.RoleType.LightAgent -> RoleType.LightAgent
        com.zendesk.supportclassic.model.RoleType.ChatAgent -> RoleType.ChatAgent
        com.zendesk.supportclassic.model.RoleType.Contributor -> RoleType.Contributor
        com.zendesk.supportclassic.model.RoleType.Admin -> RoleType.Admin
        com.zendesk.supportclassic.model.RoleType.BillingAdmin -> RoleType.BillingAdmin
        is com.zendesk.supportclassic.model.RoleType.Unknown -> RoleType.Unknown(this.id)
    }
