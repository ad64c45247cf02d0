final class FieldFocusListener implements FocusListener {
	private final NotesLocker locker;

	private final TextInput field;

	FieldFocusListener(NotesLocker owner, TextInput field1) {
		locker = owner;
		this.field = field1;
	}

	/**
	 * Marks this TextInput as the one currently being edited
	 */
	public final void focusGained(Component event) {
		NotesLocker.setEditedField(locker, field);
	}

	/**
	 * Clears the TextInput currently being edited
	 */
	public final void focusLost(Component event) {

		NotesLocker.setEditedField(locker, null);
	}
}
