package com.zendesk.ticketdetails.internal

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.zendesk.android.AppTestRunner
import com.zendesk.android.OneProcess
import com.zendesk.android.SignedInApp
import com.zendesk.android.features.jobstatus.service.BackgroundJobStatusService
import com.zendesk.android.ticketdetails.TicketCarouselJobsTest
import com.zendesk.android.ticketdetails.TicketCarouselJobsTest.comment
import com.zendesk.android.ticketlist.HomeActivity
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import standin.server.StandInServer
import standin.server.State

/** J10 (read a ticket on the redesigned screen) and J11 from it: the agent signs in, Home lists the ticket. */
@RunWith(AppTestRunner::class)
class TicketDetailsJobsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: StandInServer
    private lateinit var state: State
    private lateinit var admin: JsonObject
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun start() {
        server = SignedInApp.startServer()
        state = server.state()
        admin = state.authenticate(State.ADMIN_EMAIL, State.ADMIN_PASSWORD)
    }

    @After
    fun stop() {
        SignedInApp.stopServer(server)
        OneProcess.end()
    }

    private fun shown(text: String) =
        SignedInApp.await { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() } == true

    private fun requested(prefix: String) = server.requests().any { it.startsWith(prefix) }

    /** A ticket from a new end user, assigned to the admin, with an internal note of the admin. */
    private fun ticket(): Long {
        val gil = state.addUser("Gil Green", "gil@mail.example", "end-user")
        val id = state.createTicket(gil, comment("My parcel is late", true).apply {
            addProperty("subject", "Late parcel"); addProperty("assignee_id", admin["id"].asLong)
        }, "web")["id"].asLong
        state.updateTicket(admin, id, comment("Checked with the courier", false), "mobile")
        return id
    }

    /** Signs in, waits for Home to list the ticket (Home loads the signed-in agent), then opens it. */
    private fun open(id: Long) {
        val homeIntent = SignedInApp.signIn()
        TicketCarouselJobsTest.bindLocal(app, BackgroundJobStatusService::class.java)
        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        assertNotNull(SignedInApp.await { SignedInApp.findText(home.window.decorView, "Late parcel") })
        Robolectric.buildActivity(TicketDetailsActivity::class.java, TicketDetailsActivity.editIntent(app, id)).setup()
    }

    @Test
    fun readsTicket() {
        val id = ticket()
        open(id)
        // The conversation comes from the server's GraphQL events: the requester's message and the agent's note.
        assertTrue(shown("Checked with the courier"))
        assertTrue(shown("My parcel is late"))
        assertTrue(shown("Ada Admin"))
        // Header and status from the ticket.
        assertTrue(shown("Late parcel"))
        assertTrue(shown("Open"))
        assertTrue(requested("GET /api/v2/tickets/$id.json"))
        assertTrue(requested("POST /api/graphql"))
    }
}
