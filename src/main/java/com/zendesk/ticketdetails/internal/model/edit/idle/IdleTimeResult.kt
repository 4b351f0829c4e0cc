package com.zendesk.ticketdetails.internal.model.edit.idle

import com.zendesk.conversations.model.ResponseChannel

/**
 * The result of the idle state check.
 */
internal sealed class IdleTimeResult {
    /**
     * The ticket is not idle.
     */
    object NotIdle : IdleTimeResult()

    /**
     * The last end user message is older than the channel's idle limit.
     *
     * @param limitInHours the idle limit in hours.
     * @param channel the channel the reply will go through.
     */
    data class Idle(val limitInHours: Long, val channel: ResponseChannel) : IdleTimeResult()
}
