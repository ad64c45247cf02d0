final class NoteSetter implements FocusListener {
    private final BoundsField note;
    private final PasswordChangeScreen owner;

    NoteSetter(PasswordChangeScreen owner, BoundsField note) {
        this.owner = owner;
        this.note = note;
    }

    @Override
	public final void onConfirm(FocusEvent e) {
        NotesLocker.setPasswordField(SettingsListener.getLocker(PasswordChangeScreen.getSettings(owner)), note);
    }

    @Override
	public final void onCancel(FocusEvent e) {
        NotesLocker.setPasswordField(SettingsListener.getLocker(PasswordChangeScreen.getSettings(owner)), (BoundsField) null);
    }
}
