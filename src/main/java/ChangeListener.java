/**
 * Told when an int value changes, such as the selected row of a list or the length of a text.
 */
public interface ChangeListener {
	public void onIntChanged(int oldValue, int newValue);
}
