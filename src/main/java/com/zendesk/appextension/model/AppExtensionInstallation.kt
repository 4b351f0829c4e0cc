/*
 * Models one app extension installation; plan and settings nest as small types, each holding one
 * optional string.
 */
package com.zendesk.appextension.model

data class AppExtensionInstallation(
    val id: Long,
    val name: String,
    val installationId: Long?,
    val version: String?,
    val url: String,
    val plan: Plan?,
    val settings: Settings?,
    val stripeSubscriptionId: String?
) {
    data class Plan(
        val name: String?
    )

    data class Settings(
        val title: String?
    )
}
