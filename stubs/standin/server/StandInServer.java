// Stand-in for the help-desk server (REST and GraphQL), for tests and the start command: an
// in-memory account served on loopback only by the JDK's HTTP server. Every answer is computed from
// State; sign-in issues a token that later calls must carry (Authorization: Bearer).
package standin.server;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;

public final class StandInServer {
	interface Handler { Object handle(Req r) throws Exception; }

	private record Route(String method, Pattern path, boolean open, Handler h) {}

	/** A non-JSON or non-200 answer. */
	static final class Resp {
		final int status;
		final byte[] body;
		final String type;
		final Map<String, String> headers = new LinkedHashMap<>();

		Resp(int status, byte[] body, String type) { this.status = status; this.body = body; this.type = type; }

		static Resp json(int status, JsonElement e) { return new Resp(status, State.utf8(J.G.toJson(e)), "application/json; charset=utf-8"); }
	}

	/** One request: method, normalised path, query, body, the path's groups and the signed-in user. */
	static final class Req {
		String method, path, query;
		Map<String, String> q = new LinkedHashMap<>();
		Headers headers;
		byte[] body = new byte[0];
		Matcher m;
		JsonObject me;
		String token;
		private JsonObject json;

		String g(int i) { return m.group(i); }

		long id(int i) { return Long.parseLong(m.group(i)); }

		String q(String k) { return q.get(k); }

		int qi(String k, int d) { Long v = J.lng(q.get(k)); return v == null ? d : v.intValue(); }

		long meId() { return J.l(me, "id"); }

		/** The body as JSON (form bodies become flat objects). */
		JsonObject json() {
			if (json != null) return json;
			String ct = headers.getFirst("Content-Type"), s = new String(body, StandardCharsets.UTF_8);
			if (ct != null && ct.contains("x-www-form-urlencoded")) {
				json = new JsonObject();
				for (Map.Entry<String, String> e : form(s).entrySet()) json.addProperty(e.getKey(), e.getValue());
			} else {
				JsonElement e = J.parse(s);
				json = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
			}
			return json;
		}
	}

	private final HttpServer http;
	private final State state;
	private final List<Route> routes = new ArrayList<>();
	private final List<String> log = Collections.synchronizedList(new ArrayList<>());
	private ChatStream chat;
	private final ExecutorService pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "standin-server"); t.setDaemon(true); return t; });

	private StandInServer(int port, State state) throws IOException {
		this.state = state;
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.createContext("/", this::serve);
		http.setExecutor(pool);
		state.rebase(baseUrl());
		Rest.install(this);
		Graph.install(this);
	}

	/** Starts the server with the demo account on 127.0.0.1 (port 0 picks a free one). */
	public static StandInServer start(int port) {
		return start(port, State.demo());
	}

	public static StandInServer start(int port, State state) {
		try {
			StandInServer s = new StandInServer(port, state);
			s.http.start();
			return s;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public String baseUrl() { return "http://127.0.0.1:" + port(); }

	public int port() { return http.getAddress().getPort(); }

	public State state() { return state; }

	/** The chat stream (websocket) of this server, started on first use. */
	public synchronized ChatStream chat() {
		if (chat == null) chat = new ChatStream(state);
		return chat;
	}

	/** "METHOD /path?query" of every request served so far (each once the state holds what it changed). */
	public List<String> requests() { synchronized (state) { return new ArrayList<>(log); } }

	public void stop() {
		http.stop(0);
		if (chat != null) try { chat.stop(0); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
		pool.shutdownNow();
	}

	void on(String method, String regex, Handler h) { routes.add(new Route(method, Pattern.compile(regex), false, h)); }

	void open(String method, String regex, Handler h) { routes.add(new Route(method, Pattern.compile(regex), true, h)); }

	private void serve(HttpExchange x) throws IOException {
		Req r = new Req();
		r.method = x.getRequestMethod().toUpperCase(Locale.ROOT);
		r.headers = x.getRequestHeaders();
		String raw = x.getRequestURI().getRawPath();
		r.query = x.getRequestURI().getRawQuery();
		if (r.query != null) r.q = form(r.query);
		r.path = URLDecoder.decode(raw, StandardCharsets.UTF_8).replaceAll("/+", "/").replaceAll("(.)/$", "$1").replaceAll("\\.json$", "");
		try (InputStream in = x.getRequestBody()) { r.body = in.readAllBytes(); }
		Resp out;
		// Every request, from logging to the handler's return, runs under the one State lock, so
		// this server never runs two handlers at once even with four pool threads; a real
		// help-desk server serves requests concurrently.
		try {
			// logged under the state lock that requests() takes too: a request shows there only once it is handled
			synchronized (state) { log.add(r.method + " " + raw + (r.query == null ? "" : "?" + r.query)); out = dispatch(r); }
		} catch (State.ApiError e) {
			out = Resp.json(e.status, e.body);
		} catch (Gql.Error e) {
			out = Resp.json(400, J.o("errors", J.a(J.o("message", e.getMessage()))));
		} catch (Exception e) {
			e.printStackTrace();
			out = Resp.json(500, J.o("error", "InternalError", "description", String.valueOf(e)));
		}
		out.headers.forEach((k, v) -> x.getResponseHeaders().add(k, v));
		if (out.type != null) x.getResponseHeaders().set("Content-Type", out.type);
		boolean empty = out.body == null || out.body.length == 0 || "HEAD".equals(r.method) || out.status == 204;
		x.sendResponseHeaders(out.status, empty ? -1 : out.body.length);
		if (!empty) try (OutputStream os = x.getResponseBody()) { os.write(out.body); }
		x.close();
	}

	private Resp dispatch(Req r) throws Exception {
		String method = "HEAD".equals(r.method) ? "GET" : r.method;
		boolean pathKnown = false;
		for (Route rt : routes) {
			Matcher m = rt.path.matcher(r.path);
			if (!m.matches()) continue;
			pathKnown = true;
			if (!rt.method.equals(method) && !rt.method.equals("*")) continue;
			r.m = m;
			if (!rt.open && !authenticate(r))
				return Resp.json(401, J.o("error", "Couldn't authenticate you"));
			Object o = rt.h.handle(r);
			if (o instanceof Resp) return (Resp) o;
			if (o == null) return new Resp(204, null, null);
			return Resp.json(200, (JsonElement) o);
		}
		return Resp.json(pathKnown ? 405 : 404, J.o("error", pathKnown ? "MethodNotAllowed" : "InvalidEndpoint", "description", r.method + " " + r.path));
	}

	/** Bearer token from sign-in, or Basic email:password / email/token:token. */
	boolean authenticate(Req r) {
		String h = r.headers.getFirst("Authorization");
		if (h == null) return false;
		Long uid = null;
		if (h.regionMatches(true, 0, "Bearer ", 0, 7)) {
			r.token = h.substring(7).trim();
			uid = state.userForToken(r.token);
		} else if (h.regionMatches(true, 0, "Basic ", 0, 6)) {
			String[] up = new String(Base64.getDecoder().decode(h.substring(6).trim()), StandardCharsets.UTF_8).split(":", 2);
			if (up.length == 2 && up[0].endsWith("/token")) {
				Long t = state.userForToken(up[1]);
				JsonObject u = state.userByEmail(up[0].substring(0, up[0].length() - 6));
				if (t != null && u != null && t.equals(J.l(u, "id"))) uid = t;
			} else if (up.length == 2) {
				JsonObject u = state.authenticate(up[0], up[1]);
				if (u != null) uid = J.l(u, "id");
			}
		}
		JsonObject u = uid == null ? null : state.users.get(uid);
		if (u == null || J.b(u, "suspended")) return false;
		r.me = u;
		return true;
	}

	static Map<String, String> form(String s) {
		Map<String, String> m = new LinkedHashMap<>();
		for (String kv : s.split("&")) {
			if (kv.isEmpty()) continue;
			int i = kv.indexOf('=');
			String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8), v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
			m.merge(k, v, (a, b) -> a + "," + b);
		}
		return m;
	}

	/** Starts the demo server and prints its URL and the seeded sign-ins. */
	public static void main(String[] args) throws Exception {
		StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
		System.out.println("Stand-in help-desk server at " + s.baseUrl());
		System.out.println("Sign in as " + State.ADMIN_EMAIL + " / " + State.ADMIN_PASSWORD + " or " + State.AGENT_EMAIL + " / " + State.AGENT_PASSWORD
				+ " (or " + State.SECURE_EMAIL + " / " + State.SECURE_PASSWORD + " with a second factor: its code is printed when texted)");
		Thread.currentThread().join();
	}
}
