final class NoteSetterAlt implements FocusListener {
    private final TextInput note;
    private final PasswordChangeScreen owner;

    NoteSetterAlt(PasswordChangeScreen owner, TextInput note) {
        this.owner = owner;
        this.note = note;
    }

    @Override
	public final void focusGained(FocusEvent fe) {
        NotesLocker.setEditedField(SettingsListener.getLocker(PasswordChangeScreen.getSettings(owner)), note);
    }

    @Override
	public final void focusLost(FocusEvent fe) {
        NotesLocker.setEditedField(SettingsListener.getLocker(PasswordChangeScreen.getSettings(owner)), null);
    }
}
