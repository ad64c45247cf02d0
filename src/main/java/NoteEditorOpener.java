/**
 * Opens an editing screen for the note that is selected in the owner's list. The form is titled
 * labels[owner.index] and prefilled with the record stored under that same label. It gets Save and
 * Back commands, which go to a NoteEditHandler together with the text area and the originally
 * loaded text. Two static accessors expose the labels and the owner to other classes.
 */
final class NoteEditorOpener implements ActionListener {
    private final ListScreen editor;
    private final String[] labels;
    private final EditNotesListener owner;

    NoteEditorOpener(EditNotesListener owner, ListScreen listScreen, String[] labels) {
        this.owner = owner;
        this.editor = listScreen;
        this.labels = labels;
    }

    @Override
	public final void onAction(Event e) {
        Form form;
        (form = new Form(labels[owner.index])).setStyle(new FormStyle(2));
        String data = EditNotesListener.getLocker(owner).cacheStore.loadRecord(labels[owner.index]);
        TextArea textArea;
        (textArea = new TextArea(5, 5)).setText(data);
        // Edits are capped at 2000 characters.
        textArea.setMaxLength(2000);
        textArea.setEditable(true);
        form.append(new Label("Note :"));
        form.append(textArea);
        form.show();
        MenuItem saveItem = new MenuItem("Save");
        MenuItem backItem = new MenuItem("Back");
        form.addCommand(saveItem);
        form.addCommand(backItem);
        // The handler is given the text as it was loaded, kept apart from the live text area.
        form.setCommandListener(new NoteEditHandler(owner, labels, saveItem, data, textArea, backItem));
    }

    static String[] getLabels(NoteEditorOpener opener) {
        return opener.labels;
    }

    static EditNotesListener getOwner(NoteEditorOpener opener) {
        return opener.owner;
    }
}
