/**
 * Back from a note opened with the Open command, to the Open Notes list.
 */
final class ButtonAction implements ActionListener {
	private final NoteEventHandler owner;
	private final MenuItem item;

	ButtonAction(NoteEventHandler owner, MenuItem item) {
		this.owner = owner;
		this.item = item;
	}

	public final void onAction(Event e) {
		if (e.getLink() == item)
			NotesLocker.getOpenForm(OpenNotesListener.getLocker(NoteEventHandler.getNotebook(owner))).show();
	}
}
