/**
 * While its text input has the focus, marks that field as the edited one in the locker reached
 * through the owner's settings. Losing the focus sets the edited field back to null.
 */
final class ConfirmFieldFocusListener implements FocusListener {
    private final TextInput field;
    private final PasswordChangeScreen owner;

    ConfirmFieldFocusListener(PasswordChangeScreen owner, TextInput field) {
        this.owner = owner;
        this.field = field;
    }

    @Override
	public final void focusGained(Component fe) {
        NotesLocker.setEditedField(SettingsListener.getLocker(PasswordChangeScreen.getSettings(owner)), field);
    }

    @Override
	public final void focusLost(Component fe) {
        NotesLocker.setEditedField(SettingsListener.getLocker(PasswordChangeScreen.getSettings(owner)), null);
    }
}
