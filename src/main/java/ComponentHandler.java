import javax.microedition.lcdui.Font;

/**
 * The platform's text metrics, which the toolkit's Font measures with. A font handle is an lcdui
 * Font; a null handle stands for the default font.
 */
public abstract class ComponentHandler {
	private static Font font(Object handle) {
		return handle == null ? Font.getDefaultFont() : (Font) handle;
	}

	public Object createFont(int face, int style, int size) {
		return Font.getFont(face, style, size);
	}

	public int charsWidth(Object handle, char[] chars, int offset, int length) {
		return font(handle).charsWidth(chars, offset, length);
	}

	public int stringWidth(Object handle, String text) {
		return font(handle).stringWidth(text);
	}

	public int charWidth(Object handle, char c) {
		return font(handle).charWidth(c);
	}

	public int getHeight(Object handle) {
		return font(handle).getHeight();
	}

	/**
	 * The width of the widest letter.
	 */
	public int getWidth(Object handle) {
		return font(handle).charWidth('W');
	}

	public int getDescent(Object handle) {
		return font(handle).getHeight() - font(handle).getBaselinePosition();
	}

	public int getBaseline(Object handle) {
		return font(handle).getBaselinePosition();
	}
}
