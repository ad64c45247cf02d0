/**
 * Told when a component of the shown form gains or loses the focus.
 */
public interface FocusListener {
	public void focusGained(FocusEvent e);

	public void focusLost(FocusEvent e);
}
