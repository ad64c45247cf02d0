/*
 * Launches the app three times through Phone: the first launch shows Password Retrieval, typing
 * the same text in two fields then Ok reaches Main Menu, and the next launch expects
 * Authentication.
 */
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class StartTest {
	@Test
	public void firstRunAsksForANewPasswordAndLaterRunsForTheStoredOne() throws Exception {
		Phone.start();
		Phone.waitFor("Password Retrieval");
		assertEquals(Arrays.asList("Ok", "Clear", "Exit"), Phone.commandLabels());
		Phone.exit();

		Phone.restart();
		Phone.waitFor("Password Retrieval");
		// Both fields get identical text before Ok.
		Phone.type(0, "secret");
		Phone.type(1, "secret");
		Phone.command("Ok");
		Phone.waitFor("Main Menu");

		Phone.restart();
		Phone.waitFor("Authentication");
		assertEquals(Arrays.asList("Enter", "Clear", "Exit"), Phone.commandLabels());
	}
}
