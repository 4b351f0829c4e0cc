/*
 * Builds the body for patching a ticket by collecting changes in a mutable map keyed by the JSON
 * names the API expects, then wrapping them in a TicketPatch. Each setter writes its key(s),
 * returns this so calls chain, and overwrites whatever an earlier call stored under the same key.
 * Custom field values are kept apart, keyed by field id, and folded into the map only inside
 * build. build copies the collected state, so later setter calls on the same builder do not change
 * a patch already built.
 */
package com.zendesk.supportclassic.model

import java.math.BigDecimal
import java.math.BigInteger
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

class TicketPatchBuilder {

    // custom fields are collected separately and added to the ticket map as "custom_fields" on build
    private val ticket: MutableMap<String, Any?> = mutableMapOf()
    /**
     * Keyed by custom field id, so setting the same id twice keeps only the last value;
     * LinkedHashMap order from mutableMapOf decides the order of the list produced in build.
     */
    private val customFields: MutableMap<Long, Any?> = mutableMapOf()

    fun setSubject(subject: String): TicketPatchBuilder {
        ticket["subject"] = subject
        return this
    }

    fun setStatusCategory(statusCategory: TicketStatusCategory): TicketPatchBuilder {
        ticket["status"] = statusCategory
        return this
    }

    fun setCustomStatusId(customStatusId: Long): TicketPatchBuilder {
        ticket["custom_status_id"] = customStatusId
        return this
    }

    fun setRequesterId(requesterId: Long): TicketPatchBuilder {
        ticket["requester_id"] = requesterId
        return this
    }

    /**
     * A null group removes the key, so no group_id entry is sent at all, whereas setAssigneeId and
     * setProblemId store an explicit null entry under their key.
     */
    fun setGroupId(groupId: Long?): TicketPatchBuilder {
        if (groupId != null) {
            ticket["group_id"] = groupId
        } else {
            ticket.remove("group_id")
        }
        return this
    }

    fun setAssigneeId(assigneeId: Long?): TicketPatchBuilder {
        ticket["assignee_id"] = assigneeId
        return this
    }

    fun setEmailCcs(
        addedUserIds: Set<Long>,
        removedUserIds: Set<Long>
    ): TicketPatchBuilder {
        // Replaces any earlier email_ccs list rather than merging with it; see
        // createUserIdActionUpdates for how adds and removes are combined.
        ticket["email_ccs"] = createUserIdActionUpdates(addedUserIds, removedUserIds)
        return this
    }

    fun setLegacyEmailCcs(
        oldCollaboratorsValue: Set<Long>,
        newCollaboratorsValue: Set<String>
    ): TicketPatchBuilder {
        // The two sets go under two separate keys and are turned into lists, keeping the set's
        // iteration order.
        ticket["collaborator_ids"] = oldCollaboratorsValue.toList()
        ticket["collaborators"] = newCollaboratorsValue.toList()
        return this
    }

    fun setFollowers(
        addedUserIds: Set<Long>,
        removedUserIds: Set<Long>
    ): TicketPatchBuilder {
        ticket["followers"] = createUserIdActionUpdates(addedUserIds, removedUserIds)
        return this
    }

    fun setBrandId(brandId: Long): TicketPatchBuilder {
        ticket["brand_id"] = brandId
        return this
    }

    fun setFormId(formId: Long): TicketPatchBuilder {
        ticket["ticket_form_id"] = formId
        return this
    }

    fun setType(type: TicketType): TicketPatchBuilder {
        ticket["type"] = type
        return this
    }

    fun setPriority(priority: TicketPriority): TicketPatchBuilder {
        ticket["priority"] = priority
        return this
    }

    fun setTags(tags: List<String>): TicketPatchBuilder {
        ticket["tags"] = tags
        return this
    }

    fun setProblemId(problemId: Long?): TicketPatchBuilder {
        ticket["problem_id"] = problemId
        return this
    }

    fun setDueDate(dueAt: LocalDate?): TicketPatchBuilder {
        // A date becomes the instant of its midnight in UTC, not in the device's zone; a null date
        // stores a null entry instead of removing due_at.
        ticket["due_at"] = dueAt?.atStartOfDay()?.toInstant(ZoneOffset.UTC)
        return this
    }

    fun setCustomField(id: Long, value: String): TicketPatchBuilder {
        customFields[id] = value
        return this
    }

    fun setCustomField(id: Long, value: Boolean): TicketPatchBuilder {
        customFields[id] = value
        return this
    }

    fun setCustomField(id: Long, value: BigInteger): TicketPatchBuilder {
        customFields[id] = value
        return this
    }

    fun setCustomField(id: Long, value: BigDecimal): TicketPatchBuilder {
        customFields[id] = value
        return this
    }

    fun setCustomField(id: Long, value: LocalDate): TicketPatchBuilder {
        customFields[id] = value
        return this
    }

    fun setCustomField(id: Long, value: List<String>): TicketPatchBuilder {
        customFields[id] = value
        return this
    }

    /**
     * Unlike leaving the id out, this keeps an entry whose value is null, so the field still
     * appears in custom_fields with a null value.
     */
    fun setCustomFieldToNull(id: Long): TicketPatchBuilder {
        customFields[id] = null
        return this
    }

    fun setComment(
        body: String,
        htmlBody: String? = null,
        isPublic: Boolean,
        uploads: List<String>,
        channelBack: String?,
        channelSourceId: String?
    ): TicketPatchBuilder {
        // Each call replaces the whole comment; all six keys are always present, with null for
        // htmlBody, channelBack or channelSourceId when they are not given.
        ticket["comment"] = mapOf(
            "body" to body,
            "html_body" to htmlBody,
            "public" to isPublic,
            "uploads" to uploads,
            "channel_back" to channelBack,
            "channel_source_id" to channelSourceId
        )

        return this
    }

    fun setUpdatedStamp(updatedStamp: Instant): TicketPatchBuilder {
        ticket["updated_stamp"] = updatedStamp
        // The stamp is always sent together with safe_update set to true; there is no way to send
        // one without the other.
        ticket["safe_update"] = true
        return this
    }

    fun build(): TicketPatch {
        // there has to be something to patch
        check(ticket.isNotEmpty() || customFields.isNotEmpty())

        return TicketPatch(
            ticket.toMutableMap().apply {
                put("custom_fields", customFields.map { TicketCustomField(it.key, it.value) })
            }
        )
    }

    private fun createUserIdActionUpdates(
        addedUserIds: Set<Long>,
        removedUserIds: Set<Long>
    ): List<UserIdActionUpdate> {
        // Adds come first, then removes; added {5} and removed {7} give [put 5, delete 7], and an
        // id in both sets yields both entries.
        val addedUpdates = addedUserIds.map { UserIdActionUpdate("put", it) }
        val removedUpdates = removedUserIds.map { UserIdActionUpdate("delete", it) }
        return addedUpdates + removedUpdates
    }
}
