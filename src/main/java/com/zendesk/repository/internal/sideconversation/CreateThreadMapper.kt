/*
 * Turns a thread-creation response into a Result: a present thread id becomes a success wrapping
 * SideConversation.ThreadId, and an absent one becomes an error.
 */
package com.zendesk.repository.internal.sideconversation

import com.zendesk.android.collaborationapiclient.model.CreateThreadResult
import com.zendesk.base.result.Result
import com.zendesk.repository.model.exceptions.NetworkingOperationException
import com.zendesk.repository.model.sideconversation.SideConversation

class CreateThreadMapper {
    fun map(data: CreateThreadResult): Result<SideConversation.ThreadId, NetworkingOperationException> =
        when (val threadId = data.threadId) {
            // A missing id is returned as an error value, not thrown.
            null -> Result.Error(
                error = NullServerResponseDataException()
            )

            else -> threadId.toResultSuccess()
        }

    private fun String.toResultSuccess() = Result.Success(SideConversation.ThreadId(this))
}
