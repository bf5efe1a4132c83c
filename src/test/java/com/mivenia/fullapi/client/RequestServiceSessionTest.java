/*
 * Drives RequestService against ApiServerStub, which starts on a free port before each test with
 * stubs/data.json and one-hour access tokens. The service under test is built with its async
 * client enabled. logIn performs the password grant and hands back the token pair without storing
 * it. setStaleLogin instead plants an access token the server never issued, so the next request is
 * refused and the service's refresh path runs. Blocking calls report failure as
 * HttpErrorException, while async calls report through Outcome, whose latch lets the test wait for
 * the single callback. After each test the async client is closed and the stub stopped.
 */
package com.mivenia.fullapi.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fasterxml.jackson.core.type.TypeReference;
import com.mivenia.fullapi.client.RequestService.HttpErrorException;
import com.mivenia.response.base.GlobalUserResponse;
import com.mivenia.stub.ApiServerStub;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The session jobs of RequestService against the stand-in server: login, blocking and
 * asynchronous requests, the token refresh and its refusal.
 */
public class RequestServiceSessionTest {

	/**
	 * Records the one outcome that the asynchronous serverRequest reports.
	 */
	protected static class Outcome implements XviaResponseCallback {
		/**
		 * A count of one: the first callback releases await, and any later one only overwrites
		 * fields.
		 */
		protected final CountDownLatch done = new CountDownLatch(1);
		protected Object response;
		protected Throwable exception;
		protected ExceptionOrErrorResponse error;
		/**
		 * Stays 0 unless onError runs.
		 */
		protected int responseCode;

		public void onResponseReceived(Object responseObject) {
			response = responseObject;
			done.countDown();
		}

		public void onException(Throwable exception) {
			this.exception = exception;
			done.countDown();
		}

		public void onError(ExceptionOrErrorResponse error, int responseCode) {
			this.error = error;
			this.responseCode = responseCode;
			done.countDown();
		}

		/**
		 * Releases the latch but records nothing, so a cancel reads as a null response, exception
		 * and error.
		 */
		public void onCancelled() {
			done.countDown();
		}

		protected Outcome await() throws InterruptedException {
			// Fails the test if no callback arrives within 10 seconds; it returns this so the
			// fields can be read inline.
			assertTrue("no outcome reported", done.await(10, TimeUnit.SECONDS));
			return this;
		}
	}

	protected static final TypeReference<GlobalUserResponse> USER = new TypeReference<GlobalUserResponse>() {};

	protected ApiServerStub stub;
	protected RequestService service;

	@Before
	public void start() throws Exception {
		// Port 0 takes a free port, which getPort reports; the one-hour lifetime keeps issued
		// tokens valid through each test.
		stub = new ApiServerStub(0, new File("stubs/data.json"), 3600);
		service = new RequestService("http://localhost:" + stub.getPort(), "", true);
	}

	@After
	public void stop() throws Exception {
		service.httpAsyncClient.close();
		stub.stop();
	}

	protected LoginResponse logIn(String password) throws Exception {
		Map<String, String> queryParams = new HashMap<String, String>();
		queryParams.put("username", "ada");
		queryParams.put("password", password);
		queryParams.put("grant_type", "password");
		queryParams.put("client_id", "xvia-webapp");
		// The result is not stored; tests that need a session pass it to setLoginResponse.
		return service.serverRequest("POST", queryParams, "/oauth/token", "", new TypeReference<LoginResponse>() {}, true);
	}

	/**
	 * A login whose access token the server never issued, with the given refresh token.
	 */
	protected void setStaleLogin(String refreshToken) {
		LoginResponse stale = new LoginResponse();
		stale.setAccessToken("stale-access-token");
		RefreshToken rt = new RefreshToken();
		rt.setValue(refreshToken);
		stale.setRefreshToken(rt);
		service.setLoginResponse(stale);
	}

	@Test
	public void logInThenRequestUntilTheLoginIsCleared() throws Exception {
		assertFalse(service.isLoggedIn());
		service.setLoginResponse(logIn("lovelace"));
		assertTrue(service.isLoggedIn());
		assertEquals("ada", service.serverRequest("GET", null, "/users", "", USER).getUsername());

		service.clearLogin();
		assertFalse(service.isLoggedIn());
		try {
			service.serverRequest("GET", null, "/users", "", USER);
			fail("a request without a login went through");
		} catch (HttpErrorException e) {
			// After clearLogin no token is sent, so the stub answers unauthorized rather than
			// invalid_token.
			assertEquals(401, e.getStatusCode());
			assertEquals("unauthorized", e.getExceptionOrErrorResponse().getError());
		}
	}

	@Test
	public void loginIsRebuiltFromTheStoredTokenPair() throws Exception {
		LoginResponse login = logIn("lovelace");
		service.accessToken = login.getAccessToken();
		assertFalse("a lone access token counts as a login", service.isLoggedIn());
		// With both token fields set, the service counts as logged in and can authorize the
		// request.
		service.refreshToken = login.getRefreshToken().getValue();
		assertTrue(service.isLoggedIn());
		assertEquals("ada", service.serverRequest("GET", null, "/users", "", USER).getUsername());
	}

	@Test
	public void wrongPasswordIsThrownWithItsErrorBody() throws Exception {
		try {
			logIn("wrong");
			fail("a wrong password logged in");
		} catch (HttpErrorException e) {
			assertEquals(400, e.getStatusCode());
			assertEquals("invalid_grant", e.getExceptionOrErrorResponse().getError());
			assertEquals("Bad credentials", e.getExceptionOrErrorResponse().getError_description());
		}
	}

	@Test
	public void staleAccessTokenIsRefreshedAndTheRequestRepeated() throws Exception {
		// The refresh token is one this stub issued, so the refresh succeeds and the request is
		// retried with the new access token.
		setStaleLogin(logIn("lovelace").getRefreshToken().getValue());
		assertEquals("ada", service.serverRequest("GET", null, "/users", "", USER).getUsername());
		// The refreshed token pair replaces the planted one in loginResponse.
		assertNotEquals("stale-access-token", service.loginResponse.getAccessToken());
	}

	@Test
	public void refusedRefreshIsThrownAndEndsTheLogin() throws Exception {
		// A refresh token the stub never issued makes the refresh itself fail with 401.
		setStaleLogin("never-issued");
		try {
			service.serverRequest("GET", null, "/users", "", USER);
			fail("a refused refresh went through");
		} catch (HttpErrorException e) {
			assertEquals(401, e.getStatusCode());
			assertEquals("Invalid refresh token: never-issued", e.getExceptionOrErrorResponse().getError_description());
		}
		// The failed refresh also clears the login.
		assertFalse(service.isLoggedIn());
	}

	@Test
	public void asyncAnswerReachesOnResponseReceived() throws Exception {
		service.setLoginResponse(logIn("lovelace"));
		Outcome outcome = new Outcome();
		service.serverRequest(outcome, "GET", null, "/users", "", USER);
		// The callback receives the decoded object, so the cast to GlobalUserResponse holds.
		assertEquals("ada", ((GlobalUserResponse) outcome.await().response).getUsername());
	}

	@Test
	public void asyncStaleAccessTokenIsRefreshedAndTheRequestRepeated() throws Exception {
		setStaleLogin(logIn("lovelace").getRefreshToken().getValue());
		Outcome outcome = new Outcome();
		service.serverRequest(outcome, "GET", null, "/users", "", USER);
		assertEquals("ada", ((GlobalUserResponse) outcome.await().response).getUsername());
		assertNotEquals("stale-access-token", service.loginResponse.getAccessToken());
	}

	@Test
	public void asyncErrorReachesOnErrorWithItsStatus() throws Exception {
		service.setLoginResponse(logIn("lovelace"));
		Outcome outcome = new Outcome();
		// Account 20 is not among ada's accounts, so the stub answers 403 access_denied and USER
		// is never decoded.
		service.serverRequest(outcome, "GET", null, "/accounts/20/apps", "", USER);
		assertEquals(403, outcome.await().responseCode);
		assertEquals("access_denied", outcome.error.getError());
		assertNull(outcome.response);
	}

	@Test
	public void asyncRefusedRefreshReachesOnErrorAndEndsTheLogin() throws Exception {
		setStaleLogin("never-issued");
		Outcome outcome = new Outcome();
		service.serverRequest(outcome, "GET", null, "/users", "", USER);
		assertEquals(401, outcome.await().responseCode);
		assertEquals("Invalid refresh token: never-issued", outcome.error.getError_description());
		assertFalse(service.isLoggedIn());
	}

	@Test
	public void asyncRequestOnAnUnstartedClientReachesOnException() throws Exception {
		// Built without the async flag, so the async call fails and is reported through
		// onException, neither thrown nor sent to onError.
		RequestService blockingOnly = new RequestService("http://localhost:" + stub.getPort());
		Outcome outcome = new Outcome();
		blockingOnly.serverRequest(outcome, "GET", null, "/users", "", USER);
		assertNotNull(outcome.await().exception);
		assertNull(outcome.error);
	}
}
