/**
 * Back from a note opened by selecting it in the Open Notes list, to that list.
 */
final class NoteBackListener implements ActionListener {
	private final NoteViewListener owner;
	private final MenuItem item;

	NoteBackListener(NoteViewListener owner, MenuItem item) {
		this.owner = owner;
		this.item = item;
	}

	public final void onAction(Event e) {
		if (e.getLink() == item)
			NotesLocker.getOpenForm(OpenNotesListener.getLocker(NoteViewListener.getParentScreen(owner))).show();
	}
}
