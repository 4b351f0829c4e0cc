/*
 * Runs the redesigned ticket screen in Robolectric against a local server, then checks that an
 * installed app's page loads in the Apps tab and that its commands get answered. The setup order
 * matters. start clears the captured scripts and starts the server. openTicket creates the ticket,
 * sets the flags, signs in and opens the screen. openApps must come before call or follow, because
 * it sets web and page. call drives the page's interface directly and waits for the answer among
 * the scripts that the PageWebView shadow appends to the shared companion list. stop clears the
 * flags, stops the server and ends the process.
 */
package com.zendesk.appextension.internal

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.zendesk.android.AppTestRunner
import com.zendesk.android.OneProcess
import com.zendesk.android.RemoteFlags
import com.zendesk.android.SignedInApp
import com.zendesk.android.features.jobstatus.service.BackgroundJobStatusService
import com.zendesk.android.login.LoginActivity
import com.zendesk.android.ticketdetails.TicketCarouselJobsTest.bindLocal
import com.zendesk.android.ticketlist.HomeActivity
import com.zendesk.appextension.internal.webview.InterceptionJavaScriptInterfaces
import com.zendesk.ticketdetails.internal.TicketDetailsActivity
import java.util.Collections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView
import standin.server.StandInServer
import standin.server.State

/**
 * J25 ticket-sidebar apps on the redesigned ticket screen: the installed app's page loads in the Apps tab's WebView, and
 * the page's commands (sent as the page sends them, through the app's window.Android interface, since Robolectric's
 * WebView runs no script) are answered back into the page.
 */
@RunWith(AppTestRunner::class)
@Config(shadows = [AppExtensionJobsTest.PageWebView::class])
class AppExtensionJobsTest {

    /** Robolectric's WebView, keeping every script the app runs in the page (it keeps only the last). */
    @Implements(WebView::class)
    class PageWebView : ShadowWebView() {
        /**
         * Appends first, then hands on to Robolectric, so the shadow's own bookkeeping of the last
         * script still happens.
         */
        @Implementation
        override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
            scripts.add(script)
            super.evaluateJavascript(script, callback)
        }
    }

    /**
     * The rule is empty because Robolectric builds the activities; the rule is used only to find
     * and wait for Compose nodes on whatever screen is shown.
     */
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var server: StandInServer
    private lateinit var st: State
    private lateinit var page: InterceptionJavaScriptInterfaces
    private lateinit var web: WebView
    /**
     * Set by openTicket and read later in the registered event check and the PUT URL.
     */
    private var ticketId = 0L

    @Before fun start() {
        // The list lives in the companion and outlives each test instance, so a previous test's
        // answer with id "1" would otherwise satisfy call at once.
        scripts.clear()
        server = SignedInApp.startServer()
        st = server.state()
    }

    @After fun stop() {
        RemoteFlags.clear()
        SignedInApp.stopServer(server)
        OneProcess.end()
    }

    /**
     * Depth-first search of the view tree that returns the first WebView found, or null if there
     * is none.
     */
    private fun webView(v: View): WebView? =
        v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    /**
     * Matches whole node text and gives up after 20 seconds, which fails the test.
     */
    private fun waitFor(text: String) = compose.waitUntil(20_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /** A ticket for the admin; the app's first start, the remote flags, then sign-in and a tap on the ticket in Home. */
    private fun openTicket(appsEnabled: Boolean): ActivityController<TicketDetailsActivity> {
        // The ticket is assigned to the admin who signs in, and its subject is the text later
        // looked for in Home's list.
        val admin = st.authenticate(State.ADMIN_EMAIL, State.ADMIN_PASSWORD)
        ticketId = st.createTicket(admin, JsonObject().apply {
            addProperty("subject", "Broken zip"); addProperty("assignee_id", admin["id"].asLong)
            add("comment", JsonObject().apply { addProperty("body", "The zip will not open") })
        }, "web")["id"].asLong
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        // appExtensibility is written as the bare Boolean, so openTicket(false) produces
        // "appExtensibility":false.
        RemoteFlags.set("{\"redesignedTicketUiAvailability\":\"opt_out\",\"appExtensibility\":$appsEnabled}")
        val intent = SignedInApp.signIn()
        bindLocal(ApplicationProvider.getApplicationContext(), BackgroundJobStatusService::class.java)
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        // Waits for the subject text in Home, which appears only once the list has loaded from the
        // server.
        var row: View = SignedInApp.await { SignedInApp.findText(home.window.decorView, "Broken zip") }!!
        // The subject text sits inside the row, so the loop climbs parents until it reaches the
        // view that takes the tap.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        // Robolectric records the tapped row's intent instead of starting the activity, so the
        // screen is built from that intent here.
        return Robolectric.buildActivity(TicketDetailsActivity::class.java, shadowOf(home).nextStartedActivity).setup()
    }

    /** Sends a command as the app's page does (window.Android.postMessage) and returns the answer the app runs in the page. */
    private fun call(id: String, type: String, payload: String): String {
        // The payload is wrapped in a "payload" object, and the id is echoed back in the answer.
        page.postMessage(id, type, "{\"payload\":$payload}")
        // The prefix ends with the id's closing quote, so call("1", …) never takes the answer to
        // id "10". A missing answer becomes a readable string instead of a null.
        return SignedInApp.await { scripts.firstOrNull { it.startsWith("onNativeMessage({\"id\":\"$id\"") } } ?: "no answer to $id"
    }

    /** Opens the Apps tab; returns the URL its WebView loaded, and keeps the page's interface to the app. */
    private fun openApps(screen: ActivityController<TicketDetailsActivity>): String {
        // The tab label appears only once the screen's Compose content is up.
        waitFor("Apps")
        compose.onNode(hasText("Apps")).performClick()
        compose.waitForIdle()
        // The WebView exists only after the tab is shown, so the search is retried until it finds
        // one.
        web = SignedInApp.await { webView(screen.get().window.decorView) }!!
        // The page reaches the app through the object registered under the name "Android". Keeping
        // it lets call post messages as the page would.
        page = shadowOf(web).getJavascriptInterface("Android") as InterceptionJavaScriptInterfaces
        return shadowOf(web).lastLoadedUrl
    }

    /** The page follows a link: the WebView asks the app's client first. */
    private fun follow(url: String) = shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    })

    @Test fun appPageLoadsInTheAppsTabAndItsCommandsAreAnswered() {
        val installed = st.installApp("Mobile time tracker")
        val screen = openTicket(true)
        // Only the app's iframe.html under its asset prefix is loaded.
        assertEquals(installed["asset_url_prefix"].asString + "iframe.html", openApps(screen))
        // init, then the host announces the app (its context and installation) and the viewport size
        assertEquals("onNativeMessage({\"id\":\"1\",\"data\":{}});", call("1", "init", "{\"uuid\":\"guid-1\"}"))
        // The registration is pushed unasked, not as an answer to an id, so it is found by
        // content. It carries the uuid given at init as instanceGuid.
        val registered = SignedInApp.await { scripts.firstOrNull { it.contains("\"app.registered\"") } }!!
        assertTrue(registered, registered.contains("\"instanceGuid\":\"guid-1\"") && registered.contains("\"ticketId\":$ticketId")
                && registered.contains("\"name\":\"Mobile time tracker\""))
        assertTrue(SignedInApp.await { scripts.any { it.contains("\"type\":\"window.resize\"") } }!!)
        assertTrue(call("2", "get", "{\"property\":\"ticket\"}").contains("\"subject\":\"Broken zip\""))
        assertTrue(call("3", "get", "{\"property\":\"currentUser\"}").contains("\"email\":\"${State.ADMIN_EMAIL}\""))
        assertTrue(call("4", "get", "{\"property\":\"viewport.size\"}").contains("\"viewport.size\":{\"width\":"))
        // requests through the app's proxy reach the account's server with the agent's credentials
        assertTrue(call("5", "request", "{\"options\":{\"url\":\"/api/v2/users/me.json\",\"type\":\"GET\"}}").contains(State.ADMIN_EMAIL))
        // The answer is not checked; the change is verified in the server's state just after.
        call("6", "request", "{\"options\":{\"url\":\"/api/v2/tickets/$ticketId.json\",\"type\":\"PUT\",\"contentType\":\"application/json\"," +
                "\"data\":{\"ticket\":{\"tags\":[\"timed\"]}}}}")
        assertTrue(st.ticket(ticketId)["tags"].toString().contains("timed"))
        // notify shows the app's message under its name
        assertEquals("onNativeMessage({\"id\":\"7\",\"data\":{}});", call("7", "invoke", "{\"event\":\"notify\",\"args\":[\"Time logged\",\"alert\"]}"))
        // Both the message and the app's name must be shown.
        waitFor("Time logged")
        waitFor("Mobile time tracker")
        // it closes by itself after its time (4 s unless given); a sticky one stays until dismissed
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Time logged")).fetchSemanticsNodes().isEmpty() }
        // The options argument is a JSON string inside the args array, which is why its quotes are
        // escaped twice.
        call("8", "invoke", "{\"event\":\"notify\",\"args\":[\"Timer still running\",\"error\",\"{\\\"sticky\\\":true}\"]}")
        waitFor("Timer still running")
        // 60 seconds is far past the 4 second default, yet the sticky message is still there.
        compose.mainClock.advanceTimeBy(60_000)
        waitFor("Timer still running")
        compose.onNode(hasText("OK")).performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Timer still running")).fetchSemanticsNodes().isEmpty() }
        // the device turned: the page hears its new size
        scripts.clear()
        RuntimeEnvironment.setQualifiers("+land")
        screen.configurationChange().visible() // the recreated screen, shown as Android shows it
        val resized = SignedInApp.await { scripts.firstOrNull { it.contains("\"type\":\"window.resize\"") } }!!
        // Only a size sent after the turn can match, and it must be 470 by 320.
        assertTrue(resized, resized.contains("\"width\":470,\"height\":320"))
    }

    @Test fun commandsOutOfTurnOrOffTheAccountAreRefused() {
        st.installApp("Desk timer") // not a mobile app: left out
        val notes = st.installApp("Mobile notes")
        // Only the mobile app is shown, so the loaded page is under the notes prefix.
        assertTrue(openApps(openTicket(true)).startsWith(notes["asset_url_prefix"].asString))
        // A get before init fails, and the error object closes the answer.
        assertTrue(call("1", "get", "{\"property\":\"ticket\"}").endsWith("\"error\":{\"message\":\"Init method was not called.\"}});"))
        call("2", "init", "{\"uuid\":\"guid-2\"}")
        // A second init is refused rather than restarting the app.
        assertTrue(call("3", "init", "{\"uuid\":\"guid-3\"}").contains("Init method was already called."))
        assertTrue(call("4", "set", "{\"ticket.subject\":\"x\"}").contains("Unrecognized command: set."))
        assertTrue(call("5", "get", "{\"property\":\"ticket.subject\"}").contains("\"error\""))
        // Counts the requests so far, so the check below sees only those made by these two
        // commands.
        val before = server.requests().size
        // A URL off the account is refused by the app itself, and no request for it reaches the
        // server.
        assertTrue(call("6", "request", "{\"options\":{\"url\":\"https://elsewhere.example/api/v2/users.json\",\"type\":\"GET\"}}")
                .contains("Expected url to start with"))
        // an answer the server refuses reaches the page as the server gave it
        assertTrue(call("7", "request", "{\"options\":{\"url\":\"/api/v2/tickets/0.json\",\"type\":\"GET\"}}").contains("RecordNotFound"))
        // Query strings are cut off, so only the refused ticket lookup remains; the off-account
        // URL never went out.
        assertEquals(listOf("GET /api/v2/tickets/0.json"), server.requests().drop(before).map { it.substringBefore('?') })
        // the page's links open only within the app's own assets
        val help = notes["asset_url_prefix"].asString + "help.html"
        // Both links return true, so the WebView loads neither itself; the app decides which one
        // to load.
        assertTrue(follow(help) && follow("https://elsewhere.example/"))
        compose.waitForIdle()
        // Only the help page under the app's own prefix was loaded.
        assertEquals(help, shadowOf(web).lastLoadedUrl)
    }

    @Test fun appsStayHiddenWhenTheFlagIsOffAndTheFieldAnAppKeepsIsLeftOut() {
        st.installApp("Mobile time tracker")
        st.addAppRequirement("total_time_field", 68) // the account's "Order number" field
        // With the flag off, the Apps tab is left out even though an app is installed.
        openTicket(false)
        waitFor("Details")
        assertTrue(compose.onAllNodes(hasText("Apps")).fetchSemanticsNodes().isEmpty())
        compose.onNode(hasText("Details")).performClick()
        val list = compose.onNodeWithTag("propertiesList")
        // Reaching "Internal reference" shows that the list scrolls and holds the ticket fields.
        list.performScrollToNode(hasText("Internal reference"))
        // Scrolling to the field the app requires fails, so it is not listed; runCatching turns
        // that failure into the checked result.
        assertTrue(runCatching { list.performScrollToNode(hasText("Order number")) }.isFailure)
    }

    companion object {
        /**
         * Kept in the companion because Robolectric, not the test, makes the shadow instance. It
         * is synchronized because the app appends to it while the test reads it.
         */
        val scripts: MutableList<String> = Collections.synchronizedList(mutableListOf())
    }
}
