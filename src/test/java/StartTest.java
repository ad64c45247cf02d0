import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import javax.microedition.midlet.MIDlet;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class StartTest {
	@Test
	public void firstRunAsksForANewPasswordAndLaterRunsForTheStoredOne() throws Exception {
		Phone.start();
		Phone.waitFor("Password Retrieval");
		assertEquals(Arrays.asList("Ok", "Clear", "Exit"), Phone.commandLabels());
		final MIDlet app = MIDletBridge.getCurrentMIDlet();
		Phone.command("Exit");
		Phone.waitUntil("the app to end", () -> MIDletBridge.getCurrentMIDlet() != app);

		Phone.restart();
		Phone.waitFor("Password Retrieval");
		Phone.type(0, "secret");
		Phone.type(1, "secret");
		Phone.command("Ok");
		Phone.waitFor("Main Menu");

		Phone.restart();
		Phone.waitFor("Authentication");
		assertEquals(Arrays.asList("Enter", "Clear", "Exit"), Phone.commandLabels());
	}
}
