// Stand-in for the help-desk server: a small GraphQL reader and executor. It parses the operation
// document the client sends and projects plain Java data (maps with "__typename", lists, scalars,
// and Fn resolvers that take the field arguments) through its selection sets, fragments and aliases.
package standin.server;

import com.google.gson.*;
import java.util.*;

final class Gql {
	/** A field resolver: gets the field's arguments with variables already substituted. */
	interface Fn { Object apply(Map<String, Object> args); }

	static final class Error extends RuntimeException { Error(String m) { super(m); } }

	static final class Field { String alias, name; Map<String, Object> args = new LinkedHashMap<>(); List<Object> sel; }
	static final class Frag { String on; List<Object> sel; }
	static final class Spread { String name; }
	static final class Var { final String name; Var(String n) { name = n; } }
	static final class Op { String type = "query", name; List<Object> sel; }

	private final String s;
	private int p;
	private final List<Op> ops = new ArrayList<>();
	private final Map<String, Frag> frags = new HashMap<>();
	private Map<String, Object> vars = Map.of();

	private Gql(String src) {
		s = src;
		while (peek() != null) definition();
	}

	/** Runs the named operation (or the only one) against root; returns the response body. */
	static JsonObject execute(String query, String opName, JsonObject variables, java.util.function.Function<String, Map<String, Object>> rootForType) {
		JsonObject resp = new JsonObject();
		try {
			Gql g = new Gql(query);
			Op op = null;
			// Without an operation name, or with a name no operation has, this picks the first
			// operation; a GraphQL server instead rejects a document that has several operations
			// and no name, and rejects an unknown name.
			for (Op o : g.ops) if (op == null || (opName != null && opName.equals(o.name))) op = o;
			if (op == null) throw new Error("No operation in document");
			@SuppressWarnings("unchecked") Map<String, Object> v = variables == null ? new HashMap<>() : (Map<String, Object>) J.java(variables);
			g.vars = v;
			resp.add("data", toJson(g.complete(op.sel, rootForType.apply(op.type))));
		} catch (Error e) {
			// Any error here drops all data and reports one message with no locations or path. In
			// GraphQL, a field error nulls only the nearest nullable field, and the rest of the
			// result is still returned.
			resp.add("data", JsonNull.INSTANCE);
			resp.add("errors", J.a(J.o("message", e.getMessage())));
		}
		return resp;
	}

	/** Operation name and type of a document, for callers that dispatch before executing. */
	static String[] describe(String query) {
		Gql g = new Gql(query);
		Op o = g.ops.get(0);
		return new String[] {o.type, o.name};
	}

	// ---- execution

	private Object complete(List<Object> sel, Object v) {
		if (v instanceof Fn) v = ((Fn) v).apply(Map.of());
		if (v == null || sel == null) return v;
		if (v instanceof Collection) {
			List<Object> r = new ArrayList<>();
			for (Object x : (Collection<?>) v) r.add(complete(sel, x));
			return r;
		}
		if (!(v instanceof Map)) return v;
		@SuppressWarnings("unchecked") Map<String, Object> obj = (Map<String, Object>) v;
		LinkedHashMap<String, List<Field>> fields = new LinkedHashMap<>();
		collect(sel, obj, fields);
		Map<String, Object> out = new LinkedHashMap<>();
		for (Map.Entry<String, List<Field>> e : fields.entrySet()) {
			Field f = e.getValue().get(0);
			// A field the map lacks resolves to null here, whereas a GraphQL server rejects a
			// selection of a field its schema lacks before executing anything.
			Object x = "__typename".equals(f.name) ? obj.get("__typename") : obj.get(f.name);
			if (x instanceof Fn) x = ((Fn) x).apply(resolve(f.args));
			List<Object> sub = null;
			for (Field g : e.getValue()) if (g.sel != null) { if (sub == null) sub = new ArrayList<>(); sub.addAll(g.sel); }
			out.put(e.getKey(), complete(sub, x));
		}
		return out;
	}

	private void collect(List<Object> sel, Map<String, Object> obj, LinkedHashMap<String, List<Field>> out) {
		for (Object x : sel) {
			if (x instanceof Field) {
				Field f = (Field) x;
				out.computeIfAbsent(f.alias != null ? f.alias : f.name, k -> new ArrayList<>()).add(f);
			} else if (x instanceof Frag) {
				Frag f = (Frag) x;
				if (f.on == null || is(obj, f.on)) collect(f.sel, obj, out);
			} else {
				Spread sp = (Spread) x;
				Frag f = frags.get(sp.name);
				if (f == null) throw new Error("Unknown fragment " + sp.name);
				// The named fragment's type condition is not checked here, so its fields apply to
				// any object; in GraphQL a spread applies only when the object's type matches the
				// fragment's.
				collect(f.sel, obj, out);
			}
		}
	}

	private static boolean is(Map<String, Object> obj, String type) {
		Object t = obj.get("__typename"), i = obj.get("__is");
		return t == null || type.equals(t) || (i instanceof Collection && ((Collection<?>) i).contains(type));
	}

	private Map<String, Object> resolve(Map<String, Object> args) {
		Map<String, Object> r = new LinkedHashMap<>();
		for (Map.Entry<String, Object> e : args.entrySet()) r.put(e.getKey(), value(e.getValue()));
		return r;
	}

	private Object value(Object v) {
		if (v instanceof Var) return vars.get(((Var) v).name);
		if (v instanceof Map) { @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) v; return resolve(m); }
		if (v instanceof List) { List<Object> r = new ArrayList<>(); for (Object x : (List<?>) v) r.add(value(x)); return r; }
		return v;
	}

	static JsonElement toJson(Object v) {
		if (v instanceof Map) {
			JsonObject o = new JsonObject();
			for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) if (!"__is".equals(e.getKey())) o.add(String.valueOf(e.getKey()), toJson(e.getValue()));
			return o;
		}
		if (v instanceof Collection) {
			JsonArray a = new JsonArray();
			for (Object x : (Collection<?>) v) a.add(toJson(x));
			return a;
		}
		return J.el(v);
	}

	// ---- parsing

	private void definition() {
		String t = peek();
		if ("{".equals(t)) { Op o = new Op(); o.sel = selectionSet(); ops.add(o); return; }
		String kw = name();
		if ("fragment".equals(kw)) {
			String n = name();
			expectName("on");
			Frag f = new Frag();
			f.on = name();
			directives();
			f.sel = selectionSet();
			frags.put(n, f);
			return;
		}
		Op o = new Op();
		o.type = kw;
		if (!"(".equals(peek()) && !"{".equals(peek()) && !"@".equals(peek())) o.name = name();
		// Variable definitions are skipped whole, so default values are never filled in and
		// variable types go unchecked, unlike GraphQL.
		if ("(".equals(peek())) skipBalanced('(', ')');
		directives();
		o.sel = selectionSet();
		ops.add(o);
	}

	private List<Object> selectionSet() {
		expect("{");
		List<Object> r = new ArrayList<>();
		while (!"}".equals(peek())) {
			if ("...".equals(peek())) {
				p += 3;
				if ("on".equals(peekName())) {
					name();
					Frag f = new Frag();
					f.on = name();
					directives();
					f.sel = selectionSet();
					r.add(f);
				} else if ("{".equals(peek()) || "@".equals(peek())) {
					Frag f = new Frag();
					directives();
					f.sel = selectionSet();
					r.add(f);
				} else {
					Spread sp = new Spread();
					sp.name = name();
					directives();
					r.add(sp);
				}
				continue;
			}
			Field f = new Field();
			f.name = name();
			if (":".equals(peek())) { p++; f.alias = f.name; f.name = name(); }
			if ("(".equals(peek())) f.args = arguments();
			directives();
			if ("{".equals(peek())) f.sel = selectionSet();
			r.add(f);
		}
		p++;
		return r;
	}

	private Map<String, Object> arguments() {
		expect("(");
		Map<String, Object> r = new LinkedHashMap<>();
		while (!")".equals(peek())) {
			String n = name();
			expect(":");
			r.put(n, valueLiteral());
		}
		p++;
		return r;
	}

	/** Directives are read and ignored (the app's operations use none). */
	private void directives() {
		// Because directives are ignored, @skip and @include never drop a field here, as they
		// would in GraphQL.
		while ("@".equals(peek())) {
			p++;
			name();
			if ("(".equals(peek())) arguments();
		}
	}

	private Object valueLiteral() {
		String t = peek();
		if (t == null) throw new Error("Unexpected end of document");
		char c = t.charAt(0);
		if (c == '$') { p++; return new Var(name()); }
		if (c == '[') {
			p++;
			List<Object> l = new ArrayList<>();
			while (!"]".equals(peek())) l.add(valueLiteral());
			p++;
			return l;
		}
		if (c == '{') {
			p++;
			Map<String, Object> m = new LinkedHashMap<>();
			while (!"}".equals(peek())) { String n = name(); expect(":"); m.put(n, valueLiteral()); }
			p++;
			return m;
		}
		if (c == '"') return string();
		if (c == '-' || Character.isDigit(c)) {
			int st = p;
			while (p < s.length() && "+-.eE0123456789".indexOf(s.charAt(p)) >= 0) p++;
			String num = s.substring(st, p);
			return num.matches("-?\\d+") ? (Object) Long.parseLong(num) : Double.parseDouble(num);
		}
		String n = name();
		return "true".equals(n) ? Boolean.TRUE : "false".equals(n) ? Boolean.FALSE : "null".equals(n) ? null : n;
	}

	private String string() {
		StringBuilder b = new StringBuilder();
		p++;
		while (s.charAt(p) != '"') {
			char c = s.charAt(p++);
			if (c == '\\') {
				char e = s.charAt(p++);
				switch (e) {
					case 'n': b.append('\n'); break;
					case 't': b.append('\t'); break;
					case 'r': b.append('\r'); break;
					case 'b': b.append('\b'); break;
					case 'f': b.append('\f'); break;
					case 'u': b.append((char) Integer.parseInt(s.substring(p, p + 4), 16)); p += 4; break;
					default: b.append(e);
				}
			} else b.append(c);
		}
		p++;
		return b.toString();
	}

	private void skipBalanced(char open, char close) {
		int depth = 0;
		do {
			char c = s.charAt(p++);
			if (c == '"') { p--; string(); continue; }
			if (c == open) depth++;
			else if (c == close) depth--;
		} while (depth > 0);
	}

	private void skipIgnored() {
		while (p < s.length()) {
			char c = s.charAt(p);
			if (c == '#') { while (p < s.length() && s.charAt(p) != '\n') p++; }
			else if (Character.isWhitespace(c) || c == ',' || c == '\ufeff') p++;
			else break;
		}
	}

	private String peek() {
		skipIgnored();
		if (p >= s.length()) return null;
		return s.startsWith("...", p) ? "..." : String.valueOf(s.charAt(p));
	}

	private String peekName() {
		skipIgnored();
		int e = p;
		while (e < s.length() && (Character.isLetterOrDigit(s.charAt(e)) || s.charAt(e) == '_')) e++;
		return s.substring(p, e);
	}

	private String name() {
		String n = peekName();
		if (n.isEmpty()) throw new Error("Syntax error at " + p + ": expected a name");
		p += n.length();
		return n;
	}

	private void expectName(String n) {
		if (!n.equals(name())) throw new Error("Syntax error at " + p + ": expected " + n);
	}

	private void expect(String t) {
		if (!t.equals(peek())) throw new Error("Syntax error at " + p + ": expected " + t);
		p += t.length();
	}
}
