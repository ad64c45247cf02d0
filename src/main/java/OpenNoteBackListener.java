/**
 * Back from a note opened with the Open command, to the Open Notes list.
 */
final class OpenNoteBackListener implements ActionListener {
	private final OpenNotesCommandListener owner;
	private final MenuItem item;

	OpenNoteBackListener(OpenNotesCommandListener owner, MenuItem item) {
		this.owner = owner;
		this.item = item;
	}

	public final void onAction(Event e) {
		if (e.getLink() == item)
			NotesLocker.getOpenForm(OpenNotesListener.getLocker(OpenNotesCommandListener.getNotebook(owner))).show();
	}
}
