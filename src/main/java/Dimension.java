/**
 * A width and a height.
 */
public class Dimension {
	private int width;
	private int height;

	/**
	 * Leaves both width and height at zero.
	 */
	public Dimension() {
	}

	public Dimension(int w, int h) {
		width = w;
		height = h;
	}

	public final int getWidth() {
		return width;
	}

	public final int getHeight() {
		return height;
	}

	/**
	 * Gives text such as "width = 3 height = 4".
	 */
	public String toString() {
		return "width = " + width + " height = " + height;
	}
}
