/*
 * Draws a focusable menu row with an optional icon beside a label and, when pressed, sends an
 * Event naming itself to its one action listener, if one is set.
 */
import javax.microedition.lcdui.Graphics;

/**
 * A pressable item of a menu form, an icon beside a label: fire calls its action listener.
 */
final class ActionItem extends Component {
	private final String label;
	private final ImageLoader icon;
	private ActionListener listener;

	ActionItem(String label, ImageLoader icon) {
		this.label = label;
		this.icon = icon;
		setFocusable(true);
	}

	void setActionListener(ActionListener listener) {
		this.listener = listener;
	}

	void press() {
		if (listener != null)
			listener.onAction(new Event(this));
	}

	int getPreferredHeight(int width) {
		// The row is the taller of the icon and a text line, plus 4 pixels of padding. A 16-pixel
		// icon beside 12-pixel text gives 20.
		return Math.max(icon == null ? 0 : icon.getHeight(), lineHeight()) + 4;
	}

	void paint(Callback g, boolean focused) {
		if (focused) {
			g.graphics.setColor(color("selBgColor"));
			g.graphics.fillRect(x, y, width, height);
		}
		// The text starts 4 pixels in, or 2 pixels past the icon's right edge when there is an
		// icon.
		int textX = x + 4;
		if (icon != null) {
			g.drawImage(icon, x + 2, y + 2);
			textX += icon.getWidth() + 2;
		}
		g.graphics.setColor(color(focused ? "selFgColor" : "fgColor"));
		// The label is centred vertically within the row's height.
		g.graphics.drawString(label, textX, y + (height - lineHeight()) / 2, Graphics.TOP | Graphics.LEFT);
	}
}
