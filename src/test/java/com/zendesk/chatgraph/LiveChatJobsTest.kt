/*
 * Drives the redesigned ticket screen against a local server whose chat endpoint is named through
 * the "chat.host" system property. chat puts an online chat agent, an end user, a messaging ticket
 * and a live chat with one customer message into the server state. open signs in, marks the
 * device's network validated until the chat connection is up, then opens the ticket. The tests
 * check the chat's join, listener, message and file events in the server state next to what the
 * screen shows. stop clears the property and flags and ends the session through HomeJobsTest.
 */
package com.zendesk.chatgraph

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import com.zendesk.android.AppTestRunner
import com.zendesk.android.RemoteFlags
import com.zendesk.android.SignedInApp
import com.zendesk.android.ticketdetails.TicketCarouselJobsTest.comment
import com.zendesk.android.ticketlist.HomeJobsTest
import com.zendesk.conversations.R
import com.zendesk.ticketdetails.internal.TicketDetailsActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.server.StandInServer
import standin.server.State

/** J10/J11 live chat: on an account with chat (no OCB messaging) the redesigned screen shows a ticket's live chat from the chat stream, joins it and replies in it. */
@RunWith(AppTestRunner::class)
class LiveChatJobsTest {
    /**
     * Empty because Robolectric builds the activities; the rule only finds and drives Compose
     * nodes.
     */
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var server: StandInServer
    private lateinit var state: State

    @Before fun start() {
        server = SignedInApp.startServer()
        state = server.state()
        // Set in start, before any sign-in or screen, and cleared in stop so it does not leak into
        // other tests.
        System.setProperty("chat.host", server.chat().url())
    }

    @After fun stop() {
        System.clearProperty("chat.host")
        RemoteFlags.clear()
        HomeJobsTest.end(server)
    }

    /** Taps send once the composer shows it enabled (after the text or the upload). */
    private fun submit() {
        // The button may exist but stay disabled until the text or upload is taken, so the wait
        // asks for both tag and enabled state.
        assertNotNull(wait { compose.onAllNodes(hasTestTag("submitUpdateButton") and isEnabled()).fetchSemanticsNodes().firstOrNull() })
        compose.onNodeWithTag("submitUpdateButton").performClick()
    }

    private fun <T> wait(value: () -> T?): T? {
        // Up to three rounds of SignedInApp.await, each letting Compose go idle before reading.
        // The first non-null value is returned at once, and null after three rounds.
        repeat(3) { SignedInApp.await { compose.waitForIdle(); value() }?.let { return it } }
        return null
    }

    /**
     * Matches text within nodes and is true only when the wait gave true, not null.
     */
    private fun shown(text: String) = wait { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() } == true

    /**
     * The live chat's events as the server state holds them, oldest first.
     */
    private fun events(id: Long) = state.liveChat(id).getAsJsonArray("events").map { it.asJsonObject }

    /** The admin, a chat agent, with a messaging ticket from Gil (assigned to the admin or not) whose live chat is in this state with Gil's message. */
    private fun chat(assigned: Boolean, chatState: String): Long {
        // The admin is made an ONLINE chat agent, which a join needs.
        val me = state.userByEmail(State.ADMIN_EMAIL)["id"].asLong
        state.addChatAgent(me, "ONLINE")
        val gil = state.addUser("Gil Green", "gil@mail.example", "end-user")
        val id = state.createTicket(gil, comment("Conversation with Gil Green", true).apply {
            addProperty("subject", "Late parcel"); if (assigned) addProperty("assignee_id", me)
        }, "native_messaging")["id"].asLong
        state.addLiveChat(id, chatState)
        // This customer message is the chat's only event, so a count of 1 later means the app
        // added nothing.
        state.chatMessage(id, null, "Where is my parcel?", null)
        return id
    }

    /** Signs in with the redesigned screen on, the device online (chat connects), and opens the ticket from Home's list (or by the screen's own intent). */
    private fun open(id: Long, fromList: Boolean = true): ActivityController<TicketDetailsActivity> {
        RemoteFlags.set("""{"redesignedTicketUiAvailability":"enabled"}""")
        val home = HomeJobsTest.home(SignedInApp.signIn())
        val app = ApplicationProvider.getApplicationContext<Application>()
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Every registered network callback is told of a validated network on each round, until
        // the server reports at least one chat connection.
        val caps = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) }
        assertNotNull(wait { shadowOf(cm).networkCallbacks.toList().forEach { it.onCapabilitiesChanged(ShadowNetwork.newInstance(1), caps) }; server.chat().connected() > 0 })
        // With fromList false, the screen is built from its own edit intent and Home's list is
        // skipped.
        if (!fromList) return Robolectric.buildActivity(TicketDetailsActivity::class.java, TicketDetailsActivity.editIntent(home, id)).setup()
        var row: View = wait { SignedInApp.findText(home.window.decorView, "Late parcel") }!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        val next = shadowOf(home).nextStartedActivity
        // Checks the tap started the ticket screen and not some other activity.
        assertEquals(TicketDetailsActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(TicketDetailsActivity::class.java, next).setup()
    }

    @Test fun agentSeesTheLiveChatJoinsItAndReplies() {
        val id = chat(true, "INCOMING")
        open(id)
        assertTrue(shown("Where is my parcel?"))
        // The ticket is the agent's and the chat waits for one: the app joins it.
        assertNotNull(wait { state.liveChat(id)["state"].asString == "ONGOING" })
        // The join comes after the customer's message and is the only event the app adds before
        // any reply.
        assertEquals(listOf("ChatMessageEvent", "ChatJoinEvent"), events(id).map { it["__typename"].asString })
        // Tapping the text field first opens the composer so the send button shows.
        compose.onNode(hasSetTextAction()).performClick()
        compose.onNode(hasSetTextAction()).performTextInput("It ships today")
        submit()
        // Picks the last agent message, so the customer's earlier one cannot match.
        val sent = wait { events(id).lastOrNull { it["__typename"].asString == "ChatMessageEvent" && it["actorType"].asString == "AGENT" } }!!
        assertEquals("It ships today", sent["message"].asString)
        assertTrue(!sent["messageId"].isJsonNull)
        assertTrue(shown("It ships today"))
        // The customer writes back: the events subscription brings it.
        state.chatMessage(id, null, "Great, thanks", null)
        // The new event reaches the app only once the chat server publishes it to the
        // subscription.
        server.chat().publish()
        assertTrue(shown("Great, thanks"))
    }

    /** J11/J12: the agent attaches a file to a chat reply (the picker offers only the chat's file types); it uploads, goes out as SendChatAttachmentToIssue and shows. */
    @Test fun agentSendsAFileInTheLiveChat() {
        val id = chat(true, "INCOMING")
        val screen = open(id).get()
        assertTrue(shown("Where is my parcel?"))
        assertNotNull(wait { state.liveChat(id)["state"].asString == "ONGOING" })
        compose.onNode(hasSetTextAction()).performClick()
        compose.onNodeWithTag("actionsAttachmentButton").performClick()
        // The chooser may not be shown yet; runCatching turns a missing option into null so the
        // tap is retried.
        assertNotNull(wait { runCatching { compose.onNodeWithText(screen.getString(R.string.attachment_chooser_option_file)).performClick() }.getOrNull() })
        val pick = wait { shadowOf(screen).nextStartedActivityForResult }!!
        // The picker is limited to exactly PNG, JPEG and PDF, in that order.
        assertEquals(listOf("image/png", "image/jpeg", "application/pdf"), pick.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.toList())
        val file = File(screen.cacheDir, "label.pdf").apply { writeText("%PDF-1.4 label") }
        // The file is returned through the FileProvider authority, as a real picker would return a
        // content URI.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(FileProvider.getUriForFile(screen, "com.zendesk.android.fileprovider", file)))
        // The upload must go to the server before send can turn enabled and submit it.
        assertNotNull(wait { server.requests().any { it.startsWith("POST /api/v2/uploads.json") } })
        submit()
        val sent = wait { events(id).lastOrNull { it["__typename"].asString == "ChatFileEvent" } }!!
        assertEquals("application/pdf", sent["mimeType"].asString)
        assertTrue(sent["filename"].asString.startsWith("label") && sent["url"].asString.contains("/attachments/token/"))
        assertTrue(shown(sent["filename"].asString))
        // The file shows once, not twice as both a pending upload and a sent event.
        assertEquals(1, compose.onAllNodesWithText(sent["filename"].asString).fetchSemanticsNodes().size)
    }

    /** Chat files not in the account's plan: the composer offers no attachment on the live chat. */
    @Test fun chatWithoutFilesOffersNoAttachment() {
        // With planAllowed false, the chat's file setting is off.
        state.chatFiles.addProperty("planAllowed", false)
        open(chat(true, "INCOMING"))
        assertTrue(shown("Where is my parcel?"))
        compose.onNode(hasSetTextAction()).performClick()
        // The macro button proves the composer's actions are drawn, so the missing attachment
        // button is a real absence.
        compose.onNodeWithTag("actionsMacroButton").assertExists()
        compose.onNodeWithTag("actionsAttachmentButton").assertDoesNotExist()
    }

    @Test fun chatOfAnotherAgentsTicketIsFollowedNotJoined() {
        val id = chat(false, "INCOMING")
        val screen = open(id, false)
        assertTrue(shown("Where is my parcel?"))
        // Not the agent's ticket: the app listens to the chat without joining it, and stops when the screen closes.
        val me = state.userByEmail(State.ADMIN_EMAIL)["id"].asString
        // The listeners list holds exactly the signed-in agent's id.
        assertNotNull(wait { state.liveChat(id)["listeners"].toString() == "[\"$me\"]" })
        // The state stays INCOMING, so the app never joined.
        assertEquals("INCOMING", state.liveChat(id)["state"].asString)
        // Takes the screen through its lifecycle to the end, which should remove the listener.
        screen.pause().stop().destroy()
        assertNotNull(wait { state.liveChat(id)["listeners"].toString() == "[]" })
        // Only the customer's message remains, with no join or message added by the app.
        assertEquals(1, events(id).size)
    }
}
