/**
 * Handles two menu actions by comparing the event's link by reference: the target link opens a
 * read-only form showing the title and stored text of the note at the notebook's shared index, and
 * the back link returns to the main menu form. That index must already lie within noteTitles, or
 * the lookup throws.
 */
final class OpenNotesCommandListener implements ActionListener {

   private final MenuItem targetLink;

   private final String[] noteTitles;

   private final MenuItem backLink;

   private final OpenNotesListener notebook;

   OpenNotesCommandListener(OpenNotesListener notebook, MenuItem targetLink, String[] noteTitles, MenuItem backLink) {
      this.notebook = notebook;
      this.targetLink = targetLink;
      this.noteTitles = noteTitles;
      this.backLink = backLink;
   }

   public final void onAction(Event event) {
      if (event.getLink() == targetLink) {
         Form form;
         (form = new Form(noteTitles[notebook.index])).setStyle(new FormStyle(2));
         // The note text is loaded using the title itself as the record key.
         String noteText = OpenNotesListener.getLocker(notebook).cacheStore.loadRecord(noteTitles[notebook.index]);
         TextArea textArea;
         (textArea = new TextArea(5, 5)).setText(noteText);
         textArea.setWordWrap(true);
         textArea.setEditable(false);
         textArea.setFocusable(false);
         form.append(new Label("Note :"));
         form.append(textArea);
         form.show();
         MenuItem backItem = new MenuItem("Back");
         form.addCommand(new MenuItem(""));
         form.addCommand(backItem);
         // The new back listener receives this handler, which it can pass to getNotebook.
         form.setCommandListener(new OpenNoteBackListener(this, backItem));
      }
      if (event.getLink() == backLink) {
         NotesLocker.getMainMenuForm(OpenNotesListener.getLocker(notebook)).show();
      }
   }

   /**
    * <P>
    * Returns the notebook of the given handler.
    */
   static OpenNotesListener getNotebook(OpenNotesCommandListener handler) {
      return handler.notebook;
   }
}
