/*
 * Drives the Home screen's status avatar against a local test server. Each test first seeds the
 * server's chat-agent record and sets the remote flags, then signs in, opens Home and waits for
 * the chat stream to connect. The helpers read the avatar's state straight from the activity's
 * view-model store, open its menu by the agent's initial, and check the presence the server
 * stored. `home` sets the `me` and `initial` fields, and `pick` and `choose` read them, so `home`
 * must run before either. Teardown clears the chat host property and the remote flags so later
 * tests start without them.
 */
package com.zendesk.android.avatars.status

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.zendesk.android.AppTestRunner
import com.zendesk.android.R
import com.zendesk.android.RemoteFlags
import com.zendesk.android.SignedInApp
import com.zendesk.android.avatars.status.StatusAvatarViewModel.StatusAvatarState.Loaded
import com.zendesk.android.ticketlist.HomeActivity
import com.zendesk.android.ticketlist.HomeJobsTest
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.server.StandInServer
import standin.server.State

/** J32: Home's status avatar shows the agent's chat presence from the chat stream, sets the chosen one there; the banner when chat drops. */
@RunWith(AppTestRunner::class)
class ChatPresenceJobsTest {
    /**
     * The rule launches no activity itself; the helpers start Home, and the rule only gives node
     * finders and idle waits for its Compose content.
     */
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var server: StandInServer
    private var me = 0L
    private var initial = ""

    @Before fun start() {
        server = SignedInApp.startServer()
        // The property is JVM-wide, so it is cleared in `stop` to keep this server's chat address
        // out of other tests.
        System.setProperty("chat.host", server.chat().url())
    }

    @After fun stop() {
        System.clearProperty("chat.host")
        RemoteFlags.clear()
        HomeJobsTest.end(server)
    }

    /** The device's default network as Android reports it to the registered callbacks: validated, or lost. */
    private fun network(up: Boolean) {
        // Sends the same event to every callback registered with the shadow connectivity manager,
        // copying the list first. "Up" reports network handle 1 with VALIDATED capabilities, and
        // "down" reports that handle lost.
        val cm = ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) }
        shadowOf(cm).networkCallbacks.toList().forEach { if (up) it.onCapabilitiesChanged(ShadowNetwork.newInstance(1), caps) else it.onLost(ShadowNetwork.newInstance(1)) }
    }

    /**
     * The admin (or the given agent) as a chat agent with this presence (and operating hours; a null presence: chat on for
     * the account but no chat seat), the switcher and the redesigned ticket UI on, Home open and online.
     */
    private fun home(presence: String?, hours: String = "ACTIVE", email: String = State.ADMIN_EMAIL, password: String = State.ADMIN_PASSWORD): HomeActivity {
        // The first letter of the agent's name is the text `pick` looks for on the avatar's menu
        // button.
        me = server.state().userByEmail(email)["id"].asLong
        initial = server.state().userByEmail(email)["name"].asString.take(1)
        // A null presence still adds the agent, as ONLINE, so the record exists; the next lines
        // then remove it from the chat map, leaving chat on for the account but no seat for this
        // user.
        server.state().addChatAgent(me, presence ?: "ONLINE")
        // The server state keeps chat agents in a private map, reached by reflection so single
        // entries can be edited or removed.
        val chat = ReflectionHelpers.getField<MutableMap<Long, JsonObject>>(server.state(), "chat")
        if (presence == null) chat.remove(me) else chat[me]!!.addProperty("operatingHoursState", hours)
        RemoteFlags.set("""{"agentStatusSwitcher":true,"redesignedTicketUiAvailability":"enabled"}""")
        val home = HomeJobsTest.home(SignedInApp.signIn(email, password))
        // Every poll re-sends network-up and waits for idle until the chat server counts a
        // connection. A connection is required only for a seated agent, because the test without a
        // seat expects none.
        val connected = SignedInApp.await { network(true); compose.waitForIdle(); server.chat().connected() > 0 }
        if (presence != null) assertNotNull(connected)
        return home
    }

    /** The status the avatar draws, once its view model has it. */
    private fun shown(home: HomeActivity, status: ChatStatus) = SignedInApp.await {
        compose.waitForIdle()
        // Looks at every view model in the store rather than one key, and succeeds once any
        // StatusAvatarViewModel is Loaded with the wanted status.
        home.viewModelStore.keys().mapNotNull { (home.viewModelStore[it] as? StatusAvatarViewModel)?.state?.value as? Loaded }.any { it.currentStatus == status }
    }

    /** Opens the avatar's menu (the agent's initial) and picks a status. */
    private fun pick(home: HomeActivity, label: Int) {
        // `hasClickAction` narrows the match to the menu button, so other text showing the same
        // letter is not clicked.
        compose.onNode(hasClickAction() and hasText(initial)).performClick()
        val item = hasText(home.getString(label))
        // The menu opens asynchronously; clicking before its item exists would fail to find the
        // node.
        assertNotNull(SignedInApp.await { compose.onAllNodes(item).fetchSemanticsNodes().isNotEmpty() })
        compose.onNode(item).performClick()
    }

    /** Picks a status; the server has it, and the stream's subscription brings it back to the avatar. */
    private fun choose(home: HomeActivity, label: Int, status: ChatStatus) {
        pick(home, label)
        // Checks the server's stored presence first, then the avatar, so a passing test shows the
        // value made the full round trip through the stream.
        assertNotNull(SignedInApp.await { server.state().chatPresence(me) == status.name })
        assertNotNull(shown(home, status))
    }

    /** A non-admin agent in a group, with a chat seat and no Talk seat; a change the chat refuses (seat removed) says so and keeps the status. */
    @Test fun avatarShowsTheServersPresenceAndSetsTheChosenOne() {
        val agent = server.state().userByEmail(State.AGENT_EMAIL)["id"].asLong
        // Removing the agent's Talk entry leaves chat as the only seat this agent holds.
        ReflectionHelpers.getField<MutableMap<Long, JsonObject>>(server.state(), "talk").remove(agent)
        val home = home("AWAY", email = State.AGENT_EMAIL, password = State.AGENT_PASSWORD)
        assertNotNull(shown(home, ChatStatus.AWAY))
        choose(home, R.string.messaging_status_online, ChatStatus.ONLINE)
        // With the chat entry gone after one successful change, the server refuses the next one.
        // The avatar must then show the failure text and keep ONLINE.
        ReflectionHelpers.getField<MutableMap<Long, JsonObject>>(server.state(), "chat").remove(agent)
        pick(home, R.string.messaging_status_invisible)
        assertNotNull(SignedInApp.await { SignedInApp.findText(home.window.decorView, home.getString(R.string.failed_to_update_messaging_status)) })
        assertNotNull(shown(home, ChatStatus.ONLINE))
    }

    @Test fun droppedStreamReconnectsAndKeepsItsSubscription() {
        val home = home("AWAY")
        assertNotNull(shown(home, ChatStatus.AWAY))
        choose(home, R.string.messaging_status_online, ChatStatus.ONLINE)
        // Waits for zero connections and then a new one before changing status again, so the final
        // `choose` passes only if the reconnected stream still delivers updates.
        server.chat().drop()
        assertNotNull(SignedInApp.await { server.chat().connected() == 0 })
        assertNotNull(SignedInApp.await { server.chat().connected() > 0 })
        choose(home, R.string.messaging_status_invisible, ChatStatus.INVISIBLE)
    }

    @Test fun inactiveOperatingHoursShowInvisible() {
        // An INACTIVE operating-hours state outweighs the ONLINE presence, so the avatar shows
        // INVISIBLE.
        assertNotNull(shown(home("ONLINE", "INACTIVE"), ChatStatus.INVISIBLE))
    }

    @Test fun agentWithoutAChatSeatHasNoStatusAvatarNorChatStream() {
        home(null)
        // No clickable node with that text means no avatar menu button was drawn.
        assertTrue(compose.onAllNodes(hasClickAction() and hasText("A")).fetchSemanticsNodes().isEmpty())
        // The whole request log is the failure message, so a stray chat session fetch can be seen.
        assertTrue(server.requests().toString(), server.requests().none { it.startsWith("GET /chat/chat_session") })
    }

    @Test fun lostConnectionShowsTheBanner() {
        val home = home("ONLINE")
        network(false)
        assertNotNull(SignedInApp.await { server.chat().connected() == 0 })
        // the banner shows once chat has stayed disconnected for 30 seconds
        val end = System.currentTimeMillis() + 60_000
        var banner: android.widget.TextView? = null
        while (banner == null && System.currentTimeMillis() < end) banner = SignedInApp.await { SignedInApp.findText(home.window.decorView, home.getString(R.string.messaging_not_connected)) }
        assertNotNull(banner)
    }
}
