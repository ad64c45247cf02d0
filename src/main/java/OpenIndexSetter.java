final class OpenIndexSetter implements ChangeListener {

   private final OpenNotesListener notebook;

   OpenIndexSetter(OpenNotesListener notebook) {
      this.notebook = notebook;
   }

   /**
    * <P>
    * Stores the new value as the notebook's selected index.
    * @param index the index of the changed element (unused).
    * @param value the new value for the specific <code>Changeable</code>.
    */
   public final void onIntChanged(int index, int value) {
      // The index argument is ignored. The value becomes the notebook's selected note index.
      notebook.index = value;
   }
}
