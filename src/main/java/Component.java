/**
 * The base of every screen component: its place on the form, laid out by its PageStore, and
 * whether it can take the focus. A FocusListener is handed the component that gains or loses it.
 */
abstract class Component {
	int x, y, width, height;
	PageStore store;
	FocusListener focusListener;
	private boolean focusable;
	private boolean enabled = true;

	public void setX(int x) {
		this.x = x;
	}

	public void setY(int y) {
		this.y = y;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setStore(PageStore store) {
		this.store = store;
	}

	public void setFocusable(boolean focusable) {
		this.focusable = focusable;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isFocusable() {
		return focusable && enabled;
	}

	abstract int getPreferredHeight(int width);

	/**
	 * Paints the component at its place; the Graphics is translated to the form's content.
	 */
	abstract void paint(Callback g, boolean focused);

	/**
	 * Fire on the focused component.
	 */
	void press() {
	}

	/**
	 * An up or down key that the component uses itself; false lets the form move the focus.
	 */
	boolean keyPressed(int action) {
		return false;
	}

	/**
	 * The part of the component that the form keeps in view while it has the focus.
	 */
	int getFocusY() {
		return 0;
	}

	int getFocusHeight() {
		return height;
	}

	static int color(String key) {
		return ResourceRegistry.getInstance().getColor(key);
	}

	static int lineHeight() {
		return Font.getInstance().height();
	}

	void repaint() {
		if (store != null)
			store.getForm().repaint();
	}
}
