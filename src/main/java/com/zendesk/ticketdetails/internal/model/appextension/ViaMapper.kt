/*
 * Converts a repository Via into the app-extension Ticket.Via by rebuilding its channel and source
 * field by field. The public map hands the channel to ViaChannelMapper and picks the private map
 * overloads by argument type for the from, to and service-info parts, while rel is copied through
 * unchanged. Nothing is cached or shared between calls.
 */
package com.zendesk.ticketdetails.internal.model.appextension

import com.zendesk.appextension.model.Ticket
import com.zendesk.appextension.model.Ticket.Via.Source
import com.zendesk.appextension.model.Ticket.Via.Source.From
import com.zendesk.appextension.model.Ticket.Via.Source.From.ServiceInfo
import com.zendesk.appextension.model.Ticket.Via.Source.To
import com.zendesk.repository.model.ticket.Via
import com.zendesk.repository.model.ticket.ViaServiceInfo
import com.zendesk.repository.model.ticket.ViaSourceFrom
import com.zendesk.repository.model.ticket.ViaSourceTo

internal object ViaMapper {
    /**
     * Only via.source itself is dereferenced without a null check; its from and to may be null and
     * are handled by the overloads below.
     */
    fun map(via: Via): Ticket.Via {
        return Ticket.Via(
            ViaChannelMapper.map(via.channel),
            Source(
                map(via.source.from),
                map(via.source.to),
                via.source.rel
            )
        )
    }

    /**
     * A null input still yields a From object with every field null; arguments are positional, so
     * their order must follow the From constructor. ServiceInfo is built only when present,
     * otherwise it is null.
     */
    private fun map(viaSourceFrom: ViaSourceFrom?): From {
        return From(
            viaSourceFrom?.id,
            viaSourceFrom?.deleted,
            viaSourceFrom?.revisionId,
            viaSourceFrom?.title,
            viaSourceFrom?.subject,
            viaSourceFrom?.channel,
            viaSourceFrom?.ticketId,
            viaSourceFrom?.ticketIds,
            viaSourceFrom?.topicId,
            viaSourceFrom?.topicName,
            viaSourceFrom?.brandId,
            viaSourceFrom?.name,
            viaSourceFrom?.username,
            viaSourceFrom?.phone,
            viaSourceFrom?.formattedPhone,
            viaSourceFrom?.profileUrl,
            viaSourceFrom?.facebookId,
            viaSourceFrom?.twitterId,
            viaSourceFrom?.address,
            viaSourceFrom?.originalRecipients,
            viaSourceFrom?.postId,
            viaSourceFrom?.postName,
            viaSourceFrom?.postUrl,
            viaSourceFrom?.serviceInfo?.let { map(it) },
            viaSourceFrom?.organizationMergeId
        )
    }

    private fun map(viaServiceInfo: ViaServiceInfo): ServiceInfo {
        return ServiceInfo(
            viaServiceInfo.supportsChannelback,
            viaServiceInfo.supportsClickthrough,
            viaServiceInfo.registeredIntegrationServiceName,
            viaServiceInfo.registeredIntegrationServiceExternalId,
            viaServiceInfo.integrationServiceInstanceName
        )
    }

    /**
     * Like the From overload, a null input gives a To whose ten fields are all null.
     */
    private fun map(viaSourceTo: ViaSourceTo?): To {
        return To(
            viaSourceTo?.name,
            viaSourceTo?.username,
            viaSourceTo?.phone,
            viaSourceTo?.formattedPhone,
            viaSourceTo?.profileUrl,
            viaSourceTo?.facebookId,
            viaSourceTo?.twitterId,
            viaSourceTo?.brandId,
            viaSourceTo?.address,
            viaSourceTo?.emailCcs
        )
    }
}
