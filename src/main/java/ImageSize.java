/**
 * The size of a scaled image, as the key of an ImageLoader's scale cache.
 */
final class ImageSize extends Dimension {
	ImageSize(int w, int h) {
		super(w, h);
	}

	public boolean equals(Object o) {
		return o instanceof ImageSize && ((ImageSize) o).getWidth() == getWidth()
				&& ((ImageSize) o).getHeight() == getHeight();
	}

	public int hashCode() {
		return getWidth() * 31 + getHeight();
	}
}
