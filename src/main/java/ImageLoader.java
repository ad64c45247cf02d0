/*
 * Wraps an lcdui Image and derives new images from it by scaling, cropping and rotating, or copies
 * its pixels out. Each loader keeps scaled copies in its own Hashtable keyed by ImageSize, so
 * asking twice for one size reuses the first result. getRaster swaps an immutable image for a
 * mutable copy so that it can be painted on.
 */
import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * An image of the toolkit over an lcdui Image; IndexedImage keeps its own pixels instead.
 */
public class ImageLoader {
	private Image image;
	private boolean opaque;
	/**
	 * Created on the first putCached call. Until then it is null, which getCached treats as an
	 * empty cache.
	 */
	private Hashtable scaled;

	public ImageLoader(Object image) {
		this.image = (Image) image;
	}

	public static ImageLoader load(String path) throws IOException {
		return new ImageLoader(Image.createImage(path));
	}

	public static ImageLoader fromRGB(int[] rgb, int w, int h) {
		return new ImageLoader(Image.createRGBImage(rgb, w, h, true));
	}

	/**
	 * Nearest-neighbour scaling; each size is made once and then taken from the cache.
	 */
	public ImageLoader scale(int w, int h) {
		if (w == getWidth() && h == getHeight())
			return this;
		ImageSize size = new ImageSize(w, h);
		ImageLoader result = getCached(size);
		if (result == null) {
			int[] source = getRgb();
			int[] target = new int[w * h];
			// Each target pixel takes the source pixel at the proportional position, rounded down.
			// Scaling a 4-wide row to 2 reads source columns 0 and 2.
			for (int y = 0; y < h; y++)
				for (int x = 0; x < w; x++)
					target[y * w + x] = source[(y * getHeight() / h) * getWidth() + x * getWidth() / w];
			// The result keeps alpha, because fromRGB passes true.
			result = fromRGB(target, w, h);
			putCached(size, result);
		}
		return result;
	}

	public void resize(int w, int h) {
		// Replaces this loader's own image with the scaled one, so getWidth and getHeight then
		// report the new size.
		image = scale(w, h).image;
	}

	public int getWidth() {
		return image.getWidth();
	}

	public int getHeight() {
		return image.getHeight();
	}

	public void getRGB(int[] rgb, int offset, int x, int y, int w, int h) {
		copyPixels(rgb, offset, x, y, w, h);
	}

	public int[] getRgb() {
		int[] rgb = new int[getWidth() * getHeight()];
		getRGB(rgb, 0, 0, 0, getWidth(), getHeight());
		return rgb;
	}

	public void setOpaque(boolean opaque) {
		this.opaque = opaque;
	}

	public ImageLoader crop(int left, int top, int w, int h, boolean keepAlpha) {
		int[] rgb = new int[w * h];
		getRGB(rgb, 0, left, top, w, h);
		// Alpha is kept only when the caller asks for it and the image is not marked opaque.
		return new ImageLoader(Image.createRGBImage(rgb, w, h, keepAlpha && !opaque));
	}

	/**
	 * Turns the image clockwise by a multiple of 90 degrees.
	 */
	public ImageLoader rotate(int degrees) {
		int[] turns = { Sprite.TRANS_NONE, Sprite.TRANS_ROT90, Sprite.TRANS_ROT180, Sprite.TRANS_ROT270 };
		// Any multiple of 90, including negative ones, maps to a quarter-turn count from 0 to 3.
		// For -90, (-1 % 4 + 4) % 4 gives 3, the 270-degree transform.
		return new ImageLoader(Image.createImage(image, 0, 0, getWidth(), getHeight(),
				turns[((degrees / 90) % 4 + 4) % 4]));
	}

	/**
	 * Makes the image mutable and returns a surface that paints on it.
	 */
	public Callback getRaster() {
		if (!image.isMutable()) {
			Image mutable = Image.createImage(getWidth(), getHeight());
			mutable.getGraphics().drawImage(image, 0, 0, Graphics.TOP | Graphics.LEFT);
			// The mutable copy replaces the image, so later paints and pixel reads see whatever is
			// drawn through the returned surface.
			image = mutable;
		}
		return new Callback(image.getGraphics());
	}

	void copyPixels(int[] target, int start, int left, int top, int rowWidth, int rows) {
		// The scan length equals the row width, so rows are packed one after another from start.
		image.getRGB(target, start, rowWidth, left, top, rowWidth, rows);
	}

	protected void paint(Callback g, Object context, int x, int y) {
		g.graphics.drawImage(image, x, y, Graphics.TOP | Graphics.LEFT);
	}

	ImageLoader getCached(ImageSize size) {
		return scaled == null ? null : (ImageLoader) scaled.get(size);
	}

	void putCached(ImageSize size, ImageLoader image) {
		if (scaled == null)
			scaled = new Hashtable();
		scaled.put(size, image);
	}
}
