/**
 * Reacts to the save and cancel menu items of a note edit screen. Save overwrites the stored note
 * equal to oldNote, ignoring case, with the text area's contents through the locker's cacheStore
 * under the id labels[owner.index], shows a confirmation, then reopens the edit form; cancel only
 * reopens that form.
 */
final class NoteEditHandler implements ActionListener {
    private final MenuItem saveCommand;
    private final String oldNote;
    private final TextArea textArea;
    private final MenuItem cancelCommand;
    private final EditNotesListener owner;
    private final String[] labels;


    NoteEditHandler(EditNotesListener owner, String[] labels, MenuItem saveCommand, String oldNote, TextArea textArea, MenuItem cancelCommand){
    	this.owner=owner;
    	this.labels=labels;
    	this.saveCommand=saveCommand;
    	this.oldNote=oldNote;
    	this.textArea=textArea;
    	this.cancelCommand=cancelCommand;
    }
public void onAction(Event event){
	if(event.getLink()==saveCommand)
		{
		 EditNotesListener.getLocker(owner).cacheStore.updateRecord(labels[owner.index], oldNote,textArea.getText());
		 Dialogs.show("Information", "Notes is successfully edited", "Ok", null);
		 NotesLocker.getEditForm(EditNotesListener.getLocker(owner)).show();
		}
	if(event.getLink()==cancelCommand){
		 NotesLocker.getEditForm(EditNotesListener.getLocker(owner)).show();
	}
}
}
