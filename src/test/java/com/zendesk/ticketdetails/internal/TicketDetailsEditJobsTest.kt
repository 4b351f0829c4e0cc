/*
 * Runs the redesigned ticket screen's editing paths end to end, from Home to a PUT on the
 * StandInServer. open signs in with the opt-out flag, binds BackgroundJobStatusService, builds
 * Home and taps the ticket's row. It then builds the TicketDetailsActivity from the intent Home
 * started. Each test changes the ticket through the bottom bar or the Details tab's property
 * dialogs, then taps submit. It waits until the server's stored ticket shows the change. node and
 * tap wait for a matcher to appear before acting, so every step tolerates slow loading.
 */
package com.zendesk.ticketdetails.internal

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.zendesk.android.AppTestRunner
import com.zendesk.android.OneProcess
import com.zendesk.android.R
import com.zendesk.android.RemoteFlags
import com.zendesk.android.SignedInApp
import com.zendesk.android.features.jobstatus.service.BackgroundJobStatusService
import com.zendesk.android.login.LoginActivity
import com.zendesk.android.ticketdetails.TicketCarouselJobsTest
import com.zendesk.android.ticketdetails.TicketCarouselJobsTest.comment
import com.zendesk.android.ticketlist.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import standin.server.State
import java.time.Duration

/** J13 and J14 on the redesigned ticket screen: a macro from the bottom bar's list, properties edited in their dialogs, each shown then submitted to the server. */
@RunWith(AppTestRunner::class)
class TicketDetailsEditJobsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: StandInServer
    /**
     * A getter, so each use reads the current application context, which is what string resources
     * are read from.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before fun start() { server = SignedInApp.startServer() }

    @After fun stop() { RemoteFlags.clear(); SignedInApp.stopServer(server); OneProcess.end() }

    /**
     * SignedInApp.await gives null when it times out, so comparing with true turns a timeout into
     * false for assertTrue.
     */
    private fun shown(text: String) =
        SignedInApp.await { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() } == true

    /** Signs in (the redesigned screen on, as an opt-out account's first start sets it) and taps the ticket in Home. */
    private fun open(subject: String) {
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        RemoteFlags.set("{\"redesignedTicketUiAvailability\":\"opt_out\"}")
        val homeIntent = SignedInApp.signIn()
        // Bound before Home is built, as the app's job status service is expected to be running.
        TicketCarouselJobsTest.bindLocal(app, BackgroundJobStatusService::class.java)
        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        var row: View = SignedInApp.await { SignedInApp.findText(home.window.decorView, subject) }!!
        // The matched view holds the subject text; the loop climbs to the ancestor that has the
        // click listener.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        // Robolectric records the intent Home started without launching it; the test checks its
        // target, then builds the ticket screen from that intent.
        val next = shadowOf(home).nextStartedActivity
        assertEquals(TicketDetailsActivity::class.java.name, next.component!!.className)
        Robolectric.buildActivity(TicketDetailsActivity::class.java, next).setup()
        assertTrue(shown(subject))
    }

    /** A new end user's ticket assigned to the admin, opened on the redesigned screen. */
    private fun openTicket(): Long {
        val state = server.state()
        val gil = state.addUser("Gil Green", "gil@mail.example", "end-user")
        val id = state.createTicket(gil, comment("My parcel is late", true).apply {
            // The ticket is assigned to the admin who signs in.
            addProperty("subject", "Late parcel"); addProperty("assignee_id", state.userByEmail(State.ADMIN_EMAIL)["id"].asLong)
        }, "web")["id"].asLong
        open("Late parcel")
        return id
    }

    @Test
    fun macroFromTheListIsAppliedThenSubmitted() {
        val state = server.state()
        val id = openTicket()
        compose.onNodeWithTag("actionsMacroButton").performClick()
        assertTrue(shown("Take it"))
        // Picking a macro fetches it from the server (the macros GET checked below) and applies it
        // on screen only; nothing is saved until submit.
        compose.onNodeWithText("Ask for the order number").performClick()
        // The macro's comment and status show on the ticket before anything is sent.
        assertTrue(shown("could you send us your order number?"))
        assertTrue(shown("Pending"))
        assertTrue(server.requests().any { it.startsWith("GET /api/v2/tickets/$id/macros/") })
        // Submit stays disabled until there is a change, so tap waits for the enabled button.
        tap(hasTestTag("submitUpdateButton") and isEnabled())
        // The PUT arrives asynchronously, so the test waits for the stored status instead of
        // reading it once.
        assertNotNull(SignedInApp.await { state.ticket(id)["status"].asString == "pending" })
        assertTrue(state.ticket(id)["tags"].toString().contains("awaiting_order_number"))
    }

    /** The node, once it shows. */
    private fun node(node: SemanticsMatcher) =
        compose.onNode(node).also { assertNotNull(SignedInApp.await { compose.onAllNodes(node).fetchSemanticsNodes().isNotEmpty() }) }

    private fun tap(node: SemanticsMatcher) = node(node).performClick()

    /** Taps the Details tab's property row with this label. */
    private fun property(label: String) {
        compose.onNodeWithText("Details").performClick()
        // Lets the tab switch and the list's loading settle before the list is scrolled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val row = hasTestTag("ticketPropertyField") and hasText(label, substring = true)
        // Scrolls the lazy list until the row is composed; a row off screen would not exist to
        // click.
        compose.onNodeWithTag("propertiesList").performScrollToNode(row)
        // the row may sit under the bottom bar: its click action, not a touch
        compose.onNode(row).performSemanticsAction(SemanticsActions.OnClick)
    }

    @Test
    fun propertiesEditedInTheirDialogsAreSubmittedAsOneUpdate() {
        val state = server.state()
        val id = openTicket()
        // Read before the edit, so the test can show later that picking a group changed it.
        val group = state.ticket(id)["group_id"]
        property(app.getString(R.string.metadata_ticket_priority))
        tap(hasTestTag("singleOptionItem") and hasText(app.getString(R.string.priority_urgent)))
        property("Internal reference")
        node(hasTestTag("textField")).performTextInput("REF-9")
        compose.onNodeWithText("OK").performClick()
        property(app.getString(R.string.metadata_assignee))
        // The assignee dialog is two steps: a group row first, then a user row within it.
        tap(hasTestTag("assigneeGroupRow") and hasText("Billing", substring = true))
        tap(hasTestTag("assigneeUserRow") and hasText("Ada Admin", substring = true))
        // the Details tab shows the edits before they are sent
        compose.onNodeWithText("Details").performClick()
        // performScrollToNode throws if no such node exists, so the loop proves that both pending
        // values are listed before submit.
        for (value in listOf(app.getString(R.string.priority_urgent), "REF-9")) compose.onNodeWithTag("propertiesList").performScrollToNode(hasText(value, substring = true))
        tap(hasTestTag("submitUpdateButton") and isEnabled())
        assertNotNull(SignedInApp.await { state.ticket(id)["priority"].toString() == "\"urgent\"" })
        val t = state.ticket(id)
        assertEquals(state.userByEmail(State.ADMIN_EMAIL)["id"], t["assignee_id"])
        assertNotEquals(group, t["group_id"])
        assertTrue(t["custom_fields"].toString(), t["custom_fields"].toString().contains("\"REF-9\""))
        // All three edits travel in a single PUT to the ticket.
        assertEquals(1, server.requests().count { it.startsWith("PUT /api/v2/tickets/$id.json") })
    }

    /** J14: the requester found by the server's user search, a tag the server suggests and a drop-down field's option, in one update. */
    @Test
    fun requesterTagAndDropDownInOneUpdate() {
        val state = server.state()
        val id = openTicket()
        // Limited to text fields inside a dialog, so the composer's field on the screen behind it
        // is never matched.
        val search = hasAnyAncestor(isDialog()) and hasSetTextAction()
        property(app.getString(R.string.metadata_requester))
        // Typing queries the server's user search; the matching user is then picked from the
        // results.
        node(search).performTextInput("Eve")
        tap(hasAnyAncestor(isDialog()) and hasText("Eve Ellis", substring = true) and hasClickAction())
        property(app.getString(R.string.metadata_tags))
        node(search).performTextInput("vip")
        // The suggestion is a node with exactly "vip" that has no text action. The search field,
        // which also holds "vip", is left out.
        tap(hasAnyAncestor(isDialog()) and hasText("vip") and !hasSetTextAction())
        tap(hasAnyAncestor(isDialog()) and hasText(app.getString(R.string.zendesk_general_ok)))
        property("Product")
        tap(hasTestTag("singleOptionItem") and hasText("Web shop"))
        tap(hasTestTag("submitUpdateButton") and isEnabled())
        val eve = state.userByEmail("eve@globex.example")["id"]
        assertNotNull(SignedInApp.await { state.ticket(id)["requester_id"] == eve })
        val t = state.ticket(id)
        assertTrue(t["tags"].toString(), t["tags"].toString().contains("\"vip\""))
        assertTrue(t["custom_fields"].toString(), t["custom_fields"].toString().contains("product_web"))
    }

    /** J14: a task takes a due date (today, as the date dialog opens), sent with the type. */
    @Test
    fun taskWithDueDate() {
        val state = server.state()
        val id = openTicket()
        property(app.getString(R.string.metadata_ticket_type))
        // Option labels may differ in case from "task", so the match ignores case.
        tap(hasTestTag("singleOptionItem") and hasText("task", substring = true, ignoreCase = true))
        property(app.getString(R.string.metadata_due_date))
        // The date dialog opens on today, so OK alone picks today's date.
        tap(hasAnyAncestor(isDialog()) and hasText(app.getString(R.string.zendesk_general_ok)))
        tap(hasTestTag("submitUpdateButton") and isEnabled())
        assertNotNull(SignedInApp.await { state.ticket(id)["type"].toString() == "\"task\"" })
        // due_at is expected to hold today's ISO date, e.g. "2024-05-01" inside a timestamp.
        // LocalDate.now() reads the date once more here.
        assertTrue(state.ticket(id).toString(), state.ticket(id)["due_at"].toString().contains(java.time.LocalDate.now().toString()))
    }
}
