/**
 * On the settings screen, shows the main menu form again when the event's link is the stored
 * command, and ignores any other command.
 */
final class SettingsBackListener implements ActionListener {
	private final MenuItem command;
	private final SettingsListener screen;

	SettingsBackListener(SettingsListener listener,
			MenuItem menuItem) {
		screen = listener;
		command = menuItem;
	}

	public final void onAction(Event event) {
		if (event.getLink() == command)
			NotesLocker.getMainMenuForm(SettingsListener.getLocker(screen))
					.show();
	}
}
