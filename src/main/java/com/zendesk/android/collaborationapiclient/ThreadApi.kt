/*
 * Declares the suspending collaboration operations for threads, users and email sending. Each one
 * returns either its model or an ApiError inside a Result instead of throwing.
 */
package com.zendesk.android.collaborationapiclient

import com.zendesk.android.base.api.ApiError
import com.zendesk.android.collaborationapiclient.model.CreateThreadResult
import com.zendesk.android.collaborationapiclient.model.Person
import com.zendesk.android.collaborationapiclient.model.ThreadListResult
import com.zendesk.android.collaborationapiclient.model.ThreadResult
import com.zendesk.base.result.Result

interface ThreadApi {

    suspend fun queryThreadList(parentTicketUri: String): Result<ThreadListResult, ApiError>

    suspend fun queryThread(threadId: String): Result<ThreadResult, ApiError>

    suspend fun getUserById(id: String) : Result<Person, ApiError>

    /**
     * In ThreadApiImpl, a null mapping of the response fails the whole call with no partial list.
     */
    suspend fun getUsersById(ids: List<String>) : Result<List<Person>, ApiError>

    /**
     * On success this carries the created thread as built by CreateThreadMapper.
     */
    suspend fun createEmailThread(
        parentTicketUri: String,
        subject: String,
        messageBodyHtml: String,
        recipientsIds: List<String>,
        ccs: List<String>,
        bccs: List<String>,
    ) : Result<CreateThreadResult, ApiError>

    /**
     * Success carries no data, and messageToReplyToId is sent as the mutation's inReplyTo.
     */
    suspend fun sendEmailMessage(
        threadId: String,
        messageBodyHtml: String,
        recipientsIds: List<String>,
        ccs: List<String>,
        bccs: List<String>,
        messageToReplyToId: String
    ) : Result<Unit, ApiError>
}
