package com.zendesk.repository.model.ticket

import com.zendesk.conversations.model.EmailCcChange
import com.zendesk.conversations.model.TicketPriority
import com.zendesk.conversations.model.TicketStatusCategory
import com.zendesk.conversations.model.TicketType
import java.time.Instant

/**
 * A Ticket object for creating a new ticket.
 */
data class CreateTicketModel(

   val statusCategory: TicketStatusCategory? = null,

   val customStatusId: Long? = null,

   val type: TicketType? = null,

   val subject: String? = null,

   val description: String? = null,

   val priority: TicketPriority? = null,

   val requesterId: Long? = null,

   val submitterId: Long? = null,

   val assigneeId: Long? = null,

   val followerIds: List<Long>? = null,

   val emailCcs: List<EmailCcChange>? = null,

   val dueAt: Instant? = null,

   val tags: List<String>? = null,

   val customFields: List<TicketCustomField>? = null,

   val comment: Comment,

   // Set the group for the ticket.
   val groupId: Long? = null,

   val brandId: Long? = null,

   val ticketFormId: Long? = null,

   val problemId: Long? = null,

   val collaborators: List<Any>? = null,

   val macroIds: List<Long>? = null
)
