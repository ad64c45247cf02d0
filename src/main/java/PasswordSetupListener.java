/*
 * Handles the first-run password form, which has two fields. Submit stores the password under the
 * Installed record and opens the main form when both fields match and are filled; on a mismatch it
 * shows a hint label on the form. Clear empties the field the locker marks as edited. Exit passes
 * a config table to a VservManager and calls showAtEnd.
 */
import java.io.IOException;
import java.util.Hashtable;

final class PasswordSetupListener implements ActionListener {
	private final NotesLocker locker;
	private final MenuItem submitButton;
	private final TextInput passwordField, confirmField;
	private final Form form;
	private final MenuItem clearButton, exitItem;
	static Hashtable configHashTable;

	PasswordSetupListener(NotesLocker owner, MenuItem item, TextInput textInput,
			TextInput confirmField, Form form, MenuItem clearButton, MenuItem exitItem) {
		locker = owner;
		this.submitButton = item;
		this.passwordField = textInput;
		this.confirmField = confirmField;
		this.form = form;
		this.clearButton = clearButton;	
		this.exitItem = exitItem;
		

	}

	/**
	 * Stores the new password when both fields match, clears the password
	 * field or ends the application.
	 */
	public final void onAction(Event e) {

		if (e.getLink() == submitButton) {
			if (passwordField.getText().equals(confirmField.getText())) {
				// The two texts already match at this point, so this test is true only when both
				// are empty.
				if (passwordField.getText().equals("")
						|| confirmField.getText().equals(""))
					Dialogs.show("Error", "Please fill the password correctly to proceed further", "Ok", null);						
				else {
					locker.cacheStore.saveRecord("Installed",
							passwordField.getText());
					try {
						locker.DisplayMainForm();
					} catch (IOException ex) {
						ex.printStackTrace();
					}
				}
			} else {
				// The locker's verified flag ensures the hint label is appended only once; later
				// mismatches just show the form again.
				if (!NotesLocker.isPasswordVerified(locker)) {

					locker.infoLabel = new Label("Please enter the same password in both fields");
					locker.infoLabel.setModal(true);
					locker.infoLabel.setTimeout(100, true);
					form.append(locker.infoLabel);
					form.show();
					NotesLocker.setPasswordVerified(locker, true);
				} else
					form.show();
			}
		}

		if(e.getLink() == clearButton)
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
