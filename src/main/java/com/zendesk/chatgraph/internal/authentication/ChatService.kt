/*
 * Retrofit interface with one GET of the chat session JSON, returned as a full Response so callers
 * can check the HTTP status.
 */
package com.zendesk.chatgraph.internal.authentication

import com.zendesk.base.network.RequiresAuthentication
import retrofit2.Response
import retrofit2.http.GET

internal interface ChatService {
    @RequiresAuthentication
    @GET("/chat/chat_session.json")
    suspend fun getChatSession(): Response<SessionDataResponse>
}
