final class AddNoteFocusListener implements FocusListener {
	private final AddNoteAction owner;

	AddNoteFocusListener(AddNoteAction owner) {
		this.owner = owner;
	}

	/**
	 * Marks the title field as the TextInput currently being edited
	 */
	public final void focusGained(Component event) {
		NotesLocker.setEditedField(AddNoteAction.getLocker(owner), NotesLocker.getTitleField(AddNoteAction.getLocker(owner)));
	}

	/**
	 * Clears the TextInput currently being edited
	 */
	public final void focusLost(Component event) {

		NotesLocker.setEditedField(AddNoteAction.getLocker(owner), null);

	}
}
