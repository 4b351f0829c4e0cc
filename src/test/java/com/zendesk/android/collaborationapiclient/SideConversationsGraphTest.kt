/*
 * Runs the side-conversation GraphQL operations against a local test server. The test seeds an
 * admin, an end user and a ticket, then builds an Apollo client whose OkHttp stack adds the
 * admin's OAuth token to every request. It creates an email thread on the ticket, lists the
 * ticket's threads, and reads both answers through the app's mappers. Each test instance starts
 * its own server and stops it afterwards.
 */
package com.zendesk.android.collaborationapiclient

import collaboration.CreateEmailThreadMutation
import collaboration.ThreadListQuery
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.google.gson.JsonObject
import com.zendesk.android.base.api.interceptors.authentication.AuthenticationCredentials
import com.zendesk.android.base.api.interceptors.authentication.AuthenticationInterceptor
import com.zendesk.android.collaborationapiclient.mapper.CreateThreadMapper
import com.zendesk.android.collaborationapiclient.mapper.ThreadsListMapper
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.server.StandInServer
import standin.server.State

/** Side conversations (J24): the collaboration graph operations the thread API sends, read through its mappers. */
class SideConversationsGraphTest {

    /**
     * Port 0 lets the server take any free port; `baseUrl` then reports the one it got.
     */
    private val server = StandInServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun createdEmailThreadListsOnItsTicket() {
        val state = server.state()
        val admin = state.authenticate(State.ADMIN_EMAIL, State.ADMIN_PASSWORD)
        val gil = state.addUser("Gil Green", "gil@mail.example", "end-user")
        // Threads address a ticket by URI, the prefix plus its id, so ticket 7 gives zen:ticket:7.
        val uri = "zen:ticket:" + state.createTicket(admin, JsonObject().apply {
            addProperty("requester_id", gil["id"].asLong); addProperty("subject", "Late parcel")
            add("comment", JsonObject().apply { addProperty("body", "Where is it?") })
        }, "web")["id"].asLong
        val apollo = ApolloClient.Builder().serverUrl(server.baseUrl() + "/collaboration/graphql").okHttpClient(OkHttpClient.Builder()
            .addInterceptor(AuthenticationInterceptor(AuthenticationCredentials.OAuth(state.issueToken(admin["id"].asLong)))).build()).build()
        val created = runBlocking { apollo.mutation(CreateEmailThreadMutation(uri, "Courier check", "<p>Any news?</p>", listOf("courier@mail.example"), emptyList(), emptyList())).execute() }
        // `dataAssertNoErrors` throws if the response carried errors, so the mapper only ever sees
        // a successful payload.
        val threadId = CreateThreadMapper().map(created.dataAssertNoErrors).threadId
        val list = ThreadsListMapper().map(runBlocking { apollo.query(ThreadListQuery(uri)).execute() }.dataAssertNoErrors)
        val threads = list.threadListData.threadListViewer.entity!!.threads!!
        assertEquals(1, threads.totalCount)
        // Comparing id and subject as one pair shows both values if either is wrong.
        assertEquals(threadId to "Courier check", threads.edges[0].node!!.let { it.id to it.subject })
        // Without a recipient the server refuses the thread and the ticket keeps none.
        assertTrue(runBlocking { apollo.mutation(CreateEmailThreadMutation(uri, "Empty", "<p>x</p>", emptyList(), emptyList(), emptyList())).execute() }.hasErrors())
    }
}
