final class NoteSetterAlt implements FocusListener {
    private final BoundsField note;
    private final PasswordChangeScreen owner;

    NoteSetterAlt(PasswordChangeScreen owner, BoundsField note) {
        this.owner = owner;
        this.note = note;
    }

    @Override
	public final void onConfirm(FocusEvent fe) {
        NotesLocker.setPasswordField(SettingsListener.getLocker(PasswordChangeScreen.getSettings(owner)), note);
    }

    @Override
	public final void onCancel(FocusEvent fe) {
        NotesLocker.setPasswordField(SettingsListener.getLocker(PasswordChangeScreen.getSettings(owner)), (BoundsField) null);
    }
}
