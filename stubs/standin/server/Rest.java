// Stand-in for the help-desk server: the REST paths the app calls (sign-in, account, users, groups,
// organisations, tickets, views, macros, search, suspended tickets, uploads, jobs, notifications,
// Talk, support requests), each answered from State.
package standin.server;

import static standin.server.J.*;

import com.google.gson.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.stream.*;
import standin.server.StandInServer.Req;
import standin.server.StandInServer.Resp;
import standin.server.State.ApiError;

final class Rest {
	private static final String N = "(\\d+)", V2 = "/api/v2";
	private final State st;
	private final StandInServer srv;

	private Rest(StandInServer s) { srv = s; st = s.state(); }

	static void install(StandInServer s) { new Rest(s).routes(); }

	private void routes() {
		signIn();
		account();
		people();
		tickets();
		views();
		other();
	}

	// helpers

	private void get(String p, StandInServer.Handler h) { srv.on("GET", V2 + p, h); }

	private void put(String p, StandInServer.Handler h) { srv.on("PUT", V2 + p, h); }

	private void post(String p, StandInServer.Handler h) { srv.on("POST", V2 + p, h); }

	private void del(String p, StandInServer.Handler h) { srv.on("DELETE", V2 + p, h); }

	static ApiError notFound() { return new ApiError(404, o("error", "RecordNotFound", "description", "Not found")); }

	static ApiError forbidden() { return new ApiError(403, o("error", "Forbidden", "description", "You do not have access to this page.")); }

	private JsonObject paged(Req r, String key, List<? extends JsonElement> items, int per) {
		// Only page and per_page are read in this stub, and per_page may go up to 1000; the real
		// help-desk API caps offset paging at 100 per page and also has cursor paging (page[size]
		// and page[after]), which this stub ignores.
		per = Math.max(1, Math.min(r.qi("per_page", per), 1000));
		int page = Math.max(1, r.qi("page", 1)), from = Math.min(items.size(), (page - 1) * per), to = Math.min(items.size(), from + per);
		JsonObject o = o(key, arr(items.subList(from, to)), "count", items.size(),
				"next_page", to < items.size() ? pageUrl(r, page + 1) : null, "previous_page", page > 1 ? pageUrl(r, page - 1) : null);
		return o;
	}

	private String pageUrl(Req r, int page) {
		StringBuilder b = new StringBuilder(st.base).append(r.path).append(".json?page=").append(page);
		r.q.forEach((k, v) -> { if (!k.equals("page")) b.append('&').append(k).append('=').append(java.net.URLEncoder.encode(v, StandardCharsets.UTF_8)); });
		return b.toString();
	}

	static JsonObject need(Map<Long, JsonObject> m, long id) {
		JsonObject o = m.get(id);
		if (o == null) throw notFound();
		return o;
	}

	private JsonObject user(long id) { return need(st.users, id); }

	static List<JsonObject> pick(Map<Long, JsonObject> m, Collection<Long> ids) { return ids.stream().map(m::get).filter(Objects::nonNull).toList(); }

	static List<JsonObject> where(Collection<JsonObject> c, java.util.function.Predicate<JsonObject> p) { return c.stream().filter(p).toList(); }

	private List<JsonObject> usersOut(Collection<Long> ids, JsonObject me) { return pick(st.users, ids).stream().map(u -> userOut(u, me)).toList(); }

	/** A user as the API shows it to me, with abilities relative to me. */
	JsonObject userOut(JsonObject u, JsonObject me) {
		JsonObject o = u.deepCopy();
		boolean admin = "admin".equals(s(me, "role")), self = Objects.equals(l(u, "id"), l(me, "id"));
		boolean edit = admin || self || (st.isAgent(me) && "end-user".equals(s(u, "role")));
		o.add("abilities", o("can_edit", edit, "can_edit_password", admin || self, "can_manage_identities_of", edit, "can_modify_user_tags", st.isAgent(me)));
		if (st.isAgent(u)) o.addProperty("custom_role_id", "admin".equals(s(u, "role")) ? 1 : 2);
		o.add("identities", arr(identitiesOf(l(u, "id"))));
		o.add("organizations", l(u, "organization_id") == null ? a() : a(st.orgs.get(l(u, "organization_id"))));
		o.add("groups", arr(pick(st.groups, st.groupIdsOf(l(u, "id")))));
		o.add("roles", rolesOf(u));
		return o;
	}

	private List<JsonObject> identitiesOf(long uid) {
		return where(st.identities.values(), i -> l(i, "user_id") == uid);
	}

	private JsonArray rolesOf(JsonObject u) {
		if (!st.isAgent(u)) return a();
		boolean admin = "admin".equals(s(u, "role"));
		return a(o("id", admin ? 1 : 2, "name", admin ? "Administrator" : "Agent", "role_type", admin ? 4 : 0,
				"configuration", o("ticket_comment_access", "public", "end_user_profile_access", admin ? "full" : "edit", "ticket_deletion", admin)));
	}

	/** Users, their identities, organisations and roles, as the user list wrappers read them. */
	private JsonObject withUsers(JsonObject o, Collection<JsonObject> users, JsonObject me) {
		List<JsonObject> list = new ArrayList<>();
		Set<Long> orgIds = new LinkedHashSet<>();
		JsonArray ids = a(), roles = a();
		for (JsonObject u : users) {
			list.add(userOut(u, me));
			identitiesOf(l(u, "id")).forEach(ids::add);
			if (l(u, "organization_id") != null) orgIds.add(l(u, "organization_id"));
			for (JsonElement rl : rolesOf(u)) if (!roles.contains(rl)) roles.add(rl);
		}
		o.add("users", arr(list));
		o.add("identities", ids);
		o.add("organizations", arr(pick(st.orgs, orgIds)));
		o.add("roles", roles);
		return o;
	}

	/** Adds the users, groups, organisations, brands and commenters that tickets refer to. */
	private JsonObject side(JsonObject o, Collection<JsonObject> tickets, JsonObject me) {
		Set<Long> uids = new LinkedHashSet<>(), gids = new LinkedHashSet<>(), oids = new LinkedHashSet<>();
		JsonObject commenters = new JsonObject();
		for (JsonObject t : tickets) {
			for (String k : new String[] {"requester_id", "assignee_id", "submitter_id"}) if (l(t, k) != null) uids.add(l(t, k));
			for (String k : new String[] {"collaborator_ids", "follower_ids", "email_cc_ids"}) uids.addAll(longs(t.get(k)));
			if (l(t, "group_id") != null) gids.add(l(t, "group_id"));
			if (l(t, "organization_id") != null) oids.add(l(t, "organization_id"));
			LinkedHashSet<Long> cs = new LinkedHashSet<>();
			for (JsonObject c : st.comments(l(t, "id"))) cs.add(l(c, "author_id"));
			uids.addAll(cs);
			commenters.add(String.valueOf(l(t, "id")), arr(pick(st.users, cs)));
		}
		for (Long u : uids) { JsonObject x = st.users.get(u); if (x != null && l(x, "organization_id") != null) oids.add(l(x, "organization_id")); }
		o.add("users", arr(usersOut(uids, me)));
		o.add("groups", arr(pick(st.groups, gids)));
		o.add("organizations", arr(pick(st.orgs, oids)));
		o.add("brands", arr(st.brands.values()));
		o.add("commenters", commenters);
		return o;
	}

	private JsonObject ticketOut(JsonObject t, JsonObject me) {
		JsonObject o = st.ticketOut(t, me);
		List<JsonObject> cs = st.comments(l(t, "id"));
		if (!cs.isEmpty()) {
			o.add("first_comment", brief(cs.get(0)));
			o.add("last_comment", brief(cs.get(cs.size() - 1)));
		}
		o.addProperty("comment_count", cs.size());
		return o;
	}

	private static JsonObject brief(JsonObject c) {
		return o("id", l(c, "id"), "author_id", l(c, "author_id"), "body", s(c, "body"), "public", b(c, "public"), "created_at", s(c, "created_at"), "type", s(c, "type"),
				"attachments", c.get("attachments"), "data", c.get("data"));
	}

	/** A paged ticket list with its sideloads; rows also carry each ticket, as view execution does. */
	private JsonObject ticketList(Req r, List<JsonObject> tickets, int per) {
		List<JsonObject> outs = tickets.stream().map(t -> ticketOut(t, r.me)).toList();
		JsonObject o = paged(r, "tickets", outs, per);
		List<JsonObject> page = objs(ar(o, "tickets"));
		JsonArray rows = a();
		for (JsonObject t : page)
			rows.add(o("ticket_id", l(t, "id"), "ticket", t, "subject", s(t, "subject"), "requester_id", l(t, "requester_id"), "assignee_id", l(t, "assignee_id"),
					"group_id", l(t, "group_id"), "status", s(t, "status"), "priority", s(t, "priority"), "type", s(t, "type"), "created", s(t, "created_at"),
					"updated", s(t, "updated_at"), "organization_id", l(t, "organization_id"), "custom_status_id", l(t, "custom_status_id"),
					"sla_next_breach_at", nextBreach(t), "updated_by_type", "agent"));
		o.add("rows", rows);
		o.add("columns", a(o("id", "subject", "title", "Subject"), o("id", "requester", "title", "Requester"), o("id", "updated", "title", "Updated"),
				o("id", "priority", "title", "Priority")));
		return side(o, page, r.me);
	}

	private static String nextBreach(JsonObject t) {
		for (JsonObject m : objs(ar(obj(t, "slas"), "policy_metrics"))) if (s(m, "breach_at") != null) return s(m, "breach_at");
		return null;
	}

	private JsonObject ticketFor(Req r, long id) {
		JsonObject t = st.tickets.get(id);
		if (t == null) throw notFound();
		if (!st.canSee(r.me, t)) throw forbidden();
		return t;
	}

	private void agentOnly(Req r) {
		if (!st.isAgent(r.me)) throw forbidden();
	}

	private static List<Long> ids(Req r) {
		// This stub accepts any number of ids; the real help-desk API takes at most 100 ids on
		// show_many, update_many and destroy_many.
		return longs(new JsonPrimitive(r.q("ids") == null ? "" : r.q("ids")));
	}

	private static JsonObject body(Req r, String key) {
		JsonObject j = r.json();
		return obj(j, key) != null ? obj(j, key) : j;
	}

	/** Finds a value by any of the keys, at any depth of the body (sign-in bodies vary in shape). */
	static String find(JsonElement e, String... keys) {
		if (e == null || !e.isJsonObject()) return null;
		for (String k : keys) { String v = s(e.getAsJsonObject(), k); if (v != null && !e.getAsJsonObject().get(k).isJsonObject()) return v; }
		for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) { String v = find(x.getValue(), keys); if (v != null) return v; }
		return null;
	}

	// sign-in

	private void signIn() {
		// The account is served at its own host (st.base); a lookup asked of another host name finds no account.
		StandInServer.Handler lookup = r -> !st.base.endsWith("//" + r.headers.getFirst("Host")) ? Resp.json(404, o("error", "RecordNotFound")) : o("lookup", o("url", st.base, "name", s(st.account, "name"), "subdomain", State.SUBDOMAIN, "support_product_active", true,
				"mobile_access", true, "agent_logins", a(o("service", "zendesk", "url", st.base + "/access/oauth", "zendesk_url", null)),
				"end_user_logins", a(o("service", "zendesk", "url", st.base + "/access/oauth", "zendesk_url", null))), "account", st.account);
		srv.open("GET", "/api/mobile/account/lookup|/api/v2/account/resolve|/api/mobile/lookup", lookup);
		StandInServer.Handler password = r -> {
			JsonObject j = r.json();
			String email = find(j, "email", "username", "user[email]", "login"), pw = find(j, "password", "user[password]");
			JsonObject u = st.authenticate(email, pw);
			if (u == null) return Resp.json(401, o("error", "invalid_grant", "error_description", "Invalid email or password", "message", "Invalid email or password"));
			return st.sendSecondFactor(l(u, "id")) != null ? secondFactor(l(u, "id")) : authentication(u, "zendesk");
		};
		srv.open("POST", "/access/oauth_mobile|/access/login|/api/mobile/access/oauth_mobile", password);
		// the code texted after the password (the app sends it as password, with the User-Id it was given); a wrong one asks again
		srv.open("POST", "/access/oauth_mobile/second_factor", r -> {
			Long id = lng(r.q("user_id"));
			JsonObject u = st.checkSecondFactor(id, r.q("password"));
			if (u != null) return authentication(u, "zendesk");
			return id != null && st.secondFactorCode(id) != null ? secondFactor(id)
					: Resp.json(401, o("error", "invalid_grant", "error_description", "No sign-in waits for a code", "message", "No sign-in waits for a code"));
		});
		srv.open("POST", "/access/(google_play|google|oauth_google)", r -> {
			String text = new String(r.body, StandardCharsets.UTF_8);
			for (String part : text.split("[.\"=&]")) {
				try { text += new String(Base64.getUrlDecoder().decode(part), StandardCharsets.UTF_8); } catch (IllegalArgumentException ignored) { }
			}
			java.util.regex.Matcher m = java.util.regex.Pattern.compile("[\\w.+-]+@[\\w.-]+").matcher(text);
			while (m.find()) { JsonObject u = st.userByEmail(m.group()); if (u != null && st.isAgent(u)) return authentication(u, "google"); }
			return Resp.json(401, o("error", "invalid_grant", "message", "No agent with this Google account"));
		});
		srv.open("GET", "/access/oauth|/oauth/authorizations/new|/access/sso", r -> page(r, null));
		srv.open("POST", "/access/oauth|/oauth/authorizations/new|/access/sso", r -> {
			JsonObject j = r.json();
			JsonObject u = st.authenticate(s(j, "email"), s(j, "password"));
			if (u == null) return page(r, "Invalid email or password");
			String to = s(j, "redirect_uri") != null && !s(j, "redirect_uri").isEmpty() ? s(j, "redirect_uri") : "zendesk://authenticate";
			Resp resp = new Resp(302, null, null);
			resp.headers.put("Location", to + (to.contains("?") ? "&" : "?") + "access_token=" + st.issueToken(l(u, "id")) + "&token_type=bearer&user_id=" + l(u, "id")
					+ "&account_id=1&subdomain=" + State.SUBDOMAIN + "&state=" + (s(j, "state") == null ? "" : s(j, "state")));
			return resp;
		});
		srv.on("POST", "/auth/api/mobile/sso", r -> o("token", Base64.getUrlEncoder().withoutPadding().encodeToString(
				State.utf8(J.G.toJson(o("sub", r.meId(), "client_id", r.q("client_id"), "iat", System.currentTimeMillis() / 1000, "nonce", st.id()))))));
		StandInServer.Handler logout = r -> { st.tokens.remove(r.token); return null; };
		del("/oauth/tokens/current|/access/logout|/api/mobile/logout", logout);
		srv.on("POST", "/access/logout|/api/mobile/logout", logout);
		srv.on("DELETE", "/api/mobile/logout", logout);
	}

	private JsonObject authentication(JsonObject u, String channel) {
		return o("authentication", o("username", s(u, "email"), "access_token", st.issueToken(l(u, "id")), "user_id", String.valueOf(l(u, "id")),
				"account_id", "1", "user_role", s(u, "role")), "message", null, "authentication_channel", channel);
	}

	/** 202: the password was right, and the code texted to the user's phone is asked for. */
	private static Resp secondFactor(long userId) {
		Resp r = Resp.json(202, o("message", "Enter the code sent to your phone", "authentication", null, "authentication_channel", "sms"));
		r.headers.put("User-Id", String.valueOf(userId));
		return r;
	}

	private Resp page(Req r, String error) {
		String esc = r.q("redirect_uri") == null ? "" : r.q("redirect_uri").replace("\"", "&quot;"), state = r.q("state") == null ? "" : r.q("state").replace("\"", "&quot;");
		String html = "<!doctype html><html><head><meta name=\"viewport\" content=\"width=device-width\"><title>Sign in</title></head><body><h1>Sign in to "
				+ s(st.account, "name") + "</h1>" + (error == null ? "" : "<p id=\"error\">" + error + "</p>")
				+ "<form method=\"post\"><input type=\"hidden\" name=\"redirect_uri\" value=\"" + esc + "\"><input type=\"hidden\" name=\"state\" value=\"" + state
				+ "\"><input name=\"email\" type=\"email\" placeholder=\"Email\"><input name=\"password\" type=\"password\" placeholder=\"Password\">"
				+ "<button type=\"submit\">Sign in</button></form></body></html>";
		return new Resp(error == null ? 200 : 401, State.utf8(html), "text/html; charset=utf-8");
	}

	// account

	private JsonObject accountConfig() {
		JsonObject sub = o("account_type", "customer", "plan_type", "4", "plan_name", "Enterprise", "max_agents", 25, "file_upload_cap", 50, "help_desk_size", "1-9",
				"days_left_in_trial", null, "is_trial", false, "suspended", false);
		JsonObject acc = st.account.deepCopy();
		acc.add("subscription", sub);
		return o("account", acc, "settings", st.settings, "subscription", sub, "deployments", o("sandbox", a()));
	}

	private void account() {
		get("/users/me", r -> {
			JsonObject u = userOut(r.me, r.me);
			return o("user", u, "identities", u.get("identities"), "groups", u.get("groups"), "organizations", u.get("organizations"), "roles", u.get("roles"),
					"abilities", u.get("abilities"));
		});
		get("/account/settings", r -> o("settings", st.settings));
		get("/account/features", r -> o("features", st.features));
		get("/account|/api/mobile/account|/api/mobile/account/config(uration)?|" + V2 + "/account/config(uration)?|/api/mobile/account_config", r -> accountConfig());
		get("/tracking/properties", r -> o("account_id", 1, "account_type", "customer", "created", s(r.me, "created_at"), "is_end_user", !st.isAgent(r.me),
				"is_owner", Objects.equals(l(st.account, "owner_id"), r.meId()), "is_trial", false, "plan_name", "Enterprise", "subdomain", State.SUBDOMAIN,
				"user_id", r.meId(), "user_role", s(r.me, "role")));
		get("/users/" + N + "/entitlements(/full)?", r -> {
			JsonObject u = user(r.id(1));
			String role = !st.isAgent(u) ? null : "admin".equals(s(u, "role")) ? "admin" : "agent", talk = st.talk.containsKey(l(u, "id")) ? role : null;
			boolean chat = st.chat.containsKey(l(u, "id"));
			if (r.g(2) == null) return o("entitlements", o("support", role, "talk", talk, "chat", chat ? "agent" : null, "explore", null));
			return o("entitlements", o("support", o("name", role, "is_active", role != null), "talk", o("name", role, "is_active", talk != null),
					"chat", o("name", "agent", "is_active", chat), "explore", o("name", "viewer", "is_active", false)));
		});
		get("/users/" + N + "/(user_)?seats", r -> {
			JsonObject u = user(r.id(1));
			JsonArray seats = a();
			if (st.isAgent(u)) seats.add(o("user_id", l(u, "id"), "seat_type", "support", "role", "admin".equals(s(u, "role")) ? 4 : 0));
			if (st.talk.containsKey(l(u, "id"))) seats.add(o("user_id", l(u, "id"), "seat_type", "talk", "role", 0));
			return o("user_seats", seats);
		});
		get("/apps/requirements", r -> o("requirements", arr(st.appRequirements)));
		srv.on("GET", "/api/support/apps/installed", r -> o("apps", arr(st.apps.values()), "installations", arr(st.installations.values()),
				"installation_orders", o("ticket_sidebar", arr(st.installations.keySet()))));
		srv.open("GET", "/apps/" + N + "/assets/iframe.html", r -> {
			need(st.apps, r.id(1));
			return new Resp(200, State.utf8(State.APP_PAGE), "text/html; charset=utf-8");
		});
		get("/channels/twitter/monitored_twitter_handles", r -> o("monitored_twitter_handles", a()));
		srv.on("GET", "/chat/chat_session", r -> st.chat.containsKey(r.meId()) ? o("account_id", 1, "is_voltron", false, "wsid", srv.chat().session(r.meId()))
				: o("message", "not entitled"));
		srv.on("POST", "/it-jwt/zendesk-sunco", r -> {
			String ext = State.SUBDOMAIN + "-" + r.meId();
			long exp = System.currentTimeMillis() / 1000 + 3600;
			return o("externalId", ext, "jwt", jwt(o("scope", "user", "external_id", ext, "exp", exp)),
					"productInstanceJwt", jwt(o("subdomain", State.SUBDOMAIN, "exp", exp)));
		});
		// the proactive message page's OAuth client-credentials token (its base URL comes from the app's remote config)
		srv.open("POST", "/norauto/oauth2/token", r -> {
			JsonObject in = r.json();
			String h = r.headers.getFirst("Authorization");
			String[] cred = h == null || !h.startsWith("Basic ") ? new String[0]
					: new String(Base64.getDecoder().decode(h.substring(6).trim()), StandardCharsets.UTF_8).split(":", 2);
			if (cred.length != 2 || cred[1].isEmpty() || !cred[0].equals(s(in, "client_id"))) throw new ApiError(401, o("error", "invalid_client"));
			if (!"client_credentials".equals(s(in, "grant_type"))) throw new ApiError(400, o("error", "unsupported_grant_type"));
			return o("access_token", UUID.randomUUID().toString(), "token_type", "Bearer", "expires_in", 3600, "scope", s(in, "scope"));
		});
		srv.on("POST", "/api/services/read-receipts/bump", r -> null);
		get("/channels/voice/availabilities/" + N, r -> o("availability", talk(r.id(1))));
		put("/channels/voice/availabilities/" + N, r -> {
			if (r.id(1) != r.meId() && !"admin".equals(s(r.me, "role"))) throw forbidden();
			JsonObject in = body(r, "availability");
			JsonObject cur = talk(r.id(1));
			for (String k : new String[] {"agent_state", "via"}) if (has(in, k)) cur.add(k, in.get(k));
			st.talk.put(r.id(1), cur);
			return o("availability", cur);
		});
	}

	/** A signed JWT (HS256, the stand-in's own key) carrying the claims. */
	private static String jwt(JsonObject claims) {
		Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
		String body = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
				+ b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
		try {
			javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
			mac.init(new javax.crypto.spec.SecretKeySpec("standin-sunco-key".getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
			return body + "." + b64.encodeToString(mac.doFinal(body.getBytes(StandardCharsets.UTF_8)));
		} catch (java.security.GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	private JsonObject talk(long uid) {
		JsonObject t = st.talk.get(uid);
		if (t == null) { if (!st.isAgent(user(uid))) throw notFound(); t = o("agent_state", "offline", "call_status", null, "via", "client", "available_via", a("client")); st.talk.put(uid, t); }
		return t;
	}

	// users, groups, organisations

	private void people() {
		get("/users/show_many", r -> withUsers(o(), pick(st.users, ids(r)), r.me));
		get("/users/" + N, r -> {
			JsonObject u = userOut(user(r.id(1)), r.me);
			return o("user", u, "identities", u.get("identities"), "organizations", u.get("organizations"), "roles", u.get("roles"), "groups", u.get("groups"),
					"related", String.valueOf(r.q("include")).contains("related") ? related(r.id(1)) : null);
		});
		get("/users/search", r -> {
			String q = r.q("query") != null ? r.q("query") : r.q("external_id") != null ? "external_id:" + r.q("external_id") : "";
			List<JsonObject> us = Search.users(st, q, r.me);
			JsonObject o = paged(r, "users", us, 100);
			return withUsers(o, objs(ar(o, "users")), r.me);
		});
		get("/users/autocomplete", r -> {
			String n = r.q("name") == null ? "" : r.q("name").toLowerCase(Locale.ROOT);
			JsonObject o = paged(r, "users", where(st.users.values(), u -> b(u, "active") && (s(u, "name").toLowerCase(Locale.ROOT).contains(n)
					|| identitiesOf(l(u, "id")).stream().anyMatch(i -> String.valueOf(s(i, "value")).toLowerCase(Locale.ROOT).startsWith(n)))), 20);
			return withUsers(o, objs(ar(o, "users")), r.me);
		});
		post("/users", r -> {
			agentOnly(r);
			JsonObject in = body(r, "user");
			if (s(in, "email") != null && st.userByEmail(s(in, "email")) != null) throw State.invalid(0, "Email: " + s(in, "email") + " is already being used by another user");
			if (s(in, "name") == null || s(in, "name").isBlank()) throw State.invalid(0, "Name: cannot be blank");
			String role = s(in, "role") == null || !"admin".equals(s(r.me, "role")) ? "end-user" : s(in, "role");
			JsonObject u = st.addUser(s(in, "name"), s(in, "email"), role);
			updateUser(u, in, r.me);
			return Resp.json(201, o("user", userOut(u, r.me)));
		});
		put("/users/" + N, r -> {
			JsonObject u = user(r.id(1));
			if (!b(obj(userOut(u, r.me), "abilities"), "can_edit")) throw forbidden();
			updateUser(u, body(r, "user"), r.me);
			return o("user", userOut(u, r.me));
		});
		get("/users/" + N + "/identities", r -> { user(r.id(1)); return paged(r, "identities", identitiesOf(r.id(1)), 100); });
		put("/users/" + N + "/identities/" + N, r -> {
			JsonObject i = identity(r), in = body(r, "identity"), owner = "email".equals(s(i, "type")) ? st.userByEmail(s(in, "value")) : null;
			if (owner != null && l(owner, "id") != r.id(1)) throw new ApiError(422, o("error", "RecordInvalid", "description", "Record validation errors",
					"details", o("value", a(o("description", "Value: " + s(in, "value") + " is already being used by another user", "error", "DuplicateValue")))));
			if (s(in, "value") != null) i.addProperty("value", s(in, "value"));
			if (has(in, "verified")) i.addProperty("verified", b(in, "verified"));
			i.addProperty("updated_at", iso(st.now()));
			String k = "email".equals(s(i, "type")) ? "email" : "phone_number".equals(s(i, "type")) ? "phone" : null;
			if (b(i, "primary") && k != null) st.users.get(r.id(1)).addProperty(k, s(i, "value"));
			return o("identity", i);
		});
		get("/users/" + N + "/related", r -> o("user_related", related(user(r.id(1)).get("id").getAsLong())));
		get("/user_fields", r -> paged(r, "user_fields", new ArrayList<>(st.userFields.values()), 100));
		// groups
		StandInServer.Handler groups = r -> {
			List<JsonObject> gs;
			gs = new ArrayList<>();
			for (JsonObject g : st.groups.values()) {
				if (b(g, "deleted")) continue;
				JsonObject x = g.deepCopy();
				JsonArray agents = a();
				for (JsonObject m : st.memberships.values())
					if (Objects.equals(l(m, "group_id"), l(g, "id"))) {
						JsonObject u = st.users.get(l(m, "user_id"));
						agents.add(o("id", l(u, "id"), "name", s(u, "name"), "email", s(u, "email"), "photo", u.get("photo"), "role", s(u, "role"), "default_membership", b(m, "default")));
					}
				x.add("agents", agents);
				gs.add(x);
			}
			return paged(r, "groups", gs, 100);
		};
		srv.on("GET", "/api/mobile/account/groups/assignable|" + V2 + "/groups/assignable|" + V2 + "/groups", groups);
		get("/users/" + N + "/groups", r -> paged(r, "groups", pick(st.groups, st.groupIdsOf(l(user(r.id(1)), "id"))), 100));
		get("/(users|groups)/" + N + "/(group_)?memberships|" + V2 + "/group_memberships", r -> {
			List<JsonObject> ms = new ArrayList<>();
			for (JsonObject m : st.memberships.values()) {
				if (r.m.group(1) != null && !Objects.equals(l(m, r.g(1).equals("users") ? "user_id" : "group_id"), r.id(2))) continue;
				JsonObject x = m.deepCopy();
				x.add("group", st.groups.get(l(m, "group_id")));
				ms.add(x);
			}
			return paged(r, "group_memberships", ms, 100);
		});
		// organisations
		get("/organizations", r -> paged(r, "organizations", new ArrayList<>(st.orgs.values()), 100));
		get("/organizations/(autocomplete|search)", r -> {
			String n = (r.q("name") != null ? r.q("name") : r.q("external_id") != null ? r.q("external_id") : "").toLowerCase(Locale.ROOT);
			return paged(r, "organizations", where(st.orgs.values(), x -> s(x, "name").toLowerCase(Locale.ROOT).contains(n) || n.equals(s(x, "external_id"))), 100);
		});
		get("/organizations/" + N, r -> o("organization", org(r.id(1))));
		get("/organizations/" + N + "/related", r -> {
			long id = l(org(r.id(1)), "id");
			return o("organization_related", o("tickets_count", where(st.tickets.values(), t -> Objects.equals(l(t, "organization_id"), id)).size(),
					"users_count", where(st.users.values(), u -> Objects.equals(l(u, "organization_id"), id)).size()));
		});
		get("/organizations/" + N + "/users", r -> {
			long id = l(org(r.id(1)), "id");
			JsonObject o = paged(r, "users", where(st.users.values(), u -> Objects.equals(l(u, "organization_id"), id)), 100);
			return withUsers(o, objs(ar(o, "users")), r.me);
		});
	}

	/** The counts of a user's related records (the "related" sideload and /related). */
	private JsonObject related(long uid) {
		Collection<JsonObject> ts = st.tickets.values();
		return o("assigned_tickets", ts.stream().filter(t -> Objects.equals(l(t, "assignee_id"), uid)).count(),
				"requested_tickets", ts.stream().filter(t -> Objects.equals(l(t, "requester_id"), uid)).count(),
				"ccd_tickets", ts.stream().filter(t -> longs(t.get("email_cc_ids")).contains(uid) || longs(t.get("collaborator_ids")).contains(uid)).count(),
				"followed_tickets", ts.stream().filter(t -> longs(t.get("follower_ids")).contains(uid)).count(),
				"organization_subscriptions", 0, "topics", 0, "topic_comments", 0, "votes", 0, "subscriptions", 0, "entry_subscriptions", 0, "forum_subscriptions", 0);
	}

	private JsonObject org(long id) { return need(st.orgs, id); }

	private JsonObject identity(Req r) {
		JsonObject i = st.identities.get(r.id(2));
		if (i == null || l(i, "user_id") != r.id(1)) throw notFound();
		return i;
	}

	private void updateUser(JsonObject u, JsonObject in, JsonObject me) {
		for (String k : new String[] {"name", "alias", "details", "notes", "signature", "time_zone", "iana_time_zone", "locale", "external_id", "phone",
				"organization_id", "shared_phone_number", "ticket_restriction", "only_private_comments", "verified"})
			if (has(in, k)) u.add(k, in.get(k));
		if (has(in, "role") && "admin".equals(s(me, "role"))) u.add("role", in.get("role"));
		if (has(in, "suspended") && "admin".equals(s(me, "role"))) u.add("suspended", in.get("suspended"));
		if (has(in, "tags")) u.add("tags", arr(strs(in.get("tags"))));
		if (obj(in, "user_fields") != null) for (Map.Entry<String, JsonElement> e : obj(in, "user_fields").entrySet()) obj(u, "user_fields").add(e.getKey(), e.getValue());
		if (s(in, "email") != null && !s(in, "email").equalsIgnoreCase(s(u, "email"))) {
			if (st.userByEmail(s(in, "email")) != null) throw State.invalid(0, "Email: is already being used by another user");
			st.addIdentity(l(u, "id"), "email", s(in, "email"));
			if (s(u, "email") == null) u.addProperty("email", s(in, "email"));
		}
		if (s(in, "phone") != null && identitiesOf(l(u, "id")).stream().noneMatch(i -> s(in, "phone").equals(s(i, "value")))) st.addIdentity(l(u, "id"), "phone_number", s(in, "phone"));
		u.addProperty("updated_at", iso(st.now()));
	}

	// tickets

	private void tickets() {
		get("/tickets/show_many", r -> {
			List<JsonObject> ts = where(pick(st.tickets, ids(r)), t -> st.canSee(r.me, t));
			return side(o("tickets", arr(ts.stream().map(t -> ticketOut(t, r.me)).toList())), ts, r.me);
		});
		get("/tickets", r -> ticketList(r, sorted(r, where(st.tickets.values(), t -> st.canSee(r.me, t)), "id", "asc"), 100));
		get("/tickets/" + N, r -> {
			JsonObject t = ticketFor(r, r.id(1));
			return side(o("ticket", ticketOut(t, r.me)), List.of(t), r.me);
		});
		post("/tickets", r -> {
			JsonObject in = body(r, "ticket").deepCopy();
			JsonObject t = st.createTicket(r.me, in, "mobile");
			JsonObject au = st.audits.get(l(t, "id")).get(0);
			return Resp.json(201, side(o("ticket", ticketOut(t, r.me), "audit", au), List.of(t), r.me));
		});
		put("/tickets/" + N, r -> {
			agentOrRequester(r, r.id(1));
			JsonObject au = st.updateTicket(r.me, r.id(1), body(r, "ticket").deepCopy(), "mobile");
			JsonObject t = st.tickets.get(r.id(1));
			return side(o("ticket", ticketOut(t, r.me), "audit", au), List.of(t), r.me);
		});
		del("/tickets/" + N, r -> {
			JsonObject t = ticketFor(r, r.id(1));
			if (!b(obj(st.ticketOut(t, r.me), "permissions"), "can_delete_ticket")) throw forbidden();
			st.deleteTicket(r.id(1));
			return null;
		});
		put("/tickets/" + N + "/mark_as_spam", r -> {
			JsonObject t = ticketFor(r, r.id(1));
			if (!b(obj(st.ticketOut(t, r.me), "permissions"), "can_mark_as_spam")) throw forbidden();
			spam(t);
			return o("ticket", t);
		});
		put("/tickets/update_many", r -> {
			agentOnly(r);
			JsonObject j = r.json();
			if (j.has("tickets")) {
				List<JsonObject> each = objs(ar(j, "tickets"));
				Map<Long, JsonObject> byId = new LinkedHashMap<>();
				for (JsonObject x : each) byId.put(l(x, "id"), x);
				return o("job_status", st.job("update", new ArrayList<>(byId.keySet()), id -> { st.updateTicket(r.me, id, byId.get(id).deepCopy(), "batch"); return null; }));
			}
			JsonObject in = body(r, "ticket");
			return o("job_status", st.job("update", ids(r), id -> { st.updateTicket(r.me, id, in.deepCopy(), "batch"); return null; }));
		});
		del("/tickets/destroy_many", r -> o("job_status", st.job("delete", ids(r), id -> {
			JsonObject t = ticketFor(r, id);
			if (!b(obj(st.ticketOut(t, r.me), "permissions"), "can_delete_ticket")) throw forbidden();
			st.deleteTicket(id);
			return o("id", id, "action", "delete", "success", true, "status", "Deleted");
		})));
		put("/tickets/mark_many_as_spam", r -> o("job_status", st.job("mark_as_spam", ids(r), id -> {
			JsonObject t = ticketFor(r, id);
			if (!b(obj(st.ticketOut(t, r.me), "permissions"), "can_mark_as_spam")) throw forbidden();
			spam(t);
			return o("id", id, "action", "mark_as_spam", "success", true, "status", "Marked as spam");
		})));
		post("/tickets/" + N + "/merge", r -> {
			agentOnly(r);
			ticketFor(r, r.id(1));
			JsonObject j = r.json();
			List<Long> sources = new ArrayList<>();
			String tc = null, sc = null;
			boolean tp = true, sp = true;
			for (Map.Entry<String, JsonElement> e : j.entrySet()) {
				String k = e.getKey();
				if (e.getValue().isJsonArray()) sources.addAll(longs(e.getValue()));
				else if (k.contains("public") || k.contains("private")) { boolean v = e.getValue().getAsBoolean() != k.contains("private"); if (k.contains("source") || k.contains("merging")) sp = v; else tp = v; }
				else if (k.contains("source") || k.contains("merging")) sc = s(j, k);
				else if (k.contains("target") || k.contains("destination")) tc = s(j, k);
			}
			List<Long> src = sources;
			String ftc = tc, fsc = sc;
			boolean ftp = tp, fsp = sp;
			JsonArray[] results = new JsonArray[1];
			JsonObject job = st.job("merge", List.of(r.id(1)), id -> { results[0] = st.merge(r.me, id, src, ftc, fsc, ftp, fsp); return o("id", id, "action", "merge", "success", true, "status", "Merged"); });
			if (results[0] != null) st.jobs.get(s(job, "id")).get("_results").getAsJsonArray().addAll(results[0]);
			return o("job_status", job);
		});
		get("/tickets/" + N + "/comments", r -> {
			ticketFor(r, r.id(1));
			List<JsonObject> cs = new ArrayList<>(st.comments(r.id(1)).stream().filter(c -> st.isAgent(r.me) || b(c, "public")).toList());
			if ("desc".equals(r.q("sort_order"))) Collections.reverse(cs);
			JsonObject o = paged(r, "comments", cs, 100);
			Set<Long> authors = objs(ar(o, "comments")).stream().map(c -> l(c, "author_id")).collect(Collectors.toCollection(LinkedHashSet::new));
			o.add("users", arr(usersOut(authors, r.me)));
			return o;
		});
		get("/tickets/" + N + "/audits", r -> {
			JsonObject t = ticketFor(r, r.id(1));
			Set<String> only = new HashSet<>(strs(new JsonPrimitive(r.q("filter_events[]") != null ? r.q("filter_events[]") : r.q("filter_events") != null ? r.q("filter_events") : "")));
			List<JsonObject> list = new ArrayList<>();
			Set<Long> uids = new LinkedHashSet<>();
			for (JsonObject au : st.audits.getOrDefault(r.id(1), List.of())) {
				JsonObject x = au.deepCopy();
				JsonArray evs = a();
				for (JsonObject e : objs(ar(au, "events")))
					if ((only.isEmpty() || only.contains(s(e, "type"))) && (st.isAgent(r.me) || !"Comment".equals(s(e, "type")) || b(e, "public"))) evs.add(e);
				if (evs.size() == 0) continue;
				x.add("events", evs);
				list.add(x);
				uids.add(l(au, "author_id"));
			}
			if ("desc".equals(r.q("sort_order"))) Collections.reverse(list);
			JsonObject o = paged(r, "audits", list, 100);
			o.add("users", arr(usersOut(uids, r.me)));
			o.add("tickets", a(ticketOut(t, r.me)));
			return o;
		});
		get("/tickets/" + N + "/incidents", r -> {
			ticketFor(r, r.id(1));
			return ticketList(r, where(st.tickets.values(), t -> Objects.equals(l(t, "problem_id"), r.id(1)) && st.canSee(r.me, t)), 100);
		});
		get("/problems", r -> ticketList(r, problems(r, ""), 100));
		StandInServer.Handler tags = r -> {
			String n = find(r.json(), "name") != null ? find(r.json(), "name") : r.q("name") == null ? "" : r.q("name");
			TreeSet<String> all = new TreeSet<>();
			for (JsonObject t : st.tickets.values()) all.addAll(strs(t.get("tags"))); for (JsonObject u : st.users.values()) all.addAll(strs(u.get("tags")));
			return o("tags", arr(all.stream().filter(x -> x.startsWith(n.toLowerCase(Locale.ROOT))).limit(20).toList()));
		};
		get("/autocomplete/tags", tags);
		post("/autocomplete/tags", tags);
		get("/users/" + N + "/tickets/(requested|assigned|ccd|followed)", r -> {
			long uid = l(user(r.id(1)), "id");
			String kind = r.g(2);
			return ticketList(r, sorted(r, where(st.tickets.values(), t -> st.canSee(r.me, t) && (kind.equals("requested") ? Objects.equals(l(t, "requester_id"), uid)
					: kind.equals("assigned") ? Objects.equals(l(t, "assignee_id"), uid) : kind.equals("followed") ? longs(t.get("follower_ids")).contains(uid)
					: longs(t.get("email_cc_ids")).contains(uid) || longs(t.get("collaborator_ids")).contains(uid))), "updated_at", "desc"), 100);
		});
		get("/organizations/" + N + "/tickets", r -> {
			long oid = l(org(r.id(1)), "id");
			return ticketList(r, sorted(r, where(st.tickets.values(), t -> Objects.equals(l(t, "organization_id"), oid) && st.canSee(r.me, t)), "updated", "desc"), 100);
		});
		// fields, forms, statuses, brands
		get("/ticket_fields", r -> paged(r, "ticket_fields", where(st.fields.values(), f -> b(f, "active")), 100));
		get("/ticket_forms", r -> paged(r, "ticket_forms", where(st.forms.values(), f -> !"true".equals(r.q("active")) || b(f, "active")), 100));
		get("/ticket_forms/" + N, r -> o("ticket_form", need(st.forms, r.id(1))));
		get("/ticket_form_statuses", r -> paged(r, "ticket_form_statuses", new ArrayList<>(st.formStatuses.values()), 100));
		get("/custom_statuses", r -> o("custom_statuses", arr(where(st.statuses.values(), c -> r.q("active") == null || b(c, "active") == "true".equals(r.q("active"))))));
		get("/brands", r -> paged(r, "brands", new ArrayList<>(st.brands.values()), 100));
		// macros
		get("/macros(/active)?", r -> {
			boolean onlyActive = r.g(1) != null || "true".equals(r.q("active"));
			List<JsonObject> ms = st.macros.values().stream().filter(m -> onlyActive ? st.macroAvailable(m, r.me) : (obj(m, "restriction") == null || st.viewVisible(m, r.me)))
					.sorted(Comparator.comparing(m -> s(m, "title"))).toList();
			return paged(r, "macros", ms, 100);
		});
		get("/macros/" + N, r -> o("macro", macro(r, r.id(1))));
		get("/macros/" + N + "/apply", r -> st.applyMacro(macro(r, r.id(1)), null, r.me));
		get("/tickets/" + N + "/macros/" + N + "/apply", r -> st.applyMacro(macro(r, r.id(2)), ticketFor(r, r.id(1)), r.me));
		// suspended tickets
		get("/suspended_tickets", r -> {
			suspendedAccess(r);
			List<JsonObject> list = new ArrayList<>(st.suspended.values());
			String by = r.q("sort_by") == null ? "created_at" : r.q("sort_by");
			list.sort(Comparator.comparing((JsonObject x) -> String.valueOf(x.get(by))));
			if (!"asc".equals(r.q("sort_order"))) Collections.reverse(list);
			return paged(r, "suspended_tickets", list, 100);
		});
		get("/suspended_tickets/" + N, r -> o("suspended_ticket", suspendedTicket(r, r.id(1))));
		del("/suspended_tickets/" + N, r -> { suspendedTicket(r, r.id(1)); st.suspended.remove(r.id(1)); return null; });
		del("/suspended_tickets/destroy_many", r -> { suspendedAccess(r); ids(r).forEach(st.suspended::remove); return null; });
		put("/suspended_tickets/" + N + "/recover", r -> o("ticket", recover(r, r.id(1))));
		put("/suspended_tickets/recover_many", r -> {
			suspendedAccess(r);
			JsonArray out = a();
			for (long id : ids(r)) if (st.suspended.containsKey(id)) out.add(recover(r, id));
			return o("tickets", out);
		});
	}

	private JsonObject macro(Req r, long id) {
		JsonObject m = st.macros.get(id);
		if (m == null || (obj(m, "restriction") != null && !st.viewVisible(m, r.me))) throw notFound();
		return m;
	}

	private void agentOrRequester(Req r, long id) {
		JsonObject t = ticketFor(r, id);
		if (!st.isAgent(r.me) && !Objects.equals(l(t, "requester_id"), r.meId())) throw forbidden();
	}

	private List<JsonObject> problems(Req r, String text) {
		String q = text == null ? "" : text.toLowerCase(Locale.ROOT);
		return where(st.tickets.values(), t -> "problem".equals(s(t, "type")) && State.STATUSES.indexOf(s(t, "status")) < 4 && st.canSee(r.me, t)
				&& (String.valueOf(s(t, "subject")).toLowerCase(Locale.ROOT).contains(q) || String.valueOf(l(t, "id")).equals(q)));
	}

	private void spam(JsonObject t) {
		JsonObject u = st.users.get(l(t, "requester_id"));
		if (u != null && !st.isAgent(u)) u.addProperty("suspended", true);
		st.deleteTicket(l(t, "id"));
	}

	private void suspendedAccess(Req r) {
		if (!st.isAgent(r.me) || s(r.me, "ticket_restriction") != null) throw forbidden();
	}

	private JsonObject suspendedTicket(Req r, long id) {
		suspendedAccess(r);
		return need(st.suspended, id);
	}

	private JsonObject recover(Req r, long id) {
		JsonObject s = suspendedTicket(r, id);
		JsonObject au = obj(s, "author");
		JsonObject req = st.userByEmail(s(au, "email"));
		if (req == null) req = st.addUser(s(au, "name"), s(au, "email"), "end-user");
		JsonObject t = st.createTicket(req, o("subject", s(s, "subject"), "comment", o("body", s(s, "content")), "recipient", s(s, "recipient")), "email");
		st.suspended.remove(id);
		return ticketOut(t, r.me);
	}

	// views and search

	private List<JsonObject> visibleViews(Req r, boolean activeOnly) {
		return where(st.views.values(), v -> (!activeOnly || b(v, "active")) && st.viewVisible(v, r.me));
	}

	private JsonObject view(Req r, long id) {
		JsonObject v = need(st.views, id);
		if (!st.viewVisible(v, r.me)) throw notFound();
		return v;
	}

	private JsonObject viewCount(Req r, JsonObject v) {
		int n = st.runConditions(obj(v, "conditions"), r.me).size();
		return o("view_id", l(v, "id"), "url", st.base + "/api/v2/views/" + l(v, "id") + "/count.json", "value", n, "pretty", String.valueOf(n), "fresh", true, "active", b(v, "active"));
	}

	/** Runs a view: its conditions, then the requested (or its own) grouping and order. */
	private JsonObject execute(Req r, JsonObject conditions, JsonObject execution) {
		String groupBy = first(r.q("group_by"), s(execution, "group_by")), groupOrder = first(r.q("group_order"), s(execution, "group_order"));
		String sortBy = first(r.q("sort_by"), s(execution, "sort_by")), sortOrder = first(r.q("sort_order"), s(execution, "sort_order"));
		if (r.q("sort_by_within_grouping") != null || r.q("sort_by_within_groupings") != null) {
			sortBy = first(r.q("sort_by_within_grouping"), r.q("sort_by_within_groupings"));
			sortOrder = first(first(r.q("sort_order_within_grouping"), r.q("sort_order_within_groupings")), sortOrder);
			if (groupBy == null) groupBy = r.q("sort_by");
			groupOrder = first(r.q("group_order"), r.q("sort_order"));
		}
		if ("".equals(groupBy) || "none".equals(groupBy)) groupBy = null;
		List<JsonObject> ts = st.runConditions(conditions, r.me);
		ts.sort(st.order(groupBy, groupOrder, sortBy == null ? "updated" : sortBy, sortOrder == null ? "desc" : sortOrder));
		JsonObject o = ticketList(r, ts, 30);
		o.add("execution", o("group_by", groupBy, "group_order", groupOrder, "sort_by", sortBy, "sort_order", sortOrder));
		return o;
	}

	private static String first(String a, String b) { return a != null && !a.isEmpty() ? a : b; }

	private List<JsonObject> sorted(Req r, List<JsonObject> ts, String by, String order) {
		List<JsonObject> l = new ArrayList<>(ts);
		l.sort(st.order(null, null, first(r.q("sort_by"), by), first(r.q("sort_order"), order)));
		return l;
	}

	private void views() {
		get("/views(/compact|/active)?", r -> {
			List<JsonObject> vs = visibleViews(r, r.g(1) != null || "true".equals(r.q("active")));
			return paged(r, "views", vs, r.g(1) != null && r.g(1).equals("/compact") ? 1000 : 100);
		});
		get("/views/count_many", r -> {
			JsonArray cs = arr(where(pick(st.views, ids(r)), v -> st.viewVisible(v, r.me)).stream().map(v -> viewCount(r, v)).toList());
			if (String.valueOf(r.q("ids")).contains("suspended") && st.isAgent(r.me) && s(r.me, "ticket_restriction") == null)
				cs.add(o("view_id", "suspended", "value", st.suspended.size(), "pretty", String.valueOf(st.suspended.size()), "fresh", true, "active", true));
			return o("view_counts", cs);
		});
		get("/views/" + N + "/count", r -> o("view_count", viewCount(r, view(r, r.id(1)))));
		get("/views/" + N, r -> o("view", view(r, r.id(1))));
		srv.on("GET", "/api/(v2|mobile)/views/" + N + "/(tickets|execute)", r -> {
			JsonObject v = view(r, r.id(2));
			JsonObject o = execute(r, obj(v, "conditions"), obj(v, "execution"));
			o.add("view", v);
			return o;
		});
		StandInServer.Handler preview = r -> {
			JsonObject v = body(r, "view");
			JsonObject out = obj(v, "output");
			return execute(r, o("all", ar(v, "all"), "any", ar(v, "any")), out == null ? o() : out);
		};
		srv.on("POST", "/api/(v2|mobile)/views/preview", preview);
		StandInServer.Handler search = r -> {
			String q = first(r.q("query"), "");
			if (r.q("type") != null && !q.contains("type:")) q = "type:" + r.q("type") + " " + q;
			Search.Result res = Search.run(st, q, r.me, r.q("sort_by"), r.q("sort_order"));
			JsonObject o = paged(r, "results", res.results.stream().map(x -> {
				JsonObject y = "ticket".equals(s(x, "result_type")) ? ticketOut(x, r.me) : "user".equals(s(x, "result_type")) ? userOut(x, r.me) : x.deepCopy();
				y.addProperty("result_type", s(x, "result_type"));
				return y;
			}).toList(), 100);
			List<JsonObject> page = objs(ar(o, "results"));
			List<JsonObject> ts = page.stream().filter(x -> "ticket".equals(s(x, "result_type"))).toList();
			side(o, ts, r.me);
			o.add("tickets", arr(ts));
			o.add("facets", res.facets);
			return o;
		};
		get("/search(/incremental|/export)?", search);
	}

	// uploads, jobs, notifications, requests

	private void other() {
		post("/uploads", r -> {
			if (r.body.length > l(obj(st.settings, "limits"), "attachment_size")) return Resp.json(413, o("error", "FileTooLarge", "description", "File exceeds the attachment size limit"));
			// When no filename is given, this stub names the upload upload.bin; the real help-desk
			// API requires the filename parameter on uploads.
			String name = first(r.q("filename"), "upload.bin"), type = r.headers.getFirst("Content-Type");
			if (type == null || type.startsWith("application/x-www-form-urlencoded")) type = java.net.URLConnection.guessContentTypeFromName(name);
			return Resp.json(201, o("upload", st.upload(r.q("token"), name, type == null ? "application/octet-stream" : type.split(";")[0], r.body)));
		});
		del("/uploads/([\\w-]+)", r -> { if (st.uploads.remove(r.g(1)) == null) throw notFound(); return null; });
		get("/attachments/" + N, r -> o("attachment", need(st.attachments, r.id(1))));
		del("/attachments/" + N, r -> {
			JsonObject at = need(st.attachments, r.id(1));
			at.addProperty("deleted", true);
			at.addProperty("file_name", "redacted.txt");
			st.files.put(r.id(1), new byte[0]);
			for (JsonObject up : st.uploads.values()) up.get("attachments").getAsJsonArray().remove(at);
			return null;
		});
		srv.open("GET", "/attachments/token/([\\w-]+)", r -> {
			Long id = J.lng(r.q("id"));
			JsonObject at = id == null ? null : st.attachments.get(id);
			if (at == null || !s(at, "content_url").contains("/token/" + r.g(1) + "/")) throw notFound();
			Resp resp = new Resp(200, st.file(id), s(at, "content_type"));
			resp.headers.put("Content-Disposition", "inline; filename=\"" + s(at, "file_name") + "\"");
			return resp;
		});
		srv.open("GET", "/avatars/.*", r -> new Resp(200, Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="), "image/png"));
		get("/job_statuses/show_many", r -> o("job_statuses", arr(strs(new JsonPrimitive(first(r.q("ids"), ""))).stream().map(st.jobs::get)
				.filter(Objects::nonNull).map(j -> st.jobOut(j, true)).toList())));
		get("/job_statuses/(\\w+)", r -> { JsonObject j = st.jobs.get(r.g(1)); if (j == null) throw notFound(); return o("job_status", st.jobOut(j, true)); });
		// notifications
		get("/notifications/settings", r -> st.notificationSettings(r.meId()));
		StandInServer.Handler saveSettings = r -> {
			JsonObject in = body(r, "notification_settings");
			JsonObject cur = st.notificationSettings(r.meId());
			for (Map.Entry<String, JsonElement> e : in.entrySet()) cur.add(e.getKey(), e.getValue());
			return cur;
		};
		post("/notifications/settings", saveSettings);
		put("/notifications/settings", saveSettings);
		post("/notifications/devices", r -> {
			JsonObject in = body(r, "device");
			String token = find(in, "device_token", "deviceToken");
			st.devices.removeIf(d -> Objects.equals(s(d, "device_token"), token));
			JsonObject d = in.deepCopy();
			d.addProperty("device_token", token);
			d.addProperty("user_id", r.meId());
			st.devices.add(d);
			return in;
		});
		del("/notifications/devices", r -> {
			st.devices.removeIf(d -> Objects.equals(s(d, "device_token"), r.q("device_token")) && Objects.equals(l(d, "user_id"), r.meId()));
			return null;
		});
		get("/notifications/feed", r -> {
			List<JsonObject> items = st.feed(r.meId());
			int from = Math.max(0, r.qi("next_page", 0)), per = r.qi("per_page", 20), to = Math.min(items.size(), from + per);
			return o("notifications", arr(items.subList(Math.min(from, items.size()), to)), "next_page", to < items.size() ? String.valueOf(to) : null);
		});
		del("/notifications/push", r -> {
			List<JsonObject> items = st.feed(r.meId());
			for (JsonObject it : items) {
				Long tid = l(obj(it, "notification"), "ticket_id");
				if (r.q("notification_id") != null ? r.q("notification_id").equals(s(it, "notification_id")) : r.q("ticket_id") == null || String.valueOf(tid).equals(r.q("ticket_id")))
					st.readNotifications.add(r.meId() + ":" + s(it, "notification_id"));
			}
			return null;
		});
		// the support SDK's request creation (feedback), anonymous or signed in
		srv.open("POST", V2 + "/requests", r -> {
			boolean signedIn = srv.authenticate(r);
			JsonObject in = body(r, "request"), rq = obj(in, "requester");
			JsonObject requester = signedIn ? r.me : rq != null && s(rq, "email") != null ? st.userByEmail(s(rq, "email")) : null;
			if (requester == null && rq != null) requester = st.addUser(s(rq, "name") != null ? s(rq, "name") : "Anonymous", s(rq, "email"), "end-user");
			if (requester == null) requester = st.addUser("Anonymous user", null, "end-user");
			JsonObject tin = o("subject", s(in, "subject"), "comment", obj(in, "comment") != null ? obj(in, "comment") : o("body", s(in, "description")),
					"tags", in.has("tags") ? in.get("tags") : a(), "custom_fields", ar(in, "custom_fields"), "requester_id", l(requester, "id"));
			JsonObject t = st.createTicket(requester, tin, "mobile_sdk");
			return Resp.json(201, o("request", request(t)));
		});
	}

	private JsonObject request(JsonObject t) {
		return o("id", l(t, "id"), "url", st.base + "/api/v2/requests/" + l(t, "id") + ".json", "subject", s(t, "subject"), "description", s(t, "description"),
				"status", s(t, "status"), "priority", t.get("priority"), "type", t.get("type"), "requester_id", l(t, "requester_id"), "organization_id", t.get("organization_id"),
				"via", t.get("via"), "created_at", s(t, "created_at"), "updated_at", s(t, "updated_at"), "tags", t.get("tags"), "custom_fields", t.get("custom_fields"));
	}
}
