/**
 * The Delete Notes form's commands: Delete removes the note at the owner's index, Back returns to
 * the main menu.
 */
final class DeleteNoteActions implements ActionListener {
	private final DeleteNotesListener owner;
	private final MenuItem deleteItem;
	private final String[] titles;
	private final MenuItem backItem;

	DeleteNoteActions(DeleteNotesListener owner, MenuItem deleteItem, String[] titles, MenuItem backItem) {
		this.owner = owner;
		this.deleteItem = deleteItem;
		this.titles = titles;
		this.backItem = backItem;
	}

	public final void onAction(Event e) {
		if (e.getLink() == deleteItem)
			delete(owner, titles);
		if (e.getLink() == backItem)
			NotesLocker.getMainMenuForm(DeleteNotesListener.getLocker(owner)).show();
	}

	/**
	 * Removes the title at the owner's index from "Notes Titles" and the store of its content,
	 * then shows the main menu.
	 */
	static void delete(DeleteNotesListener owner, String[] titles) {
		NotesLocker locker = DeleteNotesListener.getLocker(owner);
		locker.cacheStore.deleteRecord("Notes Titles", titles[owner.index]);
		RecordStoreHelper.deleteStore(titles[owner.index]);
		NotesLocker.getMainMenuForm(locker).show();
	}
}
