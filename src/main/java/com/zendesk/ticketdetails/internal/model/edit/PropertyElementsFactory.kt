/*
 * Builds the display model for one ticket property by pairing an info part (label, editability,
 * required and highlight flags) with a value part. create first builds the info through getLabel
 * and isFieldEditable, then converts the value into text, a checkbox or an SLA state. Custom
 * fields are resolved by looking up their metadata in accountConfig.fieldMetadata, which supplies
 * both their label and their value kind. Text values are formatted by DisplayValueResolver.
 * Identifiers that are not meant to appear as properties throw UnsupportedOperationException in
 * every branch table.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.compose.utils.ResourceProvider
import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.FieldValue
import com.zendesk.conversations.model.asInt
import com.zendesk.conversations.model.asSlas
import com.zendesk.ticketdetails.R
import com.zendesk.ticketdetails.internal.model.dialog.toSlaStates
import com.zendesk.ticketdetails.internal.model.display.DisplayValueResolver
import com.zendesk.ticketdetails.internal.model.permisssions.TicketEditPermissions
import com.zendesk.ticketdetails.internal.properties.PropertyElement
import javax.inject.Inject

/**
 * Holds no state of its own, so one instance can serve any number of fields; labels come from
 * resourceProvider and value formatting from displayValueResolver.
 */
internal class PropertyElementsFactory @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val displayValueResolver: DisplayValueResolver
) {

    /**
     * Each call is independent and builds exactly one element. It throws for Organization,
     * Recipient, the creation and update date times, the external ID and Status. It also throws
     * when a Custom field has no matching metadata, or when Sla has a null value.
     */
    fun create(
        fieldIdentifier: FieldIdentifier,
        fieldValue: FieldValue?,
        isChanged: Boolean,
        accountConfig: AccountConfig,
        permissions: TicketEditPermissions,
        editable: Boolean,
        missingRequiredFields: Set<Long>,
        isHighlighted: Boolean
    ): PropertyElement {
        // The info is built before the value, so an unsupported identifier or missing custom
        // metadata fails in getLabel before any value conversion runs.
        val fieldInfo = getFieldInfo(
            fieldIdentifier = fieldIdentifier,
            editable = editable,
            permissions = permissions,
            accountConfig = accountConfig,
            fieldValue = fieldValue,
            isChanged = isChanged,
            missingRequiredFields = missingRequiredFields,
            isHighlighted = isHighlighted
        )
        // The value does not depend on the computed editability or required state; only the
        // identifier, the raw value and the account config matter.
        val value = getFieldValue(fieldIdentifier, fieldValue, accountConfig)
        return PropertyElement(info = fieldInfo, value = value)
    }

    /**
     * Combines the caller's editable flag with ticket permissions, then applies per-field rules on
     * top, so a field can only become less editable than canEdit, except Sla.
     */
    private fun getFieldInfo(
        fieldIdentifier: FieldIdentifier,
        editable: Boolean,
        permissions: TicketEditPermissions,
        accountConfig: AccountConfig,
        fieldValue: FieldValue?,
        isChanged: Boolean,
        missingRequiredFields: Set<Long>,
        isHighlighted: Boolean
    ): PropertyElement.Info {
        // Overall editability based on the ticket edit permissions
        val canEdit = editable && permissions.canEditTicketProperties

        val label = getLabel(fieldIdentifier, accountConfig)
        val fieldEditable = isFieldEditable(fieldIdentifier, canEdit, fieldValue, permissions)
        // Only Dynamic identifiers carry an id, so for any Static identifier the cast yields null
        // and markRequired is false. For example, a Custom field with id 42 and
        // missingRequiredFields of {42} gets markRequired true.
        val isRequired = (fieldIdentifier as? FieldIdentifier.Dynamic)?.id in missingRequiredFields

        return PropertyElement.Info(
            label = label,
            isEditable = fieldEditable,
            isChanged = isChanged,
            markRequired = isRequired,
            isHighlighted = isHighlighted,
        )
    }

    /**
     * The when has no else branch, so adding a new FieldIdentifier subtype requires a branch here,
     * in getLabel and in getFieldValue. Most fields simply follow defaultIsEditable; Tag,
     * Requester and TicketIncidents add a further condition.
     */
    private fun isFieldEditable(
        fieldIdentifier: FieldIdentifier,
        defaultIsEditable: Boolean,
        fieldValue: FieldValue?,
        permissions: TicketEditPermissions
    ): Boolean {
        val isEditable = when (fieldIdentifier) {
            is FieldIdentifier.Dynamic.Assignee -> defaultIsEditable
            is FieldIdentifier.Dynamic.BasicPriority -> defaultIsEditable
            FieldIdentifier.Static.Brand -> defaultIsEditable
            is FieldIdentifier.Dynamic.Custom -> defaultIsEditable
            is FieldIdentifier.Static.Organization -> throw UnsupportedOperationException("Organization shouldn't be displayed as property")
            is FieldIdentifier.Static.Recipient -> throw UnsupportedOperationException("Recipient shouldn't be displayed as property")
            is FieldIdentifier.Static.TicketCreationDateTime -> throw UnsupportedOperationException("Creation date time shouldn't be displayed as property")
            is FieldIdentifier.Static.TicketUpdateDateTime -> throw UnsupportedOperationException("Update date time shouldn't be displayed as property")
            is FieldIdentifier.Static.TicketExternalId -> throw UnsupportedOperationException("External ID shouldn't be displayed as property")
            FieldIdentifier.Static.TicketDueDate -> defaultIsEditable
            FieldIdentifier.Static.TicketForm -> defaultIsEditable
            FieldIdentifier.Static.TicketId -> defaultIsEditable
            is FieldIdentifier.Dynamic.Priority -> defaultIsEditable
            is FieldIdentifier.Dynamic.Status -> throw UnsupportedOperationException("Status shouldn't be displayed as property")
            is FieldIdentifier.Dynamic.Subject -> defaultIsEditable
            FieldIdentifier.Static.Tag -> {
                // Tags also need the separate tag permission: canEdit true but canEditTicketTags
                // false gives a read-only tag field.
                if (defaultIsEditable && permissions.canEditTicketTags) true else false
            }

            is FieldIdentifier.Dynamic.Type -> defaultIsEditable
            FieldIdentifier.Static.CreateCopy -> defaultIsEditable
            FieldIdentifier.Static.Follower -> defaultIsEditable
            FieldIdentifier.Static.Requester -> {
                // Changing the requester needs its own permission in addition to the general
                // property edit permission.
                if (defaultIsEditable && permissions.canChangeRequester) true else false
            }

            FieldIdentifier.Static.TicketIncidents -> {
                // A missing value counts as zero incidents. For example, null gives 0 and stays
                // read-only, while a value of 3 with defaultIsEditable true gives editable.
                val incidentsCount = if (fieldValue != null) fieldValue.asInt() else 0
                if (defaultIsEditable && incidentsCount > 0) true else false
            }

            // SLA ignores both the caller's editable flag and the ticket permissions, so it is
            // marked editable even on a ticket the user cannot edit.
            FieldIdentifier.Static.Sla -> true
            FieldIdentifier.Static.TicketProblem -> defaultIsEditable
        }
        return isEditable
    }

    private fun getLabel(
        fieldIdentifier: FieldIdentifier,
        accountConfig: AccountConfig
    ): String {
        // Priority and BasicPriority share the same string resource, so both show the same label.
        // Custom fields take their label from account metadata rather than from resources.
        val label = when (fieldIdentifier) {
            is FieldIdentifier.Dynamic.Assignee -> resourceProvider.getString(R.string.metadata_assignee)
            is FieldIdentifier.Dynamic.BasicPriority -> resourceProvider.getString(R.string.metadata_ticket_priority)
            FieldIdentifier.Static.Brand -> resourceProvider.getString(R.string.ticket_properties_brand)
            is FieldIdentifier.Dynamic.Custom -> getCustomFieldMetadata(
                fieldIdentifier,
                accountConfig
            ).label

            FieldIdentifier.Static.Organization -> throw UnsupportedOperationException("Organization shouldn't be displayed as property")
            FieldIdentifier.Static.Recipient -> throw UnsupportedOperationException("Recipient shouldn't be displayed as property")
            FieldIdentifier.Static.TicketCreationDateTime -> throw UnsupportedOperationException("Creation date time shouldn't be displayed as property")
            FieldIdentifier.Static.TicketUpdateDateTime -> throw UnsupportedOperationException("Update date time shouldn't be displayed as property")
            FieldIdentifier.Static.TicketExternalId -> throw UnsupportedOperationException("External ID shouldn't be displayed as property")
            FieldIdentifier.Static.TicketId -> resourceProvider.getString(R.string.metadata_ticket_number)
            FieldIdentifier.Static.TicketDueDate -> resourceProvider.getString(R.string.metadata_due_date)
            FieldIdentifier.Static.TicketForm -> resourceProvider.getString(R.string.metadata_ticket_form)
            is FieldIdentifier.Dynamic.Priority -> resourceProvider.getString(R.string.metadata_ticket_priority)
            is FieldIdentifier.Dynamic.Status -> throw UnsupportedOperationException("Status shouldn't be displayed as property")
            is FieldIdentifier.Dynamic.Subject -> resourceProvider.getString(R.string.metadata_subject)
            FieldIdentifier.Static.Tag -> resourceProvider.getString(R.string.metadata_tags)
            is FieldIdentifier.Dynamic.Type -> resourceProvider.getString(R.string.metadata_ticket_type)
            // CreateCopy is labelled with the CCs string resource.
            FieldIdentifier.Static.CreateCopy -> resourceProvider.getString(R.string.metadata_ccs)
            FieldIdentifier.Static.Follower -> resourceProvider.getString(R.string.metadata_followers)
            FieldIdentifier.Static.Requester -> resourceProvider.getString(R.string.metadata_requester)
            FieldIdentifier.Static.TicketIncidents -> resourceProvider.getString(R.string.metadata_ticket_incidents)
            FieldIdentifier.Static.TicketProblem -> resourceProvider.getString(R.string.ticket_link_to_linked_problem_ticket)
            FieldIdentifier.Static.Sla -> resourceProvider.getString(R.string.next_slas)
        }
        return label
    }

    /**
     * Every supported identifier becomes a text value except Custom, which depends on its metadata
     * kind, and Sla, which becomes an SLA state.
     */
    private fun getFieldValue(
        fieldIdentifier: FieldIdentifier,
        fieldValue: FieldValue?,
        accountConfig: AccountConfig
    ): PropertyElement.Value {
        val value: PropertyElement.Value = when (fieldIdentifier) {
            is FieldIdentifier.Dynamic.Assignee -> {
                toTextPropertyValue(fieldIdentifier, fieldValue, accountConfig)
            }

            is FieldIdentifier.Dynamic.BasicPriority -> {
                toTextPropertyValue(fieldIdentifier, fieldValue, accountConfig)
            }

            FieldIdentifier.Static.Brand -> {
                toTextPropertyValue(fieldIdentifier, fieldValue, accountConfig)
            }

            is FieldIdentifier.Dynamic.Custom -> {
                // The custom branch decides between a checkbox and text from the field's metadata
                // type, not from the value itself.
                getCustomFieldValue(
                    fieldIdentifier = fieldIdentifier,
                    accountConfig = accountConfig,
                    fieldValue = fieldValue
                )
            }

            FieldIdentifier.Static.Organization -> throw UnsupportedOperationException("Organization shouldn't be displayed as property")
            FieldIdentifier.Static.Recipient -> {
                throw UnsupportedOperationException("Recipient shouldn't be displayed as property")
            }

            FieldIdentifier.Static.TicketCreationDateTime -> throw UnsupportedOperationException("Creation date time shouldn't be displayed as property")
            FieldIdentifier.Static.TicketUpdateDateTime -> throw UnsupportedOperationException("Update date time shouldn't be displayed as property")
            FieldIdentifier.Static.TicketExternalId -> throw UnsupportedOperationException("External ID shouldn't be displayed as property")
            FieldIdentifier.Static.TicketId -> {
                // TicketId is the only field that asks for a copy button on its text value.
                toTextPropertyValue(
                    fieldIdentifier = fieldIdentifier,
                    fieldValue = fieldValue,
                    accountConfig = accountConfig,
                    copyValueButton = true
                )
            }

            FieldIdentifier.Static.TicketDueDate -> {
                toTextPropertyValue(fieldIdentifier, fieldValue, accountConfig)
            }

            FieldIdentifier.Static.TicketForm -> {
                toTextPropertyValue(fieldIdentifier, fieldValue, accountConfig)
            }

            is FieldIdentifier.Dynamic.Subject -> {
                toTextPropertyValue(fieldIdentifier, fieldValue, accountConfig)
            }

            FieldIdentifier.Static.Tag -> {
                toTextPropertyValue(fieldIdentifier, fieldValue, accountConfig)
            }

            is FieldIdentifier.Dynamic.Type -> {
                toTextPropertyValue(fieldIdentifier, fieldValue, accountConfig)
            }

            is FieldIdentifier.Dynamic.Priority -> {
                toTextPropertyValue(fieldIdentifier, fieldValue, accountConfig)
            }

            is FieldIdentifier.Dynamic.Status -> {
                throw UnsupportedOperationException("Status shouldn't be displayed as property")
            }

            FieldIdentifier.Static.CreateCopy -> toTextPropertyValue(
                fieldIdentifier = fieldIdentifier,
                fieldValue = fieldValue,
                accountConfig = accountConfig
            )

            FieldIdentifier.Static.Follower -> toTextPropertyValue(
                fieldIdentifier = fieldIdentifier,
                fieldValue = fieldValue,
                accountConfig = accountConfig
            )

            FieldIdentifier.Static.Requester -> toTextPropertyValue(
                fieldIdentifier = fieldIdentifier,
                fieldValue = fieldValue,
                accountConfig = accountConfig
            )

            FieldIdentifier.Static.TicketIncidents -> toTextPropertyValue(
                fieldIdentifier = fieldIdentifier,
                fieldValue = fieldValue,
                accountConfig = accountConfig
            )

            FieldIdentifier.Static.Sla -> {
                // Sla requires a non-null value; a null fieldValue throws NullPointerException at
                // this point.
                toSlasPropertyValue(fieldValue!!)
            }

            FieldIdentifier.Static.TicketProblem -> {
                toTextPropertyValue(fieldIdentifier, fieldValue, accountConfig)
            }
        }
        return value
    }

    private fun toSlasPropertyValue(fieldValue: FieldValue): PropertyElement.Value.Sla {
        // Only the first SLA state produced by toSlaStates is shown, so any further states are
        // left out of the property.
        val state = fieldValue.asSlas().toSlaStates().first()
        return PropertyElement.Value.Sla(state)
    }

    /**
     * The when over FieldMetadata.Custom has no else branch, so a new custom metadata kind must be
     * assigned a value type here. Only Checkbox maps to a boolean value; every other kind is
     * rendered as text.
     */
    private fun getCustomFieldValue(
        fieldIdentifier: FieldIdentifier.Dynamic.Custom,
        accountConfig: AccountConfig,
        fieldValue: FieldValue?
    ): PropertyElement.Value {
        val customFieldMetadata = getCustomFieldMetadata(fieldIdentifier, accountConfig)
        return when (customFieldMetadata) {
            is FieldMetadata.Custom.Checkbox -> PropertyElement.Value.Checkbox(
                fieldIdentifier = fieldIdentifier,
                value = displayValueResolver.toBoolean(fieldValue, customFieldMetadata)
            )

            is FieldMetadata.Custom.Decimal,
            is FieldMetadata.Custom.Date,
            is FieldMetadata.Custom.Int,
            is FieldMetadata.Custom.MultiSelect,
            is FieldMetadata.Custom.Regexp,
            is FieldMetadata.Custom.Tagger,
            is FieldMetadata.Custom.Text,
            is FieldMetadata.Custom.TextArea -> toTextPropertyValue(
                fieldIdentifier = fieldIdentifier,
                fieldValue = fieldValue,
                accountConfig = accountConfig
            )
        }
    }

    /**
     * Called twice for each Custom field, once for the label and once for the value, so the
     * metadata list is scanned twice per element.
     */
    private fun getCustomFieldMetadata(
        fieldIdentifier: FieldIdentifier.Dynamic.Custom,
        accountConfig: AccountConfig
    ): FieldMetadata.Custom {
        // Matches on both type and fieldId, so non-custom metadata with the same id is skipped.
        // The first match wins when ids repeat. No match throws NullPointerException from the
        // non-null assertion.
        return accountConfig.fieldMetadata
            .firstOrNull { it is FieldMetadata.Custom && it.fieldId == fieldIdentifier.id }!! as FieldMetadata.Custom
    }

    /**
     * Wraps the resolver's formatted string together with the original identifier. copyValueButton
     * defaults to false, so only callers that pass it explicitly get a copy action.
     */
    private fun toTextPropertyValue(
        fieldIdentifier: FieldIdentifier,
        fieldValue: FieldValue?,
        accountConfig: AccountConfig,
        copyValueButton: Boolean = false
    ) = PropertyElement.Value.Text(
        fieldIdentifier = fieldIdentifier,
        value = displayValueResolver.toString(
            fieldIdentifier = fieldIdentifier,
            fieldValue = fieldValue,
            accountConfig = accountConfig,
        ),
        copyValueButton = copyValueButton
    )
}
