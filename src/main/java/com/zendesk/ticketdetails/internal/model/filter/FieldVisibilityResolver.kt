/*
 * Reduces a ticket's current field map to the fields that should be shown by passing it through
 * six filters in a fixed order. Each stage receives the previous stage's output, so a field
 * removed early is unseen later. The original field map is used only to supply the starting brand
 * and form ids. The two form-based stages are skipped when the current form cannot be found in the
 * account configuration.
 */
package com.zendesk.ticketdetails.internal.model.filter

import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.FieldValue
import com.zendesk.conversations.model.asLong
import com.zendesk.repository.model.ticket.TicketForm
import com.zendesk.ticketdetails.internal.model.edit.AccountConfig

import javax.inject.Inject

/**
 * Returns the correct visible fields based on the available fields, ticket form and ticket type
 */
internal class FieldVisibilityResolver @Inject constructor(
    private val accountRequirementsFilter: AccountRequirementsFilter,
    private val appRequirementsFilter: AppRequirementsFilter,
    private val ticketFormFilter: TicketFormFilter,
    private val ticketTypeFilter: TicketTypeFilter,
    private val agentConditionsFilter: AgentConditionsFilter,
    private val slaFieldFilter: SlaFieldFilter
) {
    fun getVisibleFields(
        originalFields: Map<FieldIdentifier, FieldValue?>,
        currentFields: Map<FieldIdentifier, FieldValue?>,
        accountConfig: AccountConfig
    ): Map<FieldIdentifier, FieldValue?> {
        // The ids come from originalFields rather than currentFields, so what the ticket started
        // with reaches the account requirements stage even after the user changes brand or form.
        val originalBrandId = originalFields[FieldIdentifier.Static.Brand]?.asLong()
        val originalFormId = originalFields[FieldIdentifier.Static.TicketForm]?.asLong()
        // The form comes from currentFields, so selecting a different form changes which fields
        // the form and agent-condition stages keep.
        val ticketForm = findTicketForm(currentFields, accountConfig)
        // Order matters here. ticketTypeFilter reads the ticket type from the map it is given, so
        // if an earlier stage drops the Type field, the due date, incidents and problem fields are
        // hidden too.
        val data = currentFields
            .let { accountRequirementsFilter.filter(it, accountConfig, originalBrandId, originalFormId) }
            .let { appRequirementsFilter.filter(it, accountConfig) }
            .let { if (ticketForm != null) ticketFormFilter.filter(it, ticketForm) else it }
            .let { ticketTypeFilter.filter(it) }
            .let { if (ticketForm != null) agentConditionsFilter.filter(it, ticketForm, accountConfig) else it }
            .let { slaFieldFilter.filter(it) }
        return data
    }

    /**
     * This returns null when there is no form entry, when its value is null, or when no account
     * form has that id.
     */
    private fun findTicketForm(fields: Map<FieldIdentifier, FieldValue?>, accountConfig: AccountConfig): TicketForm? =
        fields[FieldIdentifier.Static.TicketForm]
            ?.let { fieldValue ->
                val ticketFormId = fieldValue.asLong()
                accountConfig.ticketForms.firstOrNull { it.id == ticketFormId }
            }
}
