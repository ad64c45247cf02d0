/*
 * Each action builds a new Change Password form, so every opening starts with empty fields. The
 * three masked fields come from passwordField. The old and new fields get a
 * PasswordFieldFocusListener and the confirmation a ConfirmFieldFocusListener, and all of them are
 * given this screen so they can reach the locker through getSettings. The command listener takes
 * the three fields and the Change, Clear and Close items, and getPreviousForm hands back the form
 * passed at construction.
 */
import javax.microedition.lcdui.TextField;

/**
 * Settings' Change Password item: a form with the old, the new and the confirmed password, run
 * by PasswordChangeListener, which returns to the Settings form.
 */
final class PasswordChangeScreen implements ActionListener {
	private final SettingsListener settings;
	private final Form previousForm;

	PasswordChangeScreen(SettingsListener settings, Form previousForm) {
		this.settings = settings;
		this.previousForm = previousForm;
	}

	static SettingsListener getSettings(PasswordChangeScreen screen) {
		return screen.settings;
	}

	static Form getPreviousForm(PasswordChangeScreen screen) {
		return screen.previousForm;
	}

	public final void onAction(Event e) {
		Form form = new Form("Change Password");
		TextInput oldField = passwordField();
		TextInput newField = passwordField();
		TextInput confirmField = passwordField();
		oldField.setFocusListener(new PasswordFieldFocusListener(this, oldField));
		newField.setFocusListener(new PasswordFieldFocusListener(this, newField));
		confirmField.setFocusListener(new ConfirmFieldFocusListener(this, confirmField));
		form.append(new Label("Old password :"));
		form.append(oldField);
		form.append(new Label("New password :"));
		form.append(newField);
		form.append(new Label("Re-Enter new password :"));
		form.append(confirmField);
		MenuItem changeCommand = new MenuItem("Change");
		MenuItem clearCommand = new MenuItem("Clear");
		MenuItem closeCommand = new MenuItem("Close");
		form.addCommand(changeCommand);
		form.addCommand(clearCommand);
		form.addCommand(closeCommand);
		form.setCommandListener(new PasswordChangeListener(this, changeCommand, oldField, newField,
				confirmField, closeCommand, clearCommand));
		form.show();
	}

	/**
	 * setSecret already sets the PASSWORD bit. setConstraints then replaces the whole mask with
	 * PASSWORD alone, so the ANY default is dropped.
	 */
	private static TextInput passwordField() {
		TextInput field = new TextInput();
		field.setSecret(true);
		field.setConstraints(TextField.PASSWORD);
		return field;
	}
}
