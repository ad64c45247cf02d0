final class DeleteNotesListener implements ActionListener {
	private final NotesLocker locker;
	int index;

	DeleteNotesListener(NotesLocker owner) {
		locker = owner;
		index = 0;
	}

	/**
	 * Lists the stored Notes so that one can be selected and deleted with
	 * the Delete command. Shows a message if there are no Notes.
	 */
	public final void onAction(Event e) {
		String[] all_titles = locker.cacheStore.loadRecords("Notes Titles");
		int len = all_titles.length;
		final ListScreen delitems = new ListScreen();
		for (int i = 0; i < all_titles.length; i++) {
			delitems.add(all_titles[i]
					+ "                              ");
		}
		delitems.setItemListener(new DeleteNoteSelector(this, all_titles));
		delitems.setChangeListener(new DeleteIndexSetter(this));
		if (len == 0)
			Dialogs.show("Information",
					"Currently you don't have any notes in the locker", "Ok",
					null);
		else {
			// Allows the user to choose the Notes from the list which has to be deleted
			NotesLocker.setDeleteForm(locker, new Form("Delete Notes"));

			MenuItem delete = new MenuItem("Delete");
			MenuItem back = new MenuItem("Back");
			NotesLocker.getDeleteForm(locker).addCommand(delete);
			NotesLocker.getDeleteForm(locker).addCommand(back);

			NotesLocker.getDeleteForm(locker).append(delitems);
			NotesLocker.getDeleteForm(locker).setCommandListener(
					new DeleteNoteActions(this, delete, all_titles, back));
			NotesLocker.getDeleteForm(locker).show();
		}
	}

	static NotesLocker getLocker(DeleteNotesListener listener) {
		return listener.locker;
	}

}
