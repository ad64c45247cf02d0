/**
 * Told when a component of the shown form gains or loses the focus.
 */
public interface FocusListener {
	public void focusGained(Component e);

	public void focusLost(Component e);
}
