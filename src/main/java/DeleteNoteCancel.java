/**
 * Keeps the owner's index on the row selected in the Delete Notes list.
 */
final class DeleteNoteCancel implements ChangeListener {
	private final DeleteNotesListener owner;

	DeleteNoteCancel(DeleteNotesListener owner) {
		this.owner = owner;
	}

	public final void onIntChanged(int oldValue, int newValue) {
		owner.index = newValue;
	}
}
