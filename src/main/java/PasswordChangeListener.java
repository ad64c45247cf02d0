/**
 * Handles the commands of the password change screen by comparing the event's link by identity
 * with each stored button. Submit checks the typed old password against the record stored under
 * "Installed". It then needs a non-empty new password typed the same way twice before it replaces
 * that record and returns to the previous form. Close returns to the previous form, and Clear
 * empties an edited field reached through the settings' locker. The three checks are separate if
 * statements, not else branches.
 */
final class PasswordChangeListener implements ActionListener {
    private final MenuItem submitButton;
    private final TextInput oldPasswordField;
    private final TextInput newPasswordField;
    private final TextInput confirmPasswordField;
    private final MenuItem closeButton;
    private final MenuItem clearButton;
    private final PasswordChangeScreen owner;

    PasswordChangeListener(PasswordChangeScreen owner, MenuItem submitButton, TextInput oldPasswordField, TextInput newPasswordField, TextInput confirmPasswordField, MenuItem closeButton, MenuItem clearButton) {
        this.owner = owner;
        this.submitButton = submitButton;
        this.oldPasswordField = oldPasswordField;
        this.newPasswordField = newPasswordField;
        this.confirmPasswordField = confirmPasswordField;
        this.closeButton = closeButton;
        this.clearButton = clearButton;
    }

    @Override
	public final void onAction(Event e) {
        if (e.getLink() == submitButton) {
            String oldPass = oldPasswordField.getText();
            String storedPass = SettingsListener.getLocker(PasswordChangeScreen.getSettings(owner)).cacheStore.loadRecord("Installed");

            // If no record is loaded, storedPass is null and equals returns false, so the
            // wrong-password dialog is shown.
            if (oldPass.equals(storedPass)) {
                String newPass = newPasswordField.getText();
                String confirmPass = confirmPasswordField.getText();

                // An empty new password is rejected before the match check, so two empty fields
                // are never accepted as matching.
                if (newPass.equals("")) {
                    Dialogs.show("Error", "Please fill the password correctly to proceed further", "Ok", null);
                } else if (newPass.equals(confirmPass)) {
                    // replace the stored password with the new one
                    SettingsListener.getLocker(PasswordChangeScreen.getSettings(owner)).cacheStore.deleteRecord("Installed", oldPasswordField.getText());
                    SettingsListener.getLocker(PasswordChangeScreen.getSettings(owner)).cacheStore.saveRecord("Installed", newPasswordField.getText());
                    Dialogs.show("Information", "Password is successfully changed", "Ok", null);
                    // The previous form is shown only on success; each error dialog leaves this
                    // screen in place for another try.
                    PasswordChangeScreen.getPreviousForm(owner).show();
                } else {
                    Dialogs.show("Error", "Password mismatch. Please type the new password correctly in both the fields", "Ok", null);
                }
            } else {
                Dialogs.show("Error", "Given Password is wrong", "Ok", null);
            }
        }

        if (e.getLink() == closeButton) {
            PasswordChangeScreen.getPreviousForm(owner).show();
        }

        if (e.getLink() == clearButton) {
            NotesLocker.getEditedField(SettingsListener.getLocker(PasswordChangeScreen.getSettings(owner))).setText("");
        }
    }
}
