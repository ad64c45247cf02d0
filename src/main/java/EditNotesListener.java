final class EditNotesListener implements ActionListener{
	
	private final NotesLocker locker;
	int index;

	EditNotesListener(NotesLocker owner) {
		locker = owner;
		index=0;
	}

	/**
	 * This will allow you to get the list of available Notes,From that listed
	 * Notes you could select a Notes and edit the content of that note.
	 */
	public final void onAction(Event e) {
		String[] all_titles = locker.cacheStore.loadRecords("Notes Titles");

		final ListScreen selectitems = new ListScreen();
		for (int i = 0; i < all_titles.length; i++) {
			selectitems.add(all_titles[i] + "                              ");
		}
		selectitems.setItemListener(new NoteEditorOpener(this, selectitems, all_titles));
		int len = all_titles.length;
		selectitems.setChangeListener(new EditIndexSetter(this));

		if (len == 0) // Just to check if we have any Notes or not
			Dialogs.show("Information",
					"Currently you don't have any notes in the locker", "Ok",
					null);
		else {
            // Allows the user to choose the Notes from the list which has to be edited
            NotesLocker.setEditForm(locker, new Form("Edit Notes"));
            MenuItem edit = new MenuItem("Edit");
		MenuItem back = new MenuItem("Back");
            NotesLocker.getEditForm(locker).addCommand(edit);
            NotesLocker.getEditForm(locker).addCommand(back);
            
            NotesLocker.getEditForm(locker).append(selectitems);
            NotesLocker.getEditForm(locker).setCommandListener(new EditNotesCommandListener(this, edit, all_titles, back));
            NotesLocker.getEditForm(locker).show();
		}
	}
	static NotesLocker getLocker(EditNotesListener listener) {
		return listener.locker;
	}

}
