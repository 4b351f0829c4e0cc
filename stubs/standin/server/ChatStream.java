// Stand-in for the help-desk's chat stream: the chat graph over a websocket, on 127.0.0.1 only
// (Java-WebSocket serves the socket). A client signs in with the session id that /chat/chat_session
// hands out, then sends GraphQL operations run against State (the agent's own chat profile, setting
// the presence, the presence subscription; a ticket's live chat: its conversation, agents' profiles,
// file settings, listening, joining, sending a message or an uploaded file, its events and state
// subscriptions); a subscription gets each changed answer after a mutation or publish(). A
// subscription belongs to the session and client it was made in, so it outlives a dropped socket.
// Pings are answered; a session id the server does not know ends the session. Frames reach the
// client after a network's latency: the app starts listening for an answer a main-thread hop after
// its request has gone out, which an instant answer on loopback would beat.
package standin.server;

import static standin.server.J.*;

import com.google.gson.*;
import java.net.InetSocketAddress;
import java.util.*;
import java.util.concurrent.*;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

public final class ChatStream extends WebSocketServer {
	private record Auth(long user, String client) {}
	private record Sub(String client, long user, String query, JsonObject vars) {}

	private final State st;
	private final Map<String, Long> sessions = new ConcurrentHashMap<>();
	private final Map<String, Sub> subs = new ConcurrentHashMap<>();
	private final Map<String, String> last = new ConcurrentHashMap<>();
	private final CountDownLatch started = new CountDownLatch(1);
	private final ScheduledExecutorService out = Executors.newSingleThreadScheduledExecutor(r -> { Thread t = new Thread(r, "standin-chat"); t.setDaemon(true); return t; });

	ChatStream(State st) {
		super(new InetSocketAddress("127.0.0.1", 0));
		this.st = st;
		setDaemon(true);
		setReuseAddr(true);
		start();
		try { started.await(10, TimeUnit.SECONDS); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
	}

	/** The host the app's chat.host setting takes. */
	public String url() { return "ws://127.0.0.1:" + getPort(); }

	/** A new session of the user for the socket's sign-in (the chat_session answer). */
	String session(long userId) {
		String wsid = UUID.randomUUID().toString();
		sessions.put(wsid, userId);
		return wsid;
	}

	/** Cuts every socket off without a close handshake, as a lost connection does. */
	public void drop() { getConnections().forEach(c -> c.closeConnection(1006, "dropped")); }

	/** Signed-in sockets now open. */
	public int connected() { return (int) getConnections().stream().filter(c -> c.getAttachment() != null).count(); }

	@Override public void onStart() { started.countDown(); }

	@Override public void stop(int timeout) throws InterruptedException {
		out.shutdownNow();
		super.stop(timeout);
	}

	@Override public void onOpen(WebSocket c, ClientHandshake h) {}

	@Override public void onClose(WebSocket c, int code, String reason, boolean remote) {}

	@Override public void onError(WebSocket c, Exception e) { if (c == null) e.printStackTrace(); }

	@Override public void onMessage(WebSocket c, String text) {
		JsonObject m = parse(text).getAsJsonObject(), p = obj(m, "payload");
		String sig = s(m, "sig");
		if ("AUTH".equals(sig)) {
			Long user = sessions.get(s(p, "sessionId"));
			if (user == null) { send(c, o("sig", "EOS", "reason", "invalid session")); return; }
			c.setAttachment(new Auth(user, s(p, "sessionId") + "/" + s(p, "clientId")));
			send(c, o("sig", "AUTH-RES", "payload", o()));
			return;
		}
		Auth me = c.getAttachment();
		if (me == null) send(c, o("sig", "EOS", "reason", "auth message required as first message"));
		else if ("PING".equals(sig)) send(c, o("sig", "PONG", "payload", p));
		else if ("stop_subscription".equals(s(m, "type"))) { subs.remove(s(p, "subscription_id")); last.remove(s(p, "subscription_id")); }
		else synchronized (st) { request(c, me, m.get("id"), p); }
	}

	private void request(WebSocket c, Auth me, JsonElement id, JsonObject p) {
		JsonElement v = p.get("variables");
		JsonObject vars = v == null || v.isJsonNull() ? new JsonObject() : (v.isJsonPrimitive() ? parse(v.getAsString()) : v).getAsJsonObject();
		String query = s(p, "query"), type = Gql.describe(query)[0];
		if ("subscription".equals(type)) {
			String sid = "sub-" + UUID.randomUUID();
			subs.put(sid, new Sub(me.client, me.user, query, vars));
			last.put(sid, G.toJson(Gql.execute(query, null, vars, t -> root(t, me.user))));
			send(c, o("id", id, "payload", o("data", o("subscription_id", sid))));
			return;
		}
		JsonObject r = Gql.execute(query, s(p, "operationName"), vars, t -> root(t, me.user));
		if (r.has("errors")) {
			for (JsonElement e : r.getAsJsonArray("errors")) e.getAsJsonObject().addProperty("name", "GraphQLError");
			send(c, o("errorCode", 400, "id", id, "payload", o("errors", r.get("errors"))));
			return;
		}
		send(c, o("id", id, "payload", o("data", r.get("data"))));
		if ("mutation".equals(type)) publish();
	}

	/** Pushes to each subscription whose answer changed since it last had one (after a mutation, or data a test put in State). */
	public void publish() {
		synchronized (st) {
			for (Map.Entry<String, Sub> e : subs.entrySet()) {
				Sub s = e.getValue();
				JsonObject d = Gql.execute(s.query, null, s.vars, t -> root(t, s.user));
				if (d.has("errors") || G.toJson(d).equals(last.put(e.getKey(), G.toJson(d)))) continue;
				for (WebSocket x : getConnections())
					if (x.getAttachment() instanceof Auth a && a.client.equals(s.client)) send(x, o("sig", "DATA", "subscription_id", e.getKey(), "payload", o("data", d.get("data"))));
			}
		}
	}

	private Map<String, Object> root(String type, long me) {
		if ("mutation".equals(type)) return Graph.m("setAgentChatPresence", (Gql.Fn) a -> Graph.m("success", st.setChatPresence(me, arg(a, "input", "presence"))),
				"joinChatConversation", (Gql.Fn) a -> Graph.m("success", st.joinChat(arg(a, "conversationId"), me)),
				"listenChatConversation", (Gql.Fn) a -> Graph.m("success", st.listenChat(arg(a, "conversationId"), me, true)),
				"unlistenChatConversation", (Gql.Fn) a -> Graph.m("success", st.listenChat(arg(a, "conversationId"), me, false)),
				"sendChatMessageToIssue", (Gql.Fn) a -> Graph.m("success", st.chatMessage(Long.parseLong(arg(a, "issueId")), me, arg(a, "input", "message"), arg(a, "input", "messageId"))),
				"sendChatAttachmentToIssue", (Gql.Fn) a -> Graph.m("success", st.chatFile(Long.parseLong(arg(a, "issueId")), me, arg(a, "input", "supportUploadToken"), arg(a, "input", "supportAttachmentId"),
						arg(a, "input", "metadata", "filename"), arg(a, "input", "metadata", "mimeType"), lng(arg(a, "input", "metadata", "size")), arg(a, "input", "url"))));
		if ("subscription".equals(type)) return Graph.m("agentChatProfile", (Gql.Fn) a -> Graph.m("node", profile(Long.parseLong(arg(a, "filter", "id")))),
				"chatEventByIssueId", (Gql.Fn) a -> {
					JsonArray ev = ar(st.liveChat(Long.parseLong(arg(a, "filter", "issueId"))), "events");
					if (ev.isEmpty()) throw new Gql.Error("No events yet");
					return Graph.m("node", java(ev.get(ev.size() - 1)));
				}, "chatConversationByIssueId", (Gql.Fn) a -> Graph.m("node", java(st.liveChat(Long.parseLong(arg(a, "filter", "issueId"))))));
		return Graph.m("agentOwnChatProfile", (Gql.Fn) a -> profile(me), "chatAttachmentSettings", java(st.chatFiles),
				"chatConversationByIssueId", (Gql.Fn) a -> {
					@SuppressWarnings("unchecked") Map<String, Object> c = (Map<String, Object>) java(st.liveChat(Long.parseLong(arg(a, "issueId"))));
					c.put("agents", edges(((List<?>) c.get("agentIds")).stream().map(id -> Graph.m("id", id)).toList()));
					c.put("events", edges((List<?>) c.get("events")));
					return c;
				}, "agentChatProfiles", (Gql.Fn) a -> {
					@SuppressWarnings("unchecked") List<Object> ids = (List<Object>) ((Map<String, Object>) a.get("filter")).get("ids");
					return edges(ids.stream().map(id -> Long.parseLong(String.valueOf(id))).filter(st.chat::containsKey).map(this::profile).toList());
				});
	}

	@SuppressWarnings("unchecked")
	private static String arg(Map<String, Object> a, String... path) {
		Object v = a;
		for (String k : path) v = ((Map<String, Object>) v).get(k);
		return v == null ? null : String.valueOf(v);
	}

	private static Map<String, Object> edges(List<?> nodes) { return Graph.m("edges", nodes.stream().map(n -> Graph.m("node", n)).toList()); }

	private Map<String, Object> profile(long userId) {
		JsonObject u = st.users.get(userId), chat = st.chat.get(userId);
		if (u == null || chat == null) throw new Gql.Error("Chat agent not found");
		return Graph.m("id", String.valueOf(userId), "displayName", s(u, "name"), "fullName", s(u, "name"), "agentSupportId", String.valueOf(userId), "email", s(u, "email"), "presence", s(chat, "presence"),
				"operatingHoursState", s(chat, "operatingHoursState"));
	}

	private void send(WebSocket c, JsonObject frame) {
		String text = G.toJson(frame);
		out.schedule(() -> { if (c.isOpen()) c.send(text); }, 150, TimeUnit.MILLISECONDS);
	}
}
