/*
 * Copies a ticket's Via record from the public Ticket model into the internal Via model, following
 * the same nesting: channel, then source with its from and to parties and rel. Each nested level
 * has its own private map overload, chosen by parameter type. The object holds no state, and every
 * field is passed through unchanged.
 */
package com.zendesk.appextension.internal.mapper.data

import com.zendesk.appextension.internal.model.data.Via
import com.zendesk.appextension.model.Ticket

internal object ViaMapper {
    /**
     * Both from and to are mapped without a null check, because the overloads take non-null
     * parameters; only serviceInfo inside from may be absent.
     */
    fun map(via: Ticket.Via) =
        Via(
            channel = via.channel,
            source = Via.Source(
                from = map(via.source.from),
                to = map(via.source.to),
                rel = via.source.rel
            )
        )

    /**
     * A null serviceInfo stays null; otherwise it is converted by the ServiceInfo overload rather
     * than copied.
     */
    private fun map(from: Ticket.Via.Source.From) =
        Via.Source.From(
            id = from.id,
            deleted = from.deleted,
            revisionId = from.revisionId,
            title = from.title,
            subject = from.subject,
            channel = from.channel,
            ticketId = from.ticketId,
            ticketIds = from.ticketIds,
            topicId = from.topicId,
            topicName = from.topicName,
            brandId = from.brandId,
            name = from.name,
            username = from.username,
            phone = from.phone,
            formattedPhone = from.formattedPhone,
            profileUrl = from.profileUrl,
            facebookId = from.facebookId,
            twitterId = from.twitterId,
            address = from.address,
            originalRecipients = from.originalRecipients,
            postId = from.postId,
            postName = from.postName,
            postUrl = from.postUrl,
            serviceInfo = from.serviceInfo?.let { map(it) },
            organizationMergeId = from.organizationMergeId
        )

    private fun map(serviceInfo: Ticket.Via.Source.From.ServiceInfo) =
        Via.Source.From.ServiceInfo(
            supportsChannelback = serviceInfo.supportsChannelback,
            supportsClickthrough = serviceInfo.supportsClickthrough,
            registeredIntegrationServiceName = serviceInfo.registeredIntegrationServiceName,
            registeredIntegrationServiceExternalId = serviceInfo.registeredIntegrationServiceExternalId,
            integrationServiceInstanceName = serviceInfo.integrationServiceInstanceName
        )

    /**
     * The To side carries only contact and brand fields plus emailCcs, a smaller set than From,
     * and each is copied one to one.
     */
    private fun map(to: Ticket.Via.Source.To) =
        Via.Source.To(
            name = to.name,
            username = to.username,
            phone = to.phone,
            formattedPhone = to.formattedPhone,
            profileUrl = to.profileUrl,
            facebookId = to.facebookId,
            twitterId = to.twitterId,
            brandId = to.brandId,
            address = to.address,
            emailCcs = to.emailCcs
        )
}
