/**
 * Selecting a row of the Delete Notes list deletes that note, as the Delete command does.
 */
final class DeleteNoteSelector implements ActionListener {
	private final DeleteNotesListener owner;
	private final String[] titles;

	DeleteNoteSelector(DeleteNotesListener owner, String[] titles) {
		this.owner = owner;
		this.titles = titles;
	}

	public final void onAction(Event e) {
		DeleteNoteActions.delete(owner, titles);
	}
}
