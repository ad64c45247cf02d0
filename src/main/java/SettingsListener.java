/*
 * Builds and shows a Settings form each time its action fires. The form has a Change Password
 * entry that opens a PasswordChangeScreen and a Back command handled by a SettingsBackListener.
 */
import java.io.IOException;

final class SettingsListener implements ActionListener {
	private final NotesLocker locker;

	static NotesLocker getLocker(SettingsListener listener) {
		return listener.locker;
	}

	SettingsListener(NotesLocker owner) {
		locker = owner;
	}

	public final void onAction(Event e) {
		Form configForm = new Form("Settings");
		configForm.setStyle(new FormStyle(2));
		
		try {
			// The key icon is loaded again on every call; if loading fails, the error is only
			// printed and the entry is still built.
			NotesLocker.setIconImage(locker, ImageLoader.load("/key.png"));
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		
		ActionItem changePwdLabel = new ActionItem("Change Password", NotesLocker.getIconImage(locker));
		configForm.append(changePwdLabel);
		changePwdLabel.setActionListener(new PasswordChangeScreen(this, configForm));
		MenuItem backButton = new MenuItem("Back");
		configForm.addCommand(new MenuItem(""));
		configForm.addCommand(backButton);
		configForm
				.setCommandListener(new SettingsBackListener(this, backButton));

		configForm.show();
	}
}
