/*
 * Converts a thread preview fragment into the client ThreadNode, with its participants, channel,
 * status and message events. Timestamps become strings. An unknown status or thread type name
 * makes the mapping throw instead of yielding a node.
 */
package com.zendesk.android.collaborationapiclient.mapper

import collaboration.fragment.ThreadPreviewFragment
import collaboration.type.ThreadState
import com.zendesk.android.collaborationapiclient.model.ParticipantPerson
import com.zendesk.android.collaborationapiclient.model.ThreadChannel
import com.zendesk.android.collaborationapiclient.model.ThreadNode
import com.zendesk.android.collaborationapiclient.model.ThreadStatus

internal fun ThreadPreviewFragment.map() = ThreadNode(
    id = id,
    createdAt = createdAt.toString(),
    deadline = deadline?.toString(),
    entityUris = entityUris,
    hasAttachments = hasAttachments,
    previewText = previewText,
    status = state.mapToStatus(),
    subject = subject,
    updatedAt = updatedAt.toString(),
    participantPeople = participantPeople.mapNotNull { it?.map() },
    channel = mapToChannel(),
    events = events.map()
)

/**
 * The id comes from the participant edge itself, while every other field comes from its person
 * fragment.
 */
internal fun ThreadPreviewFragment.ParticipantPeople.map() = ParticipantPerson(
    id = id,
    avatarUrl = participantPersonFragment.avatarUrl,
    displayName = participantPersonFragment.displayName,
    email = participantPersonFragment.email,
    isAgent = participantPersonFragment.isAgent,
    participantKind = participantPersonFragment.participantKind.map(),
    slackHandle = participantPersonFragment.slackHandle
)

/**
 * The channel comes from the GraphQL __typename of the concrete thread type. For example,
 * SlackThread gives SLACK, and any other name throws InvalidThreadChannelNameException.
 */
internal fun ThreadPreviewFragment.mapToChannel() = when (__typename) {
    "EmailThread" -> ThreadChannel.EMAIL
    "SlackThread" -> ThreadChannel.SLACK
    "MsteamsThread" -> ThreadChannel.TEAMS
    "TicketThread" -> ThreadChannel.CHILD_TICKET
    else -> throw InvalidThreadChannelNameException("Not supported channel name: $this")
}

internal fun ThreadState.mapToStatus() = when (this) {
    ThreadState.OPEN -> ThreadStatus.OPEN
    ThreadState.CLOSED -> ThreadStatus.CLOSED
    // An UNKNOWN__ state throws IllegalStateException through error.
    ThreadState.UNKNOWN__ -> error("Unknown status state: $this")
}
