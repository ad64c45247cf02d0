/**
 * The layout of a Form: axis 2 puts its items one under another.
 */
final class FormStyle {
	final int axis;

	FormStyle(int axis) {
		this.axis = axis;
	}
}
