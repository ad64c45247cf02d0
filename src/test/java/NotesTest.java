/*
 * The tests run in name order on one app, signed in once by signIn, and they share its record
 * stores. The store is empty at a_, holds Shopping after b_, holds Work and Shopping after c_, and
 * is empty again after f_. Each step drives the UI through Phone and checks the result both on
 * screen and by reading records with RecordStoreHelper. There, 'Notes Titles' holds the title list
 * and each note is a record named by its title.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Adding, opening, editing and deleting notes from the main menu, in order; each step goes on
 * from the one before.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class NotesTest {
	@BeforeClass
	public static void signIn() {
		// This sets 'pw' as the first password, so the main menu is already showing when a_
		// begins.
		Phone.startSignedIn("pw");
	}

	private static String[] titles() {
		return new RecordStoreHelper().loadRecords("Notes Titles");
	}

	/**
	 * Moves the list's selection down to row 1, the note titled Shopping (the newest note, Work,
	 * is in row 0).
	 */
	private static void selectShopping() {
		assertArrayEquals(new String[] { "Work", "Shopping" }, titles());
		Phone.key(Canvas.DOWN);
	}

	@Test
	public void a_anEmptyLockerSaysSoForOpenEditAndDelete() {
		// Menu items 1 to 3 are Open, Edit and Delete. Each answers with the empty-locker message
		// and goes back to the main menu.
		for (int item = 1; item <= 3; item++) {
			Phone.menu(item);
			Phone.answer("Information", "Currently you don't have any notes in the locker");
			Phone.waitFor("Main Menu");
		}
	}

	@Test
	public void b_addNeedsATitleAndContent() {
		Phone.menu(0);
		Phone.waitFor("Add Notes");
		Phone.command("Add");
		Phone.answer("Error", "Please give a title and add content to this notes");
		Phone.type(0, "Shopping");
		Phone.command("Add");
		Phone.answer("Error", "Please provide Content to this notes");
		Phone.command("Clear");
		assertEquals("", Phone.text(1));
		Phone.type(1, "milk");
		Phone.command("Add");
		Phone.answer("Error", "Please give a title to this notes");
		Phone.command("Clear");
		assertEquals("", Phone.text(3));
		// type(1, ...) above left the focus one field down, and UP brings it back to the title
		// before both fields are typed again.
		Phone.key(Canvas.UP);
		Phone.type(0, "Shopping");
		Phone.type(1, "milk");
		Phone.command("Add");
		Phone.answer("Information", "Notes is successfully added");
		Phone.waitFor("Main Menu");
		// Only one title is stored, so the refused attempts above saved nothing.
		assertArrayEquals(new String[] { "Shopping" }, titles());
		assertEquals("milk", new RecordStoreHelper().loadRecord("Shopping"));
	}

	@Test
	public void c_backWithContentAsksWhetherToSave() {
		Phone.menu(0);
		Phone.waitFor("Add Notes");
		// Only content is typed, so Back raises the Warning; No drops the draft, and the title
		// count stays at 1.
		Phone.type(1, "draft");
		Phone.command("Back");
		Phone.waitFor("Warning");
		Phone.command("No");
		Phone.waitFor("Main Menu");
		assertEquals(1, titles().length);

		Phone.menu(0);
		Phone.waitFor("Add Notes");
		Phone.type(1, "report");
		Phone.command("Back");
		Phone.waitFor("Warning");
		Phone.command("Yes");
		// Yes without a title is refused, but the form keeps its content, so only the title needs
		// typing before the second Yes saves 'report'.
		Phone.answer("Error", "Please give a suitable title to add the notes");
		Phone.key(Canvas.UP);
		Phone.type(0, "Work");
		Phone.command("Back");
		Phone.waitFor("Warning");
		Phone.command("Yes");
		Phone.answer("Information", "Notes is successfully added");
		Phone.waitFor("Main Menu");
		assertEquals(2, titles().length);
		assertEquals("report", new RecordStoreHelper().loadRecord("Work"));
	}

	@Test
	public void d_openShowsTheSelectedNoteReadOnly() {
		Phone.menu(1);
		Phone.waitFor("Open Notes");
		selectShopping();
		// The Open command here and FIRE on the list below both open the selected note, and Back
		// from either returns to Open Notes.
		Phone.command("Open");
		Phone.waitFor("Shopping");
		assertEquals("milk", Phone.text(1));
		// Index 1 is the TextArea after the 'Note :' label. It is shown unfocusable, so the note
		// cannot be edited.
		assertFalse(Phone.form().getFocuser(1).isFocusable());
		Phone.command("Back");
		Phone.waitFor("Open Notes");
		// The test relies on the list still selecting Shopping after Back, so FIRE reopens it
		// without another selectShopping.
		Phone.key(Canvas.FIRE);
		Phone.waitFor("Shopping");
		assertEquals("milk", Phone.text(1));
		Phone.command("Back");
		Phone.waitFor("Open Notes");
		Phone.command("Back");
		Phone.waitFor("Main Menu");
	}

	@Test
	public void e_editSavesTheNewTextOverTheOld() {
		Phone.menu(2);
		Phone.waitFor("Edit Notes");
		selectShopping();
		Phone.command("Edit");
		Phone.waitFor("Shopping");
		Phone.type(0, "bread");
		Phone.command("Save");
		Phone.answer("Information", "Notes is successfully edited");
		Phone.waitFor("Edit Notes");
		Phone.key(Canvas.FIRE);
		Phone.waitFor("Shopping");
		assertEquals("bread", Phone.text(1));
		// Text typed and then left with Back is not stored, as both records below still hold their
		// saved values.
		Phone.type(0, "not saved");
		Phone.command("Back");
		Phone.waitFor("Edit Notes");
		assertEquals("bread", new RecordStoreHelper().loadRecord("Shopping"));
		assertEquals("report", new RecordStoreHelper().loadRecord("Work"));
		Phone.command("Back");
		Phone.waitFor("Main Menu");
	}

	@Test
	public void f_deleteRemovesTheSelectedNoteOnly() {
		Phone.menu(3);
		Phone.waitFor("Delete Notes");
		selectShopping();
		// Delete removes both the title and the note's own record store, then returns to the main
		// menu with no dialog.
		Phone.command("Delete");
		Phone.waitFor("Main Menu");
		assertArrayEquals(new String[] { "Work" }, titles());
		assertFalse(new RecordStoreHelper().storeExists("Shopping"));

		Phone.menu(3);
		Phone.waitFor("Delete Notes");
		// Only Work is left, in row 0, so FIRE deletes it without moving the selection.
		Phone.key(Canvas.FIRE);
		Phone.waitFor("Main Menu");
		assertEquals(0, titles().length);
	}

	@Test
	public void g_helpAndAboutShowTheirTextAndGoBack() {
		// Menu item 5 is Help, while About is a soft-key command on the main menu.
		Phone.menu(5);
		Phone.waitFor("Help");
		assertEquals("1.Add Notes", Phone.text(0).substring(0, 11));
		Phone.command("Back");
		Phone.waitFor("Main Menu");
		Phone.command("About");
		Phone.waitFor("About");
		assertEquals("Notes locker is", Phone.text(0).substring(0, 15));
		Phone.command("Back");
		Phone.waitFor("Main Menu");
	}
}
