/**
 * Reacts only to the Back item it was built with, showing the main menu of the locker reached
 * through the owner.
 */
final class HelpBackListener implements ActionListener {
	private final HelpListener owner;
	private final MenuItem item;

	HelpBackListener(HelpListener owner, MenuItem item) {
		this.owner = owner;
		this.item = item;
	}

	public final void onAction(Event e) {
		if (e.getLink() == item) {
			NotesLocker.getMainMenuForm(HelpListener.getLocker(owner)).show();// Back
																		// to
																		// main
																		// menu
		}
	}
}
