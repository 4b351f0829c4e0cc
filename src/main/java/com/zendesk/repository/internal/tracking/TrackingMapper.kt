/*
 * Converts the support-classic tracking properties into the repository's own TrackingProperties
 * model. Each field is copied one to one under the same name, with no defaults, filtering or
 * conversion.
 */
package com.zendesk.repository.internal.tracking

import com.zendesk.repository.model.tracking.TrackingProperties

internal object TrackingMapper {

    /**
     * The object holds no state, so the result depends only on the argument. A field added to
     * either model is carried over only once it is named here, because every property is passed
     * explicitly by name.
     */
    fun map(trackingProperties: com.zendesk.supportclassic.model.TrackingProperties) = TrackingProperties(
        accountCreated = trackingProperties.accountCreated,
        accountCreatedMonth = trackingProperties.accountCreatedMonth,
        accountCreatedWeek = trackingProperties.accountCreatedWeek,
        accountId = trackingProperties.accountId,
        accountType = trackingProperties.accountType,
        created = trackingProperties.created,
        createdMonth = trackingProperties.createdMonth,
        customerType = trackingProperties.customerType,
        helpDeskSize = trackingProperties.helpDeskSize,
        isEndUser = trackingProperties.isEndUser,
        isOwner = trackingProperties.isOwner,
        isPartner = trackingProperties.isPartner,
        isTrial = trackingProperties.isTrial,
        language = trackingProperties.language,
        localeId = trackingProperties.localeId,
        maxAgents = trackingProperties.maxAgents,
        planName = trackingProperties.planName,
        planType = trackingProperties.planType,
        subdomain = trackingProperties.subdomain,
        userId = trackingProperties.userId,
        userRole = trackingProperties.userRole,
    )
}
