/*
 * Copies an AppExtensionInstallation into a MetadataResponse, renaming id to appId and reducing
 * plan and settings to one field each.
 */
package com.zendesk.appextension.internal.mapper

import com.zendesk.appextension.internal.model.MetadataResponse
import com.zendesk.appextension.model.AppExtensionInstallation
import javax.inject.Inject

class MetadataResponseMapper @Inject constructor() {
    fun map(appExtensionInstallation: AppExtensionInstallation) = with(appExtensionInstallation) {
        MetadataResponse(
            appId = id,
            name = name,
            installationId = installationId,
            version = version,
            stripeSubscriptionId = stripeSubscriptionId,
            plan = plan?.name?.let {
                // A plan with a null name yields no Plan at all, rather than a Plan holding null;
                // settings with a null title behave the same way.
                MetadataResponse.Plan(
                    name = it
                )
            },
            settings = settings?.title?.let {
                MetadataResponse.Settings(
                    title = it
                )
            },
        )
    }
}
