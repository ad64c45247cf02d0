/*
 * Bitmap font drawn from a single strip image, where each character in charset has an x offset
 * into the strip and an advance width. The constructor moves the source image's red channel into
 * alpha and clears RGB, so glyph shapes live only in alpha. Before drawing, render calls
 * applyColor, which keeps one tinted strip per Graphics color. Recent tintings are held as keys
 * into AppState's object cache, and getPixels rebuilds the pixel array when its cached entry is
 * gone. Measuring sums advances and counts characters outside charset as zero.
 */
import java.util.Hashtable;

final class ImageFont extends Font {
	private ImageLoader glyphImage;
	private int charOffsets[];
	private int charAdvances[];
	private String charset;
	private int imageWidth;
	private int imageHeight;
	private int currentColor;
	private Hashtable imageCache;

	/**
	 * Key into AppState's object cache for the strip's pixel array; when fetching it yields
	 * nothing, getPixels reads the pixels back from glyphImage.
	 */
	private Object cacheKey;

	private int[] getPixels() {
		if (cacheKey != null) {
			int pixels[] = (int[]) AppState.getInstance().fetch(cacheKey);
			if (pixels != null)
				return pixels;
		}
		// Cache miss: read the current strip's pixels and store them under a new key returned by
		// cacheObject.
		int newPixels[] = glyphImage.getRgb();
		cacheKey = AppState.getInstance().cacheObject(newPixels);
		return newPixels;
	}

	public ImageFont(ImageLoader image, int offsets[], int advances[],
			String charsetString) {
		imageCache = new Hashtable();
		charOffsets = offsets;
		charAdvances = advances;
		charset = charsetString;
		imageWidth = image.getWidth();
		imageHeight = image.getHeight();
		int pixelBuffer[] = new int[imageWidth * imageHeight];
		image.getRGB(pixelBuffer, 0, 0, 0, imageWidth, imageHeight);
		// Moves red into the alpha byte and zeroes RGB, so 0x00FF8040 becomes 0xFF000000, and a
		// red of 0x80 gives alpha 0x80.
		for (int i = 0; i < pixelBuffer.length; i++)
			pixelBuffer[i] = (pixelBuffer[i] & 0xff0000) << 8;

		glyphImage = ImageLoader.fromRGB(pixelBuffer, imageWidth, imageHeight);
		cacheKey = AppState.getInstance().cacheObject(pixelBuffer);
	}

	public final int measureChar(char c) {
		// Characters missing from charset measure 0, matching render, which skips them without
		// advancing.
		int charIdx = charset.indexOf(c);
		if (charIdx < 0)
			return 0;
		else
			return charAdvances[charIdx];
	}

	public final int height() {
		return imageHeight;
	}

	public final int width() {
		return 0;
	}

	public final int descent() {
		return 0;
	}

	public final int baseline() {
		return 0;
	}

	private void applyColor(Callback g) {
		int newColor = g.getColor();
		// The current strip is already tinted in this color, so nothing is rebuilt.
		if (newColor == currentColor)
			return;
		boolean colorFound = false;
		Integer prevColorKey = new Integer(currentColor);
		Integer newColorKey = new Integer(newColor);
		// Before switching, the current strip is stored under the outgoing color so a later switch
		// back can reuse it instead of recoloring.
		if (imageCache.get(prevColorKey) == null)
			imageCache.put(prevColorKey, AppState.getInstance()
					.cacheObject(glyphImage));
		currentColor = newColor;
		Object cachedImage;
		if ((cachedImage = AppState.getInstance().fetch(
				imageCache.get(newColorKey))) != null) {
			ImageLoader img = (ImageLoader) cachedImage;
			if (img != null) {
				glyphImage = img;
				colorFound = true;
			} else
				imageCache.remove(newColorKey);
		}
		// Holds the map near 20 colors by dropping whichever key the enumeration yields first,
		// which is not necessarily the oldest.
		if (imageCache.size() > 20)
			imageCache.remove(imageCache.keys().nextElement());
		if (!colorFound) {
			// Recolor path: alpha is kept and each pixel's RGB becomes the new color, so
			// 0x80000000 with color 0x00FF00 becomes 0x8000FF00; the Graphics color's top byte is
			// dropped.
			currentColor = newColor & 0xffffff;
			// Evaluates to 0xFF000000, selecting only the alpha byte.
			int channelMask = ~(0xff | 0xffffff);
			int rgbValue = currentColor;
			// getPixels may hand back the cached array itself, which the loop below changes in
			// place.
			int pixelColors[] = getPixels();
			for (int i = 0; i < pixelColors.length; i++)
				pixelColors[i] = (pixelColors[i] & channelMask) | rgbValue;

			glyphImage = ImageLoader.fromRGB(pixelColors, imageWidth, imageHeight);
		}
	}

	public final void setFlag(byte flag) {
		int alphaMask = 0xff000000;
		int pixelColors[] = getPixels();
		for (int i = 0; i < pixelColors.length; i++) {
			// Each non-transparent pixel gets its alpha raised by 30, capped at 255 (240 becomes
			// 255), and RGB set to currentColor, editing the array from getPixels in place.
			int alpha = pixelColors[i] >>> 24;
			if (alpha != 0) {
				int brightAlpha = Math.min(alpha + 30, 255);
				pixelColors[i] = ((brightAlpha << 24) & alphaMask) | currentColor;
			}
		}
	}

	final void render(Callback g, char text[], int startChar, int charCount,
			int initialX, int lineY) {
		// Convert the whole slice once any of its characters needs transforming
		if (AppState.getInstance().isTextTransformEnabled()) {
			for (int i = 0; i < charCount; i++) {
				if (AppState.getInstance().needsTransform(text[startChar + i])) {
					String transformed = AppState.getInstance().transformText(
							new String(text, startChar, charCount));
					text = transformed.toCharArray();
					startChar = 0;
					charCount = transformed.length();
					break;
				}
			}
		}
		applyColor(g);
		int clipX = g.getClipX();
		int clipY = g.getClipY();
		int clipWidth = g.getClipWidth();
		int clipHeight = g.getClipHeight();
		// The whole line is skipped when the clip's vertical band misses the glyph row from lineY
		// to lineY plus the strip height.
		if (clipY <= lineY + imageHeight && clipY + clipHeight >= lineY) {
			for (int i = 0; i < charCount; i++) {
				char currentChar = text[startChar + i];
				int charPosition = charset.indexOf(currentChar);
				if (charPosition >= 0) {
					// Clips to this character's cell, then draws the entire strip shifted left by
					// the glyph's offset so only that glyph shows at initialX.
					g.setGlyphClip(initialX, lineY, charAdvances[charPosition],
							imageHeight);
					// No draw when the cell clip came out empty.
					if (g.getClipWidth() > 0 && g.getClipHeight() > 0)
						g.drawImage(glyphImage, initialX
								- charOffsets[charPosition], lineY);
					initialX += charAdvances[charPosition];
					// The caller's clip is restored after every glyph so the next cell clip starts
					// from it.
					g.setClip(clipX, clipY, clipWidth, clipHeight);
				}
			}
		}
	}

	public final int measureChars(char text[], int startChar, int charCount) {
		// Sums per-character advances; advances of 5 and 7 give 12.
		int totalWidth = 0;
		for (int i = 0; i < charCount; i++)
			totalWidth += measureChar(text[i + startChar]);

		return totalWidth;
	}

	public final int measureString(String text, int startIdx, int length) {
		return measureChars(text.toCharArray(), startIdx, length);
	}

	public final int measureText(String text) {
		// Null or empty text measures 0 without reaching measureString.
		if (text == null || text.length() == 0)
			return 0;
		else
			return measureString(text, 0, text.length());
	}

	public final boolean equals(Object other) {
		if (other == this)
			return true;
		if (other == null || other.getClass() != getClass())
			return false;
		ImageFont otherFont = (ImageFont) other;
		// Fonts are equal when charsets match and this font's offsets match the other's position
		// by position; advances and images are not compared.
		if (!charset.equals(otherFont.charset))
			return false;
		for (int i = 0; i < charOffsets.length; i++)
			if (charOffsets[i] != otherFont.charOffsets[i])
				return false;

		return true;
	}
}
