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
 * Streams TicketData for one TicketId, read from the ticket repository.
 */
internal class TicketStreamDefinition @Inject constructor(
    repositoryProvider: SupportRepositoryProvider,
) : RepositoryDataStreamDefinition<TicketId, Ticket, TicketData>(repositoryProvider) {

    /**
     * Emits the wrapped ticket from each repository emission, which may be null.
     */
    override fun query(
        supportRepository: SupportRepository,
        input: TicketId,
    ): Flow<Ticket?> = supportRepository.ticketRepository.getTicketById(input.value)
        .map { domainModel -> domainModel.ticket }

    /**
     * A missing subject becomes an empty TicketSubject, so this always returns TicketData even
     * though the return type allows null.
     */
    override fun parse(intermediate: Ticket): TicketData? = TicketData(
        ticketId = TicketId(intermediate.id),
        title = TicketSubject(intermediate.subject.orEmpty()),
    )
}
