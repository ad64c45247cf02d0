/**
 * Holds an image as one byte per pixel, each byte indexing a palette of ARGB ints, and resolves
 * colours only when pixels are copied, painted or expanded to a full int array. The constructor
 * derives opacity from the palette's alpha bytes. Crop and scale build new instances that reuse
 * the same palette array, while resize swaps scaled pixels into this instance. Painting fills a
 * static row buffer shared by every instance, so paint calls share that buffer.
 */
public class IndexedImage extends ImageLoader {
    private int width;
    private int height;
    /**
     * Row-major palette indices (index = x + y * width), read with & 255 so a negative byte
     * selects entries 128 to 255.
     */
    byte[] pixels;
    int[] palette;
    /**
     * Grown to three rows of the widest image painted so far and never shrunk.
     */
    static int[] rowBuffer;

    public IndexedImage(int width, int height, int[] palette, byte[] pixels) {
        super(null);

        this.width = width;
        this.height = height;
        this.palette = palette;
        this.pixels = pixels;

        // the image is opaque only when every palette entry has full alpha
        if (this.palette != null) {
            int i;
            for (i = 0; i < this.palette.length; i++) {
                // For example, 0x80FF0000 has alpha 0x80, so the mask gives 0x80000000, the image
                // is marked non-opaque and the loop stops early.
                if ((this.palette[i] & 0xff000000) != 0xff000000) {
                    setOpaque(false);
                    return;
                }
            }
            setOpaque(true);
        } else {
            // With no palette there is no alpha to check, so the image counts as non-opaque.
            setOpaque(false);
        }
    }

    @Override
	public final ImageLoader crop(int left, int top, int cropWidth, int cropHeight, boolean keepAlpha) {
        byte[] newPixels = new byte[cropWidth * cropHeight];

        // For example, with cropWidth 4, i = 6 gives x = 2 and y = 1, which reads source pixel
        // left + 2 in row top + 1.
        for (int i = 0; i < newPixels.length; i++) {
            int x = i % cropWidth;
            int y = i / cropWidth;
            int index = left + x + (top + y) * width;

            newPixels[i] = pixels[index];
        }

        return new IndexedImage(cropWidth, cropHeight, palette, newPixels);
    }

    @Override
	public final ImageLoader rotate(int degrees) {
        throw new RuntimeException("The rotate method is not supported by indexed images at the moment");
    }

    @Override
	public final Callback getRaster() {
        throw new RuntimeException("Indexed image objects are immutable");
    }

    @Override
	final void copyPixels(int[] target, int start, int left, int top, int rowWidth, int rows) {
        // Source index starts at the crop's top-left corner and advances by the full image width
        // per row, while the target advances by rowWidth from start.
        int i = top * width + left;

        for (int y = 0; y < rows; y++) {
            int offset = y * rowWidth + start;

            for (int x = 0; x < rowWidth; x++) {
                target[offset + x] = palette[pixels[i + x] & 255];
            }

            i += width;
        }
    }

    @Override
	protected void paint(Callback g, Object context, int left, int top) {
        // Three rows, because each drawRgb call below sends up to three rows at once.
        if (rowBuffer == null || rowBuffer.length < width * 3) {
            rowBuffer = new int[width * 3];
        }

        int minY = g.getClipY();
        int maxY = minY + g.getClipHeight();

        int rowStart = 0;
        int rowEnd = height;

        // Only vertical clipping is applied: with top 10, clip y 25 and clip height 10, rows 15 to
        // 24 of the image are drawn, each at full width.
        if (minY > top) {
            rowStart = minY - top;
        }

        if (maxY < top + height) {
            rowEnd = maxY - top;
        }

        // resolve up to three rows at a time through the palette, then draw them
        for (int y = rowStart; y < rowEnd; y += 3) {
            int offset = y * width;
            // Counted against the image height rather than rowEnd, so the last batch can be short
            // near the bottom but may still pass rowEnd.
            int rows = Math.min(3, height - y);
            int count = rows * width;

            for (int i = 0; i < count; i++) {
                rowBuffer[i] = palette[pixels[i + offset] & 255];
            }

            g.drawRgb(rowBuffer, 0, left, top + y, width, rows, true);
        }
    }

    @Override
	public final int getWidth() {
        return width;
    }

    @Override
	public final int getHeight() {
        return height;
    }

    @Override
	public void resize(int newWidth, int newHeight) {
        // Only the scaled pixel array is kept; the palette is unchanged.
        byte[] scaled = ((IndexedImage) scale(newWidth, newHeight)).pixels;

        pixels = scaled;
        width = newWidth;
        height = newHeight;
    }

    @Override
	public ImageLoader scale(int newWidth, int newHeight) {
        int oldWidth = width;
        int oldHeight = height;

        // When the size is unchanged, the same instance is returned with no copy.
        if (oldWidth != newWidth || oldHeight != newHeight) {
            ImageSize size = new ImageSize(newWidth, newHeight);

            getCached(size);

            byte[] b = scalePixels(pixels, newWidth, newHeight);
            IndexedImage sprite2d = new IndexedImage(newWidth, newHeight, palette, b);
            putCached(size, sprite2d);

            return sprite2d;
        }

        return this;
    }

    final byte[] scalePixels(byte[] original, int newWidth, int newHeight) {
        int oldWidth = width;
        int oldHeight = height;

        if (oldWidth == newWidth && oldHeight == newHeight) {
            return original;
        }

        // nearest-neighbour sampling with 16.16 fixed-point steps
        byte[] newPixels = new byte[newWidth * newHeight];
        // Nearest-neighbour sampling at pixel centres: shrinking width 10 to 4 gives a step of 2.5
        // and a start of 1.25, so source columns 1, 3, 6 and 8 are picked.
        int yFixed = (oldHeight << 16) / newHeight;
        int xFixed = (oldWidth << 16) / newWidth;

        int xBase = xFixed / 2;
        int yBase = yFixed / 2;

        for (int x = 0; x < newWidth; x++) {
            int xOld = xBase >> 16;

            for (int y = 0; y < newHeight; y++) {
                int yOld = yBase >> 16;
                int newIndex = x + y * newWidth;
                int oldIndex = xOld + yOld * oldWidth;

                // Any index out of range leaves the target byte at zero, which is palette entry 0.
                if (newIndex >= 0 && newIndex < newPixels.length && oldIndex >= 0 && oldIndex < original.length) {
                    newPixels[newIndex] = original[oldIndex];
                }

                yBase += yFixed;
            }

            // Columns are the outer loop, so the row position restarts at half a step for each new
            // column.
            yBase = yFixed / 2;
            xBase += xFixed;
        }

        return newPixels;
    }

    /**
     * Expands every pixel through the palette into ARGB ints with the same row-major layout.
     */
    final int[] toIntArray() {
        int[] full = new int[width * height];

        for (int i = 0; i < full.length; i++) {
            full[i] = palette[pixels[i] & 255];
        }

        return full;
    }

}
