/*
 * TextInput keeps TextArea's text, change listeners and press-to-edit behaviour, and replaces only
 * the height and the painting. Its preferred height is one line plus 4 pixels whatever the text,
 * and it paints a filled box that is always framed. The setters map onto inherited ones:
 * setEditMode to setEditable, setSelectable to setFocusable, and setValue to setText, which
 * notifies the change listeners.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextField;

/**
 * A one-line text field. Under the password constraint (setSecret, or TextField.PASSWORD) its
 * text is painted masked, and the input box masks it too.
 */
class TextInput extends TextArea {
	private int caret;

	TextInput() {
		super("");
	}

	TextInput(String text) {
		super(text);
	}

	void setSecret(boolean secret) {
		// Only the PASSWORD bit is flipped, so other constraint bits stay; from the ANY default of
		// 0, secret gives exactly PASSWORD.
		constraints = secret ? constraints | TextField.PASSWORD : constraints & ~TextField.PASSWORD;
	}

	void setConstraints(int constraints) {
		this.constraints = constraints;
	}

	void setEditMode(boolean editMode) {
		setEditable(editMode);
	}

	void setSelectable(boolean selectable) {
		setFocusable(selectable);
	}

	void setFocusListener(FocusListener listener) {
		focusListener = listener;
	}

	void setValue(String value) {
		setText(value);
	}

	public void refresh() {
		repaint();
	}

	int getCaret() {
		return caret;
	}

	public void setCaret(int caret) {
		this.caret = caret;
	}

	public boolean validate(String text) {
		return text.length() <= getMaxLength();
	}

	int getPreferredHeight(int width) {
		return lineHeight() + 4;
	}

	void paint(Callback g, boolean focused) {
		g.graphics.setColor(color(focused ? "selBgColor" : "bgColor"));
		g.graphics.fillRect(x, y, width, height);
		g.graphics.setColor(color("borderColor"));
		g.graphics.drawRect(x, y, width - 1, height - 1);
		String shown = getText();
		if ((constraints & TextField.PASSWORD) != 0) {
			// The mask keeps the length and leaves the stored text alone: 'abc' is drawn as '***'.
			char[] mask = new char[shown.length()];
			for (int i = 0; i < mask.length; i++)
				mask[i] = '*';
			shown = new String(mask);
		}
		g.graphics.setColor(color(focused ? "selFgColor" : "fgColor"));
		g.graphics.drawString(shown, x + 2, y + 2, Graphics.TOP | Graphics.LEFT);
	}
}
