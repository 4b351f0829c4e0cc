/*
 * Marks a ticket as read by posting a request with its entity reference and a timestamp to the
 * read-receipts endpoint. The call goes through a Retrofit service that is created on first use.
 */
package com.zendesk.supportclassic.internal.conversation

import com.zendesk.base.network.RequiresAuthentication
import com.zendesk.supportclassic.ResponseOrError
import com.zendesk.supportclassic.api.ConversationApi
import com.zendesk.supportclassic.internal.toResponse
import java.time.Instant
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

internal class ConversationApiImpl(private val retrofit: Retrofit) : ConversationApi {

    /**
     * The service is built lazily, so retrofit.create runs only once, on the first markRead call,
     * and the result is reused afterwards.
     */
    private val conversationApiService: ConversationApiService by lazy { retrofit.create(ConversationApiService::class.java) }

    override suspend fun markRead(ticketId: Long, timestamp: Instant): ResponseOrError<Unit, Unit> {
        // The ticket id becomes a prefixed entity string; for example, ticketId 42 becomes
        // "zen:ticket:42".
        val request = MarkReadRequest(entity = "zen:ticket:$ticketId", timestamp = timestamp)
        // The success lambda returns Unit, so a successful call carries no data.
        return conversationApiService.markRead(request).toResponse(success = { })
    }

    private interface ConversationApiService {
        @POST("/api/services/read-receipts/bump")
        @RequiresAuthentication
        suspend fun markRead(@Body markReadRequest: MarkReadRequest): Response<Unit>
    }
}
