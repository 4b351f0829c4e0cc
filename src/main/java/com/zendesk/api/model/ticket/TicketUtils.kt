/*
 * Bundles Ticket extension checks that classify a ticket by its via channel and source rel, plus a
 * helper that gathers the ids of users linked to a ticket; @JvmStatic lets Java callers reach them
 * as static methods.
 */
package com.zendesk.api.model.ticket

import com.zendesk.api.extension.ViaSourceRel
import com.zendesk.api.model.via.isGooglePlayReview
import com.zendesk.api2.model.enums.ViaChannel
import com.zendesk.api2.model.ticket.Ticket

object TicketUtils {

  @JvmStatic
  fun Ticket.isGooglePlayReviewTicket(): Boolean {
    return this.via?.isGooglePlayReview() ?: false
  }

  @JvmStatic
  fun Ticket.isValidSocialMediaTicket(): Boolean {
    return ViaSourceRel.get(via?.source?.rel) != null
  }


  @JvmStatic
  fun Ticket.getAnyChannelSourceId(): String? {
    return via?.source?.from?.serviceInfo?.registeredIntegrationServiceExternalId
  }

  @JvmStatic
  fun Ticket.isAnyChannelTicket(): Boolean {
    return via?.channel == ViaChannel.ANY_CHANNEL
  }


  @JvmStatic
  fun Ticket.userIds(): ArrayList<Long> {
    // Ids are appended without de-duplication, so a requester who is also a follower appears
    // twice.
    val userIds = ArrayList<Long>()
    this.requesterId?.let { userIds.add(it) }
    this.assigneeId?.let { userIds.add(it) }
    userIds.addAll(this.collaboratorIds)
    userIds.addAll(this.followerIds)
    userIds.addAll(this.emailCcIds)

    return userIds
  }
}
