import java.util.Vector;

/**
 * A holder of components, the base of Form: it lays them out one under another and keeps the
 * focus, telling each component's FocusListener when it moves. PageLoaders waiting on the store
 * are kept with it.
 */
class PageStore {
	private static boolean loaded;
	private Vector pendingLoaders;
	Vector components = new Vector();
	int focusIndex = -1;

	public int getFocuserCount() {
		return components.size();
	}

	public Component getFocuser(int i) {
		return (Component) components.elementAt(i);
	}

	int indexOf(Component component) {
		return components.indexOf(component);
	}

	/**
	 * Gives each component the form's width, less a margin, and the height it asks for.
	 */
	public void updateLayout() {
		int width = getForm().getWidth() - 4;
		int top = 2;
		for (int i = 0; i < getFocuserCount(); i++) {
			Component c = getFocuser(i);
			c.setX(2);
			c.setY(top);
			c.setWidth(width);
			c.setHeight(c.getPreferredHeight(width));
			top += c.height + 2;
		}
	}

	Form getForm() {
		return (Form) this;
	}

	static void setLoaded(boolean value) {
		loaded = value;
	}

	static Vector getPendingLoaders(PageStore store) {
		return store.pendingLoaders;
	}

	static Vector setPendingLoaders(PageStore store, Vector loaders) {
		return store.pendingLoaders = loaders;
	}

	/**
	 * Replaces the components and focuses the given one; null empties the store.
	 */
	void setContent(Vector content, Component focused, boolean relayout) {
		components = content == null ? new Vector() : content;
		focusIndex = indexOf(focused);
		if (relayout)
			updateLayout();
	}

	void setFocus(int index) {
		if (index == focusIndex)
			return;
		Component old = focusIndex < 0 ? null : getFocuser(focusIndex);
		focusIndex = index;
		if (old != null && old.focusListener != null)
			old.focusListener.focusLost(old);
		Component now = getFocuser(index);
		if (now.focusListener != null)
			now.focusListener.focusGained(now);
	}

	/**
	 * Moves the focus to the next focusable component in the given direction, if there is one.
	 */
	boolean moveFocus(int step) {
		for (int i = focusIndex + step; i >= 0 && i < getFocuserCount(); i += step) {
			if (getFocuser(i).isFocusable()) {
				setFocus(i);
				return true;
			}
		}
		return false;
	}
}
