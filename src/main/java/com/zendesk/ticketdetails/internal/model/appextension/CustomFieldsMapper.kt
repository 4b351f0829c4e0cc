/*
 * Builds the custom-field map for the app extension Ticket from the ticket's current field values.
 * Only custom-field identifiers are kept. Each one's metadata is looked up in the account config
 * by id, and that metadata gives both the map key and the type that decides how the raw FieldValue
 * is converted.
 */
package com.zendesk.ticketdetails.internal.model.appextension

import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.FieldValue
import com.zendesk.conversations.model.asBigDecimal
import com.zendesk.conversations.model.asBigInteger
import com.zendesk.conversations.model.asBoolean
import com.zendesk.conversations.model.asDate
import com.zendesk.conversations.model.asString
import com.zendesk.conversations.model.asStrings
import com.zendesk.ticketdetails.internal.model.edit.FieldMetadata
import com.zendesk.ticketdetails.internal.model.edit.TicketInternalState
import com.zendesk.ticketdetails.internal.model.edit.findCustom

internal object CustomFieldsMapper {

    /**
     * Returns a new map that holds the same entries as getCustomFields.
     */
    fun map(ticketInternalState: TicketInternalState): Map<String, Any?> {
        return getCustomFields(ticketInternalState).entries.associate {
            it.key to it.value
        }
    }

    // Keyed by the custom field's label, valued by the field value converted according to its metadata
    private fun getCustomFields(ticketInternalState: TicketInternalState): Map<String, Any?> {
        // If two custom fields share a label, associate keeps the one it meets last, so the result
        // can hold fewer entries than there are custom fields. A null field value stays null under
        // its label.
        return ticketInternalState.currentFields
            .filterKeys { it is FieldIdentifier.Dynamic.Custom }
            .entries
            .associate { (identifier, value) ->
                val custom = ticketInternalState.accountConfig.fieldMetadata
                    .findCustom((identifier as FieldIdentifier.Dynamic.Custom).id)
                custom.label to value?.asAny(custom)
            }
    }

    private fun FieldValue.asAny(custom: FieldMetadata.Custom): Any? = when (custom) {
        is FieldMetadata.Custom.Checkbox -> this.asBoolean()
        is FieldMetadata.Custom.Date -> this.asDate()
        is FieldMetadata.Custom.Decimal -> this.asBigDecimal().toDouble()
        is FieldMetadata.Custom.Int -> this.asBigInteger().toInt()
        is FieldMetadata.Custom.MultiSelect -> this.asStrings()
        is FieldMetadata.Custom.Regexp -> this.asString()
        is FieldMetadata.Custom.Tagger -> this.asString()
        is FieldMetadata.Custom.Text -> this.asString()
        is FieldMetadata.Custom.TextArea -> this.asString()
    }
}
