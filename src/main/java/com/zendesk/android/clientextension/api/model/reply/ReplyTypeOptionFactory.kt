/*
 * Builds the ordered list of reply options a ticket offers. buildReplyTypes classifies the ticket
 * with the ticket helpers (any-channel, Google Play review, social source rel) and appends options
 * in a fixed order: public reply, any-channel, internal note, email-only, social options, then
 * Google Play. Social options come from createSocialReplyTypeOptions, which maps the via source
 * rel to one option, or to one option per monitored handle.
 */
@file:JvmName("ReplyTypeOptionFactory")

package com.zendesk.android.clientextension.api.model.reply

import com.zendesk.android.clientextension.api.extension.ReplyType
import com.zendesk.android.clientextension.api.extension.ReplyTypeOption
import com.zendesk.android.clientextension.api.extension.ViaSourceRel
import com.zendesk.android.clientextension.api.model.ticket.getAnyChannelSourceId
import com.zendesk.android.clientextension.api.model.ticket.isAnyChannelTicket
import com.zendesk.android.clientextension.api.model.ticket.isGooglePlayReviewTicket
import com.zendesk.android.clientextension.api.model.ticket.isValidSocialMediaTicket
import com.zendesk.api2.model.channels.MonitoredTwitterHandle
import com.zendesk.api2.model.enums.IdentityType
import com.zendesk.api2.model.ticket.Ticket
import com.zendesk.api2.model.user.Identity

fun buildReplyTypes(ticket: Ticket, requesterIdentities: List<Identity>?, xCorpHandles: List<MonitoredTwitterHandle>?): List<ReplyTypeOption> {
    val options = mutableListOf<ReplyTypeOption>()

    ticket.permissions?.let {
        // Public reply is skipped for social and any-channel tickets, which get channel-specific
        // options below; null permissions also skip it.
        if (it.canMakePublicComments() && !ticket.isValidSocialMediaTicket() && !ticket.isAnyChannelTicket()) {
            options.add(ReplyTypeOption(ReplyType.PUBLIC_REPLY))
        }

    }

    // A Google Play review is itself an any-channel ticket, so it is excluded here and gets a
    // GOOGLE_PLAY option further down instead, and only if channelback is allowed.
    if (ticket.isAnyChannelTicket() && !ticket.isGooglePlayReviewTicket()) {
        options.add(ReplyTypeOption(ReplyType.ANY_CHANNEL, null, ticket.getAnyChannelSourceId()))
    }

    // Internal note is added for every ticket, whatever its permissions or channel.
    options.add(ReplyTypeOption(ReplyType.INTERNAL_NOTE))

    // Added at most once, even when the requester has several email identities; a null identity
    // list adds nothing.
    requesterIdentities?.find { IdentityType.EMAIL == it.type }?.let { options.add(ReplyTypeOption(ReplyType.EMAIL_ONLY)) }

    if (ticket.isValidSocialMediaTicket()) {
        options.addAll(createSocialReplyTypeOptions(ticket, xCorpHandles))
    }

    if (ticket.isGooglePlayReviewTicket() && ticket.allowsChannelback()) {
        options.add(ReplyTypeOption(ReplyType.GOOGLE_PLAY, null, ticket.getAnyChannelSourceId()))
    }

    return options
}

fun createSocialReplyTypeOptions(ticket: Ticket, xCorpHandles: List<MonitoredTwitterHandle>?): List<ReplyTypeOption> {
    val options = mutableListOf<ReplyTypeOption>()
    val relString = ticket.via?.source?.rel
    // When the rel is not recognised and get yields null, the apply block is skipped and an empty
    // list is returned.
    val valueRel = ViaSourceRel.get(relString)

    valueRel?.apply {
        when (this) {
            // Adds one option per handle, carrying its screen name and its id as a string; null
            // handles add nothing.
            ViaSourceRel.X_CORP_MENTION -> xCorpHandles?.forEach { handle ->
                options.add(ReplyTypeOption(ReplyType.X_CORP_MENTION, handle.screenName, handle.id.toString()))
            }
            ViaSourceRel.X_CORP_DM -> options.add(ReplyTypeOption(ReplyType.X_CORP_DM))
            ViaSourceRel.X_CORP_FAVORITE -> xCorpHandles?.forEach { handle ->
                options.add(ReplyTypeOption(ReplyType.X_CORP_MENTION, handle.screenName, handle.id.toString()))
            }
            ViaSourceRel.FB_WALL_POST -> options.add(ReplyTypeOption(ReplyType.FB_WALL_POST))
            ViaSourceRel.FB_PRIVATE_MESSAGE -> options.add(ReplyTypeOption(ReplyType.FB_PRIVATE_MESSAGE))
        }
    }

    return options
}
