/*
 * Handles the Submit, Clear and Exit items of the password entry screen. Submit compares the typed
 * text with the record stored under Installed, then either shows an error or opens the main form.
 * Clear empties the field the locker marks as being edited. Exit passes a config table to a
 * VservManager and calls showAtEnd.
 */
import java.io.IOException;
import java.util.Hashtable;

final class PasswordCheckListener implements ActionListener {
	private final MenuItem submitItem;
	private final NotesLocker locker;
	private final TextInput passwordField;
	private final MenuItem clearItem, exitItem;
	static Hashtable configHashTable;

	PasswordCheckListener(NotesLocker owner, MenuItem enterItem,
			TextInput textInput, MenuItem clearItem, MenuItem exitItem) {

		locker = owner;
		this.submitItem = enterItem;
		this.passwordField = textInput;
		this.clearItem = clearItem;
		this.exitItem = exitItem;
		
	}

	/**
	 * Checks the entered password against the stored one, clears the
	 * password field or ends the application.
	 */
	public final void onAction(Event e) {

		if (e.getLink() == submitItem) {
			if (!passwordField.getText().equals(
					locker.cacheStore.loadRecord("Installed"))) {
				Dialogs.show("Error", "You have given the incorrect password",
						"Ok", null);
			} else {
				try {
					// If building the main form fails, the error is only printed and not reported
					// to the user.
					locker.DisplayMainForm();
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			}
		}
		
		if(e.getLink() == clearItem)
		{
			NotesLocker.getEditedField(locker).setText("");
		}

		if (e.getLink() == exitItem) {
			configHashTable = new Hashtable();
			configHashTable.put("appId", "YOUR_APP_ID");
			configHashTable.put("viewMandatory", "true");
			VservManager vservManager = new VservManager(locker,
					configHashTable);
			vservManager.showAtEnd();
		}

	}
}
