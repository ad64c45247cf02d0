final class NoteSetter implements FocusListener {
    private final TextInput note;
    private final PasswordChangeScreen owner;

    NoteSetter(PasswordChangeScreen owner, TextInput note) {
        this.owner = owner;
        this.note = note;
    }

    @Override
	public final void focusGained(FocusEvent e) {
        NotesLocker.setEditedField(SettingsListener.getLocker(PasswordChangeScreen.getSettings(owner)), note);
    }

    @Override
	public final void focusLost(FocusEvent e) {
        NotesLocker.setEditedField(SettingsListener.getLocker(PasswordChangeScreen.getSettings(owner)), null);
    }
}
