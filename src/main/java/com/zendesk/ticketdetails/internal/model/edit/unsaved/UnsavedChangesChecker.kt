/*
 * Sums pending edits on a ticket into one count: changed visible properties, one for an unsaved
 * reply, and one for changed CCs when CCs are not shown among the properties. hasUnsavedChanges is
 * just that count above zero. The property and message parts are also exposed alone, so callers
 * can ask, for instance, for property changes without status.
 */
package com.zendesk.ticketdetails.internal.model.edit.unsaved

import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.FieldValue
import com.zendesk.ticketdetails.internal.model.edit.TicketInternalState
import com.zendesk.ticketdetails.internal.model.filter.FieldVisibilityChecker
import javax.inject.Inject

internal class UnsavedChangesChecker @Inject constructor(
    private val propertyChangesCounter: PropertyChangesCounter,
    private val unsavedMessageChecker: UnsavedMessageChecker,
    private val fieldVisibilityChecker: FieldVisibilityChecker
) {

    fun hasUnsavedChanges(state: TicketInternalState): Boolean {
        return getUnsavedChangeCount(state) > 0
    }

    fun getUnsavedChangeCount(state: TicketInternalState): Int {
        // Status changes always count here, and the message and CC terms each add at most 1.
        return listOf(
            getUnsavedPropertyCount(state, includeTicketStatus = true),
            unsavedMessageChangeCount(state),
            getComposerCcsChangeCount(state)
        ).sum()
    }

    fun hasUnsavedMessage(state: TicketInternalState): Boolean {
        return unsavedMessageChecker.hasUnsavedMessage(state)
    }

    fun getUnsavedPropertyCount(state: TicketInternalState, includeTicketStatus: Boolean): Int {
        return propertyChangesCounter.getChangedPropertyCount(
            currentValues = state.currentFields,
            originalValues = state.originalFields,
            accountConfig = state.accountConfig,
            includeTicketStatus = includeTicketStatus
        )
    }

    private fun unsavedMessageChangeCount(state: TicketInternalState) =
        if (hasUnsavedMessage(state)) 1 else 0

    private fun getComposerCcsChangeCount(state: TicketInternalState): Int {
        val ccsVisibleInProperties =
            fieldVisibilityChecker.isCcsVisibleInProperties(state.accountConfig.accountSettings.ticketSettings)
        if (ccsVisibleInProperties) return 0

        val hasCcChanged = hasCcChanged(state.currentFields, state.originalFields)

        // hasCcChanged is true when the ids match, so matching ids give 0 and differing ids give
        // 1. Two missing CC entries compare as equal nulls and give 0.
        return if (hasCcChanged) 0 else 1
    }

    // Returns true when the CC ids are the same in both maps.
    private fun hasCcChanged(
        currentFields: Map<FieldIdentifier, FieldValue?>,
        originalFields: Map<FieldIdentifier, FieldValue?>
    ) = currentFields.ccsIds() == originalFields.ccsIds()

}
