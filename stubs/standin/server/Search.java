// Stand-in for the help-desk server: the search query language (type:ticket status<solved
// assignee:me tags:x created>2024-01-01 -tag:y "free text" ...) evaluated over State.
package standin.server;

import static standin.server.J.*;

import com.google.gson.*;
import java.time.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Collectors;

/**
 * Runs a text search query over the tickets, users, organizations and groups held in State, and
 * returns the matches plus a count per result type. parse splits the query into terms, each with
 * an optional leading minus (negation), an optional key with an operator (:, <, >, <=, >=) and a
 * value, and strips surrounding quotes. run takes the type:, order_by: and sort: terms out of the
 * query; if no valid type was given, it searches all four. It checks each remaining term with
 * ticket, user or org; a negated term must fail to match, and repeating a key with ':' accepts any
 * one of its values. Tickets are filtered by st.canSee and sorted by updated_at descending unless
 * a sort is given. Users, organizations and groups are searched only when me is an agent. Each
 * result is a deep copy with a result_type property added, which the facet counts are taken from.
 */
final class Search {
	static final class Result { List<JsonObject> results = new ArrayList<>(); JsonObject facets; }

	private record Term(boolean not, String key, String op, String value) {}

	private static final Pattern TOKEN = Pattern.compile("(-)?(?:([\\w.]+)(:|<=|>=|<|>))?(\"[^\"]*\"|\\S+)");

	static List<Term> parse(String q) {
		List<Term> r = new ArrayList<>();
		Matcher m = TOKEN.matcher(q == null ? "" : q.trim());
		while (m.find()) {
			String v = m.group(4);
			if (v.startsWith("\"") && v.endsWith("\"") && v.length() > 1) v = v.substring(1, v.length() - 1);
			r.add(new Term(m.group(1) != null, m.group(2) == null ? null : m.group(2).toLowerCase(Locale.ROOT), m.group(3), v));
		}
		return r;
	}

	static Result run(State st, String q, JsonObject me, String sortBy, String sortOrder) {
		List<Term> terms = parse(q);
		Set<String> types = new LinkedHashSet<>();
		for (Term t : terms) if ("type".equals(t.key) && List.of("ticket", "user", "organization", "group").contains(t.value.toLowerCase(Locale.ROOT))) types.add(t.value.toLowerCase(Locale.ROOT));
		terms.removeIf(t -> "type".equals(t.key) && types.contains(t.value.toLowerCase(Locale.ROOT)));
		for (Term t : terms) if ("order_by".equals(t.key)) sortBy = t.value; else if ("sort".equals(t.key)) sortOrder = t.value;
		terms.removeIf(t -> "order_by".equals(t.key) || "sort".equals(t.key));
		if (types.isEmpty()) types.addAll(List.of("ticket", "user", "organization", "group"));
		Result res = new Result();
		if (types.contains("ticket")) {
			// a key given twice (status:pending status:hold) matches either value, as for users; ranges (created>x created<y) keep both
			List<JsonObject> ts = st.tickets.values().stream().filter(t -> st.canSee(me, t) && terms.stream().allMatch(x -> x.not != ticket(st, t, x, me)
					|| !x.not && ":".equals(x.op) && terms.stream().anyMatch(y -> !y.not && x.key.equals(y.key) && ":".equals(y.op) && ticket(st, t, y, me))))
					.collect(Collectors.toCollection(ArrayList::new));
			ts.sort(st.order(null, null, sortBy == null ? "updated_at" : sortBy, sortOrder == null ? "desc" : sortOrder));
			for (JsonObject t : ts) res.results.add(typed(t, "ticket"));
		}
		if (types.contains("user") && st.isAgent(me)) for (JsonObject u : users(st, terms, me)) res.results.add(typed(u, "user"));
		if (types.contains("organization") && st.isAgent(me))
			for (JsonObject o : st.orgs.values()) if (terms.stream().allMatch(x -> x.not != org(o, x))) res.results.add(typed(o, "organization"));
		if (types.contains("group") && st.isAgent(me))
			for (JsonObject g : st.groups.values()) if (terms.stream().allMatch(x -> x.not != (x.key == null || "name".equals(x.key) ? text(s(g, "name"), x.value) : false))) res.results.add(typed(g, "group"));
		Map<String, Integer> counts = new LinkedHashMap<>();
		for (JsonObject x : res.results) counts.merge(s(x, "result_type"), 1, Integer::sum);
		res.facets = o("type", arr(counts.entrySet().stream().map(e -> o("name", e.getKey(), "count", e.getValue())).toList()));
		return res;
	}

	static List<JsonObject> users(State st, String q, JsonObject me) {
		return users(st, parse(q), me);
	}

	private static List<JsonObject> users(State st, List<Term> terms, JsonObject me) {
		// a key given twice (role:admin role:agent) matches either value
		return st.users.values().stream().filter(u -> b(u, "active") && terms.stream().allMatch(x -> x.not != user(st, u, x)
				|| !x.not && x.key != null && terms.stream().anyMatch(y -> !y.not && x.key.equals(y.key) && user(st, u, y)))).toList();
	}

	private static JsonObject typed(JsonObject x, String type) {
		JsonObject o = x.deepCopy();
		o.addProperty("result_type", type);
		return o;
	}

	private static boolean text(String hay, String needle) {
		String n = needle.replace("*", "").toLowerCase(Locale.ROOT);
		return hay != null && hay.toLowerCase(Locale.ROOT).contains(n);
	}

	private static boolean ticket(State st, JsonObject t, Term x, JsonObject me) {
		String v = x.value, k = x.key;
		if (k == null) {
			if (v.matches("\\d+") && String.valueOf(l(t, "id")).equals(v)) return true;
			StringBuilder hay = new StringBuilder().append(s(t, "subject")).append(' ').append(s(t, "description")).append(' ').append(String.join(" ", strs(t.get("tags"))));
			for (JsonObject c : st.comments(l(t, "id"))) if (st.isAgent(me) || b(c, "public")) hay.append(' ').append(s(c, "body"));
			hay.append(' ').append(st.name(l(t, "requester_id")));
			return text(hay.toString(), v);
		}
		switch (k) {
			case "status": return order(State.STATUSES, s(t, "status"), x.op, v);
			case "priority": return order(State.PRIORITIES, s(t, "priority"), x.op, v);
			case "ticket_type": case "tickettype": return v.equalsIgnoreCase(String.valueOf(s(t, "type")));
			case "assignee": return person(st, l(t, "assignee_id"), v, me);
			case "requester": return person(st, l(t, "requester_id"), v, me);
			case "submitter": return person(st, l(t, "submitter_id"), v, me);
			case "cc": return longs(t.get("email_cc_ids")).stream().anyMatch(u -> person(st, u, v, me)) || longs(t.get("collaborator_ids")).stream().anyMatch(u -> person(st, u, v, me));
			case "follower": return longs(t.get("follower_ids")).stream().anyMatch(u -> person(st, u, v, me));
			case "commenter": return st.comments(l(t, "id")).stream().anyMatch(c -> person(st, l(c, "author_id"), v, me));
			case "group": { Long g = l(t, "group_id"); return "none".equals(v) ? g == null : g != null && (v.equals(String.valueOf(g)) || text(s(st.groups.get(g), "name"), v)); }
			case "organization": { Long o = l(t, "organization_id"); return "none".equals(v) ? o == null : o != null && (v.equals(String.valueOf(o)) || text(s(st.orgs.get(o), "name"), v)); }
			case "brand": { Long b = l(t, "brand_id"); return b != null && (v.equals(String.valueOf(b)) || text(s(st.brands.get(b), "name"), v)); }
			case "form": { Long f = l(t, "ticket_form_id"); return f != null && (v.equals(String.valueOf(f)) || text(s(st.forms.get(f), "name"), v)); }
			case "tags": case "tag": return strs(t.get("tags")).stream().anyMatch(tag -> tag.equalsIgnoreCase(v) || (v.endsWith("*") && tag.startsWith(v.replace("*", ""))));
			case "subject": return text(s(t, "subject"), v);
			case "description": return text(s(t, "description"), v);
			case "comment": return st.comments(l(t, "id")).stream().anyMatch(c -> text(s(c, "body"), v));
			case "via": return v.equalsIgnoreCase(s(obj(t, "via"), "channel"));
			case "has_attachment": return String.valueOf(st.comments(l(t, "id")).stream().anyMatch(c -> ar(c, "attachments").size() > 0)).equals(v);
			case "created": case "updated": case "due_date": return date(s(t, k.equals("due_date") ? "due_at" : k + "_at"), x.op, v);
			case "solved": return State.STATUSES.indexOf(s(t, "status")) >= 4 && date(s(t, "updated_at"), x.op, v);
			case "id": case "ticket_id": return String.valueOf(l(t, "id")).equals(v);
			case "fieldvalue": return objs(ar(t, "custom_fields")).stream().anyMatch(c -> v.equalsIgnoreCase(s(c, "value")));
			default:
				if (k.startsWith("custom_field_")) {
					Long fid = lng(k.substring(13));
					return objs(ar(t, "custom_fields")).stream().anyMatch(c -> Objects.equals(l(c, "id"), fid) && ("*".equals(v) ? s(c, "value") != null : v.equalsIgnoreCase(s(c, "value"))));
				}
				return false;
		}
	}

	private static boolean user(State st, JsonObject u, Term x) {
		String v = x.value, k = x.key;
		List<String> ids = st.identities.values().stream().filter(i -> Objects.equals(l(i, "user_id"), l(u, "id"))).map(i -> s(i, "value")).toList();
		if (k == null) return text(s(u, "name") + " " + String.join(" ", ids) + " " + s(u, "notes") + " " + s(u, "details") + " " + s(u, "external_id"), v)
				|| String.valueOf(l(u, "id")).equals(v);
		switch (k) {
			case "name": return text(s(u, "name"), v);
			case "email": return ids.stream().anyMatch(i -> i != null && i.contains("@") && (i.equalsIgnoreCase(v) || (v.contains("*") && text(i, v))));
			case "phone": return ids.stream().anyMatch(i -> i != null && i.replaceAll("[^\\d+]", "").contains(v.replaceAll("[^\\d+]", "")));
			case "role": return v.equalsIgnoreCase(s(u, "role")) || ("end-user".equals(s(u, "role")) && "end_user".equalsIgnoreCase(v));
			case "organization": { Long o = l(u, "organization_id"); return o != null && (v.equals(String.valueOf(o)) || text(s(st.orgs.get(o), "name"), v)); }
			case "group": return st.groupIdsOf(l(u, "id")).stream().anyMatch(g -> v.equals(String.valueOf(g)) || text(s(st.groups.get(g), "name"), v));
			case "tags": case "tag": return strs(u.get("tags")).contains(v);
			case "external_id": return v.equals(s(u, "external_id"));
			case "notes": case "details": return text(s(u, k), v);
			case "created": case "updated": return date(s(u, k + "_at"), x.op, v);
			default: return v.equalsIgnoreCase(s(obj(u, "user_fields"), k));
		}
	}

	private static boolean org(JsonObject o, Term x) {
		String v = x.value, k = x.key;
		if (k == null) return text(s(o, "name") + " " + String.join(" ", strs(o.get("domain_names"))) + " " + s(o, "details") + " " + s(o, "notes"), v);
		switch (k) {
			case "name": return text(s(o, "name"), v);
			case "domain": case "domains": return strs(o.get("domain_names")).stream().anyMatch(d -> d.equalsIgnoreCase(v));
			case "tags": case "tag": return strs(o.get("tags")).contains(v);
			case "details": case "notes": return text(s(o, k), v);
			case "created": case "updated": return date(s(o, k + "_at"), x.op, v);
			case "external_id": return v.equals(s(o, "external_id"));
			default: return false;
		}
	}

	/** "me", "none", an id, an email or part of a name. */
	private static boolean person(State st, Long uid, String v, JsonObject me) {
		if ("none".equals(v)) return uid == null;
		if (uid == null) return false;
		if ("me".equals(v)) return uid.equals(l(me, "id"));
		if (v.matches("\\d+")) return String.valueOf(uid).equals(v);
		JsonObject u = st.users.get(uid);
		return u != null && (text(s(u, "name"), v) || v.equalsIgnoreCase(s(u, "email")));
	}

	private static boolean order(List<String> order, String cur, String op, String v) {
		int a = cur == null ? -1 : order.indexOf(cur), b = order.indexOf(v.toLowerCase(Locale.ROOT));
		if (b < 0 && !"none".equals(v)) return false;
		switch (op) {
			case "<": return a < b;
			case ">": return a > b;
			case "<=": return a <= b;
			case ">=": return a >= b;
			default: return "none".equals(v) ? cur == null : a == b;
		}
	}

	/** Absolute dates (2024-05-01, ISO instants) or relative ones (4hours, 2days, 1week, 3months, 15minutes). */
	private static boolean date(String iso, String op, String v) {
		if (iso == null) return false;
		long at = millis(iso), ref;
		boolean relative = false;
		Matcher m = Pattern.compile("(\\d+)(minute|hour|day|week|month|year)s?").matcher(v);
		if (m.matches()) {
			long n = Long.parseLong(m.group(1));
			long unit = Map.of("minute", 60_000L, "hour", 3_600_000L, "day", 86_400_000L, "week", 604_800_000L, "month", 2_592_000_000L, "year", 31_536_000_000L).get(m.group(2));
			ref = System.currentTimeMillis() - n * unit;
			relative = true;
		} else {
			try {
				ref = v.contains("T") ? Instant.parse(v).toEpochMilli() : LocalDate.parse(v).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
			} catch (Exception e) {
				return false;
			}
		}
		long dayEnd = relative ? ref : ref + 86_400_000L;
		switch (op) {
			case "<": return at < ref;
			case "<=": return at < dayEnd;
			case ">": return relative ? at > ref : at >= dayEnd;
			case ">=": return at >= ref;
			default: return at >= ref && at < (relative ? Long.MAX_VALUE : dayEnd);
		}
	}
}
