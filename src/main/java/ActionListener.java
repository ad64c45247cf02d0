/**
 * Receives the event of a chosen command or a pressed item.
 */
public interface ActionListener {
	public void onAction(Event e);
}
