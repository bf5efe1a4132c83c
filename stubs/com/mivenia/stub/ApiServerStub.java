/*
 * A stand-in for the API server, which can't be reached from here: a small HTTP server on this
 * machine that serves the users and accounts of a JSON data file (see stubs/data.json) in the
 * shapes that RequestService and its main read. The tests start it in-process; by hand it runs as
 *     ApiServerStub <port> <data file> [access token lifetime in seconds, 3600 by default]
 */
package com.mivenia.stub;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiServerStub {

	/**
	 * An error answer: its status and the OAuth-style body {"error": ..., "error_description": ...}.
	 */
	protected static class Fail extends Exception {
		private static final long serialVersionUID = 1L;
		protected final int status;
		protected final String error;

		public Fail(int status, String error, String description) {
			super(description);
			this.status = status;
			this.error = error;
		}
	}

	protected record Session(String username, long expiresAt) {
	}

	protected static final Pattern ACCOUNT_PATH = Pattern.compile("/accounts/([^/]+)(/.*)");
	protected static final Pattern APP_LIST_PATH = Pattern.compile("/apps/([^/]+)/(views|forms)");
	protected static final Pattern ITEM_PATH = Pattern.compile("/apps/([^/]+)/tables/([^/]+)/(views|forms)/([^/]+)");

	protected final ObjectMapper mapper = new ObjectMapper();
	protected final JsonNode data;
	protected final long tokenSeconds;
	protected final Map<String, Session> accessTokens = new ConcurrentHashMap<String, Session>();
	protected final Map<String, String> refreshTokens = new ConcurrentHashMap<String, String>();
	protected final HttpServer server;

	/**
	 * Starts serving at once on localhost; port 0 takes a free port, which getPort() tells.
	 */
	public ApiServerStub(int port, File dataFile, long tokenSeconds) throws IOException {
		this.data = mapper.readTree(dataFile);
		this.tokenSeconds = tokenSeconds;
		server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws IOException {
		long tokenSeconds = args.length > 2 ? Long.parseLong(args[2]) : 3600;
		ApiServerStub stub = new ApiServerStub(Integer.parseInt(args[0]), new File(args[1]), tokenSeconds);
		System.out.println("API server stand-in serving " + args[1] + " on http://localhost:" + stub.getPort());
	}

	protected void handle(HttpExchange exchange) throws IOException {
		int status = 200;
		JsonNode answer;
		try {
			String type = exchange.getRequestHeaders().getFirst("Content-Type");
			String body = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
			boolean isForm = type != null && type.startsWith("application/x-www-form-urlencoded");
			answer = route(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
					parse(exchange.getRequestURI().getRawQuery()), parse(isForm ? body : null));
		} catch (Fail fail) {
			status = fail.status;
			answer = mapper.createObjectNode().put("error", fail.error).put("error_description", fail.getMessage());
		}
		byte[] bytes = mapper.writeValueAsBytes(answer);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(status, bytes.length);
		exchange.getResponseBody().write(bytes);
		exchange.close();
	}

	protected JsonNode route(String method, String path, Map<String, String> query, Map<String, String> form) throws Fail {
		if (path.equals("/oauth/token") && method.equals("POST")) {
			return passwordGrant(form);
		}
		if (path.equals("/oauth/token") && method.equals("GET")) {
			return refreshGrant(query);
		}
		JsonNode user = authenticate(query.get("access_token"));
		Matcher m = ACCOUNT_PATH.matcher(path);
		if (method.equals("GET") && path.equals("/users")) {
			return userAnswer(user);
		}
		if (!method.equals("GET") || !m.matches()) {
			throw new Fail(404, "not_found", "No such path: " + method + " " + path);
		}
		JsonNode account = find(data.path("accounts"), m.group(1), "account");
		if (!contains(user.path("accounts"), account.get("id").asText())) {
			throw new Fail(403, "access_denied", "Account " + m.group(1) + " is not the user's");
		}
		String rest = m.group(2);
		if (rest.equals("/resources")) {
			return resources(account);
		}
		if (rest.equals("/apps")) {
			return idsAndNames(account.path("apps"));
		}
		if ((m = APP_LIST_PATH.matcher(rest)).matches()) {
			ArrayNode list = mapper.createArrayNode();
			for (JsonNode table : find(account.path("apps"), m.group(1), "app").path("tables")) {
				list.addAll(idsAndNames(table.path(m.group(2))));
			}
			return list;
		}
		if ((m = ITEM_PATH.matcher(rest)).matches()) {
			JsonNode table = find(find(account.path("apps"), m.group(1), "app").path("tables"), m.group(2), "table");
			return find(table.path(m.group(3)), m.group(4), m.group(3).substring(0, 4));
		}
		throw new Fail(404, "not_found", "No such path: " + method + " " + path);
	}

	protected JsonNode passwordGrant(Map<String, String> form) throws Fail {
		if (!"password".equals(form.get("grant_type"))) {
			throw new Fail(400, "unsupported_grant_type", "Unsupported grant type: " + form.get("grant_type"));
		}
		JsonNode user = userNamed(form.get("username"));
		if (user == null || !user.path("password").asText().equals(form.get("password"))) {
			throw new Fail(400, "invalid_grant", "Bad credentials");
		}
		String refreshToken = UUID.randomUUID().toString();
		refreshTokens.put(refreshToken, user.get("username").asText());
		return tokens(user.get("username").asText(), refreshToken);
	}

	protected JsonNode refreshGrant(Map<String, String> query) throws Fail {
		String refreshToken = query.get("refresh_token");
		String username = refreshToken == null ? null : refreshTokens.get(refreshToken);
		if (!"refresh_token".equals(query.get("grant_type")) || username == null) {
			throw new Fail(401, "invalid_token", "Invalid refresh token: " + refreshToken);
		}
		return tokens(username, refreshToken);
	}

	protected JsonNode tokens(String username, String refreshToken) {
		String accessToken = UUID.randomUUID().toString();
		accessTokens.put(accessToken, new Session(username, System.currentTimeMillis() + tokenSeconds * 1000));
		ObjectNode answer = mapper.createObjectNode().put("accessToken", accessToken);
		answer.putObject("refreshToken").put("value", refreshToken);
		return answer;
	}

	protected JsonNode authenticate(String accessToken) throws Fail {
		if (accessToken == null) {
			throw new Fail(401, "unauthorized", "Full authentication is required to access this resource");
		}
		Session session = accessTokens.get(accessToken);
		if (session == null || session.expiresAt() < System.currentTimeMillis()) {
			throw new Fail(401, "invalid_token", "Invalid access token: " + accessToken);
		}
		return userNamed(session.username());
	}

	protected JsonNode userNamed(String username) {
		for (JsonNode user : data.path("users")) {
			if (user.path("username").asText().equals(username)) {
				return user;
			}
		}
		return null;
	}

	/**
	 * The user without its password, and with its accounts in full, less their apps.
	 */
	protected JsonNode userAnswer(JsonNode user) throws Fail {
		ObjectNode answer = user.deepCopy();
		answer.remove("password");
		ArrayNode accounts = answer.putArray("accounts");
		for (JsonNode id : user.path("accounts")) {
			ObjectNode account = find(data.path("accounts"), id.asText(), "account").deepCopy();
			account.remove("apps");
			accounts.add(account);
		}
		return answer;
	}

	protected JsonNode resources(JsonNode account) {
		ObjectNode answer = mapper.createObjectNode();
		answer.set("apps", idsAndNames(account.path("apps")));
		for (String kind : new String[] {"views", "forms"}) {
			ArrayNode list = answer.putArray(kind);
			for (JsonNode app : account.path("apps")) {
				for (JsonNode table : app.path("tables")) {
					for (JsonNode item : idsAndNames(table.path(kind))) {
						list.add(((ObjectNode) item).put("appId", app.get("id").asLong()).put("tableId", table.get("id").asLong()));
					}
				}
			}
		}
		return answer;
	}

	protected ArrayNode idsAndNames(JsonNode items) {
		ArrayNode list = mapper.createArrayNode();
		for (JsonNode item : items) {
			list.add(mapper.createObjectNode().put("id", item.get("id").asLong()).put("name", item.get("name").asText()));
		}
		return list;
	}

	protected JsonNode find(JsonNode items, String id, String kind) throws Fail {
		for (JsonNode item : items) {
			if (item.path("id").asText().equals(id)) {
				return item;
			}
		}
		throw new Fail(404, "not_found", "No " + kind + " with id " + id);
	}

	protected boolean contains(JsonNode ids, String id) {
		for (JsonNode each : ids) {
			if (each.asText().equals(id)) {
				return true;
			}
		}
		return false;
	}

	protected static Map<String, String> parse(String encoded) {
		Map<String, String> values = new HashMap<String, String>();
		if (encoded != null && !encoded.isEmpty()) {
			for (String pair : encoded.split("&")) {
				String[] parts = pair.split("=", 2);
				values.put(URLDecoder.decode(parts[0], UTF_8), parts.length > 1 ? URLDecoder.decode(parts[1], UTF_8) : "");
			}
		}
		return values;
	}
}
