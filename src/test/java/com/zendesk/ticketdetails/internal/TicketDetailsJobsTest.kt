package com.zendesk.ticketdetails.internal

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.text.font.FontFamily
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zendesk.android.AppTestRunner
import com.zendesk.android.OneProcess
import com.zendesk.android.R
import com.zendesk.android.RemoteFlags
import com.zendesk.android.SignedInApp
import com.zendesk.android.login.LoginActivity
import com.zendesk.android.features.jobstatus.service.BackgroundJobStatusService
import com.zendesk.android.ticketdetails.TicketCarouselJobsTest
import com.zendesk.android.settings.settings.SettingsJobsTest
import com.zendesk.android.ticketdetails.TicketCarouselJobsTest.comment
import com.zendesk.android.ticketdetails.carouselactivity.TicketCarouselActivity
import com.zendesk.android.ui.widget.SettingsMenuItem
import com.zendesk.android.ticketlist.HomeActivity
import com.zendesk.android.coroutines.AppCoroutineDispatchers
import com.zendesk.android.filesystemimpl.AndroidBase64Encoder
import com.zendesk.android.filesystemimpl.CacheFilesystemImpl
import com.zendesk.android.filesystemimpl.FileManager
import com.zendesk.android.filesystemimpl.FileNameWithExtensionResolver
import com.zendesk.android.filesystemimpl.FilenameSanitizer
import com.zendesk.android.filesystemimpl.ParentDirectoryFileProviderImpl
import com.zendesk.ticketdetails.TicketRemovedResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import standin.server.StandInServer
import standin.server.State
import java.io.File
import java.time.Duration

/** J10 (read a ticket on the redesigned screen), J11 from it, and J28's new-experience toggle: the agent signs in, Home lists the ticket. */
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
        RemoteFlags.clear()
        SignedInApp.stopServer(server)
        OneProcess.end()
    }

    /** SignedInApp.await for longer: answers come slower on a busy machine. */
    private fun <T> wait(value: () -> T?): T? {
        repeat(3) { SignedInApp.await(value)?.let { return it } }
        return null
    }

    private fun shown(text: String) = wait { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() } == true

    private fun requested(prefix: String) = server.requests().any { it.startsWith(prefix) }

    /** A ticket from a new end user (by the channel), assigned to the admin, with an internal note of the admin. */
    private fun ticket(channel: String = "web"): Long {
        val gil = state.addUser("Gil Green", "gil@mail.example", "end-user")
        val id = state.createTicket(gil, comment("My parcel is late", true).apply {
            addProperty("subject", "Late parcel"); addProperty("assignee_id", admin["id"].asLong)
        }, channel)["id"].asLong
        state.updateTicket(admin, id, comment("Checked with the courier", false), "mobile")
        return id
    }

    /** Signs in and taps the ticket in Home's list; returns the name of the screen that opens. */
    private fun tapInHome(subject: String): String {
        val homeIntent = SignedInApp.signIn()
        TicketCarouselJobsTest.bindLocal(app, BackgroundJobStatusService::class.java)
        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        var row: View = wait { SignedInApp.findText(home.window.decorView, subject) }!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        return shadowOf(home).nextStartedActivity.also { next = it }.component!!.className
    }

    private var next: Intent? = null

    /** The app's first start (signed out) turns the redesigned screen on for the agent; the account's mode comes with the remote flags. */
    private fun firstStart(mode: String) {
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        RemoteFlags.set("{\"redesignedTicketUiAvailability\":\"$mode\"}")
    }

    /** Opens the ticket on the redesigned screen, as an opt-out account (the default mode) does. */
    private fun open(): TicketDetailsActivity {
        firstStart("opt_out")
        assertEquals(TicketDetailsActivity::class.java.name, tapInHome("Late parcel"))
        return Robolectric.buildActivity(TicketDetailsActivity::class.java, next).setup().get()
    }

    /** The screen's ticket fields, forms and brands come through the repository cache: an entry whose name the file system shortens still loads, and deletes. */
    @Test
    fun repositoryCacheLoadsAndDeletesAnEntryWithALongName() = runBlocking {
        val dispatchers = AppCoroutineDispatchers()
        val directories = ParentDirectoryFileProviderImpl(app.cacheDir, Dispatchers.IO)
        val sanitizer = FilenameSanitizer(AndroidBase64Encoder(), FileNameWithExtensionResolver())
        val cache = CacheFilesystemImpl(FileManager(directories, dispatchers, sanitizer), directories, dispatchers, sanitizer)
        val name = "ticket_fields_" + "0123456789".repeat(13)
        cache.saveToFile(name) { it.write("[]".toByteArray()) }
        assertEquals("[]", cache.load(name) { it.reader().readText() })
        cache.delete(name)
        assertNull(cache.load(name) { it.reader().readText() })
    }

    @Test
    fun readsTicket() {
        val id = ticket()
        state.updateTicket(state.userByEmail("gil@mail.example"), id, comment("Any news?", true), "email")
        open()
        // The conversation comes from the server's GraphQL events: the requester's web form and email, the agent's note.
        assertTrue(shown("Any news?"))
        assertTrue(shown("Checked with the courier"))
        assertTrue(shown("My parcel is late"))
        assertTrue(shown("Ada Admin"))
        // Header and status from the ticket.
        assertTrue(shown("Late parcel"))
        assertTrue(shown("Open"))
        assertTrue(requested("GET /api/v2/tickets/$id.json"))
        assertTrue(requested("POST /api/graphql"))
        // The Details tab lists the ticket's properties.
        compose.onNodeWithText("Details").performClick()
        assertTrue(shown("#$id"))
        assertTrue(compose.onAllNodesWithTag("ticketPropertyField").fetchSemanticsNodes().isNotEmpty())
    }

    /** Code in a comment keeps its monospace font to its end, past a tag inside it that the app has no style for. */
    @Test
    fun readsCodeInAComment() {
        val id = ticket()
        state.updateTicket(admin, id, JsonObject().apply { add("comment", JsonObject().apply { addProperty("html_body", "<p>Run <code>ls <kbd>-l</kbd> /tmp</code></p>") }) }, "mobile")
        open()
        assertTrue(shown("Run ls -l /tmp"))
        val text = compose.onAllNodesWithText("Run ls -l /tmp", substring = true).onFirst().fetchSemanticsNode().config[SemanticsProperties.Text][0]
        assertTrue(text.spanStyles.any { it.item.fontFamily == FontFamily.Monospace && it.end >= text.text.indexOf("/tmp") + 4 })
    }

    /** Messaging and Talk: a messaging conversation's texts and file and the calls' summaries (public and internal) show, with their recordings;
     * a call without a recording shows as its comment. */
    @Test
    fun readsMessagingAndCalls() {
        val id = ticket()
        val gil = state.userByEmail("gil@mail.example")
        val file = state.upload(null, "label.pdf", "application/pdf", ByteArray(9))["token"].asString
        state.updateTicket(gil, id, comment("Hi from the chat", true).apply { getAsJsonObject("comment").add("uploads", JsonArray().apply { add(file) }) }, "native_messaging")
        state.updateTicket(admin, id, comment("Checking it now", true), "native_messaging")
        state.updateTicket(admin, id, JsonObject().apply {
            add("voice_comment", JsonObject().apply {
                addProperty("from", "+15550101"); addProperty("to", "+15550177"); addProperty("public", true); addProperty("call_duration", 0)
            })
        }, "voice")
        for ((to, pub) in listOf("+15550199" to true, "+15550188" to false)) state.updateTicket(admin, id, JsonObject().apply {
            add("voice_comment", JsonObject().apply {
                addProperty("from", "+15550101"); addProperty("to", to); addProperty("public", pub); addProperty("call_duration", 10)
                addProperty("author_id", gil["id"].asLong); addProperty("answered_by_id", admin["id"].asLong)
                add("recording_url", state.upload(null, "call.wav", "audio/wav", ByteArray(9)).getAsJsonObject("attachment")["content_url"])
            })
        }, "voice")
        open()
        // The latest events show first (the call summaries with their recordings); earlier ones (the messaging conversation) come up when scrolled to.
        for (text in listOf("Call from +15550101 to +15550199", "Call from +15550101 to +15550188", app.getString(R.string.via_channel, app.getString(R.string.voice)))) assertTrue(text, shown(text))
        assertEquals(2, compose.onAllNodesWithTag("audioBubbleIcon").fetchSemanticsNodes().size)
        // A recording downloads from the server and plays (the shadow player takes any file for 10 s): the bubble shows its length.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(10_000, 0) }
        compose.onAllNodes(hasClickAction() and hasParent(hasTestTag("audioBubbleIcon")))[0].performClick()
        assertNotNull(wait { compose.onAllNodesWithText("00:10").fetchSemanticsNodes().firstOrNull() })
        assertTrue(requested("GET /attachments/token/"))
        val list = compose.onAllNodes(hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).onFirst()
        for (text in listOf("Call from +15550101 to +15550177", "Checking it now", "label.pdf", "Hi from the chat", "My parcel is late"))
            assertNotNull(text, wait { runCatching { list.performScrollToNode(hasText(text, substring = true)) }.getOrNull() })
    }

    /** Taps the submit button once the opened composer shows it enabled. */
    private fun submit() {
        assertNotNull(wait { compose.onAllNodes(hasTestTag("submitUpdateButton") and isEnabled()).fetchSemanticsNodes().firstOrNull() })
        compose.onNodeWithTag("submitUpdateButton").performClick()
    }

    /** Types into the composer (a tap opens it) and sends; returns the comment the server keeps for it (via a ticket update from the app unless said). */
    private fun send(id: Long, text: String, body: String = text, via: String = "mobile"): JsonObject {
        val sent = state.comments(id).size
        compose.onNode(hasSetTextAction()).performClick()
        compose.onNode(hasSetTextAction()).performTextInput(text)
        submit()
        assertNotNull(wait { state.comments(id).size > sent })
        assertTrue(shown(body))
        return state.comments(id).last().also { assertEquals(body, it["body"].asString); assertEquals(via, it["via"].asJsonObject["channel"].asString) }
    }

    /** J11: a public reply, then an internal note (picked in the reply type menu) mentioning an agent, reach the server and show. */
    @Test
    fun repliesAndAddsInternalNote() {
        val id = ticket()
        state.addUser("Adam Agent", "adam@support.example", "agent")
        open()
        assertTrue(shown("Checked with the courier"))
        // Blank text is no reply: nothing to submit.
        compose.onNode(hasSetTextAction()).performClick()
        compose.onNode(hasSetTextAction()).performTextInput("   ")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(compose.onAllNodesWithTag("submitUpdateButton").fetchSemanticsNodes().isEmpty())
        compose.onNode(hasSetTextAction()).performTextClearance()
        assertTrue(send(id, "It ships today")["public"].asBoolean)
        compose.onNode(hasSetTextAction()).performClick()
        compose.onNodeWithTag("replySelectedType").performClick()
        compose.onNodeWithText(app.getString(R.string.reply_type_internal_note), substring = true).performClick()
        // @mentions suggest the agents the server's user search finds.
        compose.onNode(hasSetTextAction()).performTextInput("Ask @Ad")
        assertTrue(shown("Adam Agent"))
        assertTrue(requested("GET /api/v2/users/search.json?per_page=8&query=Ad%20role%3Aadmin%20role%3Aagent"))
        compose.onNodeWithText("Adam Agent").performClick()
        assertTrue(!send(id, " to call the courier", "Ask @Adam Agent to call the courier")["public"].asBoolean)
    }

    /** J11 on a Twitter direct message ticket: the composer offers the direct message, its label read in full (no format argument left unfilled). */
    @Test
    fun twitterDirectMessageTicketRepliesByDirectMessage() {
        val id = ticket()
        state.ticket(id).getAsJsonObject("via").apply { addProperty("channel", "twitter"); getAsJsonObject("source").addProperty("rel", "direct_message") }
        open()
        assertTrue(shown("Checked with the courier"))
        compose.onNode(hasSetTextAction()).performClick()
        assertTrue(shown(app.getString(R.string.reply_type_option_twitter_direct_message)))
        assertTrue(compose.onAllNodesWithText("%", substring = true).fetchSemanticsNodes().isEmpty())
    }

    /** A messaging ticket, on an account running messaging on the support graph, the admin with a chat seat. */
    private fun messagingTicket(): Long {
        state.features.add("ocb_messaging_enabled", JsonObject().apply { addProperty("enabled", true) })
        state.addChatAgent(admin["id"].asLong, "ONLINE")
        return ticket("native_messaging")
    }

    /** J11/J12 on a messaging ticket: a file picked in the composer uploads and goes to the conversation on its own (SendConversationAttachment), then shows as the agent's file. */
    @Test
    fun sendsFileInMessagingConversation() {
        val id = messagingTicket()
        val screen = open()
        assertTrue(shown("My parcel is late"))
        compose.onNode(hasSetTextAction()).performClick()
        compose.onNodeWithTag("actionsAttachmentButton").performClick()
        val option = app.getString(com.zendesk.conversations.R.string.attachment_chooser_option_file)
        assertNotNull(wait { compose.onAllNodesWithText(option, useUnmergedTree = true).fetchSemanticsNodes().firstOrNull() })
        compose.onNodeWithText(option, useUnmergedTree = true).performClick()
        val file = File(app.cacheDir, "label.pdf").apply { writeBytes("%PDF-1.4".toByteArray()) }
        shadowOf(screen).receiveResult(wait { shadowOf(screen).nextStartedActivityForResult }!!.intent, Activity.RESULT_OK,
            Intent().setData(FileProvider.getUriForFile(app, "${app.packageName}.fileprovider", file)))
        // Sending waits for the upload.
        submit()
        val sent = wait { state.comments(id).last().takeIf { it["attachments"].asJsonArray.size() > 0 } }!!
        assertEquals("native_messaging", sent["via"].asJsonObject["channel"].asString)
        val name = sent["attachments"].asJsonArray[0].asJsonObject["file_name"].asString
        assertTrue(name, name.startsWith("label") && requested("POST /api/v2/uploads.json?filename=$name"))
        assertNotNull(wait { compose.onAllNodesWithText("Sending").fetchSemanticsNodes().isEmpty().takeIf { it } })
        assertEquals(1, compose.onAllNodesWithText(name, substring = true).fetchSemanticsNodes().size)
    }

    /** J11 on a messaging ticket (the account runs messaging on the support graph, the agent has a chat seat): the reply joins the conversation, not a ticket update, and shows once the server has it. */
    @Test
    fun repliesInMessagingConversation() {
        val id = messagingTicket()
        open()
        assertTrue(shown("My parcel is late"))
        val sent = send(id, "It ships today", via = "native_messaging")
        assertTrue(sent["public"].asBoolean && !sent["client_message_id"].isJsonNull)
        assertTrue(!requested("PUT /api/v2/tickets/$id.json"))
        // The reply shows at once as sending; the server's message (with the reply's id) then takes its place.
        assertNotNull(wait { compose.onAllNodesWithText("Sending").fetchSemanticsNodes().isEmpty().takeIf { it } })
        assertEquals(1, compose.onAllNodesWithText("It ships today").fetchSemanticsNodes().size)
    }

    /** A user allowed only private comments (here the signed-in admin) replies in internal notes: the composer starts on them, the reply stays private. */
    @Test
    fun privateOnlyAgentRepliesInInternalNotes() {
        admin.addProperty("only_private_comments", true)
        val id = ticket()
        open()
        assertTrue(shown("Checked with the courier"))
        compose.onNode(hasSetTextAction()).performClick()
        assertTrue(shown(app.getString(com.zendesk.conversations.R.string.reply_type_internal_note)))
        assertTrue(!send(id, "Checked the depot")["public"].asBoolean)
    }

    /** Safe update: a reply written on outdated data (another agent updated the ticket since) is refused; the screen says so, reloads and keeps the reply, which then goes through. */
    @Test
    fun outdatedReplyIsKeptAndSentAgain() {
        val id = ticket()
        open()
        assertTrue(shown("Checked with the courier"))
        Thread.sleep(1000) // the ticket's update stamp counts whole seconds
        state.updateTicket(admin, id, comment("Meanwhile", false), "web")
        compose.onNode(hasSetTextAction()).performClick()
        compose.onNode(hasSetTextAction()).performTextInput("Late reply")
        submit()
        assertTrue(shown(app.getString(com.zendesk.ticketdetails.R.string.error_message_ticket_update_failed_generic)))
        assertTrue(shown("Meanwhile"))
        assertEquals(3, state.comments(id).size)
        submit()
        assertNotNull(wait { state.comments(id).size == 4 })
        assertEquals("Late reply", state.comments(id).last()["body"].asString)
    }

    /** J11: a reply whose repeated last word is deleted at once is sent as it reads. */
    @Test
    fun replySentWithoutADeletedRepeatedWord() {
        val id = ticket()
        open()
        assertTrue(shown("Checked with the courier"))
        compose.onNode(hasSetTextAction()).performClick()
        compose.onNode(hasSetTextAction()).performTextInput("It ships today today")
        compose.onNode(hasSetTextAction()).performTextReplacement("It ships today")
        submit()
        assertNotNull(wait { state.comments(id).size == 3 })
        assertEquals("It ships today", state.comments(id).last()["body"].asString)
    }

    /** A ticket deleted from the options menu (confirmed) ends the screen with the removal result that Home reads. */
    @Test
    fun deletedTicketReturnsTheRemovalResult() {
        val id = ticket()
        val screen = open()
        assertTrue(shown("Checked with the courier"))
        compose.onNodeWithTag("moreActionsButton").performClick()
        compose.onNodeWithText(app.getString(com.zendesk.ticketdetails.R.string.ticket_overflow_menu_delete_ticket)).performClick()
        compose.onNodeWithTag("dialogConfirmOption").performClick()
        assertNotNull(wait { screen.isFinishing.takeIf { it } })
        assertEquals(1, shadowOf(screen).resultCode)
        assertEquals(id, shadowOf(screen).resultIntent.getParcelableExtra<TicketRemovedResult>("ticket_removed_result")!!.ticketId)
    }

    /** Flips the Settings toggle of the new experience, shown where the account lets agents choose. */
    private fun flipNewExperience(wasOn: Boolean) {
        val settings = SettingsJobsTest.openLoaded()
        assertTrue(settings.findViewById<View>(R.id.settings_layout_enable_redesigned_ticket_ui).isShown)
        val toggle = settings.findViewById<SettingsMenuItem>(R.id.settings_menu_option_enable_redesigned_ticket_ui)
        assertEquals(wasOn, toggle.isChecked)
        toggle.findViewById<View>(R.id.settings_switch).performClick()
    }

    /** J28: where the account lets agents opt in, the Settings toggle (on since the first start) chooses the ticket screen. */
    @Test
    fun newExperienceToggleChoosesTheTicketScreen() {
        ticket()
        firstStart("opt_in")
        assertEquals(TicketDetailsActivity::class.java.name, tapInHome("Late parcel"))
        flipNewExperience(true)
        assertEquals(TicketCarouselActivity::class.java.name, tapInHome("Late parcel"))
        flipNewExperience(false)
        assertEquals(TicketDetailsActivity::class.java.name, tapInHome("Late parcel"))
    }

    /** An account with the redesigned screen disabled keeps the carousel and hides the toggle, whatever the agent chose. */
    @Test
    fun disabledAccountKeepsTheCarousel() {
        ticket()
        firstStart("disabled")
        assertEquals(TicketCarouselActivity::class.java.name, tapInHome("Late parcel"))
        assertTrue(!SettingsJobsTest.openLoaded().findViewById<View>(R.id.settings_layout_enable_redesigned_ticket_ui).isShown)
    }
}
