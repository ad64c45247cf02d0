/**
 * Told when items are inserted into an ItemList.
 */
public interface SelectionListener {
	public void itemsInserted(int index, int count);
}
