/**
 * One value of a PageLoader's page grid.
 */
final class Rect {
	private final int value;

	Rect(int value) {
		this.value = value;
	}

	int getValue() {
		return value;
	}
}
