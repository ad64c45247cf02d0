import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextField;

/**
 * A text component, its text wrapped to the form's width: an editable one is framed as a field.
 * While it has the focus, fire opens the native input box on its text, unless its input is
 * turned off. Its change listeners are told the old and new length of each new text.
 */
class TextArea extends Component {
	private String text;
	private final String initialText;
	private final int rows;
	private int maxLength = 2000;
	int constraints = TextField.ANY;
	private boolean editable = true;
	private boolean wordWrap;
	private boolean inputEnabled = true;
	private EventList changeListeners = new EventList();

	TextArea(String text) {
		this.text = text;
		this.initialText = text;
		this.rows = 0;
		setFocusable(true);
	}

	/**
	 * The area is at least rows lines high; its width is the form's, whatever cols asks.
	 */
	TextArea(int rows, int cols) {
		this.text = "";
		this.initialText = "";
		this.rows = rows;
		setFocusable(true);
	}

	String getText() {
		return text;
	}

	public void setText(String text) {
		int oldLength = this.text.length();
		this.text = text;
		changeListeners.fireChange(oldLength, text.length());
		repaint();
	}

	String getInitialText() {
		return initialText;
	}

	void setEditable(boolean editable) {
		this.editable = editable;
	}

	void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
	}

	int getMaxLength() {
		return maxLength;
	}

	void setInputEnabled(boolean inputEnabled) {
		this.inputEnabled = inputEnabled;
	}

	/**
	 * Breaks lines at spaces rather than anywhere.
	 */
	void setWordWrap(boolean wordWrap) {
		this.wordWrap = wordWrap;
	}

	void addChangeListener(ChangeListener listener) {
		changeListeners.addListener(listener);
	}

	/**
	 * The area handles its own input; see setListener.
	 */
	TextArea getInputHandler() {
		return this;
	}

	/**
	 * Drops the change listeners; both callers pass null.
	 */
	void setListener(ChangeListener listener) {
		changeListeners = new EventList();
	}

	void press() {
		if (inputEnabled)
			((DefaultHandler) AppState.getInstance().getPlatform()).edit(this);
	}

	int getPreferredHeight(int width) {
		return Math.max(rows, wrap(text, width - 4, wordWrap).size()) * lineHeight() + 4;
	}

	void paint(Callback g, boolean focused) {
		if (focused) {
			g.graphics.setColor(color("selBgColor"));
			g.graphics.fillRect(x, y, width, height);
		}
		if (editable) {
			g.graphics.setColor(color("borderColor"));
			g.graphics.drawRect(x, y, width - 1, height - 1);
		}
		g.graphics.setColor(color(focused ? "selFgColor" : "fgColor"));
		drawLines(g.graphics, wrap(text, width - 4, wordWrap), x + 2, y + 2);
	}

	/**
	 * Splits the text into lines no wider than width, at each newline and where a line is full:
	 * after its last space when words is set, else at the last character that fits.
	 */
	static Vector wrap(String text, int width, boolean words) {
		Vector lines = new Vector();
		Font font = Font.getInstance();
		int start = 0;
		while (start < text.length()) {
			int end = start;
			int space = -1;
			while (end < text.length() && text.charAt(end) != '\n'
					&& font.measureText(text.substring(start, end + 1)) <= width) {
				if (text.charAt(end) == ' ')
					space = end;
				end++;
			}
			if (end < text.length() && text.charAt(end) != '\n') {
				if (words && space >= start)
					end = space + 1;
				else if (end == start)
					end++;
			}
			lines.addElement(text.substring(start, end));
			start = end < text.length() && text.charAt(end) == '\n' ? end + 1 : end;
		}
		return lines;
	}

	static void drawLines(Graphics g, Vector lines, int x, int y) {
		for (int i = 0; i < lines.size(); i++)
			g.drawString((String) lines.elementAt(i), x, y + i * lineHeight(), Graphics.TOP | Graphics.LEFT);
	}
}
