/*
 * Checks that a comment's attachments open from the redesigned ticket conversation. Each test
 * builds a ticket through the StandInServer's State, signs in and opens the ticket from Home.
 * Images open in the app's preview, and other files open in the device's viewer for their type.
 * The shared helper wait retries SignedInApp.await up to three times. Because wait stops at the
 * first non-null answer, boolean checks map false to null with takeIf so that they keep retrying.
 * The server, RemoteFlags and the process are reset after every test, so each test starts from a
 * fresh signed-in server.
 */
package com.zendesk.ticketdetails.internal.imagepreview

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ApplicationProvider
import coil.Coil
import coil.memory.MemoryCache
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zendesk.android.AppTestRunner
import com.zendesk.android.OneProcess
import com.zendesk.android.RemoteFlags
import com.zendesk.android.SignedInApp
import com.zendesk.android.features.jobstatus.service.BackgroundJobStatusService
import com.zendesk.android.login.LoginActivity
import com.zendesk.android.ticketdetails.TicketCarouselJobsTest
import com.zendesk.android.ticketdetails.TicketCarouselJobsTest.comment
import com.zendesk.android.ticketlist.HomeActivity
import com.zendesk.ticketdetails.R
import com.zendesk.ticketdetails.internal.TicketDetailsActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer
import standin.server.State
import java.io.File
import java.util.Base64

/** J12 on the redesigned ticket screen: a comment's attachments open from the conversation (images in the app's preview). */
@RunWith(AppTestRunner::class)
class ImagePreviewJobsTest {

    /**
     * Empty rule: it starts no activity itself, so the tests build each screen with Robolectric
     * and the rule only finds and clicks Compose nodes in whatever has been set up.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: StandInServer
    private lateinit var state: State
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The fixed bytes that every uploaded attachment carries, later compared with what the app
     * downloaded and cached.
     */
    private val png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")

    @Before
    fun start() {
        server = SignedInApp.startServer()
        state = server.state()
    }

    @After
    fun stop() {
        RemoteFlags.clear()
        SignedInApp.stopServer(server)
        OneProcess.end()
    }

    private fun <T> wait(value: () -> T?): T? {
        // Any non-null result ends the wait at once, including false, so callers that need a true
        // answer turn false into null first.
        repeat(3) { SignedInApp.await(value)?.let { return it } }
        return null
    }

    /**
     * Matches substrings so the comment text is found even when it sits inside a longer node text.
     */
    private fun shown(text: String) = wait { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() } == true

    /** A ticket assigned to this user, whose requester's comment carries these files (name to content type); returns the attachments. */
    private fun ticket(vararg files: Pair<String, String>, email: String = State.ADMIN_EMAIL): List<JsonObject> {
        val gil = state.addUser("Gil Green", "gil@mail.example", "end-user")
        var token: String? = null
        // The first upload gets a null token, and each later one gets the token returned by the
        // upload before it. Only the final token goes on the comment's uploads list. The
        // attachment objects come back in the same order as the files.
        val atts = files.map { (name, type) -> state.upload(token, name, type, png).also { token = it["token"].asString }["attachment"].asJsonObject }
        val c = comment("See the photo", true)
        c.getAsJsonObject("comment").add("uploads", Gson().toJsonTree(listOf(token)))
        c.addProperty("subject", "Broken lid")
        // Assigns the ticket to the user with the given email, which is how the agent test gets a
        // ticket into the agent's own view.
        c.addProperty("assignee_id", state.userByEmail(email)["id"].asLong)
        // The requester is the end user created just above, so the comment with the files is
        // theirs and not the signed-in user's.
        state.createTicket(gil, c, "web")
        return atts
    }

    /** Signs in and opens the ticket from Home on the redesigned screen. */
    private fun open(email: String = State.ADMIN_EMAIL, password: String = State.ADMIN_PASSWORD) {
        // The device's network has internet, as Android reports it (the image loader loads nothing offline).
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        // Set before sign-in and before Home is built, so the screens read it from the start; stop
        // clears it for the next test.
        RemoteFlags.set("{\"redesignedTicketUiAvailability\":\"opt_out\"}")
        val homeIntent = SignedInApp.signIn(email, password)
        TicketCarouselJobsTest.bindLocal(app, BackgroundJobStatusService::class.java)
        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        // Throws on the !! if the row never appears after all retries.
        var row: View = wait { SignedInApp.findText(home.window.decorView, "Broken lid") }!!
        // The text view is not itself clickable, so the loop climbs to the nearest ancestor that
        // has a click listener, which is the ticket row.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        // Robolectric only records started activities, so the details screen is built from the
        // intent that Home recorded when the row was clicked.
        Robolectric.buildActivity(TicketDetailsActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        assertTrue(shown("See the photo"))
    }

    /** Tapping the image under the comment opens the preview, which shows the image downloaded from its content URL; back returns to the conversation. */
    @Test
    fun previewsAnImage() {
        // The content URL of the only attachment is also the memory-cache key checked once the
        // preview has loaded.
        val url = ticket("lid.png" to "image/png")[0]["content_url"].asString
        open()
        // The image cell: the clickable under the comment's text that has neither text nor a role.
        compose.onNode(hasClickAction() and hasAnySibling(hasAnyChild(hasText("See the photo"))) and
            SemanticsMatcher.keyNotDefined(SemanticsProperties.Text) and SemanticsMatcher.keyNotDefined(SemanticsProperties.Role)).performClick()
        // The second argument of the tag lookups searches the unmerged semantics tree, so the tag
        // is found even when it is merged into a parent.
        val back = app.getString(R.string.test_tag_image_preview_back_button)
        // Succeeds once the preview's back button exists, which shows the preview is on screen.
        assertNotNull(wait { compose.onAllNodesWithTag(back, true).fetchSemanticsNodes().isNotEmpty().takeIf { it } })
        // Loaded: the image is decoded from the server's bytes, the spinner is gone and no error shows.
        assertNotNull(wait { Coil.imageLoader(app).memoryCache?.get(MemoryCache.Key(url)) })
        // The download goes to the token path and carries the file name and id as query
        // parameters, for example ?name=lid.png&id=.
        assertTrue(server.requests().any { it.startsWith("GET /attachments/token/") && it.contains("?name=lid.png&id=") })
        assertNotNull(wait { compose.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).fetchSemanticsNodes().isEmpty().takeIf { it } })
        assertTrue(compose.onAllNodesWithText(app.getString(com.zendesk.conversations.R.string.tap_to_retry)).fetchSemanticsNodes().isEmpty())
        // The comment text is gone while the preview covers the conversation, and it must come
        // back after back is pressed.
        assertTrue(compose.onAllNodesWithText("See the photo").fetchSemanticsNodes().isEmpty())
        compose.onNodeWithTag(back, true).performClick()
        assertTrue(shown("See the photo"))
    }

    /** An agent's tap on a file flagged as malware is refused (nothing downloads); a clean file downloads and opens in the device's viewer for its type. */
    @Test
    fun opensAFileInTheViewerButNotMalware() {
        // Both PDFs are on one comment of a ticket assigned to the agent, and the destructuring
        // takes them in upload order.
        val (virus, receipt) = ticket("virus.pdf" to "application/pdf", "receipt.pdf" to "application/pdf", email = State.AGENT_EMAIL)
        // The flag is set before the agent signs in, so the ticket the app loads already carries
        // it.
        virus.addProperty("malware_scan_result", "malware_found")
        open(State.AGENT_EMAIL, State.AGENT_PASSWORD)
        compose.onNodeWithText("virus.pdf").performClick()
        assertTrue(shown(app.getString(com.zendesk.conversations.R.string.footer_malware_description_access_restricted)))
        // No token download at all proves the refusal happened before any fetch.
        assertTrue(server.requests().none { it.startsWith("GET /attachments/token/") })
        // Closes the restriction notice so that the next file can be tapped.
        compose.onNodeWithText(app.getString(R.string.zendesk_general_ok)).performClick()
        // Downloaded, but with no viewer for PDFs on the device the app says it can't open it.
        compose.onNodeWithText("receipt.pdf").performClick()
        val toast = app.getString(R.string.comment_toast_cannot_open_file_message)
        // Polls because the download and the failed viewer lookup finish after the click returns.
        assertNotNull(wait { (ShadowToast.getTextOfLatestToast() == toast).takeIf { it } })
        assertTrue(server.requests().any { it.startsWith("GET /attachments/token/") && it.contains("?name=receipt.pdf&id=") })
        // With a viewer installed, it opens there (other screens may ask for permissions meanwhile).
        val viewer = ComponentName("viewer.example", "viewer.example.PdfActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(viewer)
        // A VIEW filter with the default category and the PDF type is what lets an implicit VIEW
        // intent for a PDF resolve to this activity.
        shadowOf(app.packageManager).addIntentFilterForActivity(viewer, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("application/pdf") })
        compose.onNodeWithText("receipt.pdf").performClick()
        // Drains started activities until the first VIEW intent, skipping any others, such as
        // permission screens, that were started before it.
        val view = wait { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW } }!!
        assertEquals("application/pdf", view.type)
        // The file downloaded once, kept in the app's cache and handed over through its file provider.
        val name = "receipt_${receipt["id"].asString}.pdf"
        assertEquals("content://${app.packageName}.fileprovider/cache/attachments/$name", view.data.toString())
        assertArrayEquals(png, File(app.cacheDir, "attachments/$name").readBytes())
        // Two taps on receipt.pdf but exactly one download, so the second tap used the cached
        // file.
        assertEquals(1, server.requests().count { it.startsWith("GET /attachments/token/") })
    }
}
