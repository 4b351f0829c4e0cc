/*
 * Turns message states into the flat list of conversation items that the conversation view shows.
 * Messages are sorted by time and split into groups of neighbours that share author, channel,
 * public flag and recipients and follow each other closely. Each group is headed by either a
 * formatted timestamp or a group separator, and messages inside a group are joined by message
 * separators. Each message gets a relative position, from which its metadata is built, and the
 * whole list ends with one group separator.
 */
package com.zendesk.conversationsfactory.internal

import com.zendesk.android.datetimeformatter.timestampformatter.TimestampFormatter
import com.zendesk.conversations.model.ConversationItem
import com.zendesk.conversations.model.ConversationItem.GroupsSeparator
import com.zendesk.conversations.model.ConversationItem.MessagesSeparator
import com.zendesk.conversations.model.MessageRelativePosition
import com.zendesk.conversations.model.MessageState
import com.zendesk.conversations.model.Recipient
import com.zendesk.conversationsfactory.internal.model.Author
import com.zendesk.conversationsfactory.internal.model.InternalMessageState
import com.zendesk.repository.model.ticket.ViaChannel
import com.zendesk.support.messagemodel.Playback
import java.time.Duration
import java.time.Instant
import javax.inject.Inject

internal class ConversationGroupsFactory @Inject constructor(
    private val messageMetadataFactory: MessageMetadataFactory,
    private val messageContentFactory: MessageContentFactory,
    private val timestampFormatter: TimestampFormatter,
) {

    /**
     * Example: A at 10:00 and B at 10:05 from one author, then C at 10:40, give Timestamp(10:00),
     * A, MessagesSeparator, B, Timestamp(10:40), C, GroupsSeparator. If C came at 10:10 from
     * another author, it gets no timestamp, and a GroupsSeparator stands before it instead.
     */
    fun group(messages: List<InternalMessageState>, playback: Playback?): List<ConversationItem> {
        if (messages.isEmpty()) return emptyList()
        // Each message is compared with the one just before it, not with the first of its group. A
        // chain of messages each under 15 minutes apart therefore stays in one group however long
        // it spans.
        val groups = messages
            .sortedBy { it.timestamp }
            .chunkBy(
                getKey = { it.groupingInfo() },
                shouldMergeTogether = ::areInSameGroup,
            )
        // Pairing each group with its predecessor, and the first group with null, lets the
        // timestamp check measure the gap across group boundaries. The index in this pair list
        // equals the group index.
        return (null to groups.first()) // First timestamp is always inserted
            .let(::listOf)
            .plus(groups.zipWithNext())
            .foldIndexed<Pair<List<InternalMessageState>?, List<InternalMessageState>>, List<ConversationItem>>(listOf()) { groupIndex, initialAcc, (previousGroup, group) ->
                val timestamp: ConversationItem.Timestamp? =
                    createTimestampIfApplicable(previousGroup?.last(), group.first())
                val groupItems = group.foldIndexed(listOf<ConversationItem>()) { messageIndexInGroup, acc, message ->
                    val messagePosition = computeMessagePosition(
                        messageIndexInGroup,
                        group.lastIndex,
                        groupIndex,
                        groups.lastIndex
                    )
                    // toConversationItem returns a list, so plus flattens the message and its
                    // optional separator into the accumulator.
                    acc.plus(message.toConversationItem(playback, messagePosition))
                }
                // take(1) keeps the timestamp when there is one and the GroupsSeparator otherwise,
                // so a group is never headed by both.
                initialAcc + listOfNotNull(timestamp, GroupsSeparator).take(1) + groupItems
            }
            .plus(GroupsSeparator)
    }

    private fun computeMessagePosition(
        messageIndexInGroup: Int,
        lastMessageInGroup: Int,
        groupIndex: Int,
        lastGroup: Int
    ) = MessageRelativePosition(
        isFirstInGroup = messageIndexInGroup == 0,
        isInLastGroup = groupIndex == lastGroup,
        isLastInGroup = messageIndexInGroup == lastMessageInGroup
    )

    private fun createTimestampIfApplicable(
        previousMessage: InternalMessageState?,
        currentMessage: InternalMessageState,
    ): ConversationItem.Timestamp? {
        return if (shouldAddTimestamp(previousMessage, currentMessage)) {
            ConversationItem.Timestamp(timestampFormatter.format(currentMessage.timestamp))
        } else {
            null
        }
    }

    internal fun areInSameGroup(firstMessage: GroupingInfo, secondMessage: GroupingInfo): Boolean {
        return firstMessage.isInSameTimeFrameAs(secondMessage) &&
                firstMessage.hasSameAuthorAs(secondMessage) &&
                firstMessage.hasSameChannelAs(secondMessage) &&
                firstMessage.hasSamePublicStatusAs(secondMessage) &&
                firstMessage.hasSameRecipientsAs(secondMessage)
    }

    /**
     * A timestamp goes before the first group and before any group that starts 15 minutes or more
     * after the previous group's last message.
     */
    private fun shouldAddTimestamp(
        previousMessage: InternalMessageState?,
        currentMessage: InternalMessageState,
    ) = previousMessage == null || !previousMessage.timestamp.isInSameTimeFrameAs(currentMessage.timestamp)

    private fun InternalMessageState.toConversationItem(
        playback: Playback?,
        messagePosition: MessageRelativePosition,
    ): List<ConversationItem> {
        val messageMetadata = messageMetadataFactory.createMetadata(
            message = this,
            playback = playback,
            messagePosition = messagePosition,
        )
        val messageContent = messageContentFactory.messageContent(
            this,
            content = content,
            playback = playback,
        )
        // The last message of a group gets no MessagesSeparator, because the next group's header
        // or the trailing GroupsSeparator follows it.
        return listOfNotNull(
            ConversationItem.Message(MessageState(messageMetadata, messageContent)),
            MessagesSeparator.takeIf { messagePosition.isLastInGroup.not() },
        )
    }

    private fun InternalMessageState.groupingInfo(): GroupingInfo =
        GroupingInfo(
            timestamp = timestamp,
            author = author,
            viaChannel = viaChannel,
            public = public,
            recipients = recipients,
        )

    private fun GroupingInfo.hasSameAuthorAs(other: GroupingInfo): Boolean =
        author == other.author

    private fun GroupingInfo.isInSameTimeFrameAs(other: GroupingInfo): Boolean =
        timestamp.isInSameTimeFrameAs(other.timestamp)

    private fun GroupingInfo.hasSameChannelAs(other: GroupingInfo): Boolean =
        viaChannel == other.viaChannel

    private fun GroupingInfo.hasSamePublicStatusAs(other: GroupingInfo): Boolean =
        public == other.public

    /**
     * Recipients are compared as sets, so their order and any repeated entries do not split a
     * group.
     */
    private fun GroupingInfo.hasSameRecipientsAs(other: GroupingInfo): Boolean =
        recipients.toSet() == other.recipients.toSet()

    /**
     * The bound is strict, so messages exactly 15 minutes apart fall in different time frames;
     * abs() makes the order of the two arguments irrelevant.
     */
    private fun Instant.isInSameTimeFrameAs(other: Instant) =
        Duration.between(this, other).abs() < MESSAGE_TIME_FRAME

    companion object {
        private val MESSAGE_TIME_FRAME = Duration.ofMinutes(15)
    }

    internal data class GroupingInfo(
        val timestamp: Instant,
        val author: Author,
        val viaChannel: ViaChannel,
        val public: Boolean,
        val recipients: List<Recipient>,
    )
}
