/*
 * Turns a raw custom field string into a typed FieldValue chosen by the field's metadata kind.
 * resolve picks a per-kind extension, and each one hands buildValue an extractor that parses the
 * string and a processor that wraps the result. A null from the extractor yields null.
 */
package com.zendesk.ticketdetails.internal.model.values

import com.zendesk.conversations.model.FieldValue
import com.zendesk.repository.model.ticket.CustomFieldOption
import com.zendesk.ticketdetails.internal.model.edit.FieldMetadata
import com.zendesk.ticketdetails.internal.utils.asLocalDate
import java.math.BigDecimal
import java.math.BigInteger
import java.time.LocalDate
import javax.inject.Inject

internal class EditCustomFieldsValueResolver @Inject constructor() {
    fun resolve(metadata: FieldMetadata.Custom, rawValue: String?): FieldValue? = when (metadata) {
        is FieldMetadata.Custom.Checkbox -> rawValue.checkbox()
        is FieldMetadata.Custom.Decimal -> rawValue.decimal()
        is FieldMetadata.Custom.Tagger -> rawValue.tagger(metadata)
        is FieldMetadata.Custom.Date -> rawValue.date()
        is FieldMetadata.Custom.Int -> rawValue.int()
        is FieldMetadata.Custom.MultiSelect -> rawValue.multiselect(metadata)
        is FieldMetadata.Custom.Regexp,
        is FieldMetadata.Custom.Text,
        is FieldMetadata.Custom.TextArea -> rawValue.text()
    }

    private fun String?.text(): FieldValue? = buildValue(
        customFieldValue = this,
        extractor = { it },
        processor = { FieldValue.StringValue(it) }
    )

    /**
     * Option order, not input order, decides the result: "[b, a]" against options a, b gives
     * StringsValue(["a", "b"]). No match gives null.
     */
    private fun String?.multiselect(fieldMetadata: FieldMetadata.Custom.MultiSelect): FieldValue? = buildValue(
        customFieldValue = this,
        extractor = {
            val values = it?.parseSingleOrListOfStrings()
            fieldMetadata.options.filter { it.value in values.orEmpty() }.takeIf { it.isNotEmpty() }
        },
        processor = { FieldValue.StringsValue(it.map { it.value }) }
    )

    /**
     * A string not wrapped in brackets counts as a single value, so "a" becomes ["a"].
     */
    private fun String.parseSingleOrListOfStrings(): List<String> = if (isSerializedList()) {
        parseListOfStrings()
    } else {
        listOf(this)
    }

    private fun String.parseListOfStrings(): List<String> {
        require(isSerializedList()) { "Array of strings needs to start with '[' and end with ']' got: $this" }
        // Splits only on a comma followed by a space: "[x, y]" gives ["x", "y"], while "[]" gives
        // [""].
        return substring(startIndex = 1, endIndex = this.length - 1).split(", ")
    }

    private fun String.isSerializedList(): Boolean {
        return this.isNotEmpty() && this.first() == '[' && this.last() == ']'
    }

    private fun String?.int(): FieldValue? = buildValue(
        customFieldValue = this,
        extractor = { when { it.isNullOrBlank() -> null; else -> BigInteger(it) } },
        processor = { FieldValue.BigIntegerValue(it) }
    )

    private fun String?.date(): FieldValue? = buildValue(
        customFieldValue = this,
        extractor = { when { it.isNullOrBlank() -> null; else -> it.asLocalDate() } },
        processor = { FieldValue.LocalDateValue(it) }
    )

    private fun String?.tagger(fieldMetadata: FieldMetadata.Custom.Tagger): FieldValue? = buildValue(
        customFieldValue = this,
        extractor = { fieldMetadata.options.firstOrNull { option -> option.value == it.toString() } },
        processor = { FieldValue.StringValue(it.value) }
    )

    private fun String?.decimal(): FieldValue? = buildValue(
        customFieldValue = this,
        extractor = { when { it.isNullOrBlank() -> null; else -> BigDecimal(it.replace(oldChar = ',', newChar = '.')) } },
        processor = { FieldValue.BigDecimalValue(it) }
    )

    private fun String?.checkbox(): FieldValue? = buildValue(
        customFieldValue = this,
        extractor = { it?.toBoolean() },
        processor = { FieldValue.BooleanValue(it) }
    )

    private fun <T> buildValue(
        customFieldValue: String?,
        extractor: (customFieldValue: String?) -> T?,
        processor: (T) -> FieldValue?
    ): FieldValue? = extractor(customFieldValue)
        ?.let { processor(it) }
}
