final class ValueSetter implements ChangeListener {
    private final EditNotesListener target;

    ValueSetter(EditNotesListener target) {
        this.target = target;
    }

    @Override
	public final void onIntChanged(int oldValue, int newValue) {
        target.index = newValue;
    }
}
