/*
 * Small lookups over a ticket's field map and field metadata, used to gather the status dialog's
 * inputs. Two of them throw IllegalStateException instead of returning null when the expected
 * entry is missing.
 */
@file:JvmName("PropertyEditDialogStateFactoryKt")

package com.zendesk.ticketdetails.internal.model.dialog

import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.FieldValue
import com.zendesk.conversations.model.asLong
import com.zendesk.ticketdetails.internal.model.edit.FieldMetadata
import com.zendesk.ticketdetails.internal.model.edit.TicketInternalState

/**
 * Scans the keys in the map's own iteration order and returns the first Status identifier, so if
 * several exist, that order decides which one is returned.
 */
internal fun TicketInternalState.getStatusIdentifier(): FieldIdentifier =
    currentFields.keys.firstOrNull { identifier -> identifier is FieldIdentifier.Dynamic.Status }
        ?: throw IllegalStateException("Internal state should always contain dynamic status")

/**
 * Null when there is no TicketForm entry or it maps to null.
 */
internal fun Map<FieldIdentifier, FieldValue?>.getFromId() =
    this[FieldIdentifier.Static.TicketForm]?.asLong()

/**
 * Uses only the first TicketStatusCategory metadata entry and keeps its options in their order,
 * one category per option.
 */
internal fun List<FieldMetadata>.getStatusCategories() =
    findTicketStatusCategoriesValue().options.map { it.ticketStatusCategory }

private fun List<FieldMetadata>.findTicketStatusCategoriesValue() =
    filterIsInstance<FieldMetadata.TicketStatusCategory>().firstOrNull()
        ?: throw IllegalStateException("Not found any metadata for TicketStatus")
