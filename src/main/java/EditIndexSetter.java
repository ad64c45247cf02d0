/**
 * Keeps the target's index equal to the newly selected value each time a change is reported.
 */
final class EditIndexSetter implements ChangeListener {
    private final EditNotesListener target;

    EditIndexSetter(EditNotesListener target) {
        this.target = target;
    }

    @Override
	public final void onIntChanged(int oldValue, int newValue) {
        target.index = newValue;
    }
}
