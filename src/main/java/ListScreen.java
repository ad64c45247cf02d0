import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * A list of rows over an ItemList. Up and down move the selection, and each move fires the
 * ChangeListener given to setChangeListener; fire hands the selected row to the item listener.
 */
final class ListScreen extends Component {
	private final ItemList items = new ItemList();
	private ActionListener itemListener;

	ListScreen() {
		setFocusable(true);
	}

	void add(Object item) {
		items.add(item);
	}

	void setItemListener(ActionListener listener) {
		itemListener = listener;
	}

	/**
	 * The listener is told the selection it starts from, then each change of it.
	 */
	void setChangeListener(ChangeListener listener) {
		items.addChangeListener(listener);
		listener.onIntChanged(getSelectedIndex(), getSelectedIndex());
	}

	int getSelectedIndex() {
		return items.getSelectedIndex();
	}

	boolean keyPressed(int action) {
		int next = getSelectedIndex() + (action == Canvas.UP ? -1 : 1);
		if (next < 0 || next >= items.size())
			return false;
		items.setSelectedIndex(next);
		return true;
	}

	void press() {
		if (itemListener != null)
			itemListener.onAction(new Event(items.getItem(getSelectedIndex())));
	}

	private static int rowHeight() {
		return lineHeight() + 4;
	}

	int getPreferredHeight(int width) {
		return items.size() * rowHeight();
	}

	int getFocusY() {
		return getSelectedIndex() * rowHeight();
	}

	int getFocusHeight() {
		return rowHeight();
	}

	void paint(Callback g, boolean focused) {
		for (int i = 0; i < items.size(); i++) {
			boolean selected = focused && i == getSelectedIndex();
			if (selected) {
				g.graphics.setColor(color("selBgColor"));
				g.graphics.fillRect(x, y + i * rowHeight(), width, rowHeight());
			}
			g.graphics.setColor(color(selected ? "selFgColor" : "fgColor"));
			g.graphics.drawString(items.getItem(i).toString(), x + 2, y + i * rowHeight() + 2,
					Graphics.TOP | Graphics.LEFT);
		}
	}
}
