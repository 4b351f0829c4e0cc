/*
 * Builds the edit dialog state for one custom ticket field. It reads the field's current value
 * from the ticket state and looks up the field's metadata by custom id. It then hands both to a
 * builder chosen by the metadata subtype. Each builder converts the stored FieldValue with the
 * matching as… conversion and wraps it, titled with the metadata label, in one
 * PropertyEditDialogState variant: a single or multi option list, a DECIMAL or INT number entry, a
 * text entry with line limits and an optional pattern, or a date. Both option-list builders share
 * one mapping from configured options to dialog options.
 */
package com.zendesk.ticketdetails.internal.model.dialog

import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.FieldValue
import com.zendesk.conversations.model.asBigDecimal
import com.zendesk.conversations.model.asBigInteger
import com.zendesk.conversations.model.asDate
import com.zendesk.conversations.model.asString
import com.zendesk.conversations.model.asStrings
import com.zendesk.repository.model.ticket.CustomFieldOption
import com.zendesk.ticketdetails.internal.model.edit.FieldMetadata
import com.zendesk.ticketdetails.internal.model.edit.TicketInternalState
import com.zendesk.ticketdetails.internal.model.edit.findCustom
import javax.inject.Inject

internal class EditCustomDialogStateFactory @Inject constructor() {
    /**
     * Precondition: the field must not be a checkbox; for one, this throws
     * IllegalArgumentException instead of returning a state. The when is an expression with no
     * else branch, so every metadata subtype needs a branch here, and adding a subtype will not
     * compile until one is added.
     */
    fun create(internalState: TicketInternalState, custom: FieldIdentifier.Dynamic.Custom): PropertyEditDialogState {
        // Null when the field has no entry in currentFields; every builder passes that through as
        // "no current value" rather than failing.
        val currentValue = internalState.getCurrentValue(custom)
        val customFieldMetaData = internalState.accountConfig.fieldMetadata.findCustom(custom.id)
        return when (customFieldMetaData) {
            is FieldMetadata.Custom.Checkbox -> throw IllegalArgumentException("There is no dialog state for checkbox")
            is FieldMetadata.Custom.Date -> createDate(custom, currentValue, customFieldMetaData)
            is FieldMetadata.Custom.Decimal -> createForDecimal(custom, currentValue, customFieldMetaData)
            is FieldMetadata.Custom.Int -> createForInt(custom, currentValue, customFieldMetaData)
            is FieldMetadata.Custom.MultiSelect -> createForMultiSelect(custom, currentValue, customFieldMetaData)
            is FieldMetadata.Custom.Regexp -> createForRegex(custom, currentValue, customFieldMetaData)
            is FieldMetadata.Custom.Tagger -> createForTagger(custom, currentValue, customFieldMetaData)
            is FieldMetadata.Custom.Text -> createForText(custom, currentValue, customFieldMetaData)
            is FieldMetadata.Custom.TextArea -> createForTextArea(custom, currentValue, customFieldMetaData)
        }
    }

    /**
     * A plain map lookup keyed by the identifier, so a field that was never set yields null.
     */
    private fun TicketInternalState.getCurrentValue(identifier: FieldIdentifier): FieldValue? =
        currentFields[identifier]

    private fun createForTagger(
        identifier: FieldIdentifier,
        currentValue: FieldValue?,
        metaData: FieldMetadata.Custom.Tagger,
    ): PropertyEditDialogState {
        // Tagger fields hold one string, so selection is an exact string match: a current value
        // "b" marks only the option whose value is "b". A null current value matches nothing,
        // because option values are non-null strings.
        val current = currentValue?.asString()
        val options = metaData.options.map { it.toDialogOption { option -> option == current } }
        // Search and a clear choice are enabled, so the user can filter long option lists and also
        // empty the field.
        return PropertyEditDialogState.SingleOption(
            title = metaData.label,
            fieldIdentifier = identifier,
            options = options,
            searchEnabled = true,
            showClearOption = true,
        )
    }

    private fun createForMultiSelect(
        identifier: FieldIdentifier,
        currentValue: FieldValue?,
        metaData: FieldMetadata.Custom.MultiSelect,
    ): PropertyEditDialogState {
        // A missing value becomes an empty list, so no option starts selected instead of the
        // mapping below failing.
        val values = currentValue?.asStrings() ?: emptyList()
        // Each option is selected if its value is in the current list; with values ["x", "z"], the
        // options valued x and z are marked and all others are not.
        val options = metaData.options.map { it.toDialogOption(selected = values::contains) }
        return PropertyEditDialogState.MultiOption(
            title = metaData.label,
            fieldIdentifier = identifier,
            options = options,
            searchEnabled = true,
        )
    }

    private fun createForDecimal(
        identifier: FieldIdentifier,
        currentValue: FieldValue?,
        metaData: FieldMetadata.Custom.Decimal,
    ): PropertyEditDialogState {
        // Read as BigDecimal so the number keeps its decimal places; null stays null and the
        // dialog opens empty.
        val decimalValue = currentValue?.asBigDecimal()
        return PropertyEditDialogState.Number(
            title = metaData.label,
            fieldIdentifier = identifier,
            type = PropertyEditDialogState.Number.Type.DECIMAL,
            currentValue = decimalValue,
        )
    }

    private fun createForInt(
        identifier: FieldIdentifier,
        currentValue: FieldValue?,
        metaData: FieldMetadata.Custom.Int,
    ): PropertyEditDialogState {
        // Read as BigInteger rather than Int or Long, while the dialog type tells the UI to accept
        // whole numbers only.
        val intValue = currentValue?.asBigInteger()
        return PropertyEditDialogState.Number(
            title = metaData.label,
            fieldIdentifier = identifier,
            type = PropertyEditDialogState.Number.Type.INT,
            currentValue = intValue,
        )
    }

    private fun createForText(
        identifier: FieldIdentifier,
        currentValue: FieldValue?,
        metaData: FieldMetadata.Custom.Text,
    ): PropertyEditDialogState.Text {
        // Plain text is one line with no new lines and no pattern.
        val textValue = currentValue?.asString()
        return PropertyEditDialogState.Text(
            title = metaData.label,
            fieldIdentifier = identifier,
            currentValue = textValue,
            textLimits = PropertyEditDialogState.TextLimits(
                maxLines = 1,
                newLineAllowed = false,
            ),
            regex = null,
        )
    }

    private fun createForTextArea(
        identifier: FieldIdentifier,
        currentValue: FieldValue?,
        metaData: FieldMetadata.Custom.TextArea,
    ): PropertyEditDialogState.Text {
        // A text area has no practical line cap (Int.MAX_VALUE) and takes new lines, unlike
        // single-line Text.
        val textValue = currentValue?.asString()
        return PropertyEditDialogState.Text(
            title = metaData.label,
            fieldIdentifier = identifier,
            currentValue = textValue,
            textLimits = PropertyEditDialogState.TextLimits(
                maxLines = Int.MAX_VALUE,
                newLineAllowed = true,
            ),
            regex = null,
        )
    }

    /**
     * Same single-line text entry as plain Text, with the metadata's pattern added for validation.
     */
    private fun createForRegex(
        identifier: FieldIdentifier,
        currentValue: FieldValue?,
        metaData: FieldMetadata.Custom.Regexp,
    ): PropertyEditDialogState.Text {
        val textValue = currentValue?.asString()
        return PropertyEditDialogState.Text(
            title = metaData.label,
            fieldIdentifier = identifier,
            currentValue = textValue,
            regex = metaData.regexpPattern.toRegex(),
            textLimits = PropertyEditDialogState.TextLimits(
                maxLines = 1,
                newLineAllowed = false,
            ),
        )
    }

    private fun createDate(
        identifier: FieldIdentifier,
        currentValue: FieldValue?,
        metaData: FieldMetadata.Custom.Date,
    ): PropertyEditDialogState.Date {
        // Null when the field is unset, so the date dialog opens with no preselected date.
        val dateValue = currentValue?.asDate()
        return PropertyEditDialogState.Date(
            title = metaData.label,
            fieldIdentifier = identifier,
            currentValue = dateValue,
        )
    }

    /**
     * The display name comes from the option's name, while the stored FieldValue and the selection
     * test both use the option's raw value string. The callers' matching is therefore always
     * against values, never against names.
     */
    private fun CustomFieldOption.toDialogOption(
        selected: (String) -> Boolean,
    ): PropertyDialogOption {
        return PropertyDialogOption(
            name = name,
            value = FieldValue.StringValue(value),
            isSelected = selected(value),
        )
    }
}
