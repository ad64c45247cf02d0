/*
 * The tests run in name order against one emulator whose in-memory record stores survive each
 * restart. So the password set in a_ is the one b_ signs in with and c_ replaces. d_ and e_ end
 * the app with Exit, and each later test starts it again through Phone.restart.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Setting, checking and changing the password, in the order a user meets them; each step goes
 * on from the one before.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PasswordTest {
	@Test
	public void a_firstRunSetsThePasswordOnlyWhenBothFieldsAgree() {
		Phone.start();
		Phone.waitFor("Password Retrieval");
		// Ok with both fields empty is refused, and the same form stays shown.
		Phone.command("Ok");
		Phone.answer("Error", "Please fill the password correctly to proceed further");
		Phone.waitFor("Password Retrieval");

		Phone.type(0, "first");
		Phone.type(1, "frist");
		Phone.command("Ok");
		// A mismatch adds a Label as a fifth component instead of showing a dialog.
		assertEquals(5, Phone.form().getFocuserCount());
		assertTrue(Phone.form().getFocuser(4) instanceof Label);
		// Clear empties the re-entry field at index 3, while the first field keeps 'first'.
		Phone.command("Clear");
		assertEquals("", Phone.text(3));
		assertEquals("first", Phone.text(1));

		// The focus is still on the re-entry field, so typing 'first' there makes the two fields
		// agree.
		Phone.type(0, "first");
		Phone.command("Ok");
		Phone.waitFor("Main Menu");
		// The main menu has six items, indices 0 to 5, and the 'Installed' record holds the
		// password text itself.
		assertEquals(6, Phone.form().getFocuserCount());
		assertEquals("first", new RecordStoreHelper().loadRecord("Installed"));
	}

	@Test
	public void b_signInTakesOnlyTheStoredPassword() throws Exception {
		Phone.restart();
		Phone.waitFor("Authentication");
		Phone.type(0, "wrong");
		Phone.command("Enter");
		Phone.answer("Error", "You have given the incorrect password");
		Phone.waitFor("Authentication");
		Phone.command("Clear");
		assertEquals("", Phone.text(1));
		Phone.type(0, "first");
		Phone.command("Enter");
		Phone.waitFor("Main Menu");
	}

	@Test
	public void c_changePasswordChecksTheOldOneAndTheConfirmation() {
		Phone.menu(4);
		Phone.waitFor("Settings");
		// FIRE presses the first Settings item, which opens Change Password.
		Phone.key(Canvas.FIRE);
		Phone.waitFor("Change Password");
		Phone.type(0, "nope");
		Phone.type(1, "second");
		// The second type(1, ...) moves one more field down, so 'second' fills both the new and
		// the confirm field.
		Phone.type(1, "second");
		Phone.command("Change");
		Phone.answer("Error", "Given Password is wrong");
		// Two UPs bring the focus back to the old-password field. type(2, ...) below then moves
		// from it to the confirmation field.
		Phone.key(Canvas.UP);
		Phone.key(Canvas.UP);
		Phone.command("Clear");
		assertEquals("", Phone.text(1));
		Phone.type(0, "first");
		Phone.type(2, "secnod");
		Phone.command("Change");
		Phone.answer("Error", "Password mismatch. Please type the new password correctly in both the fields");
		// The focus is on the confirmation field, so this retypes it to match the new field's
		// 'second'.
		Phone.type(0, "second");
		Phone.command("Change");
		Phone.answer("Information", "Password is successfully changed");
		Phone.waitFor("Settings");
		Phone.key(Canvas.FIRE);
		Phone.waitFor("Change Password");
		Phone.command("Close");
		Phone.waitFor("Settings");
		Phone.command("Back");
		Phone.waitFor("Main Menu");
	}

	@Test
	public void d_exitFromTheMainMenuEndsTheApp() {
		Phone.exit();
	}

	@Test
	public void e_afterTheChangeTheOldPasswordFailsAndExitEndsTheApp() throws Exception {
		Phone.restart();
		Phone.waitFor("Authentication");
		Phone.type(0, "first");
		Phone.command("Enter");
		// After the change the old password is refused, and Exit is then chosen from the
		// Authentication form.
		Phone.answer("Error", "You have given the incorrect password");
		Phone.exit();
	}

	@Test
	public void f_theNextStartSignsInWithTheNewPassword() throws Exception {
		Phone.restart();
		Phone.waitFor("Authentication");
		Phone.type(0, "second");
		Phone.command("Enter");
		Phone.waitFor("Main Menu");
	}
}
