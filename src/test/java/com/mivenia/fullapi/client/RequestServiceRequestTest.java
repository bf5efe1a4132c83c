/*
 * Runs a JDK HttpServer on a free local port with one handler for every path. The handler stores
 * the last exchange and its request body in fields. It then answers "{}" with 200, or answers 204
 * with no body when answerWithoutBody is set. Each test points a RequestService at baseUrl, calls
 * serverRequest, and then inspects those fields, which the server thread wrote before answering.
 */
package com.mivenia.fullapi.client;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fasterxml.jackson.core.type.TypeReference;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * What buildRequest puts on the wire, seen by a server that records the last request it got.
 */
public class RequestServiceRequestTest {

	/**
	 * Decodes the answer into a plain map; the handler's "{}" gives an empty one.
	 */
	protected static final TypeReference<Map<String, Object>> ANSWER = new TypeReference<Map<String, Object>>() {};

	protected HttpServer server;
	protected String baseUrl;
	protected HttpExchange received;
	protected String receivedBody;
	protected boolean answerWithoutBody;

	@Before
	public void startServer() throws Exception {
		server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/", exchange -> {
			receivedBody = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
			received = exchange;
			if (answerWithoutBody) {
				// A length of -1 tells HttpServer there is no response body at all.
				exchange.sendResponseHeaders(204, -1);
			} else {
				byte[] answer = "{}".getBytes(UTF_8);
				exchange.sendResponseHeaders(200, answer.length);
				exchange.getResponseBody().write(answer);
			}
			exchange.close();
		});
		server.start();
		baseUrl = "http://localhost:" + server.getAddress().getPort();
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	@Test
	public void postWithoutQueryParametersCarriesItsJsonBodyAndTheToken() throws Exception {
		RequestService service = new RequestService(baseUrl);
		LoginResponse login = new LoginResponse();
		login.setAccessToken("the-token");
		RefreshToken refreshToken = new RefreshToken();
		refreshToken.setValue("the-refresh-token");
		login.setRefreshToken(refreshToken);
		service.setLoginResponse(login);

		// No query parameters are passed, so the access_token taken from the login is the only
		// query content.
		service.serverRequest("POST", null, "/things", "{\"x\":1}", ANSWER);
		assertEquals("POST", received.getRequestMethod());
		assertEquals("{\"x\":1}", receivedBody);
		assertEquals("access_token=the-token", received.getRequestURI().getRawQuery());
	}

	@Test
	public void apiVersionHeaderGoesOutOnlyWhenAVersionIsGiven() throws Exception {
		new RequestService(baseUrl, "2").serverRequest("GET", null, "/users", "", ANSWER);
		assertEquals("2", received.getRequestHeaders().getFirst("api-version"));

		// Without a version argument the header is left off entirely rather than sent empty.
		new RequestService(baseUrl).serverRequest("GET", null, "/users", "", ANSWER);
		assertNull(received.getRequestHeaders().getFirst("api-version"));
	}

	@Test
	public void answerWithNoBodyIsNullBlockingAndAsync() throws Exception {
		answerWithoutBody = true;
		// An empty 204 answer yields null instead of a parse failure.
		assertNull(new RequestService(baseUrl).serverRequest("DELETE", null, "/things/1", "", ANSWER));

		// This constructor form gives serverRequest a running async client, which the finally
		// block closes.
		RequestService async = new RequestService(baseUrl, "", true);
		RequestServiceSessionTest.Outcome outcome = new RequestServiceSessionTest.Outcome();
		try {
			async.serverRequest(outcome, "DELETE", null, "/things/1", "", ANSWER);
			assertNull(outcome.await().exception);
			assertNull(outcome.response);
		} finally {
			async.httpAsyncClient.close();
		}
	}

	@Test(expected = UnsupportedOperationException.class)
	public void unknownMethodIsRefused() throws Exception {
		new RequestService(baseUrl).serverRequest("PATCH", null, "/things", "{}", ANSWER);
	}
}
