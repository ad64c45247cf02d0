/*
 * Keeps a Vector of items along with a selected index and two listener lists. Adding an item
 * notifies the selection listeners, and changing the index notifies the change listeners with the
 * old and new values.
 */
import java.util.Vector;

public class ItemList {
	private EventList selectionListeners = new EventList();
	private EventList changeListeners = new EventList();
	private Vector items;

	private int selectedIndex = 0;

	public Object getItem(int index) {
		// Indexes outside 0 to size minus one return null instead of throwing.
		if (index < size() && index >= 0) {
			return items.elementAt(index);
		}

		return null;
	}

	public int size() {
		return items.size();
	}

	public int getSelectedIndex() {
		return selectedIndex;
	}

	/**
	 * Any int is accepted, and the change listeners are notified even when the index is unchanged.
	 */
	public void setSelectedIndex(int index) {
		int oldIndex = selectedIndex;
		selectedIndex = index;
		changeListeners.fireChange(oldIndex, selectedIndex);
	}

	public void addSelectionListener(SelectionListener listener) {
		selectionListeners.addListener(listener);
	}

	public void removeSelectionListener(SelectionListener listener) {
		selectionListeners.removeListener(listener);
	}

	public void addChangeListener(ChangeListener listener) {
		changeListeners.addListener(listener);
	}

	public void removeChangeListener(ChangeListener listener) {
		changeListeners.removeListener(listener);
	}

	public void add(Object o) {
		items.addElement(o);
		selectionListeners.fireInserted(items.size(), 1);
	}

	public ItemList() {
		items = new Vector();
	}

	public ItemList(Vector vObj) {
		items = vObj;
	}
}
