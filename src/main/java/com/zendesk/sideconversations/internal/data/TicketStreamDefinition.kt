/*
 * Builds TicketData from a TicketId by reading the ticket repository. The query extension supplies
 * a Flow of Ticket from the SupportRepository, and parse keeps only the ticket's id and subject.
 */
package com.zendesk.sideconversations.internal.data

import com.zendesk.repository.SupportRepository
import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.fetcher.RepositoryDataStreamDefinition
import com.zendesk.repository.model.ticket.Ticket
import com.zendesk.sideconversations.model.TicketData
import com.zendesk.sideconversations.model.TicketId
import com.zendesk.sideconversations.model.TicketSubject
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The type arguments set the input TicketId, the intermediate Ticket and the output TicketData.
 * The id in the output is taken from the fetched ticket, not copied from the requested TicketId.
 */
internal class TicketStreamDefinition @Inject constructor(
    repositoryProvider: SupportRepositoryProvider,
) : RepositoryDataStreamDefinition<TicketId, Ticket, TicketData>(repositoryProvider) {

    /**
     * Emits the wrapped ticket from each repository emission.
     */
    override fun SupportRepository.query(input: TicketId): Flow<Ticket> = ticketRepository.getTicketById(input.ticketId)
        .map { domainModel -> domainModel.ticket }

    /**
     * A missing subject becomes an empty TicketSubject.
     */
    override fun parse(intermediate: Ticket): TicketData = TicketData(
        id = TicketId(intermediate.id),
        subject = TicketSubject(intermediate.subject.orEmpty()),
    )
}
