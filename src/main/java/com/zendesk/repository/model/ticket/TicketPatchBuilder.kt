/*
 * Collects ticket attribute updates into a TicketPatch. Each setter appends one TicketAttribute to
 * a private list in call order, and all setters but setSubject return the builder so calls can be
 * chained. Nothing is merged or checked per attribute, so setting the same attribute twice yields
 * two entries. build copies the list at call time and refuses an empty one.
 */
package com.zendesk.repository.model.ticket

import com.zendesk.conversations.model.CustomTicketStatus
import com.zendesk.conversations.model.TicketPriority
import com.zendesk.conversations.model.TicketStatusCategory
import com.zendesk.conversations.model.TicketType
import java.math.BigDecimal
import java.math.BigInteger
import java.time.Instant
import java.time.LocalDate

class TicketPatchBuilder {

    /**
     * Append-only and kept in insertion order; entries are never removed, so the list keeps
     * growing across build calls.
     */
    private val data = mutableListOf<TicketAttribute>()

    fun setSubject(subject: String) {
        data.add(TicketAttribute.Subject(subject))
    }

    fun setStatusCategory(statusCategory: TicketStatusCategory): TicketPatchBuilder {
        data.add(TicketAttribute.StatusCategory(statusCategory))

        return this
    }

    fun setCustomStatus(customStatus: CustomTicketStatus): TicketPatchBuilder {
        data.add(TicketAttribute.CustomStatus(customStatus))

        return this
    }

    fun setRequesterId(requesterId: Long): TicketPatchBuilder {
        data.add(TicketAttribute.RequesterId(requesterId))

        return this
    }

    /**
     * Either id may be null; both values go into a single Assignee entry unchanged.
     */
    fun setAssignee(groupId: Long?, agentId: Long?): TicketPatchBuilder {
        data.add(TicketAttribute.Assignee(groupId, agentId))

        return this
    }

    /**
     * Added and removed ids are stored as separate sets in one Ccs entry, not applied against each
     * other here.
     */
    fun setCcs(addedUserIds: Set<Long>, removedUserIds: Set<Long>): TicketPatchBuilder {
        data.add(TicketAttribute.Ccs(addedUserIds, removedUserIds))

        return this
    }

    /**
     * Takes old ids as Long values and new entries as String values, stored together in one
     * LegacyCcs entry.
     */
    fun setLegacyCcs(old: Set<Long>, new: Set<String>): TicketPatchBuilder {
        data.add(TicketAttribute.LegacyCcs(old, new))

        return this
    }

    fun setFollowers(addedUserIds: Set<Long>, removedUserIds: Set<Long>): TicketPatchBuilder {
        data.add(TicketAttribute.Followers(addedUserIds, removedUserIds))

        return this
    }

    fun setBrandId(brandId: Long): TicketPatchBuilder {
        data.add(TicketAttribute.BrandId(brandId))

        return this
    }

    fun setFormId(formId: Long): TicketPatchBuilder {
        data.add(TicketAttribute.FormId(formId))

        return this
    }

    fun setType(type: TicketType): TicketPatchBuilder {
        data.add(TicketAttribute.Type(type))

        return this
    }

    fun setComment(
        body: String,
        htmlBody: String,
        publicComment: Boolean,
        uploads: List<String>,
        channelBack: String?,
        channelSourceId: String?
    ): TicketPatchBuilder {
        data.add(TicketAttribute.Comment(body, htmlBody, publicComment, uploads, channelBack, channelSourceId))

        return this
    }

    fun setPriority(priority: TicketPriority): TicketPatchBuilder {
        data.add(TicketAttribute.Priority(priority))

        return this
    }

    fun setTags(tags: List<String>): TicketPatchBuilder {
        data.add(TicketAttribute.Tags(tags))

        return this
    }

    fun setProblemId(problemId: Long?): TicketPatchBuilder {
        data.add(TicketAttribute.ProblemId(problemId))

        return this
    }

    fun setDueDate(dueAt: LocalDate?): TicketPatchBuilder {
        data.add(TicketAttribute.DueDate(dueAt))

        return this
    }

    /**
     * Each typed overload wraps its value in the matching CustomFieldValue and hands it to the
     * private overload, e.g. setCustomField(5, true) adds CustomField(5, BooleanValue(true)).
     */
    fun setCustomField(id: Long, value: String): TicketPatchBuilder {
        setCustomField(id, CustomFieldValue.StringValue(value))

        return this
    }

    fun setCustomField(id: Long, value: Boolean): TicketPatchBuilder {
        setCustomField(id, CustomFieldValue.BooleanValue(value))

        return this
    }

    fun setCustomField(id: Long, value: BigInteger): TicketPatchBuilder {
        setCustomField(id, CustomFieldValue.BigIntegerValue(value))

        return this
    }

    fun setCustomField(id: Long, value: BigDecimal): TicketPatchBuilder {
        setCustomField(id, CustomFieldValue.BigDecimalValue(value))

        return this
    }

    fun setCustomField(id: Long, value: LocalDate): TicketPatchBuilder {
        setCustomField(id, CustomFieldValue.DateValue(value))

        return this
    }

    fun setCustomField(id: Long, value: List<String>): TicketPatchBuilder {
        setCustomField(id, CustomFieldValue.StringListValue(value))

        return this
    }

    /**
     * Stores a CustomField entry whose value is null, which differs from not adding an entry for
     * that id at all.
     */
    fun setCustomFieldToNull(id: Long): TicketPatchBuilder {
        setCustomField(id, null)

        return this
    }

    private fun setCustomField(id: Long, value: CustomFieldValue?): TicketPatchBuilder {
        data.add(TicketAttribute.CustomField(id, value))

        return this
    }

    /**
     * Adds the updated stamp of the ticket state that this patch is based on.
     *
     * @param updatedStamp updated stamp of the ticket
     *
     * @return ticket patch builder that is used to pass other ticket properties
     */
    fun setUpdatedStamp(updatedStamp: Instant): TicketPatchBuilder {
        data.add(TicketAttribute.UpdatedStamp(updatedStamp))

        return this
    }

    /**
     * Creates a TicketPatch from the given builder
     *
     * @return TicketPatch object holding the attributes added so far
     */
    fun build(): TicketPatch {
        // Throws IllegalStateException when no setter was called, so builder().build() fails.
        check(data.isNotEmpty())

        // toList takes a snapshot, so setters called after build do not change this patch but do
        // appear in any later build.
        return TicketPatch(data.toList())
    }
}
