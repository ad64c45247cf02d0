/**
 * Handles the About form's commands: only an event from the given Back item shows the locker's
 * main menu form again, and other events are ignored.
 */
final class AboutBackListener implements ActionListener {
	private final AboutListener owner;
	private final MenuItem item;

	AboutBackListener(AboutListener owner, MenuItem item) {
		this.owner = owner;
		this.item = item;
	}

	public final void onAction(Event e) {
		if (e.getLink() == item) {
			NotesLocker.getMainMenuForm(AboutListener.getLocker(owner)).show();// Back
																	// to
																	// main
																	// menu
		}
	}
}
