/*
 * Turns the create-email-thread mutation response into a CreateThreadResult that carries only the
 * new thread's id, or null when any step of the path is missing.
 */
package com.zendesk.android.collaborationapiclient.mapper

import collaboration.CreateEmailThreadMutation
import com.zendesk.android.collaborationapiclient.model.CreateThreadResult

class CreateThreadMapper {
    fun map(data: CreateEmailThreadMutation.Data) = CreateThreadResult(
        threadId = data.threadIdOrNull()
    )

    private fun CreateEmailThreadMutation.Data.threadIdOrNull() =
        this.createEmailThread?.thread?.id
}
