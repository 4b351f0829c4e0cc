/*
 * One dialog choice: display label, value to apply, and selection state.
 */
package com.zendesk.ticketdetails.internal.model.dialog

import com.zendesk.conversations.model.FieldValue

internal data class PropertyDialogOption(
    val name: String,
    val value: FieldValue,
    val isSelected: Boolean
)
