/*
 * Describes an app extension: id, name, URLs, and optional installation, version, plan, settings
 * and subscription data; equality compares values.
 */
package com.zendesk.repository.model.app

data class AppExtension(
    val id: Long,
    val name: String,
    val installationId: Long?,
    val version: String?,
    val url: String,
    val assetUrlPrefix: String,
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
