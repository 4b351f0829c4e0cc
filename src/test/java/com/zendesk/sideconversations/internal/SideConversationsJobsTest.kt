/*
 * Drives side conversations through the full signed-in app under Robolectric, with the
 * StandInServer as the backend. openTicketWithThread seeds a ticket with one email thread, starts
 * LoginActivity, sets the remote flags, signs in and taps the ticket in Home. It then builds the
 * TicketDetailsActivity that Home started, because Robolectric only records the intent. The tests
 * work the Compose screen through semantics matchers. They check results in the server's State or
 * its request log. The thread JSON that addThread returns is kept and read again later to see the
 * messages the app posted.
 */
package com.zendesk.sideconversations.internal

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.zendesk.android.AppTestRunner
import com.zendesk.android.OneProcess
import com.zendesk.android.RemoteFlags
import com.zendesk.android.SignedInApp
import com.zendesk.android.login.LoginActivity
import com.zendesk.android.ticketlist.HomeJobsTest
import com.zendesk.ticketdetails.internal.TicketDetailsActivity
import java.time.Duration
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
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer
import standin.server.State

/** J24 side conversations on the redesigned ticket screen, opened from the signed-in app (Home first, as the agent goes). */
@RunWith(AppTestRunner::class)
class SideConversationsJobsTest {

    /**
     * The rule starts no activity of its own; it only reaches the Compose content of the
     * activities Robolectric builds.
     */
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var server: StandInServer
    private lateinit var st: State

    @Before fun start() { server = SignedInApp.startServer(); st = server.state() }

    /**
     * Runs after every test: it clears the flags set in openTicketWithThread, stops the server and
     * ends the app process, so no state carries into the next test.
     */
    @After fun stop() {
        RemoteFlags.clear()
        SignedInApp.stopServer(server)
        OneProcess.end()
    }

    /**
     * On timeout the failure message lists every request the server saw, which shows how far the
     * app got.
     */
    private fun waitFor(m: SemanticsMatcher) = assertNotNull("$m shown; asked: ${server.requests()}", SignedInApp.await { compose.onAllNodes(m).fetchSemanticsNodes().isNotEmpty() })
    private fun waitFor(text: String) = waitFor(hasText(text, substring = true))

    /**
     * The admin's ticket "Late parcel" with a side conversation "Courier check" to [to], cc [cc]. The app starts (an opt-out
     * account: the redesigned screen), signs in and the ticket is tapped in Home.
     */
    private fun openTicketWithThread(to: String, cc: String): Pair<Long, JsonObject> {
        val admin = st.authenticate(State.ADMIN_EMAIL, State.ADMIN_PASSWORD)
        val ticket = st.createTicket(admin, JsonObject().apply {
            addProperty("subject", "Late parcel"); addProperty("assignee_id", admin["id"].asLong)
            add("comment", JsonObject().apply { addProperty("body", "Where is it?") })
        }, "web")["id"].asLong
        // The returned thread JSON is what the test later reads its messages from.
        val thread = st.addThread(ticket, admin, "Courier check", "<p>Any news on the parcel?</p>", listOf(to), listOf(cc))
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        // Set after LoginActivity's first start and before sign-in, so the account counts as
        // opt-out and the ticket opens on the redesigned screen.
        RemoteFlags.set("{\"redesignedTicketUiAvailability\":\"opt_out\"}")
        val home = HomeJobsTest.home(SignedInApp.signIn())
        var row: View = SignedInApp.await { SignedInApp.findText(home.window.decorView, "Late parcel") }!!
        // The matched view is the text itself; the loop climbs parents until it reaches the
        // clickable row.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(TicketDetailsActivity::class.java.name, next.component!!.className)
        // Robolectric only records the started intent, so the test builds the ticket screen from
        // it by hand.
        Robolectric.buildActivity(TicketDetailsActivity::class.java, next).setup()
        waitFor("Where is it?")
        return ticket to thread
    }

    /**
     * The ticket's side conversations listed from the server and one opened (its messages; an attachment fetched from the
     * server and handed to a viewer app; its recipients and ccs in the users dialog), a reply to the last message's
     * recipients sent to the server and shown; once the ticket is gone on the server a reply is refused and the screen says so.
     */
    @Test fun ticketsSideConversationOpensAndTakesAReply() {
        val gil = st.addUser("Gil Green", "gil@mail.example", "end-user")["id"].asLong
        val (ticket, thread) = openTicketWithThread("zen:user:$gil", "email:courier@mail.example")
        // A lambda, so each call reads the thread's messages array as it stands at that moment,
        // including messages added after the app posts a reply.
        val messages = { thread["messages"].asJsonArray }
        // A second thread marked as a Slack channel, to check that it is listed but does not open.
        st.addThread(ticket, st.authenticate(State.ADMIN_EMAIL, State.ADMIN_PASSWORD), "Warehouse ping", "<p>Stock?</p>", listOf("email:stock@mail.example"), listOf())
            .addProperty("channel", "slack")
        // The uploaded file's attachment JSON goes onto the first message, so the opened thread
        // shows it as a tappable file.
        messages()[0].asJsonObject["attachments"].asJsonArray.add(st.upload(null, "label.pdf", "application/pdf", "%PDF-1.4".toByteArray())["attachment"])
        waitFor(hasTestTag("sideConversationsButton"))
        compose.onNode(hasTestTag("sideConversationsButton")).performClick()
        waitFor("Courier check")
        // Only email side conversations open here; a Slack one is listed but not opened.
        compose.onAllNodes(hasText("Warehouse ping", substring = true))[0].performClick()
        // The refusal is checked against the app's own string resource, not a literal.
        waitFor(ApplicationProvider.getApplicationContext<Application>().getString(com.zendesk.android.R.string.cannot_open_side_conversation_message))
        compose.onAllNodes(hasText("Courier check", substring = true))[0].performClick()
        waitFor("Any news on the parcel?")
        // The To line and the cc button open the users dialog with the people the server names.
        compose.onNode(hasClickAction() and hasText("Gil Green", substring = true)).performClick()
        waitFor("gil@mail.example")
        compose.onNode(hasClickAction() and hasText("OK")).performClick()
        compose.onNode(hasTestTag("cCButton")).performClick()
        waitFor("courier@mail.example")
        compose.onNode(hasClickAction() and hasText("OK")).performClick()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Registers a viewer activity for ACTION_VIEW on application/pdf. Without it, the app's
        // view intent would find no app to open the file.
        val viewer = ComponentName("viewer.app", "viewer.app.Viewer")
        shadowOf(app.packageManager).apply { addActivityIfNotPresent(viewer) }.addIntentFilterForActivity(viewer,
            IntentFilter(Intent.ACTION_VIEW, "application/pdf").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        compose.onNode(hasClickAction() and hasText("label.pdf", substring = true)).performClick()
        // Drains the recorded started activities until one is an ACTION_VIEW intent, skipping any
        // others the app started first.
        val view = SignedInApp.await { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW } }
        assertEquals("application/pdf", view?.type)
        // The file is fetched from the server's token URL before it goes to the viewer.
        assertTrue(server.requests().any { it.startsWith("GET /attachments/token/") })
        reply("Please send the tracking number.")
        assertNotNull(SignedInApp.await { messages().size() == 2 })
        assertTrue(messages()[1].asJsonObject["html_body"].asString.contains("Please send the tracking number."))
        // The reply goes to the To list of the last message only, the end user's zen:user address,
        // without the cc.
        assertEquals("[\"zen:user:$gil\"]", messages()[1].asJsonObject["to"].toString())
        // Excludes the text field so the match is the sent message in the thread, not the composer
        // still holding the text.
        waitFor(hasText("Please send the tracking number.") and hasSetTextAction().not())

        // With the ticket deleted on the server, the next reply is refused; the toast appears and
        // the server still holds only 2 messages.
        st.deleteTicket(ticket)
        reply("Any update?")
        assertEquals("Message failed to send", SignedInApp.await { ShadowToast.getTextOfLatestToast() })
        assertEquals(2, messages().size())
    }

    /** Without the account's side conversations feature the ticket's top bar offers none. */
    @Test fun noSideConversationsWithoutTheAccountFeature() {
        (State::class.java.getDeclaredField("features").apply { isAccessible = true }[st] as JsonObject)
            .add("side_conversations", JsonObject().apply { addProperty("enabled", false) })
        // The features field of State is set by reflection before the app starts, so the app reads
        // the account with side conversations switched off.
        openTicketWithThread("email:courier@mail.example", "email:desk@mail.example")
        // An absence cannot be awaited, so the main looper runs for 20 × 100 ms = 2 s to let the
        // top bar settle before the check.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        assertTrue(compose.onAllNodes(hasTestTag("sideConversationsButton")).fetchSemanticsNodes().isEmpty())
    }

    /**
     * Assumes a single text field is on screen: it types there, then taps submit.
     */
    private fun reply(text: String) {
        compose.onNode(hasSetTextAction()).performTextInput(text)
        compose.onNode(hasTestTag("submitUpdateButton")).performClick()
    }
}
