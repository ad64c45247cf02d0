/**
 * Handles the Edit Notes form's commands. Edit opens a new form titled with the label at the
 * owner's index. It loads that note's text from the cache store into an editable text area limited
 * to 2000 characters and shows the form. It then adds Save and Back and a NoteEditHandler holding
 * the labels, the loaded text and the area. Because the form is already shown, each added command
 * goes straight onto the canvas. Back shows the main menu. The owner's index must fall inside
 * labels when Edit is chosen.
 */
final class EditNotesCommandListener implements ActionListener {
    private final MenuItem editButton;
    private final String[] labels;
    private final MenuItem backButton;
    private final EditNotesListener owner;

    EditNotesCommandListener(EditNotesListener owner, MenuItem editButton, String[] labels, MenuItem backButton) {
        this.owner = owner;
        this.editButton = editButton;
        this.labels = labels;
        this.backButton = backButton;
    }

    @Override
	public final void onAction(Event e) {
        if (e.getLink() == editButton) {
            Form form;
            (form = new Form(labels[owner.index])).setStyle(new FormStyle(2));
            String data = EditNotesListener.getLocker(owner).cacheStore.loadRecord(labels[owner.index]);
            TextArea textArea;
            (textArea = new TextArea(5, 5)).setText(data);
            textArea.setMaxLength(2000);
            textArea.setEditable(true);
            form.append(new Label("Note :"));
            form.append(textArea);
            form.show();

            MenuItem saveItem = new MenuItem("Save");
            MenuItem backItem = new MenuItem("Back");
            form.addCommand(saveItem);
            form.addCommand(backItem);
            form.setCommandListener(new NoteEditHandler(owner, labels, saveItem, data, textArea, backItem));
        }

        if (e.getLink() == backButton) {
            NotesLocker.getMainMenuForm(EditNotesListener.getLocker(owner)).show();
        }
    }

    static String[] getLabels(EditNotesCommandListener opener) {
        return opener.labels;
    }

    static EditNotesListener getOwner(EditNotesCommandListener opener) {
        return opener.owner;
    }
}
