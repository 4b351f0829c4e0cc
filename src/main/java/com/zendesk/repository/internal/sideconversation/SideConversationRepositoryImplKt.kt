/*
 * Adapts thread API responses for the mappers and always returns Result.Success, so absent data
 * yields null or whatever the mapper chooses, never an error.
 */
@file:JvmName("SideConversationRepositoryImplKt")

package com.zendesk.repository.internal.sideconversation

import com.zendesk.android.collaborationapiclient.model.ThreadListResult
import com.zendesk.android.collaborationapiclient.model.ThreadResult
import com.zendesk.base.result.Result
import com.zendesk.repository.model.exceptions.NetworkingOperationException
import com.zendesk.repository.model.sideconversation.SideConversation

// The mapper also receives a missing thread list, so it decides what an absent entity maps to.
internal fun ThreadListMapper.mapResult(
    result: ThreadListResult
): Result<List<SideConversation>?, NetworkingOperationException> =
    Result.Success(
        data = map(result.threadListData.threadListViewer.entity?.threads)
    )

/**
 * A missing thread gives a success with null data, and map runs only when a thread is present.
 */
internal fun ThreadMapper.mapResult(result: ThreadResult): Result<SideConversation?, NetworkingOperationException> =
    Result.Success(
        data = result.threadData.threadViewer.thread?.let(this::map)
    )
