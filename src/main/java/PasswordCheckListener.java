import java.io.IOException;
import java.util.Hashtable;

final class PasswordCheckListener implements ActionListener {
	private final MenuItem submitItem;
	private final NotesLocker locker;
	private final TextInput passwordField;
	private final MenuItem resetItem, configItem;
	static Hashtable configHashTable;

	PasswordCheckListener(NotesLocker owner, MenuItem item,
			TextInput textInput, MenuItem item2, MenuItem configItem) {

		locker = owner;
		this.submitItem = item;
		this.passwordField = textInput;
		this.resetItem = item2;
		this.configItem = configItem;
		
	}

	/**
	 * Checks the entered password against the stored one, clears the
	 * password field or shows the configuration screen.
	 */
	public final void onAction(Event e) {

		if (e.getLink() == submitItem) {
			if (!passwordField.getText().equals(
					locker.cacheStore.loadRecord("Installed"))) {
				Dialogs.show("Error", "You have given the incorrect password",
						"Ok", null);
			} else {
				try {
					locker.DisplayMainForm();
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			}
		}
		
		if(e.getLink() == resetItem)
		{
			NotesLocker.getEditedField(locker).setText("");
		}

		if (e.getLink() == configItem) {
			configHashTable = new Hashtable();
			configHashTable.put("appId", "YOUR_APP_ID");
			configHashTable.put("viewMandatory", "true");
			VservManager vservManager = new VservManager(locker,
					configHashTable);
			vservManager.showAtEnd();
		}

	}
}
