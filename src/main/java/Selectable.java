/**
 * <p>Item that can be enabled and that reports to a single callback</p>
 */
public interface Selectable
{
    /**
     * @return true if is enabled
     */
    public boolean isEnabled();

    /**
     * Assigns callback to listen to event of this
     */
    public void   setListener(Callback c);
}
