import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.midlet.MIDlet;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Common;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/**
 * Drives NotesLocker in MicroEmulator without a window, as its user does: keys and soft-key
 * commands on the CommandCanvas, text typed in the native input box. Each test class runs in a
 * JVM of its own (see the surefire configuration), so it starts the app once.
 */
final class Phone {
	static void start() {
		Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system", "NotesLocker" });
	}

	/**
	 * Starts NotesLocker again in the same emulator, keeping its record stores; a phone starts
	 * it in a fresh VM, so the class statics start over too.
	 */
	static void restart() throws Exception {
		VservManager.startMainApp = false;
		NotesLocker.isStartInstanceRunning = false;
		Field common = Common.class.getDeclaredField("instance");
		common.setAccessible(true);
		((Common) common.get(null)).initMIDlet(true);
	}

	static DisplayAccess display() {
		return MIDletBridge.getMIDletAccess().getDisplayAccess();
	}

	static Form form() {
		return AppState.getInstance() == null ? null : AppState.getInstance().getDisplay();
	}

	static void waitUntil(String what, Condition condition) {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.holds()) {
			if (System.currentTimeMillis() > end)
				fail("waited in vain for " + what);
			pause(20);
		}
	}

	interface Condition {
		boolean holds();
	}

	static void pause(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Waits until the form with this title is shown on the canvas.
	 */
	static Form waitFor(final String title) {
		waitUntil("the form " + title, () -> form() != null && form().title.equals(title)
				&& display().getCurrent() instanceof CommandCanvas);
		settle();
		return form();
	}

	/**
	 * Lets the emulator deliver what it was handed, then waits until the app's queue is empty.
	 */
	static void settle() {
		pause(150);
		final boolean[] done = new boolean[1];
		AppState.getInstance().enqueue(() -> done[0] = true);
		waitUntil("the app's event queue", () -> done[0]);
	}

	static Vector commandLabels() {
		Vector labels = new Vector();
		Vector commands = display().getCurrentUI().getCommandsUI();
		for (int i = 0; i < commands.size(); i++)
			labels.addElement(((CommandUI) commands.elementAt(i)).getCommand().getLabel());
		return labels;
	}

	/**
	 * Chooses the soft-key command with this label on the current screen.
	 */
	static void command(String label) {
		Displayable current = display().getCurrent();
		Vector commands = display().getCurrentUI().getCommandsUI();
		for (int i = 0; i < commands.size(); i++) {
			Command c = ((CommandUI) commands.elementAt(i)).getCommand();
			if (c.getLabel().equals(label)) {
				display().commandAction(c, current);
				settle();
				return;
			}
		}
		fail("no command " + label + " on " + form().title + ": " + commandLabels());
	}

	/**
	 * Chooses Exit and waits until the app has ended.
	 */
	static void exit() {
		final MIDlet app = MIDletBridge.getCurrentMIDlet();
		command("Exit");
		waitUntil("the app to end", () -> MIDletBridge.getCurrentMIDlet() != app);
	}

	static void key(int gameAction) {
		display().keyPressed(DefaultHandler.getScreen((DefaultHandler) AppState.getInstance().getPlatform())
				.getKeyCode(gameAction));
		settle();
	}

	/**
	 * Moves the focus down count times, then types text into the focused field: fire opens the
	 * input box, and its OK hands the text back.
	 */
	static void type(int down, String text) {
		for (int i = 0; i < down; i++)
			key(Canvas.DOWN);
		display().keyPressed(DefaultHandler.getScreen((DefaultHandler) AppState.getInstance().getPlatform())
				.getKeyCode(Canvas.FIRE));
		waitUntil("the input box", () -> display().getCurrent() instanceof TextBox);
		TextBox box = (TextBox) display().getCurrent();
		box.setString(text);
		display().commandAction(DefaultHandler.okCommand, box);
		waitUntil("the canvas again", () -> display().getCurrent() instanceof CommandCanvas);
		settle();
	}

	/**
	 * Sets the first password on a first run and signs in to the main menu.
	 */
	static void startSignedIn(String password) {
		start();
		waitFor("Password Retrieval");
		type(0, password);
		type(1, password);
		command("Ok");
		waitFor("Main Menu");
	}

	/**
	 * Moves the focus of the main menu to the item at this index and presses it.
	 */
	static void menu(int index) {
		waitFor("Main Menu");
		while (form().focusIndex != index)
			key(form().focusIndex < index ? Canvas.DOWN : Canvas.UP);
		key(Canvas.FIRE);
	}

	/**
	 * The text of the component at this index of the shown form.
	 */
	static String text(int index) {
		return ((TextArea) form().getFocuser(index)).getText();
	}

	/**
	 * Checks that a dialog with this title and message is shown, and answers it with Ok.
	 */
	static void answer(String title, String message) {
		waitFor(title);
		assertEquals(message, text(0));
		command("Ok");
	}
}
