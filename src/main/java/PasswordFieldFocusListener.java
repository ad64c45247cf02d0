/**
 * While a password field holds the focus, the locker reached through the screen's settings records
 * it as the edited field, and losing the focus sets that record back to null.
 */
final class PasswordFieldFocusListener implements FocusListener {
    private final TextInput field;
    private final PasswordChangeScreen owner;

    PasswordFieldFocusListener(PasswordChangeScreen owner, TextInput field) {
        this.owner = owner;
        this.field = field;
    }

    @Override
	public final void focusGained(Component e) {
        NotesLocker.setEditedField(SettingsListener.getLocker(PasswordChangeScreen.getSettings(owner)), field);
    }

    @Override
	public final void focusLost(Component e) {
        NotesLocker.setEditedField(SettingsListener.getLocker(PasswordChangeScreen.getSettings(owner)), null);
    }
}
