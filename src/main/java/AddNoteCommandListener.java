final class AddNoteCommandListener implements ActionListener {
	private final AddNoteAction owner;

	AddNoteCommandListener(AddNoteAction owner) {
		this.owner = owner;
	}

	/**
	 * Adds the Note when the title and content are filled and Add is
	 * pressed, otherwise shows the matching error message. Back asks whether
	 * to save a Note with content, Clear empties the field being edited or
	 * the content.
	 */
	public final void onAction(Event e) {

		if (e.getLink() == AddNoteAction.getAddButton(owner)) {
			if (!NotesLocker.getTitleField(AddNoteAction.getLocker(owner)).getText()
					.equals("")
					&& !AddNoteAction.getContentArea(owner).getText().equals("")) {
				// To save the Title of the Notes in the memory.
				AddNoteAction.getLocker(owner).cacheStore
						.saveRecord("Notes Titles", NotesLocker
								.getTitleField(AddNoteAction.getLocker(owner))
								.getText());
				// To save the Content of the Notes associated with that Notes title.
				AddNoteAction.getLocker(owner).cacheStore
						.saveRecord(NotesLocker.getTitleField(AddNoteAction.getLocker(owner))
								.getText(),
								AddNoteAction.getContentArea(owner).getText());
				Dialogs.show("Information",
						"Notes is successfully added", "Ok", null);
				// Back to main menu
				NotesLocker.getMainMenuForm(AddNoteAction.getLocker(owner)).show();
			} else if (NotesLocker.getTitleField(AddNoteAction.getLocker(owner))
					.getText().equals("")
					&& AddNoteAction.getContentArea(owner).getText().equals(""))
				Dialogs.show("Error", "Please give a title and add content to this notes", "Ok", null);
			else if (NotesLocker.getTitleField(AddNoteAction.getLocker(owner))
					.getText().equals("")) {
				Dialogs.show("Error", "Please give a title to this notes", "Ok", null);

			} else if (AddNoteAction.getContentArea(owner).getText().equals("")) {
				Dialogs.show("Error", "Please provide Content to this notes", "Ok", null);
			}

		}

		if (e.getLink() == AddNoteAction.getBackButton(owner)) {

			if (!AddNoteAction.getContentArea(owner).getText().equals("")) {

				MenuItem[] options = { new MenuItem("Yes"), new MenuItem("No") };
				TextArea c = new TextArea("Do you want to save this notes?");
				MenuItem real_ans = Dialogs.choose("Warning", c,
						options);
				if (real_ans.equals(options[0]))// This represents that the pressed button is YES button.
				{
					if (NotesLocker.getTitleField(AddNoteAction.getLocker(owner))
							.getText().equals(""))
						Dialogs.show("Error", "Please give a suitable title to add the notes", "Ok", null);
					else {

						// To save the Title of the Notes in the memory.
						AddNoteAction.getLocker(owner).cacheStore
								.saveRecord("Notes Titles",
										NotesLocker.getTitleField(AddNoteAction.getLocker(owner))
												.getText());
						// To save the Content of the Notes associated with that Notes title.
						AddNoteAction.getLocker(owner).cacheStore
								.saveRecord(NotesLocker.getTitleField(AddNoteAction
										.getLocker(owner)).getText(),
										AddNoteAction.getContentArea(owner)
												.getText());
						Dialogs.show("Information",
								"Notes is successfully added", "Ok", null);
						// main menu form
						NotesLocker.getMainMenuForm(AddNoteAction.getLocker(owner)).show();
					}
				} else
				// This represents that the pressed button is NO button.
				{
					NotesLocker.getMainMenuForm(AddNoteAction.getLocker(owner)).show(); // The main menu is displayed
				}
			} else
				NotesLocker.getMainMenuForm(AddNoteAction.getLocker(owner)).show(); // The main menu is displayed

		}

		if (e.getLink() == AddNoteAction.getClearButton(owner)) {

			if (NotesLocker.getEditedField(AddNoteAction.getLocker(owner)) != null)
				NotesLocker.getEditedField(AddNoteAction.getLocker(owner)).setText("");
			else
				AddNoteAction.getContentArea(owner).setText("");
		}
	}
}
