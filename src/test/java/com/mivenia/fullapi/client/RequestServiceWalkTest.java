/*
 * Runs RequestService.main against ApiServerStub as a user with a password. It captures everything
 * main prints to System.out and compares the whole text line by line.
 */
package com.mivenia.fullapi.client;

import static org.junit.Assert.assertEquals;

import com.mivenia.stub.ApiServerStub;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class RequestServiceWalkTest {

	protected ApiServerStub stub;

	@Before
	public void startStub() throws Exception {
		stub = new ApiServerStub(0, new File("stubs/data.json"), 3600);
	}

	@After
	public void stopStub() {
		stub.stop();
	}

	@Test
	public void mainWalksTheAccountOfTheUser() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		// Autoflush and UTF-8 make the buffer hold every line and decode the same way at the end.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			RequestService.main(new String[] {"http://localhost:" + stub.getPort(), "ada", "lovelace"});
		} finally {
			// Restored in finally so a failure in main does not leave later tests printing into
			// the buffer.
			System.setOut(console);
		}
		// The listing comes first: each app, then its views in name order, then its forms. Then
		// each app, view and form is shown with its fields. The closing empty string makes the
		// expected text end with a line separator.
		String expected = String.join(System.lineSeparator(),
				"Sales",
				"-view-All contacts",
				"-view-Deals by stage",
				"-view-Open deals",
				"-form-Deal entry",
				"Support",
				"-view-All tickets",
				"-form-Ticket",
				"Application: Sales : 100",
				"Application: Support : 101",
				"View: Open deals : 300 , from Application Id: 100",
				"--field: Title, ID: 601",
				"--field: Amount, ID: 602",
				"View: Deals by stage : 301 , from Application Id: 100",
				"--field: Stage, ID: 603",
				"--field: Amount, ID: 604",
				"View: All contacts : 303 , from Application Id: 100",
				"--field: Full name, ID: 611",
				"View: All tickets : 302 , from Application Id: 101",
				"--field: Subject, ID: 621",
				"--field: Priority, ID: 622",
				"Form: Deal entry : 400 , from Application Id: 100",
				"--field: Title, ID: 501",
				"--field: Amount, ID: 502",
				"--field: Stage, ID: 503",
				"--field: Comment, ID: 504",
				"Form: Ticket : 401 , from Application Id: 101",
				"--field: Subject, ID: 511",
				"--field: Priority, ID: 512",
				"--field: Status, ID: 513",
				"");
		assertEquals(expected, out.toString("UTF-8"));
	}
}
