/**
 * Keeps the owner's index on the row selected in the Delete Notes list.
 */
final class DeleteIndexSetter implements ChangeListener {
	private final DeleteNotesListener owner;

	DeleteIndexSetter(DeleteNotesListener owner) {
		this.owner = owner;
	}

	public final void onIntChanged(int oldValue, int newValue) {
		owner.index = newValue;
	}
}
