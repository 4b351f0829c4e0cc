package com.zendesk.api.model.reply

import com.zendesk.api.extension.ReplyType
import com.zendesk.api.extension.ReplyTypeOption
import com.zendesk.api.extension.ViaSourceRel
import com.zendesk.api.model.ticket.TicketUtils.getAnyChannelSourceId
import com.zendesk.api.model.ticket.TicketUtils.isAnyChannelTicket
import com.zendesk.api.model.ticket.TicketUtils.isGooglePlayReviewTicket
import com.zendesk.api.model.ticket.TicketUtils.isValidSocialMediaTicket
import com.zendesk.api2.model.channels.MonitoredTwitterHandle
import com.zendesk.api2.model.enums.IdentityType
import com.zendesk.api2.model.ticket.Ticket
import com.zendesk.api2.model.user.Identity

object ReplyTypeOptionFactory {

  private val TAG = ReplyTypeOptionFactory::class.java.simpleName

  @JvmStatic
  fun buildReplyTypes(ticket: Ticket, requesterIdentities: List<Identity>?, twitterHandles: List<MonitoredTwitterHandle>?): List<ReplyTypeOption> {
    val replyTypeOptions = mutableListOf<ReplyTypeOption>()

    // Public replies need explicit permission and are not offered on social media or any channel tickets
    if (ticket.permissions != null && ticket.permissions.canMakePublicComments() && !ticket.isValidSocialMediaTicket() && !ticket.isAnyChannelTicket()) {
      replyTypeOptions.add(ReplyTypeOption(ReplyType.PUBLIC_REPLY))
    }

    // Google Play reviews are excluded here; they get a GOOGLE_PLAY option below, and only when
    // the ticket allows channelback.
    if (ticket.isAnyChannelTicket() && !ticket.isGooglePlayReviewTicket()){
      // The source id is null when any link of the via chain is missing.
      replyTypeOptions.add(ReplyTypeOption(ReplyType.ANY_CHANNEL, null, ticket.getAnyChannelSourceId()))
    }

    // Added unconditionally, so the returned list always holds at least this option.
    replyTypeOptions.add(ReplyTypeOption(ReplyType.INTERNAL_NOTE))

    // Offer an email-only reply when the requester has at least one email identity
    if(requesterIdentities?.firstOrNull { it.type == IdentityType.EMAIL } != null) {
      replyTypeOptions.add(ReplyTypeOption(ReplyType.EMAIL_ONLY))
    }

    if (ticket.isValidSocialMediaTicket()) {
      replyTypeOptions.addAll(createSocialReplyTypeOptions(ticket, twitterHandles))
    }

    if (ticket.isGooglePlayReviewTicket() && ticket.allowsChannelback()) {
      replyTypeOptions.add(ReplyTypeOption(ReplyType.GOOGLE_PLAY, null, ticket.getAnyChannelSourceId()))
    }

    return replyTypeOptions
  }

  @JvmStatic
  fun createSocialReplyTypeOptions(ticket: Ticket, twitterHandles: List<MonitoredTwitterHandle>?): List<ReplyTypeOption> {
    val socialReplyOptions = mutableListOf<ReplyTypeOption>()
    // Rels with no branch here add nothing, so a social media ticket can end up with no social
    // option.
    when (ViaSourceRel.get(ticket.via?.source?.rel)) {
      ViaSourceRel.TWITTER_MENTION -> {
        // A mention tweet only gives us a reply option for a 'reply tweet'
        twitterHandles?.forEach { socialReplyOptions.add(ReplyTypeOption(ReplyType.TWITTER_MENTION, it.screenName, it.id.toString())) }
      }
      // If the user received this ticket via DM - we assume they can only reply via DM
      ViaSourceRel.TWITTER_DM -> {
        socialReplyOptions.add(ReplyTypeOption(ReplyType.TWITTER_DM))
      }

      ViaSourceRel.TWITTER_FAVORITE -> {
        // A favorite tweet only gives us a reply option for a 'reply tweet'
        twitterHandles?.forEach { socialReplyOptions.add(ReplyTypeOption(ReplyType.TWITTER_MENTION, it.screenName, it.id.toString())) }
      }

      ViaSourceRel.FB_WALL_POST -> socialReplyOptions.add(ReplyTypeOption(ReplyType.FB_WALL_POST))

      ViaSourceRel.FB_PRIVATE_MESSAGE -> socialReplyOptions.add(ReplyTypeOption(ReplyType.FB_PRIVATE_MESSAGE))

      else -> {
      }
    }

    return socialReplyOptions
  }
}
