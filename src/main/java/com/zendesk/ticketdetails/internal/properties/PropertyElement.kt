/*
 * Models one ticket property row as display metadata in Info paired with a typed Value. The sealed
 * Value lets rendering code branch exhaustively on text, checkbox or SLA content.
 */
package com.zendesk.ticketdetails.internal.properties

import com.zendesk.conversations.model.FieldIdentifier

internal data class PropertyElement(
    val info: Info,
    val value: Value,
) {
    data class Info(
        val label: String,
        val isEditable: Boolean,
        val isChanged: Boolean,
        val markRequired: Boolean,
        val isHighlighted: Boolean,
    )

    /**
     * Text and Checkbox point back to a field through FieldIdentifier, while Sla carries only its
     * state.
     */
    sealed class Value {
        data class Text(
            val fieldIdentifier: FieldIdentifier,
            val value: String,
            val copyValueButton: Boolean,
        ) : Value()

        data class Checkbox(
            val fieldIdentifier: FieldIdentifier,
            val value: Boolean,
        ) : Value()

        data class Sla(val state: SlaState) : Value()
    }
}
