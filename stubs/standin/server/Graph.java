// Stand-in for the help-desk server's GraphQL endpoints: the support graph (/api/graphql: ticket
// conversation events, workload subscription) and side conversations
// (/collaboration/graphql: threads, messages, people). Object graphs are built from State and
// projected through the operation the client sends.
package standin.server;

import static standin.server.J.*;

import com.google.gson.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import standin.server.StandInServer.Req;
import standin.server.StandInServer.Resp;

final class Graph {
	private final State st;

	private Graph(State st) { this.st = st; }

	static void install(StandInServer s) {
		Graph g = new Graph(s.state());
		s.on("POST", "/api/graphql|/graphql|/api/v2/graphql", r -> g.run(r, g::support));
		s.on("POST", "/collaboration/graphql|/api/collaboration/graphql", r -> g.run(r, g::collaboration));
	}

	interface Roots { Map<String, Object> root(String type, Req r); }

	private Object run(Req r, Roots roots) {
		JsonObject body = r.json();
		String q = s(body, "query");
		// A body without query text always gets the persisted-query-not-found error, because this
		// stub stores no queries by hash and can never run a request from its hash alone.
		if (q == null) return Resp.json(200, o("errors", a(o("message", "PersistedQueryNotFound", "extensions", o("code", "PERSISTED_QUERY_NOT_FOUND")))));
		return Gql.execute(q, s(body, "operationName"), obj(body, "variables"), type -> roots.root(type, r));
	}

	static Map<String, Object> m(Object... kv) {
		Map<String, Object> m = new LinkedHashMap<>();
		for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
		return m;
	}

	private static String str(Object o) { return o == null ? null : o instanceof Double && (Double) o == Math.rint((Double) o) ? String.valueOf(((Double) o).longValue()) : String.valueOf(o); }

	@SuppressWarnings("unchecked")
	private static List<String> list(Object o) { return o instanceof List ? ((List<Object>) o).stream().map(Graph::str).toList() : new ArrayList<>(); }

	// support graph

	private Map<String, Object> support(String type, Req r) {
		if ("mutation".equals(type))
			return m("createAgentWorkloadManagementSubscription", (Gql.Fn) a -> "awm-" + State.SUBDOMAIN + "-" + r.meId() + "-" + str(a.get("id")),
					"sendConversationMessage", (Gql.Fn) a -> send(r, a, false), "sendConversationAttachment", (Gql.Fn) a -> send(r, a, true));
		return m("ticket", (Gql.Fn) a -> ticket(r, lng(str(a.get("id")))));
	}

	/** A messaging reply joins the ticket's messaging conversation as the agent's public comment (a text, or a file uploaded before), keeping the client's message id. */
	private Map<String, Object> send(Req r, Map<String, Object> a, boolean file) {
		@SuppressWarnings("unchecked") Map<String, Object> in = (Map<String, Object>) a.get("message");
		String kind = file ? "SendConversationAttachment" : "SendConversationMessage", cause;
		synchronized (st) {
			JsonObject t = st.tickets.get(lng(str(a.get("ticketId"))));
			if (t == null || !st.canSee(r.me, t)) throw new Gql.Error("Ticket not found");
			JsonObject at = file ? st.attachments.get(lng(str(in.get("attachmentId")))) : null;
			cause = !"native_messaging".equals(s(obj(t, "via"), "channel")) ? "The ticket has no messaging conversation" : file && at == null ? "Attachment not found" : null;
			if (cause == null) try {
				JsonObject au = st.updateTicket(r.me, l(t, "id"), o("comment", o("body", file ? "" : str(in.get("message")), "public", true)), "native_messaging");
				JsonObject c = objs(ar(au, "events")).stream().filter(e -> "Comment".equals(s(e, "type"))).findFirst().get();
				c.addProperty("client_message_id", str(in.get("clientMessageId")));
				if (file) ar(c, "attachments").add(at);
				return m("__typename", kind + "Success", "messageIds", List.of(String.valueOf(l(c, "id"))));
			} catch (State.ApiError e) { cause = s(e.body, "description"); }
		}
		return m("__typename", kind + "Failure", "causes", List.of(m("code", "INVALID", "message", cause)));
	}

	private Map<String, Object> ticket(Req r, Long id) {
		JsonObject t = id == null ? null : st.tickets.get(id);
		if (t == null || !st.canSee(r.me, t)) throw new Gql.Error("Ticket not found");
		List<Map<String, Object>> events = events(t, r.me);
		return m("__typename", "Ticket", "id", String.valueOf(id), "activeMessagingConversationEvents", List.of(),
				"conversationEvents", (Gql.Fn) a -> connection(events, a));
	}

	static Map<String, Object> connection(List<Map<String, Object>> all, Map<String, Object> a) {
		int first = a.get("first") == null ? all.size() : lng(str(a.get("first"))).intValue();
		int from = 0;
		if (a.get("after") != null) from = Integer.parseInt(new String(Base64.getDecoder().decode(str(a.get("after"))), StandardCharsets.UTF_8).replace("cursor:", "")) + 1;
		int to = Math.min(all.size(), from + first);
		List<Map<String, Object>> edges = new ArrayList<>();
		for (int i = from; i < to; i++) edges.add(m("__typename", "ConversationEventEdge", "cursor", cursor(i), "node", all.get(i)));
		return m("__typename", "ConversationEventConnection", "edges", edges, "totalCount", all.size(),
				"pageInfo", m("__typename", "PageInfo", "hasNextPage", to < all.size(), "hasPreviousPage", from > 0,
						"startCursor", from < to ? cursor(from) : null, "endCursor", from < to ? cursor(to - 1) : null));
	}

	private static String cursor(int i) { return Base64.getEncoder().encodeToString(("cursor:" + i).getBytes(StandardCharsets.UTF_8)); }

	/** Conversation events of a ticket, oldest first: comments (messaging ones as messages), calls and side conversation creations. */
	private List<Map<String, Object>> events(JsonObject t, JsonObject me) {
		List<Map<String, Object>> r = new ArrayList<>();
		for (JsonObject au : st.audits.getOrDefault(l(t, "id"), List.of())) {
			String channel = s(obj(au, "via"), "channel");
			for (JsonObject e : objs(ar(au, "events"))) {
				String type = s(e, "type");
				JsonObject d = obj(e, "data");
				// a call the schema's call summary cannot hold (its recording, numbers and duration are non-null there) is served as the comment it is
				if ("VoiceComment".equals(type) && (s(d, "recording_url") == null || s(d, "from") == null || s(d, "to") == null || l(d, "call_duration") == null)) type = "Comment";
				if ("Comment".equals(type)) {
					boolean pub = b(e, "public");
					if (!pub && !st.isAgent(me)) continue;
					if (pub && "native_messaging".equals(channel)) { // a messaging conversation's text and files
						String id = String.valueOf(l(e, "id"));
						Map<String, Object> actor = author(l(e, "author_id"));
						if (s(e, "body") != null && !s(e, "body").isBlank())
							r.add(m("__typename", "SunshineConversationsTextMessage", "__is", List.of("ConversationEvent"), "id", id, "originatedFrom", origin(channel, t),
									"timestamp", s(au, "created_at"), "text", s(e, "body"), "clientMessageId", s(e, "client_message_id"), "actor", actor));
						for (JsonObject a : objs(ar(e, "attachments")))
							r.add(m("__typename", "SunshineConversationsFileUpload", "__is", List.of("ConversationEvent"), "id", id + "-" + l(a, "id"), "originatedFrom", origin(channel, t),
									"timestamp", s(au, "created_at"), "clientMessageId", s(e, "client_message_id"), "actor", actor, "externalAttachmentId", String.valueOf(l(a, "id")),
									"fileName", s(a, "file_name"), "url", s(a, "content_url"), "mimeType", s(a, "content_type"), "size", l(a, "size")));
						continue;
					}
					r.add(m("__typename", pub ? "PublicMessage" : "InternalNote", "__is", List.of("ConversationEvent"), "id", String.valueOf(l(e, "id")),
							"originatedFrom", origin(channel, t), "timestamp", s(au, "created_at"), "content", s(e, "body"), "sanitizedHTMLContent", s(e, "html_body"),
							"author", author(l(e, "author_id")), "attachments", objs(ar(e, "attachments")).stream().map(Graph::attachment).toList()));
				} else if ("VoiceComment".equals(type) && (b(e, "public") || st.isAgent(me))) { // Talk's call: its summary and recording
					r.add(m("__typename", b(e, "public") ? "TalkPublicCallSummary" : "TalkInternalCallSummary", "__is", List.of("ConversationEvent"), "id", String.valueOf(l(e, "id")),
							"originatedFrom", origin(channel, t), "timestamp", s(au, "created_at"), "isTrusted", true, "summary", s(e, "body"),
							"recording", m("url", s(d, "recording_url"), "type", l(d, "answered_by_id") == null ? "VOICEMAIL" : "CALL"),
							"isTranscriptionVisible", s(d, "transcription_text") != null, "call", m("__typename", "Call", "from", s(d, "from"), "to", s(d, "to"),
									"author", l(d, "author_id") == null ? null : author(l(d, "author_id")), "answeredBy", l(d, "answered_by_id") == null ? null : author(l(d, "answered_by_id")),
									"startedAt", s(d, "started_at") != null ? s(d, "started_at") : s(au, "created_at"), "duration", l(d, "call_duration"), "location", s(d, "location"))));
				} else if ("SideConversationCreation".equals(type) && st.isAgent(me))
					r.add(m("__typename", "SideConversationCreation", "__is", List.of("ConversationEvent"), "id", String.valueOf(l(e, "id")),
							"originatedFrom", m("__typename", "SideConversationInteraction", "emptyField", null), "timestamp", s(au, "created_at"),
							"author", author(l(au, "author_id")), "subject", s(e, "subject")));
			}
		}
		return r;
	}

	private Map<String, Object> origin(String channel, JsonObject t) {
		List<?> ccs = longs(t.get("email_cc_ids")).stream().map(st.users::get).filter(Objects::nonNull)
				.map(u -> m("__typename", st.isAgent(u) ? "Agent" : "Customer", "id", String.valueOf(l(u, "id")), "email", s(u, "email"), "name", s(u, "name"))).toList();
		switch (channel == null ? "" : channel) {
			case "email": return m("__typename", "EmailInteraction", "toCCs", ccs);
			case "web": case "mobile": return m("__typename", "WebInteraction", "toCCs", ccs);
			case "api": case "batch": return m("__typename", "ApiInteraction", "toCCs", ccs);
			case "mobile_sdk": return m("__typename", "MobileSdkInteraction", "client", "Stand-in SDK");
			case "voice": return m("__typename", "TalkInteraction", "rel", null);
			case "native_messaging": return m("__typename", "NativeMessagingInteraction", "conversationId", null);
			case "side_conversation": return m("__typename", "SideConversationInteraction", "emptyField", null);
			default: return m("__typename", "NotImplementedOriginatedFrom", "channel", channel, "rel", null);
		}
	}

	private Map<String, Object> author(Long uid) {
		JsonObject u = uid == null ? null : st.users.get(uid);
		if (u == null) return m("__typename", "Customer", "__is", List.of("User", "Actor"), "id", String.valueOf(uid), "role", "END_USER", "email", null, "name", "Unknown user", "photo", null);
		String role = s(u, "role");
		return m("__typename", st.isAgent(u) ? "Agent" : "Customer", "__is", List.of("User", "Actor"), "id", String.valueOf(uid),
				"role", "admin".equals(role) ? "ADMIN" : "agent".equals(role) ? "AGENT" : "END_USER", "email", s(u, "email"), "name", s(u, "name"),
				"agentRoleType", "admin".equals(role) ? "ADMIN" : "agent".equals(role) ? "CUSTOM_AGENT" : null, "photo", null, "avatarUrl", null);
	}

	private static Map<String, Object> attachment(JsonObject a) {
		return m("__typename", "Attachment", "id", String.valueOf(l(a, "id")), "fileName", s(a, "file_name"), "size", l(a, "size"), "contentType", s(a, "content_type"),
				"contentUrl", s(a, "content_url"), "height", l(a, "height") == null ? 0 : l(a, "height"), "width", l(a, "width") == null ? 0 : l(a, "width"),
				"malwareScanResult", String.valueOf(s(a, "malware_scan_result")).toUpperCase(Locale.ROOT), "malwareAccessOverride", b(a, "malware_access_override"));
	}

	// side conversations

	private Map<String, Object> collaboration(String type, Req r) {
		String me = "zen:user:" + r.meId();
		if ("mutation".equals(type))
			return m("createEmailThread", (Gql.Fn) a -> {
				@SuppressWarnings("unchecked") Map<String, Object> in = (Map<String, Object>) a.get("input");
				String uri = str(in.get("entityUri"));
				Long tid = uri == null ? null : lng(uri.replace("zen:ticket:", ""));
				JsonObject t = tid == null ? null : st.tickets.get(tid);
				if (t == null || !st.canSee(r.me, t)) throw new Gql.Error("Entity not found: " + uri);
				if (list(in.get("to")).isEmpty()) throw new Gql.Error("A side conversation needs a recipient");
				JsonObject th = st.addThread(tid, r.me, str(in.get("subject")), str(in.get("htmlBody")), list(in.get("to")), list(in.get("cc")));
				attach(th, list(in.get("fileAttachmentIds")));
				return m("__typename", "CreateThreadResponse", "thread", thread(th, me), "clientMutationId", in.get("clientMutationId"));
			}, "createEmailMessage", (Gql.Fn) a -> {
				@SuppressWarnings("unchecked") Map<String, Object> in = (Map<String, Object>) a.get("input");
				JsonObject th = visibleThread(r, str(in.get("threadId")));
				JsonObject msg;
				msg = st.addThreadMessage(th, me, str(in.get("htmlBody")), list(in.get("to")), list(in.get("cc")), List.of());
				attach(th, list(in.get("fileAttachmentIds")));
				return m("__typename", "CreateMessageResponse", "message", message(th, msg), "thread", thread(th, me), "clientMutationId", in.get("clientMutationId"));
			});
		return m("viewer", m("__typename", "Viewer", "personId", me, "person", person(me),
						"entity", (Gql.Fn) a -> {
							String uri = str(a.get("uri"));
							Long tid = uri == null ? null : lng(uri.replace("zen:ticket:", ""));
							JsonObject t = tid == null ? null : st.tickets.get(tid);
							if (t == null || !st.canSee(r.me, t)) return null;
							List<?> edges;
							edges = st.threads.stream().filter(th -> Objects.equals(l(th, "ticket_id"), tid))
									.sorted(Comparator.comparing((JsonObject th) -> s(th, "updated_at")).reversed())
									.map(th -> m("__typename", "ThreadEdge", "node", thread(th, me))).toList();
							return m("__typename", "Entity", "uri", uri, "signature", "standin-" + tid, "threads", m("__typename", "ThreadConnection", "totalCount", edges.size(), "edges", edges));
						},
						"thread", (Gql.Fn) a -> thread(visibleThread(r, str(a.get("id"))), me)),
				"node", (Gql.Fn) a -> person(str(a.get("id"))),
				"nodes", (Gql.Fn) a -> list(a.get("ids")).stream().map(this::person).toList());
	}

	private JsonObject visibleThread(Req r, String id) {
		JsonObject th = st.thread(id);
		JsonObject t = th == null ? null : st.tickets.get(l(th, "ticket_id"));
		if (t == null || !st.canSee(r.me, t)) throw new Gql.Error("Thread not found: " + id);
		return th;
	}

	private void attach(JsonObject th, List<String> ids) {
		JsonArray msgs = ar(th, "messages");
		JsonObject last = msgs.get(msgs.size() - 1).getAsJsonObject();
		for (String id : ids) {
			JsonObject up = st.uploads.remove(id);
			if (up != null) ar(up, "attachments").forEach(ar(last, "attachments")::add);
			else if (lng(id) != null && st.attachments.containsKey(lng(id))) ar(last, "attachments").add(st.attachments.get(lng(id)));
		}
	}

	/** A person by id: "zen:user:N" (or N) for users of the account, "email:address" for outsiders. */
	private Map<String, Object> person(String id) {
		if (id == null) return null;
		Long uid = lng(id.replace("zen:user:", ""));
		JsonObject u = uid == null ? null : st.users.get(uid);
		if (u == null && id.contains("@")) u = st.userByEmail(id.replace("email:", ""));
		if (u != null)
			return m("__typename", "Person", "__is", List.of("Node"), "id", "zen:user:" + l(u, "id"), "displayName", s(u, "name"), "avatarUrl", st.base + "/avatars/" + l(u, "id") + ".png",
					"email", s(u, "email"), "status", b(u, "suspended") ? "SUSPENDED" : b(u, "active") ? "ACTIVE" : "DELETED", "isAgent", st.isAgent(u), "slackHandle", null);
		if (!id.contains("@")) return null;
		String email = id.replace("email:", "");
		return m("__typename", "Person", "__is", List.of("Node"), "id", id, "displayName", email, "avatarUrl", st.base + "/avatars/default.png", "email", email,
				"status", "ACTIVE", "isAgent", false, "slackHandle", null);
	}

	private Map<String, Object> participant(String id, String kind) {
		Map<String, Object> p = person(id);
		if (p == null) p = m("__typename", "ParticipantPerson", "id", id, "displayName", id, "avatarUrl", st.base + "/avatars/default.png", "email", null, "status", "MISSING", "isAgent", false, "slackHandle", null);
		p = new LinkedHashMap<>(p);
		p.put("__typename", "ParticipantPerson");
		p.put("participantKind", kind);
		return p;
	}

	private Map<String, Object> message(JsonObject th, JsonObject msg) {
		String html = s(msg, "html_body"), text = State.strip(html);
		List<?> files = objs(ar(msg, "attachments")).stream().map(a -> m("__typename", "FileAttachment", "contentType", s(a, "content_type"), "id", String.valueOf(l(a, "id")),
				"name", s(a, "file_name"), "size", l(a, "size"), "url", s(a, "content_url"), "previewUrl", null, "inline", false, "height", a.get("height").isJsonNull() ? null : l(a, "height"),
				"width", a.get("width").isJsonNull() ? null : l(a, "width"))).toList();
		return m("__typename", "EmailMessage", "__is", List.of("Message", "Node"), "id", s(msg, "id"), "htmlBody", html, "via", "EMAIL",
				"previewText", text.length() > 120 ? text.substring(0, 120) : text, "createdAt", ms(s(msg, "created_at")), "from", person(s(msg, "from")), "fileAttachments", files,
				"toPeople", strs(msg.get("to")).stream().map(p -> participant(p, "TO")).toList(),
				"ccPeople", strs(msg.get("cc")).stream().map(p -> participant(p, "CC")).toList(), "bccPeople", List.of());
	}

	/** The collaboration graph's Timestamp: epoch milliseconds in a string. */
	private static String ms(String iso) { return String.valueOf(millis(iso)); }

	private Map<String, Object> thread(JsonObject th, String me) {
		List<JsonObject> msgs = objs(ar(th, "messages"));
		LinkedHashMap<String, String> people = new LinkedHashMap<>();
		for (JsonObject msg : msgs) {
			if (!people.containsKey(s(msg, "from")) && !s(msg, "from").equals(s(th, "creator"))) people.put(s(msg, "from"), "TO");
			for (String p : strs(msg.get("to"))) people.putIfAbsent(p, "TO");
			for (String p : strs(msg.get("cc"))) people.putIfAbsent(p, "CC");
		}
		people.remove(s(th, "creator"));
		JsonObject last = msgs.get(msgs.size() - 1);
		obj(th, "read").addProperty(me, iso(System.currentTimeMillis()));
		List<Object> edges = new ArrayList<>();
		for (JsonObject msg : msgs)
			edges.add(m("__typename", "CollapsedEventsUnionEdge", "node", m("__typename", "MessageAdded", "__is", List.of("Event"), "id", "ev-" + s(msg, "id"),
					"isEdited", false, "timestamp", ms(s(msg, "created_at")), "message", message(th, msg))));
		String ch = th.has("channel") ? s(th, "channel") : "email"; // email, slack, msteams or ticket
		return m("__typename", Character.toUpperCase(ch.charAt(0)) + ch.substring(1) + "Thread", "__is", List.of("Thread", "Node"), "id", s(th, "id"), "createdAt", ms(s(th, "created_at")), "deadline", null,
				"entityUris", List.of("zen:ticket:" + l(th, "ticket_id")), "externalIds", List.of(m("__typename", "ExternalId", "type", "zendesk_ticket", "value", String.valueOf(l(th, "ticket_id")))),
				"hasAttachments", msgs.stream().anyMatch(x -> ar(x, "attachments").size() > 0), "messageAddedAt", ms(s(last, "created_at")), "messageCount", msgs.size(),
				"previewText", State.strip(s(last, "html_body")), "state", s(th, "state"), "subject", s(th, "subject"), "updatedAt", ms(s(th, "updated_at")),
				"participantPeople", people.entrySet().stream().map(e -> participant(e.getKey(), e.getValue())).toList(),
				"readReceipts", obj(th, "read").entrySet().stream().map(e -> m("__typename", "Receipt", "at", ms(e.getValue().getAsString()), "by", m("__typename", "Person", "id", e.getKey())))
						.toList(),
				"creator", person(s(th, "creator")), "events", m("__typename", "CollapsedEventsUnionConnection", "edges", edges));
	}
}
