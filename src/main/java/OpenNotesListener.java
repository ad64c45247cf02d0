final class OpenNotesListener implements ActionListener {
	private final NotesLocker locker;
	int index;

	OpenNotesListener(NotesLocker owner) {
		locker = owner;
		index = 0;
	}

	/**
	 * Lists the stored Notes so that one can be opened and viewed. Shows a
	 * message if there are no Notes.
	 */
	public final void onAction(Event e) {

		// This is the list of titles stored in the cache.
		String[] all_titles = locker.cacheStore.loadRecords("Notes Titles");

		final ListScreen viewitems = new ListScreen();
        
		for (int i = 0; i < all_titles.length; i++) {
			viewitems.add(all_titles[i]
					+ "                                              ");
		}

		int len = all_titles.length;
		viewitems.setItemListener(new NoteViewListener(this, viewitems, all_titles));
		viewitems.setChangeListener(new OpenIndexSetter(this));
		if (len == 0) // Just to check if we have any Notes or not
			Dialogs.show("Information",
					"Currently you don't have any notes in the locker", "Ok",
					null);
		else {
            // Allows the user to choose the Notes from the list which has to be opened to view
            NotesLocker.setOpenForm(locker, new Form("Open Notes"));
            MenuItem open = new MenuItem("Open");
		MenuItem back = new MenuItem("Back");
            NotesLocker.getOpenForm(locker).addCommand(open);
            NotesLocker.getOpenForm(locker).addCommand(back);
            
            NotesLocker.getOpenForm(locker).append(viewitems);
            NotesLocker.getOpenForm(locker).setCommandListener(new OpenNotesCommandListener(this, open, all_titles, back));
            NotesLocker.getOpenForm(locker).show();
		}

	}
	
	static NotesLocker getLocker(OpenNotesListener listener) {
		return listener.locker;
	}
}
