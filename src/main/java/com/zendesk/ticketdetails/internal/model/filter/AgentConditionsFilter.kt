/*
 * Hides dynamic fields whose ticket form agent conditions are not satisfied by the values in the
 * same field map. filter judges each key with shouldShowForConditions. A dynamic field named as a
 * child in any condition is shown only when shouldShowField finds a condition whose parent is
 * present, whose value matches through isConditionMet, and whose parent is itself shown by the
 * same rules, recursing up the chain of parents. Matching depends on the parent's kind, and custom
 * parents also need their metadata from accountConfig.fieldMetadata.
 */
package com.zendesk.ticketdetails.internal.model.filter

import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.FieldValue
import com.zendesk.conversations.model.asBoolean
import com.zendesk.conversations.model.asPriority
import com.zendesk.conversations.model.asString
import com.zendesk.conversations.model.asType
import com.zendesk.repository.model.ticket.AgentCondition
import com.zendesk.repository.model.ticket.TicketForm
import com.zendesk.repository.model.ticket.TicketPriorityUtils
import com.zendesk.repository.model.ticket.TicketTypeUtils
import com.zendesk.ticketdetails.internal.model.edit.AccountConfig
import com.zendesk.ticketdetails.internal.model.edit.FieldMetadata
import javax.inject.Inject

/**
 * Filters a list of fields based on the ticket form agent conditions.
 */
internal class AgentConditionsFilter @Inject constructor() {

    fun filter(
        fields: Map<FieldIdentifier, FieldValue?>,
        form: TicketForm,
        accountConfig: AccountConfig,
    ): Map<FieldIdentifier, FieldValue?> {
        val conditions = form.agentConditions

        // With no conditions, the same map instance is returned rather than a filtered copy.
        if (conditions.isEmpty()) {
            return fields
        }

        // Each field is judged against the complete input map, so a parent's visibility is
        // recomputed by recursion rather than read from earlier results.
        return fields.filter { (fieldIdentifier, _) ->
            shouldShowForConditions(fields, fieldIdentifier, conditions, accountConfig)
        }
    }

    private fun shouldShowForConditions(
        allFields: Map<FieldIdentifier, FieldValue?>,
        currentField: FieldIdentifier,
        allConditions: List<AgentCondition>,
        accountConfig: AccountConfig,
    ): Boolean {
        return when (currentField) {
            is FieldIdentifier.Dynamic -> {
                // Only conditions that list this field's id among their child fields count here.
                val conditionsForCurrentField = findConditions(currentField, allConditions)

                if (conditionsForCurrentField.isNotEmpty()) {
                    shouldShowField(allFields, allConditions, conditionsForCurrentField, accountConfig)
                } else {
                    true // Not a conditional field, so show it by default.
                }
            }
            is FieldIdentifier.Static -> true // Static fields are not affected by conditions
        }
    }

    private fun shouldShowField(
        allFields: Map<FieldIdentifier, FieldValue?>,
        allConditions: List<AgentCondition>,
        conditionsForCurrentField: List<AgentCondition>,
        accountConfig: AccountConfig,
    ): Boolean {
        // A field should be shown if ANY of its conditions are met (OR logic).
        for (condition in conditionsForCurrentField) {
            // A parent missing from the map leaves its condition unmet rather than raising an
            // error: for child 20 with a single condition on absent parent 10, the loop ends and
            // the child is hidden.
            val field = findById(allFields, condition.parentFieldId) ?: continue
            val expectedValue = condition.value
            // Example: a condition needs parent 10 to hold "yes"; parent 10 is a Text field
            // holding "yes" with no conditions of its own, so the condition is met, the recursive
            // check returns true and the child is shown. With "no", the child is hidden.
            val conditionIsMet = isConditionMet(field.key, field.value, expectedValue, accountConfig)

            if (conditionIsMet) {
                // If this parent field condition is met, we must recursively check if ITS parent is valid.
                // If the parent is NOT valid, then this condition doesn't matter, and we should continue to the next one.
                if (shouldShowForConditions(allFields, field.key, allConditions, accountConfig)) {
                    return true // This parent is met and its ancestors are valid.
                }
            }
        }
        return false // None of the conditions were successfully met.
    }

    private fun isConditionMet(
        fieldIdentifier: FieldIdentifier,
        fieldValue: FieldValue?,
        expectedValue: Any,
        accountConfig: AccountConfig,
    ): Boolean {
        // Parents must be priority, type or custom fields; an Assignee, Status, Subject or Static
        // parent makes the whole filter call throw IllegalStateException.
        return when (fieldIdentifier) {
            is FieldIdentifier.Dynamic.BasicPriority,
            is FieldIdentifier.Dynamic.Priority -> isPriorityMet(fieldValue, expectedValue)

            is FieldIdentifier.Dynamic.Custom -> {
                isCustomMet(fieldIdentifier, fieldValue, accountConfig.fieldMetadata, expectedValue)
            }

            is FieldIdentifier.Dynamic.Type -> isTypeMet(fieldValue, expectedValue)

            is FieldIdentifier.Dynamic.Assignee -> {
                throw IllegalStateException("Assignee field cannot be part of agent conditions")
            }

            is FieldIdentifier.Dynamic.Status -> {
                throw IllegalStateException("Status field cannot be part of agent conditions")
            }

            is FieldIdentifier.Dynamic.Subject -> {
                throw IllegalStateException("Subject field cannot be part of agent conditions")
            }

            is FieldIdentifier.Static -> {
                throw IllegalStateException("Static fields cannot be part of agent conditions")
            }
        }
    }

    private fun isCustomMet(
        fieldIdentifier: FieldIdentifier,
        fieldValue: FieldValue?,
        customFieldsMetadata: List<FieldMetadata>,
        expectedRawValue: Any,
    ): Boolean {
        // customFieldMetadata must find Custom metadata for the parent's id, or its !! throws; a
        // Date, Decimal, Int, MultiSelect or Regexp parent throws IllegalStateException.
        return when (val metadata = customFieldMetadata(customFieldsMetadata, fieldIdentifier)) {
            is FieldMetadata.Custom.Text,
            is FieldMetadata.Custom.TextArea,
            is FieldMetadata.Custom.Tagger -> {
                val fieldValueAsString = fieldValue?.asString()
                // A null field value gives null, which never equals the expected string, so the
                // condition is unmet.
                expectedRawValue.toString() == fieldValueAsString
            }

            is FieldMetadata.Custom.Checkbox -> {
                val fieldValueAsBoolean = fieldValue?.asBoolean()
                // toBooleanStrict accepts only the exact strings "true" and "false" and throws
                // IllegalArgumentException for anything else; a null field value equals neither
                // result.
                expectedRawValue.toString().toBooleanStrict() == fieldValueAsBoolean
            }

            is FieldMetadata.Custom.Date,
            is FieldMetadata.Custom.Decimal,
            is FieldMetadata.Custom.Int,
            is FieldMetadata.Custom.MultiSelect,
            is FieldMetadata.Custom.Regexp -> {
                throw IllegalStateException("Not supported $metadata")
            }
        }
    }

    private fun isPriorityMet(priorityField: FieldValue?, expectedRawValue: Any): Boolean {
        // The expected raw value is parsed from its string form and compared with the field value
        // read as a priority; isTypeMet does the same for ticket types.
        return TicketPriorityUtils.fromApiString(expectedRawValue.toString()) == priorityField?.asPriority()
    }

    private fun isTypeMet(typeField: FieldValue?, expectedRawValue: Any): Boolean {
        return TicketTypeUtils.fromApiString(expectedRawValue.toString()) == typeField?.asType()
    }

    private fun customFieldMetadata(
        fieldsMetadata: List<FieldMetadata>,
        fieldIdentifier: FieldIdentifier,
    ): FieldMetadata.Custom {
        // The cast to FieldIdentifier.Dynamic holds because isCustomMet is reached only for
        // Dynamic.Custom keys.
        return (
            fieldsMetadata.firstOrNull { metadata ->
                metadata is FieldMetadata.Custom && metadata.fieldId == (fieldIdentifier as FieldIdentifier.Dynamic).id
            }
        )!! as FieldMetadata.Custom
    }

    private fun findById(allFields: Map<FieldIdentifier, FieldValue?>, id: Long): Map.Entry<FieldIdentifier, FieldValue?>? {
        return allFields.entries.find { (key, _) ->
            key is FieldIdentifier.Dynamic && key.id == id
        }
    }

    private fun findConditions(
        dynamicField: FieldIdentifier.Dynamic,
        conditions: List<AgentCondition>,
    ): List<AgentCondition> {
        // Keeps, in their original order, the conditions whose childFields contain this field's
        // id.
        return conditions.mapNotNull { condition ->
            condition.childFields.takeIf { it.isNotEmpty() && it.any { field -> field.id == dynamicField.id } }
                ?.let { condition }
        }
    }
}
