/*
 * Defines a closed set of immutable ticket changes, one data class per attribute kind, so a `when`
 * over TicketAttribute can be checked for exhaustiveness. Followers and Ccs carry their changes as
 * added and removed id sets.
 */
package com.zendesk.repository.model.ticket

import com.zendesk.conversations.model.CustomTicketStatus
import com.zendesk.conversations.model.TicketPriority
import com.zendesk.conversations.model.TicketStatusCategory
import com.zendesk.conversations.model.TicketType
import java.time.Instant
import java.time.LocalDate

sealed class TicketAttribute {
    data class Subject(val text: String) : TicketAttribute()

    /**
     * The added and removed sets are separate, and nothing here checks them against each other, so
     * an id may appear in both.
     */
    data class Followers(
        val addedUserIds: Set<Long>,
        val removedUserIds: Set<Long>
    ) : TicketAttribute()

    data class Ccs(
        val addedUserIds: Set<Long>,
        val removedUserIds: Set<Long>
    ) : TicketAttribute()

    /**
     * Unlike Ccs, the old value holds numeric ids while the new value holds strings, so the two
     * sides can't be compared directly.
     */
    data class LegacyCcs(
        val oldCollaboratorsValue: Set<Long>,
        val newCollaboratorsValue: Set<String>
    ) : TicketAttribute()

    data class Type(val type: TicketType) : TicketAttribute()

    data class DueDate(val dueDate: LocalDate?) : TicketAttribute()

    data class ProblemId(val problemId: Long?) : TicketAttribute()

    data class BrandId(val brandId: Long) : TicketAttribute()

    data class FormId(val formId: Long) : TicketAttribute()

    data class Priority(val priority: TicketPriority) : TicketAttribute()

    data class CustomStatus(val customStatus: CustomTicketStatus) : TicketAttribute()

    data class StatusCategory(val statusCategory: TicketStatusCategory) : TicketAttribute()

    data class Tags(val tags: List<String>) : TicketAttribute()

    data class CustomField(val id: Long, val value: CustomFieldValue?) : TicketAttribute()

    /**
     * Group and agent are both nullable and travel together in one change.
     */
    data class Assignee(val groupId: Long?, val agentId: Long?) : TicketAttribute()

    data class Comment(
        val body: String,
        val htmlBody: String,
        val public: Boolean,
        val uploads: List<String>,
        val channelBack: String?,
        val channelSourceId: String?
    ) : TicketAttribute()

    data class RequesterId(val requesterId: Long) : TicketAttribute()

    data class UpdatedStamp(val value: Instant) : TicketAttribute()
}
