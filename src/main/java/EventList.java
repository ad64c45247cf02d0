import java.util.Vector;

/**
 * The listeners of an ItemList or a TextArea, and the events fired to them.
 */
final class EventList {
	private final Vector listeners = new Vector();

	void addListener(Object listener) {
		listeners.addElement(listener);
	}

	void removeListener(Object listener) {
		listeners.removeElement(listener);
	}

	void fireChange(int oldValue, int newValue) {
		for (int i = 0; i < listeners.size(); i++)
			((ChangeListener) listeners.elementAt(i)).onIntChanged(oldValue, newValue);
	}

	void fireInserted(int index, int count) {
		for (int i = 0; i < listeners.size(); i++)
			((SelectionListener) listeners.elementAt(i)).itemsInserted(index, count);
	}
}
