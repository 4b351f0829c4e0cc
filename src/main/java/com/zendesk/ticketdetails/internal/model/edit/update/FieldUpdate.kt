/*
 * One edited ticket field with its values before and after the edit, either of which may be null,
 * plus metadata that is set only for custom fields.
 */
package com.zendesk.ticketdetails.internal.model.edit.update

import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.FieldValue
import com.zendesk.ticketdetails.internal.model.edit.FieldMetadata

internal data class FieldUpdate(
    val id: FieldIdentifier,
    val originalValue: FieldValue?,
    val currentValue: FieldValue?,
    val customFieldMetadata: FieldMetadata.Custom?,
)
