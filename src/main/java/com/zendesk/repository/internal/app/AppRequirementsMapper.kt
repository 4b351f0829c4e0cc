/*
 * Turns one support-classic app requirement into the repository's domain AppRequirement, copying
 * requirementId and identifier unchanged.
 */
package com.zendesk.repository.internal.app

import com.zendesk.repository.model.app.AppRequirement
import com.zendesk.supportclassic.model.AppRequirement as SupportAppRequirement

internal object AppRequirementsMapper {
    fun map(
        appRequirement: SupportAppRequirement
    ): AppRequirement = AppRequirement(
        requirementId = appRequirement.requirementId,
        identifier = appRequirement.identifier
    )
}
