/**
 * Static create hands out a new DefaultHandler on each call, typed as ComponentHandler.
 */
public final class HandlerFactory {

    private static HandlerFactory factory = new HandlerFactory();

    protected HandlerFactory() {}
    
    public static ComponentHandler create() {
        return new DefaultHandler();
    }
}
