/*
 * An exception whose message says that a regular comment can't be created for the given social
 * messaging channel.
 */
package com.zendesk.ticketdetails.internal.model.edit.update

import com.zendesk.conversations.model.ResponseChannel

internal class SocialMessagingReplyTypeSelected(channel: ResponseChannel) :
    IllegalStateException("Channel $channel is social messaging. Regular comment can't be created")
