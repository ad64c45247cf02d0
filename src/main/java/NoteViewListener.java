/**
 * On action, opens a view of the note chosen in the list. The form title comes from itemNames at
 * the parent screen's index, while the note text is loaded from the locker's cacheStore under the
 * name at the list's selected index. The text area is disabled and unfocusable, so it only
 * displays the text. A Back command is wired to a NoteBackListener that receives this listener,
 * and the static getParentScreen exposes the parent screen to other classes.
 */
final class NoteViewListener implements ActionListener {
	private final ListScreen choiceList;
	private final String[] itemNames;
	private final OpenNotesListener parentScreen;

	NoteViewListener(OpenNotesListener screen, ListScreen list, String[] names) {
		parentScreen = screen;
		choiceList = list;
		itemNames = names;
	}

	public final void onAction(Event event) {
		int selectedIndex = choiceList.getSelectedIndex();
		Form viewForm = new Form(itemNames[parentScreen.index]);
		FormStyle viewStyle = new FormStyle(2);
		viewForm.setStyle(viewStyle);
		String noteText = OpenNotesListener.getLocker(parentScreen).cacheStore.loadRecord(itemNames[selectedIndex]);
		TextArea noteDisplay = new TextArea(5, 5);
		noteDisplay.setEditable(true);
		noteDisplay.setText(noteText);
		noteDisplay.setFocusable(false);
		noteDisplay.setEnabled(false);
		Label noteLabel = new Label("Note :");
		viewForm.append(noteLabel);
		viewForm.append(noteDisplay);
		viewForm.show();
		MenuItem backCommand = new MenuItem("Back");
		MenuItem emptyCommand = new MenuItem("");
		viewForm.addCommand(emptyCommand);
		viewForm.addCommand(backCommand);
		viewForm.setCommandListener(new NoteBackListener(this, backCommand));
	}

	static OpenNotesListener getParentScreen(NoteViewListener listener) {
		return listener.parentScreen;
	}
}
