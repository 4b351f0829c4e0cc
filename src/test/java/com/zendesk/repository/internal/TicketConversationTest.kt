/*
 * Checks that a ticket's conversation loads from the StandInServer over GraphQL and maps into the
 * app's conversation model. The test seeds users, a ticket and comments in the server's State. It
 * then runs the support graph query through an Apollo client that authenticates with a token
 * issued for a chosen user. The result goes through ConversationMapper. Each call to query builds
 * its own client, so one test can read the same ticket as the admin and then as the end user.
 */
package com.zendesk.repository.internal

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.google.gson.JsonObject
import com.zendesk.android.base.api.interceptors.authentication.AuthenticationCredentials
import com.zendesk.android.base.api.interceptors.authentication.AuthenticationInterceptor
import com.zendesk.repository.internal.ticket.ActorMapper
import com.zendesk.repository.internal.ticket.ConversationMapper
import com.zendesk.repository.model.ticket.TicketConversation
import com.zendesk.supportgraph.internal.TicketApiImpl
import com.zendesk.supportgraph.internal.mapper.MapperFactory
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.server.StandInServer
import standin.server.State

/** The redesigned ticket screen's conversation: the support graph's TicketConversationEvents, mapped as the conversation provider maps it. */
class TicketConversationTest {

    private val server = StandInServer.start(0)

    /**
     * JUnit makes a new instance for each test, so each test starts its own server from the field
     * initializer and stops it here.
     */
    @After
    fun stop() = server.stop()

    /**
     * Builds the {"comment": {"body", "public"}} payload that createTicket and updateTicket take;
     * public false makes an internal note.
     */
    private fun comment(body: String, public: Boolean) = JsonObject().apply {
        add("comment", JsonObject().apply { addProperty("body", body); addProperty("public", public) })
    }

    /**
     * runBlocking lets the plain test method wait for the query; the OAuth interceptor puts the
     * given token on every request, so the result is what that user may see.
     */
    private fun query(token: String, ticketId: Long) = runBlocking {
        val apollo = ApolloClient.Builder().serverUrl(server.baseUrl() + "/api/graphql")
            .okHttpClient(OkHttpClient.Builder().addInterceptor(AuthenticationInterceptor(AuthenticationCredentials.OAuth(token))).build()).build()
        TicketApiImpl(apollo, MapperFactory().ticketConversationEventsResultMapper).queryTicketWithConversationEvents(ticketId, 100, null)
    }

    @Test
    fun conversationShowsRepliesAndNotesInOrder() {
        val state = server.state()
        val admin = state.authenticate(State.ADMIN_EMAIL, State.ADMIN_PASSWORD)
        val gil = state.addUser("Gil Green", "gil@mail.example", "end-user")
        val ticketId = state.createTicket(gil, comment("My parcel is late", true).apply { addProperty("subject", "Late parcel") }, "web")["id"].asLong
        state.updateTicket(admin, ticketId, comment("Checked with the courier", false), "mobile")
        state.updateTicket(admin, ticketId, comment("It arrives tomorrow", true), "mobile")
        // The cast fails the test at once if the query came back as anything but Success.
        val result = query(state.issueToken(admin["id"].asLong), ticketId) as TicketWithConversationEventsResult.Success
        val events = ConversationMapper(ActorMapper()).map(result.ticket.conversationEvents.events)
        // Each event becomes a (content, public) pair; an event of any other type becomes its
        // toString with false, so the list comparison fails and shows the event.
        assertEquals(listOf("My parcel is late" to true, "Checked with the courier" to false, "It arrives tomorrow" to true), events.map {
            when (it) { is TicketConversation.PublicMessage -> it.content to it.public; is TicketConversation.InternalNote -> it.content to it.public; else -> it.toString() to false }
        })
        assertEquals("Gil Green", (events.first() as TicketConversation.PublicMessage).actor.name)
        // An end user's view of the same ticket leaves the internal note out; an unknown ticket is a query error.
        assertEquals(2, ((query(state.issueToken(gil["id"].asLong), ticketId) as TicketWithConversationEventsResult.Success).ticket.conversationEvents.events.size))
        assertTrue(query(state.issueToken(gil["id"].asLong), 999_999) is TicketWithConversationEventsResult.Failure)
    }
}
