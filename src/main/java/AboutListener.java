import java.util.Hashtable;

final class AboutListener implements ActionListener {
	private final NotesLocker locker;

	private final MenuItem backItem, configItem;
	static Hashtable configHashTable;

	static NotesLocker getLocker(AboutListener listener) {
		return listener.locker;
	}

	AboutListener(NotesLocker owner, MenuItem item, MenuItem configItem) {
		locker = owner;
		this.backItem = item;
		this.configItem = configItem;
	}

	/**
	 * Shows a brief information about the Application or the configuration
	 * screen.
	 */
	public final void onAction(Event e) {

		if (e.getLink() == backItem) {
			Form aboutForm = new Form("About");
			TextArea aboutContent = new TextArea(
					"Notes locker is an application for protecting your confidential Notes from the preying eyes of others. If you add a Notes to this application , you can see the Notes only through this application.They wont appear anywhere else in the mobile.\n Developer :\nA.Sample.\nVersion :\n1.0\nContact:\ndeveloper@mail.example.");

			aboutContent.setEditable(false);
			aboutContent.setFocusable(false);
			aboutContent.getInputHandler().setListener(null);
			aboutForm.append(aboutContent);

			MenuItem about = new MenuItem("Back");
			aboutForm.addCommand(new MenuItem(""));
			aboutForm.addCommand(about);
			aboutForm.setCommandListener(new AboutBackListener(this, about));

			aboutForm.show();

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
