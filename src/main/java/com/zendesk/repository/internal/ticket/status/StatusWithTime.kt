/*
 * Pairs a chat message status type with an Instant; equality compares both.
 */
package com.zendesk.repository.internal.ticket.status

import com.zendesk.chatgraph.model.ChatMessageStatusType

import java.time.Instant

internal data class StatusWithTime(val type: ChatMessageStatusType, val timestamp: Instant)
