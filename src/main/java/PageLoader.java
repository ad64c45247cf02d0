import java.util.Vector;

/**
 * <P>
 * Used internally by class <code>PageStore</code>. Applies the rectangles of a page grid to every
 * focuser of the associated <code>PageStore</code>.
 */
final class PageLoader implements Selectable, Runnable {

   private boolean done = false;

   private int state;
   private long startTime;
   private int timeout;
   private PageStore store;
   private boolean started = false;
   private Rect[][] pageGrid;

   /**
    * <P>
    * Constructor.
    * @param store the associated <code>PageStore</code>.
    * @param timeout the time in milliseconds after which the loader completes.
    * @param pageGrid the two-dimensional array containing the <code>PageStore</code> rectangles.
    */
   public PageLoader(PageStore store, int timeout, Rect[][] pageGrid) {
      // The timeout is measured from construction, not from the first call to isEnabled.
      startTime = System.currentTimeMillis();
      // State 2 selects the branch that copies the grid rectangles onto the focusers.
      state = 2;
      this.timeout = timeout;
      this.store = store;
      this.pageGrid = pageGrid;
   }

   /**
    * <P>
    * Applies the page grid rectangles to the focusers of the store. Once the timeout has elapsed,
    * the form is released and waiting threads are notified.
    * @return <code>false</code> in the initial state; otherwise whether the underlying job is still enabled.
    */
   public final boolean isEnabled() {

      switch (state) {

         case 2 :
            {
            // Set the rectangle for every focuser of the store.
            Component focuser;
            int count = store.getFocuserCount();
            for (int i = 0; i < count; ++i) {
               if ((focuser = store.getFocuser(i)) != null) {
                  // Rows 0 to 3 of the grid hold x, y, width and height, indexed by focuser index.
                  // Each row needs at least getFocuserCount entries.
                  focuser.setX(pageGrid[0][i].getValue());
                  focuser.setY(pageGrid[1][i].getValue());
                  focuser.setWidth(pageGrid[2][i].getValue());
                  focuser.setHeight(pageGrid[3][i].getValue());
               }
            }
            store.updateLayout();
            // A timeout of zero or less completes on the first call.
            if (System.currentTimeMillis() - startTime >= timeout) {

            PageStore.setLoaded(true);
            Form form = store.getForm();
            form.detachLoader(this);
            form.repaint();
            // Setting done under the monitor and notifying lets run() leave its wait loop.
            synchronized(this) {
               done = true;
               this.notify();
            }
            }
         }
         // This branch reports false whether or not the timeout has elapsed.
         return false;

         default :
            {
            // Register this loader in the store's pending list once.
            if (!started) {
               ((Job) null).init(null, null);
               ((Job) null).start();
               started = true;
               if (PageStore.getPendingLoaders(store) == null) {
                  PageStore.setPendingLoaders(store, new Vector());
               }
               PageStore.getPendingLoaders(store).addElement(this);
            }
            boolean ret;
            if (!(ret = ((Job) null).isEnabled())) {
               PageStore.getPendingLoaders(store).removeElement(this);
               finish();
            }
            return ret;
         }
      }
   }

   /**
    * <P>
    * Called from <code>isEnabled()</code>. Executes final actions.
    */
   public final void finish() {
      ((Form) null).releaseLoader(this);
      ((Component) null).setStore(null);
      store.setContent(null, null, false);
      ((Job) null).stop();
      // The form is repainted only after the last pending loader has been removed.
      if (PageStore.getPendingLoaders(store).size() == 0) {
         ((Form) null).repaint();
      }
      synchronized(this) {
         done = true;
         this.notify();
      }
   }

   /**
    * <P>
    * Sets the Callback for this <code>PageLoader</code>.
    * @param listener the Callback to use.
    */
   public final void setListener(Callback listener) {
      ((Job) null).setListener(listener);
   }

   public void run() {
      // Polling every 50 ms ends the loop even if a notify comes before the wait. An interrupt is
      // only printed, so it does not stop the loop.
      while (!done) {
         try {
            synchronized(this) {
               this.wait(50L);
            }
         }
         catch (InterruptedException e) {
            e.printStackTrace();
         }
      }
   }

}
