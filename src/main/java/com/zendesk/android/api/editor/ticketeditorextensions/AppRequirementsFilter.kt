package com.zendesk.android.api.editor.ticketeditorextensions

import com.zendesk.android.R
import com.zendesk.android.clientextension.api.model.apps.Requirement
import com.zendesk.android.resources.ResourcesProvider
import com.zendesk.api2.model.ticket.TicketField

/**
 * Decides whether a ticket field should be hidden because it belongs to an app requirement
 * whose identifier is listed in the fields to exclude.
 *
 * @property requirements list of app requirements
 */
class AppRequirementsFilter(
    val requirements: List<Requirement>,
    resourcesProvider: ResourcesProvider
) {
    private val excludableTicketFieldIds: Set<Long>

    init {
        // Only requirements whose identifier is in this resource array can hide fields.
        val stableFieldIds = resourcesProvider.getStringArray(R.array.app_requirements_fields_to_exclude)

        excludableTicketFieldIds = requirements.filter {
            stableFieldIds.contains(it.identifier)
        }.mapNotNull {
            // Requirement ids that are not numeric are dropped rather than failing construction.
            it.requirementId.toLongOrNull()
        }.toHashSet()
    }

    fun shouldHideTicketField(ticketField: TicketField) =
        excludableTicketFieldIds.contains(ticketField.id)
}
