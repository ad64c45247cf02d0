/**
 * Shows a Help form that is built anew each time its action fires. The form has a single text area
 * describing the Add, Open, Edit, Delete and Settings buttons; the area is read-only, unfocusable
 * and has no input listener. An empty item and a Back item are added as commands, and Back is
 * routed through a HelpBackListener that receives this listener.
 */
final class HelpListener implements ActionListener {
	private final NotesLocker locker;

	static NotesLocker getLocker(HelpListener listener) {
		return listener.locker;
	}

	HelpListener(NotesLocker owner) {
		locker = owner;
	}

	/**
	 * Shows a brief help text about the functions of the application.
	 */
	public final void onAction(Event e) {

		Form helpForm = new Form("Help");
		TextArea helpContent = new TextArea(
				"1.Add Notes : This button will let you to add new Notes to the applciation.For Adding content of the Notes ,Select the TextArea first then click on it once again.\n2.Open Notes : This button will let you to open and view the previosuly added Notes.\n3.Edit Notes : This button will let you to edit the previously added Notes.\n4.Delete Notes : This Button will let you to delete the previously added Notes.\n5.Settings : This button will let you to change the current password for the application.");
		helpContent.setEditable(false);
		helpContent.getInputHandler().setListener(null);
		helpContent.setFocusable(false);
		helpForm.append(helpContent);

		MenuItem back = new MenuItem("Back");

		helpForm.addCommand(new MenuItem(""));
		helpForm.addCommand(back);
		helpForm.setCommandListener(new HelpBackListener(this, back));

		helpForm.show();
	}
}
