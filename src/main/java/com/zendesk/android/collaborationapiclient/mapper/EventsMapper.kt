/*
 * Builds the client Events model from a thread preview's events connection, keeping only edges
 * whose node is a message-added event.
 */
package com.zendesk.android.collaborationapiclient.mapper

import collaboration.fragment.ThreadPreviewFragment
import com.zendesk.android.collaborationapiclient.model.EventNode
import com.zendesk.android.collaborationapiclient.model.Events

/**
 * A null edge or node, or a node of another event type, is dropped, and a null connection or edge
 * list yields an empty list.
 */
internal fun ThreadPreviewFragment.Events?.map() = Events(
    edges = this?.edges?.mapNotNull { edge ->
        edge?.node?.messageAddedFragment?.let {
            EventNode(
                id = it.id,
                timestamp = it.timestamp.toString(),
                message = it.message.messageFragment.map()
            )
        }
    } ?: emptyList()
)
