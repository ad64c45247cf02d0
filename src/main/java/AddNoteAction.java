/**
 * Builds and shows the Add Notes form each time its action fires, replacing the locker's current
 * form and title field. The form holds a title TextInput and a content TextArea limited to 2000
 * characters, plus Add, Back and Clear items. The title field's focus listener lets the locker
 * track which field is being edited. The command listener and the content change listener both
 * receive this object, and the static getters expose the locker, the content area and the three
 * items to those helpers. Because the items are recreated on each call, the getters return only
 * the ones from the latest form.
 */
final class AddNoteAction implements ActionListener {
	private final NotesLocker locker;
	private MenuItem addButton, backButton, clearButton;
	private TextArea contentArea; 

	AddNoteAction(NotesLocker owner) {

		locker = owner;
	}

	/**
	 * Shows the form for adding a new note with a title field, a content
	 * area and the Add, Back and Clear commands.
	 */
	public final void onAction(Event e) {
		NotesLocker.setCurrentForm(locker, new Form("Add Notes"));
		NotesLocker.getCurrentForm(locker).setStyle(new FormStyle(2));
		Label addLabel = new Label("Title :");

		NotesLocker.setTitleField(locker, new TextInput(""));

		NotesLocker.getTitleField(locker).setEditMode(false);
		NotesLocker.getTitleField(locker).setSelectable(true);

		Label contentLabel = new Label("Content :");

        contentArea = new TextArea(5 , 5);
        contentArea.setMaxLength(2000);
		contentArea.setText("");
		contentArea.setInputEnabled(true);
		
		NotesLocker.getTitleField(locker).setFocusListener(
				new AddNoteFocusListener(this));
		

		
				NotesLocker.getCurrentForm(locker).append(addLabel);
				NotesLocker.getCurrentForm(locker).append(NotesLocker.getTitleField(locker));
				NotesLocker.getCurrentForm(locker).append(contentLabel);
				NotesLocker.getCurrentForm(locker).append(contentArea);
				
				addButton = new MenuItem("Add");
				backButton = new MenuItem("Back");
				clearButton = new MenuItem("Clear");
				
				NotesLocker.getCurrentForm(locker).addCommand(addButton);
				NotesLocker.getCurrentForm(locker).addCommand(backButton);
				NotesLocker.getCurrentForm(locker).addCommand(clearButton);
				
				NotesLocker.getCurrentForm(locker).setCommandListener(new AddNoteCommandListener(this));
				
				contentArea.addChangeListener(new ContentChangeListener(this));
				
				NotesLocker.getCurrentForm(locker).show();
	}

	static NotesLocker getLocker(AddNoteAction owner) {
		return owner.locker;
	}

	static MenuItem getAddButton(AddNoteAction owner) {
		return owner.addButton;
	}

	static TextArea getContentArea(AddNoteAction owner) {
		return owner.contentArea;
	}

	static MenuItem getBackButton(AddNoteAction owner) {
		return owner.backButton;
	}

	static MenuItem getClearButton(AddNoteAction owner) {
		return owner.clearButton;
	}
}
