/*
 * Handles the About and Exit menu commands of the locker. About builds a new read-only form each
 * time it is chosen, and that form's Back command goes to an AboutBackListener, which holds this
 * listener so it can reach the locker. Exit hands the locker to a VservManager and calls
 * showAtEnd.
 */
import java.util.Hashtable;

final class AboutListener implements ActionListener {
	private final NotesLocker locker;

	private final MenuItem aboutItem, exitItem;
	/**
	 * Static, so it is shared by all instances, and it is rebuilt on each Exit.
	 */
	static Hashtable configHashTable;

	static NotesLocker getLocker(AboutListener listener) {
		return listener.locker;
	}

	AboutListener(NotesLocker owner, MenuItem aboutItem, MenuItem exitItem) {
		locker = owner;
		this.aboutItem = aboutItem;
		this.exitItem = exitItem;
	}

	/**
	 * Shows a brief information about the Application, or ends the
	 * Application.
	 */
	public final void onAction(Event e) {

		if (e.getLink() == aboutItem) {
			Form aboutForm = new Form("About");
			TextArea aboutContent = new TextArea(
					"Notes locker is an application for protecting your confidential Notes from the preying eyes of others. If you add a Notes to this application , you can see the Notes only through this application.They wont appear anywhere else in the mobile.\n Developer :\nA.Sample.\nVersion :\n1.0\nContact:\ndeveloper@mail.example.");

			// The text is neither editable nor focusable and its input handler gets no listener,
			// so it serves only for display.
			aboutContent.setEditable(false);
			aboutContent.setFocusable(false);
			aboutContent.getInputHandler().setListener(null);
			aboutForm.append(aboutContent);

			MenuItem back = new MenuItem("Back");
			aboutForm.addCommand(new MenuItem(""));
			aboutForm.addCommand(back);
			aboutForm.setCommandListener(new AboutBackListener(this, back));

			aboutForm.show();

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
