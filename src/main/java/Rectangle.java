/**
 * Mutable rectangle made of an x, y position and a Dimension size, with containment and overlap
 * tests. containsRect and containsPoint treat edges as inclusive, so a point on the right or
 * bottom edge counts as inside. The static intersects returns false for any non-positive width or
 * height, and otherwise reports no overlap when one rectangle ends at or before the other starts,
 * so touching rectangles such as 0,0,10,10 and 10,0,5,5 do not intersect. The constructor taking a
 * Dimension keeps that object itself, while the copy constructor builds a new one.
 */
public final class Rectangle {
	private int posX;
	private int posY;
	private Dimension size;

	public Rectangle() {
		size = new Dimension();
	}

	public Rectangle(int x, int y, Dimension s) {
		posX = x;
		posY = y;
		size = s;
	}

	public Rectangle(int x, int y, int w, int h) {
		posX = x;
		posY = y;
		size = new Dimension(w, h);
	}

	public Rectangle(Rectangle r) {
		this(r.posX, r.posY, r.size.getWidth(), r.size.getHeight());
	}

	public final Dimension getSize() {
		return size;
	}

	public final int getX() {
		return posX;
	}

	public final int getY() {
		return posY;
	}

	public final String toString() {
		return (new StringBuffer()).append("x = ").append(posX).append(" y = ")
				.append(posY).append(" size = ").append(size).toString();
	}

	public final void setX(int x) {
		posX = x;
	}

	public final void setY(int y) {
		posY = y;
	}

	public final boolean containsRect(int x, int y, int w, int h) {
		if (posX <= x && posY <= y
				&& posX + size.getWidth() >= x + w
				&& posY + size.getHeight() >= y + h)
			return true;
		else
			return false;
	}

	public final boolean containsPoint(int x, int y) {
		if (posX <= x && posY <= y
				&& posX + size.getWidth() >= x
				&& posY + size.getHeight() >= y)
			return true;
		else
			return false;
	}

	public final boolean intersects(int x, int y, int w, int h) {
		return intersects(posX, posY, size.getWidth(), size.getHeight(), x, y, w, h);
	}

	public static boolean intersects(int x, int y, int w, int h, int x2, int y2,
			int w2, int h2) {
		if (w2 <= 0 || h2 <= 0 || w <= 0 || h <= 0)
			return false;
		int right2 = x2 + w2;
		int bottom2 = y2 + h2;
		int right = x + w;
		int bottom = y + h;
		if (right2 >= x2 && right2 <= x || bottom2 >= y2 && bottom2 <= y
				|| right >= x && right <= x2 || bottom >= y && bottom <= y2)
			return false;
		else
			return true;
	}
}
