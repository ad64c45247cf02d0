import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * A screen of the toolkit: a title over components, painted on the CommandCanvas in the colours
 * of the registered theme. Its commands go on the canvas while it is shown, and a chosen one is
 * dispatched to its command listener. Up and down move the focus, or scroll a form that has
 * nothing to focus; fire presses the focused component.
 */
final class Form extends PageStore {
	final String title;
	private final Vector commands = new Vector();
	private ActionListener listener;
	private FormStyle style;
	private int scroll;

	Form(String title) {
		this.title = title;
	}

	private static DefaultHandler handler() {
		return (DefaultHandler) AppState.getInstance().getPlatform();
	}

	int getWidth() {
		return DefaultHandler.getScreen(handler()).getWidth();
	}

	int getHeight() {
		return DefaultHandler.getScreen(handler()).getHeight();
	}

	void append(Component component) {
		components.addElement(component);
		component.setStore(this);
		repaint();
	}

	void addCommand(MenuItem command) {
		commands.addElement(command);
		if (isShown())
			DefaultHandler.getScreen(handler()).setMenuItems(commands);
	}

	void setCommandListener(ActionListener listener) {
		this.listener = listener;
	}

	/**
	 * Every form here lays its items out one under another, as axis 2 asks.
	 */
	void setStyle(FormStyle style) {
		this.style = style;
	}

	/**
	 * The last command, the one that leaves the form, goes on the back key.
	 */
	MenuItem getDefaultItem() {
		return commands.isEmpty() ? null : (MenuItem) commands.lastElement();
	}

	private boolean isShown() {
		return AppState.getInstance().getDisplay() == this;
	}

	void show() {
		AppState.getInstance().setCurrent(this);
		DefaultHandler.getScreen(handler()).setMenuItems(commands);
		if (focusIndex < 0)
			moveFocus(1);
		repaint();
	}

	void repaint() {
		if (isShown())
			handler().paint(this);
	}

	/**
	 * The input box has handed its text back: the form is painted again.
	 */
	void setActive(boolean active) {
		if (active)
			repaint();
	}

	void dispatch(MenuItem item, Event event) {
		item.onAction(event);
		if (listener != null)
			listener.onAction(event);
	}

	void keyPressed(int action) {
		Component focused = focusIndex < 0 ? null : getFocuser(focusIndex);
		if (action == Canvas.FIRE && focused != null) {
			focused.press();
		} else if (action == Canvas.UP || action == Canvas.DOWN) {
			int step = action == Canvas.UP ? -1 : 1;
			if ((focused == null || !focused.keyPressed(action)) && !moveFocus(step))
				scroll += step * Font.getInstance().height();
		}
		repaint();
	}

	/**
	 * Focuses the component under the point; true when there is one.
	 */
	boolean pointerPressed(int px, int py) {
		int contentY = py - titleHeight() + scroll;
		for (int i = 0; i < getFocuserCount(); i++) {
			Component c = getFocuser(i);
			if (c.isFocusable() && contentY >= c.y && contentY < c.y + c.height) {
				setFocus(i);
				repaint();
				return true;
			}
		}
		return false;
	}

	private static int titleHeight() {
		return Font.getInstance().height() + 4;
	}

	void paint(Callback cb) {
		Graphics g = cb.graphics;
		ResourceRegistry theme = ResourceRegistry.getInstance();
		int w = getWidth();
		int h = getHeight();
		int top = titleHeight();
		g.translate(-g.getTranslateX(), -g.getTranslateY());
		g.setClip(0, 0, w, h);
		g.setColor(theme.getColor("bgColor"));
		g.fillRect(0, 0, w, h);
		g.setColor(theme.getColor("titleBgColor"));
		g.fillRect(0, 0, w, top);
		g.setColor(theme.getColor("titleFgColor"));
		g.drawString(title, 2, 2, Graphics.TOP | Graphics.LEFT);
		updateLayout();
		int view = h - top;
		if (focusIndex >= 0) {
			Component f = getFocuser(focusIndex);
			if (f.y + f.getFocusY() + f.getFocusHeight() - scroll > view)
				scroll = f.y + f.getFocusY() + f.getFocusHeight() - view;
			if (f.y + f.getFocusY() < scroll)
				scroll = f.y + f.getFocusY();
		}
		int bottom = components.isEmpty() ? 0 : getFocuser(getFocuserCount() - 1).y
				+ getFocuser(getFocuserCount() - 1).height + 2;
		scroll = Math.max(0, Math.min(scroll, bottom - view));
		g.setClip(0, top, w, view);
		g.translate(0, top - scroll);
		for (int i = 0; i < getFocuserCount(); i++)
			getFocuser(i).paint(cb, i == focusIndex);
		g.translate(0, scroll - top);
	}

	void detachLoader(PageLoader loader) {
		if (getPendingLoaders(this) != null)
			getPendingLoaders(this).removeElement(loader);
	}

	void releaseLoader(PageLoader loader) {
		detachLoader(loader);
	}
}
