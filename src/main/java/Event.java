/**
 * This class represents a screen event.
 */
public final class Event {

   /** The payload of this event. */
   private Object payload;

   /** Indicates whether or not this <code>Event</code> was consumed. */
   private boolean consumed;

   /**
    * <P>
    * Constructor.
    * @param payload the payload associated with this event.
    */
   public Event(Object payload) {
      this.payload = payload;
   }

   /**
    * <P>
    * Constructor.
    * @param payload the payload associated with this event.
    */
   public Event(Object payload, int key) {
      // The key is accepted but not stored. Only the payload is kept.
      this.payload = payload;
   }

   /**
    * <P>
    * Constructor.
    * @param payload the payload associated with this event.
    */
   public Event(Object payload, int key, int modifiers) {
      // Key and modifiers are discarded.
      this.payload = payload;
   }

   /**
    * <P>
    * Constructor.
    * @param link the link used as payload of this event.
    */
   public Event(MenuItem link, Component focus, int key, int modifiers) {
      // Focus, key and modifiers are discarded. The link becomes the payload, so getLink returns
      // it.
      this.payload = link;
   }

   /**
    * <P>
    * Gets this <code>Event</code>'s payload.
    * @return the payload of this <code>Event</code>.
    */
   public final Object getPayload() {
      return payload;
   }

   /**
    * <P>
    * If the payload of this <code>Event</code> is of type <code>MenuItem</code>
    * returns this <code>MenuItem</code>. Otherwise <code>null</code>.
    * @return a <code>MenuItem</code> or <code>null</code>.
    */
   public final MenuItem getLink() {
      // instanceof is false for null, so a null payload yields null.
      if (payload instanceof MenuItem) {
         return (MenuItem)payload;
      }
      return null;
   }

   /**
    * <P>
    * Marks this <code>Event</code> as consumed.
   */
   public final void markConsumed() {
      // Nothing in this class clears the flag, so once it is set it stays true.
      consumed = true;
   }

   /**
    * <P>
    * Gets this <code>Event</code>'s consumed state.
    * @return <code>true</code> if this <code>Event</code> was consumed; otherwise <code>false</code>.
    */
   public final boolean isConsumed() {
      return consumed;
   }
}
