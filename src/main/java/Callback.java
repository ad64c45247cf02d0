import javax.microedition.lcdui.Graphics;

/**
 * The painting surface handed to forms, components, images and fonts: it wraps the Graphics of
 * the CommandCanvas or of a mutable image.
 */
public final class Callback {
	final Graphics graphics;

	Callback(Graphics graphics) {
		this.graphics = graphics;
	}

	public int getColor() {
		return graphics.getColor();
	}

	public int getClipX() {
		return graphics.getClipX();
	}

	public int getClipY() {
		return graphics.getClipY();
	}

	public int getClipWidth() {
		return graphics.getClipWidth();
	}

	public int getClipHeight() {
		return graphics.getClipHeight();
	}

	/**
	 * Narrows the clip to its intersection with the given area.
	 */
	public void setGlyphClip(int x, int y, int w, int h) {
		graphics.clipRect(x, y, w, h);
	}

	public void setClip(int x, int y, int w, int h) {
		graphics.setClip(x, y, w, h);
	}

	public void drawImage(ImageLoader image, int x, int y) {
		image.paint(this, null, x, y);
	}

	public void drawRgb(int[] rgb, int offset, int x, int y, int w, int h, boolean alpha) {
		graphics.drawRGB(rgb, offset, w, x, y, w, h, alpha);
	}
}
