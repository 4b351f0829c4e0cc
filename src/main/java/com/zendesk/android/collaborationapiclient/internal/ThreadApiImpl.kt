/*
 * Implements ThreadApi on top of Apollo. Each method builds one generated query or mutation, hands
 * it to safeCall together with a mapper, and returns safeCall's Result unchanged. Queries and
 * mutations therefore share one error path: GraphQL errors become QueryError and thrown
 * ApolloExceptions become ClientError. The mappers are injected, so this class only decides which
 * operation is paired with which mapper and how arguments are renamed for the generated types.
 */
package com.zendesk.android.collaborationapiclient.internal

import collaboration.CreateEmailMessageMutation
import collaboration.CreateEmailThreadMutation
import collaboration.ThreadListQuery
import collaboration.ThreadQuery
import collaboration.UserListQuery
import collaboration.UserQuery

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloException
import com.zendesk.android.base.api.ApiError
import com.zendesk.android.collaborationapiclient.ThreadApi
import com.zendesk.android.collaborationapiclient.mapper.CreateThreadMapper
import com.zendesk.android.collaborationapiclient.mapper.ThreadMapper
import com.zendesk.android.collaborationapiclient.mapper.ThreadsListMapper
import com.zendesk.android.collaborationapiclient.mapper.UserListQueryMapper
import com.zendesk.android.collaborationapiclient.mapper.UserQueryMapper
import com.zendesk.android.collaborationapiclient.model.CreateThreadResult
import com.zendesk.android.collaborationapiclient.model.Person
import com.zendesk.android.collaborationapiclient.model.ThreadListResult
import com.zendesk.android.collaborationapiclient.model.ThreadResult
import com.zendesk.base.result.Result

/**
 * Holds no mutable state, only the injected client and mappers, which every call shares.
 */
internal class ThreadApiImpl(
    private val apolloClient: ApolloClient,
    private val threadsListMapper: ThreadsListMapper,
    private val threadMapper: ThreadMapper,
    private val createThreadMapper: CreateThreadMapper,
    private val userQueryMapper: UserQueryMapper,
    private val userListQueryMapper: UserListQueryMapper,
) : ThreadApi {

    override suspend fun queryThreadList(parentTicketUri: String): Result<ThreadListResult, ApiError> {
        return safeCall(apolloClient.query(ThreadListQuery(parentTicketUri)), threadsListMapper::map)

    }

    override suspend fun queryThread(threadId: String): Result<ThreadResult, ApiError> {
        return safeCall(apolloClient.query(ThreadQuery(threadId)), threadMapper::map)
    }

    override suspend fun getUserById(id: String): Result<Person, ApiError> {
        // A null from the mapper is thrown as ApolloException inside safeCall's try block. A
        // missing user therefore becomes a ClientError carrying this message instead of a Success.
        return safeCall(apolloClient.query(UserQuery(id))) { userQueryMapper.map(it) ?: throw ApolloException("No person with id $id") }
    }

    override suspend fun getUsersById(ids: List<String>): Result<List<Person>, ApiError> {
        // If the mapper returns null, the whole call fails as a ClientError whose message lists
        // every requested id. Callers never receive a partial list.
        return safeCall(apolloClient.query(UserListQuery(ids))) { userListQueryMapper.map(it) ?: throw ApolloException("Not every id is a person: $ids") }
    }

    /**
     * parentTicketUri is sent as entityUri and messageBodyHtml as body.
     */
    override suspend fun createEmailThread(
        parentTicketUri: String,
        subject: String,
        messageBodyHtml: String,
        recipientsIds: List<String>,
        ccs: List<String>,
        bccs: List<String>
    ): Result<CreateThreadResult, ApiError> {
        // The names change at the mutation: recipientsIds becomes to, ccs becomes cc and bccs
        // becomes bcc. Swapping these would move people
        // between visible and blind copies.
        return safeCall(
            apolloClient.mutation(
                CreateEmailThreadMutation(
                    entityUri = parentTicketUri,
                    subject = subject,
                    body = messageBodyHtml,
                    to = recipientsIds,
                    cc = ccs,
                    bcc = bccs
                )
            ),
            createThreadMapper::map
        )
    }

    override suspend fun sendEmailMessage(
        threadId: String,
        messageBodyHtml: String,
        recipientsIds: List<String>,
        ccs: List<String>,
        bccs: List<String>,
        messageToReplyToId: String
    ): Result<Unit, ApiError> {
        // The mapper ignores the returned data. Success therefore only means the server returned
        // some data and no errors; a response with data plus an error list is still an Error.
        return safeCall(
            apolloClient.mutation(
                CreateEmailMessageMutation(
                    threadId = threadId,
                    to = recipientsIds,
                    cc = ccs,
                    bcc = bccs,
                    body = messageBodyHtml,
                    inReplyTo = messageToReplyToId
                )
            )
        ) { }
    }
}
