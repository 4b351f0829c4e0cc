/*
 * Renders a ticket search result: requester avatar, status badge, id with requester name, update
 * date, subject and description, with the search term emphasized in the text. The status badge
 * uses the ticket's own custom status first, then the default custom status for its category, then
 * the plain status value.
 */
package com.zendesk.android.features.search.result.types

import android.text.TextUtils
import com.zendesk.android.R
import com.zendesk.android.ZendeskScarlett
import com.zendesk.android.databinding.SearchResultItemTicketBinding
import com.zendesk.android.util.AndroidDateFormatUtil
import com.zendesk.api2.model.enums.Status
import com.zendesk.api2.model.search.SearchResult
import com.zendesk.api2.model.ticket.CustomTicketStatus
import com.zendesk.api2.model.ticket.Ticket

class TicketResultViewHolder(val binding: SearchResultItemTicketBinding, listener: ResultsListener) :
    BaseViewHolder(binding.root, listener) {
    override fun bind(result: SearchResult<*>, searchTerm: String) {
        super.bind(result, searchTerm)
        // The adapter creates this holder for TICKET results, so the result is expected to be a
        // Ticket.
        val ticket: Ticket = result.result as Ticket
        binding.searchResultItemTicketAvatar.setUpWithUser(ticket.requester)
        setStatus(ticket)
        boldedSearchQuery(
            binding.searchResultItemTicketIdAndRequester,
            itemView.context.getString(
                R.string.search_results_ticket_item_id_and_requester,
                ticket.id.toString(),
                ticket.requester.name
            ),
            searchTerm
        )
        binding.searchResultItemTicketDate.text =
            AndroidDateFormatUtil.getTicketListCellDateStamp(ticket.updatedAt, false)
        boldedSearchQuery(
            binding.searchResultItemTicketSubject,
            (if (TextUtils.isEmpty(ticket.subject)) {
                ticket.description
            } else {
                ticket.subject
            }),
            searchTerm
        )
        boldedSearchQuery(binding.searchResultItemTicketDescription, ticket.description, searchTerm)
    }

    private fun setStatus(ticket: Ticket) {
        // With no statuses cache, the method returns without touching the status view.
        val statusesCache = ZendeskScarlett.getInstance().userComponentEntryPoint.customTicketStatusesCache()
            ?: return
        val customTicketStatuses = statusesCache.getCustomTicketStatuses()

        val customStatusId: Long? = ticket.customStatusId
        var status: CustomTicketStatus? = if (customStatusId == null) {
            null
        } else {
            findStatusWithIdOrNull(customTicketStatuses, customStatusId)
        }

        // Fall back to the default custom status of the ticket's status category
        if (status == null) {
            status = findDefaultStatusForCategoryOrNull(customTicketStatuses, ticket.status)
        }

        // A found custom status supplies the badge; otherwise the badge shows the status's API
        // value.
        if (status != null) {
            binding.searchResultItemTicketStatus.setCustomTicketStatus(status)
        } else {
            binding.searchResultItemTicketStatus.setStatus(ticket.status.getApiValue())
        }
    }

    private fun findStatusWithIdOrNull(
        customTicketStatuses: List<CustomTicketStatus>,
        id: Long
    ): CustomTicketStatus? {
        // Returns the first status with a matching id, or null when none matches.
        return customTicketStatuses.firstOrNull { it.id == id }
    }

    private fun findDefaultStatusForCategoryOrNull(
        customTicketStatuses: List<CustomTicketStatus>,
        statusCategory: Status
    ): CustomTicketStatus? {
        // Only statuses marked default whose category is the same Status instance as the ticket's
        // can match, and the first one wins.
        return customTicketStatuses.firstOrNull { it.default && it.statusCategory === statusCategory }
    }
}
