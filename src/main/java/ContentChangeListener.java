/**
 * Once text is typed into the content area, the content is what Clear empties.
 */
final class ContentChangeListener implements ChangeListener {
	private final AddNoteAction owner;

	ContentChangeListener(AddNoteAction owner) {
		this.owner = owner;
	}

	public final void onIntChanged(int oldLength, int newLength) {
		NotesLocker.setEditedField(AddNoteAction.getLocker(owner), null);
	}
}
