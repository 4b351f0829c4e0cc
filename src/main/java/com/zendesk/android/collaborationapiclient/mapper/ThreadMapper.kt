/*
 * Turns a single-thread query response into a ThreadResult by walking data, viewer and thread, and
 * reuses the shared person and thread preview mappers.
 */
package com.zendesk.android.collaborationapiclient.mapper

import collaboration.ThreadQuery
import com.zendesk.android.collaborationapiclient.model.ThreadData
import com.zendesk.android.collaborationapiclient.model.ThreadNode
import com.zendesk.android.collaborationapiclient.model.ThreadResult
import com.zendesk.android.collaborationapiclient.model.ThreadViewer

class ThreadMapper {
    fun map(data: ThreadQuery.Data) = ThreadResult(
        threadData = data.mapData()
    )

    private fun ThreadQuery.Data.mapData() = ThreadData(
        threadViewer = viewer.map()
    )

    /**
     * Person and thread are each null when the response lacks them, and personId is copied
     * unchanged.
     */
    private fun ThreadQuery.Viewer.map() = ThreadViewer(
        person = this.person?.personFragment?.toPerson(),
        personId = personId,
        thread = this.thread?.map()
    )

    private fun ThreadQuery.Thread.map(): ThreadNode = threadPreviewFragment.map()
}
