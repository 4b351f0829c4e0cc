/*
 * Works out one delivery status per chat message or file index from a list of chat-graph events.
 * resolve first finds the latest READ timestamp and reduces the status events under each parent
 * status index to one record. It then looks up each message or file event's index in those
 * records, upgrades records older than the latest read to READ, and keeps the highest-priority
 * status per index. MessagesStatusCache wraps the result and answers UNKNOWN for any index it
 * lacks.
 */
package com.zendesk.repository.internal.ticket.status

import com.zendesk.chatgraph.model.ChatMessageStatusType
import com.zendesk.chatgraph.model.Event
import java.time.Instant

internal class MessageStatusResolver {

    fun resolve(events: List<Event>): MessagesStatusCache {
        val timeOfLatestRead = findLatestReadTimestamp(events)
        val statusRecordsMap = buildMessageStatusRecords(events)

        val indexedStatuses = events.mapNotNull { event ->
            val index = event.getIndex() ?: return@mapNotNull null
            val status = guessStatus(event, statusRecordsMap, timeOfLatestRead) ?: return@mapNotNull null
            index to status
        }

        return indexedStatuses
            .groupBy({ it.first }, { it.second })
            .mapValues { (_, statuses) ->
                statuses.reduce { acc, next ->
                    if (acc.getPriority() < next.getPriority()) next else acc
                }
            }.let { MessagesStatusCache(it) }
    }

    internal class MessagesStatusCache(private val values: Map<Int, ChatMessageStatusType>) {

        /**
         * A null index, or one with no resolved status (no status record for it, or an event type
         * without an index), yields UNKNOWN.
         */
        fun get(messageIndex: Int?): ChatMessageStatusType {
            messageIndex ?: return ChatMessageStatusType.UNKNOWN
            return values[messageIndex] ?: ChatMessageStatusType.UNKNOWN
        }
    }
}

private fun findLatestReadTimestamp(events: List<Event>): Instant? {
    // The result is null when no READ status event exists, which turns off the READ upgrade in
    // isRead.
    return events.filterIsInstance<Event.ChatMessageStatusEvent>()
        .mapNotNull { event ->
            when (event.messageStatus) {
                ChatMessageStatusType.READ -> event.statusTimestamp
                else -> null
            }
        }
        .maxOrNull()
}

private fun buildMessageStatusRecords(events: List<Event>): Map</*parent status index*/Int, StatusWithTime> {
    return events
        .filterIsInstance<Event.ChatMessageStatusEvent>()
        .groupBy(
            keySelector = { it.parentStatusIndex },
            valueTransform = { StatusWithTime(it.messageStatus, it.statusTimestamp) }
        )
        .mapValues { (_, statuses) -> statuses.getTheMostAccurateStatus() }
        .filterNotNull()
}

// Drops entries whose key or value is null.
private fun <K : Any, V : Any> Map<out K?, V?>.filterNotNull(): Map<K, V> {
    return mapNotNull { (key, value) ->
        if (key != null && value != null) key to value else null
    }.toMap()
}

private fun List<StatusWithTime>.getTheMostAccurateStatus(): StatusWithTime {
    return reduce { acc, next ->
        getMoreAccurateStatus(acc, next)
    }
}

private fun getMoreAccurateStatus(left: StatusWithTime, right: StatusWithTime): StatusWithTime {
    return when {
        // A later record replaces the current one only if it also has a higher priority, so the
        // result depends on event order. Example: SEND_SUCCESS at 10 then DELIVERY_SUCCESS at 20
        // gives DELIVERY_SUCCESS, but READ at 5 after SEND_SUCCESS at 10 keeps SEND_SUCCESS.
        left.timestamp < right.timestamp && left.type.getPriority() < right.type.getPriority() -> right
        else -> left
    }
}

private fun Event.getIndex(): Int? {
    return when (this) {
        is Event.ChatFileEvent -> index
        is Event.ChatMessage -> chatMessage.index
        is Event.ChatDepartmentTransferEvent,
        is Event.ChatEmailChangeEvent,
        is Event.ChatJoinEvent,
        is Event.ChatLeaveEvent,
        is Event.ChatMessageStatusEvent,
        is Event.ChatNameChangeEvent,
        is Event.ChatRatingCommentEvent,
        is Event.ChatRatingEvent,
        is Event.ChatRequestRatingEvent,
        is Event.ChatTriggerMessage -> null
    }
}

/**
 * The result is null, and the event is left out of resolve's output, when the event has no index
 * or no status record exists for its index.
 */
private fun guessStatus(
    event: Event,
    messageStatusRecords: Map<Int, StatusWithTime>,
    timeOfLatestRead: Instant?
): ChatMessageStatusType? {
    return when (event) {
        is Event.ChatMessage -> {
            messageStatusRecords[event.chatMessage.index]
                ?.guessStatus(timeOfLatestRead)
        }
        is Event.ChatFileEvent -> {
            messageStatusRecords[event.index]
                ?.guessStatus(timeOfLatestRead)
        }
        is Event.ChatDepartmentTransferEvent,
        is Event.ChatEmailChangeEvent,
        is Event.ChatJoinEvent,
        is Event.ChatLeaveEvent,
        is Event.ChatMessageStatusEvent,
        is Event.ChatNameChangeEvent,
        is Event.ChatRatingCommentEvent,
        is Event.ChatRatingEvent,
        is Event.ChatRequestRatingEvent,
        is Event.ChatTriggerMessage -> null
    }
}

private fun StatusWithTime.guessStatus(timeOfLatestRead: Instant?): ChatMessageStatusType {
    return if (isRead(timeOfLatestRead)) {
        ChatMessageStatusType.READ
    } else {
        type
    }
}

/**
 * Example: with the latest read at 30, a DELIVERY_SUCCESS record at 10 counts as read. A record at
 * exactly 30, or any SEND_FAILURE or DELIVERY_FAILURE record, does not.
 */
private fun StatusWithTime.isRead(timeOfLatestRead: Instant?) =
    timeOfLatestRead != null && timestamp < timeOfLatestRead && type.getPriority() < ChatMessageStatusType.READ.getPriority()

/**
 * Failures rank above READ, so neither reduction replaces a failure with a read and isRead never
 * upgrades one.
 */
private fun ChatMessageStatusType.getPriority(): Int {
    return when (this) {
        ChatMessageStatusType.DELIVERY_FAILURE -> 6
        ChatMessageStatusType.SEND_FAILURE -> 5
        ChatMessageStatusType.READ -> 4
        ChatMessageStatusType.DELIVERY_SUCCESS -> 3
        ChatMessageStatusType.SEND_SUCCESS -> 2
        ChatMessageStatusType.UNKNOWN -> 1
    }
}
