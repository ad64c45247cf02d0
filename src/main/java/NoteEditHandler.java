final class NoteEditHandler implements ActionListener {
    private final MenuCommand saveCommand;
    private final String oldNote;
    private final TextArea textArea;
    private final MenuCommand cancelCommand;
    private final NoteViewOpener screen;


    NoteEditHandler(NoteViewOpener screen, MenuCommand saveCommand, String oldNote, TextArea textArea, MenuCommand cancelCommand){
    	this.screen=screen;
    	this.saveCommand=saveCommand;
    	this.oldNote=oldNote;
    	this.textArea=textArea;
    	this.cancelCommand=cancelCommand;
    }
public void handleEvent(Event event){
	if(event.getLink()==saveCommand)
		{
		 // The store id is the label at the owner's index, and the record replaced is the one
		 // matching the note text before editing, ignoring case.
		 EditNotesListener.getLocker(NoteViewOpener.getOwner(screen)).cacheStore.updateRecord(NoteViewOpener.getLabels(screen)[NoteViewOpener.getOwner(screen).index], oldNote,textArea.getText());
		 Dialogs.show("Information", "Notes is successfully edited", "Ok", null);
		 NotesLocker.getViewForm(EditNotesListener.getLocker(NoteViewOpener.getOwner(screen))).show();
		}
	// Save and cancel both return to the owner's view form.
	if(event.getLink()==cancelCommand){
		 NotesLocker.getViewForm(EditNotesListener.getLocker(NoteViewOpener.getOwner(screen))).show();
	}
}
}
