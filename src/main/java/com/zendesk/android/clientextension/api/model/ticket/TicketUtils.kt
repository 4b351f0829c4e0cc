/*
 * Extension helpers that classify a ticket by its via channel and source, and gather the ids of
 * users tied to it.
 */
@file:JvmName("TicketUtils")

package com.zendesk.android.clientextension.api.model.ticket

import com.zendesk.android.clientextension.api.extension.ViaSourceRel
import com.zendesk.android.clientextension.api.model.via.isGooglePlayReview
import com.zendesk.api2.model.enums.ViaChannel
import com.zendesk.api2.model.ticket.Ticket

internal fun Ticket.isGooglePlayReviewTicket() = via?.isGooglePlayReview() ?: false

internal fun Ticket.isValidSocialMediaTicket(): Boolean {
    val relString = via?.source?.rel
    // A ticket counts as social only when its source rel maps to a known ViaSourceRel.
    return ViaSourceRel.get(relString) != null
}

internal fun Ticket.getAnyChannelSourceId(): String? = via?.source?.from?.serviceInfo?.registeredIntegrationServiceExternalId

internal fun Ticket.isAnyChannelTicket() = ViaChannel.ANY_CHANNEL == via?.channel

/**
 * Order is requester, assignee, collaborators, followers, then email CCs; duplicates stay, so a
 * user in two roles appears twice.
 */
internal fun Ticket.userIds(): ArrayList<Long> {
    val userIds = ArrayList<Long>()
    requesterId?.let { userIds.add(it) }
    assigneeId?.let { userIds.add(it) }
    userIds.addAll(collaboratorIds)
    userIds.addAll(followerIds)
    userIds.addAll(emailCcIds)

    return userIds
}
