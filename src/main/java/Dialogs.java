/**
 * Modal dialogs. Each is a form of its own over the shown one; the call returns only once one of
 * its commands is chosen, running the queued events while it waits, and then shows the earlier
 * form again.
 */
final class Dialogs implements ActionListener {
	private MenuItem answer;

	private Dialogs() {
	}

	public void onAction(Event e) {
		answer = e.getLink();
	}

	/**
	 * A message with an okText command; every caller passes a null cancelText.
	 */
	static void show(String title, String text, String okText, String cancelText) {
		choose(title, new TextArea(text), new MenuItem[] { new MenuItem(okText) });
	}

	/**
	 * Returns the option chosen.
	 */
	static MenuItem choose(String title, TextArea body, MenuItem[] options) {
		Form previous = AppState.getInstance().getDisplay();
		Form form = new Form(title);
		body.setEditable(false);
		body.setFocusable(false);
		body.setWordWrap(true);
		form.append(body);
		for (int i = 0; i < options.length; i++)
			form.addCommand(options[i]);
		Dialogs dialog = new Dialogs();
		form.setCommandListener(dialog);
		form.show();
		while (dialog.answer == null)
			AppState.getInstance().next();
		previous.show();
		return dialog.answer;
	}
}
