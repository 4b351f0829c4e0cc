// Stand-in for the help-desk server: the in-memory account (users, groups, organisations, tickets
// with audits, views, macros, fields, forms, brands, statuses, suspended tickets, side conversations,
// notification settings, uploads, job statuses) and the rules that change it. Tests fill and read it
// through these methods; every server answer is computed from it.
package standin.server;

import static standin.server.J.*;

import com.google.gson.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

public final class State {
	public static final String SUBDOMAIN = "standin";
	public static final String ADMIN_EMAIL = "admin@standin.test", ADMIN_PASSWORD = "standin-pass";
	public static final String AGENT_EMAIL = "agent@standin.test", AGENT_PASSWORD = "agent-pass";
	/** An agent who signs in with a second factor: a one-time code texted to the phone after the password. */
	public static final String SECURE_EMAIL = "secure@standin.test", SECURE_PASSWORD = "secure-pass";
	static final List<String> STATUSES = List.of("new", "open", "pending", "hold", "solved", "closed");
	static final List<String> PRIORITIES = List.of("low", "normal", "high", "urgent");
	static final List<String> TYPES = List.of("question", "incident", "problem", "task");
	// system ticket field ids
	static final long F_SUBJECT = 60, F_DESCRIPTION = 61, F_STATUS = 62, F_TYPE = 63, F_PRIORITY = 64, F_GROUP = 65, F_ASSIGNEE = 66;

	String base = "http://127.0.0.1";
	private long seq = 1000, clock;
	final Map<Long, JsonObject> users = new TreeMap<>(), identities = new TreeMap<>(), groups = new TreeMap<>(), orgs = new TreeMap<>(),
			tickets = new TreeMap<>(), views = new TreeMap<>(), macros = new TreeMap<>(), fields = new TreeMap<>(), forms = new TreeMap<>(),
			brands = new TreeMap<>(), statuses = new TreeMap<>(), suspended = new TreeMap<>(), userFields = new TreeMap<>(),
			attachments = new TreeMap<>(), memberships = new TreeMap<>(), formStatuses = new TreeMap<>();
	final Map<Long, List<JsonObject>> audits = new HashMap<>();
	final Map<Long, String> passwords = new HashMap<>();
	/** Users who sign in with a second factor, with the code last texted to each (null when none is waiting). */
	final Map<Long, String> secondFactors = new HashMap<>();
	final Map<String, Long> tokens = new HashMap<>();
	final Map<String, JsonObject> uploads = new HashMap<>(), jobs = new LinkedHashMap<>();
	final Map<Long, byte[]> files = new HashMap<>();
	final Map<Long, JsonObject> notificationSettings = new HashMap<>(), talk = new HashMap<>();
	final List<JsonObject> devices = new ArrayList<>(), threads = new ArrayList<>(), pushes = new ArrayList<>();
	final Map<Long, JsonObject> apps = new TreeMap<>(), installations = new TreeMap<>();
	final List<JsonObject> appRequirements = new ArrayList<>();
	final Set<String> readNotifications = new HashSet<>();
	public JsonObject account, settings, features;

	public State() {}

	/** A small plausible account: three agents (one with a second factor), end users, groups, organisations, tickets and rules. */
	public static State demo() {
		State s = new State();
		s.seed();
		return s;
	}

	/** Points every stored URL at the server's address (the state may be built before it binds). */
	synchronized void rebase(String to) {
		String from = base;
		base = to;
		if (from.equals(to)) return;
		for (Object f : List.of(users, identities, groups, orgs, tickets, views, macros, fields, forms, brands, statuses, suspended, userFields, attachments,
				memberships, formStatuses, uploads, jobs, audits, apps, installations)) for (Object v : ((Map<?, ?>) f).values()) rebase(J.el(v), from, to);
		rebase(account, from, to);
	}

	private static void rebase(JsonElement e, String from, String to) {
		if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) rebase(x, from, to);
		if (!e.isJsonObject()) return;
		for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
			JsonElement v = x.getValue();
			if (v.isJsonPrimitive() && v.getAsString().startsWith(from + "/") || v.isJsonPrimitive() && v.getAsString().equals(from)) x.setValue(new JsonPrimitive(to + v.getAsString().substring(from.length())));
			else rebase(v, from, to);
		}
	}

	synchronized long now() {
		// While the seed's clock is set, each call moves it on by exactly one minute, so seeded
		// records get made-up, strictly increasing times. Once seed() sets it back to 0, this is
		// the wall clock, as on a real server.
		return clock > 0 ? (clock += 60_000) : System.currentTimeMillis();
	}

	synchronized long id() {
		return ++seq;
	}

	// building blocks for tests

	/** A new record in m: id, API url, the given fields, creation and update times. */
	private JsonObject add(Map<Long, JsonObject> m, String path, Object... kv) {
		long id = id();
		String t = iso(now());
		JsonObject o = o("id", id, "url", base + "/api/v2/" + path + "/" + id + ".json");
		o(kv).entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
		o.addProperty("created_at", t);
		o.addProperty("updated_at", t);
		m.put(id, o);
		return o;
	}

	public synchronized JsonObject addUser(String name, String email, String role) {
		boolean end = "end-user".equals(role);
		JsonObject u = add(users, "users", "name", name, "email", email, "time_zone", "London", "iana_time_zone", "Europe/London", "phone", null,
				"shared_phone_number", null, "photo", null, "locale", "en-US", "organization_id", null, "role", role, "role_type", "admin".equals(role) ? 4 : null,
				"custom_role_id", null, "verified", true, "external_id", null, "tags", a(), "alias", null, "active", true, "shared", false, "shared_agent", false,
				"last_login_at", null, "signature", null, "details", "", "notes", "", "moderator", !end, "ticket_restriction", end ? "requested" : null,
				"only_private_comments", false, "restricted_agent", false, "suspended", false, "default_group_id", null, "user_fields", o());
		if (email != null) addIdentity(l(u, "id"), "email", email);
		return u;
	}

	public synchronized JsonObject addIdentity(long userId, String type, String value) {
		boolean primary = identities.values().stream().noneMatch(i -> l(i, "user_id") == userId && type.equals(s(i, "type")));
		return add(identities, "users/" + userId + "/identities", "user_id", userId, "type", type, "value", value, "verified", true, "primary", primary,
				"undeliverable_count", 0, "deliverable_state", "deliverable");
	}

	public synchronized void setPassword(long userId, String password) {
		passwords.put(userId, password);
	}

	public synchronized JsonObject addGroup(String name, long... agentIds) {
		JsonObject g = add(groups, "groups", "name", name, "description", "", "default", groups.isEmpty(), "deleted", false, "is_public", true);
		for (long a : agentIds) addMembership(a, l(g, "id"));
		return g;
	}

	public synchronized JsonObject addMembership(long userId, long groupId) {
		boolean first = memberships.values().stream().noneMatch(m -> l(m, "user_id") == userId);
		if (first) users.get(userId).addProperty("default_group_id", groupId);
		return add(memberships, "group_memberships", "user_id", userId, "group_id", groupId, "default", first);
	}

	public synchronized JsonObject addOrganization(String name, String domain) {
		return add(orgs, "organizations", "name", name, "shared_tickets", false, "shared_comments", false, "external_id", null,
				"domain_names", domain == null ? a() : a(domain), "details", "", "notes", "", "group_id", null, "tags", a(), "organization_fields", o());
	}

	public synchronized JsonObject addView(String title, JsonArray all, JsonArray any, String groupBy, String sortBy, String sortOrder) {
		return add(views, "views", "title", title, "active", true, "position", views.size(), "restriction", null, "conditions", o("all", all, "any", any == null ? a() : any),
				"execution", o("group_by", groupBy, "group_order", "asc", "sort_by", sortBy, "sort_order", sortOrder, "columns", a(o("id", "subject", "title", "Subject"),
						o("id", "requester", "title", "Requester"), o("id", "updated", "title", "Updated"), o("id", "priority", "title", "Priority"))));
	}

	static JsonObject cond(String field, String operator, Object value) {
		return o("field", field, "operator", operator, "value", value);
	}

	public synchronized JsonObject addMacro(String title, JsonArray actions, JsonObject restriction) {
		return add(macros, "macros", "title", title, "active", true, "position", macros.size(), "description", null, "actions", actions, "attachments", a(),
				"restriction", restriction);
	}

	static JsonObject act(String field, Object value) {
		return o("field", field, "value", value);
	}

	public synchronized JsonObject addTicketField(long id, String type, String title, boolean required, JsonArray options) {
		JsonObject f = add(fields, "ticket_fields", "type", type, "title", title, "description", "", "position", fields.size(), "active", true, "required", required,
				"collapsed_for_agents", false, "regexp_for_validation", null, "visible_in_portal", true, "editable_in_portal", true, "required_in_portal", false,
				"tag", null, "removable", id > F_ASSIGNEE);
		fields.remove(l(f, "id"));
		f.addProperty("id", id);
		f.addProperty("url", base + "/api/v2/ticket_fields/" + id + ".json");
		if (options != null) f.add(id <= F_ASSIGNEE ? "system_field_options" : "custom_field_options", options);
		fields.put(id, f);
		return f;
	}

	public synchronized JsonObject addTicketForm(String name, boolean isDefault, List<Long> fieldIds, JsonArray agentConditions) {
		return add(forms, "ticket_forms", "name", name, "display_name", name, "end_user_visible", true, "position", forms.size(), "ticket_field_ids", fieldIds,
				"active", true, "default", isDefault, "agent_conditions", agentConditions == null ? a() : agentConditions);
	}

	public synchronized JsonObject addBrand(String name, String sub, boolean isDefault) {
		return add(brands, "brands", "name", name, "brand_url", base, "subdomain", sub, "has_help_center", false, "active", true, "default", isDefault,
				"logo", null, "ticket_form_ids", arr(forms.keySet()));
	}

	public synchronized JsonObject addCustomStatus(String category, String label, boolean isDefault) {
		return add(statuses, "custom_statuses", "status_category", category, "agent_label", label, "end_user_label", label, "description", "",
				"active", true, "default", isDefault);
	}

	public synchronized JsonObject addSuspendedTicket(String subject, String content, String authorName, String authorEmail, String cause) {
		String to = "support@" + SUBDOMAIN + ".test";
		return add(suspended, "suspended_tickets", "subject", subject, "content", content, "cause", cause, "message_id", "<" + seq + "@mail.example>",
				"ticket_id", null, "recipient", to, "brand_id", defaultBrand(), "attachments", a(), "author", o("id", null, "name", authorName, "email", authorEmail),
				"via", o("channel", "email", "source", o("from", o("address", authorEmail, "name", authorName), "to", o("address", to, "name", "Support"), "rel", null)));
	}

	/** A private app installed in the ticket sidebar (enabled, loaded with the ticket); its page is APP_PAGE at the asset URL. */
	public synchronized JsonObject installApp(String name) {
		long id = id();
		JsonObject app = o("id", id, "name", name, "version", "1.0.0", "asset_url_prefix", base + "/apps/" + id + "/assets/", "private", true,
				"locations", o("support", o("ticket_sidebar", o("url", "assets/iframe.html", "autoLoad", true))));
		apps.put(id, app);
		add(installations, "apps/installations", "app_id", id, "app_name", name, "enabled", true, "plan", o("name", "free"),
				"settings", a(o("title", name)), "stripe_subscription_id", null);
		return app;
	}

	/** A ticket field an app keeps for itself (identifier e.g. total_time_field): the agent's ticket form leaves it out. */
	public synchronized void addAppRequirement(String identifier, long fieldId) {
		appRequirements.add(o("requirement_id", String.valueOf(fieldId), "identifier", identifier));
	}

	/** The app's page: it calls the host through window.Android.postMessage(id, type, {"payload": ...}) and gets answers in onNativeMessage. */
	static final String APP_PAGE = """
			<!doctype html><meta name="viewport" content="width=device-width"><pre id="log"></pre><script>
			var n = 0, log = document.getElementById('log');
			function send(type, payload) { Android.postMessage(String(++n), type, JSON.stringify({payload: payload})); }
			function onNativeMessage(m) {
			  log.textContent += JSON.stringify(m) + '\\n';
			  if (m.id === '1') { send('get', {property: 'ticket'}); send('get', {property: 'currentUser'}); send('request', {options: {url: '/api/v2/users/me.json', type: 'GET'}}); }
			}
			send('init', {uuid: 'app-' + Date.now()});
			</script>
			""";

	// look-ups

	public synchronized JsonObject userByEmail(String email) {
		if (email == null) return null;
		for (JsonObject i : identities.values())
			if ("email".equals(s(i, "type")) && email.equalsIgnoreCase(s(i, "value"))) return users.get(l(i, "user_id"));
		return null;
	}

	synchronized Long userForToken(String token) {
		return token == null ? null : tokens.get(token);
	}

	public synchronized String issueToken(long userId) {
		String t = UUID.randomUUID().toString().replace("-", "") + Long.toHexString(userId);
		tokens.put(t, userId);
		users.get(userId).addProperty("last_login_at", iso(now()));
		return t;
	}

	/** Password check for a sign-in; null when the user or password is wrong or the user is suspended. */
	public synchronized JsonObject authenticate(String email, String password) {
		JsonObject u = userByEmail(email);
		if (u == null || password == null || !password.equals(passwords.get(l(u, "id"))) || b(u, "suspended")) return null;
		return u;
	}

	/** After the password: texts a new one-time code to a user who signs in with a second factor (null for others). */
	synchronized String sendSecondFactor(long userId) {
		if (!secondFactors.containsKey(userId)) return null;
		// No text message is sent here: the code goes only to standard output (and stays readable
		// through secondFactorCode), where the real service would send it by SMS to the user's
		// phone.
		String code = String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000));
		secondFactors.put(userId, code);
		System.out.println("Text to " + s(users.get(userId), "email") + "'s phone: sign-in code " + code);
		return code;
	}

	/** The code last texted to a user, as the phone shows it. */
	public synchronized String secondFactorCode(long userId) {
		return secondFactors.get(userId);
	}

	/** The user whose waiting code this is (the code is then used up); null for a wrong code. */
	synchronized JsonObject checkSecondFactor(Long userId, String code) {
		if (userId == null || code == null || !code.equals(secondFactors.get(userId))) return null;
		secondFactors.put(userId, null);
		return users.get(userId);
	}

	synchronized List<Long> groupIdsOf(long userId) {
		List<Long> r = new ArrayList<>();
		for (JsonObject m : memberships.values()) if (l(m, "user_id") == userId) r.add(l(m, "group_id"));
		return r;
	}

	synchronized boolean isAgent(JsonObject u) {
		String r = s(u, "role");
		return "admin".equals(r) || "agent".equals(r);
	}

	synchronized long defaultBrand() {
		for (JsonObject b : brands.values()) if (b(b, "default")) return l(b, "id");
		return brands.isEmpty() ? 0 : brands.keySet().iterator().next();
	}

	synchronized JsonObject defaultStatus(String category) {
		for (JsonObject c : statuses.values()) if (category.equals(s(c, "status_category")) && b(c, "default")) return c;
		return null;
	}

	synchronized String name(Long userId) {
		JsonObject u = userId == null ? null : users.get(userId);
		return u == null ? "" : s(u, "name");
	}

	/** May the user see the ticket (agents by their ticket restriction, end users their own or their org's). */
	synchronized boolean canSee(JsonObject u, JsonObject t) {
		long uid = l(u, "id");
		String r = s(u, "ticket_restriction");
		if ("admin".equals(s(u, "role")) || (isAgent(u) && r == null)) return true;
		if (Objects.equals(l(t, "requester_id"), uid) || Objects.equals(l(t, "assignee_id"), uid) || longs(t.get("collaborator_ids")).contains(uid)) return true;
		if ("groups".equals(r)) return groupIdsOf(uid).contains(l(t, "group_id"));
		if ("organization".equals(r)) return l(u, "organization_id") != null && l(u, "organization_id").equals(l(t, "organization_id"));
		return false;
	}

	// tickets

	/** A ticket as the API shows it to this user: stored fields plus permissions, SLAs and counts. */
	synchronized JsonObject ticketOut(JsonObject t, JsonObject me) {
		JsonObject o = t.deepCopy();
		boolean agent = me != null && isAgent(me), closed = "closed".equals(s(t, "status"));
		boolean admin = me != null && "admin".equals(s(me, "role"));
		o.add("permissions", o("can_update_ticket", agent && !closed, "can_edit_ticket_properties", agent && !closed, "can_delete_ticket", admin,
				"can_merge_ticket", agent && !closed, "can_edit_ticket_tags", agent && !closed, "can_make_comments", !closed,
				"can_make_public_comments", agent ? !b(me, "only_private_comments") && !closed : !closed, "can_mark_as_spam", admin,
				"can_create_followup_ticket", agent && closed, "can_view_ticket", true));
		long id = l(t, "id");
		o.addProperty("incident_count", (int) tickets.values().stream().filter(x -> Objects.equals(l(x, "problem_id"), id)).count());
		o.addProperty("has_incidents", o.get("incident_count").getAsInt() > 0);
		o.add("slas", o("policy_metrics", slas(t)));
		o.add("fields", o.get("custom_fields"));
		return o;
	}

	/** First-reply SLA for urgent and high tickets, achieved once an agent replied in public. */
	private JsonArray slas(JsonObject t) {
		String p = s(t, "priority");
		if (!"urgent".equals(p) && !"high".equals(p)) return a();
		// The targets are fixed here, one hour for urgent and four hours for high, and only first
		// reply time is measured. The real service takes its targets and metrics from the
		// account's SLA policies.
		long created = millis(s(t, "created_at")), due = created + ("urgent".equals(p) ? 3_600_000L : 14_400_000L);
		boolean replied = false;
		for (JsonObject c : comments(l(t, "id")))
			if (b(c, "public") && !Objects.equals(l(c, "author_id"), l(t, "requester_id")) && isAgent(users.getOrDefault(l(c, "author_id"), o()))) replied = true;
		boolean solved = STATUSES.indexOf(s(t, "status")) >= 4;
		return a(o("breach_at", replied || solved ? null : iso(due), "stage", replied || solved ? "achieved" : "active", "metric", "first_reply_time",
				"days", null, "hours", null, "minutes", replied || solved ? null : Math.max(0, (due - System.currentTimeMillis()) / 60000)));
	}

	/** Comments of a ticket, derived from its audits. */
	public synchronized List<JsonObject> comments(long ticketId) {
		List<JsonObject> r = new ArrayList<>();
		for (JsonObject au : audits.getOrDefault(ticketId, List.of()))
			for (JsonObject e : objs(ar(au, "events")))
				if ("Comment".equals(s(e, "type")) || "VoiceComment".equals(s(e, "type"))) {
					JsonObject c = e.deepCopy();
					c.addProperty("created_at", s(au, "created_at"));
					c.add("via", au.get("via"));
					c.add("metadata", au.get("metadata"));
					r.add(c);
				}
		return r;
	}

	/** Creates a ticket as the actor would, recording a creation audit; returns it or throws ApiError. */
	public synchronized JsonObject createTicket(JsonObject actor, JsonObject in, String channel) {
		long id = id(), t = now();
		JsonObject tk = o("id", id, "url", base + "/api/v2/tickets/" + id + ".json", "external_id", null,
				"via", o("channel", channel, "source", o("from", o(), "to", o(), "rel", null)), "created_at", iso(t), "updated_at", iso(t),
				"type", null, "subject", null, "raw_subject", null, "description", null, "priority", null, "status", null, "custom_status_id", null,
				"recipient", null, "requester_id", null, "submitter_id", l(actor, "id"), "assignee_id", null, "organization_id", null,
				"group_id", null, "collaborator_ids", a(), "follower_ids", a(), "email_cc_ids", a(), "forum_topic_id", null, "problem_id", null,
				"is_public", true, "due_at", null, "tags", a(), "custom_fields", a(), "satisfaction_rating", null, "sharing_agreement_ids", a(),
				"followup_ids", a(), "ticket_form_id", defaultForm(), "brand_id", defaultBrand(), "allow_channelback", false, "allow_attachments", true,
				"from_messaging_channel", false, "generated_timestamp", t / 1000);
		for (JsonObject f : fields.values()) if (l(f, "id") > F_ASSIGNEE) tk.get("custom_fields").getAsJsonArray().add(o("id", l(f, "id"), "value", null));
		if ((!has(in, "requester_id") || in.get("requester_id").isJsonNull()) && !has(in, "requester") || !isAgent(actor)) in.addProperty("requester_id", l(actor, "id"));
		if (!has(in, "status")) in.addProperty("status", has(in, "assignee_id") && !in.get("assignee_id").isJsonNull() ? "open" : "new");
		if (!has(in, "subject") && has(in, "comment")) in.addProperty("subject", firstLine(s(obj(in, "comment"), "body")));
		List<JsonObject> events = new ArrayList<>();
		apply(tk, in, actor, events, true);
		JsonObject c = obj(in, "comment");
		tk.addProperty("description", c == null ? s(in, "description") : s(c, "body") != null ? s(c, "body") : strip(s(c, "html_body")));
		if (l(tk, "organization_id") == null && l(tk, "requester_id") != null) tk.add("organization_id", users.get(l(tk, "requester_id")).get("organization_id"));
		tickets.put(id, tk);
		audit(tk, actor, events, channel, t);
		return tk;
	}

	private Long defaultForm() {
		for (JsonObject f : forms.values()) if (b(f, "default")) return l(f, "id");
		return null;
	}

	private static String firstLine(String s) {
		if (s == null) return "";
		String l = s.strip().split("\n", 2)[0];
		return l.length() > 60 ? l.substring(0, 60) + "..." : l;
	}

	/** Applies an update as the actor; returns the new audit. Throws ApiError on a rule the update breaks. */
	public synchronized JsonObject updateTicket(JsonObject actor, long id, JsonObject in, String channel) {
		JsonObject tk = tickets.get(id);
		if (tk == null) throw new ApiError(404, o("error", "RecordNotFound", "description", "Not found"));
		if (!canSee(actor, tk)) throw new ApiError(403, o("error", "Forbidden", "description", "You do not have access to this page."));
		if ("closed".equals(s(tk, "status"))) throw invalid(F_STATUS, "Status: closed prevents ticket update");
		if (b(in, "safe_update") && has(in, "updated_stamp") && !s(in, "updated_stamp").equals(s(tk, "updated_at")))
			throw new ApiError(409, o("error", "UpdateConflict", "description", "Safe Update prevented the update due to outdated ticket data."));
		JsonObject next = tk.deepCopy();
		List<JsonObject> events = new ArrayList<>();
		apply(next, in, actor, events, false);
		if ("new".equals(s(next, "status")) && isAgent(actor) && (l(next, "assignee_id") != null || has(in, "comment")) && !has(in, "status")) {
			change(next, "status", new JsonPrimitive("open"), events);
			syncCustomStatus(next, events);
		}
		validate(next);
		if (events.isEmpty()) return null;
		long t = now();
		next.addProperty("updated_at", iso(t));
		next.addProperty("generated_timestamp", t / 1000);
		tickets.put(id, next);
		return audit(next, actor, events, channel, t);
	}

	private void validate(JsonObject t) {
		String st = s(t, "status");
		if (("solved".equals(st) || "closed".equals(st))) {
			if (l(t, "assignee_id") == null) throw invalid(F_ASSIGNEE, "Assignee: is required when solving a ticket");
			for (JsonObject cf : objs(ar(t, "custom_fields"))) {
				JsonObject f = fields.get(l(cf, "id"));
				JsonElement v = cf.get("value");
				if (f != null && b(f, "required") && b(f, "active") && (v == null || v.isJsonNull() || v.getAsString().isEmpty()))
					throw invalid(l(f, "id"), s(f, "title") + ": is required when solving a ticket");
			}
		}
		if (l(t, "requester_id") == null || !users.containsKey(l(t, "requester_id"))) throw invalid(0, "Requester: is invalid");
		if ("incident".equals(s(t, "type")) && l(t, "problem_id") != null && !tickets.containsKey(l(t, "problem_id")))
			throw invalid(F_TYPE, "Problem: is invalid");
	}

	static ApiError invalid(long fieldId, String msg) {
		return new ApiError(422, o("error", "RecordInvalid", "description", "Record validation errors",
				"details", o("base", a(o("description", msg, "error", "InvalidValue", "ticket_field_id", fieldId)))));
	}

	private static final String[] SIMPLE = {"subject", "type", "priority", "status", "assignee_id", "group_id", "requester_id", "submitter_id",
			"organization_id", "brand_id", "ticket_form_id", "problem_id", "due_at", "external_id", "custom_status_id", "recipient"};

	/** Applies the fields of an update or creation body to t, recording audit events. */
	void apply(JsonObject t, JsonObject in, JsonObject actor, List<JsonObject> events, boolean creating) {
		long me = l(actor, "id");
		if (has(in, "requester") && in.get("requester").isJsonObject()) {
			JsonObject rq = obj(in, "requester");
			JsonObject u = userByEmail(s(rq, "email"));
			if (u == null) u = addUser(s(rq, "name") != null ? s(rq, "name") : s(rq, "email"), s(rq, "email"), "end-user");
			in.addProperty("requester_id", l(u, "id"));
		}
		if (has(in, "assignee_email")) { JsonObject u = userByEmail(s(in, "assignee_email")); if (u != null) in.addProperty("assignee_id", l(u, "id")); }
		Long oldGroup = l(t, "group_id"), oldRequester = l(t, "requester_id");
		for (String k : SIMPLE) {
			if (!has(in, k)) continue;
			JsonElement v = in.get(k);
			if (v.isJsonPrimitive() && v.getAsString().isEmpty()) v = JsonNull.INSTANCE;
			if (k.endsWith("_id") && v.isJsonPrimitive() && "current_user".equals(v.getAsString())) v = new JsonPrimitive(me);
			if (k.endsWith("_id") && v.isJsonPrimitive()) v = new JsonPrimitive(lng(v));
			// The app sends assignee 0 for a group without an agent.
			if ("assignee_id".equals(k) && v.isJsonPrimitive() && v.getAsLong() == 0) v = JsonNull.INSTANCE;
			if ("status".equals(k) && !v.isJsonNull() && !STATUSES.contains(v.getAsString())) throw invalid(F_STATUS, "Status: is invalid");
			if ("priority".equals(k) && !v.isJsonNull() && !PRIORITIES.contains(v.getAsString())) throw invalid(F_PRIORITY, "Priority: is invalid");
			if ("type".equals(k) && !v.isJsonNull() && !TYPES.contains(v.getAsString())) throw invalid(F_TYPE, "Type: is invalid");
			if ("assignee_id".equals(k) && !v.isJsonNull() && !isAgent(users.getOrDefault(v.getAsLong(), o()))) throw invalid(F_ASSIGNEE, "Assignee: is not an agent");
			if ("group_id".equals(k) && !v.isJsonNull() && !groups.containsKey(v.getAsLong())) throw invalid(F_GROUP, "Group: is invalid");
			if ("subject".equals(k)) change(t, "raw_subject", v, null);
			change(t, k, v, events);
		}
		if (has(in, "custom_status_id") && l(t, "custom_status_id") != null) {
			JsonObject cs = statuses.get(l(t, "custom_status_id"));
			if (cs == null) throw invalid(F_STATUS, "Custom status: is invalid");
			// a status sent with it that disagrees with its category wins, with that category's default custom status (below)
			if (!has(in, "status")) change(t, "status", new JsonPrimitive(s(cs, "status_category")), events);
		}
		syncCustomStatus(t, events);
		if (has(in, "assignee_id") && l(t, "assignee_id") != null && l(t, "group_id") == null && !has(in, "group_id")) {
			JsonObject a = users.get(l(t, "assignee_id"));
			if (l(a, "default_group_id") != null) change(t, "group_id", a.get("default_group_id"), events);
		}
		if (!Objects.equals(oldGroup, l(t, "group_id")) && l(t, "assignee_id") != null && l(t, "group_id") != null && !has(in, "assignee_id")
				&& !groupIdsOf(l(t, "assignee_id")).contains(l(t, "group_id"))) change(t, "assignee_id", JsonNull.INSTANCE, events);
		if (!creating && !Objects.equals(oldRequester, l(t, "requester_id")) && !has(in, "organization_id"))
			change(t, "organization_id", users.get(l(t, "requester_id")).get("organization_id"), events);
		// tags
		LinkedHashSet<String> tags = new LinkedHashSet<>(strs(t.get("tags")));
		LinkedHashSet<String> before = new LinkedHashSet<>(tags);
		if (has(in, "tags")) { tags.clear(); tags.addAll(strs(in.get("tags"))); }
		tags.addAll(strs(in.get("additional_tags")));
		tags.removeAll(strs(in.get("remove_tags")));
		// custom fields (drop-down options are mirrored in tags)
		JsonArray cfs = ar(t, "custom_fields");
		List<JsonObject> incoming = new ArrayList<>(objs(ar(in, "custom_fields")));
		if (in.has("fields") && in.get("fields").isJsonArray()) incoming.addAll(objs(ar(in, "fields")));
		for (JsonObject cf : incoming) {
			Long fid = l(cf, "id");
			JsonObject f = fid == null ? null : fields.get(fid);
			if (f == null) continue;
			JsonElement v = cf.has("value") ? cf.get("value") : JsonNull.INSTANCE;
			JsonObject slot = null;
			for (JsonObject x : objs(cfs)) if (Objects.equals(l(x, "id"), fid)) slot = x;
			if (slot == null) { slot = o("id", fid, "value", null); cfs.add(slot); }
			JsonElement old = slot.get("value");
			if (Objects.equals(old, v)) continue;
			if ("tagger".equals(s(f, "type")) || "multiselect".equals(s(f, "type"))) { tags.removeAll(strs(old)); tags.addAll(strs(v)); }
			slot.add("value", v);
			events.add(o("id", id(), "type", creating ? "Create" : "Change", "field_name", String.valueOf(fid), "value", v, "previous_value", creating ? null : old));
		}
		t.add("custom_fields", cfs);
		if (!tags.equals(before)) {
			t.add("tags", arr(tags));
			events.add(o("id", id(), "type", creating ? "Create" : "Change", "field_name", "tags", "value", arr(tags), "previous_value", creating ? null : arr(before)));
		}
		// people
		people(t, "follower_ids", in, "followers", events);
		people(t, "email_cc_ids", in, "email_ccs", events);
		people(t, "collaborator_ids", in, "collaborators", events);
		// comment
		JsonObject c = obj(in, "comment");
		if (c == null && has(in, "comment") && in.get("comment").isJsonPrimitive()) c = o("body", s(in, "comment"));
		if (c != null && (s(c, "body") != null || s(c, "html_body") != null || ar(c, "uploads").size() > 0)) {
			Long author = l(c, "author_id") != null ? l(c, "author_id") : Long.valueOf(me);
			boolean pub = !has(c, "public") || b(c, "public");
			if (!isAgent(users.getOrDefault(author, o()))) pub = true;
			else if (b(users.get(author), "only_private_comments")) pub = false;
			// placeholders in a comment ({{ticket.requester.first_name}}, ...) are rendered as it is saved
			String html = s(c, "html_body") != null ? placeholders(s(c, "html_body"), t, actor) : null;
			String body = s(c, "body") != null ? placeholders(s(c, "body"), t, actor) : strip(html);
			JsonArray att = a();
			for (String tok : strs(c.get("uploads"))) {
				JsonObject up = uploads.remove(tok);
				if (up != null) for (JsonElement x : ar(up, "attachments")) att.add(x);
			}
			events.add(o("id", id(), "type", "Comment", "author_id", author, "body", body, "html_body", html != null ? html : html(body),
					"plain_body", body, "public", pub, "attachments", att, "audit_id", null));
			if (creating && !pub) t.addProperty("is_public", false);
		}
		// a call's details and recording, as Talk adds them (an internal note unless the data says public)
		JsonObject vc = obj(in, "voice_comment");
		if (vc != null) {
			String body = "Call from " + s(vc, "from") + " to " + s(vc, "to");
			events.add(o("id", id(), "type", "VoiceComment", "author_id", me, "body", body, "html_body", html(body), "public", b(vc, "public"), "attachments", a(),
					"data", vc, "audit_id", null));
		}
	}

	private void people(JsonObject t, String key, JsonObject in, String changesKey, List<JsonObject> events) {
		LinkedHashSet<Long> ids = new LinkedHashSet<>(longs(t.get(key))), before = new LinkedHashSet<>(ids);
		if (has(in, key)) { ids.clear(); ids.addAll(longs(in.get(key))); }
		for (JsonElement e : ar(in, changesKey)) {
			Long uid;
			String action = "put";
			if (e.isJsonObject()) {
				JsonObject x = e.getAsJsonObject();
				uid = l(x, "user_id");
				if (uid == null && s(x, "user_email") != null) {
					JsonObject u = userByEmail(s(x, "user_email"));
					uid = l(u != null ? u : addUser(s(x, "user_name") != null ? s(x, "user_name") : s(x, "user_email"), s(x, "user_email"), "end-user"), "id");
				}
				if (s(x, "action") != null) action = s(x, "action");
			} else {
				String v = e.getAsString();
				JsonObject u = v.contains("@") ? userByEmail(v) : null;
				if (v.contains("@") && u == null) u = addUser(v, v, "end-user");
				uid = u != null ? l(u, "id") : lng(v);
			}
			if (uid == null) continue;
			if ("delete".equals(action)) ids.remove(uid); else ids.add(uid);
		}
		if (!ids.equals(before)) {
			t.add(key, arr(ids));
			JsonObject ev = o("id", id(), "type", "Change", "field_name", key, "value", arr(ids), "previous_value", arr(before));
			if (events != null) events.add(ev);
		}
	}

	private void syncCustomStatus(JsonObject t, List<JsonObject> events) {
		JsonObject cs = l(t, "custom_status_id") == null ? null : statuses.get(l(t, "custom_status_id"));
		if (cs != null && s(cs, "status_category").equals(s(t, "status"))) return;
		JsonObject d = defaultStatus(s(t, "status"));
		if (d != null) change(t, "custom_status_id", d.get("id"), events);
	}

	private void change(JsonObject t, String k, JsonElement v, List<JsonObject> events) {
		JsonElement old = t.has(k) ? t.get(k) : JsonNull.INSTANCE;
		if (Objects.equals(old, v)) return;
		t.add(k, v);
		if (events != null) events.add(o("id", id(), "type", "Change", "field_name", k, "value", v, "previous_value", old));
	}

	private JsonObject audit(JsonObject t, JsonObject actor, List<JsonObject> events, String channel, long when) {
		long id = id(), tid = l(t, "id");
		boolean creating = !audits.containsKey(tid);
		if (creating) {
			for (JsonObject e : events) if ("Change".equals(s(e, "type"))) { e.addProperty("type", "Create"); e.remove("previous_value"); }
		}
		for (JsonObject e : events) if ("Comment".equals(s(e, "type")) || "VoiceComment".equals(s(e, "type"))) e.addProperty("audit_id", id);
		JsonObject au = o("id", id, "ticket_id", tid, "created_at", iso(when), "author_id", l(actor, "id"),
				"metadata", o("system", o("client", "Stand-in", "ip_address", "127.0.0.1", "location", null, "latitude", null, "longitude", null), "custom", o()),
				"via", o("channel", channel, "source", o("from", o(), "to", o(), "rel", null)), "events", arr(events));
		audits.computeIfAbsent(tid, k -> new ArrayList<>()).add(au);
		notifyDevices(t, au);
		return au;
	}

	/** Queues, for each registered device of a user the audit concerns, the data a push message carries. */
	private void notifyDevices(JsonObject t, JsonObject au) {
		for (JsonObject item : feedItems(t, au)) {
			long uid = l(item, "user_id");
			JsonObject n = obj(item, "notification");
			long unread = feed(uid).stream().filter(x -> !b(x, "read")).count();
			JsonObject extra = o("badge", unread, "notification_id", s(item, "notification_id"), "ticket_id", l(t, "id"), "actor_id", n.get("actor_id"),
					"actor_name", s(n, "actor_name"), "timestamp", l(item, "timestamp"), "action", s(n, "action"), "group_name", s(n, "group_name"),
					"loc-args", G.toJson(n.get("body_args")), "title-loc-args", G.toJson(a(s(n, "group_name"))));
			// Pushes are only queued in memory for drainPushes to hand to tests; nothing is
			// delivered to a push service, as the real server would do.
			for (JsonObject d : devices) if (Objects.equals(l(d, "user_id"), uid)) pushes.add(o("device_token", s(d, "device_token"), "extra", G.toJson(extra)));
		}
	}

	/** Removes and returns the data bundles of the push messages queued for a device token. */
	public synchronized List<Map<String, String>> drainPushes(String deviceToken) {
		List<Map<String, String>> r = new ArrayList<>();
		for (Iterator<JsonObject> it = pushes.iterator(); it.hasNext(); ) {
			JsonObject p = it.next();
			if (deviceToken.equals(s(p, "device_token"))) { r.add(Map.of("extra", s(p, "extra"))); it.remove(); }
		}
		return r;
	}

	static String strip(String html) {
		return html == null ? null : html.replaceAll("<br\\s*/?>", "\n").replaceAll("</p>\\s*<p[^>]*>", "\n\n").replaceAll("<[^>]+>", "").replace("&nbsp;", " ")
				.replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&").strip();
	}

	static String html(String text) {
		if (text == null) return null;
		String e = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
		StringBuilder b = new StringBuilder("<div class=\"zd-comment\" dir=\"auto\">");
		String[] ps = e.split("\n\n");
		for (int i = 0; i < ps.length; i++) b.append(i > 0 ? "<br><br>" : "").append(ps[i].replace("\n", "<br>"));
		return b.append("</div>").toString();
	}

	/** The stored ticket (null once deleted). */
	public synchronized JsonObject ticket(long id) {
		return tickets.get(id);
	}

	public synchronized void deleteTicket(long id) {
		tickets.remove(id);
		audits.remove(id);
	}

	/** Merges sources into target: closes the sources with a note, comments on the target. */
	synchronized JsonArray merge(JsonObject actor, long target, List<Long> sources, String targetComment, String sourceComment, boolean targetPublic, boolean sourcePublic) {
		JsonArray results = a();
		JsonObject tt = tickets.get(target);
		if (tt == null) throw new ApiError(404, o("error", "RecordNotFound", "description", "Not found"));
		for (long sid : sources) {
			JsonObject st = tickets.get(sid);
			if (st == null || sid == target || "closed".equals(s(st, "status"))) { results.add(o("id", sid, "success", false, "errors", "Ticket cannot be merged")); continue; }
			String sc = sourceComment != null ? sourceComment : "This request was closed and merged into request #" + target + " \"" + s(tt, "subject") + "\".";
			updateTicket(actor, sid, o("status", "closed", "assignee_id", l(st, "assignee_id") != null ? l(st, "assignee_id") : l(actor, "id"),
					"additional_tags", a("closed_by_merge"), "comment", o("body", sc, "public", sourcePublic)), "merge");
			results.add(o("id", sid, "success", true, "action", "merge", "status", "Merged"));
		}
		String tc = targetComment != null ? targetComment : "Requests " + sources.stream().map(x -> "#" + x).reduce((x, y) -> x + ", " + y).orElse("") + " were closed and merged into this request.";
		JsonObject col = o("collaborators", a(sources.stream().map(x -> tickets.get(x)).filter(Objects::nonNull).map(x -> l(x, "requester_id"))
				.filter(x -> !x.equals(l(tt, "requester_id"))).distinct().toArray()));
		col.add("comment", o("body", tc, "public", targetPublic));
		updateTicket(actor, target, col, "merge");
		return results;
	}

	/** Runs a job now and records a job status that the client can poll. */
	synchronized JsonObject job(String kind, List<Long> ids, java.util.function.Function<Long, JsonObject> each) {
		String id = UUID.randomUUID().toString().replace("-", "").substring(0, 24);
		JsonArray results = a();
		for (long tid : ids) {
			try {
				JsonObject r = each.apply(tid);
				results.add(r != null ? r : o("id", tid, "action", kind, "success", true, "status", "Updated"));
			} catch (ApiError e) {
				results.add(o("id", tid, "action", kind, "success", false, "status", "Failed", "errors", e.body.has("details") ? s(ar(obj(e.body, "details"), "base").get(0).getAsJsonObject(), "description") : s(e.body, "description")));
			}
		}
		JsonObject j = o("id", id, "url", base + "/api/v2/job_statuses/" + id + ".json", "total", ids.size(), "progress", 0, "status", "queued",
				"message", null, "results", null, "job_type", kind);
		j.add("_results", results);
		jobs.put(id, j);
		return jobOut(j, false);
	}

	/** A job status as polled: queued on creation, completed on every later read. */
	synchronized JsonObject jobOut(JsonObject j, boolean poll) {
		JsonObject o = j.deepCopy();
		o.remove("_results");
		if (poll) {
			JsonArray r = ar(j, "_results");
			boolean failed = r.size() > 0 && objs(r).stream().noneMatch(x -> b(x, "success"));
			o.addProperty("status", failed ? "failed" : "completed");
			o.addProperty("total", Math.max(r.size(), l(j, "total")));
			o.addProperty("progress", o.get("total").getAsLong());
			o.addProperty("message", "Completed at " + iso(System.currentTimeMillis()));
			o.add("results", r);
		}
		return o;
	}

	// views

	synchronized boolean viewVisible(JsonObject v, JsonObject me) {
		JsonObject r = obj(v, "restriction");
		if (r == null) return true;
		if ("User".equals(s(r, "type"))) return Objects.equals(l(r, "id"), l(me, "id"));
		List<Long> mine = groupIdsOf(l(me, "id"));
		List<Long> ids = longs(r.get("ids"));
		if (l(r, "id") != null) ids.add(l(r, "id"));
		return ids.stream().anyMatch(mine::contains);
	}

	/** Tickets matching a view's conditions (all of "all", at least one of "any" when present). */
	synchronized List<JsonObject> runConditions(JsonObject conditions, JsonObject me) {
		List<JsonObject> all = objs(ar(conditions, "all")), any = objs(ar(conditions, "any"));
		List<JsonObject> r = new ArrayList<>();
		for (JsonObject t : tickets.values()) {
			if (!canSee(me, t)) continue;
			if (!all.stream().allMatch(c -> test(c, t, me))) continue;
			if (!any.isEmpty() && any.stream().noneMatch(c -> test(c, t, me))) continue;
			r.add(t);
		}
		return r;
	}

	boolean test(JsonObject c, JsonObject t, JsonObject me) {
		String f = s(c, "field"), op = s(c, "operator") == null ? "is" : s(c, "operator");
		JsonElement ve = c.get("value");
		String v = ve == null || ve.isJsonNull() ? "" : ve.isJsonArray() ? String.join(" ", strs(ve)) : ve.getAsString();
		long uid = l(me, "id");
		switch (f) {
			case "status": case "priority": {
				List<String> order = f.equals("status") ? STATUSES : PRIORITIES;
				String cur = s(t, f);
				int a = cur == null ? -1 : order.indexOf(cur), b = v.isEmpty() ? -1 : order.indexOf(v);
				return cmp(op, Integer.compare(a, b), Objects.equals(cur == null ? "" : cur, v));
			}
			case "type": case "ticket_type_id": {
				String cur = s(t, "type") == null ? "" : s(t, "type");
				String want = v.matches("\\d") ? TYPES.get(Integer.parseInt(v) - 1) : v;
				return cmp(op, 0, cur.equals(want));
			}
			case "current_tags": case "tags": {
				List<String> tags = strs(t.get("tags")), want = strs(new JsonPrimitive(v));
				boolean anyIn = want.stream().anyMatch(tags::contains);
				return op.startsWith("not") ? !anyIn : anyIn;
			}
			case "created": case "updated": case "solved": {
				// A solved ticket's age is measured from updated_at here, so any later update
				// restarts it; the real service counts from the moment of solving. The
				// _business_hours operators are stripped below and compared as plain calendar
				// hours, with no business schedule applied.
				long at = millis(s(t, f.equals("solved") ? "updated_at" : f + "_at")), hours = (System.currentTimeMillis() - at) / 3_600_000L;
				Long want = lng(v);
				return want == null || cmp(op.replace("_business_hours", ""), Long.compare(hours, want), hours == want);
			}
			default:
				if (f.startsWith("custom_fields_")) {
					Long fid = lng(f.substring(14));
					String cur = null;
					for (JsonObject cf : objs(ar(t, "custom_fields"))) if (Objects.equals(l(cf, "id"), fid)) cur = s(cf, "value");
					if (op.equals("present")) return cur != null && !cur.isEmpty();
					if (op.equals("not_present")) return cur == null || cur.isEmpty();
					return cmp(op, cur == null ? -1 : cur.compareTo(v), v.equals(cur == null ? "" : cur));
				}
				if (!t.has(f) && !t.has(f + "_id")) return true;
				String key = t.has(f) ? f : f + "_id";
				Long cur = l(t, key);
				boolean eq;
				if ("current_user".equals(v)) eq = Objects.equals(cur, uid);
				else if ("current_groups".equals(v)) eq = cur != null && groupIdsOf(uid).contains(cur);
				else if ("requester_id".equals(v)) eq = Objects.equals(cur, l(t, "requester_id"));
				else if (v.isEmpty()) eq = cur == null;
				else eq = Objects.equals(cur, lng(v));
				if (op.equals("includes")) return strs(new JsonPrimitive(v)).stream().anyMatch(x -> Objects.equals(lng(x), cur));
				if (op.equals("not_includes")) return strs(new JsonPrimitive(v)).stream().noneMatch(x -> Objects.equals(lng(x), cur));
				return cmp(op, 0, eq);
		}
	}

	private static boolean cmp(String op, int c, boolean eq) {
		switch (op) {
			case "is": return eq;
			case "is_not": return !eq;
			case "less_than": return c < 0;
			case "greater_than": return c > 0;
			case "less_than_equal": return c <= 0;
			case "greater_than_equal": return c >= 0;
			default: return eq;
		}
	}

	/** Sort (and grouping) order for ticket lists, by the field names views and the app use. */
	Comparator<JsonObject> order(String groupBy, String groupOrder, String sortBy, String sortOrder) {
		String sb = sortBy == null ? "id" : sortBy;
		Comparator<JsonObject> c = (x, y) -> compare(key(x, sb), key(y, sb));
		if ("desc".equalsIgnoreCase(sortOrder)) c = c.reversed();
		c = c.thenComparing(t -> l(t, "id"));
		if (groupBy != null && !groupBy.isEmpty()) {
			Comparator<JsonObject> g = (x, y) -> compare(key(x, groupBy), key(y, groupBy));
			if ("desc".equalsIgnoreCase(groupOrder)) g = g.reversed();
			c = g.thenComparing(c);
		}
		return c;
	}

	@SuppressWarnings("unchecked")
	private static int compare(Comparable<?> a, Comparable<?> b) {
		if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
		return a.getClass() == b.getClass() ? ((Comparable<Object>) a).compareTo(b) : a.toString().compareTo(b.toString());
	}

	Comparable<?> key(JsonObject t, String field) {
		String f = field.replace("_at", "").replace("_id", "");
		switch (f) {
			case "status": return STATUSES.indexOf(s(t, "status"));
			case "priority": return s(t, "priority") == null ? -1 : PRIORITIES.indexOf(s(t, "priority"));
			case "created": case "updated": case "due": case "due_date": return s(t, f.startsWith("due") ? "due_at" : f + "_at");
			case "updated_requester": case "updated_assignee": case "updated_by_type": return s(t, "updated_at");
			case "requester": case "assignee": case "submitter": return name(l(t, f + "_id")).toLowerCase(Locale.ROOT);
			case "group": { JsonObject g = l(t, "group_id") == null ? null : groups.get(l(t, "group_id")); return g == null ? "" : s(g, "name"); }
			case "organization": { JsonObject g = l(t, "organization_id") == null ? null : orgs.get(l(t, "organization_id")); return g == null ? "" : s(g, "name"); }
			case "nice": case "id": case "ticket": return l(t, "id");
			case "type": case "ticket_type": return s(t, "type") == null ? "" : s(t, "type");
			case "subject": case "description": return String.valueOf(s(t, f)).toLowerCase(Locale.ROOT);
			case "brand": return l(t, "brand_id");
			default:
				if (f.startsWith("custom_fields_") || f.matches("\\d+")) {
					Long fid = lng(f.replace("custom_fields_", ""));
					for (JsonObject cf : objs(ar(t, "custom_fields"))) if (Objects.equals(l(cf, "id"), fid)) return s(cf, "value") == null ? "" : s(cf, "value");
				}
				return s(t, "updated_at");
		}
	}

	// macros

	/** The ticket as a macro would leave it, without saving: changed fields plus the comment. */
	synchronized JsonObject applyMacro(JsonObject macro, JsonObject ticket, JsonObject me) {
		JsonObject t = ticket == null ? o("id", null, "status", "new", "tags", a(), "custom_fields", a(), "follower_ids", a(), "email_cc_ids", a()) : ticketOut(ticket, me);
		LinkedHashSet<String> tags = new LinkedHashSet<>(strs(t.get("tags")));
		StringBuilder comment = new StringBuilder();
		String commentHtml = null;
		Boolean pub = null;
		for (JsonObject ac : objs(ar(macro, "actions"))) {
			String f = s(ac, "field");
			JsonElement v = ac.get("value");
			String sv = v == null || v.isJsonNull() ? null : v.isJsonArray() ? strs(v).get(strs(v).size() - 1) : v.getAsString();
			switch (f) {
				case "set_tags": tags.clear(); tags.addAll(strs(v)); break;
				case "current_tags": tags.addAll(strs(v)); break;
				case "remove_tags": tags.removeAll(strs(v)); break;
				case "comment_value": comment.append(comment.length() > 0 ? "\n\n" : "").append(placeholders(sv, ticket, me)); break;
				case "comment_value_html": commentHtml = placeholders(sv, ticket, me); break;
				case "comment_mode_is_public": pub = "true".equals(sv); break;
				case "follower": case "cc": {
					Long uid = "current_user".equals(sv) ? l(me, "id") : lng(sv);
					String k = f.equals("cc") ? "email_cc_ids" : "follower_ids";
					LinkedHashSet<Long> ids = new LinkedHashSet<>(longs(t.get(k)));
					if (uid != null) ids.add(uid);
					t.add(k, arr(ids));
					break;
				}
				default:
					if (f.startsWith("custom_fields_")) {
						Long fid = lng(f.substring(14));
						JsonArray cfs = ar(t, "custom_fields");
						boolean found = false;
						for (JsonObject cf : objs(cfs)) if (Objects.equals(l(cf, "id"), fid)) { cf.add("value", v); found = true; }
						if (!found) cfs.add(o("id", fid, "value", v));
						t.add("custom_fields", cfs);
						JsonObject fd = fields.get(fid);
						if (fd != null && "tagger".equals(s(fd, "type"))) tags.addAll(strs(v));
					} else if (f.endsWith("_id") && "current_user".equals(sv)) t.addProperty(f, l(me, "id"));
					else if (f.endsWith("_id") && "current_groups".equals(sv)) t.add(f, el(l(me, "default_group_id")));
					else if (f.endsWith("_id")) t.add(f, sv == null || sv.isEmpty() ? JsonNull.INSTANCE : el(lng(sv)));
					else t.add(f, sv == null || sv.isEmpty() ? JsonNull.INSTANCE : new JsonPrimitive(sv));
			}
		}
		if (t.has("custom_status_id") && t.has("status")) {
			JsonObject cs = statuses.get(l(t, "custom_status_id"));
			if (cs == null || !s(cs, "status_category").equals(s(t, "status"))) {
				JsonObject d = defaultStatus(s(t, "status"));
				t.add("custom_status_id", d == null ? JsonNull.INSTANCE : d.get("id"));
			}
		}
		t.add("tags", arr(tags));
		String body = comment.length() > 0 ? comment.toString() : commentHtml != null ? strip(commentHtml) : null;
		JsonObject c = o("body", body, "html_body", commentHtml != null ? commentHtml : html(body), "scoped_body", body == null ? a() : a(a("channel:all", body)),
				"public", pub == null ? body != null : pub);
		t.add("comment", c);
		return o("result", o("ticket", t, "comment", c));
	}

	private String placeholders(String s, JsonObject ticket, JsonObject me) {
		if (s == null) return "";
		JsonObject rq = ticket == null || l(ticket, "requester_id") == null ? o() : users.get(l(ticket, "requester_id"));
		String rn = s(rq, "name") == null ? "" : s(rq, "name");
		// Only these six placeholders are filled in; any other {{...}} stays exactly as typed. The
		// real service renders its full placeholder language, conditions included.
		s = s.replace("{{current_user.first_name}}", s(me, "name").split(" ")[0]).replace("{{current_user.name}}", s(me, "name"));
		return ticket == null ? s : s.replace("{{ticket.requester.first_name}}", rn.split(" ")[0]).replace("{{ticket.requester.name}}", rn)
				.replace("{{ticket.id}}", String.valueOf(l(ticket, "id"))).replace("{{ticket.title}}", String.valueOf(s(ticket, "subject")));
	}

	synchronized boolean macroAvailable(JsonObject m, JsonObject me) {
		return b(m, "active") && (obj(m, "restriction") == null || viewVisible(m, me));
	}

	// uploads

	public synchronized JsonObject upload(String token, String fileName, String contentType, byte[] bytes) {
		long id = id();
		files.put(id, bytes);
		String tok = token != null && uploads.containsKey(token) ? token : UUID.randomUUID().toString().replace("-", "").substring(0, 25);
		boolean image = contentType != null && contentType.startsWith("image/");
		// Images get width and height 1 and no thumbnails, and malware_scan_result is always
		// malware_not_found with no scan run. The real service measures images, makes thumbnails
		// and scans uploads.
		JsonObject at = o("id", id, "url", base + "/api/v2/attachments/" + id + ".json", "file_name", fileName, "content_url",
				base + "/attachments/token/" + tok + "/?name=" + fileName + "&id=" + id, "mapped_content_url", base + "/attachments/token/" + tok + "/?name=" + fileName + "&id=" + id,
				"content_type", contentType, "size", bytes.length, "width", image ? 1 : null, "height", image ? 1 : null, "inline", false, "deleted", false,
				"malware_access_override", false, "malware_scan_result", "malware_not_found", "thumbnails", a());
		attachments.put(id, at);
		JsonObject up = uploads.computeIfAbsent(tok, k -> o("token", k, "expires_at", iso(System.currentTimeMillis() + 3 * 86_400_000L), "attachments", a()));
		up.get("attachments").getAsJsonArray().add(at);
		JsonObject r = up.deepCopy();
		r.add("attachment", at);
		return r;
	}

	// chat: agents with a chat seat, their presence and operating hours state
	final Map<Long, JsonObject> chat = new HashMap<>();

	/** Turns on the chat graph for the account (polaris, native messaging) and gives the user a chat seat with this presence. */
	public synchronized void addChatAgent(long userId, String presence) {
		for (String f : new String[] {"polaris", "native_messaging"}) features.add(f, o("enabled", true));
		chat.put(userId, o("presence", presence, "operatingHoursState", "ACTIVE"));
	}

	/** False (the chat refuses) when the user has no chat seat. */
	synchronized boolean setChatPresence(long userId, String presence) {
		if (!List.of("ONLINE", "AWAY", "INVISIBLE").contains(presence)) throw new Gql.Error("Cannot set presence " + presence);
		if (!chat.containsKey(userId)) return false;
		chat.get(userId).addProperty("presence", presence);
		return true;
	}

	public synchronized String chatPresence(long userId) {
		return s(chat.get(userId), "presence");
	}

	// live chats by ticket (issue): state, customer, agents in it (their user ids), listeners, events; the account's chat file settings
	final Map<Long, JsonObject> chats = new HashMap<>();
	public JsonObject chatFiles = o("allowedExtensions", a("png", "jpg", "pdf"), "enabled", true, "planAllowed", true);

	/** Starts a live chat from the ticket's requester in this state (INCOMING, ONGOING, RESERVED, ENDED). */
	public synchronized JsonObject addLiveChat(long ticketId, String state) {
		JsonObject u = users.get(l(tickets.get(ticketId), "requester_id"));
		JsonObject c = o("id", "chat-" + ticketId, "state", state, "sourceType", "SUNCO_WEB", "customer", o("id", "visitor-" + l(u, "id"), "displayName", s(u, "name")),
				"agentIds", a(), "listeners", a(), "events", a());
		chats.put(ticketId, c);
		return c;
	}

	public synchronized JsonObject liveChat(long ticketId) {
		JsonObject c = chats.get(ticketId);
		if (c == null) throw new Gql.Error("No chat for issue " + ticketId);
		return c;
	}

	/** A message in the ticket's chat from its customer (agent null) or an agent in the chat; false if the agent is not in it. */
	public synchronized boolean chatMessage(long ticketId, Long agent, String text, String messageId) {
		JsonObject c = liveChat(ticketId);
		if (agent != null && !strs(c.get("agentIds")).contains(String.valueOf(agent)) || "ENDED".equals(s(c, "state"))) return false;
		chatEvent(c, "ChatMessageEvent", agent, "message", text, "messageId", messageId, "messageSource", null, "translation", null);
		c.addProperty("lastMessage", text);
		return true;
	}

	/** An agent in the ticket's open chat sends a file (name, type, size, url) uploaded before under this token and attachment id, of a type the chat's file settings allow; false otherwise. */
	public synchronized boolean chatFile(long ticketId, long agent, String token, String attachmentId, String name, String type, Long size, String url) {
		JsonObject c = liveChat(ticketId), up = token == null ? null : uploads.get(token), at = lng(attachmentId) == null ? null : attachments.get(lng(attachmentId));
		if (up == null || at == null || !ar(up, "attachments").contains(at) || !b(chatFiles, "enabled") || !b(chatFiles, "planAllowed")
				|| !strs(chatFiles.get("allowedExtensions")).contains(name.substring(name.lastIndexOf('.') + 1).toLowerCase())
				|| !strs(c.get("agentIds")).contains(String.valueOf(agent)) || "ENDED".equals(s(c, "state"))) return false;
		chatEvent(c, "ChatFileEvent", agent, "messageSource", null, "mimeType", type, "filename", name, "url", url, "size", size, "supportAttachmentId", attachmentId);
		return true;
	}

	/** An agent joins a chat that is not over: it goes on with them in it. */
	synchronized boolean joinChat(String chatId, long agent) {
		JsonObject c = chatById(chatId);
		if (List.of("ENDED", "RESERVED").contains(s(c, "state"))) return false;
		if (strs(c.get("agentIds")).contains(String.valueOf(agent))) return true;
		ar(c, "agentIds").add(String.valueOf(agent));
		c.addProperty("state", "ONGOING");
		chatEvent(c, "ChatJoinEvent", agent);
		return true;
	}

	/** An agent starts or stops following a chat without joining it. */
	synchronized boolean listenChat(String chatId, long agent, boolean on) {
		JsonArray l = ar(chatById(chatId), "listeners");
		l.remove(new JsonPrimitive(String.valueOf(agent)));
		if (on) l.add(String.valueOf(agent));
		return true;
	}

	private JsonObject chatById(String id) {
		for (JsonObject c : chats.values()) if (id.equals(s(c, "id"))) return c;
		throw new Gql.Error("No chat " + id);
	}

	private void chatEvent(JsonObject c, String type, Long agent, Object... kv) {
		JsonArray ev = ar(c, "events");
		JsonObject by = agent == null ? obj(c, "customer") : o("id", String.valueOf(agent), "displayName", s(users.get(agent), "name"));
		JsonObject e = o("__typename", type, "id", s(c, "id") + "-" + ev.size(), "actorType", agent == null ? "CUSTOMER" : "AGENT", "timestamp", now() / 1000.0,
				"actorId", s(by, "id"), "actorDisplayName", s(by, "displayName"), "index", ev.size());
		for (int i = 0; i < kv.length; i += 2) e.add((String) kv[i], el(kv[i + 1]));
		ev.add(e);
	}

	// notifications

	public synchronized JsonObject notificationSettings(long userId) {
		return notificationSettings.computeIfAbsent(userId, k -> o("version", "2", "notify_on_new_tickets", false, "notify_on_assigned_tickets", true,
				"notify_on_my_groups_tickets", false, "notify_on_cced_tickets", true, "notify_on_followed_tickets", true,
				"notify_on_email_cced_tickets", true, "notify_on_groups", arr(groupIdsOf(k)),
				"notification_frequency", o("always", true, "time_window", o("days_of_week", a("MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY"),
						"times_of_day", o("from", "09:00", "until", "17:00"), "timezone", "Europe/London"))));
	}

	/** Feed items (one per concerned user) that an audit on a ticket produces. */
	synchronized List<JsonObject> feedItems(JsonObject t, JsonObject au) {
		List<JsonObject> r = new ArrayList<>();
		Long actor = l(au, "author_id"), assignee = l(t, "assignee_id");
		Set<Long> watchers = new LinkedHashSet<>(longs(t.get("follower_ids")));
		watchers.addAll(longs(t.get("email_cc_ids")));
		if (assignee != null) watchers.add(assignee);
		Set<Long> done = new HashSet<>();
		for (JsonObject e : objs(ar(au, "events"))) {
			String type = s(e, "type"), f = s(e, "field_name");
			Map<Long, String> who = new LinkedHashMap<>();
			if ("Comment".equals(type)) for (Long w : watchers) who.put(w, "COMMENT");
			else if ("assignee_id".equals(f) && l(e, "value") != null) who.put(l(e, "value"), "ASSIGNMENT");
			else if ("group_id".equals(f) && l(e, "value") != null && assignee == null) {
				for (JsonObject m : memberships.values()) if (Objects.equals(l(m, "group_id"), l(e, "value"))) who.put(l(m, "user_id"), "GROUP_ASSIGNMENT");
			} else if ("follower_ids".equals(f) || "email_cc_ids".equals(f) || "collaborator_ids".equals(f)) {
				List<Long> added = longs(e.get("value"));
				added.removeAll(longs(e.get("previous_value")));
				for (Long u : added) who.put(u, f.startsWith("follower") ? "FOLLOWER_ADDED" : f.startsWith("email") ? "EMAIL_CC_ADDED" : "COLLABORATION_ADDED");
			} else if ("Create".equals(type) && "status".equals(f) && assignee == null && l(t, "group_id") != null) {
				for (JsonObject m : memberships.values()) if (Objects.equals(l(m, "group_id"), l(t, "group_id"))) who.put(l(m, "user_id"), "NEW_TICKET");
			}
			for (Map.Entry<Long, String> w : who.entrySet()) {
				if (w.getKey().equals(actor) || !isAgent(users.getOrDefault(w.getKey(), o())) || !done.add(w.getKey())) continue;
				JsonObject g = l(t, "group_id") == null ? null : groups.get(l(t, "group_id"));
				JsonArray args = "Comment".equals(type) ? a(s(t, "subject"), name(actor), s(e, "body")) : a(s(t, "subject"), s(t, "description"));
				r.add(o("user_id", w.getKey(), "notification_id", l(au, "id") + "-" + l(e, "id"), "timestamp", millis(s(au, "created_at")),
						"notification", o("action", w.getValue(), "actor_id", actor, "actor_name", name(actor), "body_args", args, "ticket_id", l(t, "id"),
								"group_name", g == null ? null : s(g, "name"))));
			}
		}
		return r;
	}

	synchronized List<JsonObject> feed(long userId) {
		List<JsonObject> r = new ArrayList<>();
		for (Map.Entry<Long, List<JsonObject>> e : audits.entrySet()) {
			JsonObject t = tickets.get(e.getKey());
			if (t == null) continue;
			for (JsonObject au : e.getValue())
				for (JsonObject it : feedItems(t, au))
					if (l(it, "user_id") == userId) {
						it.remove("user_id");
						it.addProperty("read", readNotifications.contains(userId + ":" + s(it, "notification_id")));
						r.add(it);
					}
		}
		r.sort(Comparator.comparing((JsonObject x) -> l(x, "timestamp")).reversed());
		return r;
	}

	// side conversations

	public synchronized JsonObject addThread(long ticketId, JsonObject creator, String subject, String htmlBody, List<String> to, List<String> cc) {
		long t = now();
		JsonObject th = o("id", "sc-" + id(), "ticket_id", ticketId, "subject", subject, "state", "OPEN", "created_at", iso(t), "updated_at", iso(t),
				"creator", "zen:user:" + l(creator, "id"), "messages", a(), "read", o());
		threads.add(th);
		addThreadMessage(th, "zen:user:" + l(creator, "id"), htmlBody, to, cc, List.of());
		JsonObject tk = tickets.get(ticketId);
		if (tk != null) audit(tk, creator, new ArrayList<>(List.of(o("id", id(), "type", "SideConversationCreation", "thread_id", s(th, "id"), "subject", subject))), "side_conversation", t);
		return th;
	}

	synchronized JsonObject addThreadMessage(JsonObject th, String from, String htmlBody, List<String> to, List<String> cc, List<String> attachmentIds) {
		long t = now();
		JsonArray files = a();
		for (String aid : attachmentIds) { JsonObject at = attachments.get(lng(aid)); if (at != null) files.add(at); }
		JsonObject m = o("id", "scm-" + id(), "html_body", htmlBody, "from", from, "to", arr(to), "cc", arr(cc), "created_at", iso(t), "attachments", files);
		th.get("messages").getAsJsonArray().add(m);
		th.addProperty("updated_at", iso(t));
		if ("CLOSED".equals(s(th, "state"))) th.addProperty("state", "OPEN");
		return m;
	}

	synchronized JsonObject thread(String id) {
		for (JsonObject t : threads) if (s(t, "id").equals(id)) return t;
		return null;
	}

	// seed

	private void seed() {
		clock = System.currentTimeMillis() - 14L * 86_400_000L;
		account = o("url", base, "name", "Stand-in Support", "subdomain", SUBDOMAIN, "time_format", 24, "time_zone", "London", "owner_id", null, "multiproduct", false);
		JsonObject admin = addUser("Ada Admin", ADMIN_EMAIL, "admin"), agent = addUser("Ben Agent", AGENT_EMAIL, "agent");
		long ad = l(admin, "id"), ag = l(agent, "id");
		account.addProperty("owner_id", ad);
		setPassword(ad, ADMIN_PASSWORD);
		setPassword(ag, AGENT_PASSWORD);
		admin.addProperty("signature", "Ada\nStand-in Support");
		JsonObject acme = addOrganization("Acme Logistics", "acme.example"), globex = addOrganization("Globex", "globex.example");
		JsonObject carla = addUser("Carla Customer", "carla@acme.example", "end-user"), dan = addUser("Dan Driver", "dan@acme.example", "end-user"),
				eve = addUser("Eve Ellis", "eve@globex.example", "end-user"), finn = addUser("Finn Fischer", "finn@mail.example", "end-user");
		carla.addProperty("organization_id", l(acme, "id"));
		dan.addProperty("organization_id", l(acme, "id"));
		eve.addProperty("organization_id", l(globex, "id"));
		carla.addProperty("phone", "+44 20 7946 0001");
		addIdentity(l(carla, "id"), "phone_number", "+44 20 7946 0001");
		eve.add("tags", a("vip"));
		eve.add("user_fields", o("plan", "enterprise", "vip", true));
		carla.add("user_fields", o("plan", "team", "vip", false));
		JsonObject support = addGroup("Support", ad, ag), billing = addGroup("Billing", ad);
		long sup = l(support, "id"), bil = l(billing, "id");
		add(userFields, "user_fields", "key", "plan", "type", "dropdown", "title", "Plan", "description", "Subscription plan", "position", 0, "active", true,
				"custom_field_options", a(o("id", 1, "name", "Team", "value", "team", "default", false), o("id", 2, "name", "Enterprise", "value", "enterprise", "default", false)));
		add(userFields, "user_fields", "key", "vip", "type", "checkbox", "title", "VIP", "description", "", "position", 1, "active", true);
		// fields, statuses, forms, brands
		addTicketField(F_SUBJECT, "subject", "Subject", true, null);
		addTicketField(F_DESCRIPTION, "description", "Description", true, null);
		addTicketField(F_STATUS, "status", "Status", false, a(opt("New", "new"), opt("Open", "open"), opt("Pending", "pending"), opt("On-hold", "hold"), opt("Solved", "solved")));
		addTicketField(F_TYPE, "tickettype", "Type", false, a(opt("Question", "question"), opt("Incident", "incident"), opt("Problem", "problem"), opt("Task", "task")));
		addTicketField(F_PRIORITY, "priority", "Priority", false, a(opt("Low", "low"), opt("Normal", "normal"), opt("High", "high"), opt("Urgent", "urgent")));
		addTicketField(F_GROUP, "group", "Group", false, null);
		addTicketField(F_ASSIGNEE, "assignee", "Assignee", true, null);
		long product = 67, order = 68, refund = 69, notes = 70, serial = 71;
		addTicketField(product, "tagger", "Product", false, a(o("id", 671, "name", "Mobile app", "raw_name", "Mobile app", "value", "product_app", "default", false),
				o("id", 672, "name", "Web shop", "raw_name", "Web shop", "value", "product_web", "default", false),
				o("id", 673, "name", "Delivery", "raw_name", "Delivery", "value", "product_delivery", "default", false)));
		addTicketField(order, "integer", "Order number", false, null);
		addTicketField(refund, "checkbox", "Refund approved", false, null);
		addTicketField(notes, "text", "Internal reference", false, null);
		addTicketField(serial, "regexp", "Serial number", false, null).addProperty("regexp_for_validation", "\\A[A-Z]{2}-\\d{4}\\z");
		seq = Math.max(seq, 1100);
		for (String[] cs : new String[][] {{"new", "New", "1"}, {"open", "Open", "1"}, {"open", "In progress", "0"}, {"pending", "Pending", "1"},
				{"pending", "Awaiting vendor", "0"}, {"hold", "On-hold", "1"}, {"solved", "Solved", "1"}}) addCustomStatus(cs[0], cs[1], "1".equals(cs[2]));
		JsonObject def = addTicketForm("Default ticket form", true, List.of(F_SUBJECT, F_DESCRIPTION, F_STATUS, F_TYPE, F_PRIORITY, F_GROUP, F_ASSIGNEE, product, order, notes, serial), null);
		JsonObject ref = addTicketForm("Refund request", false, List.of(F_SUBJECT, F_DESCRIPTION, F_STATUS, F_PRIORITY, F_GROUP, F_ASSIGNEE, order, refund),
				a(o("parent_field_id", order, "value", true, "child_fields", a(o("id", refund, "is_required", false)))));
		for (JsonObject f : List.of(def, ref)) for (JsonObject c : statuses.values()) add(formStatuses, "ticket_form_statuses", "ticket_form_id", l(f, "id"), "custom_status_id", l(c, "id"));
		addBrand("Stand-in Support", SUBDOMAIN, true);
		addBrand("Stand-in Shop", SUBDOMAIN + "-shop", false);
		settings = o("branding", o("header_color", "03363D", "page_background_color", "FFFFFF", "tab_background_color", "7FA239", "text_color", "FFFFFF"),
				"apps", o("use", true, "create_private", true, "create_public", false),
				"tickets", o("tagging", true, "comments_public_by_default", true, "is_first_comment_private_enabled", false, "list_newest_comments_first", true,
						"collaboration", true, "private_attachments", false, "agent_collision", true, "list_empty_views", true, "maximum_personal_views_to_list", 8,
						"status_hold", true, "emoji_autocompletion", true, "allow_group_reset", true, "assign_tickets_upon_solve", true,
						"follower_and_email_cc_collaborations", true, "comment_email_ccs_allowed", true, "ticket_followers_allowed", true,
						"agent_can_change_requester", true, "agent_email_ccs_become_followers", true, "light_agent_email_ccs_allowed", false, "markdown_ticket_comments", false),
				"chat", o("enabled", false, "available", false, "maximum_request_count", 1, "welcome_message", "Hi there. How can I help today?"),
				"voice", o("enabled", true, "maintenance", false, "logging", true, "outbound_enabled", true, "agent_confirmation_when_forwarding", true,
						"agent_wrap_up_after_calls", true, "maximum_queue_size", 5, "maximum_queue_wait_time", 1, "only_during_business_hours", false,
						"recordings_public", true, "uk_mobile_forwarding", true),
				"twitter", o("shorten_url", "optional"), "user", o("tagging", true, "time_zone_selection", true, "language_selection", true,
						"multiple_organizations", false, "have_gravatars_enabled", true),
				"active_features", o("on_hold_status", true, "user_tagging", true, "ticket_tagging", true, "voice", true, "chat", false, "customer_satisfaction", true,
						"allow_ccs", true, "ticket_forms", true, "user_org_fields", true, "business_hours", false, "light_agents", false, "markdown", false, "insights", false),
				"limits", o("attachment_size", 52_428_800), "agents", o("agent_workspace", true, "unified_agent_statuses", false), "billing", o("backend", "zuora"));
		features = new JsonObject();
		for (String f : new String[] {"user_and_organization_fields", "ticket_forms", "custom_statuses_enabled", "side_conversations", "side_conversations_email", "voice"})
			features.add(f, o("enabled", true));
		for (String f : new String[] {"chat", "native_messaging", "ocb_messaging_enabled", "polaris"}) features.add(f, o("enabled", false));
		// views
		addView("Your unsolved tickets", a(cond("status", "less_than", "solved"), cond("assignee_id", "is", "current_user")), null, null, "updated", "desc");
		addView("Unassigned tickets", a(cond("status", "less_than", "solved"), cond("assignee_id", "is", "")), null, null, "created", "asc");
		addView("All unsolved tickets", a(cond("status", "less_than", "solved")), null, "status", "updated", "desc");
		addView("Urgent and high priority", a(cond("status", "less_than", "solved")), a(cond("priority", "is", "urgent"), cond("priority", "is", "high")), "priority", "created", "asc");
		addView("Pending tickets", a(cond("status", "is", "pending")), null, null, "updated", "desc");
		JsonObject bv = addView("Billing queue", a(cond("status", "less_than", "solved"), cond("group_id", "is", String.valueOf(bil))), null, "assignee", "updated", "desc");
		bv.add("restriction", o("type", "Group", "id", bil, "ids", a(bil)));
		addView("Recently solved tickets", a(cond("status", "is", "solved")), null, null, "updated", "desc");
		// macros
		addMacro("Close and thank the requester", a(act("status", "solved"), act("comment_value", "Hi {{ticket.requester.first_name}},\n\nThanks for getting in touch. We've resolved this request.\n\n{{current_user.name}}"),
				act("comment_mode_is_public", "true")), null);
		addMacro("Take it", a(act("assignee_id", "current_user"), act("status", "open")), null);
		addMacro("Ask for the order number", a(act("status", "pending"), act("comment_value", "Hi {{ticket.requester.first_name}}, could you send us your order number?"),
				act("current_tags", "awaiting_order_number")), null);
		addMacro("Escalate to Billing", a(act("group_id", String.valueOf(bil)), act("assignee_id", ""), act("priority", "high"), act("current_tags", "escalated"),
				act("comment_value", "Escalated to Billing for review."), act("comment_mode_is_public", "false")), null);
		addMacro("Refund approved", a(act("custom_fields_" + refund, "true"), act("status", "solved"), act("comment_value", "Your refund is on its way.")),
				o("type", "Group", "id", bil, "ids", a(bil)));
		addMacro("Old greeting (retired)", a(act("comment_value", "Hello!")), null).addProperty("active", false);
		// tickets
		JsonObject t1 = ticket(carla, "App crashes on login", "The app closes as soon as I enter my password.", "mobile", "incident", "high", null, null, "app", "login");
		up(admin, t1, o("assignee_id", ag, "custom_fields", a(o("id", product, "value", "product_app")), "comment", o("body", "Thanks Carla, which phone and app version do you use?", "public", true)));
		up(carla, t1, o("comment", o("body", "A Pixel 8, app version 2.65.0.")));
		up(agent, t1, o("comment", o("body", "Reproduced on Android 14; looks like the token refresh.", "public", false)));
		JsonObject t2 = ticket(dan, "Where is my parcel?", "Order 48213 was due on Monday and has not arrived.", "email", "question", "normal", null, sup, "delivery");
		up(agent, t2, o("custom_fields", a(o("id", order, "value", "48213"), o("id", product, "value", "product_delivery")), "comment", o("body", "Let me check with the courier.")));
		JsonObject t3 = ticket(eve, "Invoice shows the wrong VAT number", "Our March invoice lists an old VAT number.", "web", "task", "normal", null, bil, "billing");
		up(admin, t3, o("assignee_id", ad, "status", "pending", "comment", o("body", "Could you confirm the new VAT number?")));
		JsonObject t4 = ticket(finn, "Password reset email never arrives", "I asked for a reset three times.", "email", "problem", "urgent", ag, sup, "login", "email");
		up(agent, t4, o("status", "open", "comment", o("body", "We are looking into the mail delivery.", "public", true)));
		JsonObject t5 = ticket(dan, "Cannot reset my password either", "Same as my colleague: no reset email.", "email", "incident", "high", ag, sup, "login");
		up(agent, t5, o("problem_id", l(t4, "id"), "comment", o("body", "Linked to the known problem.", "public", false)));
		ticket(carla, "Add dark mode", "It would be great to have a dark theme.", "web", "question", "low", null, sup, "feature_request");
		JsonObject t7 = ticket(eve, "Refund for duplicate charge", "I was charged twice for order 50110.", "web", "question", "high", ad, bil, "refund", "billing");
		up(admin, t7, o("ticket_form_id", l(ref, "id"), "custom_fields", a(o("id", order, "value", "50110")), "status", "hold", "comment", o("body", "Waiting for the payment provider.", "public", false)));
		JsonObject t8 = ticket(finn, "Thank you!", "Just wanted to say the new release works great.", "email", null, "low", ag, sup);
		up(agent, t8, o("status", "solved", "comment", o("body", "Glad to hear it, thanks!")));
		JsonObject t9 = ticket(carla, "Change delivery address", "Please send order 48990 to our new warehouse.", "mobile", "task", "normal", ad, sup, "delivery");
		up(admin, t9, o("status", "solved", "comment", o("body", "Done, the courier has the new address.")));
		ticket(dan, "Question about bulk pricing", "Do you offer discounts above 100 units?", "web", "question", null, null, null);
		JsonObject t11 = ticket(eve, "Old export request", "Please export our 2023 tickets.", "email", "task", "normal", ad, sup);
		up(admin, t11, o("status", "solved", "comment", o("body", "Export sent.")));
		tickets.get(l(t11, "id")).addProperty("status", "closed");
		JsonObject t12 = ticket(carla, "Login loop on the web shop", "After signing in I am sent back to the sign-in page.", "web", "incident", "urgent", null, sup, "login", "web");
		up(agent, t12, o("follower_ids", a(ad), "email_cc_ids", a(l(dan, "id"))));
		// suspended tickets
		addSuspendedTicket("WIN A PRIZE NOW", "Click here to claim your prize.", "Prize Desk", "prizes@spam.example", "Detected as spam");
		addSuspendedTicket("Re: order 48213", "Any news about my order?", "Dan Driver", "dan.driver@othermail.example", "Received from an unverified address");
		// side conversation
		JsonObject th = addThread(l(t2, "id"), agent, "Courier status for order 48213", "<p>Hi, could you check the status of order 48213?</p>",
				List.of("email:dispatch@courier.example"), List.of());
		addThreadMessage(th, "email:dispatch@courier.example", "<p>It is at the depot and goes out tomorrow.</p>", List.of("zen:user:" + ag), List.of(), List.of());
		JsonObject secure = addUser("Sam Secure", SECURE_EMAIL, "agent");
		setPassword(l(secure, "id"), SECURE_PASSWORD);
		secondFactors.put(l(secure, "id"), null);
		addIdentity(l(secure, "id"), "phone_number", "+44 20 7946 0009");
		talk.put(ad, o("agent_state", "online", "call_status", null, "via", "client", "available_via", a("client", "phone")));
		talk.put(ag, o("agent_state", "offline", "call_status", null, "via", "client", "available_via", a("client")));
		clock = 0;
	}

	private static JsonObject opt(String name, String value) {
		return o("name", name, "value", value);
	}

	private JsonObject ticket(JsonObject requester, String subject, String body, String channel, String type, String priority, Long assignee, Long group, String... tags) {
		clock += 20 * 3_600_000L;
		return createTicket(requester, o("subject", subject, "comment", o("body", body), "type", type, "priority", priority, "assignee_id", assignee,
				"group_id", group, "tags", a((Object[]) tags)), channel);
	}

	private void up(JsonObject actor, JsonObject t, JsonObject in) {
		clock += 3 * 3_600_000L;
		updateTicket(actor, l(t, "id"), in, isAgent(actor) ? "web" : "email");
	}

	/** Bytes of a stored attachment. */
	public synchronized byte[] file(long attachmentId) {
		return files.get(attachmentId);
	}

	static byte[] utf8(String s) {
		return s.getBytes(StandardCharsets.UTF_8);
	}

	/** An error answer with its HTTP status and JSON body. */
	public static final class ApiError extends RuntimeException {
		final int status;
		final JsonObject body;

		ApiError(int status, JsonObject body) {
			super(status + " " + body);
			this.status = status;
			this.body = body;
		}
	}

}
