/*
 * Maps list-query thread edges into Thread models, building each ThreadNode from the node's
 * embedded preview fragment with the same helpers used for single threads.
 */
package com.zendesk.android.collaborationapiclient.mapper

import collaboration.fragment.ThreadsPreviewListFragment
import com.zendesk.android.collaborationapiclient.model.Thread
import com.zendesk.android.collaborationapiclient.model.ThreadNode

/**
 * An edge without a node yields a Thread whose node is null instead of being dropped.
 */
internal fun ThreadsPreviewListFragment.Edge.map() = Thread(
    node = this.node?.map()
)

/**
 * Unlike ThreadPreviewFragment.map, this takes the id from the list node rather than from the
 * fragment.
 */
internal fun ThreadsPreviewListFragment.Node.map() = ThreadNode(
    id = this.id,
    createdAt = this.threadPreviewFragment.createdAt.toString(),
    deadline = this.threadPreviewFragment.deadline?.toString(),
    entityUris = this.threadPreviewFragment.entityUris,
    hasAttachments = this.threadPreviewFragment.hasAttachments,
    previewText = this.threadPreviewFragment.previewText,
    status = this.threadPreviewFragment.state.mapToStatus(),
    subject = this.threadPreviewFragment.subject,
    updatedAt = this.threadPreviewFragment.updatedAt.toString(),
    participantPeople = this.threadPreviewFragment.participantPeople.mapNotNull { it?.map() },
    channel = this.threadPreviewFragment.mapToChannel(),
    events = this.threadPreviewFragment.events.map()
)
