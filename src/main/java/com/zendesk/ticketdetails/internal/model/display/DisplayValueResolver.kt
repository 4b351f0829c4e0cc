/*
 * Turns a ticket field's raw FieldValue into the text shown for it, picking a formatter by the
 * field's identifier. Brand, organization, form, requester, follower, copy and assignee fields
 * resolve ids against the lists held in an AccountConfig. Dates go through DateTimeFormatter, and
 * fixed labels come from ResourceProvider string resources. Helpers return null when there is
 * nothing to show, and toString turns that null, like a null input, into the "-" placeholder.
 * Custom fields are typed by their FieldMetadata, found by id, and checkbox fields are read
 * through toBoolean rather than toString.
 */
package com.zendesk.ticketdetails.internal.model.display

import com.zendesk.compose.utils.ResourceProvider
import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.FieldIdentifier.Static
import com.zendesk.conversations.model.FieldValue
import com.zendesk.conversations.model.TicketStatusCategory
import com.zendesk.conversations.model.asAssignee
import com.zendesk.conversations.model.asBigDecimal
import com.zendesk.conversations.model.asBigInteger
import com.zendesk.conversations.model.asBoolean
import com.zendesk.conversations.model.asCollaboratorsIds
import com.zendesk.conversations.model.asDate
import com.zendesk.conversations.model.asDateTime
import com.zendesk.conversations.model.asInt
import com.zendesk.conversations.model.asLong
import com.zendesk.conversations.model.asLongs
import com.zendesk.conversations.model.asStatus
import com.zendesk.conversations.model.asString
import com.zendesk.conversations.model.asStrings
import com.zendesk.conversations.model.asType
import com.zendesk.conversations.model.asPriority
import com.zendesk.conversationsfactory.common.displayValue
import com.zendesk.repository.model.brand.Brand
import com.zendesk.repository.model.group.Group
import com.zendesk.repository.model.organization.Organization
import com.zendesk.repository.model.ticket.CustomFieldOption
import com.zendesk.repository.model.ticket.TicketForm
import com.zendesk.repository.model.user.UserWithRoles
import com.zendesk.ticketdetails.R
import com.zendesk.ticketdetails.internal.model.edit.AccountConfig
import com.zendesk.ticketdetails.internal.model.edit.FieldMetadata
import com.zendesk.ticketdetails.internal.model.edit.FieldMetadata.Custom.Checkbox
import com.zendesk.ticketdetails.internal.model.edit.FieldMetadata.Custom.Decimal
import com.zendesk.ticketdetails.internal.model.edit.FieldMetadata.Custom.Int
import com.zendesk.ticketdetails.internal.model.edit.FieldMetadata.Custom.MultiSelect
import com.zendesk.ticketdetails.internal.model.edit.FieldMetadata.Custom.Tagger
import com.zendesk.ticketdetails.internal.model.edit.FieldMetadata.Custom.Text
import com.zendesk.ticketdetails.internal.model.edit.FieldMetadata.Custom.TextArea
import com.zendesk.ticketdetails.internal.model.edit.findCustom
import com.zendesk.ticketdetails.internal.utils.DateTimeFormatter
import javax.inject.Inject

/**
 * Has no mutable state; its only fields are the injected resource provider and date formatter.
 */
internal class DisplayValueResolver @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val dateTimeFormatter: DateTimeFormatter,
) {
    /**
     * A null fieldValue returns the placeholder before any branch runs. Otherwise a null branch
     * result also ends as the placeholder through the trailing elvis, for example an unknown brand
     * id, an empty tag list or zero incidents.
     */
    fun toString(fieldIdentifier: FieldIdentifier, fieldValue: FieldValue?, accountConfig: AccountConfig): String {
        return if (fieldValue == null) {
            EMPTY_VALUE
        } else when (fieldIdentifier) {
            is FieldIdentifier.Dynamic.Custom -> customToString(fieldValue, fieldIdentifier.id, accountConfig.fieldMetadata)
            is FieldIdentifier.Dynamic.Status -> toDisplayValue(fieldValue.asStatus())
            is FieldIdentifier.Dynamic.Subject -> fieldValue.asString()
            is FieldIdentifier.Dynamic.Type -> fieldValue.asType().toHumanReadableString(resourceProvider)
            Static.Brand -> brand(fieldValue, accountConfig.brands)
            Static.Organization -> organization(fieldValue, accountConfig.organizations)
            // Tags are joined with ", ", so an empty tag list yields null and shows as the
            // placeholder.
            Static.Tag -> toDisplayValue(fieldValue.asStrings())
            // Creation and update times use the date-time formatter, while the due date below is
            // formatted as a date only.
            Static.TicketCreationDateTime -> dateTime(fieldValue)
            Static.TicketUpdateDateTime -> dateTime(fieldValue)
            Static.TicketDueDate -> date(fieldValue)
            Static.TicketForm -> ticketForm(fieldValue, accountConfig.ticketForms)
            Static.TicketId -> ticketId(fieldValue)
            Static.TicketExternalId -> fieldValue.asString()

            is FieldIdentifier.Dynamic.Assignee -> assignee(fieldValue, accountConfig.groups)
            is FieldIdentifier.Dynamic.BasicPriority -> fieldValue.asPriority().toHumanReadableString(resourceProvider)
            is FieldIdentifier.Dynamic.Priority -> fieldValue.asPriority().toHumanReadableString(resourceProvider)
            // Copied users are read with asCollaboratorsIds and followers with asLongs. Both are
            // then matched against the same account user set.
            Static.CreateCopy -> collaborators(fieldValue, accountConfig.users)
            Static.Follower -> users(fieldValue, accountConfig.users)
            Static.Recipient -> fieldValue.asString()
            Static.Requester -> user(fieldValue, accountConfig.users)
            // A count of zero maps to null, so the field shows the placeholder instead of "0
            // incidents".
            Static.TicketIncidents -> toIncidentCounts(fieldValue.asInt())

            // The linked problem ticket is shown through the same ticket_id format as the ticket's
            // own id.
            Static.TicketProblem -> ticketId(fieldValue)

            // SLA fields must never reach this method, since passing Static.Sla throws instead of
            // returning text.
            Static.Sla -> throw IllegalStateException("Sla value is not displayed. Sla uses badge instead.")
        } ?: EMPTY_VALUE
    }

    /**
     * Only checkbox metadata can be read as a Boolean, and a null value or a null asBoolean result
     * counts as false. Every other custom kind throws IllegalArgumentException. Because each kind
     * is listed explicitly, adding a new one forces a compile error here.
     */
    fun toBoolean(fieldValue: FieldValue?, metadata: FieldMetadata.Custom): Boolean = when (metadata) {
        is Checkbox -> fieldValue?.asBoolean() ?: false
        is FieldMetadata.Custom.Date,
        is Int,
        is MultiSelect,
        is FieldMetadata.Custom.Regexp,
        is Tagger,
        is Text,
        is TextArea,
        is Decimal,
        -> throw IllegalArgumentException("FieldValue $fieldValue cannot be converted to Boolean value")
    }

    /**
     * Exposes the same placeholder that toString uses for missing values, so callers can show or
     * compare against it.
     */
    fun empty(): String = EMPTY_VALUE

    /**
     * Like organization and ticketForm below, this reads the value as a Long and returns the name
     * of the first entry with that id. It returns null when no entry matches, which toString shows
     * as the placeholder.
     */
    private fun brand(value: FieldValue, brands: List<Brand>): String? {
        val id = value.asLong()
        return brands.firstOrNull { it.id == id }?.name
    }

    private fun organization(value: FieldValue, organizations: List<Organization>): String? {
        val organizationId = value.asLong()
        return organizations.firstOrNull { it.id == organizationId }?.name
    }

    private fun ticketForm(value: FieldValue, ticketForms: List<TicketForm>): String? {
        val ticketFormId = value.asLong()
        return ticketForms.firstOrNull { it.id == ticketFormId }?.name
    }

    /**
     * A single requester reuses the collection formatter, so an unknown id, or a user whose
     * display value is empty, gives null.
     */
    private fun user(value: FieldValue, users: Set<UserWithRoles>): String? {
        val userId = value.asLong()
        val user = users.firstOrNull { it.user.id == userId }
        return this.users(listOfNotNull(user))
    }

    /**
     * The result follows the iteration order of the account user set, not the order of the
     * selected ids. Selected ids with no matching user are dropped.
     */
    private fun users(value: FieldValue, users: Set<UserWithRoles>): String? {
        val selectedUserIds = value.asLongs()
        val selectedUsers = users.filter { selectedUserIds.contains(it.user.id) }
        return this.users(selectedUsers)
    }

    private fun collaborators(value: FieldValue, users: Set<UserWithRoles>): String? {
        val collaborators = value.asCollaboratorsIds()
        val selectedUsers = users.filter { collaborators.contains(it.user.id) }
        return this.users(selectedUsers)
    }

    /**
     * Users whose display value is empty are skipped. If none remain, the joined string is empty
     * and becomes null.
     */
    private fun users(users: Collection<UserWithRoles>): String? {
        val userValues = users.map { it.user.displayValue() }.filter { it.isNotEmpty() }
        return this.toDisplayValue(userValues)
    }

    /**
     * Resolution order: no matching group gives null. A group with no agent id, or with an agent
     * id not in that group, gives the group name. Otherwise it returns the agent's name, then the
     * non-empty email, then the group name. Example: group 5 with agent 9, whose name is empty and
     * whose email is set, returns the email.
     */
    private fun assignee(value: FieldValue, groups: List<Group>): String? {
        val assignee = value.asAssignee()
        val groupId = assignee.groupId
        val agentId = assignee.agentId
        val group = groups.firstOrNull { it.id == groupId }
        if (group != null) {
            return if (agentId != null) {
                val agent = group.agents.firstOrNull { it.id == agentId }
                if (agent != null) {
                    when {
                        agent.name.isNotEmpty() -> agent.name
                        !agent.email.isNullOrEmpty() -> agent.email
                        else -> group.name
                    }
                } else {
                    group.name
                }
            } else {
                group.name
            }
        }
        return null
    }

    /**
     * The id is passed as the format argument of the ticket_id string resource.
     */
    private fun ticketId(value: FieldValue): String {
        val id = value.asLong()
        return resourceProvider.getString(R.string.ticket_id, id)
    }

    /**
     * date and dateTime call the matching ticketProperty overload for a date or a date-time value.
     */
    private fun date(value: FieldValue): String {
        val date = value.asDate()
        return dateTimeFormatter.ticketProperty(date)
    }

    private fun dateTime(value: FieldValue): String {
        val dateTime = value.asDateTime()
        return dateTimeFormatter.ticketProperty(dateTime)
    }

    /**
     * Finds the custom field's metadata by id and formats by its kind, and checkbox values throw
     * here because they are read only through toBoolean. MultiSelect and Tagger values hold raw
     * option values that are turned into option names. Any value with no matching option makes
     * toCustomOptionName throw. Example: a MultiSelect with values ["a", "b"] whose options are
     * named "X::A" and "B" shows "A, B".
     */
    private fun customToString(value: FieldValue, customId: Long, fieldMetadata: List<FieldMetadata>): String? {
        return when (val custom = fieldMetadata.findCustom(customId = customId)) {
            is Checkbox -> throw IllegalArgumentException("Checkbox cannot be represented as String")
            is FieldMetadata.Custom.Date -> date(value)
            is Decimal -> value.asBigDecimal().toString()
            is Int -> value.asBigInteger().toString()
            is MultiSelect -> toDisplayValue(value.asStrings()) { rawValue ->
                toCustomOptionName(rawValue, custom.options)
            }
            is Tagger -> toCustomOptionName(value.asString(), custom.options)
            is FieldMetadata.Custom.Regexp -> value.asString()
            is Text -> value.asString()
            is TextArea -> value.asString()
        }
    }

    /**
     * Built-in status categories get localized labels, while custom statuses show their stored
     * agent label unchanged.
     */
    private fun toDisplayValue(statusValue: FieldValue.StatusValue): String = when (statusValue) {
        is FieldValue.StatusValue.Category -> toDisplayValue(statusValue.value)
        is FieldValue.StatusValue.Custom -> statusValue.value.agentLabel
    }

    private fun toDisplayValue(category: TicketStatusCategory): String = when (category) {
        TicketStatusCategory.NEW -> resourceProvider.getString(R.string.status_new)
        TicketStatusCategory.OPEN -> resourceProvider.getString(R.string.status_open)
        TicketStatusCategory.PENDING -> resourceProvider.getString(R.string.status_pending)
        TicketStatusCategory.HOLD -> resourceProvider.getString(R.string.status_on_hold)
        TicketStatusCategory.SOLVED -> resourceProvider.getString(R.string.status_solved)
        TicketStatusCategory.CLOSED -> resourceProvider.getString(R.string.status_closed)
    }

    /**
     * Picks the singular or plural string. 1 uses the "one" form, 0 gives null, and any other
     * count, including a negative one, uses the "many" form.
     */
    private fun toIncidentCounts(count: kotlin.Int): String? {
        return when (count) {
            0 -> null
            1 -> resourceProvider.getString(R.string.ticket_incidents_quantity_one, count)
            else -> resourceProvider.getString(R.string.ticket_incidents_quantity_many, count)
        }
    }

    // Option names may be nested with "::"; only the last segment is shown.
    private fun toCustomOptionName(value: String, options: List<CustomFieldOption>): String =
        requireNotNull(options.firstOrNull { it.value == value }) { "Missing CustomFieldOption for the current field value." }
            .name
            .substringAfterLast(OPTION_SEPARATOR)

    /**
     * Applies transform to each value and joins the results with ", ". Example: ["a", "b"] gives
     * "a, b". An empty list, or a single empty string, joins to "" and becomes null, so the caller
     * falls back to the placeholder.
     */
    private fun toDisplayValue(values: List<String>, transform: (String) -> String = { it }): String? =
        values.joinToString(separator = ", ", transform = transform).ifEmpty { null }

    /**
     * EMPTY_VALUE is the placeholder shown for missing values, and OPTION_SEPARATOR marks the
     * nesting levels in custom option names.
     */
    private companion object {
        const val EMPTY_VALUE: String = "-"
        const val OPTION_SEPARATOR: String = "::"
    }
}
