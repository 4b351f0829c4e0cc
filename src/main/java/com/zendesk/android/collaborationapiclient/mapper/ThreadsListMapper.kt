/*
 * Turns a thread-list query response into a ThreadListResult by mapping data, viewer, entity and
 * its thread connection in turn. Each edge is converted by the preview-list edge mapper.
 */
package com.zendesk.android.collaborationapiclient.mapper

import collaboration.ThreadListQuery
import com.zendesk.android.collaborationapiclient.model.Entity
import com.zendesk.android.collaborationapiclient.model.ThreadListData
import com.zendesk.android.collaborationapiclient.model.ThreadListResult
import com.zendesk.android.collaborationapiclient.model.ThreadListViewer
import com.zendesk.android.collaborationapiclient.model.Threads

class ThreadsListMapper {

    fun map(data: ThreadListQuery.Data) = ThreadListResult(
        threadListData = data.mapData()
    )

    private fun ThreadListQuery.Data.mapData() = ThreadListData(
        threadListViewer = viewer.map()
    )

    private fun ThreadListQuery.Viewer.map() = ThreadListViewer(
        person = this.person?.personFragment?.toPerson(),
        personId = this.personId,
        entity = entity.map()
    )

    /**
     * threads stays null when the entity has no thread connection, which is distinct from an empty
     * list of edges.
     */
    private fun ThreadListQuery.Entity.map(): Entity = Entity(
        uri = this.uri,
        signature = this.signature,
        threads = this.threads?.map(),
    )

    /**
     * Null edges are skipped and a missing edge list becomes an empty one. totalCount is copied
     * unchanged, not counted from the edges kept.
     */
    private fun ThreadListQuery.Threads.map(): Threads = Threads(
        totalCount = this.threadsPreviewListFragment.totalCount,
        edges = this.threadsPreviewListFragment.edges?.mapNotNull { it?.map() } ?: emptyList(),
    )
}
