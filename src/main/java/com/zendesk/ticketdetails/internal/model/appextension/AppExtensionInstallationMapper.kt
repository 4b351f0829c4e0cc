/*
 * Copies a repository AppExtension into an AppExtensionInstallation field by field, in constructor
 * order. Plan and settings keep only their name and title, and stay null when the source has none.
 */
package com.zendesk.ticketdetails.internal.model.appextension

import com.zendesk.appextension.model.AppExtensionInstallation
import com.zendesk.repository.model.app.AppExtension

internal object AppExtensionInstallationMapper {

    fun map(appExtension: AppExtension): AppExtensionInstallation = AppExtensionInstallation(
        appExtension.id,
        appExtension.name,
        appExtension.installationId,
        appExtension.version,
        appExtension.url,
        appExtension.plan?.let { AppExtensionInstallation.Plan(it.name) },
        appExtension.settings?.let { AppExtensionInstallation.Settings(it.title) },
        appExtension.stripeSubscriptionId,
    )
}
