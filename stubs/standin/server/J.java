// Stand-in for the help-desk server (loopback test double): small JSON helpers over Gson.
package standin.server;

import com.google.gson.*;
import java.time.Instant;
import java.util.*;

/**
 * Builds Gson trees from plain values and reads them leniently, so most readers give null, false,
 * an empty array or zero when a key is missing, mistyped or unparsable, and parse() gives an empty
 * object, where a throw could happen otherwise. java() turns a tree back into maps, lists and
 * scalars, giving whole numbers under 1e15 as Long, and iso() drops the milliseconds.
 */
final class J {
	static final Gson G = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

	private J() {}

	/** Object from key/value pairs; values go through {@link #el}. */
	static JsonObject o(Object... kv) {
		JsonObject o = new JsonObject();
		for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
		return o;
	}

	static JsonArray a(Object... items) {
		JsonArray a = new JsonArray();
		for (Object i : items) a.add(el(i));
		return a;
	}

	static JsonArray arr(Collection<?> items) {
		JsonArray a = new JsonArray();
		for (Object i : items) a.add(el(i));
		return a;
	}

	static JsonElement el(Object v) {
		if (v == null) return JsonNull.INSTANCE;
		if (v instanceof JsonElement) return (JsonElement) v;
		if (v instanceof String) return new JsonPrimitive((String) v);
		if (v instanceof Number) return new JsonPrimitive((Number) v);
		if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
		if (v instanceof Collection) return arr((Collection<?>) v);
		if (v instanceof Object[]) return a((Object[]) v);
		return G.toJsonTree(v);
	}

	static String s(JsonObject o, String k) {
		JsonElement e = o == null ? null : o.get(k);
		return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
	}

	static Long l(JsonObject o, String k) {
		return lng(o == null ? null : o.get(k));
	}

	static Long lng(Object e) {
		if (e instanceof JsonElement) {
			JsonElement j = (JsonElement) e;
			if (j.isJsonNull() || !j.isJsonPrimitive()) return null;
			e = j.getAsString();
		}
		if (e instanceof Number) return ((Number) e).longValue();
		if (e == null) return null;
		try {
			return (long) Double.parseDouble(e.toString().trim());
		} catch (NumberFormatException x) {
			return null;
		}
	}

	static boolean b(JsonObject o, String k) {
		JsonElement e = o == null ? null : o.get(k);
		return e != null && !e.isJsonNull() && (e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : "true".equals(e.getAsString())));
	}

	static boolean has(JsonObject o, String k) {
		return o != null && o.has(k);
	}

	static JsonObject obj(JsonObject o, String k) {
		JsonElement e = o == null ? null : o.get(k);
		return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
	}

	static JsonArray ar(JsonObject o, String k) {
		JsonElement e = o == null ? null : o.get(k);
		return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
	}

	static List<String> strs(JsonElement e) {
		List<String> r = new ArrayList<>();
		if (e == null || e.isJsonNull()) return r;
		if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) r.add(x.isJsonPrimitive() ? x.getAsString() : x.toString());
		else for (String t : e.getAsString().trim().split("[\\s,]+")) if (!t.isEmpty()) r.add(t);
		return r;
	}

	static List<Long> longs(JsonElement e) {
		List<Long> r = new ArrayList<>();
		for (String s : strs(e)) { Long v = lng(s); if (v != null) r.add(v); }
		return r;
	}

	static List<JsonObject> objs(JsonArray a) {
		List<JsonObject> r = new ArrayList<>();
		for (JsonElement e : a) if (e.isJsonObject()) r.add(e.getAsJsonObject());
		return r;
	}

	static String iso(long millis) {
		return Instant.ofEpochMilli(millis / 1000 * 1000).toString();
	}

	static long millis(String iso) {
		try {
			return Instant.parse(iso).toEpochMilli();
		} catch (Exception e) {
			return 0;
		}
	}

	static JsonElement parse(String s) {
		try {
			return s == null || s.isBlank() ? new JsonObject() : JsonParser.parseString(s);
		} catch (JsonParseException e) {
			return new JsonObject();
		}
	}

	/** Plain Java value (Map/List/String/Long/Double/Boolean) from JSON. */
	static Object java(JsonElement e) {
		if (e == null || e.isJsonNull()) return null;
		if (e.isJsonObject()) {
			Map<String, Object> m = new LinkedHashMap<>();
			for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) m.put(x.getKey(), java(x.getValue()));
			return m;
		}
		if (e.isJsonArray()) {
			List<Object> l = new ArrayList<>();
			for (JsonElement x : e.getAsJsonArray()) l.add(java(x));
			return l;
		}
		JsonPrimitive p = e.getAsJsonPrimitive();
		if (p.isBoolean()) return p.getAsBoolean();
		if (p.isNumber()) { double d = p.getAsDouble(); return d == Math.rint(d) && Math.abs(d) < 1e15 ? (Object) (long) d : d; }
		return p.getAsString();
	}
}
